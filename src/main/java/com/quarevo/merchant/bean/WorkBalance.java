package com.quarevo.merchant.bean;

/**
 * One income record of a salesperson: the customer, the order or payment and the commission (value).
 */
public class WorkBalance {
    private String userName;
    private String userPhone;
    private double orderMoney;
    private String orderNumber;
    private String orderDate;
    private double value;
    private String billRemark;

    public String getUserName() {
        return userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public double getOrderMoney() {
        return orderMoney;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public double getValue() {
        return value;
    }

    public String getBillRemark() {
        return billRemark;
    }
}
