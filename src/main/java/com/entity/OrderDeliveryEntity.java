/*
 * Holds a list of ExpressListBean entries under a single ListBean, each with a title, an
 * express_id and a check flag. The check flag is the one primitive field, so it is false, never
 * null, until set.
 */
package com.entity;

import java.util.List;

public class OrderDeliveryEntity {
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {
        private List<ExpressListBean> express_list;

        public List<ExpressListBean> getExpress_list() {
            return express_list;
        }

        public void setExpress_list(List<ExpressListBean> express_list) {
            this.express_list = express_list;
        }

        public static class ExpressListBean {
            private String title;
            /**
             * The accessor is isCheck, so bean-style tools see a property named check. Setting one
             * entry's flag leaves the others unchanged, so keeping a single selection is left to
             * callers.
             */
            private boolean check;
            private String express_id;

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

            public String getExpress_id() {
                return express_id;
            }

            public void setExpress_id(String express_id) {
                this.express_id = express_id;
            }
        }
    }
}
