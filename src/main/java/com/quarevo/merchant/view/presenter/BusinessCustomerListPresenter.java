/*
 * Loads customer pages through CustomerModel and writes them straight into the activity's adapter.
 * It handles the first-page reset, the load-more state and the empty view. Page number and size
 * are parsed from the same map that is sent as request parameters, so the map must hold both as
 * decimal strings. A missing key or a non-numeric value throws NumberFormatException before any
 * request is made.
 */
package com.quarevo.merchant.view.presenter;

import com.evdavio.baselibrary.base.presenter.BasePresenter;
import com.evdavio.baselibrary.bean.BaseData;
import com.quarevo.merchant.R;
import com.quarevo.merchant.bean.ShopApiCustomUserInfoData;
import com.quarevo.merchant.network.ResponseCallback;
import com.quarevo.merchant.view.activity.BusinessCustomerListActivity;
import com.quarevo.merchant.view.model.CustomerModel;

import java.util.List;
import java.util.Map;

/**
 * 客户列表Presenter
 */
public class BusinessCustomerListPresenter extends BasePresenter {

    private final BusinessCustomerListActivity mView;
    private final CustomerModel customerModel;

    /**
     * 构造方法
     *
     * @param mView -
     */
    public BusinessCustomerListPresenter(BusinessCustomerListActivity mView) {
        this.mView = mView;
        this.customerModel = new CustomerModel();
    }

    /**
     * 查询客户
     *
     * @param map 参数
     */
    public void selectCustomer(Map<String, String> map) {
        final int pageNum = Integer.parseInt(map.get("pageNum"));
        final int pageSize = Integer.parseInt(map.get("pageSize"));

        customerModel.shopApiCustomUserPage(map, new ResponseCallback<BaseData<List<ShopApiCustomUserInfoData>>>() {
            @Override
            public void onResponse(BaseData<List<ShopApiCustomUserInfoData>> data) {
                int rows = 0;
                // Page 1 replaces the list, so the old rows are cleared first; later pages append
                // to what is shown.
                if (pageNum == 1) {
                    mView.customerAdapter.getData().clear();
                }
                // A null list counts as zero rows, which also ends paging below.
                if (data.getData() != null) {
                    rows = data.getData().size();
                    mView.customerAdapter.addData(data.getData());
                }

                mView.customerAdapter.getLoadMoreModule().loadMoreComplete();
                // A short page marks the end. With pageSize 10, a reply of 7 rows calls
                // loadMoreEnd. A reply of exactly 10 rows leaves load-more open, and the next
                // request comes back with 0 rows and ends it.
                if (rows < pageSize) {
                    mView.customerAdapter.getLoadMoreModule().loadMoreEnd(false);
                }
                // The empty view is set after every response, not only when no rows came back.
                mView.showEmptyView(mView.customerAdapter, R.mipmap.ic_empty, "暂无数据",
                        null, null, null);
                mView.customerAdapter.notifyDataSetChanged();
            }

            @Override
            public void start() {
                super.start();
                // Only the first page shows the blocking dialog, while finish() dismisses on every
                // page.
                if (pageNum == 1) {
                    mView.showDialog();
                }
            }

            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }
        });
    }
}
