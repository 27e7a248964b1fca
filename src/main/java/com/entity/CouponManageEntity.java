/*
 * Holds a list of coupons, each with a money amount, title, receive and use counts, a condition,
 * an id and a check flag. Every field except the flag is a String. Callers reach the list through
 * getList and then getCoupon_list.
 */
package com.entity;

import java.util.List;

public class CouponManageEntity {
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * Null until setCoupon_list runs. The getter hands back this same list, so adding or
         * removing entries through it changes this object.
         */
        private List<CouponListBean> coupon_list;

        public List<CouponListBean> getCoupon_list() {
            return coupon_list;
        }

        public void setCoupon_list(List<CouponListBean> coupon_list) {
            this.coupon_list = coupon_list;
        }

        public static class CouponListBean {
            /**
             * The only non-String field in the coupon. As a primitive it is false on a new
             * instance and can never be null.
             */
            private boolean check;
            private String money;
            private String title;
            /**
             * The counts are kept as Strings, so any arithmetic on receive_num or use_num needs
             * parsing first. A non-numeric value fails at that parse, not when it is set here.
             */
            private String receive_num;
            private String use_num;
            private String condition;
            private String coupon_id;

            public boolean getCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getReceive_num() {
                return receive_num;
            }

            public void setReceive_num(String receive_num) {
                this.receive_num = receive_num;
            }

            public String getUse_num() {
                return use_num;
            }

            public void setUse_num(String use_num) {
                this.use_num = use_num;
            }

            public String getCondition() {
                return condition;
            }

            public void setCondition(String condition) {
                this.condition = condition;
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
