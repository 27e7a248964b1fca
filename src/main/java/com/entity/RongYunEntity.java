/*
 * Holds a list of entries, each with an id, a name and a head_pic string, nested from the outer
 * object to ListBean to RongcloudBean items. Accessors only store and return references.
 */
package com.entity;

import java.util.List;

public class RongYunEntity {
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * The getter returns this exact list, so adding to it or clearing it changes the data held
         * here.
         */
        private List<RongcloudBean> rongcloud;

        public List<RongcloudBean> getRongcloud() {
            return rongcloud;
        }

        public void setRongcloud(List<RongcloudBean> rongcloud) {
            this.rongcloud = rongcloud;
        }

        public static class RongcloudBean {
            /**
             * Id is a String, so matching entries means comparing text.
             */
            private String id;
            private String name;
            private String head_pic;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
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
        }
    }
}
