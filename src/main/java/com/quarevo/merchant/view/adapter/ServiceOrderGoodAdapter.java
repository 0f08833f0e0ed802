/*
 * Lists the goods in a service order with image, name, quantity, optional spec and unit price,
 * with load-more support for paging.
 */
package com.quarevo.merchant.view.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdavio.baselibrary.utils.StringUtils;
import com.quarevo.merchant.R;
import com.quarevo.merchant.bean.ServiceOrderGood;

public class ServiceOrderGoodAdapter extends BaseQuickAdapter<ServiceOrderGood, BaseViewHolder>
        implements LoadMoreModule {

    public ServiceOrderGoodAdapter() {
        super(R.layout.service_order_good_item_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceOrderGood item) {
        Glide.with(getContext())
                .load(item.getServiceImage())
                .placeholder(R.drawable.image_placeholder)
                .into((ImageView) helper.getView(R.id.serviceImage));
        helper.setText(R.id.serviceName, item.getServiceName());
        // The quantity is prefixed with a multiplication sign; for example, a count of 2 shows as
        // ×2.
        helper.setText(R.id.number, "×" + item.getServiceCount());

        // A normId of 0 or a null normName means no spec applies. The spec view is then set
        // INVISIBLE rather than GONE, so the row height stays the same either way.
        if (item.getNormId() == 0 || item.getNormName() == null) {
            helper.setVisible(R.id.attrSku, false);
        } else {
            helper.setVisible(R.id.attrSku, true);
            helper.setText(R.id.attrSku, "规格：" + item.getNormName());
        }

        helper.setText(R.id.price, StringUtils.moneyFormat(item.getPrice()));
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
