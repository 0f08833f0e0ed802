/*
 * Fetches one page of a customer's consumption order records, merges it into the fragment's
 * adapter and updates the adapter's load-more state. The caller supplies the query map, which must
 * hold numeric pageNo and pageSize strings. Page 1 shows the loading dialog and replaces the list,
 * and later pages append to it.
 */
package com.quarevo.merchant.view.presenter;

import com.evdavio.baselibrary.bean.BaseData;
import com.quarevo.merchant.R;
import com.quarevo.merchant.bean.OrderBillVo;
import com.quarevo.merchant.network.ResponseCallback;
import com.quarevo.merchant.view.fragment.CustomerConsumeOrderRecordFragment;
import com.quarevo.merchant.view.model.CustomerModel;

import java.util.List;
import java.util.Map;

public class CustomerConsumeOrderRecordPresenter {
    private final CustomerConsumeOrderRecordFragment mView;
    private final CustomerModel customerModel;

    public CustomerConsumeOrderRecordPresenter(CustomerConsumeOrderRecordFragment mView) {
        this.mView = mView;
        customerModel = new CustomerModel();
    }

    public void selectCustomerOrderRecord(Map<String, String> map) {
        // These are parsed before the request so the callback can compare against them; a missing
        // or non-numeric value throws NumberFormatException here.
        final int pageNo = Integer.parseInt(map.get("pageNo"));
        final int pageSize = Integer.parseInt(map.get("pageSize"));
        customerModel.selectCustomerOrderRecord(map, new ResponseCallback<BaseData<List<OrderBillVo>>>() {
            @Override
            public void start() {
                super.start();
                if (pageNo == 1) {
                    mView.showDialog();
                }
            }

            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onResponse(BaseData<List<OrderBillVo>> body) {
                // The old rows are cleared in the callback, not before the request, so they stay
                // visible until page 1 arrives.
                if (pageNo == 1) {
                    mView.consumeRecordAdapter.getData().clear();
                }
                int realSize = 0;
                if (null != body.data) {
                    realSize = body.data.size();
                    mView.consumeRecordAdapter.addData(body.data);
                }
                mView.consumeRecordAdapter.getLoadMoreModule().loadMoreComplete();
                // A page with fewer rows than requested marks the end: with pageSize 10, a page of
                // 7 calls loadMoreEnd, while a full page of 10 leaves loading more possible.
                if (realSize < pageSize) {
                    mView.consumeRecordAdapter.getLoadMoreModule().loadMoreEnd();
                }
                mView.showEmptyView(mView.consumeRecordAdapter, R.mipmap.ic_empty, "暂无数据！", null, null, null);
                mView.consumeRecordAdapter.notifyDataSetChanged();
            }
        });
    }
}
