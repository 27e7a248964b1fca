/*
 * Holds a cart grouped by company: the outer object wraps a ListBean whose cart_list holds
 * CartListBean entries. Each entry carries a company id, logo and name plus its own product_list.
 * Walking every product therefore takes a nested loop, cart_list then each company's product_list,
 * with a null check at each level. Accessors only store and return references. The ProductListBean
 * fields match ShoppingCarChildEntity without its check flag, and ShoppingCarParentEntity carries
 * the same three company strings, but no code here builds either of those from this one.
 */
package com.entity;

import java.util.List;

public class ShoppingCartEntity {
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * Null until set. An empty cart and an unset cart look different to callers: one has size
         * zero, the other throws a NullPointerException.
         */
        private List<CartListBean> cart_list;

        public List<CartListBean> getCart_list() {
            return cart_list;
        }

        public void setCart_list(List<CartListBean> cart_list) {
            this.cart_list = cart_list;
        }

        public static class CartListBean {
            private String company_id;
            private String company_logo;
            private String company_name;
            /**
             * Each company holds its own list, so the same goodid can appear under two companies
             * or twice under one, and nothing merges them.
             */
            private List<ProductListBean> product_list;

            public String getCompany_id() {
                return company_id;
            }

            public void setCompany_id(String company_id) {
                this.company_id = company_id;
            }

            public String getCompany_logo() {
                return company_logo;
            }

            public void setCompany_logo(String company_logo) {
                this.company_logo = company_logo;
            }

            public String getCompany_name() {
                return company_name;
            }

            public void setCompany_name(String company_name) {
                this.company_name = company_name;
            }

            public List<ProductListBean> getProduct_list() {
                return product_list;
            }

            public void setProduct_list(List<ProductListBean> product_list) {
                this.product_list = product_list;
            }

            public static class ProductListBean {
                /**
                 * Status is raw text, and no values are checked here.
                 */
                private String status;
                private String goodid;
                private String goodname;
                private String gpic;
                private String nums;
                private String specid;
                private String stock;
                /**
                 * Subid and specid are separate strings. Together with goodid they are the only
                 * identifiers on a row, and none of them is required to be set.
                 */
                private String subid;
                /**
                 * Unitprice, nums and stock are text. A line total such as "3" × "12.50" = 37.50
                 * only exists after a caller parses both values.
                 */
                private String unitprice;
                private String activity_name;
                /**
                 * Spec_info is a single text field, separate from specid, and it is returned
                 * exactly as set.
                 */
                private String spec_info;

                public String getStatus() {
                    return status;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public String getGoodid() {
                    return goodid;
                }

                public void setGoodid(String goodid) {
                    this.goodid = goodid;
                }

                public String getGoodname() {
                    return goodname;
                }

                public void setGoodname(String goodname) {
                    this.goodname = goodname;
                }

                public String getGpic() {
                    return gpic;
                }

                public void setGpic(String gpic) {
                    this.gpic = gpic;
                }

                public String getNums() {
                    return nums;
                }

                public void setNums(String nums) {
                    this.nums = nums;
                }

                public String getSpecid() {
                    return specid;
                }

                public void setSpecid(String specid) {
                    this.specid = specid;
                }

                public String getStock() {
                    return stock;
                }

                public void setStock(String stock) {
                    this.stock = stock;
                }

                public String getSubid() {
                    return subid;
                }

                public void setSubid(String subid) {
                    this.subid = subid;
                }

                public String getUnitprice() {
                    return unitprice;
                }

                public void setUnitprice(String unitprice) {
                    this.unitprice = unitprice;
                }

                public String getActivity_name() {
                    return activity_name;
                }

                public void setActivity_name(String activity_name) {
                    this.activity_name = activity_name;
                }

                public String getSpec_info() {
                    return spec_info;
                }

                public void setSpec_info(String spec_info) {
                    this.spec_info = spec_info;
                }
            }
        }
    }
}
