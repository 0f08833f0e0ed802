/*
 * Binds a reply list. Each Comment's avatar is loaded with Glide into the avatar view, with a
 * placeholder shown until the load completes, and its display name, content and creation date are
 * set as text. Implementing LoadMoreModule with the override below lets the quick-adapter library
 * attach load-more paging.
 */
package com.quarevo.merchant.view.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarevo.merchant.R;
import com.quarevo.merchant.bean.Comment;

public class CommentReplyAdapter extends BaseQuickAdapter<Comment,BaseViewHolder>
        implements LoadMoreModule {

    public CommentReplyAdapter() {
        super(R.layout.merchant_comment_reply_item_view);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Comment comment) {
        Glide.with(getContext())
                .load(comment.getAvatar())
                .placeholder(R.drawable.image_placeholder)
                .into((ImageView) baseViewHolder.getView(R.id.userAvatar));
        baseViewHolder.setText(R.id.displayName,comment.getDisplayName());
        baseViewHolder.setText(R.id.content,comment.getContent());
        baseViewHolder.setText(R.id.time,comment.getCreateDate());
    }

    /**
     * Supplies the library's standard load-more module, built around this adapter.
     */
    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
