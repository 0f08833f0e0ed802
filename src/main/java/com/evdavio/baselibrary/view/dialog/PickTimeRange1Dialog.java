/*
 * Bottom dialog with two hour/minute picker pairs, one for the start time and one for the end
 * time. Callers may set defaults and a callback. onViewCreated fills the pickers from the hour and
 * minute string arrays and selects the defaults after a short delay. On confirm it checks that the
 * start is not later than the end, then passes both times as colon-joined strings and closes.
 */
package com.evdavio.baselibrary.view.dialog;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.evdavio.baselibrary.R;
import com.evdavio.baselibrary.databinding.PickTimeRange1DialogBinding;
import com.evdavio.baselibrary.utils.ToastUtils;
import com.evdavio.baselibrary.view.widget.dialog.BottomBaseDialog;

import java.util.Arrays;
import java.util.List;

/**
 * 开始时间与结束时间选择对话框
 */
public class PickTimeRange1Dialog extends BottomBaseDialog<PickTimeRange1Dialog> {
    /**
     * 绑定控件
     */
    PickTimeRange1DialogBinding mBinding;

    /**
     * 小时列表
     */
    private List<String> hourList;

    /**
     * 分钟列表
     */
    private List<String> minuteList;

    /**
     * 接口回调
     */
    private Callback callback;

    /**
     * 默认选中的开始时间
     */
    private String startTime;

    /**
     * 默认选中的结束时间
     */
    private String endTime;

    public PickTimeRange1Dialog(Context context) {
        super(context);
    }

    public interface Callback{
        void updateBusinessTime(String startTime, String endTime);
    }

    /**
     * These values are read only in onViewCreated, so setting them after the view is created does
     * not move the pickers.
     */
    public void setDefaultChecked(String startTime, String endTime){
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public View onCreateView() {
        mBinding = PickTimeRange1DialogBinding.inflate(getLayoutInflater());

        return mBinding.getRoot();
    }

    @Override
    public void setUiBeforShow() {

    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);

        //获取小时列表
        hourList = Arrays.asList(mContext.getResources().getStringArray(R.array.HourArray));
        //获取分钟列表
        minuteList = Arrays.asList(mContext.getResources().getStringArray(R.array.MinuteArray));

        //设置数据源
        mBinding.firstHourPicker.setData(hourList);
        // Both hour pickers share one list and both minute pickers share the other, so a position
        // means the same value on either side.
        mBinding.firstMinutePicker.setData(minuteList);
        mBinding.secondHourPicker.setData(hourList);
        mBinding.secondMinutePicker.setData(minuteList);

        //延期200毫秒，为了解决页面加载，view的大小接连发生变化，view的真实位置不准确的问题
        if(!TextUtils.isEmpty(startTime)){
            new Handler().postDelayed(()->{
                // A value like "9:30" splits into hour "9" and minute "30", and each part is
                // matched against the list text exactly. Any value that does not split into
                // exactly two parts selects index 0 for both pickers.
                String[] businessArray = startTime.split(":");
                //小时数据源的索引位置
                int hourIndex = 0;
                //分钟数据源的索引位置
                int minuteIndex = 0;
                //格式不正确时默认选中第一项
                if(businessArray.length == 2){
                    // If an entry appears more than once, the loop keeps the last matching index.
                    // No match leaves the index at 0.
                    for(int i = 0; i < hourList.size(); i++){
                        if(TextUtils.equals(hourList.get(i), businessArray[0])){
                            hourIndex = i;
                        }
                    }
                    for(int i = 0; i < minuteList.size(); i++){
                        if(TextUtils.equals(minuteList.get(i), businessArray[1])){
                            minuteIndex = i;
                        }
                    }
                }

                mBinding.firstHourPicker.setSelectedItemPosition(hourIndex, false);
                mBinding.firstMinutePicker.setSelectedItemPosition(minuteIndex, false);
            }, 200);
        }

        //延期200毫秒，为了解决页面加载，view的大小接连发生变化，view的真实位置不准确的问题
        if(!TextUtils.isEmpty(endTime)){
            new Handler().postDelayed(()->{
                // Same parsing as for the start time, applied to the second picker pair.
                String[] businessArray = endTime.split(":");
                //小时数据源的索引位置
                int hourIndex = 0;
                //分钟数据源的索引位置
                int minuteIndex = 0;
                //格式不正确时默认选中第一项
                if(businessArray.length == 2){
                    for(int i = 0; i < hourList.size(); i++){
                        if(TextUtils.equals(hourList.get(i), businessArray[0])){
                            hourIndex = i;
                        }
                    }
                    for(int i = 0; i < minuteList.size(); i++){
                        if(TextUtils.equals(minuteList.get(i), businessArray[1])){
                            minuteIndex = i;
                        }
                    }
                }

                mBinding.secondHourPicker.setSelectedItemPosition(hourIndex, false);
                mBinding.secondMinutePicker.setSelectedItemPosition(minuteIndex, false);
            }, 200);
        }

        //确认
        mBinding.tvConfirm.setOnClickListener(v ->{
            // Reads the entries at the pickers' current positions, so the result is whatever is
            // selected at tap time, defaults or not.
            String startHour = hourList.get(mBinding.firstHourPicker.getCurrentItemPosition());
            String startMinute = minuteList.get(mBinding.firstMinutePicker.getCurrentItemPosition());

            String endHour = hourList.get(mBinding.secondHourPicker.getCurrentItemPosition());
            String endMinute = minuteList.get(mBinding.secondMinutePicker.getCurrentItemPosition());

            // Hours are compared first and minutes only when the hours are equal. So 10:00 to
            // 10:00 passes, while 10:30 to 10:15 is rejected and the dialog stays open.
            if(Integer.parseInt(startHour) > Integer.parseInt(endHour) ||
                    (Integer.parseInt(startHour) == Integer.parseInt(endHour) && Integer.parseInt(startMinute) > Integer.parseInt(endMinute))){
                ToastUtils.showToast(getContext(), "开始时间不得大于结束时间");
                return;
            }

            if (callback != null){
                // Joins with a colon, the same form setDefaultChecked splits on. Because both
                // parts come from the lists, returned values can be passed back as defaults and
                // will match.
                callback.updateBusinessTime(startHour + ":" + startMinute,  endHour + ":" + endMinute);
            }

            // Dismissal happens only after a valid range; a rejected range returns earlier.
            dismiss();
        });
    }

    /**
     * Without a callback, confirm still validates and closes but reports nothing.
     */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }
}
