/*
 * Binds each URL string in the list to one square image cell, loading it with Glide into the
 * item's image view and showing a placeholder until the load completes.
 */
package com.evdavio.baselibrary.view.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdavio.baselibrary.R;

public class SquareImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public SquareImageAdapter() {
        super(R.layout.square_image_item_view);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String url) {
        ImageView imageView = baseViewHolder.getView(R.id.commentImage);
        Glide.with(getContext()).load(url).placeholder(R.drawable.image_placeholder).into(imageView);
    }
}
