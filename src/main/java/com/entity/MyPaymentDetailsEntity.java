/*
 * Holds one list of CommissionListBean records under a single ListBean, each record being five
 * Strings with no parsing. Both the root's ListBean and the list start as null, so
 * getList().getCommissionList() needs a null check at each step.
 */
package com.entity;

import java.util.List;

public class MyPaymentDetailsEntity {
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * Returned by reference. No running total is kept, so the sum of all commissions has to be
         * computed by the caller.
         */
        private List<CommissionListBean> commissionList;

        public List<CommissionListBean> getCommissionList() {
            return commissionList;
        }

        public void setCommissionList(List<CommissionListBean> commissionList) {
            this.commissionList = commissionList;
        }

        public static class CommissionListBean {
            private String title;
            /**
             * order_id is a String, so ids must be compared with equals.
             */
            private String order_id;
            /**
             * commission is text. Getting a total such as 3.75 from "1.50" and "2.25" requires the
             * caller to parse each value, and nothing here checks the format.
             */
            private String commission;
            private String ctime;
            private String name;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getOrder_id() {
                return order_id;
            }

            public void setOrder_id(String order_id) {
                this.order_id = order_id;
            }

            public String getCommission() {
                return commission;
            }

            public void setCommission(String commission) {
                this.commission = commission;
            }

            public String getCtime() {
                return ctime;
            }

            public void setCtime(String ctime) {
                this.ctime = ctime;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
