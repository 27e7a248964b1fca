package com.entity;

public class AboutAppEntity {
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    /**
     * Fields stay null until set, and nothing is checked or converted.
     */
    public static class ListBean {
        private String telephone;
        private String copyright;
        private String about_weburl;

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public String getCopyright() {
            return copyright;
        }

        public void setCopyright(String copyright) {
            this.copyright = copyright;
        }

        public String getAbout_weburl() {
            return about_weburl;
        }

        public void setAbout_weburl(String about_weburl) {
            this.about_weburl = about_weburl;
        }
    }
}
