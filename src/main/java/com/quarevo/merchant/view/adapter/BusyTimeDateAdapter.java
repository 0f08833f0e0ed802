/*
 * Binds a row of days. Each row shows its date as month-day, a weekday label, a busy marker and a
 * highlight for the one selected index. setSelectedIndex redraws every row so the highlight moves.
 * clearData resets both the selection and the item list.
 */
package com.quarevo.merchant.view.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdavio.baselibrary.utils.DateUtils;
import com.quarevo.merchant.R;
import com.quarevo.merchant.bean.ShopApiShopShopSettingListData;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class BusyTimeDateAdapter extends BaseQuickAdapter<ShopApiShopShopSettingListData, BaseViewHolder> {
    /**
     * -1 means no row is selected. No adapter position equals -1, so no row is highlighted.
     */
    private int mSelectedIndex = -1;

    private final DateFormat df = new SimpleDateFormat("MM-dd");

    public BusyTimeDateAdapter() {
        super(R.layout.busy_time_date_item_view);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShopApiShopShopSettingListData item) {
        // Selection is matched by the holder's adapter position, not by item identity.
        boolean isSelected = mSelectedIndex == holder.getBindingAdapterPosition();
        holder.setTextColor(R.id.tv_date, isSelected ? Color.parseColor("#C5A481") : Color.parseColor("#333333"));
        holder.setTextColor(R.id.tv_week_date, isSelected ? Color.parseColor("#C5A481") : Color.parseColor("#333333"));
        holder.setGone(R.id.iv_busy, !item.isBusy());
        holder.setGone(R.id.view_selected, !isSelected);

        try {
            // Each item's date is parsed with DateUtils.yyyymmddSdf and reformatted as month-day.
            // A string that fails to parse is rethrown unchecked, which stops binding.
            holder.setText(R.id.tv_date, df.format(DateUtils.yyyymmddSdf.parse(item.getDate())));
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }

        // Labels come only from the row position: row 0 is 今天 and row 1 is 明天. They assume row n
        // is n days after the current day; the item's own date is not consulted here.
        if (holder.getBindingAdapterPosition() == 0) {
            holder.setText(R.id.tv_week_date, "今天");
        } else if (holder.getBindingAdapterPosition() == 1) {
            holder.setText(R.id.tv_week_date, "明天");
        } else {
            Calendar calendar = Calendar.getInstance();
            // For row n, the label is the current date plus n days, formatted as a short Chinese
            // weekday. For example, row 3 on a Monday gives Thursday's label.
            calendar.add(Calendar.DAY_OF_MONTH, holder.getBindingAdapterPosition());

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE", Locale.CHINA);
            holder.setText(R.id.tv_week_date, simpleDateFormat.format(calendar.getTime()));
        }
    }

    public void setSelectedIndex(int selectedIndex) {
        mSelectedIndex = selectedIndex;
        // A full refresh is needed so that both the previously selected row and the new one
        // redraw.
        notifyDataSetChanged();
    }

    /**
     * The data list is cleared without notifying the adapter, so the caller must trigger the
     * refresh.
     */
    public void clearData() {
        mSelectedIndex = -1;
        // getData() returns the adapter's own backing list, so clearing it empties the adapter's
        // items directly.
        getData().clear();
    }

    public int getSelectedIndex() {
        return mSelectedIndex;
    }
}
