/*
 * Hosts the order tab. Four OrderListFragment children, one per entry in STATUS, are created
 * lazily and switched by hide and show, so each keeps its list. The filter panel reads dates,
 * order number and phone, plus a technician and a service picked from lists the presenter loads.
 * It checks the dates, then posts the conditions as a sticky event, which subscribers that
 * register later can still receive. A main-thread Handler posts the countdown event every second
 * from loadData; it pauses while the fragment is hidden and stops when the view is destroyed.
 */
package com.quarevo.merchant.view.fragment;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.evdavio.baselibrary.base.BaseFragment;
import com.evdavio.baselibrary.interces.TypeCallback;
import com.evdavio.baselibrary.view.widget.dialog.ApplicationDialog;
import com.evdavio.baselibrary.view.widget.wheelpicker.WheelPicker;
import com.quarevo.merchant.R;
import com.quarevo.merchant.bean.MerchantService;
import com.quarevo.merchant.bean.Tech;
import com.quarevo.merchant.databinding.MainOrderFragmentBinding;
import com.quarevo.merchant.event.EventName;
import com.quarevo.merchant.event.EventOrderSearchConditions;
import com.quarevo.merchant.view.fragment.iview.IMainOrderView;
import com.quarevo.merchant.view.presenter.MainOrderPresenter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The order tab of MainActivity: one OrderListFragment per status tab, a filter panel whose
 * conditions reach the lists as the sticky EventOrderSearchConditions, and the one-second tick
 * the lists and the order detail count down on while this tab shows.
 */
public class MainOrderFragment extends BaseFragment<MainOrderFragmentBinding, MainOrderPresenter> implements IMainOrderView {

    /**
     * The status of each tab, in the order of the tab views; 99 is all orders.
     */
    private static final int[] STATUS = {99, 1, 2, 3};

    /**
     * Indexed like STATUS; a slot stays null until its tab is first shown.
     */
    private final OrderListFragment[] fragments = new OrderListFragment[STATUS.length];
    /**
     * -1 means no tab has been shown yet, which lets the first showTab skip the hide step.
     */
    private int currentTab = -1;
    private final List<Tech> techList = new ArrayList<>();
    private final List<MerchantService> serviceList = new ArrayList<>();
    /**
     * A null techName and a serviceId of 0 both mean no filter; reset and the 不限 choice both set
     * these values.
     */
    private String techName;
    private int serviceId;
    private ApplicationDialog mPickDialog;

