/*
 * Holds one customer's totals for a salesperson as read-only data; nothing here assigns the
 * fields, so unset numbers read as 0 and strings as null.
 */
package com.quarevo.merchant.bean;

/**
 * A salesperson's customer with their order and QR payment totals.
 */
public class OrderUserVo {
    private String displayName;
    private String phone;
    private double orderMoney;
    private int orderCount;
    private String orderDate;
    /**
     * QR payments are counted apart from orders, so a combined total must add payBillMoney to
     * orderMoney.
     */
    private double payBillMoney;
    private int payBillCount;

    public String getDisplayName() {
        return displayName;
    }

    public String getPhone() {
        return phone;
    }

    public double getOrderMoney() {
        return orderMoney;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public double getPayBillMoney() {
        return payBillMoney;
    }

    public int getPayBillCount() {
        return payBillCount;
    }
}
