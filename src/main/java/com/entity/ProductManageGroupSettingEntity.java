/*
 * Describes a set of groups: the wrapper holds a ListBean whose group_list carries GroupListBean
 * entries, each with a title, an id, a product count and a selection flag. Accessors only store
 * and return references.
 */
package com.entity;

import java.util.List;

public class ProductManageGroupSettingEntity {
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {
        private List<GroupListBean> group_list;

        public List<GroupListBean> getGroup_list() {
            return group_list;
        }

        public void setGroup_list(List<GroupListBean> group_list) {
            this.group_list = group_list;
        }

        public static class GroupListBean {
            private String title;
            /**
             * Starts false on every new entry, and setting it on one entry leaves every other
             * entry unchanged.
             */
            private boolean check;
            private String group_id;
            /**
             * Product_num is text, so it must be parsed before it can be used as a count.
             */
            private String product_num;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            public String getGroup_id() {
                return group_id;
            }

            public void setGroup_id(String group_id) {
                this.group_id = group_id;
            }

            public String getProduct_num() {
                return product_num;
            }

            public void setProduct_num(String product_num) {
                this.product_num = product_num;
            }
        }
    }
}
