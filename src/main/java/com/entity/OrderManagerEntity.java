/*
 * Holds a three-level tree of plain mutable values. The outer object wraps one ListBean, which
 * carries a list of reason strings and a list of OrderListBean records, and each record carries
 * its own list of ProductListBean rows. Nothing is computed: every getter returns, and every
 * setter replaces, exactly the reference it was given, so lists are shared with whoever passed
 * them in. Every field starts null until its setter runs, so code walking down the tree must
 * expect null at each level.
 */
package com.entity;

import java.util.List;

public class OrderManagerEntity {
    /**
     * Root of the tree; it stays null until setList is called, so getList().getOrder_list() throws
     * NullPointerException on a fresh instance.
     */
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    /**
     * Static nested, so it can be created without an outer instance; it is unrelated to the
     * ListBean classes in other files of this package despite the same simple name, and instances
     * cannot be passed between them.
     */
    public static class ListBean {
        /**
         * Kept as a separate list of strings beside the orders rather than per order; no link
         * between an entry here and any order is stored.
         */
        private List<String> order_close_reason_list;
        private List<OrderListBean> order_list;

        public List<String> getOrder_close_reason_list() {
            return order_close_reason_list;
        }

        public void setOrder_close_reason_list(List<String> order_close_reason_list) {
            this.order_close_reason_list = order_close_reason_list;
        }

        public List<OrderListBean> getOrder_list() {
            return order_list;
        }

        public void setOrder_list(List<OrderListBean> order_list) {
            this.order_list = order_list;
        }

        /**
         * One order record; every scalar, including the price fields, is a String, and none is
         * parsed, trimmed or checked here.
         */
        public static class OrderListBean {
            private String order_id;
            private String state;
            /**
             * pay_price and freight_price are text, so a caller summing them must parse each one
             * first, e.g. "12.50" and "3.00" give 15.50 only after conversion; a null or
             * non-numeric value fails at that step, not here.
             */
            private String pay_price;
            private String freight_price;
            private String remark;
            private String company_id;
            private String company_name;
            /**
             * state and status are two independent fields, and no rule ties them together in this
             * class.
             */
            private String status;
            private String etime;
            private String order_bottom;
            /**
             * Products belonging to this order; null and an empty list are distinct states that a
             * caller may need to tell apart.
             */
            private List<ProductListBean> product_list;

            public String getOrder_id() {
                return order_id;
            }

            public void setOrder_id(String order_id) {
                this.order_id = order_id;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public String getPay_price() {
                return pay_price;
            }

            public void setPay_price(String pay_price) {
                this.pay_price = pay_price;
            }

            public String getFreight_price() {
                return freight_price;
            }

            public void setFreight_price(String freight_price) {
                this.freight_price = freight_price;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getCompany_id() {
                return company_id;
            }

            public void setCompany_id(String company_id) {
                this.company_id = company_id;
            }

            public String getCompany_name() {
                return company_name;
            }

            public void setCompany_name(String company_name) {
                this.company_name = company_name;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getEtime() {
                return etime;
            }

            public void setEtime(String etime) {
                this.etime = etime;
            }

            public String getOrder_bottom() {
                return order_bottom;
            }

            public void setOrder_bottom(String order_bottom) {
                this.order_bottom = order_bottom;
            }

            public List<ProductListBean> getProduct_list() {
                return product_list;
            }

            /**
             * Stores the caller's list itself rather than a copy, so later edits to that list
             * change this order's products too.
             */
            public void setProduct_list(List<ProductListBean> product_list) {
                this.product_list = product_list;
            }

            /**
             * Line item of an order; nums and unitprice are both text, so a line total needs both
             * parsed, e.g. nums "2" and unitprice "4.50" give 9.00.
             */
            public static class ProductListBean {
                private String gpic;
                private String goodname;
                private String spec_info;
                private String unitprice;
                private String nums;

                public String getGpic() {
                    return gpic;
                }

                public void setGpic(String gpic) {
                    this.gpic = gpic;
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
            }
        }
    }
}
