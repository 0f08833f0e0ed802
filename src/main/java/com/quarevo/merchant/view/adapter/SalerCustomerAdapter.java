/*
 * Shows a paged list of customers with their order totals and scan-payment totals. The view
 * binding is attached once when each holder is created, and convert fills the bound views on every
 * rebind. The load-more module lets the host page further results into the same adapter.
 */
package com.quarevo.merchant.view.adapter;

import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewBindingHolder;
import com.evdavio.baselibrary.utils.StringUtils;
import com.quarevo.merchant.R;
import com.quarevo.merchant.bean.OrderUserVo;
import com.quarevo.merchant.databinding.SalerCustomerItemViewBinding;

public class SalerCustomerAdapter extends BaseQuickAdapter<OrderUserVo, BaseViewBindingHolder<SalerCustomerItemViewBinding>>
        implements LoadMoreModule {

    public SalerCustomerAdapter() {
        super(R.layout.saler_customer_item_view);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewBindingHolder<SalerCustomerItemViewBinding> viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        // The binding is created here rather than in convert, so convert can rely on
        // helper.binding being set for every holder, including recycled ones.
        viewHolder.setViewBinding(SalerCustomerItemViewBinding.bind(viewHolder.itemView));
    }

    @Override
    protected void convert(BaseViewBindingHolder<SalerCustomerItemViewBinding> helper, OrderUserVo item) {
        // The display name and phone are built into one HTML string in legacy mode, so the name
        // renders bold and the phone follows in smaller text inside parentheses.
        helper.binding.name.setText(Html.fromHtml("<b>" + item.getDisplayName() + "</b><small>(" + item.getPhone() + ")</small>", Html.FROM_HTML_MODE_LEGACY));
        helper.binding.amount.setText("订单成交额：¥" + StringUtils.moneyFormat(item.getOrderMoney(), true));
        helper.binding.orderNumber.setText("订单数：" + item.getOrderCount());
        helper.binding.lastDate.setText("最近下单时间：" + item.getOrderDate());

        helper.binding.qrcodeMoney.setText("扫码支付额：¥" + StringUtils.moneyFormat(item.getPayBillMoney(), true));
        helper.binding.qrcodeTotal.setText("支付数：" + item.getPayBillCount());
    }

    /**
     * Supplies the load-more module the adapter uses for paging; the host drives it when more
     * customers are fetched.
     */
    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
