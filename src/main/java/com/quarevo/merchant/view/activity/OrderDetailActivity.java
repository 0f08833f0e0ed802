/*
 * Shows one service order to a merchant and lets them act on it: accept or grab it, assign a
 * technician, reject or cancel it with a reason, print it, call or navigate to the customer, and
 * view comments and work records. The order id comes from the launching intent, and loadData asks
 * the presenter for the order. Presenter results return through the IOrderDetailView callbacks.
 * onGetOrderDetailSuccess is the one renderer: it sets every section's text and visibility from
 * the cached Order. Local edits, such as removing or picking a technician or the countdown
 * expiring, change that cached Order and call the renderer again instead of going to the server.
 * Accept and reject successes post a refresh event that this activity also receives, which reloads
 * the order.
 */
package com.quarevo.merchant.view.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.evdavio.baselibrary.base.BaseActivity;
import com.evdavio.baselibrary.bean.WorkOrderRecord;
import com.evdavio.baselibrary.interces.ViewSingleClickListener;
import com.evdavio.baselibrary.utils.DateUtils;
import com.evdavio.baselibrary.utils.DisplayUtils;
import com.evdavio.baselibrary.utils.ListUtils;
import com.evdavio.baselibrary.utils.StringUtils;
import com.evdavio.baselibrary.view.activity.ImagePreviewActivity;
import com.evdavio.baselibrary.view.activity.WorkRecordActivity;
import com.evdavio.baselibrary.view.adapter.SquareImageAdapter;
import com.evdavio.baselibrary.view.widget.dialog.ApplicationDialog;
import com.evdavio.baselibrary.view.widget.navigation.NavigationBar;
import com.evdavio.baselibrary.view.widget.wheelpicker.WheelPicker;
import com.quarevo.merchant.R;
import com.quarevo.merchant.bean.Order;
import com.quarevo.merchant.bean.Tech;
import com.quarevo.merchant.databinding.OrderCancelTipDialogViewBinding;
import com.quarevo.merchant.databinding.OrderDetailActivityBinding;
import com.quarevo.merchant.event.EventName;
import com.quarevo.merchant.utils.IntentUtils;
import com.quarevo.merchant.utils.UserUtils;
import com.quarevo.merchant.view.activity.iview.IOrderDetailView;
import com.quarevo.merchant.view.adapter.ServiceOrderGoodAdapter;
import com.quarevo.merchant.view.presenter.OrderDetailPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderDetailActivity extends BaseActivity<OrderDetailActivityBinding, OrderDetailPresenter> implements IOrderDetailView {

    /**
     * Intent key shared by goIntent and getIntentData; both must use the same key for the id to
     * arrive.
     */
    private static final String EXTRA_ORDER_ID = "extra_order_id";

    /**
     * Id of the order to show; 0 is the getLongExtra default and means no id was passed.
     */
    private long orderId;
    /**
     * Latest order rendered on screen; null until the first successful load. Click handlers,
     * dialogs and the timer read and change this object directly.
     */
    private Order order;

    private ServiceOrderGoodAdapter goodAdapter;
    private SquareImageAdapter imageAdapter;
    private SquareImageAdapter addPriceImageAdapter;
    /**
     * Each field holds the most recently built dialog so that listeners created inside the same
     * builder method can dismiss it.
     */
    private ApplicationDialog mOrderConfirmDialog, mRejectOrderDialog, mChooseTechDialog;

    /**
     * Starts this screen for one order; the id is read back in getIntentData.
     */
    public static void goIntent(Context context, long orderId) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra(EXTRA_ORDER_ID, orderId);
        context.startActivity(intent);
    }

    @Override
    public boolean getIntentData() {
        // A missing extra yields 0, which is treated the same as an explicit 0 id: the screen
        // toasts and closes.
        orderId = getIntent().getLongExtra(EXTRA_ORDER_ID, 0);
        if (orderId == 0) {
            showToast("未传递参数");
            finish();
            // Returns false rather than deferring to the base class, so the caller knows the
            // intent data was rejected.
            return false;
        }
        return super.getIntentData();
    }

    @Override
    public void initView() {
        binding.orderServiceRv.setLayoutManager(new LinearLayoutManager(this));
        goodAdapter = new ServiceOrderGoodAdapter();
        binding.orderServiceRv.setAdapter(goodAdapter);

        binding.circleImageRv.setLayoutManager(new GridLayoutManager(this, 3));
        imageAdapter = new SquareImageAdapter();
        // On tap, the comma-separated image string of the current order is split again, and the
        // tapped grid position indexes into that list for the preview.
        imageAdapter.setOnItemClickListener((adapter, view, position) -> {
            ArrayList list = new ArrayList(Arrays.asList(order.getImages().split(",")));
            ImagePreviewActivity.goIntent(mActivity, ImagePreviewActivity.PHOTO_TYPE_STRING, list, position);
        });
        binding.circleImageRv.setAdapter(imageAdapter);

        binding.addPriceImageRv.setLayoutManager(new GridLayoutManager(this, 3));
        addPriceImageAdapter = new SquareImageAdapter();
        // Same preview flow as the main images, but built from the add-price image string.
        addPriceImageAdapter.setOnItemClickListener((adapter, view, position) -> {
            ArrayList list = new ArrayList(Arrays.asList(order.getAddPriceImages().split(",")));
            ImagePreviewActivity.goIntent(mActivity, ImagePreviewActivity.PHOTO_TYPE_STRING, list, position);
        });
        binding.addPriceImageRv.setAdapter(addPriceImageAdapter);

        // All action views share one ViewSingleClickListener, which dispatches on the view id
        // below.
        binding.callPhone.setOnClickListener(onClick);
        binding.navigation.setOnClickListener(onClick);
        binding.deleteTech.setOnClickListener(onClick);
        binding.cancelOrder.setOnClickListener(onClick);
        binding.snatchOrder.setOnClickListener(onClick);
        binding.acceptOrder.setOnClickListener(onClick);
        binding.rejectOrder.setOnClickListener(onClick);
        binding.lookComment.setOnClickListener(onClick);
        binding.printOrder.setOnClickListener(onClick);
        binding.workInfoView.setOnClickListener(onClick);
    }

    @Override
    public void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this)
                .setTitle(getTitle())
                .builder();
    }

    @Override
    public OrderDetailPresenter getPresenter() {
        return new OrderDetailPresenter(this);
    }

    @Override
    public void loadData() {
        // Registration comes before the first fetch. Because the subscriber is sticky, a sticky
        // event already posted is delivered right away on registration.
        EventBus.getDefault().register(this);
        mPresenter.selectOrderDetail(orderId);
    }

    private final ViewSingleClickListener onClick = new ViewSingleClickListener() {

        @Override
        public void onSingleClick(View v) {
            // Most branches read the cached order, so these buttons are meant to work only after
            // onGetOrderDetailSuccess has stored one.
            switch (v.getId()) {
                case R.id.cancelOrder://取消订单
                case R.id.rejectOrder://拒绝接单
                    // An in-progress order (status 2) first shows a confirmation dialog, and its
                    // confirm button then fetches reasons. Any other status fetches reject reasons
                    // at once. Both paths end in buildRejectOrderDialog.
                    if (order.getStatus() == 2) {
                        buildCancelOrderConfirmDialog();
                    } else {
                        mPresenter.selectRejectReason();
                    }
                    break;
                case R.id.snatchOrder://抢单
                case R.id.acceptOrder://接受任务
                    // A merchant-assigned order (model 2) with no technician yet first loads the
                    // technician list so one can be picked. Once a technician is chosen,
                    // workUserId is non-zero, so the next tap goes straight to acceptOrder.
                    if (order.getOrderModel() == 2 && order.getWorkUserId() == 0) {
                        selectTechList();
                    } else {
                        acceptOrder(order.getWorkUserId());
                    }
                    break;
                case R.id.printOrder://打印
                    // Printing needs a bound print device id stored in UserUtils; an empty value
                    // only shows a toast.
                    if (TextUtils.isEmpty(UserUtils.getInstance().getPrintDevice())) {
                        showToast("请先绑定打印设备");
                    } else {
                        mPresenter.printOrder(orderId);
                    }
                    break;
                case R.id.callPhone://拨打电话
                    if (TextUtils.isEmpty(order.getContactPhone())) {
                        showToast("未获取到客户电话信息");
                    } else {
                        buildCallPhoneDialog();
                    }
                    break;
                case R.id.navigation://开启导航
                    // A coordinate of exactly 0 on either axis counts as no location.
                    if (order.getLat() == 0 || order.getLng() == 0) {
                        showToast("为获取到客户位置信息");
                    } else {
                        IntentUtils.goMap(OrderDetailActivity.this, String.valueOf(order.getLat()), String.valueOf(order.getLng()), order.getContactAddress());
                    }
                    break;
                case R.id.lookComment: // 查看评价
                    MerchantCommentReplyActivity.goIntent(mActivity, order.getCommentId());
                    break;
                case R.id.workInfoView: //查看工作记录
                    if (order == null || !ListUtils.isListNotEmpty(order.getRecordList())) {
                        showToast("暂无工作记录");
                    } else {
                        WorkRecordActivity.goIntent(mActivity, order.getRecordList());
                    }
                    break;
                // Clears the assigned technician only on the cached order, with no server call.
                // workUserId 0 then hides the technician card on re-render, and for model 2 the
                // next accept tap goes back to technician selection.
                case R.id.deleteTech: //移除该技师
                    order.setWorkAvatar(null);
                    order.setWorkName(null);
                    order.setWorkTags(null);
                    order.setWorkScore(0);
                    order.setWorkCommentCount(0);
                    order.setWorkGoodCommentRate(0);
                    order.setWorkUserId(0);
                    onGetOrderDetailSuccess(order);
                    break;
            }
        }
    };

    /**
     * Handles the app-wide countdown tick and the order refresh event, both on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void event(String eventName) {
        switch (eventName) {
            case EventName.EVENT_NAME_SYSTEM_TIMER_DOWN:
                // The countdown runs only while the order is pending (status 1) and not yet
                // accepted. After it flips the status to -2 below, this check fails, so later
                // ticks do nothing.
                if (order != null && order.getStatus() == 1 && TextUtils.isEmpty(order.getAcceptDate())) {
                    try {
                        // The expiry string is parsed on every tick. Remaining milliseconds are
                        // divided by 1000 and truncated, so 90,500 ms left shows as 90 seconds.
                        // One second or less counts as expired.
                        if (Objects.requireNonNull(DateUtils.dateSdf.parse(order.getExpriceTime())).getTime() - System.currentTimeMillis() > 1000) {
                            binding.surplusTime.setText(DateUtils.timestampFormat4((Objects.requireNonNull(DateUtils.dateSdf.parse(order.getExpriceTime())).getTime() - System.currentTimeMillis()) / 1000));
                        } else {
                            // Expiry is applied locally as a system cancellation (-2), and
                            // re-rendering switches the screen to the cancelled layout.
                            order.setStatus(-2);
                            onGetOrderDetailSuccess(order);
                        }
                    } catch (Exception ignored) {
                        // An expiry string that is null or cannot be parsed is treated as already
                        // expired.
                        order.setStatus(-2);
                        onGetOrderDetailSuccess(order);
                    }
                }
                break;
            case EventName.EVENT_REFRESH_SERVICE_ORDER:
                // Posted by this screen after accept or reject succeeds, so one successful action
                // reloads the order from the server.
                mPresenter.selectOrderDetail(orderId);
                break;
        }
    }

    /**
     * Renders the whole screen from one order. It runs after server loads and also after local
     * edits from technician removal, technician choice and countdown expiry. Each section resets
     * both its data and its visibility, so running it again on the same views leaves no leftovers.
     */
    @Override
    public void onGetOrderDetailSuccess(Order order) {
        // A null result ends the screen rather than showing a half-filled page.
        if (order == null) {
            showToast("获取订单详情失败");
            finish();
            return;
        }
        this.order = order;
        binding.startTime.setText(order.getStartDate());
        // Clearing before adding keeps repeated renders from stacking duplicate rows; a null item
        // list leaves the list empty.
        goodAdapter.getData().clear();
        if (order.getUserOrderItemList() != null) {
            goodAdapter.addData(order.getUserOrderItemList());
        }
        goodAdapter.notifyDataSetChanged();
        binding.priceTotal.setText("¥" + StringUtils.moneyFormat(order.getMoney()));

        // A workUserId of 0 means no technician is assigned, and the whole technician card is
        // hidden.
        if (order.getWorkUserId() != 0) {
            binding.techView.setVisibility(View.VISIBLE);
            Glide.with(this).load(order.getWorkAvatar()).placeholder(R.drawable.image_placeholder).into(binding.techAvatar);
            binding.techName.setText(order.getWorkName());
            List<String> list = StringUtils.split(order.getWorkTags(), ",");
            if (ListUtils.isListNotEmpty(list)) {
                // Tags are joined with a one-character separator and the last character is cut
                // off. For example, "a,b" becomes "a、b、" and then "a、b".
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < list.size(); i++) {
                    builder.append(list.get(i)).append("、");
                }
                binding.jobTag.setVisibility(View.VISIBLE);
                binding.jobTag.setText(builder.substring(0, builder.length() - 1));
            } else {
                binding.jobTag.setVisibility(View.GONE);
            }
            // A score of 0 is shown as a full five-star rating rather than as empty stars.
            binding.commentRatingBar.setRating(order.getWorkScore() == 0 ? 5.0f : order.getWorkScore());
            binding.commentCount.setText("评价" + order.getWorkCommentCount() + "条");
            binding.goodCommentRate.setText("好评" + order.getWorkGoodCommentRate() + "%");
            // The remove-technician button appears only for a merchant-assigned order that is
            // still pending and whose technician side has no status yet (null or 0).
            if (order.getOrderModel() == 2 && order.getStatus() == 1 && (order.getWorkOrderStatus() == null || order.getWorkOrderStatus() == 0)) {
                binding.deleteTech.setVisibility(View.VISIBLE);
            } else {
                binding.deleteTech.setVisibility(View.GONE);
            }
        } else {
            binding.techView.setVisibility(View.GONE);
        }

        binding.contactName.setText(order.getContactName());
        binding.address.setText(order.getContactAddress());
        binding.orderSn.setText(order.getOrderSn());
        binding.createDate.setText(order.getCreateDate());
        binding.orderRemark.setText(order.getUserRemark());
        imageAdapter.getData().clear();
        if (!TextUtils.isEmpty(order.getImages())) {
            imageAdapter.addData(StringUtils.split(order.getImages(), ","));
        }
        imageAdapter.notifyDataSetChanged();

        // Model values other than 1, 2 and 3 leave the previous mode text in place.
        switch (order.getOrderModel()) {
            case 1: //用户指定
                binding.orderMode.setText("用户指定");
                break;
            case 2: //商家指派
                binding.orderMode.setText("商家指派");
                break;
            case 3: //抢单
                binding.orderMode.setText("技师抢单");
                break;
        }
        // A non-zero meal id marks a package order, shown as used/total count, for example 2/5.
        if (order.getMealId() != 0) {
            binding.mealTimes.setVisibility(View.VISIBLE);
            binding.mealTimes.setText("套餐次数：" + order.getMealNum() + "/" + order.getMealTotal());
        } else {
            binding.mealTimes.setVisibility(View.GONE);
        }
        // Each status case sets its own visibility for the status-dependent views because the same
        // views are reused across renders. A status outside the listed values leaves the previous
        // state untouched.
        switch (order.getStatus()) {
            // The three cancelled statuses share one layout and differ only in the cancel-type
            // label. An empty refuse reason is shown as a fixed placeholder.
            case -3: //已取消 用户取消
                binding.orderStatus.setText("已取消");
                binding.cancelViewLine.setVisibility(View.VISIBLE);
                binding.cancelView.setVisibility(View.VISIBLE);
                binding.cancelType.setText("用户取消");
                binding.cancelReason.setText(new StringBuilder().append("取消原因：").append(TextUtils.isEmpty(order.getRefuseReason()) ? "未设置" : order.getRefuseReason()));
                binding.receiveAndFinishView.setVisibility(View.GONE);
                binding.operateView.setVisibility(View.GONE);
                binding.timeView.setVisibility(View.GONE);
                binding.techStatus.setVisibility(View.GONE);
                break;
            case -2: //已取消 系统取消
                binding.orderStatus.setText("已取消");
                binding.cancelViewLine.setVisibility(View.VISIBLE);
                binding.cancelView.setVisibility(View.VISIBLE);
                binding.cancelType.setText("系统取消");
                binding.cancelReason.setText(new StringBuilder().append("取消原因：").append(TextUtils.isEmpty(order.getRefuseReason()) ? "未设置" : order.getRefuseReason()));
                binding.receiveAndFinishView.setVisibility(View.GONE);
                binding.operateView.setVisibility(View.GONE);
                binding.timeView.setVisibility(View.GONE);
                binding.techStatus.setVisibility(View.GONE);
                break;
            case -1: //已取消 商家拒绝
                binding.orderStatus.setText("已取消");
                binding.cancelViewLine.setVisibility(View.VISIBLE);
                binding.cancelView.setVisibility(View.VISIBLE);
                binding.cancelType.setText("商家取消");
                binding.cancelReason.setText(new StringBuilder().append("取消原因：").append(TextUtils.isEmpty(order.getRefuseReason()) ? "未设置" : order.getRefuseReason()));
                binding.receiveAndFinishView.setVisibility(View.GONE);
                binding.operateView.setVisibility(View.GONE);
                binding.timeView.setVisibility(View.GONE);
                binding.techStatus.setVisibility(View.GONE);
                break;
            case 1: //待接单
                binding.orderStatus.setText("待接单");
                binding.cancelViewLine.setVisibility(View.GONE);
                binding.cancelView.setVisibility(View.GONE);
                binding.receiveAndFinishView.setVisibility(View.GONE);
                binding.operateView.setVisibility(View.VISIBLE);
                binding.printOrder.setVisibility(View.VISIBLE);
                binding.commentView.setVisibility(View.GONE);
                binding.lookComment.setVisibility(View.GONE);

                //待接单情况
                if (!TextUtils.isEmpty(order.getAcceptDate())) { //已接单
                    binding.timeView.setVisibility(View.GONE);
                    binding.cancelOrder.setVisibility(View.VISIBLE);
                    binding.rejectOrder.setVisibility(View.GONE);
                    binding.snatchOrder.setVisibility(View.GONE);
                    binding.acceptOrder.setVisibility(View.GONE);
                } else { //待接单
                    // In grab mode (3), reject is shown while the technician side has no status,
                    // or is at status 1 with no worker. Any other case offers cancel instead.
                    if (order.getOrderModel() == 3) {
                        //抢单
                        binding.snatchOrder.setVisibility(View.VISIBLE);
                        binding.acceptOrder.setVisibility(View.GONE);
                        if (order.getWorkOrderStatus() == null) {
                            binding.cancelOrder.setVisibility(View.GONE);
                            binding.rejectOrder.setVisibility(View.VISIBLE);
                        } else if (order.getWorkOrderStatus() == 1 && order.getWorkUserId() == 0) {
                            binding.cancelOrder.setVisibility(View.GONE);
                            binding.rejectOrder.setVisibility(View.VISIBLE);
                        } else {
                            binding.cancelOrder.setVisibility(View.VISIBLE);
                            binding.rejectOrder.setVisibility(View.GONE);
                        }
                    } else {
                        binding.rejectOrder.setVisibility(View.VISIBLE);
                        binding.acceptOrder.setVisibility(View.VISIBLE);
                        binding.snatchOrder.setVisibility(View.GONE);
                        binding.cancelOrder.setVisibility(View.GONE);
                    }
                    binding.timeView.setVisibility(View.VISIBLE);
                    // Same countdown calculation as the timer handler, but an expired or
                    // unparsable time only changes the text here; the status flip happens on the
                    // next tick.
                    try {
                        if (Objects.requireNonNull(DateUtils.dateSdf.parse(order.getExpriceTime())).getTime() - System.currentTimeMillis() > 1000) {
                            binding.surplusTime.setText(DateUtils.timestampFormat4((Objects.requireNonNull(DateUtils.dateSdf.parse(order.getExpriceTime())).getTime() - System.currentTimeMillis()) / 1000));
                        } else {
                            binding.surplusTime.setText("接单超时");
                        }
                    } catch (Exception ignored) {
                        binding.surplusTime.setText("接单超时");
                    }
                }
                binding.techStatus.setVisibility(View.GONE);
                break;
            case 2: //进行中
                binding.orderStatus.setText("进行中");
                binding.cancelViewLine.setVisibility(View.GONE);
                binding.cancelView.setVisibility(View.GONE);
                binding.receiveAndFinishView.setVisibility(View.VISIBLE);
                binding.receiveView.setVisibility(View.VISIBLE);
                binding.finishView.setVisibility(View.GONE);
                binding.commentView.setVisibility(View.GONE);
                binding.receiveTime.setText(order.getAcceptDate());
                binding.operateView.setVisibility(View.VISIBLE);
                binding.printOrder.setVisibility(View.VISIBLE);
                binding.timeView.setVisibility(View.GONE);
                binding.cancelOrder.setVisibility(View.VISIBLE);
                binding.snatchOrder.setVisibility(View.GONE);
                binding.rejectOrder.setVisibility(View.GONE);
                binding.acceptOrder.setVisibility(View.GONE);
                binding.lookComment.setVisibility(View.GONE);

                binding.techStatus.setVisibility(View.VISIBLE);
                // The technician progress line maps the work-order status to a label; null and
                // unknown values show an empty string.
                if (order.getWorkOrderStatus() == null) {
                    binding.techStatus.setText("");
                } else {
                    switch (order.getWorkOrderStatus()) {
                        case 1:
                            binding.techStatus.setText("等待技师接单");
                            break;
                        case 2:
                            binding.techStatus.setText("等待技师服务");
                            break;
                        case 3:
                            binding.techStatus.setText("技师已完成，用户待确认");
                            break;
                        default:
                            binding.techStatus.setText("");
                            break;
                    }
                }

                break;
            case 3://已完成
                binding.orderStatus.setText("已完成");
                binding.cancelViewLine.setVisibility(View.GONE);
                binding.cancelView.setVisibility(View.GONE);
                binding.receiveAndFinishView.setVisibility(View.VISIBLE);
                binding.receiveView.setVisibility(View.VISIBLE);
                binding.finishView.setVisibility(View.VISIBLE);
                binding.receiveTime.setText(order.getAcceptDate());
                binding.finishTime.setText(order.getEndDate());
                // A non-zero commentId means the customer has commented, so the comment score and
                // the view-comment button are shown. Without a comment, the whole operate area,
                // including print, is hidden.
                if (order.getCommentId() != 0) { //已评价
                    binding.operateView.setVisibility(View.VISIBLE);
                    binding.printOrder.setVisibility(View.GONE);
                    binding.commentView.setVisibility(View.VISIBLE);
                    binding.lookComment.setVisibility(View.VISIBLE);
                    binding.cancelOrder.setVisibility(View.GONE);
                    binding.snatchOrder.setVisibility(View.GONE);
                    binding.rejectOrder.setVisibility(View.GONE);
                    binding.acceptOrder.setVisibility(View.GONE);
                    binding.commentScore.setRating(order.getOrderScore());
                } else {
                    binding.operateView.setVisibility(View.GONE);
                }
                binding.techStatus.setVisibility(View.GONE);
                binding.timeView.setVisibility(View.GONE);
                break;
        }

        // The add-price section is rebuilt the same way as the main images, and its grid is hidden
        // when there are no images.
        if (order.isAddPrice()) {
            binding.addPriceView.setVisibility(View.VISIBLE);
            binding.addPriceTotal.setText("¥" + StringUtils.moneyFormat(order.getAddPrice()));
            binding.addPriceReason.setText(order.getAddPriceRemark());
            addPriceImageAdapter.getData().clear();
            if (!TextUtils.isEmpty(order.getAddPriceImages())) {
                binding.addPriceImageRv.setVisibility(View.VISIBLE);
                addPriceImageAdapter.addData(StringUtils.split(order.getAddPriceImages(), ","));
            } else {
                binding.addPriceImageRv.setVisibility(View.GONE);
            }
            addPriceImageAdapter.notifyDataSetChanged();
            // Only addPriceStatus 1 counts as paid; every other value shows as awaiting payment.
            if (order.getAddPriceStatus() == 1) { //已支付
                binding.addPriceStatus.setText("差价已支付");
            } else {
                binding.addPriceStatus.setText("待支付");
            }
        } else {
            binding.addPriceView.setVisibility(View.GONE);
        }
        if (ListUtils.isListNotEmpty(order.getRecordList())) {
            binding.workInfoView.setVisibility(View.VISIBLE);
            // Only the first record in the list drives the summary line; the full list opens in
            // WorkRecordActivity.
            WorkOrderRecord workOrderRecord = order.getRecordList().get(0);
            // Record types other than 1 and 2 keep the previous label text.
            if (workOrderRecord.getType() == 1) { //开始服务
                binding.workType.setText("服务人员开始工作");
            } else if (workOrderRecord.getType() == 2) { //完成服务
                binding.workType.setText("服务人员已完成订单");
            }
            binding.workDate.setText(DateUtils.format(workOrderRecord.getCreateDate(), "yyyy-MM-dd HH:mm"));
        } else {
            binding.workInfoView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGetRejectReasonSuccess(List<String> list) {
        // Reached from both the reject and cancel paths; the chosen reason goes to rejectOrder.
        buildRejectOrderDialog(list);
    }

    @Override
    public void onRejectOrderSuccess() {
        // Posting the refresh event makes this activity's own subscriber reload the order.
        EventBus.getDefault().post(EventName.EVENT_REFRESH_SERVICE_ORDER);
    }

    @Override
    public void onAcceptOrderSuccess() {
        EventBus.getDefault().post(EventName.EVENT_REFRESH_SERVICE_ORDER);
    }

    @Override
    public void onGetTechSuccess(List<Tech> techList) {
        // The fetched technicians are offered in a picker; choosing one only updates the cached
        // order.
        buildChooseTechDialog(techList);
    }

    private void selectTechList() {
        // The request carries the order id and the merchant id from UserUtils as strings.
        Map<String, String> map = new HashMap<>();
        map.put("id", String.valueOf(order.getId()));// 订单id
        map.put("shopId", String.valueOf(UserUtils.getInstance().getMerchantId()));
        mPresenter.selectTechList(map);
    }

    /**
     * techId is sent only for a merchant-assigned order that already has a technician. Other modes
     * send just the order id.
     */
    private void acceptOrder(int techId) {
        Map<String, String> map = new HashMap<>();
        map.put("id", String.valueOf(order.getId()));// 订单id
        if (order.getOrderModel() == 2 && order.getWorkUserId() != 0) { //商家指派
            map.put("workUserId", String.valueOf(techId)); //技师id
        }
        mPresenter.acceptOrder(map);
    }

    /**
     * Sends the order id and the picked reason text; the same call serves both reject and cancel.
     */
    private void rejectOrder(String reason) {
        Map<String, String> map = new HashMap<>();
        map.put("id", String.valueOf(order.getId()));// 订单id
        map.put("refuseReason", reason);
        mPresenter.rejectOrder(map);
    }

    private void buildCallPhoneDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("拨打电话");
        builder.setMessage("是否拨打客户电话联系客户？");
        builder.setNegativeButton("取消", (dialog, which) -> {
            dialog.dismiss();
        });
        // Dialing reads the phone from the cached order when the button is tapped; emptiness was
        // checked before this dialog was built.
        builder.setPositiveButton("拨号", (dialog, which) -> {
            dialog.dismiss();
            IntentUtils.goCall(this, order.getContactPhone());
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * 取消订单提示框
     */
    private void buildCancelOrderConfirmDialog() {
        // This local binding is the dialog's layout and hides the activity's binding field inside
        // this method.
        OrderCancelTipDialogViewBinding binding = OrderCancelTipDialogViewBinding.inflate(getLayoutInflater());
        binding.cancel.setOnClickListener(v -> {
            mOrderConfirmDialog.dismiss();
        });
        binding.confirm.setOnClickListener(v -> {
            mOrderConfirmDialog.dismiss();
            mPresenter.selectRejectReason();
        });
        // The dialog cannot be dismissed from outside, so the user must tap cancel or confirm.
        // Confirm continues to the reject-reason fetch.
        mOrderConfirmDialog = new ApplicationDialog.Builder(mActivity, R.style.dialog_scale_anim)
                .setContentView(binding.getRoot())
                .setWidthAndHeight((int) DisplayUtils.dp2px(300), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setCancelAble(false)
                .show();
    }

    /**
     * 拒绝订单弹窗
     */
    private void buildRejectOrderDialog(List<String> list) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.order_reject_reason_dialog, null);
        WheelPicker picker = view.findViewById(R.id.picker);
        // Reason strings are shown in a wheel, and the selected position indexes back into the
        // same list.
        picker.setData(list);
        view.findViewById(R.id.confirm).setOnClickListener(view1 -> {
            mRejectOrderDialog.dismiss();
            // The dialog is dismissed before the request is sent; the screen refreshes only after
            // the presenter reports success.
            rejectOrder(list.get(picker.getCurrentItemPosition()));
        });
        // Cancelable, so closing it without confirming sends no rejection.
        mRejectOrderDialog = new ApplicationDialog.Builder(mActivity, R.style.VideoCommentInputDialogStyle)
                .setContentView(view)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setCancelAble(true)
                .fromBottom(false)
                .show();
    }

    /**
     * 选择技师
     */
    private void buildChooseTechDialog(List<Tech> techList) {
        // Reuses the reject-reason layout and replaces only its title.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.order_reject_reason_dialog, null);
        ((TextView) view.findViewById(R.id.title)).setText("指派技师");
        WheelPicker picker = view.findViewById(R.id.picker);
        // Names are added in techList order, so a picker position also indexes the matching Tech.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < techList.size(); i++) {
            list.add(techList.get(i).getUserName());
        }
        picker.setData(list);
        view.findViewById(R.id.confirm).setOnClickListener(view1 -> {
            mChooseTechDialog.dismiss();
            // A shop without technicians has nobody to assign.
            if (techList.isEmpty()) return;
            // Copies the chosen technician onto the cached order so the re-render shows the
            // technician card. Accepting the order then sends this id as workUserId.
            Tech tech = techList.get(picker.getCurrentItemPosition());
            order.setWorkUserId(tech.getId());
            order.setWorkAvatar(tech.getAvatar());
            order.setWorkName(tech.getUserName());
            order.setWorkTags(tech.getSkillTags());
            order.setWorkScore(tech.getScore());
            // The comment count shown on the card comes from the technician's getPercent value.
            order.setWorkCommentCount(tech.getPercent());
            // A favorable count of 0 shows as 100 percent. Otherwise the rate is favorable * 100 /
            // percent, for example 45 of 50 gives 90.
            order.setWorkGoodCommentRate(tech.getFavorablePercent() == 0 ? 100 : tech.getFavorablePercent() * 100.0f / tech.getPercent());
            onGetOrderDetailSuccess(order);
        });
        // Same bottom-style picker dialog as reject; closing it without confirming leaves the
        // order unchanged.
        mChooseTechDialog = new ApplicationDialog.Builder(mActivity, R.style.VideoCommentInputDialogStyle)
                .setContentView(view)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setCancelAble(true)
                .fromBottom(false)
                .show();
    }
}
