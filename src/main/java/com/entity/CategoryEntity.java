/*
 * Wraps a category list under a ListBean, reached as getList().getCategory(). Each entry is a type
 * with no fields, so an entry holds no values of its own.
 */
package com.entity;

import java.util.List;

public class CategoryEntity {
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
        }
    }
}
