/*
 * Lists a partner's business areas and switches between a read-only list and an edit mode with
 * checkboxes. The checkbox image follows each item's isChecked flag, and setEditMode rebinds every
 * row so the change shows at once.
 */
package com.quarevo.merchant.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarevo.merchant.R;
import com.quarevo.merchant.bean.UserPartnerAddressVo;

import org.jetbrains.annotations.NotNull;

public class PartnerBusinessAreaManageAdapter extends BaseQuickAdapter<UserPartnerAddressVo, BaseViewHolder> {

    /**
     * Read by convert on each bind. When false, every checkbox is hidden whatever the item's
     * checked flag says.
     */
    private boolean isEditMode;

    public PartnerBusinessAreaManageAdapter() {
        super(R.layout.partner_business_area_manage_item_view);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, UserPartnerAddressVo item) {
        holder.setText(R.id.areaName, item.getDetail());
        if (isEditMode) {
            holder.setGone(R.id.checkbox, false);
            if (item.isChecked()) {
                holder.setImageResource(R.id.checkbox, R.mipmap.ic_login_checkbox_checked);
            } else {
                holder.setImageResource(R.id.checkbox, R.mipmap.ic_login_checkbox_normal);
            }
        } else {
            holder.setGone(R.id.checkbox, true);
        }
    }

    /**
     * Rebinds the whole list, because every row's checkbox visibility depends on this flag.
     */
    public void setEditMode(boolean editMode) {
        isEditMode = editMode;
        notifyDataSetChanged();
    }

    public boolean isEditMode() {
        return isEditMode;
    }
}
