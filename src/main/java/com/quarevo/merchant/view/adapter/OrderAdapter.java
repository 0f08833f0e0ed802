/*
 * Renders merchant order cards in a RecyclerView. convert builds one card from an Order: a nested
 * ServiceOrderGoodAdapter for its line items, then the mode label, technician block, status
 * section and action buttons, each picked from the order's numeric codes. Each bound holder is
 * recorded in mHolderMap under its position. notifyTimeChanged walks that map to refresh the
 * accept countdown on pending rows, and it turns an expired order into status -2 and rebinds that
 * row. Between binds, the countdown text changes only when notifyTimeChanged runs.
 */
package com.quarevo.merchant.view.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdavio.baselibrary.bean.WorkOrderRecord;
import com.evdavio.baselibrary.utils.DateUtils;
import com.evdavio.baselibrary.utils.ListUtils;
import com.evdavio.baselibrary.utils.StringUtils;
import com.quarevo.merchant.R;
import com.quarevo.merchant.bean.Order;
import com.willy.ratingbar.ScaleRatingBar;

import org.jetbrains.annotations.NotNull;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Binds one order card per Order. Rows that show a countdown stay reachable through mHolderMap, so
 * notifyTimeChanged can update them in place without rebinding the whole list.
 */
public class OrderAdapter extends BaseQuickAdapter<Order, BaseViewHolder> implements LoadMoreModule {

    /**
     * Maps the binding position at bind time to its holder. Entries are only added or overwritten,
     * never removed, so a recycled holder can remain under an old key; notifyTimeChanged skips
     * holders that are no longer bound to a row.
     */
    private final Map<Integer, BaseViewHolder> mHolderMap = new HashMap<>();

