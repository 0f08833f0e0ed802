/*
 * A left-side category list with a single highlighted entry. The adapter holds the selected index,
 * and each bind compares it with the holder's binding position to choose the line marker, text
 * colour, bold text and background.
 */
package com.quarevo.merchant.view.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarevo.merchant.R;
import com.quarevo.merchant.bean.ShopApiShopServiceTypesData;

public class ServiceDirectLeftAdapter extends BaseQuickAdapter<ShopApiShopServiceTypesData, BaseViewHolder> {

    /**
     * -1 means nothing is selected, because no binding position can equal it.
     */
    private int mSelectedIndex = -1;


    public ServiceDirectLeftAdapter() {
        super(R.layout.service_direct_left_item_view);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShopApiShopServiceTypesData item) {
        boolean select = mSelectedIndex == holder.getBindingAdapterPosition();
        holder.setVisible(R.id.ll_line, select);
        TextView tvContent = holder.getView(R.id.tv_content);
        tvContent.setTextColor(ContextCompat.getColor(getContext(), select ? R.color.colorPrimary : R.color.color_333333));
        tvContent.getPaint().setFakeBoldText(select);
        tvContent.setText(item.getName());
        holder.itemView.setBackgroundColor(Color.parseColor(select ? "#ffffff" : "#f2f2f2"));
    }

    public void setSelectedIndex(int selectedIndex) {
        mSelectedIndex = selectedIndex;
        // A full refresh rebinds both the previously selected row and the newly selected one, so
        // their styles swap.
        notifyDataSetChanged();
    }

    public int getSelectedIndex() {
        return mSelectedIndex;
    }
}
