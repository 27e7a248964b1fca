/*
 * Keeps a company's editable profile together with the categories it may choose from, since
 * ListBean pairs one DetailBean with a list of CategoryBean entries. The detail carries name,
 * contact, address, coordinates, links, images and a certificate list, all as Strings. Each
 * category carries an id, a name and a check flag. Only CategoryBean implements Serializable, so
 * it alone can go through Java serialization.
 */
package com.entity;

import java.io.Serializable;
import java.util.List;

public class CompanyEditDetailEntity {
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * A single object, null until set, so getDetail() may return null.
         */
        private DetailBean detail;
        /**
         * The getter returns the same list, so toggling check on an entry taken from it changes
         * this object.
         */
        private List<CategoryBean> category;

        public DetailBean getDetail() {
            return detail;
        }

        public void setDetail(DetailBean detail) {
            this.detail = detail;
        }

        public List<CategoryBean> getCategory() {
            return category;
        }

        public void setCategory(List<CategoryBean> category) {
            this.category = category;
        }

        /**
         * Its fields are only String and boolean, so serializing it works, but adding a field of a
         * non-serializable type would make serialization throw NotSerializableException. No
         * serialVersionUID is declared, so the JVM derives one from the class shape, and changing
         * the fields can make earlier serialized data unreadable.
         */
        public static class CategoryBean implements Serializable {
            private String category_id;
            /**
             * A primitive boolean, so it starts false, and an unset value reads as false rather
             * than null.
             */
            private boolean check;
            private String name;

            public String getCategory_id() {
                return category_id;
            }

            public void setCategory_id(String category_id) {
                this.category_id = category_id;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        public static class DetailBean {
            private String linkid;
            private String logo;
            private String bgimg;
            /**
             * Three image fields (logo, bgimg, introduction_bgimg) each hold one String, unlike
             * cert, which holds a list.
             */
            private String introduction_bgimg;
            private String contact_user;
            /**
             * lat and lng are text, so they must be parsed to numbers before use, and null or
             * malformed text makes that parse fail.
             */
            private String lat;
            private String lng;
            private String business;
            /**
             * Held as text like category_id; nothing here ties it to an entry in the category
             * list.
             */
            private String company_category_id;
            private String name;
            private String address;
            private String summary;
            /**
             * subphone and telephone are two separate phone fields, and neither one's format is
             * checked here.
             */
            private String subphone;
            private String telephone;
            private String wechat;
            private String site;
            /**
             * The only list in the detail; it starts null, and the getter returns the same list.
             */
            private List<String> cert;

            public String getLinkid() {
                return linkid;
            }

            public void setLinkid(String linkid) {
                this.linkid = linkid;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public String getBgimg() {
                return bgimg;
            }

            public void setBgimg(String bgimg) {
                this.bgimg = bgimg;
            }

            public String getIntroduction_bgimg() {
                return introduction_bgimg;
            }

            public void setIntroduction_bgimg(String introduction_bgimg) {
                this.introduction_bgimg = introduction_bgimg;
            }

            public String getContact_user() {
                return contact_user;
            }

            public void setContact_user(String contact_user) {
                this.contact_user = contact_user;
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

            public String getBusiness() {
                return business;
            }

            public void setBusiness(String business) {
                this.business = business;
            }

            public String getCompany_category_id() {
                return company_category_id;
            }

            public void setCompany_category_id(String company_category_id) {
                this.company_category_id = company_category_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getSummary() {
                return summary;
            }

            public void setSummary(String summary) {
                this.summary = summary;
            }

            public String getSubphone() {
                return subphone;
            }

            public void setSubphone(String subphone) {
                this.subphone = subphone;
            }

            public String getTelephone() {
                return telephone;
            }

            public void setTelephone(String telephone) {
                this.telephone = telephone;
            }

            public String getWechat() {
                return wechat;
            }

            public void setWechat(String wechat) {
                this.wechat = wechat;
            }

            public String getSite() {
                return site;
            }

            public void setSite(String site) {
                this.site = site;
            }

            public List<String> getCert() {
                return cert;
            }

            public void setCert(List<String> cert) {
                this.cert = cert;
            }
        }
    }
}
