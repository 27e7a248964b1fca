/*
 * Holds a grid of entries: a list of groups, each group a list of SectionBean items. Each
 * SectionBean may carry a list of ChildBean items one level down. Both levels share type, name,
 * placeholder, required, title, value and top, but only SectionBean has child, so nesting stops at
 * two levels. Reading a nested entry looks like
 * getList().getSection().get(0).get(2).getChild().get(1), and any step may be null until its
 * setter runs.
 */
package com.entity;

import java.util.List;

public class FreightAddTemplateEntity {
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * The outer index is the group and the inner index is the entry within it. A group may
         * hold any number of entries, including none.
         */
        private List<List<SectionBean>> section;

        public List<List<SectionBean>> getSection() {
            return section;
        }

        public void setSection(List<List<SectionBean>> section) {
            this.section = section;
        }

        public static class SectionBean {
            /**
             * type is a free-form String; no set of allowed values is checked here.
             */
            private String type;
            private String name;
            private String placeholder;
            /**
             * required is a String, not a boolean, so callers must compare text. Nothing here
             * enforces a set of allowed values.
             */
            private String required;
            /**
             * An entry can hold several values. The getter returns this same list, so edits
             * through it change the entry.
             */
            private List<String> value;
            private String title;
            /**
             * Null until setChild runs, so a caller must check for null before reading nested
             * entries.
             */
            private List<ChildBean> child;
            /**
             * top is a String as well, and no number or flag is parsed from it here.
             */
            private String top;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPlaceholder() {
                return placeholder;
            }

            public void setPlaceholder(String placeholder) {
                this.placeholder = placeholder;
            }

            public String getRequired() {
                return required;
            }

            public void setRequired(String required) {
                this.required = required;
            }

            public List<String> getValue() {
                return value;
            }

            public void setValue(List<String> value) {
                this.value = value;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public List<ChildBean> getChild() {
                return child;
            }

            public void setChild(List<ChildBean> child) {
                this.child = child;
            }

            public String getTop() {
                return top;
            }

            public void setTop(String top) {
                this.top = top;
            }

            /**
             * Has the same fields as SectionBean except child, so a ChildBean cannot hold further
             * entries.
             */
            public static class ChildBean {
                private String type;
                private String name;
                private String placeholder;
                private String required;
                private String title;
                private List<String> value;
                /**
                 * Set independently of the parent SectionBean's top. Nothing copies or inherits
                 * values between the two levels.
                 */
                private String top;

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getPlaceholder() {
                    return placeholder;
                }

                public void setPlaceholder(String placeholder) {
                    this.placeholder = placeholder;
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

                public List<String> getValue() {
                    return value;
                }

                public void setValue(List<String> value) {
                    this.value = value;
                }

                public String getTop() {
                    return top;
                }

                public void setTop(String top) {
                    this.top = top;
                }
            }
        }
    }
}
