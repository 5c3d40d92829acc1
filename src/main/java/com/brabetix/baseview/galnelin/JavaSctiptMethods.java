/*
 * Receives calls from an H5 page in a WebView and acts on them through WebViewJsBridge and the HCE
 * card SDK. Most methods take the page's JSON request in args[0], check its sign code through the
 * bridge, and return early if the check fails. Results go back to the page through bridge
 * callbacks that receive the same request string, so the page can match each answer to its
 * request. The static lastRequestJson is shared by every instance, which lets WechatPayInfo build
 * a fresh instance and still answer the last payment request. setListener, setQuitListener and
 * setUserInfoUtil must be called before the methods that use those fields.
 */
package com.brabetix.baseview.galnelin;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.tool.retain.SPrefUtil;
import com.brabetix.baseview.activity.HceMainActivity;
import com.brabetix.baseview.module.DataInfo;
import com.brabetix.baseview.module.ResponeInfo;
import com.brabetix.baseview.module.UserInfoUtil;
import com.galnelin.hce.sdk.galnelin.CardInfo;
import com.galnelin.hce.sdk.galnelin.HceSdkApi;
import com.galnelin.hce.sdk.galnelin.HceSdkCallback;
import com.galnelin.hce.sdk.galnelin.HceSdkFactory;
import com.galnelin.hce.sdk.galnelin.GalnelinHceInfo;

import unnamed.AppUtils;
import unnamed.HceConstants;
import unnamed.LogChunker;
import unnamed.WebViewJsBridge;

public class JavaSctiptMethods {
    private UserInfoUtil userInfoUtil;
    private SPrefUtil sp;
    private Activity context;
    /**
     * Card SDK used for querying and updating card data; cleanCard uses the separate
     * GalnelinHceApi from GalnelinHceApiFactory instead.
     */
    private HceSdkApi galnelinHceApi;
    private CheckDefaultAPPListener listener;
    private QuitListener quitListener;
    private Gson gson;
    private WebViewJsBridge javaScript;
    private WebView webView;
    private String TAG = "JavaSctiptMethods";
    private Activity mActivity;
    /**
     * Request saved by checkIsDefaultApp so that the later isDefaultApp answer can be sent back
     * against it.
     */
    private String checkDefaultStr;
    private WechatPayInfo wechatPayInfo;

    public JavaSctiptMethods(Activity act, WebView webView) {
        this.mActivity = act;
        this.webView = webView;
        javaScript = new WebViewJsBridge(act, webView);
        wechatPayInfo = new WechatPayInfo();
        // Overwrites the static page reference on every construction, so the payment callback in
        // WechatPayInfo always reaches the most recently built bridge's WebView.
        WechatPayInfo.webView = webView;
        context = act;
        galnelinHceApi = HceSdkFactory.getInstance(act);
        sp = SPrefUtil.getInstance(act);
        gson = new Gson();
    }

    public interface QuitListener {
        void quitAll();
    }

    public void setQuitListener(QuitListener l) {
        quitListener = l;
    }

    public interface CheckDefaultAPPListener {
        void checkDefault();
    }

    public void setListener(CheckDefaultAPPListener l) {
        listener = l;
    }

    /**
     * Throws NullPointerException unless setQuitListener was called first.
     */
    public void webQuit(String[] args){
        quitListener.quitAll();
    }

    public void finishWebActivity(String[] args) {
        LogChunker.logDebug(TAG, "finishWebActivity..............");
        mActivity.finish();
    }

    public void checkIsDefaultApp(String[] args) {
        LogChunker.logDebug(TAG, "checkIsDefaultApp..............");
        String getresult = args[0];
        // Saved before the sign check, so a request that fails the check still replaces the
        // previously saved one.
        checkDefaultStr=getresult;
        boolean verifyftag = javaScript.verifySigncode(getresult);
        if (!verifyftag) {
            LogChunker.logDebug(TAG, "checkSigncode fail.......");
            return;
        }
        // The answer does not come from here; it reaches the page only when isDefaultApp is called
        // with the result.
        listener.checkDefault();
    }

    /**
     * Replies to whatever checkIsDefaultApp saved last; if that method never ran, the request
     * passed on is null.
     */
    public void isDefaultApp(boolean isDefault) {
        LogChunker.logDebug(TAG, "isDefaultApp..............");
        javaScript.callbackBoolean(checkDefaultStr,isDefault);
    }

    /**
     * Static, so all instances share it; hasFeatureNfc, requestPayBack and issureCard each
     * overwrite it, and wechatePayBack and updateCard read it.
     */
    private static String lastRequestJson;

