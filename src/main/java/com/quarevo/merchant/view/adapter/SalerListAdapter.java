/*
 * Lists sales staff with avatar, name, customer count, completed deal count and total income, with
 * each figure highlighted through HTML font tags. Holders get their view binding at creation,
 * convert fills it for each item, and the load-more module supports paging. The more icon and the
 * whole item view are both child click targets, so the host tells the two apart by view id in the
 * adapter's child click listener.
 */
package com.quarevo.merchant.view.adapter;

import android.text.Html;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewBindingHolder;
import com.evdavio.baselibrary.utils.StringUtils;
import com.quarevo.merchant.App;
import com.quarevo.merchant.R;
import com.quarevo.merchant.bean.Tech;
import com.quarevo.merchant.databinding.SalerListItemViewBinding;

public class SalerListAdapter extends BaseQuickAdapter<Tech, BaseViewBindingHolder<SalerListItemViewBinding>>
        implements LoadMoreModule {

    public SalerListAdapter() {
        super(R.layout.saler_list_item_view);
        addChildClickViewIds(R.id.iv_more, R.id.itemView);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewBindingHolder<SalerListItemViewBinding> viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        viewHolder.setViewBinding(SalerListItemViewBinding.bind(viewHolder.itemView));
    }

    @Override
    protected void convert(BaseViewBindingHolder<SalerListItemViewBinding> helper, Tech item) {
        Glide.with(App.getApp())
                .load(item.getAvatar())
                .placeholder(R.drawable.image_placeholder)
                .into(helper.binding.avatar);
        helper.binding.name.setText(item.getUserName());
        helper.binding.customerCount.setText(Html.fromHtml("客户：<font color='#111111'>"
                + item.getCustomCount() + "</font>", Html.FROM_HTML_MODE_LEGACY));
        // The deal count is the sum of work orders and pay bills. For example, 3 work orders and 2
        // pay bills display as 5 deals.
        helper.binding.count.setText(Html.fromHtml("成交：<font color='#111111'>"
                + (item.getWorkOrderCount() + item.getPayBillCount()) + "单</font>", Html.FROM_HTML_MODE_LEGACY));

        // Income uses the single-argument moneyFormat overload, unlike the customer and order
        // amounts, which pass true as a second argument.
        helper.binding.income.setText(Html.fromHtml("总收入：<font color='#111111'>¥" +
                StringUtils.moneyFormat(item.getTotalBalance()) + "</font>", Html.FROM_HTML_MODE_LEGACY));
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
