/*
 * Requests one page of a salesperson's income records through StaffModel and merges it into the
 * activity's orderAdapter. pageNo and pageSize are read from the same map that is sent. The
 * callback uses them to decide between replacing and appending rows and when paging ends. The
 * loading dialog appears only for the first page, and finish dismisses it for every page.
 */
package com.quarevo.merchant.view.presenter;

import com.evdavio.baselibrary.base.presenter.BasePresenter;
import com.evdavio.baselibrary.bean.BaseData;
import com.quarevo.merchant.R;
import com.quarevo.merchant.bean.WorkBalance;
import com.quarevo.merchant.network.ResponseCallback;
import com.quarevo.merchant.view.activity.SalerIncomeActivity;
import com.quarevo.merchant.view.model.StaffModel;

import java.util.List;
import java.util.Map;

/**
 * Loads pages of a salesperson's income records into the screen's adapter.
 */
public class SalerIncomePresenter extends BasePresenter {
    private final SalerIncomeActivity mView;
    private final StaffModel staffModel = new StaffModel();

    public SalerIncomePresenter(SalerIncomeActivity mView) {
        this.mView = mView;
    }

    public void selectSalerOrderStatistics(Map<String, String> map) {
        // Both keys must be present and numeric; otherwise parseInt throws NumberFormatException
        // before the request is sent.
        final int pageNo = Integer.parseInt(map.get("pageNo"));
        final int pageSize = Integer.parseInt(map.get("pageSize"));
        staffModel.selectSalerOrderStatistics(map, new ResponseCallback<BaseData<List<WorkBalance>>>() {
            @Override
            public void start() {
                super.start();
                // Only page 1 shows the dialog; load-more pages rely on the adapter's footer
                // state.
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
            public void onResponse(BaseData<List<WorkBalance>> body) {
                if (!body.isSuccess()) {
                    mView.showToast(body.getMessage());
                    return;
                }
                // Page 1 replaces the rows, later pages add to them; a short page ends paging.
                if (pageNo == 1) {
                    mView.orderAdapter.getData().clear();
                }
                // Null data is treated as zero rows and ends paging.
                int rows = body.getData() == null ? 0 : body.getData().size();
                if (rows > 0) {
                    mView.orderAdapter.addData(body.getData());
                }
                mView.orderAdapter.getLoadMoreModule().loadMoreComplete();
                // Example: pageSize 10 and 4 rows returned ends paging. Exactly 10 rows keeps it
                // open until a shorter page arrives.
                if (rows < pageSize) {
                    mView.orderAdapter.getLoadMoreModule().loadMoreEnd();
                }
                mView.showEmptyView(mView.orderAdapter, R.mipmap.ic_empty, "暂无数据", null, null, null);
                // Required because getData().clear() above changes the list behind the adapter's
                // back.
                mView.orderAdapter.notifyDataSetChanged();
            }
        });
    }
}
