/*
 * Bundles two option lists inside one ListBean. Group_list entries pair a title with a group_id,
 * and order_list entries pair a title with a flag. The two lists are independent: neither indexes
 * into the other, and either may be null if its setter is never called.
 */
package com.entity;

import java.util.List;

public class ProductManageNewGroupAndScreen {
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {
        private List<GroupListBean> group_list;
        private List<OrderListBean> order_list;

        public List<GroupListBean> getGroup_list() {
            return group_list;
        }

        public void setGroup_list(List<GroupListBean> group_list) {
            this.group_list = group_list;
        }

        public List<OrderListBean> getOrder_list() {
            return order_list;
        }

        public void setOrder_list(List<OrderListBean> order_list) {
            this.order_list = order_list;
        }

        public static class GroupListBean {
            private String title;
            /**
             * Group_id is text. The title is only a label and is not used to look up the entry.
             */
            private String group_id;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getGroup_id() {
                return group_id;
            }

            public void setGroup_id(String group_id) {
                this.group_id = group_id;
            }
        }

        public static class OrderListBean {
            private String title;
            /**
             * Flag is opaque text carried with each order entry. Nothing here interprets it, so
             * callers pass or compare it as given.
             */
            private String flag;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getFlag() {
                return flag;
            }

            public void setFlag(String flag) {
                this.flag = flag;
            }
        }
    }
}
