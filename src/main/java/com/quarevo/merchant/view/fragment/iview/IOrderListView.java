/*
 * Success callbacks for an order list: loaded orders, technician and reject-reason lists that come
 * back with the int position they were asked for, and accept or reject completion.
 */
package com.quarevo.merchant.view.fragment.iview;

import com.quarevo.merchant.bean.Order;
import com.quarevo.merchant.bean.Tech;

import java.util.List;

/**
 * 订单列表
 */
public interface IOrderListView {

    void onGetOrderListSuccess(List<Order> result);

    void onGetTechSuccess(List<Tech> result, int position);

    void onAcceptOrderSuccess();

    void onGetRejectReasonSuccess(List<String> result, int position);

    void onRejectOrderSuccess();

}
