/*
 * Holds spec choices: the outer object wraps a ListBean with a spec_list of SpecListBean entries
 * and two String lists, spec1 and spec2. Each SpecListBean carries its own spec1 and spec2
 * strings, along with titles, image, price and stock. No code here ties the list-level options to
 * the entries, so finding the entry for a chosen pair means the caller compares both strings
 * itself.
 */
package com.entity;

import java.util.List;

public class ShoppingCarTypeEntity {
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {
        private List<SpecListBean> spec_list;
        /**
         * Spec2 and spec1 here are lists of strings, unlike the single String fields of the same
         * names inside SpecListBean; the two levels share names but not types.
         */
        private List<String> spec2;
        private List<String> spec1;

        public List<SpecListBean> getSpec_list() {
            return spec_list;
        }

        public void setSpec_list(List<SpecListBean> spec_list) {
            this.spec_list = spec_list;
        }

        public List<String> getSpec2() {
            return spec2;
        }

        public void setSpec2(List<String> spec2) {
            this.spec2 = spec2;
        }

        public List<String> getSpec1() {
            return spec1;
        }

        public void setSpec1(List<String> spec1) {
            this.spec1 = spec1;
        }

        public static class SpecListBean {
            /**
             * Spec_id is what separates entries. Two entries with equal spec1 and spec2 are both
             * kept, and nothing picks one of them.
             */
            private String spec_id;
            private String title1;
            private String title2;
            private String spec1;
            private String spec2;
            private String img;
            /**
             * Price and stock are Strings. A stock of "0" is stored like any other value and must
             * be parsed and checked by the caller.
             */
            private String price;
            private String stock;

            public String getSpec_id() {
                return spec_id;
            }

            public void setSpec_id(String spec_id) {
                this.spec_id = spec_id;
            }

            public String getTitle1() {
                return title1;
            }

            public void setTitle1(String title1) {
                this.title1 = title1;
            }

            public String getTitle2() {
                return title2;
            }

            public void setTitle2(String title2) {
                this.title2 = title2;
            }

            public String getSpec1() {
                return spec1;
            }

            public void setSpec1(String spec1) {
                this.spec1 = spec1;
            }

            public String getSpec2() {
                return spec2;
            }

            public void setSpec2(String spec2) {
                this.spec2 = spec2;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getStock() {
                return stock;
            }

            public void setStock(String stock) {
                this.stock = stock;
            }
        }
    }
}
