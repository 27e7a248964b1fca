/*
 * Data holder whose list object carries two parts: sections, a list of lists of entries, and a
 * category tree. The tree has three fixed levels, CategoryBean, its ChildBean and that class's
 * ChildBeans, each with a name and a cid. Section entries can hold children of their own type to
 * any depth. Every field is a String or a list, stored and returned unchanged by its getter and
 * setter, and stays null until set.
 */
package com.entity;

import java.util.List;

public class AddProductEntity {
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * The outer list holds groups and each inner list holds the entries of one group.
         */
        private List<List<SectionBean>> section;
        /**
         * Top of the category tree; call getChild twice to reach the leaves.
         */
        private List<CategoryBean> category;

        public List<List<SectionBean>> getSection() {
            return section;
        }

        public void setSection(List<List<SectionBean>> section) {
            this.section = section;
        }

        public List<CategoryBean> getCategory() {
            return category;
        }

        public void setCategory(List<CategoryBean> category) {
            this.category = category;
        }

        /**
         * First tree level, with cid kept as a String.
         */
        public static class CategoryBean {
            private String name;
            private String cid;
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

            /**
             * Second tree level. It shares its simple name with SectionBean.ChildBean but is a
             * different type, so references need the enclosing class name.
             */
            public static class ChildBean {
                private String name;
                private String cid;
                /**
                 * Holds the third and last level; ChildBeans has no child list, so the tree stops
                 * there.
                 */
                private List<ChildBeans> child;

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

                public List<ChildBeans> getChild() {
                    return child;
                }

                public void setChild(List<ChildBeans> child) {
                    this.child = child;
                }

                /**
                 * Leaf category, holding only a name and a cid.
                 */
                public static class ChildBeans {
                    private String name;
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
         * One entry of a section group. Both required and num are Strings, so callers parse or
         * compare them as text.
         */
        public static class SectionBean {
            private String type;
            private String placeholder;
            private List<String> value;
            private String required;
            private String title;
            private String num;
            /**
             * Children use SectionBean.ChildBean, not the ChildBean of the category tree.
             */
            private List<ChildBean> child;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getPlaceholder() {
                return placeholder;
            }

            public void setPlaceholder(String placeholder) {
                this.placeholder = placeholder;
            }

            public List<String> getValue() {
                return value;
            }

            public void setValue(List<String> value) {
                this.value = value;
            }

            public String getRequired() {
                return required;
            }

            public void setRequired(String required) {
                this.required = required;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public List<ChildBean> getChild() {
                return child;
            }

            public void setChild(List<ChildBean> child) {
                this.child = child;
            }

            /**
             * Entry below a section entry; it adds height, name, top and width to the section
             * fields.
             */
            public static class ChildBean {
                private List<String> value;
                private String type;
                private String required;
                private String title;
                private String placeholder;
                private String num;
                /**
                 * Refers to this same class, so entries nest to any depth; a recursive walk must
                 * stop at a null or empty list.
                 */
                private List<ChildBean> child;
                /**
                 * Sizes and position arrive as Strings, and no unit or range is checked here.
                 */
                private String height;
                private String name;
                private String top;
                private String width;

                public List<String> getValue() {
                    return value;
                }

                public void setValue(List<String> value) {
                    this.value = value;
                }

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public String getRequired() {
                    return required;
                }

                public void setRequired(String required) {
                    this.required = required;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getPlaceholder() {
                    return placeholder;
                }

                public void setPlaceholder(String placeholder) {
                    this.placeholder = placeholder;
                }

                public String getNum() {
                    return num;
                }

                public void setNum(String num) {
                    this.num = num;
                }

                public List<ChildBean> getChild() {
                    return child;
                }

                public void setChild(List<ChildBean> child) {
                    this.child = child;
                }

                public String getHeight() {
                    return height;
                }

                public void setHeight(String height) {
                    this.height = height;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getTop() {
                    return top;
                }

                public void setTop(String top) {
                    this.top = top;
                }

                public String getWidth() {
                    return width;
                }

                public void setWidth(String width) {
                    this.width = width;
                }
            }
        }
    }
}
