package com.dradarix.muma.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dradarix.muma.manage.MyBuglyApplicationLike;
import com.hwangjr.rxbus.RxBus;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * WeChat's pay callback: hands WeChat's intent to the WeChat API and posts a pay result's extData
 * as the RxBus tag, so the screen that asked for the payment (CheckOut) checks the order.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyBuglyApplicationLike.getWXAPI().handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent current when WeChat calls back into an existing instance.
        setIntent(intent);
        MyBuglyApplicationLike.getWXAPI().handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Only subscribers to this exact extData tag receive the response; its errCode gives
            // the outcome.
            RxBus.get().post(((PayResp) resp).extData, resp);
        }
        // Finishes on every response, so this screen never stays on top.
        finish();
    }
}
