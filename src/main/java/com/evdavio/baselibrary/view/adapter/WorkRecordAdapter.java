/*
 * Renders work order records as list rows showing an avatar, a name, the formatted creation time,
 * a type label, an optional remark and an optional four-column grid of images. Each row with
 * images gets its own SquareImageAdapter, and tapping an image opens the preview activity with
 * that row's full URL list and the tapped index. The view binding is attached once, when the
 * holder is created, so convert can read it on every rebind.
 */
package com.evdavio.baselibrary.view.adapter;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewBindingHolder;
import com.evdavio.baselibrary.BaseApp;
import com.evdavio.baselibrary.R;
import com.evdavio.baselibrary.bean.WorkOrderRecord;
import com.evdavio.baselibrary.databinding.WorkRecordItemViewBinding;
import com.evdavio.baselibrary.utils.DateUtils;
import com.evdavio.baselibrary.utils.DisplayUtils;
import com.evdavio.baselibrary.utils.ListUtils;
import com.evdavio.baselibrary.utils.StringUtils;
import com.evdavio.baselibrary.view.activity.ImagePreviewActivity;
import com.evdavio.baselibrary.view.widget.recyclerview.GridSpaceItemDecoration;

import java.util.ArrayList;

/**
 * 工作记录适配器
 */
public class WorkRecordAdapter extends BaseQuickAdapter<WorkOrderRecord, BaseViewBindingHolder<WorkRecordItemViewBinding>> {

    /**
     * Held so that image taps can launch the preview from an Activity.
     */
    private final Activity mActivity;

    public WorkRecordAdapter(Activity activity){
        super(R.layout.work_record_item_view);
        mActivity = activity;
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewBindingHolder<WorkRecordItemViewBinding> viewHolder, int viewType) {
        // Binding and spacing are set up here rather than in convert so they run once per holder.
        // Adding the decoration in convert would stack another spacing each time a recycled row is
        // rebound.
        super.onItemViewHolderCreated(viewHolder, viewType);
        //初始化binding
        viewHolder.setViewBinding(WorkRecordItemViewBinding.bind(viewHolder.itemView));
        //图片列表间距
        viewHolder.binding.imageRv.addItemDecoration(new GridSpaceItemDecoration((int)DisplayUtils.dp2px(10), false));
    }

    @Override
    protected void convert(BaseViewBindingHolder<WorkRecordItemViewBinding> holder, WorkOrderRecord workOrderRecord) {
        //用户头像
        Glide.with(BaseApp.getApp()).load(workOrderRecord.getWorkAvatar())
                .placeholder(R.color.color_f3f3f3)
                .into(holder.binding.techAvatar);

        //用户名字
        holder.binding.techName.setText(workOrderRecord.getWorkName());

        //服务时间
        holder.binding.date.setText(DateUtils.format(workOrderRecord.getCreateDate(), "yyyy-MM-dd HH:mm"));

        //记录类型
        if(workOrderRecord.getType() == 1){
            // Only types 1 and 2 write a label; any other value leaves the text view unchanged.
            holder.binding.type.setText("服务人员开始工作");
        }
        else if(workOrderRecord.getType() == 2){
            holder.binding.type.setText("服务人员已完成订单");
        }

        //备注
        if(!StringUtils.isNoChars(workOrderRecord.getRemark())){
            // Visibility is set in both branches because a recycled row may still carry the
            // previous record's state.
            holder.binding.remark.setVisibility(View.VISIBLE);
            holder.binding.remark.setText("备注：" + workOrderRecord.getRemark());
        }
        else{
            holder.binding.remark.setVisibility(View.GONE);
        }

        //图片列表
        if(ListUtils.isListNotEmpty(workOrderRecord.getImageList())){
            // A new grid manager and adapter are created on every bind, replacing the ones the
            // recycled row held.
            holder.binding.imageRv.setVisibility(View.VISIBLE);
            //网格布局管理器
            holder.binding.imageRv.setLayoutManager(new GridLayoutManager(getContext(), 4));
            //图片列表适配器
            SquareImageAdapter imageAdapter = new SquareImageAdapter();
            //图片点击事件
            imageAdapter.setOnItemClickListener((adapter, view, position) -> ImagePreviewActivity.goIntent(mActivity, ImagePreviewActivity.PHOTO_TYPE_STRING, (ArrayList)imageAdapter.getData(), position));
            //添加数据
            imageAdapter.addData(workOrderRecord.getImageList());
            //绑定
            holder.binding.imageRv.setAdapter(imageAdapter);
        }
        else{
            holder.binding.imageRv.setVisibility(View.GONE);
        }
    }
}
