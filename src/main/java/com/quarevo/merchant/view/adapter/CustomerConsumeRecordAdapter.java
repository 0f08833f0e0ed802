/*
 * Lists consume records, one OrderBillVo per row, through a view binding attached once per view
 * holder and reused on every bind. Each row shows salesperson, commission, date and order amount
 * behind fixed text labels. Money values pass through StringUtils.moneyFormat. A remark line
 * appears only when the remark has characters.
 */
package com.quarevo.merchant.view.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewBindingHolder;
import com.evdavio.baselibrary.utils.StringUtils;
import com.quarevo.merchant.R;
import com.quarevo.merchant.bean.OrderBillVo;
import com.quarevo.merchant.databinding.CustomerConsumeRecordItemViewBinding;

public class CustomerConsumeRecordAdapter extends BaseQuickAdapter<OrderBillVo,BaseViewBindingHolder<CustomerConsumeRecordItemViewBinding>> implements LoadMoreModule {

    public CustomerConsumeRecordAdapter() {
        super(R.layout.customer_consume_record_item_view);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewBindingHolder<CustomerConsumeRecordItemViewBinding> viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        // Attaching the binding at holder creation lets convert use baseViewHolder.binding
        // directly; convert depends on this step having run before any bind.
        viewHolder.setViewBinding(CustomerConsumeRecordItemViewBinding.bind(viewHolder.itemView));
    }

    @Override
    protected void convert(BaseViewBindingHolder<CustomerConsumeRecordItemViewBinding> baseViewHolder, OrderBillVo orderBillVo) {
        baseViewHolder.binding.saler.setText("销售员："+orderBillVo.getSalerName());
        // Both money fields are formatted the same way before the currency prefix is added, so
        // commission and order amount display consistently.
        baseViewHolder.binding.income.setText("提成："+"￥："+StringUtils.moneyFormat(orderBillVo.getSalerMoney(),true));
        baseViewHolder.binding.date.setText("日期："+orderBillVo.getCreateDate());
        baseViewHolder.binding.orderMoney.setText("￥"+StringUtils.moneyFormat(orderBillVo.getMoney(),true));
        // Visibility is set in both branches because a recycled row would otherwise keep the
        // remark state of the record it showed before.
        if(!StringUtils.isNoChars(orderBillVo.getRemark())){
            baseViewHolder.binding.remark.setVisibility(View.VISIBLE);
            baseViewHolder.binding.remark.setText("备注："+orderBillVo.getRemark());
        }else{
            baseViewHolder.binding.remark.setVisibility(View.GONE);
        }
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
