/*
 * Binds each fee record to store_money_pay_item_view, showing its remark, a yuan-prefixed amount
 * and a paid or unpaid label.
 */
package com.quarevo.merchant.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdavio.baselibrary.utils.StringUtils;
import com.quarevo.merchant.R;
import com.quarevo.merchant.bean.ShopApiShopAccountEnsureData;

/**
 * The shop's fees: name, amount and whether it is paid (status 1).
 */
public class StoreMoneyPayAdapter extends BaseQuickAdapter<ShopApiShopAccountEnsureData, BaseViewHolder> {

    public StoreMoneyPayAdapter() {
        super(R.layout.store_money_pay_item_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopApiShopAccountEnsureData item) {
        helper.setText(R.id.tv_title, item.getRemark());
        helper.setText(R.id.tv_money, "¥" + StringUtils.moneyFormat(item.getMoney(), true));
        // Only status 1 reads as paid; every other value, including unknown ones, shows the pay
        // prompt.
        helper.setText(R.id.tv_status, item.getStatus() == 1 ? "已缴费" : "去缴费");
    }
}
