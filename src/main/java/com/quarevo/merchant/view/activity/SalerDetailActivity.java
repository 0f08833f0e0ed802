/*
 * Shows the details of one salesperson, whose id comes from the launching intent, and offers a
 * bottom-sheet menu of actions on them. loadData registers this screen for sticky refresh events
 * and asks the presenter for the detail. Each later refresh event fetches the detail again for the
 * same id. The menu actions act on the `saler` field. Setting the commission rate or ending the
 * contract first validates input in a dialog and then hands the request to the presenter; the
 * other actions open the customer list, open the income records or start a phone call.
 */
package com.quarevo.merchant.view.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.evdavio.baselibrary.base.BaseActivity;
import com.evdavio.baselibrary.interces.ViewSingleClickListener;
import com.evdavio.baselibrary.utils.DisplayUtils;
import com.evdavio.baselibrary.utils.SpannableHelper;
import com.evdavio.baselibrary.utils.StringUtils;
import com.evdavio.baselibrary.view.widget.dialog.ApplicationDialog;
import com.evdavio.baselibrary.view.widget.navigation.NavigationBar;
import com.quarevo.merchant.R;
import com.quarevo.merchant.bean.Tech;
import com.quarevo.merchant.databinding.SalerDetailActivityBinding;
import com.quarevo.merchant.databinding.SalerManageDialogBinding;
import com.quarevo.merchant.databinding.TechBreakDialogBinding;
import com.quarevo.merchant.databinding.TechRateSettingDialogBinding;
import com.quarevo.merchant.event.EventRefreshTech;
import com.quarevo.merchant.utils.IntentUtils;
import com.quarevo.merchant.view.presenter.SalerDetailPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SalerDetailActivity extends BaseActivity<SalerDetailActivityBinding, SalerDetailPresenter> {
    /**
     * Extra key written by goIntent and read back in getIntentData.
     */
    private static final String EXTRA_SALER_ID = "extra_saler_id";

    /**
     * Holds 0 when the extra is absent, because getIntExtra falls back to 0, and 0 is treated as
     * no id.
     */
    private int salerId;

    /**
     * Public and never assigned in this class, so it stays null until set from outside; the menu
     * handler checks it before opening the sheet.
     */
    public Tech saler;
    /**
     * Each dialog field holds the most recently shown instance, so its own click handlers dismiss
     * the right one.
     */
    private ApplicationDialog mSalerManageDialog;
    private ApplicationDialog mSalerBrokenDialog;
    private ApplicationDialog mTechRateDialog;

    /**
     * An id of 0 makes the started screen close at once, since getIntentData rejects it.
     */
    public static void goIntent(Context context, int id) {
        Intent intent = new Intent(context, SalerDetailActivity.class);
        intent.putExtra(EXTRA_SALER_ID, id);
        context.startActivity(intent);
    }

    @Override
    public SalerDetailPresenter getPresenter() {
        return new SalerDetailPresenter(this);
    }

    @Override
    public boolean getIntentData() {
        salerId = getIntent().getIntExtra(EXTRA_SALER_ID, 0);
        if (salerId == 0) {
            showToast("未传递参数");
            finish();
            // Returns false instead of the base result once the screen is finishing for lack of an
            // id.
            return false;
        }
        return super.getIntentData();
    }

    @Override
    public void initTitle() {
        super.initTitle();

        new NavigationBar.Builder(this)
                .setTitle("销售信息")
                .setMenuIcon(R.mipmap.ic_more)
                .setMenuClickListener(new ViewSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        // Every option acts on the loaded salesperson.
                        if (saler != null) buildTechManageDialog();
                    }
                }).builder();
    }

    @Override
    public void initView() {

    }

    @Override
    public void loadData() {
        // The subscriber is sticky, so an EventRefreshTech posted earlier is delivered right at
        // registration and can trigger a second fetch right after the one below.
        EventBus.getDefault().register(this);

        mPresenter.selectSalerDetail(salerId);
    }

    /**
     * Runs on the main thread and refetches by the stored id, not by anything in the event.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRefreshTechEvent(EventRefreshTech event) {
        mPresenter.selectSalerDetail(salerId);
    }

    /**
     * Builds and shows a new sheet on every menu tap. The field holds the latest one so the
     * handlers can dismiss it. Every option reads the `saler` field at click time, so the menu
     * opens it only once the detail is loaded.
     */
    private void buildTechManageDialog() {
        SalerManageDialogBinding dialogBinding = SalerManageDialogBinding.inflate(getLayoutInflater());
        dialogBinding.rate.setOnClickListener(new ViewSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                mSalerManageDialog.dismiss();
                buildTechRateDialog(saler);
            }
        });
        dialogBinding.customerList.setOnClickListener(new ViewSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                mSalerManageDialog.dismiss();
                SalerCustomerActivity.goIntent(mActivity, saler.getId());
            }
        });
        dialogBinding.record.setOnClickListener(new ViewSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                mSalerManageDialog.dismiss();
                SalerIncomeActivity.goIntent(mActivity, saler.getId());
            }
        });
        dialogBinding.phone.setOnClickListener(new ViewSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Unlike the other options, calling leaves the sheet open.
                IntentUtils.goCall(mActivity, saler.getPhone());
            }
        });
        dialogBinding.broken.setOnClickListener(new ViewSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                mSalerManageDialog.dismiss();
                buildSalerBrokenDialog(saler);
            }
        });
        dialogBinding.cancel.setOnClickListener(new ViewSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                mSalerManageDialog.dismiss();
            }
        });

        mSalerManageDialog = new ApplicationDialog.Builder(mActivity)
                .setContentView(dialogBinding.getRoot())
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .fromBottom(true)
                .show();
    }

    /**
     * Confirmation for ending the contract; it is built not cancelable, so only its two buttons
     * close it.
     */
    private void buildSalerBrokenDialog(Tech saler) {
        TechBreakDialogBinding dialogBinding = TechBreakDialogBinding.inflate(getLayoutInflater());
        dialogBinding.title.setText("与销售解约");
        dialogBinding.tvName.setText("解约后" + saler.getUserName() + "将从店铺的销售列表中移除\n确定与该销售解约吗？");
        dialogBinding.tvCancel.setOnClickListener(new ViewSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                mSalerBrokenDialog.dismiss();
            }
        });
        dialogBinding.tvConfirm.setOnClickListener(new ViewSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // An empty reason keeps the dialog open with a toast; TextUtils.isEmpty checks
                // only length, so a reason of spaces passes.
                if (TextUtils.isEmpty(dialogBinding.etRemark.getText())) {
                    showToast("请输入解约原因");
                    return;
                }
                // The dialog closes before the request is sent, whatever the request's outcome.
                mSalerBrokenDialog.dismiss();
                mPresenter.shopApiWorkUserDelete(saler.getId(), dialogBinding.etRemark.getText().toString());
            }
        });
        mSalerBrokenDialog = new ApplicationDialog.Builder(mActivity, R.style.dialog_scale_anim)
                .setContentView(dialogBinding.getRoot())
                .setWidthAndHeight((int) DisplayUtils.dp2px(300), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setCancelAble(false)
                .show();
    }

    /**
     * Prefills the current rate when the salesperson has one, and highlights their name inside the
     * prompt.
     */
    private void buildTechRateDialog(Tech tech) {
        TechRateSettingDialogBinding dialogBinding = TechRateSettingDialogBinding.inflate(getLayoutInflater());

        dialogBinding.title.setText("设置提成比例");
        dialogBinding.name.setText(SpannableHelper.setLightKeyWord(ContextCompat.getColor(mActivity, R.color.colorPrimary),
                "请设置" + tech.getUserName() + "销售的提成比例", tech.getUserName()));

        if (!TextUtils.isEmpty(tech.getRate()))
            dialogBinding.rate.setText(tech.getRate());
        dialogBinding.desc.setText("销售订单提成=商家所得的订单收入*销售的提成比例");

        dialogBinding.close.setOnClickListener(view -> mTechRateDialog.dismiss());
        dialogBinding.confirm.setOnClickListener(view -> {
            if (StringUtils.isNoChars(dialogBinding.rate.getText().toString())) {
                showToast("请输入提成比例");
                return;
            }
            float rate;
            try {
                rate = Float.parseFloat((dialogBinding.rate.getText().toString()));
                // Accepts the range above 0 up to 100: "0" and "-5" are rejected, "100" and "12.5"
                // pass. Text such as "abc" throws in parseFloat and gets the same toast.
                if (rate > 100 || rate <= 0) {
                    showToast("请输入0~100之间的整数或小数");
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
                showToast("请输入0~100之间的整数或小数");
                return;
            }
            mTechRateDialog.dismiss();
            // Passes the whole Tech object together with the parsed rate.
            mPresenter.setSalerRate(tech, rate);
        });
        mTechRateDialog = new ApplicationDialog.Builder(mActivity)
                .setContentView(dialogBinding.getRoot())
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .fromBottom(true)
                .show();
    }
}
