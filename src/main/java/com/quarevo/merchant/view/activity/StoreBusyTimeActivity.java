/*
 * Lets a shop mark, for each date, which hours are busy. The presenter's list of dates fills a
 * horizontal date strip whose selected index is the cursor every handler uses. The four-column
 * hour grid is rebuilt from that date's Time list after each change, and hour edits are written
 * into the date's own list. A date's busy flag stands for all of its hours being busy, and the
 * header toggle sets or clears every hour at once. Save sends the selected date with the times of
 * its busy hours.
 */
package com.quarevo.merchant.view.activity;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdavio.baselibrary.base.BaseActivity;
import com.evdavio.baselibrary.utils.DisplayUtils;
import com.evdavio.baselibrary.utils.ListUtils;
import com.evdavio.baselibrary.view.widget.recyclerview.GridSpaceItemDecoration;
import com.quarevo.merchant.bean.ShopApiShopShopSettingListData;
import com.quarevo.merchant.databinding.StoreBusyTimeSettingActivityBinding;
import com.quarevo.merchant.view.adapter.BusyTimeDateAdapter;
import com.quarevo.merchant.view.adapter.BusyTimeHourAdapter;
import com.quarevo.merchant.view.presenter.StoreBusyTimePresenter;

import java.util.ArrayList;
import java.util.List;

public class StoreBusyTimeActivity extends BaseActivity<StoreBusyTimeSettingActivityBinding, StoreBusyTimePresenter> {


    /**
     * Shows the Time entries of the selected date; initialTimeList clears and refills it after
     * every change.
     */
    private BusyTimeHourAdapter timeAdapter;
    public BusyTimeDateAdapter dateAdapter;

    @Override
    public StoreBusyTimePresenter getPresenter() {
        return new StoreBusyTimePresenter(this);
    }

    @Override
    public void initView() {
        binding.ivActivityLeftBack.setOnClickListener(v -> finish());
        // Select all or clear all: flipping the date's busy flag also sets each hour's status to
        // match, 1 for busy and 0 for free. Example: a date with 2 of 8 hours busy becomes busy
        // with all 8 at 1, and the header then reads 取消全选.
        binding.tvRightTitle.setOnClickListener(v -> {
            ShopApiShopShopSettingListData data = dateAdapter.getData().get(dateAdapter.getSelectedIndex());
            boolean isBusy = !data.isBusy();
            data.setBusy(isBusy);
            dateAdapter.notifyItemChanged(dateAdapter.getSelectedIndex());
            if (ListUtils.isListNotEmpty(data.getTimeList())) {
                for (ShopApiShopShopSettingListData.Time time : data.getTimeList()) {
                    time.setStatus(isBusy ? 1 : 0);
                }
            }
            initialTimeList();
        });

        binding.rvDate.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        dateAdapter = new BusyTimeDateAdapter();
        // Picking a date only moves the selection and refills the hour grid; no data is changed.
        dateAdapter.setOnItemClickListener((adapter, view, position) -> {
            dateAdapter.setSelectedIndex(position);
            initialTimeList();
        });
        binding.rvDate.setAdapter(dateAdapter);

        binding.hourRv.setLayoutManager(new GridLayoutManager(this, 4));
        timeAdapter = new BusyTimeHourAdapter();
        timeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Flips one hour between 0 and 1, writing into the selected date's list at the same
            // position, since the grid was filled from that list in order.
            int status = timeAdapter.getData().get(position).getStatus();
            int newStatus = (status == 0) ? 1 : 0;
            dateAdapter.getData().get(dateAdapter.getSelectedIndex()).getTimeList().get(position).setStatus(newStatus);
            // The date counts as busy only when every hour of it is marked busy
            int busyCount = 0;
            for (ShopApiShopShopSettingListData.Time item : dateAdapter.getData().get(dateAdapter.getSelectedIndex()).getTimeList()) {
                if (item.getStatus() == 1) {
                    busyCount++;
                }
            }
            // Example: with 7 of 8 hours busy, tapping the free one gives busyCount 8, equal to
            // size 8, so the date turns busy; tapping any busy hour afterwards makes it not busy
            // again.
            dateAdapter.getData().get(dateAdapter.getSelectedIndex())
                    .setBusy(busyCount == dateAdapter.getData().get(dateAdapter.getSelectedIndex()).getTimeList().size());
            dateAdapter.notifyItemChanged(dateAdapter.getSelectedIndex());
            initialTimeList();
        });
        binding.hourRv.setAdapter(timeAdapter);
        binding.hourRv.addItemDecoration(new GridSpaceItemDecoration((int) DisplayUtils.dp2px(12), false));

        // Only the selected date is saved; a null time list sends an empty list of times.
        binding.tvSave.setOnClickListener(v -> {
            ShopApiShopShopSettingListData data = dateAdapter.getData().get(dateAdapter.getSelectedIndex());
            List<String> timeList = new ArrayList<>();
            for (ShopApiShopShopSettingListData.Time time : data.getTimeList() == null ? new ArrayList<ShopApiShopShopSettingListData.Time>() : data.getTimeList()) {
                if (time.getStatus() == 1) {
                    timeList.add(time.getTime());
                }
            }
            mPresenter.shopApiShopSettings(data.getDate(), timeList);
        });
    }

    @Override
    public void loadData() {
        super.loadData();
        mPresenter.shopApiShopShopSettingList();
    }

    /**
     * A non-empty result replaces all dates and selects the first; an empty one shows the empty
     * view and hides the header toggle.
     */
    public void onShopApiShopShopSettingListEvent(List<ShopApiShopShopSettingListData> data) {
        if (ListUtils.isListNotEmpty(data)) {
            binding.llContent.setVisibility(View.VISIBLE);
            binding.llEmpty.setVisibility(View.GONE);
            dateAdapter.clearData();
            dateAdapter.addData(data);
            dateAdapter.setSelectedIndex(0);
            initialTimeList();
        } else {
            binding.llContent.setVisibility(View.GONE);
            binding.llEmpty.setVisibility(View.VISIBLE);
            binding.tvRightTitle.setVisibility(View.GONE);
        }
    }

    private void initialTimeList() {
        // A date without a time list leaves the grid empty, and setTitle then hides the toggle.
        timeAdapter.getData().clear();
        if (dateAdapter.getData().get(dateAdapter.getSelectedIndex()).getTimeList() != null) {
            timeAdapter.addData(dateAdapter.getData().get(dateAdapter.getSelectedIndex()).getTimeList());
        }
        timeAdapter.notifyDataSetChanged();
        setTitle();
    }

    /**
     * The header label follows the selected date's busy flag: 取消全选 (clear all) when busy,
     * otherwise 全选 (select all).
     */
    private void setTitle() {
        if (ListUtils.isListNotEmpty(timeAdapter.getData())) {
            binding.tvRightTitle.setVisibility(View.VISIBLE);
            if (dateAdapter.getData().get(dateAdapter.getSelectedIndex()).isBusy()) {
                binding.tvRightTitle.setText("取消全选");
            } else {
                binding.tvRightTitle.setText("全选");
            }
        } else {
            binding.tvRightTitle.setVisibility(View.GONE);
        }
    }


}
