/*
 * Holds one company's introduction record: the outer object wraps a single ListBean, and that bean
 * carries the company id, name, introduction text and the collect_code, edit_code and bgimg values
 * as plain strings. Both levels are mutable beans with no validation: every field starts as null
 * and each setter stores exactly what it is given, so callers must check for null before reading
 * any value.
 */
package com.entity;

public class CompanyIntroduceEntitly {
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    /**
     * Despite its name, ListBean holds one record rather than a collection, so getList returns a
     * single object or null.
     */
    public static class ListBean {
        private String collect_code;
        private String name;
        private String company_id;
        private String introduction;
        private String edit_code;
        private String bgimg;

        public String getCollect_code() {
            return collect_code;
        }

        public void setCollect_code(String collect_code) {
            this.collect_code = collect_code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCompany_id() {
            return company_id;
        }

        public void setCompany_id(String company_id) {
            this.company_id = company_id;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public String getEdit_code() {
            return edit_code;
        }

        public void setEdit_code(String edit_code) {
            this.edit_code = edit_code;
        }

        public String getBgimg() {
            return bgimg;
        }

        public void setBgimg(String bgimg) {
            this.bgimg = bgimg;
        }
    }
}
