/*
 * Wraps a list of payment options, each made of three strings, in a single ListBean. The classes
 * only store and return references and perform no lookup or validation, so duplicate or missing
 * ids pass through unchanged.
 */
package com.entity;

import java.util.List;

public class PayWayEntity {
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * Order is list order; nothing here sorts the list or picks a default entry.
         */
        private List<PaymentListBean> payment_list;

        public List<PaymentListBean> getPayment_list() {
            return payment_list;
        }

        public void setPayment_list(List<PaymentListBean> payment_list) {
            this.payment_list = payment_list;
        }

        public static class PaymentListBean {
            private String payment_title;
            private String payment_icon;
            /**
             * Stored as text, so comparisons against it must use equals rather than ==.
             */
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
    }
}
