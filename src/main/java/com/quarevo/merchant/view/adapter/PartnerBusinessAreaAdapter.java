/*
 * Shows one area row per address, split into areas already held by a partner and free areas the
 * user can pick. The adapter keeps no selection of its own; each row follows the item's
 * partnerUserId and isChecked flag at bind time.
 */
package com.quarevo.merchant.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarevo.merchant.R;
import com.quarevo.merchant.bean.ShopApiShopAddressData;

import org.jetbrains.annotations.NotNull;

public class PartnerBusinessAreaAdapter extends BaseQuickAdapter<ShopApiShopAddressData.Address, BaseViewHolder> {

    public PartnerBusinessAreaAdapter() {
        super(R.layout.partner_business_area_item_view);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, ShopApiShopAddressData.Address item) {
        holder.setText(R.id.cityName, item.getDetail());
        // A nonzero partnerUserId means the area is taken. It gets a tinted background and the
        // "has partner" mark, and its checkbox stays hidden even if the item is flagged checked.
        if (item.getPartnerUserId() != 0) {
            holder.setBackgroundResource(R.id.itemView, R.color.color_fff5eb);
            holder.setGone(R.id.havePartner, false);
            holder.setGone(R.id.checkbox, true);
        } else {
            holder.setBackgroundResource(R.id.itemView, R.color.app_color_white);
            holder.setGone(R.id.havePartner, true);
            // For a free area the checkbox is shown only when checked, so it works as a check mark
            // rather than an empty box.
            if (item.isChecked()) {
                holder.setGone(R.id.checkbox, false);
            } else {
                holder.setGone(R.id.checkbox, true);
            }
        }
    }
}
