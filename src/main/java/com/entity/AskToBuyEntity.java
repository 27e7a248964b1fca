/*
 * Pairs one company's header with that company's list of need entries, both under a ListBean
 * reached through getList(). The header gives a name, logo, background image and edit code, and
 * each entry gives an id, image, titles and price. All values are kept as text and are only stored
 * and returned.
 */
package com.entity;

import java.util.List;

public class AskToBuyEntity {
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * A single object, not a list; it is null until set, so getCompany_info() may return null
         * even when the need list is filled.
         */
        private CompanyInfoBean company_info;
        /**
         * The getter returns this same list, so a caller that changes it changes this object.
         */
        private List<NeedListBean> need_list;

        public CompanyInfoBean getCompany_info() {
            return company_info;
        }

        public void setCompany_info(CompanyInfoBean company_info) {
            this.company_info = company_info;
        }

        public List<NeedListBean> getNeed_list() {
            return need_list;
        }

        public void setNeed_list(List<NeedListBean> need_list) {
            this.need_list = need_list;
        }

        public static class NeedListBean {
            private String img;
            private String title;
            private String short_title;
            private String price;
            /**
             * need_id is the only id on an entry; this class does not check it for duplicates or
             * null.
             */
            private String need_id;

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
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

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getNeed_id() {
                return need_id;
            }

            public void setNeed_id(String need_id) {
                this.need_id = need_id;
            }
        }

        /**
         * Its four fields also appear in CompanyEntity's CompanyInfoBean, which has three more,
         * but the two are separate types.
         */
        public static class CompanyInfoBean {
            /**
             * Kept as a String like the rest; nothing here reads or interprets it.
             */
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
