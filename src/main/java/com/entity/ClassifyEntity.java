/*
 * Keeps a category tree three levels deep. ListBean holds the top categories, each CategoryBean
 * holds its ChildBean list, and each ChildBean holds its ThreeBeen list. A reader walks
 * getList().getCategory() and then getChild() twice, checking for null at each step, since every
 * list starts null. Every level carries a name and a cid as Strings, and the lower two also carry
 * a logo.
 */
package com.entity;

import java.util.List;

public class ClassifyEntity {
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {
        private List<CategoryBean> category;

        public List<CategoryBean> getCategory() {
            return category;
        }

        public void setCategory(List<CategoryBean> category) {
            this.category = category;
        }

        public static class CategoryBean {
            private String name;
            private String cid;
            /**
             * Named child like the list one level down, but it holds ChildBean, not ThreeBeen; the
             * element type, not the name, tells which level it is.
             */
            private List<ChildBean> child;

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

            public List<ChildBean> getChild() {
                return child;
            }

            public void setChild(List<ChildBean> child) {
                this.child = child;
            }

            public static class ChildBean {
                /**
                 * Holds the third-level entries; ThreeBeen has no child list, so the tree stops
                 * there.
                 */
                private List<ThreeBeen> child;
                private String name;
                private String logo;
                /**
                 * cid is text at every level, and nothing here keeps it unique across levels or
                 * among siblings.
                 */
                private String cid;

                public List<ThreeBeen> getChild() {
                    return child;
                }

                public void setChild(List<ThreeBeen> child) {
                    this.child = child;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getLogo() {
                    return logo;
                }

                public void setLogo(String logo) {
                    this.logo = logo;
                }

                public String getCid() {
                    return cid;
                }

                public void setCid(String cid) {
                    this.cid = cid;
                }

                /**
                 * The leaf node: it has ChildBean's fields except the child list, so a leaf cannot
                 * carry further entries.
                 */
                public static class ThreeBeen {
                    private String cid;
                    private String name;
                    private String logo;

                    public String getCid() {
                        return cid;
                    }

                    public void setCid(String cid) {
                        this.cid = cid;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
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
    }
}
