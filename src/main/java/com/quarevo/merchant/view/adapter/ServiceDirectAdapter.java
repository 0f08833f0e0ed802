/*
 * Lists services that can be joined, showing image, name, price and unit. The join button is
 * hidden for services that are already joined. Taps on the join button reach the host through the
 * adapter's child click listener, and the load-more module supports paging.
 */
package com.quarevo.merchant.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdavio.baselibrary.utils.StringUtils;
import com.quarevo.merchant.R;
import com.quarevo.merchant.bean.MerchantService;

public class ServiceDirectAdapter extends BaseQuickAdapter<MerchantService, BaseViewHolder>
        implements LoadMoreModule {

    public ServiceDirectAdapter() {
        super(R.layout.service_direct_item_view);
        addChildClickViewIds(R.id.tv_join);
    }

    @Override
    protected void convert(BaseViewHolder helper, MerchantService item) {
        Glide.with(getContext()).load(item.getImage()).into((ImageView) helper.getView(R.id.iv_photo));
        helper.setText(R.id.tv_name, item.getServiceName());
        helper.setText(R.id.tv_money, StringUtils.moneyFormat(item.getSalePrice()));
        helper.setText(R.id.tv_unit, TextUtils.isEmpty(item.getUnitTypeStr()) ? "" : item.getUnitTypeStr());

        // isJoin returns a Boolean that may be null, and null counts as not joined, so the button
        // stays visible. INVISIBLE is used instead of GONE so the button keeps its space and rows
        // line up.
        helper.getView(R.id.tv_join).setVisibility(item.isJoin() != null && item.isJoin() ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
