/*
 * Holds one service order as received: the customer's contact and location, the work user's id and
 * profile with ratings, meal counts, the base money plus any added price with its status, remark
 * and images, the service lines and the work records. Almost every field has only a getter. The
 * few setters cover the status, workUserId and the work* profile fields. Nothing here computes or
 * validates anything: dates stay strings and lists come back as stored.
 */
package com.quarevo.merchant.bean;

import com.evdavio.baselibrary.bean.WorkOrderRecord;
import java.util.List;

/**
 * A service order of the shop. Status: -3 user cancelled, -2 system cancelled, -1 merchant cancelled, 1 pending, 2 in progress, 3 done.
 */
public class Order {
    private long id;
    private int status;
    private int orderModel;
    private int workUserId;
    /**
     * Boxed Integer, unlike status, so an absent value stays null instead of 0; unboxing it into
     * an int while it is null throws NullPointerException.
     */
    private Integer workOrderStatus;
    private String orderSn;
    /**
     * All dates and times, expriceTime included, are kept as raw strings; nothing here parses them
     * or checks their format.
     */
    private String createDate;
    private String acceptDate;
    private String expriceTime;
    private String startDate;
    private String endDate;
    private String contactName;
    private String contactPhone;
    private String contactAddress;
    /**
     * Coordinates default to 0.0 when never set, which cannot be told apart from a real point at
     * latitude 0, longitude 0.
     */
    private double lat;
    private double lng;
    private String userRemark;
    /**
     * A single String rather than a list, as is addPriceImages; splitting it into separate images
     * is left to callers.
     */
    private String images;
    private String refuseReason;
    private String workAvatar;
    private String workName;
    private String workTags;
    private float workScore;
    private int workCommentCount;
    private float workGoodCommentRate;
    private long commentId;
    private float orderScore;
    private int mealId;
    private int mealNum;
    private int mealTotal;
    /**
     * Amounts are doubles, so sums can pick up binary rounding, e.g. 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    private double money;
    private double addPrice;
    private boolean isAddPrice;
    private int addPriceStatus;
    private String addPriceRemark;
    private String addPriceImages;
    /**
     * Both lists stay null if never set, and their getters return the stored list itself, so a
     * change made through a getter alters this order.
     */
    private List<ServiceOrderGood> userOrderItemList;
    private List<WorkOrderRecord> recordList;

    public long getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Along with setWorkUserId and the work* setters, this is one of the few mutators, so the
     * status can change in place without building a new Order.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public int getOrderModel() {
        return orderModel;
    }

    public int getWorkUserId() {
        return workUserId;
    }

    public void setWorkUserId(int workUserId) {
        this.workUserId = workUserId;
    }

    public Integer getWorkOrderStatus() {
        return workOrderStatus;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getAcceptDate() {
        return acceptDate;
    }

    public String getExpriceTime() {
        return expriceTime;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getContactAddress() {
        return contactAddress;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getUserRemark() {
        return userRemark;
    }

    public String getImages() {
        return images;
    }

    public String getRefuseReason() {
        return refuseReason;
    }

    public String getWorkAvatar() {
        return workAvatar;
    }

    public void setWorkAvatar(String workAvatar) {
        this.workAvatar = workAvatar;
    }

    public String getWorkName() {
        return workName;
    }

    public void setWorkName(String workName) {
        this.workName = workName;
    }

    public String getWorkTags() {
        return workTags;
    }

    public void setWorkTags(String workTags) {
        this.workTags = workTags;
    }

    public float getWorkScore() {
        return workScore;
    }

    public void setWorkScore(float workScore) {
        this.workScore = workScore;
    }

    public int getWorkCommentCount() {
        return workCommentCount;
    }

    public void setWorkCommentCount(int workCommentCount) {
        this.workCommentCount = workCommentCount;
    }

    public float getWorkGoodCommentRate() {
        return workGoodCommentRate;
    }

    public void setWorkGoodCommentRate(float workGoodCommentRate) {
        this.workGoodCommentRate = workGoodCommentRate;
    }

    public long getCommentId() {
        return commentId;
    }

    public float getOrderScore() {
        return orderScore;
    }

    public int getMealId() {
        return mealId;
    }

    public int getMealNum() {
        return mealNum;
    }

    public int getMealTotal() {
        return mealTotal;
    }

    public double getMoney() {
        return money;
    }

    public double getAddPrice() {
        return addPrice;
    }

    public boolean isAddPrice() {
        return isAddPrice;
    }

    public int getAddPriceStatus() {
        return addPriceStatus;
    }

    public String getAddPriceRemark() {
        return addPriceRemark;
    }

    public String getAddPriceImages() {
        return addPriceImages;
    }

    public List<ServiceOrderGood> getUserOrderItemList() {
        return userOrderItemList;
    }

    public List<WorkOrderRecord> getRecordList() {
        return recordList;
    }
}
