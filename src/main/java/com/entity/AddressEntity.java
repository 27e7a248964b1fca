/*
 * Keeps a list of saved addresses inside a two-level wrapper. The outer object owns a ListBean,
 * and the ListBean owns the list of entries, so a reader calls getList().getAddress_list() and
 * must check both steps for null. Values are only stored and returned; nothing here checks or
 * parses them.
 */
package com.entity;

import java.util.List;

public class AddressEntity {
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * Starts null, and the getter returns this same list rather than a copy, so changes made
         * through the returned list show up here too.
         */
        private List<AddressListBean> address_list;

        public List<AddressListBean> getAddress_list() {
            return address_list;
        }

        public void setAddress_list(List<AddressListBean> address_list) {
            this.address_list = address_list;
        }

        public static class AddressListBean {
            private String name;
            private String phone;
            private String address;
            private String type;
            /**
             * Every field, the id included, is a String, so comparing ids means comparing text.
             */
            private String address_id;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getAddress_id() {
                return address_id;
            }

            public void setAddress_id(String address_id) {
                this.address_id = address_id;
            }
        }
    }
}
