/*
 * Holds a list of people wrapped in ListBean, reached through getList and then getFocus_list. Each
 * person has a name, a picture reference, a uid and a boolean type flag.
 */
package com.entity;

import java.util.List;

public class FocusPersonEntity {
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {
        private List<FocusListBean> focus_list;

        public List<FocusListBean> getFocus_list() {
            return focus_list;
        }

        public void setFocus_list(List<FocusListBean> focus_list) {
            this.focus_list = focus_list;
        }

        public static class FocusListBean {
            /**
             * A primitive boolean, so it is false on a new instance and never null. Its getter
             * uses the is prefix, unlike getCheck in CouponManageEntity.
             */
            private boolean type;
            private String name;
            private String head_pic;
            /**
             * Kept as a String; duplicate uids in focus_list are not rejected.
             */
            private String uid;

            public boolean isType() {
                return type;
            }

            public void setType(boolean type) {
                this.type = type;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getHead_pic() {
                return head_pic;
            }

            public void setHead_pic(String head_pic) {
                this.head_pic = head_pic;
            }

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }
        }
    }
}
