package com.quarevo.merchant.bean;

/**
 * A fee the shop owes or paid (status 1 paid); type tells the fee kind the pay order is made for.
 */
public class ShopApiShopAccountEnsureData {
    private int status;
    private String remark;
    private double money;
    private int type;
    private double orderMoney;
    private String createDate;

    public int getStatus() {
        return status;
    }

    public String getRemark() {
        return remark;
    }

    public double getMoney() {
        return money;
    }

    public int getType() {
        return type;
    }

    public double getOrderMoney() {
        return orderMoney;
    }

    public String getCreateDate() {
        return createDate;
    }
}
