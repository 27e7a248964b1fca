/*
 * Holds one company-level header: id, logo, name and two booleans, check and type. Both booleans
 * start false and are read through get-prefixed getters.
 */
package com.entity;

public class ShoppingCarParentEntity {
    private boolean check;
    private String company_id;
    /**
     * Type is a plain true/false flag whose meaning is not fixed here, and it is independent of
     * check.
     */
    private boolean type;
    private String company_logo;
    private String company_name;

    public boolean getCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public boolean getType() {
        return type;
    }

    public void setType(boolean type) {
        this.type = type;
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
}
