/*
 * Models a nested result in which one ListBean holds an address, an overall price string and a
 * list of OrderDetailBean groups. Each group pairs company fields with its own product rows,
 * free-form string lines, and left/right text pairs with colours. The top-level total_price and
 * the unitprice and nums of each row are stored separately, and nothing here recomputes or
 * reconciles them. All members are mutable, start null and hold lists by reference, so callers
 * must null-check each level while walking down from getList().
 */
package com.entity;

import java.util.List;

public class PaySuccessOrderDetailsEntity {
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * Only one address for the whole ListBean, shared by every group in order_detail.
         */
        private AddressInfoBean address_info;
        /**
         * Text, not a number. For rows "2" x "10.00" and "1" x "5.00", the total comes to 25.00
         * only if a caller parses and adds the rows; this field is not updated when rows change.
         */
        private String total_price;
        /**
         * Holds a list despite the singular name; each element is one company group.
         */
        private List<OrderDetailBean> order_detail;

        public AddressInfoBean getAddress_info() {
            return address_info;
        }

        public void setAddress_info(AddressInfoBean address_info) {
            this.address_info = address_info;
        }

        public String getTotal_price() {
            return total_price;
        }

        public void setTotal_price(String total_price) {
            this.total_price = total_price;
        }

        public List<OrderDetailBean> getOrder_detail() {
            return order_detail;
        }

        public void setOrder_detail(List<OrderDetailBean> order_detail) {
            this.order_detail = order_detail;
        }

        /**
         * Group of rows under one company; company_id and company_name are independent strings,
         * and no pairing between them is enforced.
         */
        public static class OrderDetailBean {
            private String company_name;
            private String company_logo;
            private List<ProductListBean> product_list;
            /**
             * Left and right text entries, each with its own colour string; see OtherInfoBean.
             */
            private List<OtherInfoBean> other_info;
            /**
             * Plain strings with no structure; their order is simply list order.
             */
            private List<String> order_info;
            private String company_id;

            public String getCompany_name() {
                return company_name;
            }

            public void setCompany_name(String company_name) {
                this.company_name = company_name;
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

            public List<String> getOrder_info() {
                return order_info;
            }

            public void setOrder_info(List<String> order_info) {
                this.order_info = order_info;
            }

            public String getCompany_id() {
                return company_id;
            }

            public void setCompany_id(String company_id) {
                this.company_id = company_id;
            }

            /**
             * Row within a group; goodid is its only identifier, and nums and unitprice must be
             * parsed by a caller before any arithmetic.
             */
            public static class ProductListBean {
                private String nums;
                private String unitprice;
                private String goodname;
                private String spec_info;
                private String gpic;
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

                public String getGoodid() {
                    return goodid;
                }

                public void setGoodid(String goodid) {
                    this.goodid = goodid;
                }
            }

            /**
             * Each side has its own text and colour; a colour is stored as given, with no format
             * check, and may be null whether or not its text is set.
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
         * Carries just two strings; this type has no other address parts.
         */
        public static class AddressInfoBean {
            private String address_detail;
            private String address_title;

            public String getAddress_detail() {
                return address_detail;
            }

            public void setAddress_detail(String address_detail) {
                this.address_detail = address_detail;
            }

            public String getAddress_title() {
                return address_title;
            }

            public void setAddress_title(String address_title) {
                this.address_title = address_title;
            }
        }
    }
}
