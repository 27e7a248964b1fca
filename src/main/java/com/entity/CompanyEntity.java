/*
 * Gathers a company's page data under one ListBean: a single info header, a single contact holder,
 * and lists of products, coupons and navigation entries. A reader reaches each part through
 * getList() and then the matching getter, checking both steps for null, since nothing is filled by
 * default. Every value, prices, sales counts, money amounts, colours and times included, is kept
 * as a String that is only stored and returned, never parsed here.
 */
package com.entity;

import java.util.List;

public class CompanyEntity {
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * Two single objects; either may be null while the lists are present, so check each one on
         * its own.
         */
        private CompanyInfoBean company_info;
        private CompanyContactBean company_contact;
        /**
         * Three lists, each returned as the same reference and null until set; an empty list and a
         * null one are different states for callers.
         */
        private List<ProductListBean> product_list;
        private List<CompanyCouponBean> company_coupon;
        private List<CompanyNavigationBean> company_navigation;

        public CompanyInfoBean getCompany_info() {
            return company_info;
        }

        public void setCompany_info(CompanyInfoBean company_info) {
            this.company_info = company_info;
        }

        public CompanyContactBean getCompany_contact() {
            return company_contact;
        }

        public void setCompany_contact(CompanyContactBean company_contact) {
            this.company_contact = company_contact;
        }

        public List<ProductListBean> getProduct_list() {
            return product_list;
        }

        public void setProduct_list(List<ProductListBean> product_list) {
            this.product_list = product_list;
        }

        public List<CompanyCouponBean> getCompany_coupon() {
            return company_coupon;
        }

        public void setCompany_coupon(List<CompanyCouponBean> company_coupon) {
            this.company_coupon = company_coupon;
        }

        public List<CompanyNavigationBean> getCompany_navigation() {
            return company_navigation;
        }

        public void setCompany_navigation(List<CompanyNavigationBean> company_navigation) {
            this.company_navigation = company_navigation;
        }

        public static class ProductListBean {
            private String title;
            /**
             * sale_num and price are text, so summing sales or comparing prices needs parsing and
             * a rule for null or non-numeric text; for example, "9.90" parses to 9.9.
             */
            private String sale_num;
            private String price;
            private String img;
            /**
             * product_id is the only id on a product entry, and duplicates are not checked here.
             */
            private String product_id;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getSale_num() {
                return sale_num;
            }

            public void setSale_num(String sale_num) {
                this.sale_num = sale_num;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getProduct_id() {
                return product_id;
            }

            public void setProduct_id(String product_id) {
                this.product_id = product_id;
            }
        }

        public static class CompanyCouponBean {
            /**
             * condition, money and end_time are kept as given; nothing here checks that money is a
             * number or compares end_time with the current time.
             */
            private String condition;
            private String end_time;
            /**
             * A raw String; turning it into a colour value is left to the caller, who must handle
             * null or a bad format.
             */
            private String bgcolor;
            private String money;

            public String getCondition() {
                return condition;
            }

            public void setCondition(String condition) {
                this.condition = condition;
            }

            public String getEnd_time() {
                return end_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public String getBgcolor() {
                return bgcolor;
            }

            public void setBgcolor(String bgcolor) {
                this.bgcolor = bgcolor;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }
        }

        /**
         * Wider than the CompanyInfoBean in AskToBuyEntity: it adds collect_code, company_id and
         * share_url beside the shared name, logo, edit_code and bgimg.
         */
        public static class CompanyInfoBean {
            private String collect_code;
            private String name;
            /**
             * company_id is the only id in the header, while products carry their own product_id.
             */
            private String company_id;
            private String logo;
            private String share_url;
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

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public String getShare_url() {
                return share_url;
            }

            public void setShare_url(String share_url) {
                this.share_url = share_url;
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

        /**
         * Holds just one telephone String, kept in this separate object instead of the info
         * header.
         */
        public static class CompanyContactBean {
            private String telephone;

            public String getTelephone() {
                return telephone;
            }

            public void setTelephone(String telephone) {
                this.telephone = telephone;
            }
        }

        /**
         * Each navigation entry holds a company_flag, a name and an icon, all as text, and nothing
         * here validates company_flag.
         */
        public static class CompanyNavigationBean {
            private String company_flag;
            private String name;
            private String icon;

            public String getCompany_flag() {
                return company_flag;
            }

            public void setCompany_flag(String company_flag) {
                this.company_flag = company_flag;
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
