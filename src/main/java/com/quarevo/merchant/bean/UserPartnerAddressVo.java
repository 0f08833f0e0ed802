package com.quarevo.merchant.bean;

import java.io.Serializable;

/**
 * One service point held by a partner.
 */
public class UserPartnerAddressVo implements Serializable {
    private int id;
    private String detail;
    private boolean checked;

    public int getId() {
        return id;
    }

    public String getDetail() {
        return detail;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
