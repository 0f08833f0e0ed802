/*
 * Shows a flat list of cities grouped by letter, printing a letter header on a row only where its
 * letter differs from the row above. Each item view is tagged with one of three sticky constants
 * describing its place in the grouping. Taps on the city name go to the registered listener with
 * the bound position.
 */
package com.quarevo.merchant.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.quarevo.merchant.R;
import com.quarevo.merchant.bean.City;

import java.util.List;

public class CityAdapter extends RecyclerView.Adapter<CityAdapter.CityViewHolder> {
    /**
     * Values stored as item view tags by onBindViewHolder. FIRST_STICKY_VIEW marks position 0,
     * HAS_STICKY_VIEW marks a later row that starts a new letter group, and NONE_STICKY_VIEW marks
     * a row inside a group.
     */
    public static final int FIRST_STICKY_VIEW = 1;
    public static final int HAS_STICKY_VIEW = 2;
    public static final int NONE_STICKY_VIEW = 3;
    private Context mContext;
    /**
     * The constructor keeps this reference as given, so the header logic forms groups only if the
     * list is already ordered by letter; getItemCount reads its size directly.
     */
    private List<City> mCityList;
    private OnItemClickListener onItemClickListener;

    public CityAdapter(Context mContext, List<City> mCityList) {
        this.mContext = mContext;
        this.mCityList = mCityList;
    }

    @Override
    public CityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.city_item_view, parent, false);
        return new CityViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CityViewHolder holder, final int position) {
        // Row 0 has no row above it, so it always shows its letter header.
        if (position == 0) {
            holder.mLetterTv.setVisibility(View.VISIBLE);
            //设置被粘贴字母位置颜色
            holder.mLetterTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
            holder.mLetterTv.setText(mCityList.get(position).getLetter());
            holder.itemView.setTag(FIRST_STICKY_VIEW);
        } else {
            //设置正常字母位置颜色
            holder.mLetterTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));

            // Example: for letters A, A, B, row 1 compares A with A and hides its header, while
            // row 2 compares B with A and shows B. TextUtils.equals treats two null letters as
            // equal.
            if (!TextUtils.equals(mCityList.get(position).getLetter(), mCityList.get(position - 1).getLetter())) {
                holder.mLetterTv.setVisibility(View.VISIBLE);
                holder.mLetterTv.setText(mCityList.get(position).getLetter());
                holder.itemView.setTag(HAS_STICKY_VIEW);
            } else {
                // Hiding the header is needed because a recycled view may still show the header
                // from a group start it displayed before.
                holder.mLetterTv.setVisibility(View.GONE);
                holder.itemView.setTag(NONE_STICKY_VIEW);
            }
        }
        holder.itemView.setContentDescription(mCityList.get(position).getLetter());
        holder.mCityNameTv.setText(mCityList.get(position).getName());
        holder.mCityNameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, v);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mCityList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }

    public class CityViewHolder extends RecyclerView.ViewHolder {
        TextView mLetterTv;
        TextView mCityNameTv;

        public CityViewHolder(View itemView) {
            super(itemView);
            mLetterTv = itemView.findViewById(R.id.letter);
            mCityNameTv = itemView.findViewById(R.id.city_name);
        }
    }
}
