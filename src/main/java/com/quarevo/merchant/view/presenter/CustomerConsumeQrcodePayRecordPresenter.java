/*
 * Loads one page of a customer's QR-code payment records into the fragment's adapter, using the
 * same paging scheme as the order-record presenter. Page 1 shows the loading dialog and replaces
 * existing rows, higher pages append, and a short page ends load-more.
 */
package com.quarevo.merchant.view.presenter;

import com.evdavio.baselibrary.bean.BaseData;
import com.quarevo.merchant.R;
import com.quarevo.merchant.bean.OrderBillVo;
import com.quarevo.merchant.network.ResponseCallback;
import com.quarevo.merchant.view.fragment.CustomerConsumeQrcodePayRecordFragment;
import com.quarevo.merchant.view.model.CustomerModel;

import java.util.List;
import java.util.Map;

public class CustomerConsumeQrcodePayRecordPresenter {
    private final CustomerConsumeQrcodePayRecordFragment mView;
    private final CustomerModel customerModel;

    public CustomerConsumeQrcodePayRecordPresenter(CustomerConsumeQrcodePayRecordFragment mView) {
        this.mView = mView;
        customerModel = new CustomerModel();
    }

    public void selectCustomerQrcodePayRecord(Map<String, String> map) {
        // Both values must be numeric strings in the caller's map; they are read once here and
        // captured by the callback.
        final int pageNo = Integer.parseInt(map.get("pageNo"));
        final int pageSize = Integer.parseInt(map.get("pageSize"));
        customerModel.selectCustomerQrcodePayRecord(map, new ResponseCallback<BaseData<List<OrderBillVo>>>() {
            @Override
            public void start() {
                super.start();
                // Only the first page shows the dialog, so later pages show no dialog while
                // loading. finish still calls dismiss for every page.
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
                if (pageNo == 1) {
                    mView.consumeRecordAdapter.getData().clear();
                }
                int realSize = 0;
                // A null data list counts as zero rows, which ends load-more for any positive
                // pageSize: with pageSize 20, null data gives realSize 0, and 0 < 20.
                if (null != body.data) {
                    realSize = body.data.size();
                    mView.consumeRecordAdapter.addData(body.data);
                }
                mView.consumeRecordAdapter.getLoadMoreModule().loadMoreComplete();
                if (realSize < pageSize) {
                    mView.consumeRecordAdapter.getLoadMoreModule().loadMoreEnd();
                }
                mView.showEmptyView(mView.consumeRecordAdapter, R.mipmap.ic_empty, "暂无数据！", null, null, null);
                mView.consumeRecordAdapter.notifyDataSetChanged();
            }
        });
    }
}
