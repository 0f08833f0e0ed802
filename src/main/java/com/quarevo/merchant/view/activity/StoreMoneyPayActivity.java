/*
 * Shows an amount to pay, lets the user pick Alipay or WeChat, asks the presenter to create a pay
 * order, then hands that order to the chosen payment SDK and closes the screen once success is
 * reported. The title, amount and fee type arrive as intent extras, which getIntentData reads
 * before the view is built. The created order comes back through
 * onShopAccountCreatePayOrderSuccess, and the payType field set by the two option rows decides the
 * path. For Alipay the order string is paid on a worker thread whose result map is posted to a
 * main-looper handler. For WeChat, success arrives as a broadcast caught by a receiver that is
 * registered in initView and unregistered in onDestroy.
 */
package com.quarevo.merchant.view.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alipay.sdk.app.PayTask;
import com.evdavio.baselibrary.base.BaseActivity;
import com.evdavio.baselibrary.utils.DisplayUtils;
import com.evdavio.baselibrary.utils.StringUtils;
import com.evdavio.baselibrary.utils.WechatUtils;
import com.evdavio.baselibrary.view.widget.dialog.ApplicationDialog;
import com.evdavio.baselibrary.view.widget.navigation.NavigationBar;
import com.quarevo.merchant.R;
import com.quarevo.merchant.bean.PaySignMap;
import com.quarevo.merchant.bean.ShopApiShopAccountCreterPayOrderData;
import com.quarevo.merchant.constant.Constant;
import com.quarevo.merchant.databinding.StoreMoenyPayDescDialogBinding;
import com.quarevo.merchant.databinding.StoreMoneyPayActivityBinding;
import com.quarevo.merchant.view.presenter.StoreMoneyPayPresenter;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.Map;

/**
 * 付款
 */

public class StoreMoneyPayActivity extends BaseActivity<StoreMoneyPayActivityBinding, StoreMoneyPayPresenter> {

    /**
     * Extra keys shared by goIntent and getIntentData; both sides must use these same constants,
     * or the reads fall back to their defaults.
     */
    private static final String ARGUMENT_STRING_TITLE = "title";
    private static final String MONEY = "money";
    private static final String TYPE = "type";
    /**
     * Message code that AlipayThread posts and MyHandler checks; it is sent whatever the payment
     * outcome, so the name alone does not mean success.
     */
    private static final int ALI_PAY_SUCCESS = 1;

    private double money;
    /**
     * Fee type from the caller, forwarded to the presenter when the order is created;
     * buildPayDescDialog uses it to choose between texts for 3 and 4.
     */
    private int type;
    private String title;
    /**
     * Starts at 1, so Alipay is used if the user submits without tapping either option row.
     */
    private int payType = 1; // 1:支付宝 2:微信
    /**
     * Created in initView on the main looper and handed to each AlipayThread.
     */
    private Handler handler;
    private ApplicationDialog mPayDescDialog;

    /**
     * The amount is stored as a double, so it must be read back with getDoubleExtra.
     */
    public static void goIntent(Context context, String title, double money, int type) {
        Intent intent = new Intent(context, StoreMoneyPayActivity.class);
        intent.putExtra(ARGUMENT_STRING_TITLE, title);
        intent.putExtra(MONEY, money);
        intent.putExtra(TYPE, type);
        context.startActivity(intent);
    }

    @Override
    public StoreMoneyPayPresenter getPresenter() {
        return new StoreMoneyPayPresenter(this);
    }

    @Override
    public boolean getIntentData() {
        // Missing extras give money 0, type 0 and a null title.
        money = getIntent().getDoubleExtra(MONEY, 0);
        type = getIntent().getIntExtra(TYPE, 0);
        title = getIntent().getStringExtra(ARGUMENT_STRING_TITLE);
        return super.getIntentData();
    }

