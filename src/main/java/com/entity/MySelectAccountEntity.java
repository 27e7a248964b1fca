/*
 * Holds one list of AccountListBean entries under a single ListBean, each entry being six Strings
 * stored as given. Nothing checks that account or bank_card follows any format, and every field
 * stays null until set.
 */
package com.entity;

import java.util.List;

public class MySelectAccountEntity {
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {
        private List<AccountListBean> account_list;

        public List<AccountListBean> getAccount_list() {
            return account_list;
        }

        public void setAccount_list(List<AccountListBean> account_list) {
            this.account_list = account_list;
        }

        public static class AccountListBean {
            private String account;
            /**
             * bank_card is a String, so long runs of digits and leading zeros stay intact; an int
             * or long could overflow on them or drop the zeros.
             */
            private String bank_card;
            private String truename;
            /**
             * Nothing here prevents two entries in account_list from sharing the same account_id.
             * A lookup by id returns whichever match the caller's search reaches first.
             */
            private String account_id;
            private String img;
            /**
             * type is free text with no checked values, so callers branching on it must handle
             * null and unknown strings.
             */
            private String type;

            public String getAccount() {
                return account;
            }

            public void setAccount(String account) {
                this.account = account;
            }

            public String getBank_card() {
                return bank_card;
            }

            public void setBank_card(String bank_card) {
                this.bank_card = bank_card;
            }

            public String getTruename() {
                return truename;
            }

            public void setTruename(String truename) {
                this.truename = truename;
            }

            public String getAccount_id() {
                return account_id;
            }

            public void setAccount_id(String account_id) {
                this.account_id = account_id;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
