/*
 * A category node that can hold child categories of the same type, forming a tree. Only checked
 * can change after creation.
 */
package com.quarevo.merchant.bean;

import java.util.List;

/**
 * A shop category with its sub-categories; checked marks the user's choice.
 */
public class MerchantType {
    private int id;
    private String name;
    /**
     * childList is null when it was never filled, so callers should check it before iterating.
     */
    private List<MerchantType> childList;
    private boolean checked;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<MerchantType> getChildList() {
        return childList;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
