/*
 * Holds one item row: goods and spec ids, unit price, quantity, stock, status and labels, plus a
 * check flag. Its eleven String fields match those of ShoppingCartEntity's innermost
 * ProductListBean, with check added. No code here converts between the two, so whoever fills it
 * copies the values field by field.
 */
package com.entity;

public class ShoppingCarChildEntity {
    private boolean check;
    private String status;
    private String subid;
    /**
     * Unitprice, nums and stock are Strings. A total such as 2 × 9.5 = 19.0 needs both values
     * parsed first, and nothing here stops nums from exceeding stock.
     */
    private String unitprice;
    private String nums;
    private String specid;
    private String goodid;
    private String gpic;
    private String goodname;
    private String spec_info;
    private String stock;
    private String activity_name;

    /**
     * The boolean is read through getCheck, not through an is-prefixed getter.
     */
    public boolean getCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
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

    public String getGoodid() {
        return goodid;
    }

    public void setGoodid(String goodid) {
        this.goodid = goodid;
    }

    public String getGpic() {
        return gpic;
    }

    public void setGpic(String gpic) {
        this.gpic = gpic;
    }

    public String getGoodname() {
        return goodname;
    }

    public void setGoodname(String goodname) {
        this.goodname = goodname;
    }

    public String getSpec_info() {
        return spec_info;
    }

    public void setSpec_info(String spec_info) {
        this.spec_info = spec_info;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public String getActivity_name() {
        return activity_name;
    }

    public void setActivity_name(String activity_name) {
        this.activity_name = activity_name;
    }
}
