/*
 * Backs OrderDetailActivity by loading an order, the reject reasons and the tech list, and by
 * sending accept, reject and print. Every request uses the inner Callback, so the activity's
 * dialog shows while each one runs. Accept and reject report success through their own activity
 * method and otherwise show the server message. The caller builds the parameter maps for the tech
 * list, accept and reject.
 */
package com.quarevo.merchant.view.presenter;

import com.evdavio.baselibrary.base.presenter.BasePresenter;
import com.evdavio.baselibrary.bean.BaseData;
import com.evdavio.baselibrary.bean.BaseDataSimple;
import com.quarevo.merchant.bean.Order;
import com.quarevo.merchant.bean.Tech;
import com.quarevo.merchant.network.ResponseCallback;
import com.quarevo.merchant.view.activity.OrderDetailActivity;
import com.quarevo.merchant.view.model.OrderModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads one order and runs its actions. Failures are shown as toasts.
 */
public class OrderDetailPresenter extends BasePresenter {
    private final OrderDetailActivity mView;
    private final OrderModel mOrderModel = new OrderModel();

    public OrderDetailPresenter(OrderDetailActivity mView) {
        this.mView = mView;
    }

    public void selectOrderDetail(long orderId) {
        Map<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(orderId));
        // Nothing here checks isSuccess, so the activity gets whatever data the body holds, even
        // on failure.
        mOrderModel.selectOrderDetail(params, new Callback<BaseData<Order>>() {
            @Override
            public void onResponse(BaseData<Order> body) {
                // A missing order comes back without data; the screen then says so and closes.
                mView.onGetOrderDetailSuccess(body.getData());
            }
        });
    }

    public void selectRejectReason() {
        mOrderModel.selectRejectReason(new Callback<BaseData<List<String>>>() {
            @Override
            public void onResponse(BaseData<List<String>> body) {
                if (body.isSuccess()) {
                    mView.onGetRejectReasonSuccess(body.getData());
                } else {
                    mView.showToast(body.getMessage());
                }
            }
        });
    }

    public void selectTechList(Map<String, String> params) {
        // The activity's map is sent unchanged.
        mOrderModel.selectTechList(params, new Callback<BaseData<List<Tech>>>() {
            @Override
            public void onResponse(BaseData<List<Tech>> body) {
                if (body.isSuccess()) {
                    mView.onGetTechSuccess(body.getData());
                } else {
                    mView.showToast(body.getMessage());
                }
            }
        });
    }

    public void acceptOrder(Map<String, String> params) {
        mOrderModel.acceptOrder(params, new Callback<BaseDataSimple>() {
            @Override
            public void onResponse(BaseDataSimple body) {
                if (body.isSuccess()) {
                    mView.onAcceptOrderSuccess();
                } else {
                    mView.showToast(body.getMessage());
                }
            }
        });
    }

    public void rejectOrder(Map<String, String> params) {
        mOrderModel.rejectOrder(params, new Callback<BaseDataSimple>() {
            @Override
            public void onResponse(BaseDataSimple body) {
                if (body.isSuccess()) {
                    mView.onRejectOrderSuccess();
                } else {
                    mView.showToast(body.getMessage());
                }
            }
        });
    }

    public void printOrder(long orderId) {
        mOrderModel.printOrder(orderId, new Callback<BaseDataSimple>() {
            @Override
            public void onResponse(BaseDataSimple body) {
                // Print has no success callback of its own, so both outcomes end as a toast.
                mView.showToast(body.isSuccess() ? "打印成功" : body.getMessage());
            }
        });
    }

    /**
     * Generic over the body type, so all six requests share one piece of dialog handling. The
     * super calls keep the base start and finish behaviour.
     */
    private abstract class Callback<T> extends ResponseCallback<T> {
        @Override
        public void start() {
            super.start();
            mView.showDialog();
        }

        @Override
        public void finish() {
            super.finish();
            mView.dismiss();
        }
    }
}
