/*
 * Holds one editable record and a three-level category tree. ListBean carries a DetailBean and a
 * list of CategoryBean; each CategoryBean carries ChildBean entries, and each ChildBean carries
 * ThreeBeen leaves. Every node has a name and a cid, both Strings. Reading a leaf takes a chain
 * such as getList().getCategory().get(0).getChild().get(1).getChild().get(2).getCid(), and any
 * link in that chain may be null until its setter runs.
 */
package com.entity;

import java.util.List;

public class EditProductEntity {
    /**
     * Null on a fresh instance; every read of the detail or the tree starts here.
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
         * The top of the tree. Its entries are root categories, each holding its own child list.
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
         * A root category node. Its child field holds ChildBean entries, while the field of the
         * same name in ChildBean holds ThreeBeen entries, so the two getChild methods return
         * different element types.
         */
        public static class CategoryBean {
            private List<ChildBean> child;
            private String name;
            private String cid;

            public List<ChildBean> getChild() {
                return child;
            }

            public void setChild(List<ChildBean> child) {
                this.child = child;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCid() {
                return cid;
            }

            public void setCid(String cid) {
                this.cid = cid;
            }

            public static class ChildBean {
                private String name;
                private String cid;
                /**
                 * Null until set. A caller walking the tree must test for both null and empty
                 * before descending.
                 */
                private List<ThreeBeen> child;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getCid() {
                    return cid;
                }

                public void setCid(String cid) {
                    this.cid = cid;
                }

                public List<ThreeBeen> getChild() {
                    return child;
                }

                public void setChild(List<ThreeBeen> child) {
                    this.child = child;
                }

                /**
                 * A leaf node with only a name and a cid and no child field, so the tree stops at
                 * three levels.
                 */
                public static class ThreeBeen {
                    private String name;
                    /**
                     * cid values are Strings, and nothing here checks that they are unique within
                     * a level or across levels.
                     */
                    private String cid;

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public String getCid() {
                        return cid;
                    }

                    public void setCid(String cid) {
                        this.cid = cid;
                    }
                }
            }
        }

        /**
         * Has the same fields as the detail in EditNeddEntity, except that product_id replaces
         * need_id and there is no days field.
         */
        public static class DetailBean {
            /**
             * The record's identifier, kept as a String with no format check.
             */
            private String product_id;
            private String business;
            private String company_logo;
            private String company_name;
            /**
             * A record can hold several picture references. The getter returns the stored list
             * itself.
             */
            private List<String> pic_url;
            private String title;
            private String short_title;
            /**
             * num and price are Strings, so any arithmetic needs parsing, and a non-numeric value
             * fails there rather than in the setter.
             */
            private String num;
            private String price;
            private String summary;
            /**
             * A plain String; nothing here links it to any entry of the category tree.
             */
            private String category_pic;

            public String getProduct_id() {
                return product_id;
            }

            public void setProduct_id(String product_id) {
                this.product_id = product_id;
            }

            public String getBusiness() {
                return business;
            }

            public void setBusiness(String business) {
                this.business = business;
            }

            public String getCompany_logo() {
                return company_logo;
            }

            public void setCompany_logo(String company_logo) {
                this.company_logo = company_logo;
            }

            public String getCompany_name() {
                return company_name;
            }

            public void setCompany_name(String company_name) {
                this.company_name = company_name;
            }

            public List<String> getPic_url() {
                return pic_url;
            }

            public void setPic_url(List<String> pic_url) {
                this.pic_url = pic_url;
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

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getSummary() {
                return summary;
            }

            public void setSummary(String summary) {
                this.summary = summary;
            }

            public String getCategory_pic() {
                return category_pic;
            }

            public void setCategory_pic(String category_pic) {
                this.category_pic = category_pic;
            }
        }
    }
}
