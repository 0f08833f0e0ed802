/*
 * Lists AMap POI results, showing each PoiItem's title and a detail line built from its province,
 * city, getAdName value and title. Load-more is enabled so further result pages can be appended.
 */
package com.quarevo.merchant.view.adapter;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarevo.merchant.R;

public class NearlyPoiAdapter extends BaseQuickAdapter<PoiItem,BaseViewHolder>
        implements LoadMoreModule {

    public NearlyPoiAdapter() {
        super(R.layout.choose_address_poi_item_view);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PoiItem poiItem) {
        baseViewHolder.setText(R.id.addressTitle,poiItem.getTitle());
        // The parts are joined with no separator, and any null part appears as the text "null"
        // through string concatenation.
        baseViewHolder.setText(R.id.addressDetail,poiItem.getProvinceName()+poiItem.getCityName()+poiItem.getAdName()+poiItem.getTitle());
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
