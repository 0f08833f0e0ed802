/*
 * Lists the merchant's own services with image, name, price and unit, and maps each service's
 * audit status to a status badge, a shelf action and a refusal reason. Pending and rejected rows
 * hide the action. Approved rows show it, with an icon and label that flip according to the shelf
 * status. The action container is a child click target, so the host handles shelving through the
 * adapter's child click listener. Drag and load-more modules are attached for reordering and
 * paging.
 */
package com.quarevo.merchant.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseDraggableModule;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.flyco.roundview.RoundTextView;
import com.evdavio.baselibrary.utils.StringUtils;
import com.quarevo.merchant.R;
import com.quarevo.merchant.bean.MerchantService;

/**
 * 上下架 商品
 */
public class Service1Adapter extends BaseQuickAdapter<MerchantService, BaseViewHolder>
        implements DraggableModule, LoadMoreModule {
    public Service1Adapter() {
        super(R.layout.service_1_list_item_view);
        addChildClickViewIds(R.id.ll_make_on);
    }


    @Override
    protected void convert(BaseViewHolder helper, MerchantService item) {
        Glide.with(getContext()).load(item.getImage()).into((ImageView) helper.getView(R.id.iv_photo));
        helper.setText(R.id.tv_name, item.getServiceName());
        helper.setText(R.id.tv_money, StringUtils.moneyFormat(item.getSalePrice()));
        // A null or empty unit string is replaced by an empty string, so the unit view is cleared
        // on a recycled row rather than left with old text.
        helper.setText(R.id.tv_unit, TextUtils.isEmpty(item.getUnitTypeStr()) ? "" : item.getUnitTypeStr());
        RoundTextView roundTextView = helper.getView(R.id.tv_function);

        // Only audit statuses 0, 1 and 2 are handled. Each of those branches sets the badge,
        // divider, action container and refusal container, so those rows are fully restyled even
        // when their views are recycled.
        switch (item.getAuditStatus()) {
            case 0://审核中
                roundTextView.setVisibility(View.VISIBLE);
                roundTextView.setText("审核中");
                roundTextView.getDelegate().setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_ffeaea));
                roundTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_ff2400));
                helper.setGone(R.id.view_line, true);
                helper.setGone(R.id.ll_make_on, true);
                helper.setGone(R.id.refuseReasonView, true);
                break;
            case 1://审核通过
                // Status 1 is the on-shelf state. The badge is made INVISIBLE rather than GONE, so
                // it keeps its space, and the action offers taking the service off the shelf. Any
                // other status shows the badge and offers putting the service back on.
                if (item.getStatus() == 1) {
                    roundTextView.setText("上架中");
                    roundTextView.setVisibility(View.INVISIBLE);
                    helper.setImageResource(R.id.iv_operate, R.mipmap.ic_make_off);
                    helper.setText(R.id.tv_operate, "下架");
                } else {
                    roundTextView.setText("下架中");
                    roundTextView.setVisibility(View.VISIBLE);
                    helper.setImageResource(R.id.iv_operate, R.mipmap.ic_make_on);
                    helper.setText(R.id.tv_operate, "上架");
                }
                roundTextView.getDelegate().setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_bfbdbd));
                roundTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                // Only approved rows reveal the divider and the ll_make_on action container, so
                // the shelving click can only be reached in this state.
                helper.setGone(R.id.view_line, false);
                helper.setGone(R.id.ll_make_on, false);
                helper.setGone(R.id.refuseReasonView, true);
                break;
            case 2://未通过
                roundTextView.setVisibility(View.VISIBLE);
                roundTextView.setText("未通过");
                roundTextView.getDelegate().setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_ffeaea));
                roundTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_ff2400));
                helper.setGone(R.id.view_line, true);
                helper.setGone(R.id.ll_make_on, true);
                helper.setGone(R.id.refuseReasonView, false);
                // The refusal reason is shown only for rejected items; the other branches hide its
                // container.
                helper.setText(R.id.refuseReason, item.getRefuseReason());
                break;
        }
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    @Override
    public BaseDraggableModule addDraggableModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseDraggableModule(baseQuickAdapter);
    }
}
