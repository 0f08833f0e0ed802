package com.quarevo.merchant.bean;

/**
 * One entry of the shop's account: a fee to pay (type 3 management fee, 4 deposit; status 1 paid)
 * or a record of income or withdrawal (type 6 carries the customer's paid amount in orderMoney).
 */
public class ShopApiShopAccountEnsureData {
    private int type;
    private int status;
    private String remark;
    private double money;
    private double orderMoney;
    private String createDate;

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public String getRemark() {
        return remark;
    }

    public double getMoney() {
        return money;
    }

    public double getOrderMoney() {
        return orderMoney;
    }

    public String getCreateDate() {
        return createDate;
    }
}
