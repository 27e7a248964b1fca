/*
 * Holds one company's id, company_name and edit_code as strings inside a single ListBean, and the
 * outer object only wraps that bean. Despite the field name there is no list, and every value is
 * null until set.
 */
package com.entity;

public class CompanyPhotoEntity {
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * This class names the company company_name, while the other company entities use name, so
         * any mapping must follow each class's own field names.
         */
        private String company_id;
        private String company_name;
        private String edit_code;

        public String getCompany_id() {
            return company_id;
        }

        public void setCompany_id(String company_id) {
            this.company_id = company_id;
        }

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public String getEdit_code() {
            return edit_code;
        }

        public void setEdit_code(String edit_code) {
            this.edit_code = edit_code;
        }
    }
}
