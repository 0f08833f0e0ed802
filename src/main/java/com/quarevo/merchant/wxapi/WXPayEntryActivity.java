package com.quarevo.merchant.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.evdavio.baselibrary.utils.WechatUtils;
import com.quarevo.merchant.R;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * WeChat calls this screen back with the result of a payment; it tells the pay screen through the
 * in-app broadcast WX_PAY_CALLBACK, "status" true only when WeChat reports success.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WechatUtils.getWechatApi(this, getString(R.string.wx_app_id)).handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            sendBroadcast(new Intent("com.quarevo.merchant.action.WX_PAY_CALLBACK")
                    .setPackage(getPackageName())
                    .putExtra("status", baseResp.errCode == BaseResp.ErrCode.ERR_OK));
        }
    }
}
