/*
 * Shows a row of city chips and highlights exactly one of them by position. The highlighted index
 * lives in the adapter rather than on the items, and setCheckedIndex rebinds everything so the old
 * highlight is cleared.
 */
package com.quarevo.merchant.view.adapter;

import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarevo.merchant.R;
import com.quarevo.merchant.bean.ShopApiShopAddressData;

import org.jetbrains.annotations.NotNull;

public class PartnerBusinessCityAdapter extends BaseQuickAdapter<ShopApiShopAddressData, BaseViewHolder> {

    /**
     * -1 means no city is chosen, because no binding position is ever -1 for a bound row. The
     * value is a list position, so after items are inserted or removed it may point at a different
     * city.
     */
    private int checkedIndex = -1;

    public PartnerBusinessCityAdapter() {
        super(R.layout.partner_business_city_item_view);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, ShopApiShopAddressData item) {
        holder.setText(R.id.cityName, item.getCity());
        // Each row compares its own live position with the chosen index, so setting an index
        // outside the list leaves every chip unselected.
        if (checkedIndex == holder.getBindingAdapterPosition()) {
            holder.setBackgroundResource(R.id.cityName, R.drawable.solid_primary_corner_2_shape);
            holder.setTextColor(R.id.cityName, Color.WHITE);
        } else {
            holder.setBackgroundResource(R.id.cityName, R.drawable.stroke_1_dddddd_corner_2_shape);
            holder.setTextColor(R.id.cityName, ContextCompat.getColor(getContext(), R.color.color_333333));
        }
    }

    /**
     * A full rebind is used because the previously highlighted row also has to be redrawn, and its
     * position is not kept.
     */
    public void setCheckedIndex(int checkedIndex) {
        this.checkedIndex = checkedIndex;
        notifyDataSetChanged();
    }

    public int getCheckedIndex() {
        return checkedIndex;
    }
}
