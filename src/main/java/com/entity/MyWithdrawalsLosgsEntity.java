/*
 * Holds one result tree: a single ListBean wrapping two lists. commission_info entries carry only
 * a money string, and withdrawals_list entries carry ctime, commission, status and remark strings.
 * Nothing is computed or validated: callers build the tree through setters and read it back
 * through getters, and each field stays null until its setter runs.
 */
package com.entity;

import java.util.List;

public class MyWithdrawalsLosgsEntity {
    /**
     * Null until setList runs, so a chain like getList().getWithdrawals_list() needs a null check
     * at each level.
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
         * Both lists are stored by reference, not copied, so later changes to the passed list show
         * through the getter; either list may be null or empty.
         */
        private List<CommissionInfoBean> commission_info;
        private List<WithdrawalsListBean> withdrawals_list;

        public List<CommissionInfoBean> getCommission_info() {
            return commission_info;
        }

        public void setCommission_info(List<CommissionInfoBean> commission_info) {
            this.commission_info = commission_info;
        }

        public List<WithdrawalsListBean> getWithdrawals_list() {
            return withdrawals_list;
        }

        public void setWithdrawals_list(List<WithdrawalsListBean> withdrawals_list) {
            this.withdrawals_list = withdrawals_list;
        }

        public static class WithdrawalsListBean {
            private String ctime;
            /**
             * The amount is kept as text, so summing withdrawals needs parsing by the caller,
             * which fails on null or non-numeric values.
             */
            private String commission;
            private String status;
            private String remark;

            public String getCtime() {
                return ctime;
            }

            public void setCtime(String ctime) {
                this.ctime = ctime;
            }

            public String getCommission() {
                return commission;
            }

            public void setCommission(String commission) {
                this.commission = commission;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }
        }

        public static class CommissionInfoBean {
            private String money;

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }
        }
    }
}
