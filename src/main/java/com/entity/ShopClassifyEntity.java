/*
 * Holds a list of companies: the outer object wraps a ListBean whose company_list contains
 * CompanyListBean entries with an id, name, business text and logo. Every accessor only reads or
 * replaces one field.
 */
package com.entity;

import java.util.List;

public class ShopClassifyEntity {
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * Returned by reference, so callers that share one instance see each other's edits to the
         * list.
         */
        private List<CompanyListBean> company_list;

        public List<CompanyListBean> getCompany_list() {
            return company_list;
        }

        public void setCompany_list(List<CompanyListBean> company_list) {
            this.company_list = company_list;
        }

        public static class CompanyListBean {
            /**
             * All four fields are Strings with no checks, so a missing value reads as null rather
             * than an empty string.
             */
            private String company_id;
            private String name;
            private String business;
            private String logo;

            public String getCompany_id() {
                return company_id;
            }

            public void setCompany_id(String company_id) {
                this.company_id = company_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getBusiness() {
                return business;
            }

            public void setBusiness(String business) {
                this.business = business;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }
        }
    }
}
