/*
 * Holds one ExpressInfoBean summary beside a list of ExpressListBean entries under a single
 * ListBean. Each list entry is a pair of context text and a time string. All values are Strings
 * stored unchanged and are null until set. The order of express_list is whatever order the setter
 * received, since nothing here sorts it by time.
 */
package com.entity;

import java.util.List;

public class LogisticsEntity {
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * There is one summary object per ListBean, and setExpress_info replaces it as a whole.
         */
        private ExpressInfoBean express_info;
        private List<ExpressListBean> express_list;

        public ExpressInfoBean getExpress_info() {
            return express_info;
        }

        public void setExpress_info(ExpressInfoBean express_info) {
            this.express_info = express_info;
        }

        public List<ExpressListBean> getExpress_list() {
            return express_list;
        }

        public void setExpress_list(List<ExpressListBean> express_list) {
            this.express_list = express_list;
        }

        public static class ExpressListBean {
            private String context;
            /**
             * time is a String, so sorting entries by it compares text. That matches chronological
             * order only when every value uses the same fixed-width format.
             */
            private String time;

            public String getContext() {
                return context;
            }

            public void setContext(String context) {
                this.context = context;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }
        }

        public static class ExpressInfoBean {
            private String express_name;
            private String express_no;
            /**
             * express_status is not restricted to any set of values here, so callers must handle
             * unexpected strings and null.
             */
            private String express_status;

            public String getExpress_name() {
                return express_name;
            }

            public void setExpress_name(String express_name) {
                this.express_name = express_name;
            }

            public String getExpress_no() {
                return express_no;
            }

            public void setExpress_no(String express_no) {
                this.express_no = express_no;
            }

            public String getExpress_status() {
                return express_status;
            }

            public void setExpress_status(String express_status) {
                this.express_status = express_status;
            }
        }
    }
}
