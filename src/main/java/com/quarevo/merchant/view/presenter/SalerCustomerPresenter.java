/*
 * Requests one page of a salesperson's customers through StaffModel and merges it into the
 * activity's customerAdapter. The page number and size are read from the same map that is sent.
 * The callback then knows whether to replace or append rows and when to stop paging. Only the
 * first page shows the loading dialog, while every page dismisses it in finish.
 */
package com.quarevo.merchant.view.presenter;

import com.evdavio.baselibrary.base.presenter.BasePresenter;
import com.evdavio.baselibrary.bean.BaseData;
import com.quarevo.merchant.R;
import com.quarevo.merchant.bean.OrderUserVo;
import com.quarevo.merchant.network.ResponseCallback;
import com.quarevo.merchant.view.activity.SalerCustomerActivity;
import com.quarevo.merchant.view.model.StaffModel;

import java.util.List;
import java.util.Map;

/**
 * Loads pages of a salesperson's customers into the screen's adapter.
 */
public class SalerCustomerPresenter extends BasePresenter {
    private final SalerCustomerActivity mView;
    private final StaffModel staffModel = new StaffModel();

    public SalerCustomerPresenter(SalerCustomerActivity mView) {
        this.mView = mView;
    }

    public void selectSalerCustomer(Map<String, String> map) {
        // Both keys must be present and numeric; otherwise parseInt throws NumberFormatException
        // before any request is sent, including when a key is missing.
        final int pageNo = Integer.parseInt(map.get("pageNo"));
        final int pageSize = Integer.parseInt(map.get("pageSize"));
        staffModel.selectSalerCustomer(map, new ResponseCallback<BaseData<List<OrderUserVo>>>() {
            @Override
            public void start() {
                super.start();
                // Later pages skip the dialog; the adapter's load-more state covers them.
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
            public void onResponse(BaseData<List<OrderUserVo>> body) {
                if (!body.isSuccess()) {
                    mView.showToast(body.getMessage());
                    return;
                }
                // Page 1 replaces the rows, later pages add to them; a short page ends paging.
                if (pageNo == 1) {
                    mView.customerAdapter.getData().clear();
                }
                // Null data counts as zero rows, so it ends paging like an empty page.
                int rows = body.getData() == null ? 0 : body.getData().size();
                if (rows > 0) {
                    mView.customerAdapter.addData(body.getData());
                }
                mView.customerAdapter.getLoadMoreModule().loadMoreComplete();
                // Example: with pageSize 20, a page of 12 rows stops further loading. A full page
                // of 20 leaves paging open, and a following empty page ends it.
                if (rows < pageSize) {
                    mView.customerAdapter.getLoadMoreModule().loadMoreEnd();
                }
                // Applied after every successful page, first or later, with the same icon and
                // text.
                mView.showEmptyView(mView.customerAdapter, R.mipmap.ic_empty, "暂无数据", null, null, null);
                // Needed because clear() on getData() changes the list without notifying the
                // adapter.
                mView.customerAdapter.notifyDataSetChanged();
            }
        });
    }
}
