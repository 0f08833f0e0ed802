/*
 * Binds merchant types into selectable cards. Each card shows the type name, its child type names
 * joined by slashes, and selected or unselected styling taken from the item's checked flag.
 */
package com.quarevo.merchant.view.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarevo.merchant.R;
import com.quarevo.merchant.bean.MerchantType;

public class BusinessStoreTypeAdapter extends BaseQuickAdapter<MerchantType, BaseViewHolder> {
    public BusinessStoreTypeAdapter() {
        super(R.layout.business_store_type_item_view);
    }

    @Override
    protected void convert(BaseViewHolder holder, MerchantType merchantType) {
        holder.setText(R.id.tv_type_name, merchantType.getName());
        // A null child list gives an empty description.
        holder.setText(R.id.tv_type_desc, "");
        if (merchantType.getChildList() != null) {
            StringBuilder builder = new StringBuilder();
            // Each child name is followed by a slash. For example, children A, B and C build
            // "A/B/C/", and the trim below cuts that to "A/B/C".
            for (int i = 0; i < merchantType.getChildList().size(); i++) {
                builder.append(merchantType.getChildList().get(i).getName()).append("/");
            }
            // drop the trailing separator; an empty child list gives an empty description
            holder.setText(R.id.tv_type_desc, builder.length() > 0 ? builder.substring(0, builder.length() - 1) : "");
        }
        // Both branches set the background, the check icon and the name colour. A reused row
        // therefore never keeps styling from the item it showed before.
        if (merchantType.isChecked()) {
            holder.setBackgroundResource(R.id.itemView, R.drawable.stroke_1_primary_corner_5_selector);
            holder.setImageResource(R.id.iv_selected, R.mipmap.ic_login_checkbox_checked);
            holder.setTextColor(R.id.tv_type_name, ContextCompat.getColor(getContext(), R.color.colorPrimary));
        } else {
            holder.setBackgroundResource(R.id.itemView, R.drawable.stroke_1_dddddd_corner_5_shape);
            holder.setImageResource(R.id.iv_selected, R.mipmap.ic_login_checkbox_normal);
            holder.setTextColor(R.id.tv_type_name, ContextCompat.getColor(getContext(), R.color.black));
        }
    }
}
