/*
 * Fetches one page of shop notices through SystemModel and hands the list to the activity
 * unchanged, leaving paging and empty-state handling to the view. The callback's only other job is
 * to dismiss the dialog when the request ends.
 */
package com.quarevo.merchant.view.presenter;

import com.evdavio.baselibrary.base.presenter.BasePresenter;
import com.evdavio.baselibrary.bean.BaseData;
import com.quarevo.merchant.bean.ShopApiNoticePageData;
import com.quarevo.merchant.network.ResponseCallback;
import com.quarevo.merchant.view.activity.BusinessAnnounceListActivity;
import com.quarevo.merchant.view.model.SystemModel;

import java.util.List;

/**
 * 公告列表Presenter
 */
public class BusinessAnnounceListPresenter extends BasePresenter {

    private BusinessAnnounceListActivity mView;
    private final SystemModel systemModel;

    public BusinessAnnounceListPresenter(BusinessAnnounceListActivity mView) {
        this.mView = mView;
        this.systemModel = new SystemModel();
    }

    /**
     * 公告列表
     */
    public void selectNotice(int pageNum, int pageSize) {
        // Page numbers go straight to the model, which adds the current shopId.
        systemModel.shopApiNoticePage(pageNum, pageSize, new ResponseCallback<BaseData<List<ShopApiNoticePageData>>>() {
            @Override
            public void onResponse(BaseData<List<ShopApiNoticePageData>> data) {
                // There is no success or null check, so whatever list the reply carries, null
                // included, reaches onGetNoticeSuccess.
                mView.onGetNoticeSuccess(data.getData());
            }

            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }
        });
    }
}
