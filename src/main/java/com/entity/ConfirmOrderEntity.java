/*
 * Describes an order awaiting confirmation, grouped by company. ListBean holds one OrderListBean
 * per company plus the address for the whole order, a RadioBean with point_score and price_point,
 * the payment options and the overall order_total_price. Each OrderListBean carries that company's
 * products, its coupon and freight options, the chosen couponId and couponName, the buyer's
 * message and several price strings. No totals are computed here: every price is stored exactly as
 * set, so the code that fills and edits these beans must keep the order total consistent with the
 * per-company values.
 */
package com.entity;

import java.util.List;

public class ConfirmOrderEntity {
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    /**
     * The address, radio and payment_list belong to the whole order, while coupons and freight sit
     * inside each OrderListBean, so changing the address does not reset any per-company choice.
     */
    public static class ListBean {
        private List<OrderListBean> order_list;
        private RadioBean radio;
        private AddressBean address;
        /**
         * order_total_price is not derived from order_list. After a coupon or freight change the
         * caller must write the new total itself; for example, two companies at "30.00" and
         * "12.50" give "42.50" only if that value is set here.
         */
        private String order_total_price;
        /**
         * payment_list holds the available methods, and no field on this bean records which one
         * was picked.
         */
        private List<PaymentListBean> payment_list;

        public List<OrderListBean> getOrder_list() {
            return order_list;
        }

        public void setOrder_list(List<OrderListBean> order_list) {
            this.order_list = order_list;
        }

        public RadioBean getRadio() {
            return radio;
        }

        public void setRadio(RadioBean radio) {
            this.radio = radio;
        }

        public AddressBean getAddress() {
            return address;
        }

        public void setAddress(AddressBean address) {
            this.address = address;
        }

        public String getOrder_total_price() {
            return order_total_price;
        }

        public void setOrder_total_price(String order_total_price) {
            this.order_total_price = order_total_price;
        }

        public List<PaymentListBean> getPayment_list() {
            return payment_list;
        }

        public void setPayment_list(List<PaymentListBean> payment_list) {
            this.payment_list = payment_list;
        }

        /**
         * Each entry stands for one company in the order. company_id, company_name and
         * company_logo identify it, and its product_list, coupon_list and freight_list cover that
         * company only.
         */
        public static class OrderListBean {
            /**
             * couponId and couponName use camelCase while the other fields use underscores, so
             * their accessors are getCouponId and getCouponName. Renaming either one changes the
             * property name that bean-based mapping sees.
             */
            private String couponId;
            private String company_name;
            private String company_logo;
            /**
             * coupon_list lists the coupons offered to this company, while couponId records a
             * choice. Nothing checks that couponId matches a coupon_id in the list, and either may
             * be null.
             */
            private List<CouponListBean> coupon_list;
            /**
             * preferential, preferential_item, company_total_price, company_total_price_item and
             * company_price_kd are all unparsed strings. This class keeps no relation between
             * them, so updating one leaves the others stale until they are set too.
             */
            private String preferential;
            private String couponName;
            private String company_total_price_item;
            private String preferential_item;
            private String company_total_price;
            private String company_price_kd;
            private List<FreightListBean> freight_list;
            /**
             * buyer_message is free text stored as given. It stays null when never set, so readers
             * should not assume an empty string.
             */
            private String buyer_message;
            private List<ProductListBean> product_list;
            private String company_id;

            public String getCouponId() {
                return couponId;
            }

            public void setCouponId(String couponId) {
                this.couponId = couponId;
            }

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

            public List<CouponListBean> getCoupon_list() {
                return coupon_list;
            }

            public void setCoupon_list(List<CouponListBean> coupon_list) {
                this.coupon_list = coupon_list;
            }

            public String getPreferential() {
                return preferential;
            }

            public void setPreferential(String preferential) {
                this.preferential = preferential;
            }

            public String getCouponName() {
                return couponName;
            }

            public void setCouponName(String couponName) {
                this.couponName = couponName;
            }

            public String getCompany_total_price_item() {
                return company_total_price_item;
            }

            public void setCompany_total_price_item(String company_total_price_item) {
                this.company_total_price_item = company_total_price_item;
            }

            public String getPreferential_item() {
                return preferential_item;
            }

            public void setPreferential_item(String preferential_item) {
                this.preferential_item = preferential_item;
            }

            public String getCompany_total_price() {
                return company_total_price;
            }

            public void setCompany_total_price(String company_total_price) {
                this.company_total_price = company_total_price;
            }

            public String getCompany_price_kd() {
                return company_price_kd;
            }

            public void setCompany_price_kd(String company_price_kd) {
                this.company_price_kd = company_price_kd;
            }

            public List<FreightListBean> getFreight_list() {
                return freight_list;
            }

