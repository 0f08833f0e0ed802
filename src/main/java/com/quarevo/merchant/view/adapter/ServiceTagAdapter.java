/*
 * Shows service type tags as selectable chips. The adapter holds one selected index, and each bind
 * compares it with the holder's binding position to switch the text, stroke and fill colours.
 */
package com.quarevo.merchant.view.adapter;

import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.flyco.roundview.RoundTextView;
import com.quarevo.merchant.R;
import com.quarevo.merchant.bean.ShopApiShopServiceTypesData;

public class ServiceTagAdapter extends BaseQuickAdapter<ShopApiShopServiceTypesData, BaseViewHolder> {

    /**
     * -1 means no tag is selected.
     */
    private int mSelectedIndex = -1;


    public ServiceTagAdapter() {
        super(R.layout.service_tag_item_view);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShopApiShopServiceTypesData item) {
        holder.setText(R.id.tv_tag, item.getName());
        boolean select = mSelectedIndex == holder.getBindingAdapterPosition();
        holder.setTextColor(R.id.tv_tag, Color.parseColor(select ? "#ffffff" : "#333333"));

        RoundTextView tvTag = holder.getView(R.id.tv_tag);
        tvTag.getDelegate().setStrokeColor(ContextCompat.getColor(getContext(), select ? R.color.colorPrimary : R.color.color_bbbbbb));
        tvTag.getDelegate().setBackgroundColor(ContextCompat.getColor(getContext(), select ? R.color.colorPrimary : R.color.white));
    }

    /**
     * Resets the selection together with the list, so an old index is not applied to new data. It
     * does not notify the adapter, so the caller has to refresh or supply new data afterwards.
     */
    public void clearData() {
        mSelectedIndex = -1;
        getData().clear();
    }

    public void setSelectedIndex(int selectedIndex) {
        mSelectedIndex = selectedIndex;
        // A full refresh restyles both the previously selected tag and the newly selected one.
        notifyDataSetChanged();
    }

    public int getSelectedIndex() {
        return mSelectedIndex;
    }
}
