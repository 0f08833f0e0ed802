/*
 * Lists store account income entries with a title, time and amount, with load-more support for
 * paging.
 */
package com.quarevo.merchant.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdavio.baselibrary.utils.StringUtils;
import com.quarevo.merchant.R;
import com.quarevo.merchant.bean.ShopApiShopAccountEnsureData;

public class StoreMoneyIncomeAdapter extends BaseQuickAdapter<ShopApiShopAccountEnsureData, BaseViewHolder>
        implements LoadMoreModule {

    public StoreMoneyIncomeAdapter() {
        super(R.layout.store_money_income_item_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopApiShopAccountEnsureData item) {
        // Entries of type 6 with a non-zero order amount get the payment amount appended to the
        // title in parentheses, formatted by decimalFormat. All other entries show the remark
        // alone.
        if (item.getType() == 6 && item.getOrderMoney() != 0.0f) {
            helper.setText(R.id.tv_title,
                    item.getRemark() + "（支付金额：¥" + StringUtils.decimalFormat(item.getOrderMoney(), true) + "）");
        } else {
            helper.setText(R.id.tv_title, item.getRemark());
        }


        helper.setText(R.id.tv_time, item.getCreateDate());
        // The plus sign is added unconditionally. For example, a money value of 12.5 shows as +
        // followed by moneyFormat's text for 12.5.
        helper.setText(R.id.tv_money, "+" + StringUtils.moneyFormat(item.getMoney()));
    }


    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
