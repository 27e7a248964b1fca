/*
 * Holds a list of summary entries under a single ListBean; each NeedListBean carries need_id, img,
 * title, short_title and price as strings. It only stores values and does not order, filter or
 * validate the entries.
 */
package com.entity;

import java.util.List;

public class NeedListEntity {
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * Null until set and stored by reference; an empty list and null are different states that
         * callers may need to handle apart.
         */
        private List<NeedListBean> need_list;

        public List<NeedListBean> getNeed_list() {
            return need_list;
        }

        public void setNeed_list(List<NeedListBean> need_list) {
            this.need_list = need_list;
        }

        public static class NeedListBean {
            private String need_id;
            private String img;
            private String title;
            private String short_title;
            /**
             * Price is text, so sorting these entries by price needs parsing, since string order
             * ranks "100" below "20".
             */
            private String price;

            public String getNeed_id() {
                return need_id;
            }

            public void setNeed_id(String need_id) {
                this.need_id = need_id;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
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

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }
        }
    }
}
