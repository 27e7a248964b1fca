/*
 * Keeps a list of collected items under a ListBean, reached as getList().getCollect(). Each item
 * keeps two ids, display data (titles, image, price), a comment count and a time, all as Strings
 * that are only stored and returned.
 */
package com.entity;

import java.util.List;

public class CollectEntity {
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * The getter returns this list itself, null until set, so adding to the returned list
         * changes this object.
         */
        private List<CollectBean> collect;

        public List<CollectBean> getCollect() {
            return collect;
        }

        public void setCollect(List<CollectBean> collect) {
            this.collect = collect;
        }

        public static class CollectBean {
            private String collect_id;
            /**
             * collect_id and data_id are separate ids; this class does not link them or check
             * either one for null.
             */
            private String data_id;
            private String title;
            private String short_title;
            /**
             * The comment count is text, not a number: "12" must be parsed before counting, and
             * null or empty text needs a default.
             */
            private String comment_count;
            /**
             * ctime and price are also plain text, so any formatting or arithmetic is left to the
             * caller.
             */
            private String ctime;
            private String price;
            private String img;

            public String getCollect_id() {
                return collect_id;
            }

            public void setCollect_id(String collect_id) {
                this.collect_id = collect_id;
            }

            public String getData_id() {
                return data_id;
            }

            public void setData_id(String data_id) {
                this.data_id = data_id;
            }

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

            public String getComment_count() {
                return comment_count;
            }

            public void setComment_count(String comment_count) {
                this.comment_count = comment_count;
            }

            public String getCtime() {
                return ctime;
            }

            public void setCtime(String ctime) {
                this.ctime = ctime;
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
    }
}