    private final Handler timer = new Handler(Looper.getMainLooper());
    /**
     * Re-posts itself after each run, so one countdown event goes out per second until the
     * callbacks are removed.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            EventBus.getDefault().post(EventName.EVENT_NAME_SYSTEM_TIMER_DOWN);
            timer.postDelayed(this, 1000);
        }
    };

    @Override
    public MainOrderPresenter getPresenter() {
        return new MainOrderPresenter(this);
    }

    @Override
    public void initView() {
        for (int i = 0; i < STATUS.length; i++) {
            int index = i;
            // index is copied because the lambda needs an effectively final value; child i of
            // tabView must be the tab for STATUS[i].
            binding.tabView.getChildAt(i).setOnClickListener(v -> showTab(index));
        }
        // Showing tab 0 here makes the all-orders list the first one on screen.
        showTab(0);
        binding.filter.setOnClickListener(v -> binding.filterView.setVisibility(binding.filterView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        binding.techName.setOnClickListener(v -> {
            List<String> names = new ArrayList<>();
            for (Tech tech : techList) {
                names.add(tech.getUserName());
            }
            buildPickDialog("选择技师", names, index -> {
                // Index -1 clears the technician filter; the filter keeps the technician's name,
                // not an id.
                techName = index < 0 ? null : techList.get(index).getUserName();
                binding.techName.setText(techName);
            });
        });
        binding.serviceName.setOnClickListener(v -> {
            List<String> names = new ArrayList<>();
            for (MerchantService service : serviceList) {
                names.add(service.getServiceName());
            }
            buildPickDialog("选择服务", names, index -> {
                // For services the id is kept for the search, and 0 means any service.
                serviceId = index < 0 ? 0 : serviceList.get(index).getId();
                binding.serviceName.setText(index < 0 ? null : serviceList.get(index).getServiceName());
            });
        });
        binding.reset.setOnClickListener(v -> {
            binding.startTime.setText(null);
            binding.endTime.setText(null);
            binding.orderSn.setText(null);
            binding.phone.setText(null);
            binding.techName.setText(null);
            binding.serviceName.setText(null);
            techName = null;
            serviceId = 0;
            // Reset searches at once, so the lists are told to drop every condition without a
            // confirm tap.
            search();
        });
        binding.confirm.setOnClickListener(v -> search());
    }

    @Override
    public void loadData() {
        mPresenter.selectTech();
        mPresenter.selectService();
        // The first tick comes one second after loading, not immediately.
        timer.postDelayed(tick, 1000);
    }

    /**
     * The tick runs only while this tab is the one shown in MainActivity (an order detail opened
     * from it keeps it shown underneath).
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Removing before posting means repeated show calls never start a second chain of ticks.
        timer.removeCallbacks(tick);
        if (!hidden) {
            timer.postDelayed(tick, 1000);
        }
    }

    @Override
    public void onDestroyView() {
        // The Handler and Runnable are fields that outlive the view, so the chain is cut here, or
        // it would keep posting.
        timer.removeCallbacks(tick);
        super.onDestroyView();
    }

    @Override
    public void onGetMerchantTechSuccess(List<Tech> result) {
        // Cleared, then refilled, so the picker reflects only the latest reply; a null reply
        // leaves the list empty.
        techList.clear();
        if (result != null) {
            techList.addAll(result);
        }
    }

    @Override
    public void onGetMerchantServiceSuccess(List<MerchantService> result) {
        serviceList.clear();
        if (result != null) {
            serviceList.addAll(result);
        }
    }

    /**
     * Each tab's list is made when the tab is first shown; the others are hidden, not removed.
     */
    private void showTab(int index) {
        // Tapping the current tab does nothing, so its list is neither re-added nor shown again.
        if (index == currentTab) {
            return;
        }
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (currentTab != -1) {
            transaction.hide(fragments[currentTab]);
            binding.tabView.getChildAt(currentTab).setSelected(false);
        }
        if (fragments[index] == null) {
            fragments[index] = OrderListFragment.newInstance(STATUS[index]);
            transaction.add(R.id.orderContainer, fragments[index]);
        }
        // commitNow applies the change at once, so the shown fragment, the selected tab view and
        // currentTab agree when this returns.
        transaction.show(fragments[index]).commitNow();
        binding.tabView.getChildAt(index).setSelected(true);
        currentTab = index;
    }

    /**
     * Dates are typed as yyyy-MM-dd; an empty field means no bound.
     */
    private void search() {
        String start = binding.startTime.getText().toString().trim();
        String end = binding.endTime.getText().toString().trim();
        for (String date : new String[]{start, end}) {
            // Only the shape is checked, so a value with 99 as the month still passes.
            if (!date.isEmpty() && !date.matches("\\d{4}-\\d{2}-\\d{2}")) {
                showToast("日期格式为 yyyy-MM-dd");
                return;
            }
        }
        // Both strings are zero-padded yyyy-MM-dd, so comparing them as strings orders them by
        // date; equal dates are allowed.
        if (!start.isEmpty() && !end.isEmpty() && start.compareTo(end) > 0) {
            showToast("开始日期不能晚于结束日期");
            return;
        }
        binding.filterView.setVisibility(View.GONE);
        // The conditions go out as collected; how an empty text, a null techName or a serviceId of
        // 0 is treated is up to the receivers.
        EventBus.getDefault().postSticky(new EventOrderSearchConditions(start, end,
                binding.orderSn.getText().toString().trim(), binding.phone.getText().toString().trim(), techName, serviceId));
    }

    /**
     * A picker over the names with "不限" first; the callback gets the chosen index into names,
     * or -1 for "不限".
     */
    private void buildPickDialog(String title, List<String> names, TypeCallback<Integer> callback) {
        // The reject-reason dialog layout is reused for this picker; it must contain the title,
        // picker and confirm views.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.order_reject_reason_dialog, null);
        ((TextView) view.findViewById(R.id.title)).setText(title);
        WheelPicker picker = view.findViewById(R.id.picker);
        List<String> data = new ArrayList<>();
        data.add("不限");
        data.addAll(names);
        picker.setData(data);
        view.findViewById(R.id.confirm).setOnClickListener(v -> {
            mPickDialog.dismiss();
            // Position 0 is 不限, so subtracting one maps it to -1 and position k to names index
            // k-1: with names [A, B], choosing B at position 2 gives 1.
            callback.callback(picker.getCurrentItemPosition() - 1);
        });
        // The confirm listener reads this field at click time, after this assignment has finished,
        // so it dismisses the dialog just built.
        mPickDialog = new ApplicationDialog.Builder(mActivity, R.style.VideoCommentInputDialogStyle)
                .setContentView(view)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setCancelAble(true)
                .fromBottom(false)
                .show();
    }
}
