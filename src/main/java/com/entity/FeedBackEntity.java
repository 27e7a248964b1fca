/*
 * Holds a grid of entries: a list of groups, each group a list of SectionBean items. Each item has
 * a value list, type, title, placeholder, required and num. There are only getters and setters,
 * and nothing is validated.
 */
package com.entity;

import java.util.List;

public class FeedBackEntity {
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * The outer index picks a group and the inner index picks an entry, so
         * section.get(1).get(0) is the first entry of the second group.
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
             * The getter returns the stored list, which is null until setValue runs.
             */
            private List<String> value;
            private String type;
            private String title;
            private String placeholder;
            /**
             * required and num are Strings, not a boolean and an int, so callers must compare or
             * parse the text. No range of values is enforced here.
             */
            private String required;
            private String num;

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

            public String getRequired() {
                return required;
            }

            public void setRequired(String required) {
                this.required = required;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }
        }
    }
}
