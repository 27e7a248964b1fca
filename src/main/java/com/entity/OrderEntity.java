/*
 * Holds a list of orders under a single ListBean. Each OrderListBean carries company fields, two
 * status strings, an order_bottom string, order and payment ids, and its own list of
 * ProductListBean lines. Values are only stored and returned; nothing totals products or checks
 * ids. The nested ProductListBean repeats the seven fields of OrderDetailsEntity's product line in
 * a different order, which does not affect access, but the two are distinct types.
 */
package com.entity;

import java.util.List;

public class OrderEntity {
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * Null until set and stored by reference; an empty list means no orders, while null means
         * it was never set or was set to null.
         */
        private List<OrderListBean> order_list;

        public List<OrderListBean> getOrder_list() {
            return order_list;
        }

        public void setOrder_list(List<OrderListBean> order_list) {
            this.order_list = order_list;
        }

        public static class OrderListBean {
            /**
             * status and state are two independent strings, and nothing here ties one to the
             * other, so changing one does not update the other.
             */
            private String status;
            private String company_logo;
            private String company_name;
            private String company_id;
            private String state;
            /**
             * Each setter stores the list reference without copying, so passing one list to two
             * orders makes them share it.
             */
            private List<ProductListBean> product_list;
            /**
             * order_bottom is plain text with no structure; nothing here derives it from the
             * product lines.
             */
            private String order_bottom;
            /**
             * order_id and payment_id are separate strings; neither is checked for null or for
             * uniqueness across the list.
             */
            private String order_id;
            private String payment_id;

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getCompany_logo() {
                return company_logo;
            }

            public void setCompany_logo(String company_logo) {
                this.company_logo = company_logo;
            }

            public String getCompany_name() {
                return company_name;
            }

            public void setCompany_name(String company_name) {
                this.company_name = company_name;
            }

            public String getCompany_id() {
                return company_id;
            }

            public void setCompany_id(String company_id) {
                this.company_id = company_id;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public List<ProductListBean> getProduct_list() {
                return product_list;
            }

            public void setProduct_list(List<ProductListBean> product_list) {
                this.product_list = product_list;
            }

            public String getOrder_bottom() {
                return order_bottom;
            }

            public void setOrder_bottom(String order_bottom) {
                this.order_bottom = order_bottom;
            }

            public String getOrder_id() {
                return order_id;
            }

            public void setOrder_id(String order_id) {
                this.order_id = order_id;
            }

            public String getPayment_id() {
                return payment_id;
            }

            public void setPayment_id(String payment_id) {
                this.payment_id = payment_id;
            }

            /**
             * This has the same field set as OrderDetailsEntity's ProductListBean; converting
             * between them means copying gpic, activity_img, goodname, spec_info, unitprice, nums
             * and goodid one by one.
             */
            public static class ProductListBean {
                private String gpic;
                private String activity_img;
                private String goodname;
                private String spec_info;
                /**
                 * unitprice and nums are text: for unitprice "5.00" and nums "3", a caller gets
                 * 15.00 only by parsing both, since no total is stored.
                 */
                private String unitprice;
                private String nums;
                private String goodid;

                public String getGpic() {
                    return gpic;
                }

                public void setGpic(String gpic) {
                    this.gpic = gpic;
                }

                public String getActivity_img() {
                    return activity_img;
                }

                public void setActivity_img(String activity_img) {
                    this.activity_img = activity_img;
                }

                public String getGoodname() {
                    return goodname;
                }

                public void setGoodname(String goodname) {
                    this.goodname = goodname;
                }

                public String getSpec_info() {
                    return spec_info;
                }

                public void setSpec_info(String spec_info) {
                    this.spec_info = spec_info;
                }

                public String getUnitprice() {
                    return unitprice;
                }

                public void setUnitprice(String unitprice) {
                    this.unitprice = unitprice;
                }

                public String getNums() {
                    return nums;
                }

                public void setNums(String nums) {
                    this.nums = nums;
                }

                public String getGoodid() {
                    return goodid;
                }

                public void setGoodid(String goodid) {
                    this.goodid = goodid;
                }
            }
        }
    }
}
