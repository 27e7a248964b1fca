/*
 * Models a coupon answer as two lists under one list object: coupons offered for receiving and
 * coupons already held. Every value is a String, money and effect_time included, so callers parse
 * or format them themselves. Setters store what they get, so null or empty lists pass through
 * unchanged, and the getters hand back the same list object that was set, not a copy.
 */
package com.entity;

import java.util.List;

public class GetCouponEntity {
    /**
     * Null until setList runs, so a caller reading getList().getCoupon_receive() must check both
     * levels.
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
         * Only CouponReceiveBean carries coupon_id; the held-coupon type lacks it, so code that
         * needs an id for each coupon can get one from this list alone.
         */
        private List<CouponReceiveBean> coupon_receive;
        private List<CouponHasBean> coupon_has;

        public List<CouponReceiveBean> getCoupon_receive() {
            return coupon_receive;
        }

        public void setCoupon_receive(List<CouponReceiveBean> coupon_receive) {
            this.coupon_receive = coupon_receive;
        }

        public List<CouponHasBean> getCoupon_has() {
            return coupon_has;
        }

        public void setCoupon_has(List<CouponHasBean> coupon_has) {
            this.coupon_has = coupon_has;
        }

        /**
         * Same four fields as CouponReceiveBean without the id, yet a separate type, so items
         * cannot move between the two lists without copying field by field.
         */
        public static class CouponHasBean {
            private String title;
            private String condition;
            private String effect_time;
            /**
             * Kept as text, so any arithmetic needs an explicit parse first, and a parse to a
             * number throws on non-numeric or null text.
             */
            private String money;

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
        }

        public static class CouponReceiveBean {
            private String title;
            private String condition;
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
}
