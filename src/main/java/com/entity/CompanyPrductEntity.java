/*
 * Pairs a company's product list with a summary of the company itself. ListBean carries
 * product_list entries (id, titles, image, price) and a CompanyInfoBean with edit_code, bgimg,
 * logo and name. The two parts are set independently, so either may be null while the other is
 * filled, and nothing ties the products to the company info beyond both sitting in the same
 * ListBean. All values are strings, and setters keep the references they are given.
 */
package com.entity;

import java.util.List;

public class CompanyPrductEntity {
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {
        private List<ProductListBean> product_list;
        private CompanyInfoBean company_info;

        public List<ProductListBean> getProduct_list() {
            return product_list;
        }

        public void setProduct_list(List<ProductListBean> product_list) {
            this.product_list = product_list;
        }

        public CompanyInfoBean getCompany_info() {
            return company_info;
        }

        public void setCompany_info(CompanyInfoBean company_info) {
            this.company_info = company_info;
        }

        /**
         * This class shares its name with the ProductListBean types in CompanyNewEntity and
         * ConfirmOrderEntity and adds short_title. The classes are unrelated types, so values move
         * between them only by copying field by field.
         */
        public static class ProductListBean {
            private String product_id;
            private String title;
            private String short_title;
            private String img;
            private String price;

            public String getProduct_id() {
                return product_id;
            }

            public void setProduct_id(String product_id) {
                this.product_id = product_id;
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

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }
        }

        /**
         * This company summary is smaller than the CompanyInfoBean in CompanyNewEntity. It has no
         * company_id, user_id or collect fields, so code that needs the company id cannot get it
         * from this bean.
         */
        public static class CompanyInfoBean {
            private String edit_code;
            private String bgimg;
            private String logo;
            private String name;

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

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
