/*
 * Holds a flat list of ListBean entries, each describing one company by id, name, logo, business
 * text, a list of mobile numbers, and latitude, longitude and meters as strings. Unlike the
 * sibling entities here, the list sits directly on the outer class rather than inside a wrapper
 * ListBean.
 */
package com.entity;

import java.util.List;

public class NearEntity {
    /**
     * Null until set and stored by reference, so the getter hands back the same list that was
     * passed in.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String company_id;
        /**
         * Latitude, longitude and meters are strings, so any map or distance arithmetic must parse
         * them first and fails there on null or malformed text.
         */
        private String lat;
        private String lng;
        private String name;
        private String logo;
        private String meters;
        private String business;
        /**
         * A company may carry several numbers or none, and a null list and an empty list are
         * distinct states.
         */
        private List<String> mobile;

        public String getCompany_id() {
            return company_id;
        }

        public void setCompany_id(String company_id) {
            this.company_id = company_id;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getMeters() {
            return meters;
        }

        public void setMeters(String meters) {
            this.meters = meters;
        }

        public String getBusiness() {
            return business;
        }

        public void setBusiness(String business) {
            this.business = business;
        }

        public List<String> getMobile() {
            return mobile;
        }

        public void setMobile(List<String> mobile) {
            this.mobile = mobile;
        }
    }
}
