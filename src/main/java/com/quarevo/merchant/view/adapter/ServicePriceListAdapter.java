/*
 * Lists a service's charge items, pairing each price with a unit label that the host supplies
 * through setUnit.
 */
package com.quarevo.merchant.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdavio.baselibrary.utils.StringUtils;
import com.quarevo.merchant.R;
import com.quarevo.merchant.bean.MerchantService;

public class ServicePriceListAdapter extends BaseQuickAdapter<MerchantService.ServiceCharge, BaseViewHolder> {

    private String unitName;

    public ServicePriceListAdapter() {
        super(R.layout.service_detail_price_list_item_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, MerchantService.ServiceCharge item) {
        helper.setText(R.id.name, item.getName());
        // A price of 0 shows only the unit label. Any other price shows the formatted price
        // followed directly by the unit.
        helper.setText(R.id.unitPrice, item.getPrice() == 0 ? unitName :
                StringUtils.moneyFormat(item.getPrice()) + unitName);
    }

    public void setUnit(String unit) {
        this.unitName = unit;
        // Rebinds all rows, because the text of every row depends on the unit.
        notifyDataSetChanged();
    }
}
