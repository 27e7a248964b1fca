/*
 * Carries a two-part result under one ListBean: a single OrderDetailBean with address and price
 * text, and a list of ProductListBean items. All fields are Strings or lists held by reference,
 * and they stay null until set. No method derives or validates anything.
 */
package com.entity;

import java.util.List;

public class PaySuccessEntity {
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    /**
     * Pairs one detail object with any number of products; neither is required, so both may be
     * null.
     */
    public static class ListBean {
        private OrderDetailBean order_detail;
        private List<ProductListBean> product_list;

        public OrderDetailBean getOrder_detail() {
            return order_detail;
        }

        public void setOrder_detail(OrderDetailBean order_detail) {
            this.order_detail = order_detail;
        }

        public List<ProductListBean> getProduct_list() {
            return product_list;
        }

        /**
         * Keeps the passed list reference, so if the caller later clears its own list, this one is
         * emptied too.
         */
        public void setProduct_list(List<ProductListBean> product_list) {
            this.product_list = product_list;
        }

        public static class OrderDetailBean {
            private String address_detail;
            private String address_consignee;
            /**
             * Single price string for the whole detail, separate from the per-product prices
             * below; nothing here checks that the two agree.
             */
            private String price;

            public String getAddress_detail() {
                return address_detail;
            }

            public void setAddress_detail(String address_detail) {
                this.address_detail = address_detail;
            }

            public String getAddress_consignee() {
                return address_consignee;
            }

            public void setAddress_consignee(String address_consignee) {
                this.address_consignee = address_consignee;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }
        }

        /**
         * Distinct from the ProductListBean classes nested in other files of this package despite
         * the same simple name, so values must be copied field by field to move between them.
         */
        public static class ProductListBean {
            private String product_id;
            private String title;
            private String img;
            private String price;
            private String short_title;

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

            public String getShort_title() {
                return short_title;
            }

            public void setShort_title(String short_title) {
                this.short_title = short_title;
            }
        }
    }
}