            public void setFreight_list(List<FreightListBean> freight_list) {
                this.freight_list = freight_list;
            }

            public String getBuyer_message() {
                return buyer_message;
            }

            public void setBuyer_message(String buyer_message) {
                this.buyer_message = buyer_message;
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
             * Another ProductListBean, this one nested in OrderListBean. It is distinct from the
             * product types in the company entities and uses its own names such as goodname, gpic
             * and unitprice.
             */
            public static class ProductListBean {
                /**
                 * nums and unitprice are strings, so a line total has to be computed by parsing:
                 * nums "3" and unitprice "2.50" give 7.50. Nothing here stores that product.
                 */
                private String nums;
                private String unitprice;
                private String goodname;
                private String spec_info;
                private String gpic;
                private String activity_img;
                /**
                 * subid is the only id-like field on a product line; this type has no product_id.
                 */
                private String subid;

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

                public String getSubid() {
                    return subid;
                }

                public void setSubid(String subid) {
                    this.subid = subid;
                }
            }

            /**
             * Each entry is one freight option with a title, a price string and ids. freight_id
             * and own_id are separate fields, so writing one never changes the other.
             */
            public static class FreightListBean {
                private String freight_title;
                /**
                 * freight_price is a string, so adding it to a company total needs parsing: "8"
                 * plus "42.50" gives 50.50.
                 */
                private String freight_price;
                private String freight_id;
                /** The first option's own id, once the chosen option's id is written over it. */
                private String own_id;

                public String getOwn_id() {
                    return own_id;
                }

                public void setOwn_id(String own_id) {
                    this.own_id = own_id;
                }

                public String getFreight_title() {
                    return freight_title;
                }

                public void setFreight_title(String freight_title) {
                    this.freight_title = freight_title;
                }

                public String getFreight_price() {
                    return freight_price;
                }

                public void setFreight_price(String freight_price) {
                    this.freight_price = freight_price;
                }

                public String getFreight_id() {
                    return freight_id;
                }

                /**
                 * setFreight_id replaces the stored id without keeping the old one. If the
                 * original id is still needed, copy it into own_id before calling this.
                 */
                public void setFreight_id(String freight_id) {
                    this.freight_id = freight_id;
                }
            }

            /**
             * A coupon offered to the company. money and condition are strings, so deciding
             * whether an order qualifies means parsing condition against a price, which this class
             * does not do.
             */
            public static class CouponListBean {
                private String title;
                private String condition;
                /**
                 * effect_time is kept as received and is never checked against the current time
                 * here.
                 */
                private String effect_time;
                private String money;
                private String coupon_id;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getCondition() {
                    return condition;
                }

                public void setCondition(String condition) {
                    this.condition = condition;
                }

                public String getEffect_time() {
                    return effect_time;
                }

                public void setEffect_time(String effect_time) {
                    this.effect_time = effect_time;
                }

                public String getMoney() {
                    return money;
                }

                public void setMoney(String money) {
                    this.money = money;
                }

                public String getCoupon_id() {
                    return coupon_id;
                }

                public void setCoupon_id(String coupon_id) {
                    this.coupon_id = coupon_id;
                }
            }
        }

        /**
         * One selectable payment method: payment_id identifies it, and the title and icon are
         * display strings.
         */
        public static class PaymentListBean {
            private String payment_title;
            private String payment_icon;
            private String payment_id;

            public String getPayment_title() {
                return payment_title;
            }

            public void setPayment_title(String payment_title) {
                this.payment_title = payment_title;
            }

            public String getPayment_icon() {
                return payment_icon;
            }

            public void setPayment_icon(String payment_icon) {
                this.payment_icon = payment_icon;
            }

            public String getPayment_id() {
                return payment_id;
            }

            public void setPayment_id(String payment_id) {
                this.payment_id = payment_id;
            }
        }

        /**
         * Holds point_score and price_point as strings. The class does not relate the two, so any
         * conversion between them needs parsing by the caller.
         */
        public static class RadioBean {
            private String point_score;
            private String price_point;

            public String getPoint_score() {
                return point_score;
            }

            public void setPoint_score(String point_score) {
                this.point_score = point_score;
            }

            public String getPrice_point() {
                return price_point;
            }

            public void setPrice_point(String price_point) {
                this.price_point = price_point;
            }
        }

        /**
         * The single address for the whole order, because it sits on ListBean rather than on each
         * OrderListBean. name and phone are stored as given, with no format check.
         */
        public static class AddressBean {
            private String address_id;
            private String address;
            private String name;
            private String phone;

            public String getAddress_id() {
                return address_id;
            }

            public void setAddress_id(String address_id) {
                this.address_id = address_id;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }
        }
    }
}
