/*
 * Holds a balance String and one ActivityInfoBean under a single ListBean. All fields are plain
 * text, stored unchanged and null until set.
 */
package com.entity;

public class MyWallet {
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {
        private ActivityInfoBean activity_info;
        /**
         * balance is text, so any arithmetic on it needs parsing by the caller, and a null or
         * empty value fails a numeric parse.
         */
        private String balance;

        public ActivityInfoBean getActivity_info() {
            return activity_info;
        }

        public void setActivity_info(ActivityInfoBean activity_info) {
            this.activity_info = activity_info;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        /**
         * Static nested class holding four Strings. It can be created without a wallet or ListBean
         * instance.
         */
        public static class ActivityInfoBean {
            private String copyright;
            /**
             * end_time is a String and is never compared with the current time here, so callers
             * must decide for themselves whether the activity has ended.
             */
            private String end_time;
            private String rule;
            private String img;

            public String getCopyright() {
                return copyright;
            }

            public void setCopyright(String copyright) {
                this.copyright = copyright;
            }

            public String getEnd_time() {
                return end_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public String getRule() {
                return rule;
            }

            public void setRule(String rule) {
                this.rule = rule;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }
        }
    }
}
