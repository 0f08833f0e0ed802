package com.quarevo.merchant.event;

/**
 * The order filters chosen on the order tab (sticky): dates as "yyyy-MM-dd", order number, the
 * customer's name or phone, the technician's name and a service id (0 for any).
 */
public class EventOrderSearchConditions {
    private final String startTime;
    private final String endTime;
    private final String orderSn;
    private final String phone;
    private final String techName;
    private final int serviceId;

    public EventOrderSearchConditions(String startTime, String endTime, String orderSn, String phone, String techName, int serviceId) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.orderSn = orderSn;
        this.phone = phone;
        this.techName = techName;
        this.serviceId = serviceId;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getPhone() {
        return phone;
    }

    public String getTechName() {
        return techName;
    }

    public int getServiceId() {
        return serviceId;
    }
}