    public void hasFeatureNfc(String[] args) {
        LogChunker.logDebug(TAG, "hasFeatureNfc() get json: " + args);
        String getjsoninfo = args[0];
        lastRequestJson = getjsoninfo;
        javaScript.checkNfc(getjsoninfo, mActivity);
    }

    public void getCardInfo(String[] args) {
        LogChunker.logDebug(TAG, "getCardInfo..............");
        String getresult = args[0];
        boolean verifyftag = javaScript.verifySigncode(getresult);
        if (!verifyftag) {
            LogChunker.logDebug(TAG, "checkSigncode fail.......");
            return;
        }
        // The user id comes from shared preferences, with "" when none is stored, not from
        // userInfoUtil.
        String userid = sp.getValue(HceConstants.USER_ID_KEY, "");
        javaScript.queryCardState(getresult, userid, galnelinHceApi);

    }

    public void turnToConsumeActivity(String[] args) {
        LogChunker.logDebug(TAG, "turnToConsumeActivity..............");
        boolean verifyftag = javaScript.verifySigncode(args[0]);
        if (!verifyftag) {
            LogChunker.logDebug(TAG, "checkSigncode fail.......");
            return;
        }
        // Starting the new activity before finish() keeps Back from returning to this page.
        Intent intent = new Intent(mActivity, HceMainActivity.class);
        mActivity.startActivity(intent);
        mActivity.finish();
    }

    /**
     * errCode arrives already mapped by WechatPayInfo (101 or 102), and the answer goes to the
     * most recent request stored by any instance.
     */
    public void wechatePayBack(int errCode) {
        LogChunker.logDebug(TAG, "wechatePayBack.............code: "+errCode);
        javaScript.callbackAttachState(lastRequestJson, errCode);
    }

    public void sendBackMsg(String[] args) {
        LogChunker.logDebug(TAG, "sendBackMsg..............");
        String cardNo = "";
        String cardCity = "";
        String againstPay = "";
        String againstPayState = "";
        // The card fields stay "" when there is no user id or when vQuery returns null, so the
        // page still gets an update.
        if (!TextUtils.isEmpty(getUserInfoUtil().getUserid())) {
            CardInfo cardInfo = galnelinHceApi.vQuery(getUserInfoUtil().getUserid());
            if (null != cardInfo) {
                cardNo = cardInfo.getCardId();
                cardCity = cardInfo.getCity();
                againstPay = cardInfo.getCity();
                againstPayState = "" + cardInfo.getState();
            }
        }
        javaScript.updateEquipmentInfo(args[0], getUserInfoUtil(), cardNo, cardCity, againstPay, againstPayState);
    }

    /**
     * 设置NFC开关
     *
     * @param args
     */
    public void openNfcSetting(String[] args) {
        LogChunker.logDebug(TAG, "openNfcSetting..............");
        Intent intent = null;
        if (!javaScript.verifySigncode(args[0])) {
            LogChunker.logDebug(TAG, "checkSigncode fail.......");
            return;
        }
        // API levels above 10 open the system NFC settings action. Older levels start the wireless
        // settings screen of the settings app by component name.
        if (Build.VERSION.SDK_INT > 10) {
            intent = new Intent(Settings.ACTION_NFC_SETTINGS);
        } else {
            intent = new Intent();
            ComponentName component = new ComponentName("com.android.settings",
                    "com.android.settings.WirelessSettings");
            intent.setComponent(component);
            intent.setAction("android.intent.action.VIEW");
        }
        mActivity.startActivity(intent);
    }

    public void setUserInfoUtil(UserInfoUtil userInfoUtil) {
        this.userInfoUtil = userInfoUtil;
    }

    public UserInfoUtil getUserInfoUtil() {
        return userInfoUtil;
    }

    /**
     * 发起支付
     *
     * @param args
     */
    public void requestPayBack(String[] args) {
        LogChunker.logDebug(TAG, "requestPayBack..............");
        String getjsoinfo = args[0];
        lastRequestJson = getjsoinfo;
        // Publishes the activity statically so that WechatPayInfo.getSdkWXPayInitiator can later
        // rebuild a bridge and report the payment result.
        WechatPayInfo.act = mActivity;
        javaScript.sendAttach(getjsoinfo, mActivity);
    }

