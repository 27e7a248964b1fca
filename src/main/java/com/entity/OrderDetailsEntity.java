/*
 * Holds one order's detail view under a single ListBean. This includes an OrderDetailBean with
 * company fields, remarks, product lines and other_info rows; a payment_id; one LogisticsInfoBean;
 * one AddressInfoBean; four status strings; and an order_info list of strings. Every value is
 * stored and returned as set, with no derivation or checks. Its ProductListBean has the same seven
 * fields as OrderEntity's nested ProductListBean but is a distinct type, so data moves between the
 * two only by copying field by field.
 */
package com.entity;

import java.util.List;

public class OrderDetailsEntity {
    /**
     * Null until setList runs, so readers walking to order_detail, logistics_info or address_info
     * need a null check at each level.
     */
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * These are single objects rather than lists: one detail, one logistics record and one
         * address per order in this shape.
         */
        private OrderDetailBean order_detail;
        /**
         * payment_id sits on ListBean here but on each OrderListBean in OrderEntity, so code
         * moving between the two shapes must read it from different levels.
         */
        private String payment_id;
        private LogisticsInfoBean logistics_info;
        private AddressInfoBean address_info;
        /**
         * order_status_pic, order_status_first, order_status_second and order_status are four
         * separate strings. Nothing keeps them consistent with each other or with the detail, so
         * setting one leaves the rest unchanged.
         */
        private String order_status_pic;
        private String order_status_first;
        private String order_status_second;
        /**
         * A list of plain strings stored by reference; its order is whatever the setter received.
         */
        private List<String> order_info;
        private String order_status;

        public OrderDetailBean getOrder_detail() {
            return order_detail;
        }

        public void setOrder_detail(OrderDetailBean order_detail) {
            this.order_detail = order_detail;
        }

        public String getPayment_id() {
            return payment_id;
        }

        public void setPayment_id(String payment_id) {
            this.payment_id = payment_id;
        }

        public LogisticsInfoBean getLogistics_info() {
            return logistics_info;
        }

        public void setLogistics_info(LogisticsInfoBean logistics_info) {
            this.logistics_info = logistics_info;
        }

        public AddressInfoBean getAddress_info() {
            return address_info;
        }

        public void setAddress_info(AddressInfoBean address_info) {
            this.address_info = address_info;
        }

        public String getOrder_status_pic() {
            return order_status_pic;
        }

        public void setOrder_status_pic(String order_status_pic) {
            this.order_status_pic = order_status_pic;
        }

        public String getOrder_status_first() {
            return order_status_first;
        }

        public void setOrder_status_first(String order_status_first) {
            this.order_status_first = order_status_first;
        }

        public String getOrder_status_second() {
            return order_status_second;
        }

        public void setOrder_status_second(String order_status_second) {
            this.order_status_second = order_status_second;
        }

        public List<String> getOrder_info() {
            return order_info;
        }

        public void setOrder_info(List<String> order_info) {
            this.order_info = order_info;
        }

        public String getOrder_status() {
            return order_status;
        }

        public void setOrder_status(String order_status) {
            this.order_status = order_status;
        }

        /**
         * Groups company fields (id, name, logo), free text (remark, reason, score_info) and two
         * lists, product_list and other_info, each of which may be null or empty.
         */
        public static class OrderDetailBean {
            private String remark;
            private String company_id;
            private String company_name;
            private String reason;
            /**
             * score_info is a string, not a number, and no range is enforced here.
             */
            private String score_info;
            private String company_logo;
            private List<ProductListBean> product_list;
            /**
             * other_info rows are kept in the order the setter received; nothing sorts them.
             */
            private List<OtherInfoBean> other_info;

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

            public String getReason() {
                return reason;
            }

            public void setReason(String reason) {
                this.reason = reason;
            }

            public String getScore_info() {
                return score_info;
            }

            public void setScore_info(String score_info) {
                this.score_info = score_info;
            }

            public String getCompany_logo() {
                return company_logo;
            }

            public void setCompany_logo(String company_logo) {
                this.company_logo = company_logo;
            }

            public List<ProductListBean> getProduct_list() {
                return product_list;
            }

            public void setProduct_list(List<ProductListBean> product_list) {
                this.product_list = product_list;
            }

            public List<OtherInfoBean> getOther_info() {
                return other_info;
            }

            public void setOther_info(List<OtherInfoBean> other_info) {
                this.other_info = other_info;
            }

            /**
             * One product line. Quantity and unit price are separate strings and no line total is
             * stored: for nums "2" and unitprice "9.90", a caller wanting 19.80 must parse both
             * and handle parse failures.
             */
            public static class ProductListBean {
                private String nums;
                private String unitprice;
                private String goodname;
                /**
                 * spec_info holds one string, not a structured list of options.
                 */
                private String spec_info;
                private String gpic;
                /**
                 * gpic and activity_img are independent image strings; either may be null, and
                 * nothing here picks between them.
                 */
                private String activity_img;
                /**
                 * Duplicates are not checked, so the same goodid may appear on two lines of
                 * product_list.
                 */
                private String goodid;

                public String getNums() {
                    return nums;
                }

                public void setNums(String nums) {
                    this.nums = nums;
                }

                public String getUnitprice() {
                    return unitprice;
                }

                public void setUnitprice(String unitprice) {
                    this.unitprice = unitprice;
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

                public String getGoodid() {
                    return goodid;
                }

                public void setGoodid(String goodid) {
                    this.goodid = goodid;
                }
            }

            /**
             * One row of two text cells, left and right, each with its own color string. Colors
             * are stored as given with no format check, so a malformed value reaches whoever
             * applies it.
             */
            public static class OtherInfoBean {
                private String other_left;
                private String other_right;
                private String other_left_color;
                private String other_right_color;

                public String getOther_left() {
                    return other_left;
                }

                public void setOther_left(String other_left) {
                    this.other_left = other_left;
                }

                public String getOther_right() {
                    return other_right;
                }

                public void setOther_right(String other_right) {
                    this.other_right = other_right;
                }

                public String getOther_left_color() {
                    return other_left_color;
                }

                public void setOther_left_color(String other_left_color) {
                    this.other_left_color = other_left_color;
                }

                public String getOther_right_color() {
                    return other_right_color;
                }

                public void setOther_right_color(String other_right_color) {
                    this.other_right_color = other_right_color;
                }
            }
        }

        /**
         * A single logistics entry: the time is text, not a parsed date, and the icon is a plain
         * string.
         */
        public static class LogisticsInfoBean {
            private String logistics_message;
            private String logistics_time;
            private String logistics_icon;

            public String getLogistics_message() {
                return logistics_message;
            }

            public void setLogistics_message(String logistics_message) {
                this.logistics_message = logistics_message;
            }

            public String getLogistics_time() {
                return logistics_time;
            }

            public void setLogistics_time(String logistics_time) {
                this.logistics_time = logistics_time;
            }

            public String getLogistics_icon() {
                return logistics_icon;
            }

            public void setLogistics_icon(String logistics_icon) {
                this.logistics_icon = logistics_icon;
            }
        }

        /**
         * The address is split only into title and detail strings, with no further structured
         * parts.
         */
        public static class AddressInfoBean {
            private String address_title;
            private String address_detail;

            public String getAddress_title() {
                return address_title;
            }

            public void setAddress_title(String address_title) {
                this.address_title = address_title;
            }

            public String getAddress_detail() {
                return address_detail;
            }

            public void setAddress_detail(String address_detail) {
                this.address_detail = address_detail;
            }
        }
    }
}
