/*
 * Binds a paged list of merchant comments. Each row shows the author, a reformatted date with the
 * service name, a star score, tag chips, a three-column image grid, and reply and like counts with
 * a like icon. Tags and image URLs arrive as comma-separated strings and are split into lists for
 * a TagFlowLayout and a nested SquareImageAdapter, both built fresh on every bind. Like and
 * comment taps use the library's child-click mechanism, while image taps go to
 * OnCommentImageClickListener.
 */
package com.quarevo.merchant.view.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdavio.baselibrary.utils.DateUtils;
import com.evdavio.baselibrary.utils.StringUtils;
import com.evdavio.baselibrary.view.adapter.SquareImageAdapter;
import com.evdavio.baselibrary.view.widget.flowlayout.FlowLayout;
import com.evdavio.baselibrary.view.widget.flowlayout.TagAdapter;
import com.evdavio.baselibrary.view.widget.flowlayout.TagFlowLayout;
import com.quarevo.merchant.R;
import com.quarevo.merchant.bean.Comment;
import com.willy.ratingbar.ScaleRatingBar;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class MerchantCommentAdapter extends BaseQuickAdapter<Comment,BaseViewHolder>
        implements LoadMoreModule {

    /**
     * Optional; image taps are ignored while it is null.
     */
    private OnCommentImageClickListener onCommentImageClickListener;

    public MerchantCommentAdapter() {
        super(R.layout.merchant_comment_item_view);
        // Registers the like and comment views so the library forwards their clicks to the
        // adapter's child-click listener.
        addChildClickViewIds(R.id.support,R.id.comment);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Comment comment) {
        Glide.with(getContext())
                .load(comment.getAvatar())
                .placeholder(R.drawable.image_placeholder)
                .into((ImageView) baseViewHolder.getView(R.id.userAvatar));
        baseViewHolder.setText(R.id.userName,comment.getDisplayName());
        // The date is parsed with dateSdf and printed with yyyymmddSdf. If parsing fails, the raw
        // createDate string is shown instead, so the row still renders.
        try {
            baseViewHolder.setText(R.id.date_and_service,DateUtils.yyyymmddSdf.format(DateUtils.dateSdf.parse(comment.getCreateDate()))+"/"+comment.getServiceName());
        } catch (ParseException e) {
            baseViewHolder.setText(R.id.date_and_service,comment.getCreateDate()+"/"+comment.getServiceName());
        }
        ScaleRatingBar commentRatingBar = baseViewHolder.getView(R.id.commentRatingBar);
        commentRatingBar.setRating(comment.getScore());
        TagFlowLayout skillTagFl = baseViewHolder.getView(R.id.skillTagFl);
        List<String> tagList = new ArrayList<>();
        if(!TextUtils.isEmpty(comment.getTags())){
            tagList.addAll(StringUtils.split(comment.getTags(),","));
        }
        // A new TagAdapter is set on each bind, replacing the chips a recycled row kept from its
        // previous comment; empty tags give an adapter with no items.
        skillTagFl.setAdapter(new TagAdapter<String>(tagList) {
            @Override
            public View getView(FlowLayout parent, int position, String skill) {
                TextView tv = (TextView) LayoutInflater.from(MerchantCommentAdapter.this.getContext())
                        .inflate(R.layout.comment_skill_tag_item_view,skillTagFl,false);
                tv.setText(skill);
                return tv;
            }
        });
        baseViewHolder.setText(R.id.commentContent,comment.getContent());
        RecyclerView commentImageRv = baseViewHolder.getView(R.id.commentImageRv);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(),3);
        commentImageRv.setLayoutManager(gridLayoutManager);
        // A fresh adapter per bind stays empty when imageUrl is empty, which clears images a
        // recycled row showed before.
        SquareImageAdapter squareImageAdapter = new SquareImageAdapter();

        if(!TextUtils.isEmpty(comment.getImageUrl())){
            squareImageAdapter.addData(StringUtils.split(comment.getImageUrl(),","));
        }
        squareImageAdapter.setOnItemClickListener((adapter, view, position) -> {
            if(onCommentImageClickListener!=null){
                // The row position is read at tap time rather than captured in convert, so it
                // stays current after rows above it are inserted or removed.
                onCommentImageClickListener.onClick(baseViewHolder.getBindingAdapterPosition(),position);
            }
        });
        commentImageRv.setAdapter(squareImageAdapter);
        baseViewHolder.setText(R.id.commentNumber,String.valueOf(comment.getCommentCount()));
        baseViewHolder.setText(R.id.supportNumber,String.valueOf(comment.getLikeCount()));
        if(comment.isLike()){
            baseViewHolder.setImageResource(R.id.supportIcon,R.mipmap.ic_comment_support_checked);
        }else{
            baseViewHolder.setImageResource(R.id.supportIcon,R.mipmap.ic_comment_support_normal);
        }
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    /**
     * position is the comment row's adapter position; imagePosition is the tapped image's index
     * within that comment's image list.
     */
    public interface OnCommentImageClickListener{
        void onClick(int position, int imagePosition);
    }

    public void setOnCommentImageClickListener(OnCommentImageClickListener onCommentImageClickListener) {
        this.onCommentImageClickListener = onCommentImageClickListener;
    }
}
