/*
 * Wraps one list of past coupons, each a title, condition, effect time and money amount, all held
 * as Strings and stored exactly as set.
 */
package com.entity;

import java.util.List;

public class HistoryCouponEntity {
    /**
     * Starts null; getList returns null until something sets it, so both this and getCoupon_list
     * need checks before iterating.
     */
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {
        private List<CouponListBean> coupon_list;

        public List<CouponListBean> getCoupon_list() {
            return coupon_list;
        }

        public void setCoupon_list(List<CouponListBean> coupon_list) {
            this.coupon_list = coupon_list;
        }

        /**
         * Same shape as GetCouponEntity.ListBean.CouponHasBean but an unrelated type, so code
         * handling both must copy values field by field.
         */
        public static class CouponListBean {
            private String title;
            private String condition;
            private String effect_time;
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
    }
}