    public void cleanCard(String[] args)  {
        String getresult = args[0];
        LogChunker.logDebug(TAG, "cleanCard.............." + getresult);
        boolean verifyftag = javaScript.verifySigncode(getresult);
        if (!verifyftag) {
            LogChunker.logDebug(TAG, "checkSigncode fail.......");
            return;
        }
        // VfcHceInfo is built from preferences (open id, account institution and merchant ids,
        // city code) and from userInfoUtil (phone, HCE ids); userInfoUtil must be set or this
        // throws.
        VfcHceInfo vfcHceInfo = new VfcHceInfo();
        vfcHceInfo.setOpenid(sp.getValue(HceConstants.OPEN_ID_KEY, ""));
        vfcHceInfo.setAccountPhone(userInfoUtil.getAccountPhone());
        vfcHceInfo.setInstidAccount(sp.getValue(HceConstants.INST_ID_ACCOUNT, ""));
        vfcHceInfo.setMchntinAccount(sp.getValue(HceConstants.MCHNT_ID_ACCOUNT, ""));
        vfcHceInfo.setInstidHce(userInfoUtil.getINSTID_HCE());
        vfcHceInfo.setMchtinHce(userInfoUtil.getMCHNTID_HCE());
        vfcHceInfo.setLocationCitycode(sp.getValue(HceConstants.LOCATION_CITYCODE_KEY, ""));
        LogChunker.logDebug(TAG, "cleanCard userid: " + userInfoUtil.getUserid());
        GalnelinHceApi vis = GalnelinHceApiFactory.getInstance(mActivity);
        vis.cleanCard(mActivity, vfcHceInfo, new GalnelinHceCallBack<String>(mActivity) {

            @Override
            public void onCode(String code, String error) {
                super.onCode(code, error);
                LogChunker.logDebug(TAG, "code: " + code + " ; error: " + error);
                AppUtils appUtils = new AppUtils();
                // Preferences are cleared in both the error path and the success path before the
                // page is told the outcome.
                appUtils.clearPrefs(sp);
                javaScript.callbackNfcState(getresult, code);
            }

            @Override
            public void onComplete(String result) {
                super.onComplete(result);
                AppUtils appUtils = new AppUtils();
                appUtils.clearPrefs(sp);
                javaScript.callbackNfcState(getresult, result);
            }

        });
    }

    /**
     * 开卡
     */
    public void issureCard(String[] args) {
        LogChunker.logDebug(TAG, "issureCard..............");
        String getjsoninfo = args[0];
        lastRequestJson = getjsoninfo;
        boolean verifyftag = javaScript.verifySigncode(getjsoninfo);
        if (!verifyftag) {
            LogChunker.logDebug(TAG, "checkSigncode fail.......");
            return;
        }
        // The request is nested: its data field is itself a JSON string, parsed a second time into
        // DataInfo to get the card city.
        ResponeInfo responeInfo = gson.fromJson(lastRequestJson, ResponeInfo.class);
        String json = responeInfo.getData();
        DataInfo dataInfo = gson.fromJson(json, DataInfo.class);
        GalnelinHceInfo vfcHceInfo = new GalnelinHceInfo();
        vfcHceInfo.setInstid(getUserInfoUtil().getINSTID_HCE());
        vfcHceInfo.setMchntid(getUserInfoUtil().getMCHNTID_HCE());
        vfcHceInfo.setPhone(getUserInfoUtil().getAccountPhone());
        vfcHceInfo.setUserid(getUserInfoUtil().getUserid());
        vfcHceInfo.setLoginToken(getUserInfoUtil().getAccountToken());
        vfcHceInfo.setCardCity(dataInfo.getCardCity());
        updateCard(galnelinHceApi, vfcHceInfo);
    }

    public void updateCard(HceSdkApi api, GalnelinHceInfo vfcHceInfo) {
        LogChunker.logDebug(TAG, "updateCard..............");
        // A final copy is taken because the SDK answers later; if another request overwrites
        // lastRequestJson meanwhile, the callback still answers this request.
        final String requestJson = lastRequestJson;
        api.updateCardData(mActivity, vfcHceInfo, new HceSdkCallback(mActivity) {

            @Override
            public void onCode(String code, String error) {
                super.onCode(code, error);
                LogChunker.logDebug(TAG, "code: " + code + " ; error: " + error);
                javaScript.callbackState(requestJson, code, error);
            }

            @Override
            public void onComplete(Object result) {
                super.onComplete(result);
                // 更新卡成功
                javaScript.callbackState(requestJson, (String) result, "");
            }

        });
    }

    public void httpPost(String[] strings) {
        // Passes the whole argument array on, with no sign check done in this class.
        javaScript.postHceRequest(strings, galnelinHceApi, context);
    }
}
