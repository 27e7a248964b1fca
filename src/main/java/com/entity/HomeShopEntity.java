/*
 * Defines the item shapes of a shop listing: top entries, recommended products, company themes and
 * product themes each with their own product list, categories, and activity content. ListBean and
 * ActivityListBean have no fields, so they only group types and callers instantiate the leaf beans
 * directly. Every scalar is a String and every setter stores its argument as is, so lists come
 * back as the same objects and nulls pass through.
 */
package com.entity;

import java.util.List;

public class HomeShopEntity {
    /**
     * No fields and no accessors: nothing here links the nested beans into one tree, so assembling
     * them is left to the caller.
     */
    public static class ListBean {
        /**
         * Same two fields as HomeOneEntitly.ListBean.TopBean, yet the types are unrelated and need
         * field copying to convert.
         */
        public static class TopBean {
            private String title;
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

        /**
         * Unlike both ProductListBean types, this product shape carries short_title.
         */
        public static class RecommendProdcutBean {
            private String title;
            private String short_title;
            private String price;
            private String img;
            /**
             * product_id appears in this bean and in both ProductListBean types, each time as
             * text.
             */
            private String product_id;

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

            public String getProduct_id() {
                return product_id;
            }

            public void setProduct_id(String product_id) {
                this.product_id = product_id;
            }
        }

        /**
         * A company block pairs a logo and company_id with its own product list.
         */
        public static class CompanyThemeBean {
            private String logo;
            /**
             * Refers to CompanyThemeBean.ProductListBean, not the ProductThemeBean one; inside
             * each theme class the simple name resolves to its own nested type.
             */
            private List<ProductListBean> product_list;
            private String company_id;

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public List<ProductListBean> getProduct_list() {
                return product_list;
            }

            public void setProduct_list(List<ProductListBean> product_list) {
                this.product_list = product_list;
            }

            public String getCompany_id() {
                return company_id;
            }

            public void setCompany_id(String company_id) {
                this.company_id = company_id;
            }

            /**
             * Same four fields as ProductThemeBean.ProductListBean, declared in another order, but
             * a different class; code outside must qualify the name to pick one, and a list of one
             * type cannot be assigned to the other.
             */
            public static class ProductListBean {
                private String title;
                private String price;
                private String img;
                /**
                 * product_id as text, so ids match only by exact string equality; "012" and "12"
                 * differ.
                 */
                private String product_id;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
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

                public String getProduct_id() {
                    return product_id;
                }

                public void setProduct_id(String product_id) {
                    this.product_id = product_id;
                }
            }
        }

        /**
         * Category entries: name, logo and category_id, all text and never checked.
         */
        public static class CategoryBean {
            private String name;
            private String logo;
            private String category_id;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public String getCategory_id() {
                return category_id;
            }

            public void setCategory_id(String category_id) {
                this.category_id = category_id;
            }
        }

        /**
         * Mirrors CompanyThemeBean with theme_img and theme_id in place of logo and company_id.
         */
        public static class ProductThemeBean {
            private String theme_img;
            /**
             * Typed with ProductThemeBean.ProductListBean, the class declared just below.
             */
            private List<ProductListBean> product_list;
            private String theme_id;

            public String getTheme_img() {
                return theme_img;
            }

            public void setTheme_img(String theme_img) {
                this.theme_img = theme_img;
            }

            public List<ProductListBean> getProduct_list() {
                return product_list;
            }

            public void setProduct_list(List<ProductListBean> product_list) {
                this.product_list = product_list;
            }

            public String getTheme_id() {
                return theme_id;
            }

            public void setTheme_id(String theme_id) {
                this.theme_id = theme_id;
            }

            public static class ProductListBean {
                private String product_id;
                private String title;
                private String img;
                /**
                 * Price again text; "5" + "5" gives "55", so totals need the values parsed to
                 * numbers first.
                 */
                private String price;

                public String getProduct_id() {
                    return product_id;
                }

                public void setProduct_id(String product_id) {
                    this.product_id = product_id;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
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
        }

        /**
         * Holds no fields of its own; it only namespaces ContentListBean, so an activity list as
         * such has no representation here.
         */
        public static class ActivityListBean {
            public static class ContentListBean {
                /**
                 * Condition and end_time are kept verbatim; comparing end_time with the current
                 * time needs a parse the class does not provide.
                 */
                private String condition;
                private String end_time;
                /**
                 * Background color as text; an empty or malformed value is stored like any other.
                 */
                private String bgcolor;
                private String price;
                private String title;
                private String img;
                /**
                 * content_id is the only identifier on an activity item, held as a String.
                 */
                private String content_id;

                public String getCondition() {
                    return condition;
                }

                public void setCondition(String condition) {
                    this.condition = condition;
                }

                public String getEnd_time() {
                    return end_time;
                }

                public void setEnd_time(String end_time) {
                    this.end_time = end_time;
                }

                public String getBgcolor() {
                    return bgcolor;
                }

                public void setBgcolor(String bgcolor) {
                    this.bgcolor = bgcolor;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getImg() {
                    return img;
                }

                public void setImg(String img) {
                    this.img = img;
                }

                public String getContent_id() {
                    return content_id;
                }

                public void setContent_id(String content_id) {
                    this.content_id = content_id;
                }
            }
        }
    }
}
