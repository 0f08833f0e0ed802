/*
 * Binds each paid fee record to store_money_income_item_view, with its remark, its creation date
 * shown as stored and a yuan-prefixed amount.
 */
package com.quarevo.merchant.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdavio.baselibrary.utils.StringUtils;
import com.quarevo.merchant.R;
import com.quarevo.merchant.bean.ShopApiShopAccountEnsureData;

/**
 * Paid fees: name, pay date and amount.
 */
public class StoreMoneyPayHistoryAdapter extends BaseQuickAdapter<ShopApiShopAccountEnsureData, BaseViewHolder> {

    public StoreMoneyPayHistoryAdapter() {
        super(R.layout.store_money_income_item_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopApiShopAccountEnsureData item) {
        helper.setText(R.id.tv_title, item.getRemark());
        helper.setText(R.id.tv_time, item.getCreateDate());
        // moneyFormat gets the same true flag as in the fee list, so both screens format amounts
        // alike.
        helper.setText(R.id.tv_money, "¥" + StringUtils.moneyFormat(item.getMoney(), true));
    }
}