    @Override
    public void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this)
                .setTitle(title)
                .builder();
    }

    @Override
    public void initView() {
        // When Constant.isVerify is set, the WeChat row and its divider are hidden, so Alipay
        // (payType 1) is the only choice left.
        if (Constant.isVerify){
            binding.wechatLine.setVisibility(View.GONE);
            binding.llPayWx.setVisibility(View.GONE);
        }else{
            binding.wechatLine.setVisibility(View.VISIBLE);
            binding.llPayWx.setVisibility(View.VISIBLE);
        }
        binding.amountDesc.setText(title + "说明");
        binding.tvAmount.setText(StringUtils.moneyFormat(money));
        // Bound to the main looper so that the Alipay result posted from the worker thread is
        // handled on the UI thread, where the toast and finish run.
        handler = new MyHandler(getMainLooper());

        // Each option row stores its payType and swaps the two check icons, so only one option
        // ever shows as checked.
        binding.llPayAli.setOnClickListener(view -> {
            this.payType = 1;
            binding.ivAliCheck.setImageResource(R.mipmap.ic_login_checkbox_checked);
            binding.ivWxCheck.setImageResource(R.mipmap.ic_login_checkbox_normal);
        });

        binding.llPayWx.setOnClickListener(view -> {
            this.payType = 2;
            binding.ivAliCheck.setImageResource(R.mipmap.ic_login_checkbox_normal);
            binding.ivWxCheck.setImageResource(R.mipmap.ic_login_checkbox_checked);
        });

        // Submit sends only the current payType and fee type; the created order is handled in
        // onShopAccountCreatePayOrderSuccess.
        binding.tvSubmit.setOnClickListener(view -> mPresenter.createShopAccountCreatePayOrder(payType, type));

        // The three copy buttons each put the shown account name, bank or account number on the
        // clipboard and confirm with a toast.
        binding.accountNameCopy.setOnClickListener(view -> {
            StringUtils.copy(this, binding.accountName.getText().toString());
            showToast(R.string.copy_success);
        });

        binding.depositBankCopy.setOnClickListener(view -> {
            StringUtils.copy(this, binding.depositBank.getText().toString());
            showToast(R.string.copy_success);
        });

        binding.accountCopy.setOnClickListener(view -> {
            StringUtils.copy(this, binding.account.getText().toString());
            showToast(R.string.copy_success);
        });

        binding.descView.setOnClickListener(view -> buildPayDescDialog());

        // Listens for the WeChat pay callback action; the receiver is not exported, so only
        // broadcasts from this app reach it.
        ContextCompat.registerReceiver(this, receiver, new IntentFilter("com.quarevo.merchant.action.WX_PAY_CALLBACK"),
                ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // 收到支付回调通知
            boolean status = intent.getBooleanExtra("status", false);
            // A false or missing status leaves the screen open and shows nothing.
            if (status) {
                showToast("支付成功");
                finish();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView.
        unregisterReceiver(receiver);
    }

    /**
     * 支付宝和微信支付
     */
    public void onShopAccountCreatePayOrderSuccess(ShopApiShopAccountCreterPayOrderData data) {
        // payType is read when the order returns rather than when submit is tapped, so the option
        // selected at that moment picks the SDK.
        if (payType == 1) { // 支付宝支付
            // payV2 blocks until the payment finishes, so it runs on its own thread with the order
            // string from getBody.
            new AlipayThread(data.getBody(), handler).start();
        } else { // 微信支付
            weChatPay(data.getPaySignMap());
        }
    }

    /**
     * 调用微信支付逻辑
     */
    private void weChatPay(PaySignMap data) {
        // With no sign map, an error toast is shown and no request is built.
        if (data == null) {
            showToast("获取微信支付参数失败");
            return;
        }
        // Each field of the signed map is copied into the WeChat PayReq unchanged.
        PayReq req = new PayReq();
        req.appId = data.getAppid();
        req.partnerId = data.getPartnerid();
        req.prepayId = data.getPrepayid();
        req.nonceStr = data.getNoncestr();
        req.timeStamp = data.getTimestamp();
        req.packageValue = data.getPackage();
        req.sign = data.getSign();
        // The result is not read here; a success is delivered later through the receiver's
        // broadcast.
        IWXAPI wxapi = WechatUtils.getWechatApi(this, getString(R.string.wx_app_id));
        wxapi.sendReq(req);
    }

    /**
     * 支付结果
     */
    private final class MyHandler extends Handler {

        public MyHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only the Alipay message code is handled; any other resultStatus, including null from
            // a missing map, leaves the screen open without a message.
            if (msg.what == ALI_PAY_SUCCESS) {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    showToast("支付成功");
                    finish();
                }
            }
        }
    }

    /**
     * 支付宝支付线程
     */
    private final class AlipayThread extends Thread {

        private final String payStr;
        private final Handler handler;

        public AlipayThread(String payStr, Handler handler) {
            this.payStr = payStr;
            this.handler = handler;
        }

        @Override
        public void run() {
            PayTask alipay = new PayTask(mActivity);
            // The returned map is posted under ALI_PAY_SUCCESS for every outcome, and MyHandler
            // checks the status.
            Map<String, String> result = alipay.payV2(payStr, true);
            Message msg = handler.obtainMessage(ALI_PAY_SUCCESS, result);
            handler.sendMessage(msg);
        }
    }

    /**
     * Keeps only the three known keys from the Alipay result map; other keys are ignored, and a
     * null map leaves all three fields null.
     */
    private static final class PayResult {
        private String resultStatus;
        private String result;
        private String memo;

        public PayResult(Map<String, String> rawResult) {
            if (rawResult == null) {
                return;
            }

            for (String key : rawResult.keySet()) {
                if (TextUtils.equals(key, "resultStatus")) {
                    resultStatus = rawResult.get(key);
                } else if (TextUtils.equals(key, "result")) {
                    result = rawResult.get(key);
                } else if (TextUtils.equals(key, "memo")) {
                    memo = rawResult.get(key);
                }
            }
        }

        @Override
        public String toString() {
            return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
        }

        /**
         * @return the resultStatus
         */
        public String getResultStatus() {
            return resultStatus;
        }

        /**
         * @return the result
         */
        public String getResult() {
            return result;
        }

    }

    /**
     * 构建支付弹框说明
     */
    private void buildPayDescDialog() {
        // A new binding and dialog are built on each tap; this local binding hides the activity's
        // binding field inside the method.
        StoreMoenyPayDescDialogBinding binding = StoreMoenyPayDescDialogBinding.inflate(getLayoutInflater());
        // Only types 3 and 4 set a title and text; any other type shows the layout's own content.
        if (this.type == 3) {
            binding.title.setText("平台管理费说明");
            binding.content.setText("店铺需要按3000-5000元/年缴纳管理费，缴费后可正式上线平台将为平台提供开店指导，内容审核及运营支持服务。");
        } else if (this.type == 4) {
            binding.title.setText("服务保证金说明");
            binding.content.setText("店铺需要按3000-50000元缴纳服务保证金，该费用专门用于订单交易的结算和履约保证。");
        }
        binding.confirm.setOnClickListener(view -> {
            // mPayDescDialog is assigned by the builder chain below before the dialog can be
            // tapped, so it is set when this runs.
            mPayDescDialog.dismiss();
        });
        mPayDescDialog = new ApplicationDialog.Builder(this)
                .setContentView(binding.getRoot())
                .setWidthAndHeight((int) DisplayUtils.dp2px(270), -2)
                .setCancelAble(false)
                .show();
    }
}
