/*
 * Shows one paged list of a shop's orders, filtered by the status given to newInstance and by
 * search conditions that arrive over EventBus, and lets the user open, accept, reject, cancel,
 * print or assign a technician to each order. selectOrderList builds each query from the shared
 * page, status and conditions fields and hands it to the presenter. The presenter's callbacks
 * either feed the adapter or open a picker dialog for the row whose position was passed along. A
 * refresh resets page to 1 while load-more increments it, so the list callback clears old rows
 * only for the first page. A successful accept or reject posts a refresh event that this fragment
 * itself receives and answers by reloading.
 */
package com.quarevo.merchant.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdavio.baselibrary.base.BaseFragment;
import com.evdavio.baselibrary.utils.DisplayUtils;
import com.evdavio.baselibrary.utils.ListUtils;
import com.evdavio.baselibrary.view.activity.WorkRecordActivity;
import com.evdavio.baselibrary.view.widget.dialog.ApplicationDialog;
import com.evdavio.baselibrary.view.widget.recyclerview.RecyclerViewDecoration;
import com.evdavio.baselibrary.view.widget.wheelpicker.WheelPicker;
import com.quarevo.merchant.R;
import com.quarevo.merchant.bean.Order;
import com.quarevo.merchant.bean.Tech;
import com.quarevo.merchant.databinding.OrderCancelTipDialogViewBinding;
import com.quarevo.merchant.databinding.OrderListFragmentBinding;
import com.quarevo.merchant.event.EventName;
import com.quarevo.merchant.event.EventOrderSearchConditions;
import com.quarevo.merchant.utils.UserUtils;
import com.quarevo.merchant.view.activity.OrderDetailActivity;
import com.quarevo.merchant.view.adapter.OrderAdapter;
import com.quarevo.merchant.view.fragment.iview.IOrderListView;
import com.quarevo.merchant.view.presenter.OrderListPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderListFragment extends BaseFragment<OrderListFragmentBinding, OrderListPresenter> implements IOrderListView {

    /**
     * Bundle key under which newInstance stores the status filter that getIntentData reads back.
     */
    private static final String EXTRA_STATUS = "extra_status";

    /**
     * Status filter; it stays 99 when there are no arguments, and selectOrderList then sends no
     * status parameter.
     */
    private int status = 99;
    /**
     * 1-based page number sent as pageNum; onRefresh resets it to 1 and the load-more listener
     * increments it before each request.
     */
    private int page = 1;
    /**
     * Rows requested per page; a response with fewer rows than this tells the adapter that no
     * further page exists.
     */
    private final int pageSize = 10;
    /**
     * Latest search conditions from the sticky event; while null, no date, order number, phone,
     * technician or service filter is sent.
     */
    private EventOrderSearchConditions conditions;

    private OrderAdapter orderAdapter;
    /**
     * Footer inflated when the list is empty, kept so the next successful load can remove it
     * before deciding whether a new one is needed.
     */
    private View emptyView;

    /**
     * Each dialog field holds the most recently built dialog so its own button listeners can
     * dismiss it; building a new one replaces the reference.
     */
    private ApplicationDialog mRejectOrderDialog;
    private ApplicationDialog mOrderConfirmDialog;
    private ApplicationDialog mChooseTechDialog;

    /**
     * Puts the status filter into the arguments bundle, so the value is still there when the
     * system re-creates the fragment.
     */
    public static OrderListFragment newInstance(int status) {
        OrderListFragment fragment = new OrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_STATUS, status);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Copies the status argument into the field before the superclass computes the return value;
     * without arguments the status keeps its default.
     */
    @Override
    public boolean getIntentData() {
        if (getArguments() != null) {
            status = getArguments().getInt(EXTRA_STATUS);
        }
        return super.getIntentData();
    }

    @Override
    public void initView() {
        binding.refreshLayout.setColorSchemeResources(R.color.colorPrimary);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        //订单列表
        binding.orderRv.setLayoutManager(new LinearLayoutManager(mActivity));
        orderAdapter = new OrderAdapter();
        orderAdapter.setOnItemClickListener((adapter, view, position) -> OrderDetailActivity.goIntent(mActivity, orderAdapter.getItem(position).getId()));
        // Child clicks are dispatched on the clicked view id, and each case works on the order at
        // the clicked adapter position.
        orderAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            Order order = orderAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.workInfoView: {
                    // The work-record screen opens only when the order has records; otherwise a
                    // toast reports that there are none.
                    if (!ListUtils.isListNotEmpty(order.getRecordList())) {
                        showToast("暂无工作记录");
                        return;
                    }
                    WorkRecordActivity.goIntent(mActivity, order.getRecordList());
                }
                break;
                case R.id.assignTech: {
                    // Assigning first fetches the shop's technicians; the presenter then calls
                    // onGetTechSuccess with this same position to open the picker.
                    selectTechList(position);
                }
                break;
                case R.id.acceptOrder:
                case R.id.snatchOrder: {
                    // An order whose model is 2 needs a technician chosen first, so accepting it
                    // with workUserId 0 stops with a toast; orders of other models are accepted
                    // directly.
                    if (order.getOrderModel() == 2) {
                        int workUserId = order.getWorkUserId();
                        if (workUserId == 0) {
                            showToast("请选择一个服务技师");
                            return;
                        }
                    }
                    acceptOrder(order.getWorkUserId(), position);
                }
                break;
                case R.id.rejectOrder:
                case R.id.cancelOrder: {
                    // An order with status 2 gets an extra confirmation dialog before reject
                    // reasons are loaded; any other status loads the reasons at once, and
                    // onGetRejectReasonSuccess then opens the reason picker.
                    if (order.getStatus() == 2) {
                        buildCancelOrderConfirmDialog(position);
                        return;
                    }
                    mPresenter.selectRejectReason(position);
                }
                break;
                case R.id.printOrder: {
                    // Printing needs a print device bound in UserUtils; without one only a toast
                    // is shown.
                    if (TextUtils.isEmpty(UserUtils.getInstance().getPrintDevice())) {
                        showToast("请先绑定打印设备");
                        return;
                    }
                    mPresenter.printOrder(order.getId());
                    return;
                }
                case R.id.deleteTech: {
                    // Clearing the technician changes only the local order object and redraws its
                    // row, with no request sent; because workUserId becomes 0, a later accept of a
                    // model-2 order asks for a technician again.
                    order.setWorkAvatar(null);
                    order.setWorkName(null);
                    order.setWorkTags(null);
                    order.setWorkScore(0);
                    order.setWorkCommentCount(0);
                    order.setWorkGoodCommentRate(0);
                    order.setWorkUserId(0);
                    orderAdapter.notifyItemChanged(position);
                }
                break;
            }
        });
        // Load-more advances the page before querying, so onGetOrderListSuccess appends the rows
        // instead of clearing the list.
        orderAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page++;
            selectOrderList();
        });
        binding.orderRv.setAdapter(orderAdapter);
        // Transparent 12dp dividers, drawn before the first and after the last row as well, space
        // the cards apart.
        binding.orderRv.addItemDecoration(new RecyclerViewDecoration.Builder(mActivity)
                .mode(0)
                .color(ContextCompat.getColor(mActivity, R.color.transparent))
                .thickness((int) DisplayUtils.dp2px(12))
                .firstLineVisible(true)
                .lastLineVisible(true)
                .create());
    }

    @Override
    public OrderListPresenter getPresenter() {
        return new OrderListPresenter(this);
    }

    @Override
    public void loadData() {
        // Registration happens here rather than in initView; both subscribers are marked sticky,
        // so an event last posted as sticky is delivered on registration, alongside the direct
        // load below.
        EventBus.getDefault().register(this);
        selectOrderList();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        binding.refreshLayout.setRefreshing(false);
    }

    /**
     * String events run on the main thread: the timer tick only redraws countdowns in existing
     * rows without reloading, the refresh event reloads from page one, and any other string is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void event(String message) {
        switch (message) {
            case EventName.EVENT_NAME_SYSTEM_TIMER_DOWN:
                if (orderAdapter != null) {
                    orderAdapter.notifyTimeChanged();
                }
                break;
            case EventName.EVENT_REFRESH_SERVICE_ORDER:
                onRefresh();
                break;
        }
    }

    /**
     * Stores the new search conditions and reloads from page one, so a new filter never mixes with
     * rows from an old one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(EventOrderSearchConditions conditions) {
        this.conditions = conditions;
        onRefresh();
    }

    /**
     * With 7 rows and a pageSize of 10, loadMoreEnd is called; exactly 10 rows call
     * loadMoreComplete and leave load-more open for the next page. A null list counts as 0 rows.
     * Any previous empty-view footer is removed first and a new one is added only when the adapter
     * holds no rows, so at most one is ever attached.
     */
    @Override
    public void onGetOrderListSuccess(List<Order> list) {
        if (page == 1) {
            orderAdapter.getData().clear();
        }
        int size = 0;
        if (list != null) {
            size = list.size();
            orderAdapter.addData(list);
        }
        if (size < pageSize) {
            orderAdapter.getLoadMoreModule().loadMoreEnd(false);
        } else {
            orderAdapter.getLoadMoreModule().loadMoreComplete();
        }
        if (emptyView != null) {
            orderAdapter.removeFooterView(emptyView);
        }
        if (!ListUtils.isListNotEmpty(orderAdapter.getData())) {
            emptyView = LayoutInflater.from(mActivity).inflate(R.layout.empty_view, binding.orderRv, false);
            orderAdapter.addFooterView(emptyView);
        }
        orderAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGetRejectReasonSuccess(List<String> labels, int position) {
        buildRejectOrderDialog(labels, position);
    }

    @Override
    public void onRejectOrderSuccess() {
        // Posts the refresh event instead of reloading directly, so every subscriber to it, this
        // fragment included, reloads its list.
        EventBus.getDefault().post(EventName.EVENT_REFRESH_SERVICE_ORDER);
    }

    @Override
    public void onAcceptOrderSuccess() {
        EventBus.getDefault().post(EventName.EVENT_REFRESH_SERVICE_ORDER);
    }

    @Override
    public void onGetTechSuccess(List<Tech> data, int position) {
        buildChooseTechDialog(data, position);
    }

    /***
     * 刷新列表
     */
    public void onRefresh() {
        // Resetting page to 1 is what makes onGetOrderListSuccess replace the rows instead of
        // appending them.
        page = 1;
        selectOrderList();
    }

    /***
     * 查询订单列表
     */
    private void selectOrderList() {
        // Every value is sent as a string; shopId comes from the logged-in merchant held by
        // UserUtils.
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", String.valueOf(page));
        params.put("pageSize", String.valueOf(pageSize));
        params.put("shopId", String.valueOf(UserUtils.getInstance().getMerchantId()));
        if (status != 99) {
            //99 代表全部订单，其余按状态筛选
            params.put("status", String.valueOf(status));
        }
        //查询条件
        if (conditions != null) {
            if (!TextUtils.isEmpty(conditions.getStartTime())) {
                // Time-of-day suffixes make the range cover whole days: the same date as start and
                // end spans from 00:00:00 to 23:59:59.
                params.put("startTime", conditions.getStartTime() + " 00:00:00");
            }
            if (!TextUtils.isEmpty(conditions.getEndTime())) {
                params.put("endTime", conditions.getEndTime() + " 23:59:59");
            }
            //订单号
            if (!TextUtils.isEmpty(conditions.getOrderSn())) {
                params.put("orderSn", conditions.getOrderSn());
            }
            //手机号
            if (!TextUtils.isEmpty(conditions.getPhone())) {
                // The phone condition goes under a key that matches either a user name or a mobile
                // number; the technician name below is likewise sent under a name-or-phone key.
                params.put("userNameOrMobile", conditions.getPhone());
            }
            //技师姓名
            if (!TextUtils.isEmpty(conditions.getTechName())) {
                params.put("workNameOrPhone", conditions.getTechName());
            }
            //服务id
            if (conditions.getServiceId() != 0) {
                // A service id of 0 means no service filter.
                params.put("serviceId", String.valueOf(conditions.getServiceId()));
            }
        }
        mPresenter.selectOrderList(params);
    }

    /***
     * 拒单
     *
     * @param reason
     */
    private void rejectOrder(String reason, int position) {
        Map<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(orderAdapter.getItem(position).getId()));
        // refuseReason is left out when reason is null; the reason dialog always passes the
        // selected picker entry.
        if (reason != null) {
            params.put("refuseReason", reason);
        }
        mPresenter.rejectOrder(params);
    }

    /***
     * 查询技师列表
     *
     * @param position
     */
    private void selectTechList(int position) {
        Map<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(orderAdapter.getItem(position).getId()));
        params.put("shopId", String.valueOf(UserUtils.getInstance().getMerchantId()));
        // Sends the order id and shop id; the position is passed through only so that
        // onGetTechSuccess knows which row to update.
        mPresenter.selectTechList(params, position);
    }

    /***
     * 接单
     * @param position
     */
    private void acceptOrder(int userId, int position) {
        Map<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(orderAdapter.getItem(position).getId()));
        // For a model-2 order, workUserId is added only when that order already holds a
        // technician, and its value is the userId argument, which the click handler reads from the
        // same order; orders of other models send only the id.
        if (orderAdapter.getItem(position).getOrderModel() == 2) {
            int workUserId = orderAdapter.getItem(position).getWorkUserId();
            if (workUserId != 0) {
                params.put("workUserId", String.valueOf(userId));
            }
        }
        mPresenter.acceptOrder(params);
    }

    /***
     * 构建拒绝订单 dialog
     * @param data
     */
    private void buildRejectOrderDialog(List<String> data, int position) {
        // Confirm dismisses the dialog first and then indexes data with the picker's selected
        // position, so the picker entries must stay in the same order as data.
        View dialogView = LayoutInflater.from(mActivity).inflate(R.layout.order_reject_reason_dialog, null);
        WheelPicker picker = dialogView.findViewById(R.id.picker);
        picker.setData(data);
        dialogView.findViewById(R.id.confirm).setOnClickListener(v -> {
            mRejectOrderDialog.dismiss();
            String rejectReason = data.get(picker.getCurrentItemPosition());
            rejectOrder(rejectReason, position);
        });
        mRejectOrderDialog = new ApplicationDialog.Builder(mActivity, R.style.VideoCommentInputDialogStyle)
                .setContentView(dialogView)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setCancelAble(true)
                .fromBottom(false)
                .show();
    }

    /***
     * 构建取消订单确认 dialog
     */
    private void buildCancelOrderConfirmDialog(int position) {
        // The dialog is built with setCancelAble(false), so the user answers with one of its two
        // buttons; confirm then loads the reject reasons for the same position, as other statuses
        // do at once.
        OrderCancelTipDialogViewBinding dialogBinding = OrderCancelTipDialogViewBinding.inflate(getLayoutInflater());
        dialogBinding.cancel.setOnClickListener(v -> mOrderConfirmDialog.dismiss());
        dialogBinding.confirm.setOnClickListener(v -> {
            mOrderConfirmDialog.dismiss();
            mPresenter.selectRejectReason(position);
        });
        mOrderConfirmDialog = new ApplicationDialog.Builder(mActivity, R.style.dialog_scale_anim)
                .setContentView(dialogBinding.getRoot())
                .setWidthAndHeight((int) DisplayUtils.dp2px(300), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setCancelAble(false)
                .show();
    }

    /***
     * 构建选择技师 dialog
     * @param techList
     * @param position
     */
    private void buildChooseTechDialog(List<Tech> techList, int position) {
        // Reuses the reason-picker layout with a different title; the picker entries are
        // technician user names in techList order, so the selected index maps straight back to a
        // Tech.
        View dialogView = LayoutInflater.from(mActivity).inflate(R.layout.order_reject_reason_dialog, null);
        TextView title = dialogView.findViewById(R.id.title);
        title.setText("指派技师");
        WheelPicker picker = dialogView.findViewById(R.id.picker);

        List<String> data = new ArrayList<>();
        for (int i = 0; i < techList.size(); i++) {
            data.add(techList.get(i).getUserName());
        }
        picker.setData(data);
        dialogView.findViewById(R.id.confirm).setOnClickListener(v -> {
            mChooseTechDialog.dismiss();
            // A shop without technicians has nobody to assign.
            if (techList.isEmpty()) return;
            Tech tech = techList.get(picker.getCurrentItemPosition());
            // Copies the chosen technician into the local order and redraws its row; nothing is
            // sent until accept passes the workUserId on, and the comment count field receives
            // getPercent.
            orderAdapter.getItem(position).setWorkUserId(tech.getId());
            orderAdapter.getItem(position).setWorkAvatar(tech.getAvatar());
            orderAdapter.getItem(position).setWorkName(tech.getUserName());
            orderAdapter.getItem(position).setWorkTags(tech.getSkillTags());
            orderAdapter.getItem(position).setWorkScore(tech.getScore());
            orderAdapter.getItem(position).setWorkCommentCount(tech.getPercent());
            // The good-comment rate is the favorable count as a percentage of getPercent, and 100
            // when the favorable count is 0: for example, 9 favorable out of 12 gives 75.0.
            float rate;
            if (tech.getFavorablePercent() == 0) {
                rate = 100;
            } else {
                rate = tech.getFavorablePercent() * 100.0f / tech.getPercent();
            }
            orderAdapter.getItem(position).setWorkGoodCommentRate(rate);
            orderAdapter.notifyItemChanged(position);
        });
        mChooseTechDialog = new ApplicationDialog.Builder(mActivity, R.style.VideoCommentInputDialogStyle)
                .setContentView(dialogView)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setCancelAble(true)
                .fromBottom(false)
                .show();
    }
}
