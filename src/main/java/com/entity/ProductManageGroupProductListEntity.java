/*
 * Models a list of products: the wrapper holds a ListBean, whose product_list holds
 * ProductListBean rows. Each row mixes text fields with a boolean check flag that nothing here
 * sets, so it stays false until a caller calls setCheck.
 */
package com.entity;

import java.util.List;

public class ProductManageGroupProductListEntity {
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {
        private List<ProductListBean> product_list;

        public List<ProductListBean> getProduct_list() {
            return product_list;
        }

        public void setProduct_list(List<ProductListBean> product_list) {
            this.product_list = product_list;
        }

        public static class ProductListBean {
            private String img;
            private String title;
            private String price;
            /**
             * Num and sale_num are separate text counts; no code relates one to the other or
             * converts them.
             */
            private String num;
            private String sale_num;
            /**
             * A primitive boolean, so it can never be null, and a fresh row always reads false
             * from isCheck.
             */
            private boolean check;
            /**
             * Product_id is a String identifier. Two rows with the same id are kept as separate
             * entries, since the list does no de-duplication.
             */
            private String product_id;

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getSale_num() {
                return sale_num;
            }

            public void setSale_num(String sale_num) {
                this.sale_num = sale_num;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            public String getProduct_id() {
                return product_id;
            }

            public void setProduct_id(String product_id) {
                this.product_id = product_id;
            }
        }
    }
}
