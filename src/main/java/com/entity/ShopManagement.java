/*
 * Describes one company and its sections: the outer object wraps a ListBean that holds a single
 * CompanyInfoBean alongside a list of SectionBean entries. The company info is one object, not a
 * list, while sections repeat, each with an href, a name and an icon. Accessors only store and
 * return references, so the two parts can be set in any order and neither depends on the other.
 */
package com.entity;

import java.util.List;

public class ShopManagement {
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {
        private List<SectionBean> section;
        /**
         * There is one company per ListBean. Reading its fields before setCompany_info runs throws
         * a NullPointerException on the null reference.
         */
        private CompanyInfoBean company_info;

        public List<SectionBean> getSection() {
            return section;
        }

        public void setSection(List<SectionBean> section) {
            this.section = section;
        }

        public CompanyInfoBean getCompany_info() {
            return company_info;
        }

        public void setCompany_info(CompanyInfoBean company_info) {
            this.company_info = company_info;
        }

        public static class CompanyInfoBean {
            private String company_id;
            /**
             * Bgimg and logo are separate strings, and neither falls back to the other when empty.
             */
            private String bgimg;
            private String logo;
            private String company_name;

            public String getCompany_id() {
                return company_id;
            }

            public void setCompany_id(String company_id) {
                this.company_id = company_id;
            }

            public String getBgimg() {
                return bgimg;
            }

            public void setBgimg(String bgimg) {
                this.bgimg = bgimg;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public String getCompany_name() {
                return company_name;
            }

            public void setCompany_name(String company_name) {
                this.company_name = company_name;
            }
        }

        public static class SectionBean {
            /**
             * Href is stored as plain text with no format check, so any string set here is
             * returned unchanged.
             */
            private String href;
            private String name;
            private String icon;

            public String getHref() {
                return href;
            }

            public void setHref(String href) {
                this.href = href;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }
        }
    }
}
