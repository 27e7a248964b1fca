/*
 * Holds a flat list of ListBean rows, each carrying four String values and nothing else. Unlike
 * most holders in this package, the root keeps the List itself rather than a single ListBean, so
 * callers index into getList() directly. The list is null until set.
 */
package com.entity;

import java.util.List;

public class InformationclassEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String cid;
        /**
         * flags and type are free text, and no set of allowed values is enforced here.
         */
        private String flags;
        private String type;
        private String cname;

        public String getCid() {
            return cid;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }

        public String getFlags() {
            return flags;
        }

        public void setFlags(String flags) {
            this.flags = flags;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getCname() {
            return cname;
        }

        public void setCname(String cname) {
            this.cname = cname;
        }
    }
}
