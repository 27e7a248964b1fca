/*
 * Holds the data for one detail view: a single ListBean containing a DetailBean with the main
 * item's text, images, company fields and links, a carousel list of image strings, and a recommend
 * list of short entries. The classes only store values, and every field stays null until set.
 * RecommendBean has the same five fields as NeedListEntity's NeedListBean but is a separate type,
 * so moving entries between the two means copying each field.
 */
package com.entity;

import java.util.List;

public class NeddDeatilEntity {
    /**
     * Null until setList runs, and each nested level (detail, carousel, recommend) may also be
     * null, so readers check every step.
     */
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {
        private DetailBean detail;
        /**
         * A list of plain strings stored by reference; the getter returns the same list, so
         * editing it edits this bean.
         */
        private List<String> carousel;
        /**
         * Entries are RecommendBean, not DetailBean. Each recommended item carries only a title
         * pair, price, image and need_id, not the company or link fields of DetailBean.
         */
        private List<RecommendBean> recommend;

        public DetailBean getDetail() {
            return detail;
        }

        public void setDetail(DetailBean detail) {
            this.detail = detail;
        }

        public List<String> getCarousel() {
            return carousel;
        }

        public void setCarousel(List<String> carousel) {
            this.carousel = carousel;
        }

        public List<RecommendBean> getRecommend() {
            return recommend;
        }

        public void setRecommend(List<RecommendBean> recommend) {
            this.recommend = recommend;
        }

        public static class RecommendBean {
            private String title;
            private String short_title;
            /**
             * Price is text, so sorting or comparing recommendations needs parsing; plain string
             * order puts "10" before "9".
             */
            private String price;
            private String img;
            /**
             * Shares its name with DetailBean's need_id, and nothing here checks that a
             * recommended entry differs from the item in detail.
             */
            private String need_id;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getShort_title() {
                return short_title;
            }

            public void setShort_title(String short_title) {
                this.short_title = short_title;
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

            public String getNeed_id() {
                return need_id;
            }

            public void setNeed_id(String need_id) {
                this.need_id = need_id;
            }
        }

        /**
         * Flat holder for the main item: two list fields, content_img and mobile, and fifteen
         * string fields, with no nested objects and no checks on any value.
         */
        public static class DetailBean {
            private List<String> content_img;
            private String company_id;
            /**
             * Mobile is a list, so a company may carry several numbers or none; null and empty are
             * distinct states here.
             */
            private List<String> mobile;
            private String collect_code;
            private String title;
            private String company_name;
            private String short_title;
            private String logo;
            private String business;
            /**
             * days and num are strings rather than ints, so arithmetic on them needs parsing and
             * fails on null or non-numeric text.
             */
            private String days;
            private String num;
            private String summary;
            /**
             * shareurl, share_img and weburl are stored as given with no format check, so
             * consumers must handle null or malformed values.
             */
            private String shareurl;
            private String need_id;
            /**
             * Like RecommendBean's price, this is a string: "12.50" and "12.5" are different
             * values here even though they are numerically equal.
             */
            private String price;
            private String share_img;
            private String weburl;

            public List<String> getContent_img() {
                return content_img;
            }

            public void setContent_img(List<String> content_img) {
                this.content_img = content_img;
            }

            public String getCompany_id() {
                return company_id;
            }

            public void setCompany_id(String company_id) {
                this.company_id = company_id;
            }

            public List<String> getMobile() {
                return mobile;
            }

            public void setMobile(List<String> mobile) {
                this.mobile = mobile;
            }

            public String getCollect_code() {
                return collect_code;
            }

            public void setCollect_code(String collect_code) {
                this.collect_code = collect_code;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getCompany_name() {
                return company_name;
            }

            public void setCompany_name(String company_name) {
                this.company_name = company_name;
            }

            public String getShort_title() {
                return short_title;
            }

            public void setShort_title(String short_title) {
                this.short_title = short_title;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public String getBusiness() {
                return business;
            }

            public void setBusiness(String business) {
                this.business = business;
            }

            public String getDays() {
                return days;
            }

            public void setDays(String days) {
                this.days = days;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getSummary() {
                return summary;
            }

            public void setSummary(String summary) {
                this.summary = summary;
            }

            public String getShareurl() {
                return shareurl;
            }

            public void setShareurl(String shareurl) {
                this.shareurl = shareurl;
            }

            public String getNeed_id() {
                return need_id;
            }

            public void setNeed_id(String need_id) {
                this.need_id = need_id;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getShare_img() {
                return share_img;
            }

            public void setShare_img(String share_img) {
                this.share_img = share_img;
            }

            public String getWeburl() {
                return weburl;
            }

            public void setWeburl(String weburl) {
                this.weburl = weburl;
            }
        }
    }
}
