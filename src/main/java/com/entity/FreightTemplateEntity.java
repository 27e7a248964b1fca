/*
 * Carries one selectable freight option; the two outer classes hold no fields and only nest
 * FreightListBean, which callers create directly.
 */
package com.entity;

public class FreightTemplateEntity {
    public static class ListBean {
        public static class FreightListBean {
            private String title;
            /**
             * A primitive, so a new item starts false and, unlike the two Strings, can never be
             * null.
             */
            private boolean check;
            private String freight_id;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            public String getFreight_id() {
                return freight_id;
            }

            public void setFreight_id(String freight_id) {
                this.freight_id = freight_id;
            }
        }
    }
}
