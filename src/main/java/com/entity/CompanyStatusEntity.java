/*
 * Reports a company's status. Besides the usual list wrapper, this outer class carries a top-level
 * code string, and the nested InfoBean holds service_phone, status, notice, reason and company_id.
 * All values are plain strings stored as given, and the classes do not interpret status or code,
 * so callers decide what each value means.
 */
package com.entity;

public class CompanyStatusEntity {
    private ListBean list;
    /**
     * code sits beside list rather than inside it, so it can be set while list is still null;
     * readers should check both.
     */
    private String code;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public static class ListBean {
        private InfoBean info;

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        public static class InfoBean {
            private String service_phone;
            /**
             * status is free text with no enum or range enforced, so any string that is set is
             * returned unchanged.
             */
            private String status;
            private String notice;
            private String reason;
            private String company_id;

            public String getService_phone() {
                return service_phone;
            }

            public void setService_phone(String service_phone) {
                this.service_phone = service_phone;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getNotice() {
                return notice;
            }

            public void setNotice(String notice) {
                this.notice = notice;
            }

            public String getReason() {
                return reason;
            }

            public void setReason(String reason) {
                this.reason = reason;
            }

            public String getCompany_id() {
                return company_id;
            }

            public void setCompany_id(String company_id) {
                this.company_id = company_id;
            }
        }
    }
}
