/*
 * Data holder whose list object wraps the details of one address: a name, a phone, a region text,
 * an address text and a region list. Each value is stored and returned as it is set.
 */
package com.entity;

import java.util.List;

public class AddressEditEntity {
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * Null until set, so code that reads getList().getAddress_detail() checks each step.
         */
        private AddressDetailBean address_detail;

        public AddressDetailBean getAddress_detail() {
            return address_detail;
        }

        public void setAddress_detail(AddressDetailBean address_detail) {
            this.address_detail = address_detail;
        }

        public static class AddressDetailBean {
            private String name;
            /**
             * Kept as a String, so leading zeros and symbols survive.
             */
            private String phone;
            private String region_detail;
            private String address;
            /**
             * The region arrives both as the region_detail string and as this list; nothing here
             * keeps the two in step.
             */
            private List<String> region;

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

            public String getRegion_detail() {
                return region_detail;
            }

            public void setRegion_detail(String region_detail) {
                this.region_detail = region_detail;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public List<String> getRegion() {
                return region;
            }

            public void setRegion(List<String> region) {
                this.region = region;
            }
        }
    }
}
