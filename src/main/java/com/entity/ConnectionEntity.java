/*
 * Holds a list of members and one overall contribution value, all wrapped in a single ListBean
 * that is reached through getList. Each member carries a name, a contribution value, a subtitle
 * and a picture reference. Every value is stored as a String, and nothing here computes or checks
 * anything.
 */
package com.entity;

import java.util.List;

public class ConnectionEntity {
    /**
     * Null until setList is called. getList then returns this very ListBean, so edits made through
     * it change this object.
     */
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {
        private List<MemberListBean> member_list;
        /**
         * Stored as its own String and not derived from the members' contribute values. Any sum or
         * comparison needs the caller to parse it first.
         */
        private String contribute_total;

        public List<MemberListBean> getMember_list() {
            return member_list;
        }

        public void setMember_list(List<MemberListBean> member_list) {
            this.member_list = member_list;
        }

        public String getContribute_total() {
            return contribute_total;
        }

        public void setContribute_total(String contribute_total) {
            this.contribute_total = contribute_total;
        }

        public static class MemberListBean {
            private String name;
            private String contribute;
            private String sub_title;
            private String head_pic;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getContribute() {
                return contribute;
            }

            public void setContribute(String contribute) {
                this.contribute = contribute;
            }

            public String getSub_title() {
                return sub_title;
            }

            public void setSub_title(String sub_title) {
                this.sub_title = sub_title;
            }

            public String getHead_pic() {
                return head_pic;
            }

            public void setHead_pic(String head_pic) {
                this.head_pic = head_pic;
            }
        }
    }
}
