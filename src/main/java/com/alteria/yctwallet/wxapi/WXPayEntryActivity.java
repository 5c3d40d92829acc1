/*
 * Receives WeChat Pay results. The IWXAPI created in onCreate routes the launching Intent, and any
 * later Intent delivered through onNewIntent, back to this activity as the handler. onResp stores
 * the result code in the app core and replaces errStr with a fixed message for codes 0 to -5. It
 * then records whether the payment succeeded, posts a PayResultEvent on RxBus and closes the
 * screen. onReq ignores incoming requests.
 */
package com.alteria.yctwallet.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.pellato.base.util.rxbus.RxBus;

import unnamed.Logger;
import unnamed.PayResultEvent;
import unnamed.UserManager;

//微信支付回调
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = "WXPayEntryActivity";
    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent() pointing at the newest delivery instead of the Intent that first
        // started the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        Logger.error(TAG,"onResp: "+resp.errStr+" "+resp.errCode);
        UserManager.AppConfig appConfig = UserManager.CONFIG;
        appConfig.getAppCore(getApplicationContext()).setLastPayCode(resp.errCode);
        // Codes outside 0 to -5 match no case and keep the errStr that WeChat supplied.
        switch (resp.errCode) {
            case 0:
                resp.errStr= "支付成功";
                break;
            case -1:
                resp.errStr= "支付失败，一般错误";
                break;
            case -2:
                resp.errStr= "支付失败，用户取消";
                break;
            case -3:
                resp.errStr= "支付失败，发送失败";
                break;
            case -4:
                resp.errStr= "支付失败，认证被否决";
                break;
            case -5:
                resp.errStr= "支付失败，不支持的错误";
                break;
        }

        // Only code 0 counts as success. Subscribers get the code, text and the request's business
        // tag (extData) from the posted PayResultEvent.
        appConfig.getAppCore(getApplicationContext()).setPaySuccess(resp.errCode == 0);
        // Response types other than PayResp carry no extData, so the event gets null in that case.
        PayResultEvent payResult = new PayResultEvent(resp.errCode, resp.errStr,
                resp instanceof PayResp ? ((PayResp) resp).extData : null);
        RxBus.getInstance().post(payResult);
        // Finishing right after the post means this screen is never left open once a result has
        // been handled.
        finish();
    }
}
