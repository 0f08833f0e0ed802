package com.quarevo.merchant.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.evdavio.baselibrary.utils.WechatUtils;
import com.quarevo.merchant.R;
import com.quarevo.merchant.event.EventWechatRespResult;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat calls this screen back with the result of an authorisation; an accepted one hands its
 * code to the settings screen as a sticky EventWechatRespResult.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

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
        if (baseResp instanceof SendAuth.Resp && baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().postSticky(new EventWechatRespResult(((SendAuth.Resp) baseResp).code));
        }
    }
}
