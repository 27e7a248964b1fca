/*
 * Groups four item shapes, needs, news, products and top entries, as static nested classes of an
 * empty ListBean, so neither outer class holds data and each bean is built directly. All values
 * are Strings, set and read through plain accessors with no checks.
 */
package com.entity;

public class HomeOneEntitly {
    public static class ListBean {
        /**
         * NeedBean and ProductBean carry the same four fields in a different order but are
         * separate types, so one cannot stand in for the other.
         */
        public static class NeedBean {
            private String title;
            private String short_title;
            private String img;
            /**
             * Price is text; comparing two prices as strings orders "9" after "10", so numeric
             * sorting needs a parse first.
             */
            private String price;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getShort_title() {
                return short_title;
            }

            public void setShort_title(String short_title) {
                this.short_title = short_title;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }
        }

        /**
         * Unlike the product shapes, news uses image rather than img, so code reading pictures
         * across these types must call different getters.
         */
        public static class NewsBean {
            private String title;
            private String short_title;
            /**
             * Add time kept as raw text; this class neither parses nor formats it.
             */
            private String addtime;
            private String image;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getShort_title() {
                return short_title;
            }

            public void setShort_title(String short_title) {
                this.short_title = short_title;
            }

            public String getAddtime() {
                return addtime;
            }

            public void setAddtime(String addtime) {
                this.addtime = addtime;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }
        }

        public static class ProductBean {
            private String title;
            private String short_title;
            private String price;
            private String img;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getShort_title() {
                return short_title;
            }

            public void setShort_title(String short_title) {
                this.short_title = short_title;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }
        }

        /**
         * Only two fields, title and news_id; HomeShopEntity.ListBean.TopBean has the same shape
         * but is a distinct type.
         */
        public static class TopBean {
            private String title;
            /**
             * Id as a String, compared with equals, and null if never set.
             */
            private String news_id;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getNews_id() {
                return news_id;
            }

            public void setNews_id(String news_id) {
                this.news_id = news_id;
            }
        }
    }
}
