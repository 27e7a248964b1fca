/*
 * Wraps one success flag, which the only constructor requires, so no instance exists without a
 * value for it.
 */
package com.entity;

public class ApplyBackBean {
    private boolean status;

    public ApplyBackBean(boolean status) {
        this.status = status;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
