/*
 * Binds service-point addresses into list rows. Each row shows the detail text and the service
 * range in kilometres. A review-status label is chosen from the numeric status, and a
 * rejection-reason line appears only for rejected entries that carry a remark.
 */
package com.quarevo.merchant.view.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdavio.baselibrary.utils.StringUtils;
import com.quarevo.merchant.R;
import com.quarevo.merchant.bean.ShopApiShopAddressData;

public class BusinessAreaAdapter extends BaseQuickAdapter<ShopApiShopAddressData.Address, BaseViewHolder> {
    public BusinessAreaAdapter() {
        super(R.layout.business_area_item_view);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShopApiShopAddressData.Address item) {
        holder.setText(R.id.tv_location, "服务点：" + item.getDetail());
        // The range is divided by 1000 and labelled 公里 (kilometres), so the stored value is in
        // metres. For example, 2500 becomes 2.5f before StringUtils.moneyFormat formats it.
        holder.setText(R.id.tv_range, "服务范围：" + StringUtils.moneyFormat(item.getServiceRange() / 1000f) + "公里");
        // Only statuses 0, 1 and 2 are handled. Any other value matches no case and sets neither
        // the status text nor the reason line's visibility.
        switch (item.getStatus()) {
            case 0:
                holder.setText(R.id.status, "审核中");
                holder.setGone(R.id.refuseReason, true);
                break;
            case 1:
                holder.setText(R.id.status, "审核通过");
                holder.setGone(R.id.refuseReason, true);
                break;
            case 2:
                holder.setText(R.id.status, "审核未通过");
                // A rejected entry shows its reason line only when the remark is non-empty.
                // Otherwise the line is hidden, the same as for statuses 0 and 1.
                if (!TextUtils.isEmpty(item.getRemark())) {
                    holder.setGone(R.id.refuseReason, false);
                    holder.setText(R.id.refuseReason, "拒绝原因：" + item.getRemark());
                } else {
                    holder.setGone(R.id.refuseReason, true);
                }
                break;
        }
    }
}
