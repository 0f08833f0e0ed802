package com.quarevo.merchant.bean;

/**
 * One entry of the system dictionary, looked up by code.
 */
public class SystemDict {
    private String remark;

    public String getRemark() {
        return remark;
    }
}
