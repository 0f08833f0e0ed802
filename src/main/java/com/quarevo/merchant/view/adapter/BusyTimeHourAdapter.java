/*
 * Renders one hour cell per Time entry. Each cell switches its text colour, a busy icon, and its
 * stroke and fill between two looks, depending on whether the entry's status equals 1.
 */
package com.quarevo.merchant.view.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarevo.merchant.R;
import com.quarevo.merchant.bean.ShopApiShopShopSettingListData;
import com.quarevo.merchant.view.widget.RoundConstraintLayout;

public class BusyTimeHourAdapter extends BaseQuickAdapter<ShopApiShopShopSettingListData.Time,BaseViewHolder> {

    public BusyTimeHourAdapter(){
        super(R.layout.busy_time_hour_item_view);
    }
    @Override
    protected void convert(BaseViewHolder baseViewHolder, ShopApiShopShopSettingListData.Time time) {
        // Only status 1 counts as busy; any other value, 0 included, gets the plain look.
        boolean isBusyHour = time.getStatus()==1;
        baseViewHolder.setText(R.id.tv_hour,time.getTime());
        baseViewHolder.setTextColor(R.id.tv_hour, isBusyHour?Color.parseColor("#C5A481"):Color.parseColor("#333333"));
        baseViewHolder.setGone(R.id.iv_busy,!isBusyHour);
        // The cast requires the item layout's root view to be a RoundConstraintLayout, whose
        // delegate paints the stroke and background set below.
        RoundConstraintLayout  itemView = (RoundConstraintLayout)baseViewHolder.itemView;

        itemView.getDelegate().setStrokeColor(Color.parseColor(isBusyHour?"#C5A481":"#C1C1C1"));
        itemView.getDelegate().setBackgroundColor(isBusyHour?Color.parseColor("#FFF2E4"):Color.parseColor("#ffffff"));
    }
}
