/*
 * Holds one shop customer's totals as read-only data. It is Serializable, so an instance can
 * travel whole through Java serialization, such as a Bundle extra.
 */
package com.quarevo.merchant.bean;

import java.io.Serializable;

/**
 * A shop's customer with their order and QR payment totals.
 */
public class ShopApiCustomUserInfoData implements Serializable {
    private int userId;
    private String displayName;
    private String phone;
    /**
     * sumDealMoney and countOrder cover orders only; payBillMoney and payBillCount hold the QR
     * payments separately.
     */
    private double sumDealMoney;
    private int countOrder;
    private double payBillMoney;
    private int payBillCount;
    /**
     * Kept as a raw string; nothing here parses it.
     */
    private String lastOrderDate;

    public int getUserId() {
        return userId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getPhone() {
        return phone;
    }

    public double getSumDealMoney() {
        return sumDealMoney;
    }

    public int getCountOrder() {
        return countOrder;
    }

    public double getPayBillMoney() {
        return payBillMoney;
    }

    public int getPayBillCount() {
        return payBillCount;
    }

    public String getLastOrderDate() {
        return lastOrderDate;
    }
}
