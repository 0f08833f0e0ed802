/*
 * Fetches one salesperson through StaffModel, stores the record in mView.saler and writes its
 * fields into SalerDetailActivity's binding. Setting the commission rate and ending the contract
 * both use the inner Callback, which shows the loading dialog for the request. A successful rate
 * change calls selectSalerDetail again, so the screen shows the stored rate. Ending the contract
 * closes the screen and posts EventRefreshTech on the default EventBus.
 */
package com.quarevo.merchant.view.presenter;

import android.text.Html;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.evdavio.baselibrary.base.presenter.BasePresenter;
import com.evdavio.baselibrary.bean.BaseData;
import com.evdavio.baselibrary.bean.BaseDataSimple;
import com.evdavio.baselibrary.utils.StringUtils;
import com.quarevo.merchant.R;
import com.quarevo.merchant.bean.Tech;
import com.quarevo.merchant.databinding.SalerDetailActivityBinding;
import com.quarevo.merchant.event.EventRefreshTech;
import com.quarevo.merchant.network.ResponseCallback;
import com.quarevo.merchant.view.activity.SalerDetailActivity;
import com.quarevo.merchant.view.model.StaffModel;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads a salesperson into the detail screen, sets the commission rate and ends the contract.
 */
public class SalerDetailPresenter extends BasePresenter {
    private final SalerDetailActivity mView;
    private final StaffModel staffModel = new StaffModel();

    public SalerDetailPresenter(SalerDetailActivity mView) {
        this.mView = mView;
    }

    public void selectSalerDetail(int id) {
        // This load shows no dialog. It runs both for the first display and after a successful
        // rate change.
        staffModel.selectTechDetail(id, new ResponseCallback<BaseData<Tech>>() {
            @Override
            public void onResponse(BaseData<Tech> body) {
                // A reload can still answer after the contract ended and the screen closed.
                if (mView.isFinishing()) return;
                // A success with null data counts as a failure and shows the server's message.
                if (!body.isSuccess() || body.getData() == null) {
                    mView.showToast(body.getMessage());
                    return;
                }
                // Stored on the activity so its later actions can read the loaded record.
                Tech saler = mView.saler = body.getData();
                SalerDetailActivityBinding binding = mView.binding;
                Glide.with(mView).load(saler.getAvatar()).placeholder(R.drawable.image_placeholder).into(binding.avatar);
                binding.name.setText(saler.getUserName());
                binding.phone.setText(saler.getPhone());
                // A null or empty rate shows a not-set label; otherwise the rate gets a percent
                // sign, so "15" is shown as 15%.
                binding.rate.setText("提成比例：" + (TextUtils.isEmpty(saler.getRate()) ? "未设置" : saler.getRate() + "%"));
                binding.customerCount.setText("客户：" + saler.getCustomCount());
                // Deals are work orders plus pay bills: 3 work orders and 2 pay bills show 5.
                binding.count.setText("成交：" + (saler.getWorkOrderCount() + saler.getPayBillCount()) + "单");
                // The amount is formatted by StringUtils.moneyFormat and coloured with an HTML
                // font tag. Html.fromHtml with a flags argument needs API 24.
                binding.income.setText(Html.fromHtml("总收入：<font color='#111111'>¥"
                        + StringUtils.moneyFormat(saler.getTotalBalance()) + "</font>", Html.FROM_HTML_MODE_LEGACY));
            }
        });
    }

    public void setSalerRate(Tech saler, float rate) {
        // Object values let id and the float rate go in as numbers rather than strings.
        Map<String, Object> map = new HashMap<>();
        map.put("id", saler.getId());
        map.put("rate", rate);
        staffModel.setSalerRate(map, new Callback() {
            @Override
            public void onResponse(BaseDataSimple body) {
                if (!body.isSuccess()) {
                    mView.showToast(body.getMessage());
                    return;
                }
                mView.showToast("设置成功");
                // Reloads from the server instead of patching the view, so the shown rate is the
                // one the server stored.
                selectSalerDetail(saler.getId());
            }
        });
    }

    /**
     * id and remark go to the model unchanged.
     */
    public void shopApiWorkUserDelete(int id, String remark) {
        staffModel.shopApiWorkUserDelete(id, remark, new Callback() {
            @Override
            public void onResponse(BaseDataSimple body) {
                if (!body.isSuccess()) {
                    mView.showToast(body.getMessage());
                    return;
                }
                mView.showToast("解约成功");
                // The screen closes before the event is posted. The isFinishing check in
                // selectSalerDetail covers a reload that answers after this.
                mView.finish();
                // The staff list reloads without this salesperson.
                EventBus.getDefault().post(new EventRefreshTech());
            }
        });
    }

    /**
     * Shows the loading dialog while a change is sent.
     */
    private abstract class Callback extends ResponseCallback<BaseDataSimple> {
        @Override
        public void start() {
            super.start();
            mView.showDialog();
        }

        @Override
        public void finish() {
            super.finish();
            mView.dismiss();
        }
    }
}
