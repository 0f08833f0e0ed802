/*
 * Binds partner search results to list rows. Each row loads the avatar and shows the nickname,
 * phone, invite count and partner end date. It then parses the end date and compares it with the
 * current time to choose between showing the add button and showing an expiry notice. The add view
 * is registered for child clicks, so the hosting screen receives taps on it through the adapter's
 * child click listener.
 */
package com.quarevo.merchant.view.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdavio.baselibrary.utils.DateUtils;
import com.quarevo.merchant.App;
import com.quarevo.merchant.R;
import com.quarevo.merchant.bean.UserPartnerVo;

import java.util.Objects;

public class PartnerSearchResultAdapter extends BaseQuickAdapter<UserPartnerVo, BaseViewHolder> {

    public PartnerSearchResultAdapter() {
        super(R.layout.partner_search_item_view);
        addChildClickViewIds(R.id.add);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserPartnerVo item) {
        Glide.with(App.getApp())
                .load(item.getAvatar())
                .placeholder(R.drawable.image_placeholder)
                .into((ImageView) helper.getView(R.id.avatar));
        helper.setText(R.id.nickname, item.getDisplayName());
        helper.setText(R.id.phone, item.getPhone());
        helper.setText(R.id.inviteCount, "已邀请：" + item.getCount() + "人");
        helper.setText(R.id.endDate, "合伙人有效期至：" + item.getEndDate());
        // Parse failures and null results are caught and printed, so a bad end date never aborts
        // binding the row; such a row offers no binding.
        try {
            // The comparison is >=, so an end date equal to the current moment still counts as
            // valid. A date before now hides the add button and shows the expiry message in the
            // status view instead.
            if (Objects.requireNonNull(DateUtils.dateSdf.parse(item.getEndDate())).getTime() >= System.currentTimeMillis()) {
                helper.setGone(R.id.status, true);
                helper.setGone(R.id.add, false);
            } else {
                helper.setGone(R.id.status, false);
                helper.setText(R.id.status, "此用户合伙人权益已到期，暂不支持绑定。");
                helper.setGone(R.id.add, true);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            helper.setGone(R.id.status, true);
            helper.setGone(R.id.add, true);
        }
    }
}
