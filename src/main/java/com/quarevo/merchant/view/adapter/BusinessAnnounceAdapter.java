/*
 * Binds notice entries into list rows, showing each entry's title and creation date. Implementing
 * LoadMoreModule and returning a BaseLoadMoreModule lets the base adapter take part in load-more
 * paging.
 */
package com.quarevo.merchant.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarevo.merchant.R;
import com.quarevo.merchant.bean.ShopApiNoticePageData;

public class BusinessAnnounceAdapter extends BaseQuickAdapter<ShopApiNoticePageData, BaseViewHolder> implements LoadMoreModule {
    public BusinessAnnounceAdapter() {
        super(R.layout.business_announce_item_view);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShopApiNoticePageData item) {
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_sub_title, item.getCreateDate());
    }

    /**
     * The base adapter calls this to get its load-more helper. The returned module is built around
     * the adapter it is given, so the paging state belongs to that list.
     */
    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