    /**
     * Registering these ids makes the library send taps on the action buttons and the work-info
     * row to the adapter's child click listener instead of its item click listener.
     */
    public OrderAdapter() {
        super(R.layout.order_item_view);
        addChildClickViewIds(R.id.assignTech, R.id.deleteTech, R.id.cancelOrder, R.id.snatchOrder, R.id.rejectOrder, R.id.acceptOrder, R.id.printOrder, R.id.workInfoView);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, Order item) {
        // Holders are reused, so the same holder can later sit under several keys. The key is only
        // a lookup hint; notifyTimeChanged rereads the holder's live position.
        mHolderMap.put(holder.getBindingAdapterPosition(), holder);
        RecyclerView orderServiceRv = holder.getView(R.id.orderServiceRv);
        // A new layout manager and nested adapter are made on every bind, so line items from a
        // recycled card never leak into the new one.
        orderServiceRv.setLayoutManager(new LinearLayoutManager(getContext()));
        ServiceOrderGoodAdapter serviceOrderGoodAdapter = new ServiceOrderGoodAdapter();
        serviceOrderGoodAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (getOnItemClickListener() != null) {
                // The outer row's position is read when the tap happens, not captured at bind
                // time, so it stays right after rows are inserted or removed. Tapping a line item
                // therefore acts like tapping the whole card.
                getOnItemClickListener().onItemClick(OrderAdapter.this, view, holder.getBindingAdapterPosition());
            }
        });
        serviceOrderGoodAdapter.addData(item.getUserOrderItemList());
        orderServiceRv.setAdapter(serviceOrderGoodAdapter);
        holder.setText(R.id.start_time, item.getStartDate());
        holder.setText(R.id.address, item.getContactAddress());
        holder.setText(R.id.priceTotal, "¥" + StringUtils.moneyFormat(item.getMoney()));

        // Only orderModel 1, 2 and 3 set the label; any other value leaves orderMode and
        // assignTechView as the recycled holder last had them. In mode 2 the assign block shows
        // only when no technician is set and status is 1, e.g. workUserId 0 with status 1 is
        // visible, while workUserId 7 is hidden.
        switch (item.getOrderModel()) {
            case 1:
                holder.setText(R.id.orderMode, "用户指定");
                holder.setGone(R.id.assignTechView, true);
                break;
            case 2:
                holder.setText(R.id.orderMode, "商家指派");
                holder.setGone(R.id.assignTechView, item.getWorkUserId() != 0 || item.getStatus() != 1);
                break;
            case 3:
                holder.setText(R.id.orderMode, "技师抢单");
                holder.setGone(R.id.assignTechView, true);
                break;
        }

        // A workUserId of 0 means no technician, so the whole technician block is hidden.
        if (item.getWorkUserId() != 0) {
            holder.setGone(R.id.techView, false);
            Glide.with(getContext()).load(item.getWorkAvatar()).placeholder(R.drawable.image_placeholder).into((ImageView) holder.getView(R.id.techAvatar));
            holder.setText(R.id.techName, item.getWorkName());
            // Tags are joined with "、" and the trailing separator is dropped by cutting one char,
            // e.g. "a,b" gives "a、b、" and then "a、b". This works because the separator is a single
            // character.
            List<String> split = StringUtils.split(item.getWorkTags(), ",");
            if (ListUtils.isListNotEmpty(split)) {
                StringBuilder tag = new StringBuilder();
                for (int j = 0; j < split.size(); j++) {
                    tag.append(split.get(j)).append("、");
                }
                holder.setGone(R.id.jobTag, false);
                holder.setText(R.id.jobTag, tag.substring(0, tag.length() - 1));
            } else {
                holder.setGone(R.id.jobTag, true);
            }
            ScaleRatingBar scaleRatingBar = holder.getView(R.id.commentRatingBar);
            // A score of 0 is shown as a full 5 stars rather than an empty bar.
            scaleRatingBar.setRating(item.getWorkScore() == 0 ? 5 : item.getWorkScore());
            holder.setText(R.id.commentCount, "评价" + item.getWorkCommentCount() + "条");
            holder.setText(R.id.goodCommentRate, "好评" + item.getWorkGoodCommentRate() + "%");
            // Removing the technician is offered only for merchant-assigned orders (mode 2) in
            // status 1, and only while workOrderStatus is null or 0.
            boolean hideDeleteTech = item.getOrderModel() != 2 || item.getStatus() != 1;
            if (item.getWorkOrderStatus() != null) {
                hideDeleteTech = hideDeleteTech || item.getWorkOrderStatus() != 0;
            }
            holder.setGone(R.id.deleteTech, hideDeleteTech);
        } else {
            holder.setGone(R.id.techView, true);
        }

        // A nonzero mealId marks a package order, shown as "used/total", e.g. mealNum 2 and
        // mealTotal 5 give "2/5".
        if (item.getMealId() != 0) {
            holder.setGone(R.id.meal_times, false);
            holder.setText(R.id.meal_times, "套餐次数：" + item.getMealNum() + "/" + item.getMealTotal());
        } else {
            holder.setGone(R.id.meal_times, true);
        }

        // Each branch sets the visibility of every section it uses, because holders are recycled
        // and would otherwise keep the previous order's state. A status outside these six leaves
        // those views as they were.
        switch (item.getStatus()) {
            // 用户取消
            case -3:
                holder.setGone(R.id.techStatus, true);
                holder.setText(R.id.orderStatus, "已取消");
                holder.setGone(R.id.cancelView, false);
                holder.setText(R.id.cancelType, "用户取消");
                holder.setText(R.id.cancelReason, "取消原因：" + (TextUtils.isEmpty(item.getRefuseReason()) ? "其他" : item.getRefuseReason()));
                holder.setGone(R.id.completeView, true);
                holder.setGone(R.id.operateView, true);
                holder.setGone(R.id.timeView, true);
                break;
            // 平台取消
            case -2:
                holder.setGone(R.id.techStatus, true);
                holder.setText(R.id.orderStatus, "已取消");
                holder.setGone(R.id.cancelView, false);
                holder.setText(R.id.cancelType, "系统取消");
                holder.setText(R.id.cancelReason, "取消原因：" + (TextUtils.isEmpty(item.getRefuseReason()) ? "其他" : item.getRefuseReason()));
                holder.setGone(R.id.completeView, true);
                holder.setGone(R.id.operateView, true);
                holder.setGone(R.id.timeView, true);
                break;
            // 商家取消
            case -1:
                holder.setGone(R.id.techStatus, true);
                holder.setText(R.id.orderStatus, "已取消");
                holder.setGone(R.id.cancelView, false);
                holder.setText(R.id.cancelType, "商家取消");
                holder.setText(R.id.cancelReason, "取消原因：" + (TextUtils.isEmpty(item.getRefuseReason()) ? "其他" : item.getRefuseReason()));
                holder.setGone(R.id.completeView, true);
                holder.setGone(R.id.operateView, true);
                holder.setGone(R.id.timeView, true);
                break;
            // 已完成
            case 3:
                holder.setGone(R.id.techStatus, true);
                holder.setText(R.id.orderStatus, "已完成");
                holder.setGone(R.id.cancelView, true);
                // The review block shows only when a comment exists. This sets the same
                // commentRatingBar used above, so for a completed order the order score replaces
                // the technician score.
                holder.setGone(R.id.completeView, item.getCommentId() == 0);
                ScaleRatingBar commentRatingBar = holder.getView(R.id.commentRatingBar);
                commentRatingBar.setRating(item.getOrderScore());
                holder.setGone(R.id.operateView, true);
                holder.setGone(R.id.timeView, true);
                break;
            // 进行中
            case 2:
                holder.setGone(R.id.techStatus, false);
                holder.setText(R.id.orderStatus, "进行中");
                holder.setGone(R.id.cancelView, true);
                holder.setGone(R.id.completeView, true);
                holder.setGone(R.id.operateView, false);
                holder.setGone(R.id.printOrder, false);
                holder.setGone(R.id.timeView, true);
                holder.setGone(R.id.cancelOrder, false);
                holder.setGone(R.id.snatchOrder, true);
                holder.setGone(R.id.rejectOrder, true);
                holder.setGone(R.id.acceptOrder, true);
                // workOrderStatus 1, 2 and 3 get a progress label; null or any other value blanks
                // the text, so a stale label is not left behind.
                if (item.getWorkOrderStatus() != null) {
                    switch (item.getWorkOrderStatus()) {
                        case 1:
                            holder.setText(R.id.techStatus, "等待技师接单");
                            break;
                        case 2:
                            holder.setText(R.id.techStatus, "等待技师服务");
                            break;
                        case 3:
                            holder.setText(R.id.techStatus, "技师已完成，用户待确认");
                            break;
                        default:
                            holder.setText(R.id.techStatus, "");
                            break;
                    }
                } else {
                    holder.setText(R.id.techStatus, "");
                }
                break;
            // 待接单
            case 1:
                holder.setText(R.id.orderStatus, "待接单");
                holder.setGone(R.id.cancelView, true);
                holder.setGone(R.id.completeView, true);
                holder.setGone(R.id.operateView, false);
                holder.setGone(R.id.printOrder, false);
                // A non-empty acceptDate means the order was already accepted. The countdown is
                // hidden, and cancel is the only action left.
                if (!TextUtils.isEmpty(item.getAcceptDate())) {
                    holder.setGone(R.id.timeView, true);
                    holder.setGone(R.id.cancelOrder, false);
                    holder.setGone(R.id.snatchOrder, true);
                    holder.setGone(R.id.rejectOrder, true);
                    holder.setGone(R.id.acceptOrder, true);
                    holder.setGone(R.id.techStatus, false);
                    // A null workOrderStatus is mapped to 0 so it falls into the default branch
                    // and clears the label.
                    switch (item.getWorkOrderStatus() == null ? 0 : item.getWorkOrderStatus()) {
                        case 1:
                            holder.setText(R.id.techStatus, "等待技师接单");
                            break;
                        case 2:
                            holder.setText(R.id.techStatus, "等待技师服务");
                            break;
                        case 3:
                            holder.setText(R.id.techStatus, "技师已完成，用户待确认");
                            break;
                        default:
                            holder.setText(R.id.techStatus, "");
                            break;
                    }
                } else {
                    holder.setGone(R.id.techStatus, true);
                    // Grab-order mode always shows the grab button. Reject replaces cancel when no
                    // work order exists yet, or when it is in status 1 with no technician. Any
                    // other combination shows cancel instead.
                    if (item.getOrderModel() == 3) {
                        if (item.getWorkOrderStatus() == null) {
                            holder.setGone(R.id.cancelOrder, true);
                            holder.setGone(R.id.snatchOrder, false);
                            holder.setGone(R.id.rejectOrder, false);
                            holder.setGone(R.id.acceptOrder, true);
                        } else {
                            if (item.getWorkOrderStatus() == 1 && item.getWorkUserId() == 0) {
                                holder.setGone(R.id.cancelOrder, true);
                                holder.setGone(R.id.rejectOrder, false);
                            } else {
                                holder.setGone(R.id.cancelOrder, false);
                                holder.setGone(R.id.rejectOrder, true);
                            }
                            holder.setGone(R.id.snatchOrder, false);
                            holder.setGone(R.id.acceptOrder, true);
                        }
                    } else {
                        // User- and merchant-assigned modes show accept and reject for a pending
                        // order.
                        holder.setGone(R.id.rejectOrder, false);
                        holder.setGone(R.id.acceptOrder, false);
                        holder.setGone(R.id.snatchOrder, true);
                        holder.setGone(R.id.cancelOrder, true);
                    }
                    holder.setGone(R.id.timeView, false);
                    try {
                        // Remaining time is expiry minus now in ms. Above one second it is shown
                        // as whole seconds, e.g. 90500 ms becomes 90 s passed to timestampFormat4.
                        // A lapsed, null or unparsable expiry shows the timeout text, but only
                        // notifyTimeChanged changes the status.
                        if (Objects.requireNonNull(DateUtils.dateSdf.parse(item.getExpriceTime())).getTime() - System.currentTimeMillis() > 1000) {
                            holder.setText(R.id.surplusTime, DateUtils.timestampFormat4((Objects.requireNonNull(DateUtils.dateSdf.parse(item.getExpriceTime())).getTime() - System.currentTimeMillis()) / 1000));
                        } else {
                            holder.setText(R.id.surplusTime, "接单超时");
                        }
                    } catch (Exception e) {
                        holder.setText(R.id.surplusTime, "接单超时");
                    }
                }
                break;
        }

        // Only the first record is shown. Record types 1 and 2 give a message; any other type
        // shows just a space and the date.
        if (ListUtils.isListNotEmpty(item.getRecordList())) {
            WorkOrderRecord workOrderRecord = item.getRecordList().get(0);
            holder.setGone(R.id.workInfoView, false);
            StringBuilder stringBuilder = new StringBuilder();
            if (workOrderRecord.getType() == 1) {
                stringBuilder.append("服务人员开始工作");
            } else if (workOrderRecord.getType() == 2) {
                stringBuilder.append("服务人员已完成订单");
            }
            holder.setText(R.id.workInfo, stringBuilder.append(" ").append(DateUtils.format(workOrderRecord.getCreateDate(), "yyyy-MM-dd HH:mm")));
        } else {
            holder.setGone(R.id.workInfoView, true);
        }
    }

    @NotNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NotNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    /**
     * Re-checks the pending rows on screen and updates only their countdown text. It rebinds a row
     * only when its order has expired, which avoids a full notifyDataSetChanged.
     */
    public void notifyTimeChanged() {
        if (mHolderMap.isEmpty()) {
            return;
        }
        for (Integer key : mHolderMap.keySet()) {
            BaseViewHolder holder = mHolderMap.get(key);
            // A holder that is unbound (position -1) or points past the current data size is
            // skipped, which covers recycled holders still kept in the map.
            if (holder.getBindingAdapterPosition() < 0 || holder.getBindingAdapterPosition() >= getData().size()) {
                continue;
            }
            Order order = getData().get(holder.getBindingAdapterPosition());
            // Only pending orders with no acceptDate have a running countdown; this matches the
            // branch in convert that shows timeView.
            if (order.getStatus() == 1 && TextUtils.isEmpty(order.getAcceptDate())) {
                holder.setGone(R.id.timeView, false);
                try {
                    if (Objects.requireNonNull(DateUtils.dateSdf.parse(order.getExpriceTime())).getTime() - System.currentTimeMillis() > 1000) {
                        holder.setText(R.id.surplusTime, DateUtils.timestampFormat4((Objects.requireNonNull(DateUtils.dateSdf.parse(order.getExpriceTime())).getTime() - System.currentTimeMillis()) / 1000));
                    } else {
                        // An expired order is marked -2 and its row is rebound, so convert then
                        // draws it through the cancelled branch. The remaining rows are left as
                        // they are.
                        order.setStatus(-2);
                        getData().set(holder.getBindingAdapterPosition(), order);
                        notifyItemChanged(holder.getBindingAdapterPosition());
                    }
                } catch (Exception e) {
                    // An unparsable or null expiry is treated as expired, in the same way as a
                    // lapsed one.
                    order.setStatus(-2);
                    getData().set(holder.getBindingAdapterPosition(), order);
                    notifyItemChanged(holder.getBindingAdapterPosition());
                }
            }
        }
    }
}
