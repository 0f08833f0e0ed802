/*
 * Sends the order tab's requests through OrderModel and hands each successful result to
 * OrderListFragment through a matching on... method; otherwise it shows the server's message as a
 * toast. Every request goes through the inner Callback. Callback shows the loading dialog only for
 * the row actions (reject reasons, technicians, accept, reject, print) and not for the list load.
 * It calls mView.dismiss() when any request finishes. The row position given to selectRejectReason
 * and selectTechList is carried through unchanged, so the fragment learns which row the answer
 * belongs to. Each callback holds the fragment through mView and calls into it when the answer
 * arrives.
 */
package com.quarevo.merchant.view.presenter;

import com.evdavio.baselibrary.base.presenter.BasePresenter;
import com.evdavio.baselibrary.bean.BaseData;
import com.evdavio.baselibrary.bean.BaseDataSimple;
import com.quarevo.merchant.bean.Order;
import com.quarevo.merchant.bean.Tech;
import com.quarevo.merchant.network.ResponseCallback;
import com.quarevo.merchant.view.fragment.OrderListFragment;
import com.quarevo.merchant.view.model.OrderModel;

import java.util.List;
import java.util.Map;

/**
 * Loads one tab's orders and runs the order actions of its rows. Failures are shown as toasts.
 */
public class OrderListPresenter extends BasePresenter {
    /**
     * Receives the results and is also the target of showDialog, dismiss and showToast for every
     * request below.
     */
    private final OrderListFragment mView;
    /**
     * One model instance per presenter, shared by all seven request methods.
     */
    private final OrderModel mOrderModel = new OrderModel();

    public OrderListPresenter(OrderListFragment mView) {
        this.mView = mView;
    }

    public void selectOrderList(Map<String, String> params) {
        // The list load passes false, so no loading dialog appears. getData() goes to the fragment
        // as it is, with no check on null or size.
        mOrderModel.selectOrderList(params, new Callback<BaseData<List<Order>>>(false) {
            @Override
            public void onResponse(BaseData<List<Order>> body) {
                if (body.isSuccess()) {
                    mView.onGetOrderListSuccess(body.getData());
                } else {
                    mView.showToast(body.getMessage());
                }
            }
        });
    }

    /**
     * position is captured by the callback and passed back, so the fragment can attach the reasons
     * to the row that asked for them.
     */
    public void selectRejectReason(int position) {
        mOrderModel.selectRejectReason(new Callback<BaseData<List<String>>>(true) {
            @Override
            public void onResponse(BaseData<List<String>> body) {
                if (body.isSuccess()) {
                    mView.onGetRejectReasonSuccess(body.getData(), position);
                } else {
                    mView.showToast(body.getMessage());
                }
            }
        });
    }

    /**
     * params go to the model unchanged. As with the reasons, position is only carried through to
     * onGetTechSuccess so the technician list reaches the right row.
     */
    public void selectTechList(Map<String, String> params, int position) {
        mOrderModel.selectTechList(params, new Callback<BaseData<List<Tech>>>(true) {
            @Override
            public void onResponse(BaseData<List<Tech>> body) {
                if (body.isSuccess()) {
                    mView.onGetTechSuccess(body.getData(), position);
                } else {
                    mView.showToast(body.getMessage());
                }
            }
        });
    }

    /**
     * On success only onAcceptOrderSuccess is called, so any list refresh after accepting happens
     * in the fragment.
     */
    public void acceptOrder(Map<String, String> params) {
        mOrderModel.acceptOrder(params, new Callback<BaseDataSimple>(true) {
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

    /**
     * Same flow as acceptOrder: params pass through unchanged and success only notifies the
     * fragment.
     */
    public void rejectOrder(Map<String, String> params) {
        mOrderModel.rejectOrder(params, new Callback<BaseDataSimple>(true) {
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

    /**
     * Nothing is passed back to the fragment: one toast line covers both outcomes, a fixed success
     * text or the server's message.
     */
    public void printOrder(long orderId) {
        mOrderModel.printOrder(orderId, new Callback<BaseDataSimple>(true) {
            @Override
            public void onResponse(BaseDataSimple body) {
                mView.showToast(body.isSuccess() ? "打印成功" : body.getMessage());
            }
        });
    }

    /**
     * Shows the loading dialog for actions; every call ends in mView.dismiss(), which also stops
     * the pull-to-refresh spinner.
     */
    private abstract class Callback<T> extends ResponseCallback<T> {
        /**
         * Set per request: true for the row actions, false for the list load.
         */
        private final boolean loading;

        Callback(boolean loading) {
            this.loading = loading;
        }

        @Override
        public void start() {
            // Keeps ResponseCallback's own start behaviour before adding the dialog.
            super.start();
            if (loading) mView.showDialog();
        }

        @Override
        public void finish() {
            super.finish();
            // Runs for both loading values, so with false it runs with no matching showDialog.
            mView.dismiss();
        }
    }
}
