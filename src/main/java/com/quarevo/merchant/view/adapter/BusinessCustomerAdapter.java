/*
 * Binds customer summaries into rows through a generated view binding. Each row shows a bold name
 * with the phone number, order and scan-payment totals, and the last order date or a placeholder.
 * The adapter supports load-more paging through a BaseLoadMoreModule.
 */
package com.quarevo.merchant.view.adapter;

import android.text.Html;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewBindingHolder;
import com.evdavio.baselibrary.utils.StringUtils;
import com.quarevo.merchant.R;
import com.quarevo.merchant.bean.ShopApiCustomUserInfoData;
import com.quarevo.merchant.databinding.BusinessCustomerItemViewBinding;

public class BusinessCustomerAdapter extends BaseQuickAdapter<ShopApiCustomUserInfoData, BaseViewBindingHolder<BusinessCustomerItemViewBinding>> implements LoadMoreModule {
    public BusinessCustomerAdapter() {
        super(R.layout.business_customer_item_view);
    }

    @Override
    protected void onItemViewHolderCreated(@NonNull BaseViewBindingHolder<BusinessCustomerItemViewBinding> holder, int viewType) {
        super.onItemViewHolderCreated(holder, viewType);
        holder.setViewBinding(BusinessCustomerItemViewBinding.bind(holder.itemView));
    }

    @Override
    protected void convert(BaseViewBindingHolder<BusinessCustomerItemViewBinding> holder, ShopApiCustomUserInfoData item) {
        // Builds a small HTML string so that only the display name is bold and black, while the
        // phone number follows in full-width parentheses in the view's own style.
        holder.binding.name.setText(Html.fromHtml("<font color='black'><b>" + item.getDisplayName() + "</b></font>" + "（" + item.getPhone() + "）", Html.FROM_HTML_MODE_LEGACY));
        holder.binding.orderMoney.setText("订单成交额：¥" + StringUtils.moneyFormat(item.getSumDealMoney(), true));
        holder.binding.orderTotal.setText("订单数：" + item.getCountOrder());
        holder.binding.qrcodeMoney.setText("扫码支付额：¥" + StringUtils.moneyFormat(item.getPayBillMoney(), true));
        holder.binding.qrcodeTotal.setText("支付数：" + item.getPayBillCount());
        // When StringUtils.isNoChars reports that the last order date has no characters, the label
        // falls back to 暂未下单 instead of showing an empty value.
        if (!StringUtils.isNoChars(item.getLastOrderDate())) {
            holder.binding.lastDate.setText("最近消费时间：" + item.getLastOrderDate());
        } else {
            holder.binding.lastDate.setText("最近消费时间：暂未下单");
        }
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
