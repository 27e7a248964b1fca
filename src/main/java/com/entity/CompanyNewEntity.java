/*
 * Models one company page as a single object: the ListBean gathers the company's info, its product
 * list, coupons, one featured ad, an ad list and a top list, each as its own nested bean. Every
 * nested type is a plain mutable holder of strings. Nothing in these classes orders, filters or
 * links the lists, so the product_id values in ad and top entries are only text that callers must
 * match against products themselves. All references start null, including the lists, and setters
 * store the given objects without copying.
 */
package com.entity;

import java.util.List;

public class CompanyNewEntity {
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    /**
     * The six fields are independent and setting one never touches another, so a partly filled
     * page is a valid state that callers must expect, for example company_info set while
     * product_list is still null.
     */
    public static class ListBean {
        private CompanyInfoBean company_info;
        private List<ProductListBean> product_list;
        private List<CompanyCouponBean> company_coupon;
        /**
         * company_ad is a single CompanyAdBean, while ad_list holds AdListBean entries. The two
         * types have the same fields but are distinct classes, so one cannot be assigned to the
         * other without copying the values across.
         */
        private CompanyAdBean company_ad;
        private List<AdListBean> ad_list;
        private List<TopListBean> top_list;

        public CompanyInfoBean getCompany_info() {
            return company_info;
        }

        public void setCompany_info(CompanyInfoBean company_info) {
            this.company_info = company_info;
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

        public CompanyAdBean getCompany_ad() {
            return company_ad;
        }

        public void setCompany_ad(CompanyAdBean company_ad) {
            this.company_ad = company_ad;
        }

        public List<AdListBean> getAd_list() {
            return ad_list;
        }

        public void setAd_list(List<AdListBean> ad_list) {
            this.ad_list = ad_list;
        }

        public List<TopListBean> getTop_list() {
            return top_list;
        }

        public void setTop_list(List<TopListBean> top_list) {
            this.top_list = top_list;
        }

        /**
         * Coupon amounts, conditions and end times are all raw strings. This class never parses
         * end_time or compares it with the clock, so an expired coupon stays in the list until the
         * caller removes it.
         */
        public static class CompanyCouponBean {
            private String money;
            private String condition;
            private String end_time;
            /**
             * bgcolor is passed through unchanged and no format is checked, so a malformed value
             * only shows up where it is used.
             */
            private String bgcolor;

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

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
        }

        /**
         * product_id links this ad entry to a product by text alone; nothing checks that a
         * matching entry exists in product_list.
         */
        public static class AdListBean {
            private String ad_img;
            private String product_id;

            public String getAd_img() {
                return ad_img;
            }

            public void setAd_img(String ad_img) {
                this.ad_img = ad_img;
            }

            public String getProduct_id() {
                return product_id;
            }

            public void setProduct_id(String product_id) {
                this.product_id = product_id;
            }
        }

        /**
         * This ProductListBean is nested in CompanyNewEntity.ListBean. It is a different type from
         * the ProductListBean classes in CompanyPrductEntity and ConfirmOrderEntity, so imports
         * must name the enclosing class to pick the right one.
         */
        public static class ProductListBean {
            private String title;
            private String price;
            private String img;
            private String product_id;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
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

        /**
         * TopListBean has the ProductListBean fields plus sale_num. Like price, sale_num is a
         * string, so sorting by it as text would put "10" before "9"; it must be parsed before
         * comparing.
         */
        public static class TopListBean {
            private String title;
            private String price;
            private String sale_num;
            private String img;
            private String product_id;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getSale_num() {
                return sale_num;
            }

            public void setSale_num(String sale_num) {
                this.sale_num = sale_num;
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

        /**
         * Holds user_id and company_id as separate strings. Nothing here relates them, so setting
         * one leaves the other unchanged.
         */
        public static class CompanyInfoBean {
            private String collect_code;
            /**
             * collect_count is a count stored as text. To increment it, parse the value and write
             * the new string back through setCollect_count, for example turning "4" into "5".
             */
            private String collect_count;
            private String name;
            private String business;
            private String bgimg;
            private String logo;
            private String user_id;
            private String company_id;

            public String getCollect_code() {
                return collect_code;
            }

            public void setCollect_code(String collect_code) {
                this.collect_code = collect_code;
            }

            public String getCollect_count() {
                return collect_count;
            }

            public void setCollect_count(String collect_count) {
                this.collect_count = collect_count;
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

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getCompany_id() {
                return company_id;
            }

            public void setCompany_id(String company_id) {
                this.company_id = company_id;
            }
        }

        /**
         * Has the same two fields as AdListBean but is a separate class, referenced here only by
         * the single company_ad field.
         */
        public static class CompanyAdBean {
            private String ad_img;
            private String product_id;

            public String getAd_img() {
                return ad_img;
            }

            public void setAd_img(String ad_img) {
                this.ad_img = ad_img;
            }

            public String getProduct_id() {
                return product_id;
            }

            public void setProduct_id(String product_id) {
                this.product_id = product_id;
            }
        }
    }
}
