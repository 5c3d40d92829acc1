/*
 * Bridges a WebView page and native code: public methods take a JSON request string from the page,
 * read its callback function name, and answer by running that function in the WebView with a
 * signed JSON payload. Replies go through callbackJson or callbackSigned, which wrap the data with
 * an RSA signcode from RsaSignatureUtil and hand it to callJs. callJs posts a javascript: URL onto
 * the WebView. Entry points that call verifySigncode first return silently when the check fails,
 * so the page gets no callback. Requests cover NFC status, HCE posts, card queries, attach info
 * and device info.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.nfc.NfcAdapter;
import android.text.TextUtils;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.tool.model.AttachInfo;
import com.tool.retain.SPrefUtil;
import com.brabetix.baseview.module.DataInfo;
import com.brabetix.baseview.module.ResponeInfo;
import com.brabetix.baseview.module.UserInfoUtil;
import com.galnelin.hce.sdk.model.PledgePayInfo;
import com.galnelin.hce.sdk.galnelin.CardInfo;
import com.galnelin.hce.sdk.galnelin.HceSdkApi;
import com.galnelin.hce.sdk.galnelin.HceSdkCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class WebViewJsBridge {

    private WebView webView;
    private Activity activity;
    private String logTag = "JavaScript";
    /**
     * Overwritten on each checkNfc call with the adapter looked up for that call's activity.
     */
    private NfcAdapter nfcAdapter;

    public WebViewJsBridge(Activity pActivity, WebView pWebView) {
        this.webView = pWebView;
        this.activity = pActivity;
    }

    /**
     * 执行JS
     *
     * @param pFunName
     *            要执行的函数名
     * @param data
     *            json格式的数据
     */
    private void callJs(final String pFunName, final String data) {
        // An empty function name means no callback was requested, so nothing is posted.
        if (TextUtils.isEmpty(pFunName)) {
            return;
        }
        // Posting queues loadUrl on the WebView's message queue, so replies from SDK callbacks on
        // other threads still reach the view on its own thread.
        webView.post(new Runnable() {

            @Override
            public void run() {
                // For pFunName onResult and data {"a":1} the URL is javascript:onResult({"a":1});
                // data is inserted verbatim, so it must be a valid JavaScript expression such as
                // JSON.
                String url = "javascript:" + pFunName + "(" + data + ")";
                webView.getSettings().setSavePassword(false);

                LogChunker.logDebug(logTag, "url=" + url);
                webView.loadUrl(url);
            }
        });

    }

    /**
     * 签名回调
     *
     * @param pFunName
     *            要执行的函数名
     * @param data
     *            签名的数据
     */
    private void callbackSigned(String pFunName, String data) {

        try {
            // Signs the raw string, and the page receives {signcode, data} with data as that same
            // string, so it can recheck the signature. Any signing or JSON failure is only printed
            // and no callback is made.
            String signcode = RsaSignatureUtil.signData(data);
            JSONObject json = new JSONObject();
            json.put("signcode", signcode);
            json.put("data", data);
            callJs(pFunName, json.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 回调函数，返回约定的json格式数据
     *
     * @param pFunName
     *            要执行的函数名
     * @param data
     *            回传的数据对象
     */
    private void callbackJson(String pFunName, JSONObject data) {
        try {

            // The object is serialised first and that text is both signed and sent as a string
            // field, so the page sees data as a JSON string, not a nested object.
            String dataJson = data.toString();
            String signcode = RsaSignatureUtil.signData(dataJson);
            JSONObject json = new JSONObject();
            json.put("signcode", signcode);
            json.put("data", dataJson);
            callJs(pFunName, json.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 回调函数，返回指定格式的json
     *
     * @param str
     *            传进来的String
     * @param state
     *            状态码
     * @param des
     *            描述
     */
    public void callbackState(String str, String state, String des) {
        try {
            // str must be JSON; a missing callback key gives an empty name, which callJs ignores,
            // so no reply is sent.
            JSONObject obj = new JSONObject(str);
            String method = obj.optString("callback");
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("state", state);
            jsonObject.put("des", des);
            callbackJson(method, jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 校验签名是否正确
     *
     * @param str
     *            传进来的String
     * @return 签名是否通过
     */
    public boolean verifySigncode(String str) {
        try {
            Gson gson = new Gson();
            // Parses the request into ResponeInfo and checks its signcode against its data field;
            // malformed or null input throws inside the try and counts as a failed check.
            ResponeInfo resInfo = gson.fromJson(str, ResponeInfo.class);
            return RsaSignatureUtil.verifySignature(resInfo.getSigncode(), resInfo.getData());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 回调函数，返回指定格式的json
     *
     * @param str
     *            传进来的String
     * @param state
     *            状态码
     */
    public void callbackNfcState(String str, String state) {
        try {
            JSONObject obj = new JSONObject(str);
            String method = obj.optString("callback");
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("state", state);
            callbackJson(method, jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断手机NFC手机功能返回指定格式的json
     *
     */
    public void checkNfc(String str, Activity activity) {
        LogChunker.logDebug(logTag, "hasFeatureNfc() ...........");
        // Requests that fail the signature check get no reply at all.
        if (!verifySigncode(str)) {
            return;
        }

        // Uses the activity parameter, not the field. A null adapter means the device has no NFC,
        // so both flags stay false; with an adapter, isOpenNfc reports whether NFC is switched on.
        nfcAdapter = NfcAdapter.getDefaultAdapter(activity);

        boolean hasFeatureNfc = false; // 手机是否有nfc功能
        boolean isOpenNfc = false; // 手机是否开启nfc
        if (nfcAdapter != null) {
            isOpenNfc = nfcAdapter.isEnabled();
            hasFeatureNfc = true;
        }
        callbackNfcStatus(str, hasFeatureNfc, isOpenNfc);
    }

    public void postHceRequest(String[] str, HceSdkApi hceSdkApi, Context context) {
        try {
            Gson gson = new Gson();
            // Only str[0] is read, so the array must be non-empty; data, callback and action all
            // come from that one request.
            final ResponeInfo info = gson.fromJson(str[0], ResponeInfo.class);
            final String responseData = info.getData();
            final String callback = info.getCallback();
            String actionStr = info.getAction();
            // A missing or empty action defaults to "1".
            if (TextUtils.isEmpty(actionStr)) {
                actionStr = "1";
            }
            final String action = actionStr;
            int encryptType = 0;
            // Chooses encryption from the instid inside the data: "10000034" selects type 1, and
            // any other value or unparsable data keeps 0.
            try {
                String instid = gson.fromJson(responseData, PledgePayInfo.class).getInstid();
                if ("10000034".equals(instid)) {
                    encryptType = 1;
                }
                LogChunker.logDebug(logTag, "httpPost encryptType=" + encryptType);
            } catch (Exception e) {
                e.printStackTrace();
                encryptType = 0;
            }
            LogChunker.logDebug(logTag, "httpPost dataJson=" + responseData);
            String hceUrl = hceSdkApi.getConfig(context).getHceUrl();
            LogChunker.logDebug(logTag, "httpPost url=" + hceUrl);
            // The reply always goes to the request's callback, whether the SDK reports a code or
            // completes.
            hceSdkApi.post(responseData, hceUrl, action, "2", encryptType, new HceSdkCallback<String>(context) {

                @Override
                public void onCode(String code, String msg) {
                    // SDK error codes are wrapped into a PledgePayInfo with responsecode and
                    // responsedesc, then signed and returned in the same shape as a success reply.
                    super.onCode(code, msg);
                    LogChunker.logDebug(logTag, "httpPost code code=" + code + "  error=" + msg);
                    try {
                        PledgePayInfo pledgePayInfo = new PledgePayInfo();
                        pledgePayInfo.setResponsecode(code);
                        pledgePayInfo.setResponsedesc(msg);
                        String json = gson.toJson(pledgePayInfo);
                        callbackSigned(callback, json);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onComplete(String t) {
                    super.onComplete(t);
                    try {
                        callbackSigned(callback, t);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same reply shape as callbackState but with a JSON boolean under state.
     */
    public void callbackBoolean(String str, boolean state) {
        try {
            JSONObject obj = new JSONObject(str);
            String method = obj.optString("callback");
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("state", state);
            callbackJson(method, jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 回调函数，返回指定格式的json，判断手机是否有NFC功能是否打开
     *
     * @param str
     *            传进来的String
     * @param isHasFeatureNfc
     *            是否有NFC功能
     * @param isOpen
     *            NFC是否打开
     */
    public void callbackNfcStatus(String str, boolean isHasFeatureNfc, boolean isOpen) {
        // Reply keys are isOpenNfc and isHasFeatureNfc; a str that is not JSON is caught and
        // yields no reply.
        try {
            JSONObject obj = new JSONObject(str);
            String method = obj.optString("callback");
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("isOpenNfc", isOpen);
            jsonObject.put("isHasFeatureNfc", isHasFeatureNfc);
            callbackJson(method, jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取到附加信息的json串进行相应的业务处理，返回指定格式的json
     *
     * @param str
     *            传进来的String,json格式
     * @param pActivity
     *            Activity pActivity
     */
    public void sendAttach(String str, Activity pActivity) {
        LogChunker.logDebug(logTag, "sendAttach get str: " + str);
        int intResult;
        try {
            Gson gson = new Gson();
            AttachInfo attachInfo = null;

            // Empty input, a failed signature and null attach info all return without a callback.
            if (TextUtils.isEmpty(str)) {
                return;
            }
            ResponeInfo resInfo = gson.fromJson(str, ResponeInfo.class);
            if (!verifySigncode(str)) {
                LogChunker.logDebug(logTag, "checkSigncode fail.......");
                return;
            }
            attachInfo = gson.fromJson(resInfo.getData(), AttachInfo.class);
            if (attachInfo == null) {
                return;
            }
            // A missing appid short-circuits with result 102 without calling the handler;
            // otherwise the handler's int result is sent back as state.
            if (TextUtils.isEmpty(attachInfo.getAppid())) {
                intResult = 102;
            } else {
                // Builds the handler from the bridge's activity field, not from the pActivity
                // parameter.
                AttachInfoHandler attach = new AttachInfoHandler(activity);
                intResult = attach.handle(attachInfo);
            }

            callbackAttachState(str, intResult);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新物理设备信息，签名，更新json，并返回指定格式json
     *
     * @param str
     *            传进来的String,json格式
     * @param userInfoUtil
     *            UserInfoUtil userInfoUtil
     * @param pCardNo
     *            String pCardNo
     * @param pCardCity
     *            String pCardCity
     * @param pCityCode
     *            String pCityCode
     * @param pStatus
     *            String pStatus
     */
    public void updateEquipmentInfo(String str, UserInfoUtil userInfoUtil, String pCardNo,
        String pCardCity, String pCityCode, String pStatus) {
        // Only a request that passes the signature check updates the object or gets a reply.
        if (!verifySigncode(str)) {
            LogChunker.logDebug(logTag, "checkSigncode fail.......");
            return;
        }

        Gson gson = new Gson();
        try {
            // Fills the caller's userInfoUtil in place with device model, OS version, IMEI and the
            // given card fields, then serialises that same object.
            userInfoUtil.setMobileType(UserInfoUtil.getMobileType());
            userInfoUtil.setOSVersion(UserInfoUtil.getOSVersion());

            userInfoUtil.setIMEI(UserInfoUtil.getIMEI(activity));
            userInfoUtil.setCardNo(pCardNo);
            userInfoUtil.setCardCity(pCardCity);
            userInfoUtil.setCityCode(pCityCode);
            userInfoUtil.setStatus(pStatus);
            // A blank userid is replaced by the value stored under USER_ID_KEY, defaulting to an
            // empty string.
            userInfoUtil.setUserid(TextUtils.isEmpty(userInfoUtil.getUserid())
                ? SPrefUtil.getInstance(activity).getValue(HceConstants.USER_ID_KEY, "") : userInfoUtil
                .getUserid());

            DataInfo info = gson.fromJson(str, DataInfo.class);
            String callback = info.getCallback();
            JSONObject json = new JSONObject();
            // equipmentinfo holds the user info as a JSON string, not a nested object.
            json.put("equipmentinfo", gson.toJson(userInfoUtil));
            callbackJson(callback, json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 回调函数，返回指定格式的json
     *
     * @param str
     *            传进来的String
     * @param state
     *            状态码
     */
    public void callbackAttachState(String str, int state) {
        // Sends the attach handling result as an int under state to the request's callback.
        try {
            JSONObject obj = new JSONObject(str);
            String method = obj.optString("callback");
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("state", state);
            callbackJson(method, jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void queryCardState(String str, String aid, HceSdkApi hceSdkApi) {
        // The card query runs before str is parsed, so it happens even when str is not valid JSON.
        CardInfo cardInfo = hceSdkApi.vQuery(aid);
        try {
            JSONObject obj = new JSONObject(str);
            String method = obj.optString("callback");
            JSONObject jsonObject = new JSONObject();
            // A null card info sends an empty object. Otherwise values are stringified, so a
            // balance of 100 becomes "100".
            if (cardInfo != null) {
                jsonObject = new JSONObject();
                jsonObject.put("state", "" + cardInfo.getState());
                jsonObject.put("balance", "" + cardInfo.getBalance());
                jsonObject.put("cardNo", "" + cardInfo.getCardId());
            }
            callbackJson(method, jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
