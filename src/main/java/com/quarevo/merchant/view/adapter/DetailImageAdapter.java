/*
 * Shows a list of image paths or URLs, loading each one with Glide into the item's image view and
 * showing a placeholder drawable until the load finishes.
 */
package com.quarevo.merchant.view.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarevo.merchant.R;

public class DetailImageAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    public DetailImageAdapter() {
        super(R.layout.detail_image_item_view);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String path) {
        Glide.with(getContext())
                .load(path)
                .placeholder(R.drawable.image_placeholder)
                .into((ImageView) baseViewHolder.getView(R.id.image));
    }
}
