/*
 * Static hand-off between the H5 page and the payment result. The JavaSctiptMethods constructor
 * sets webView, and requestPayBack sets act. getSdkWXPayInitiator reports a result only when the
 * stored initiator flag matches VFC_KEY, and it returns true in that case even when no page is
 * left to notify.
 */
package com.brabetix.baseview.galnelin;

import android.app.Activity;
import android.webkit.WebView;

import com.tool.retain.SPrefUtil;

import unnamed.HceConstants;
import unnamed.LogChunker;

public class WechatPayInfo {
    private static String TAG = "WechatPayInfo";
    public static WebView webView;//H5界面
    public static Activity act;//H5界面的Activity

    /**
     * 微信支付回调
     */
    public static boolean getSdkWXPayInitiator(int errCode) {
        boolean result = false;
        if(null == act) {
            LogChunker.logDebug(TAG," null == act !!!!!!!!!!!!!");
            return result;
        }
        SPrefUtil sp = SPrefUtil.getInstance(act);
        String str = sp.getValue(HceConstants.WEIXIN_PAY_INITIATOR_KEY, "");
        LogChunker.logDebug(TAG, "pay back flag: " + str);
        if (HceConstants.VFC_KEY.equals(str)) {
            // The flag is cleared before reporting, so a second call for the same payment finds no
            // match and returns false.
            sp.setValue(HceConstants.WEIXIN_PAY_INITIATOR_KEY, "");
            result = true;
            if (null == webView || null == act) {
                LogChunker.logDebug(TAG, "null == webView || null == act || null == str for one");
                return result;
            }
            JavaSctiptMethods javaSctiptMethods = new JavaSctiptMethods(act, webView);
            // errCode 0 is sent as 101 and any other code, such as -2, as 102. The new bridge
            // reads the shared lastRequestJson to know which request to answer.
            javaSctiptMethods.wechatePayBack(errCode == 0 ? 101 : 102);
        }
        return result;
    }
}
