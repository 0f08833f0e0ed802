/*
 * Holds string constants used as event names; each value is its constant's name in lower case.
 */
package com.quarevo.merchant.event;

/**
 * Declares only static constants and no instance state, so these values stay distinct as long as
 * the constant names do.
 */
public class EventName {
    /**
     * 系统倒计时回调
     */
    public static final String EVENT_NAME_SYSTEM_TIMER_DOWN = "event_name_system_timer_down";
    /**
     * 刷新技师列表
     */
    public static final String EVENT_NAME_REFRESH_PARTNER = "event_name_refresh_partner";

    /**
     * 刷新商户的服务项目列表
     */
    public static final String EVENT_NAME_REFRESH_SERVICE_LIST = "event_name_refresh_service_list";

    /**
     * 刷新商户积分
     */
    public static final String EVENT_NAME_REFRESH_BUSINESS_POINT = "event_name_refresh_business_point";

    /**
     * 完成认证
     */
    public static final String EVENT_NAME_FINISH_STORE_VERIFY = "event_name_finish_store_verify";

    /***
     * 刷新商户服务订单
     */
    public static final String EVENT_REFRESH_SERVICE_ORDER = "event_refresh_service_order";

    /**
     * 刷新顾客付款记录
     */
    public static final String EVENT_NAME_REFRESH_CUSTOMER_PAY_RECORD = "event_name_refresh_customer_pay_record";

}
