/*
 * Lists a salesperson's order earnings: buyer name and phone, order amount, date, highlighted
 * income and an optional remark. A type flag set from outside decides whether the order-number
 * line is shown. Because convert reads that flag on every bind, it should be set before data is
 * bound, or followed by a refresh. Holders receive their view binding on creation, and the
 * load-more module supports paging.
 */
package com.quarevo.merchant.view.adapter;

import android.text.Html;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewBindingHolder;
import com.evdavio.baselibrary.utils.StringUtils;
import com.quarevo.merchant.R;
import com.quarevo.merchant.bean.WorkBalance;
import com.quarevo.merchant.databinding.SalerOrderItemViewBinding;

public class SalerOrderAdapter extends BaseQuickAdapter<WorkBalance, BaseViewBindingHolder<SalerOrderItemViewBinding>>
        implements LoadMoreModule {

    /**
     * Display mode read in convert. Only 1 shows the order number; any other value, including the
     * default 0, hides it.
     */
    private int type;

    public SalerOrderAdapter() {
        super(R.layout.saler_order_item_view);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewBindingHolder<SalerOrderItemViewBinding> viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        viewHolder.setViewBinding(SalerOrderItemViewBinding.bind(viewHolder.itemView));
    }

    @Override
    protected void convert(BaseViewBindingHolder<SalerOrderItemViewBinding> helper, WorkBalance item) {
        helper.binding.name.setText(item.getUserName() + "（" + item.getUserPhone() + "）");
        helper.binding.orderAmount.setText("订单金额：¥" + StringUtils.moneyFormat(item.getOrderMoney(), true));
        if (type == 1) {
            helper.binding.orderNumber.setVisibility(View.VISIBLE);
            helper.binding.orderNumber.setText("订单编号：" + item.getOrderNumber());
        } else {
            // Rows are recycled, so visibility is set explicitly in both branches; otherwise a row
            // could keep the state left by a previous item.
            helper.binding.orderNumber.setVisibility(View.GONE);
        }
        helper.binding.orderDate.setText("时间：" + item.getOrderDate());
        helper.binding.income.setText(Html.fromHtml("收益：<font color='#E82B2B'>¥<b>" + StringUtils.moneyFormat(item.getValue(), true)
                + "</b></font>", Html.FROM_HTML_MODE_LEGACY));

        // When isNoChars reports the remark as empty, the remark line is hidden. Both branches set
        // visibility, for the same reason of recycling.
        if (StringUtils.isNoChars(item.getBillRemark())) {
            helper.binding.billRemark.setVisibility(View.GONE);
        } else {
            helper.binding.billRemark.setVisibility(View.VISIBLE);
            helper.binding.billRemark.setText("备注：" + item.getBillRemark());
        }
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    /**
     * Does not call notifyDataSetChanged, so rows that are already bound keep their old
     * order-number visibility until they are rebound.
     */
    public void setType(int type) {
        this.type = type;
    }
}
