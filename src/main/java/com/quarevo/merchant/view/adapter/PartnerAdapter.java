/*
 * Binds one partner card per UserPartnerVo, showing avatar, name, phone, bind date, invite count
 * and validity date. Its status is worked out by comparing endDate with the device clock, and the
 * QR code shows only for an active partner. The card ends with a short summary of the shop
 * addresses. Taps on the phone, disband, QR code and edit controls go to the child click listener.
 */
package com.quarevo.merchant.view.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdavio.baselibrary.utils.DateUtils;
import com.evdavio.baselibrary.utils.ListUtils;
import com.quarevo.merchant.App;
import com.quarevo.merchant.R;
import com.quarevo.merchant.bean.UserPartnerVo;

import org.jetbrains.annotations.NotNull;

import java.text.ParseException;

public class PartnerAdapter extends BaseQuickAdapter<UserPartnerVo, BaseViewHolder> {

    public PartnerAdapter() {
        super(R.layout.partner_item_view);
        addChildClickViewIds(R.id.telephone, R.id.disband, R.id.qrcode, R.id.edit);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, UserPartnerVo item) {
        Glide.with(App.getApp()).load(item.getAvatar()).placeholder(R.drawable.image_placeholder).into((ImageView) holder.getView(R.id.avatar));
        holder.setText(R.id.nickname, item.getDisplayName());
        holder.setText(R.id.phone, item.getPhone());
        holder.setText(R.id.createDate, "绑定时间：" + item.getUpdateDate());
        holder.setText(R.id.inviteCount, "已邀请：" + item.getCount() + "人");
        holder.setText(R.id.endDate, "有效期：" + item.getEndDate());
        try {
            // A partner counts as active while endDate is at or after now, and only active
            // partners get the QR code. If parsing fails, no status and no QR code are shown.
            if (DateUtils.dateSdf.parse(item.getEndDate()).getTime() >= System.currentTimeMillis()) {
                holder.setText(R.id.status, "生效中");
                holder.setGone(R.id.qrcodeLine, false);
                holder.setGone(R.id.qrcode, false);
            } else {
                holder.setText(R.id.status, "已过期");
                holder.setGone(R.id.qrcodeLine, true);
                holder.setGone(R.id.qrcode, true);
            }
        } catch (ParseException e) {
            // An unparsable endDate gives a blank status and hides the QR code, so no QR code is
            // offered when validity cannot be checked.
            e.printStackTrace();
            holder.setText(R.id.status, "");
            holder.setGone(R.id.qrcodeLine, true);
            holder.setGone(R.id.qrcode, true);
        }

        // At most two addresses are shown, joined with "、", and "等" is added when there are more,
        // e.g. three addresses give "A、B等". A null or empty list leaves the text empty, which also
        // clears any text left by a recycled row.
        StringBuilder stringBuilder = new StringBuilder();
        if (ListUtils.isListNotEmpty(item.getShopAddressList())) {
            if (item.getShopAddressList().size() > 0) {
                stringBuilder.append(item.getShopAddressList().get(0).getDetail());
            }
            if (item.getShopAddressList().size() > 1) {
                stringBuilder.append("、");
                stringBuilder.append(item.getShopAddressList().get(1).getDetail());
            }
            if (item.getShopAddressList().size() > 2) {
                stringBuilder.append("等");
            }
        }
        holder.setText(R.id.address, stringBuilder);

    }
}
