package com.quarevo.merchant.view.activity.iview;

import com.quarevo.merchant.bean.ShopApiNoticePageData;

import java.util.List;

/**
 * Receives the page of shop notices shown by the announcement list.
 */
public interface IBusinessAnnounceListView {

    void onGetNoticeSuccess(List<ShopApiNoticePageData> body);
}
