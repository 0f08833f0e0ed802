package com.quarevo.merchant.view.activity.iview;

import com.quarevo.merchant.bean.Order;
import com.quarevo.merchant.bean.Tech;

import java.util.List;

/**
 * Covers loading the order, rejecting or accepting it, and loading reasons and technicians.
 */
public interface IOrderDetailView {
    void onGetOrderDetailSuccess(Order order);

    void onRejectOrderSuccess();

    void onAcceptOrderSuccess();

    void onGetRejectReasonSuccess(List<String> reasons);

    void onGetTechSuccess(List<Tech> technicians);
}
