/*
 * Describes one product view as a tree rooted at a single ListBean. It holds a DetailBean with the
 * main scalar fields and content images, lists of plain strings, a list of RecommendBean entries,
 * a list of SpecBean rows and one MemberInfoBean. Spec data appears twice: as the string lists
 * spec1 and spec2 on ListBean, and as the per-row spec1 and spec2 values inside each SpecBean. No
 * code here links the two or checks that a row's values appear in the lists. Every value is a
 * String or a list kept by reference and null until set, so callers must parse numbers and check
 * nulls themselves.
 */
package com.entity;

import java.util.List;

public class ProductDetailEntity {
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * Single detail object, null on a fresh instance, so getList().getDetail().getTitle()
         * needs two null checks.
         */
        private DetailBean detail;
        /**
         * Plain strings in list order; the list may be null or empty.
         */
        private List<String> carousel;
        private List<RecommendBean> recommend;
        /**
         * Each SpecBean is one row, and no map or index is kept, so a caller picking a row by its
         * spec1 and spec2 values must scan this list. With rows (A,X), (A,Y) and (B,X), for
         * example, choosing A and Y returns the second row.
         */
        private List<SpecBean> spec;
        /**
         * Separate from the spec2 field of each SpecBean; no code keeps the two consistent.
         */
        private List<String> spec2;
        private List<String> spec1;
        /**
         * The only field of ListBean in camel case; its accessors follow that spelling
         * (getMemberInfo), unlike the snake_case accessors around it.
         */
        private MemberInfoBean memberInfo;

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

        public List<SpecBean> getSpec() {
            return spec;
        }

        public void setSpec(List<SpecBean> spec) {
            this.spec = spec;
        }

        public List<String> getSpec2() {
            return spec2;
        }

        public void setSpec2(List<String> spec2) {
            this.spec2 = spec2;
        }

        public List<String> getSpec1() {
            return spec1;
        }

        public void setSpec1(List<String> spec1) {
            this.spec1 = spec1;
        }

        public MemberInfoBean getMemberInfo() {
            return memberInfo;
        }

        public void setMemberInfo(MemberInfoBean memberInfo) {
            this.memberInfo = memberInfo;
        }

        /**
         * Its fields resemble those of the product row classes in other files, but it is a
         * separate class, so converting requires copying field by field.
         */
        public static class RecommendBean {
            private String title;
            private String short_title;
            private String price;
            private String img;
            private String product_id;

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

            public String getProduct_id() {
                return product_id;
            }

            public void setProduct_id(String product_id) {
                this.product_id = product_id;
            }
        }

        /**
         * Main scalar data, all held as strings, even fields with numeric-looking names; no
         * parsing happens here.
         */
        public static class DetailBean {
            /**
             * The only list in DetailBean; every other field is a single string.
             */
            private List<String> content_img;
            /**
             * Text, not a boolean, so a flag test must compare strings with equals, called on a
             * constant so that a null value yields false rather than an exception.
             */
            private String show_coupon;
            private String collect_code;
            private String company_id;
            private String company_name;
            private String service_phone;
            private String title;
            private String short_title;
            private String shareurl;
            private String share_img;
            private String product_id;
            private String weburl;
            private String activity_status;
            /**
             * price and oprice are separate strings, and no difference between them is computed
             * here; a caller would parse "80" and "100" before subtracting to get 20.
             */
            private String price;
            private String oprice;
            /**
             * num and sale_num are independent strings, and no relation between them is enforced.
             */
            private String num;
            private String sale_num;
            private String score_member;
            /**
             * Kept as a string; no time parsing or arithmetic happens here.
             */
            private String residue_time;
            private String logo;
            private String business;
            private String give_score;
            private String product_comment;
            /**
             * Text rather than boolean, so the caller decides which values count as true and must
             * handle null separately.
             */
            private String is_spec;
            private String score_price;

            public List<String> getContent_img() {
                return content_img;
            }

            public void setContent_img(List<String> content_img) {
                this.content_img = content_img;
            }

            public String getShow_coupon() {
                return show_coupon;
            }

            public void setShow_coupon(String show_coupon) {
                this.show_coupon = show_coupon;
            }

            public String getCollect_code() {
                return collect_code;
            }

            public void setCollect_code(String collect_code) {
                this.collect_code = collect_code;
            }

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

            public String getService_phone() {
                return service_phone;
            }

            public void setService_phone(String service_phone) {
                this.service_phone = service_phone;
            }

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

            public String getShareurl() {
                return shareurl;
            }

            public void setShareurl(String shareurl) {
                this.shareurl = shareurl;
            }

            public String getShare_img() {
                return share_img;
            }

            public void setShare_img(String share_img) {
                this.share_img = share_img;
            }

            public String getProduct_id() {
                return product_id;
            }

            public void setProduct_id(String product_id) {
                this.product_id = product_id;
            }

            public String getWeburl() {
                return weburl;
            }

            public void setWeburl(String weburl) {
                this.weburl = weburl;
            }

            public String getActivity_status() {
                return activity_status;
            }

            public void setActivity_status(String activity_status) {
                this.activity_status = activity_status;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getOprice() {
                return oprice;
            }

            public void setOprice(String oprice) {
                this.oprice = oprice;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getSale_num() {
                return sale_num;
            }

            public void setSale_num(String sale_num) {
                this.sale_num = sale_num;
            }

            public String getScore_member() {
                return score_member;
            }

            public void setScore_member(String score_member) {
                this.score_member = score_member;
            }

            public String getResidue_time() {
                return residue_time;
            }

            public void setResidue_time(String residue_time) {
                this.residue_time = residue_time;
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

            public String getGive_score() {
                return give_score;
            }

            public void setGive_score(String give_score) {
                this.give_score = give_score;
            }

            public String getProduct_comment() {
                return product_comment;
            }

            public void setProduct_comment(String product_comment) {
                this.product_comment = product_comment;
            }

            public String getIs_spec() {
                return is_spec;
            }

            public void setIs_spec(String is_spec) {
                this.is_spec = is_spec;
            }

            public String getScore_price() {
                return score_price;
            }

            public void setScore_price(String score_price) {
                this.score_price = score_price;
            }
        }

        /**
         * Wraps a single string, so a caller reading it must null-check both getMemberInfo() and
         * the value.
         */
        public static class MemberInfoBean {
            private String score;

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }
        }

        /**
         * One spec row; its price, stock and img may differ from the DetailBean values, which are
         * not updated from them.
         */
        public static class SpecBean {
            private String spec1;
            private String spec2;
            private String spec_id;
            private String price;
            /**
             * stock is text, so a caller deciding whether a row can be chosen must parse it and
             * handle "0", negative values and non-numbers there.
             */
            private String stock;
            private String img;
            /**
             * title1 and title2 sit beside spec1 and spec2 on the same row; no rule here ties each
             * title to its value.
             */
            private String title1;
            private String title2;

            public String getSpec1() {
                return spec1;
            }

            public void setSpec1(String spec1) {
                this.spec1 = spec1;
            }

            public String getSpec2() {
                return spec2;
            }

            public void setSpec2(String spec2) {
                this.spec2 = spec2;
            }

            public String getSpec_id() {
                return spec_id;
            }

            public void setSpec_id(String spec_id) {
                this.spec_id = spec_id;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getStock() {
                return stock;
            }

            public void setStock(String stock) {
                this.stock = stock;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getTitle1() {
                return title1;
            }

            public void setTitle1(String title1) {
                this.title1 = title1;
            }

            public String getTitle2() {
                return title2;
            }

            public void setTitle2(String title2) {
                this.title2 = title2;
            }
        }
    }
}
