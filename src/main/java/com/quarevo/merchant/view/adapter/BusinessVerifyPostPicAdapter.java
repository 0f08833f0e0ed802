/*
 * Shows a grid of picture URLs, with an optional trailing "add" cell. getItemCount and
 * getItemViewType share one rule: the add cell appears only when editing is allowed, the cap is
 * nonzero, and the list holds fewer pictures than the cap. Clicks on a cell and on its delete icon
 * are passed by position to one listener.
 */
package com.quarevo.merchant.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quarevo.merchant.R;

import java.util.List;

public class BusinessVerifyPostPicAdapter extends RecyclerView.Adapter<BusinessVerifyPostPicAdapter.ViewHolder> {
    private Context mContext;

    /**
     * The caller's list is stored as given, not copied. Changes the caller makes show up after it
     * notifies the adapter.
     */
    private List<String> mList;
    /**
     * The maximum number of pictures. A value of 0 turns off the add cell entirely.
     */
    private int mMaxChoose;
    private boolean isCanEdit;

    private OnItemClickListener mOnItemClickListener;

    public static final int TYPE_NORMAL = 1;
    public static final int TYPE_ADD = 2;

    public BusinessVerifyPostPicAdapter(Context context, List<String> list, int maxPicChoose, boolean isCanEdit) {
        this.mContext = context;
        this.mList = list;
        this.mMaxChoose = maxPicChoose;
        this.isCanEdit = isCanEdit;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // The add cell can only be the slot just past the last picture. For example, with a cap of
        // 3 and two pictures, position 2 is TYPE_ADD; with three pictures there is no add slot.
        if (position == mList.size() && mList.size() < mMaxChoose && mMaxChoose != 0 && isCanEdit) {
            return TYPE_ADD;
        } else {
            return TYPE_NORMAL;
        }
    }

    @NonNull
    @Override
    public BusinessVerifyPostPicAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_ADD) {
            return new BusinessVerifyPostPicAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.store_other_image_item_view_add, parent, false));
        } else {
            return new BusinessVerifyPostPicAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.store_other_image_item_view, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BusinessVerifyPostPicAdapter.ViewHolder holder, int position) {
        // The delete icon shows only on picture cells in editable mode. INVISIBLE keeps its layout
        // space, and an invisible view receives no clicks.
        holder.deleteIv.setVisibility((getItemViewType(position) == TYPE_NORMAL && isCanEdit) ? View.VISIBLE : View.INVISIBLE);
        if (getItemViewType(position) == TYPE_NORMAL) {
            // Pictures load asynchronously through Glide. The placeholder drawable shows until the
            // image arrives.
            Glide.with(mContext)
                    .load(mList.get(position))
                    .placeholder(R.drawable.image_placeholder)
                    .into(holder.imageItem);
        }
    }

    @Override
    public int getItemCount() {
        // This must match the condition in getItemViewType. The extra count is the add slot, and
        // only that slot sits outside mList.
        return (mList.size() < mMaxChoose && mMaxChoose != 0 && isCanEdit) ? mList.size() + 1 : mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageItem;
        ImageView deleteIv;

        public ViewHolder(View itemView) {
            super(itemView);
            imageItem = itemView.findViewById(R.id.image_item);
            deleteIv = itemView.findViewById(R.id.delete);
            itemView.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    // The position is read at click time, so it reflects moves since binding. It
                    // is RecyclerView.NO_POSITION if the holder is no longer bound.
                    mOnItemClickListener.onItemClick(getBindingAdapterPosition(), v);
                }
            });
            deleteIv.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onDeleteClick(getBindingAdapterPosition(), v);
                }
            });
        }
    }

    public interface OnItemClickListener {
        /**
         * Receives the position of a cell whose delete icon was tapped.
         */
        void onDeleteClick(int position, View view);
        /**
         * Receives the position of a tapped cell, which may be the add slot at index mList.size().
         */
        void onItemClick(int position, View view);
    }

}
