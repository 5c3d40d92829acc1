/*
 * Binds to the wallet app's transit service and reads transit-card data from it.
 * startWalletService binds through a lazily created ServiceConnection, whose onServiceConnected
 * stores the service proxy in walletService and calls the start callback; stopWalletService
 * unbinds and clears it. The query methods call walletService directly, so the connection must
 * already exist, and they parse its JSON replies with JSON.parseObject. readTrafficCard and
 * readCardInfo derive a selected id from the CPLC and write it, with issuerId, into static
 * SuckCardGlobalBean fields. syncCardInfo and verifyCard then read issuerId from there while
 * building a signed request.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alteria.virtualcard.huawei.model.bean.CPLCResp;
import com.alteria.virtualcard.huawei.model.bean.CardInfoBean;
import com.alteria.virtualcard.huawei.model.bean.SuckCardGlobalBean;
import com.alteria.virtualcard.huawei.model.bean.TrafficCardInfoResp;
import com.huawei.nfc.sdk.service.IHwTransitOpenService;
import com.pellato.base.baseview.BaseActivity;

import java.util.HashMap;
import java.util.Map;

public class WalletCardPresenter extends BasePresenter {

    private IHwTransitOpenService walletService;

    private ServiceConnection serviceConnection;

    private StartCallback startCallback;

    private StopCallback stopCallback;

    //解析卡片号与余额
    private CardInfoBean parseCardInfo(String data) {
        // Returns a new bean holding only the card number and balance, or null when either field
        // is empty or parsing throws.
        try {
            CardInfoBean cardBean = JSON.parseObject(data, CardInfoBean.class);
            String cardInNo = cardBean.getCardNo();
            String cardInMoney = cardBean.getBalance();
            if (!TextUtils.isEmpty(cardInNo) && !TextUtils.isEmpty(cardInMoney)) {
                CardInfoBean cardInfoBean = new CardInfoBean();
                cardInfoBean.setBalance(cardInMoney);
                cardInfoBean.setCardNo(cardInNo);
                return cardInfoBean;
            }
        } catch (Exception e) {

        }
        return null;
    }

    /**
     * Unlike parseCardInfo, reports through the listener: both fields present gives onCardInfo,
     * either one empty gives onNoCard, and any exception while parsing gives onCardError.
     */
    private void notifyCardBalance(String data, CardInfoListener callback) {
        try {
            CardInfoBean cardBean = JSON.parseObject(data, CardInfoBean.class);
            String cardInNo = cardBean.getCardNo();
            String cardInMoney = cardBean.getBalance();
            if (!TextUtils.isEmpty(cardInNo) && !TextUtils.isEmpty(cardInMoney)) {
                callback.onCardInfo(cardInNo, cardInMoney);
            } else {
                //没卡
                callback.onNoCard();
            }
        } catch (Exception e) {
            callback.onCardError();
        }
    }


    /**
     * The cast requires the Activity to be a BaseActivity; any other Activity throws
     * ClassCastException.
     */
    public WalletCardPresenter(Activity context) {
        super((BaseActivity) context);
    }


    //解绑钱包服务
    private void unbindWalletService() {
        Logger.e("appdebug", "unBindWalletService");
        // Guards against a stop before any start; the connection object is kept, so a later bind
        // reuses it.
        if (serviceConnection != null) {
            baseActivity.getApplicationContext().unbindService(serviceConnection);
        }
    }

    private boolean isServiceBound() {
        return walletService != null;
    }

    //绑定钱包服务
    private void bindWalletService() {
        // Created once and reused for every later bind.
        if (serviceConnection == null) {
            createServiceConnection();
        }
        Intent serviceIntent = new Intent("com.huawei.nfc.action.TRANSIT_OPEN_SERVICE");
        serviceIntent.setPackage("com.huawei.wallet");
        // Binding goes through the application context, the same one unbindWalletService uses. The
        // boolean result is only logged and is not passed to startCallback.
        boolean iStart = baseActivity.getApplicationContext().bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
        Logger.e("appdebug", "bindWalletService iStart " + iStart);
    }

    /**
     * Reads the result code of a CPLCResp-shaped reply; isResultOk below treats zero as success.
     */
    private int parseResultCode(String data) {
        CPLCResp cplcResp = JSON.parseObject(data, CPLCResp.class);
        return cplcResp.getResultCd();
    }

    private boolean isResultOk(String data) {
        CPLCResp cplcResp = JSON.parseObject(data, CPLCResp.class);
        return cplcResp.getResultCd() == 0;
    }

    private void createServiceConnection() {
        serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                walletService = IHwTransitOpenService.Stub.n(iBinder);
                // The start callback is optional; a null one is skipped once the service proxy has
                // been stored.
                if (startCallback == null) {
                    return;
                }
                startCallback.onSuccess();
            }

            @Override
            public void onServiceDisconnected(ComponentName componentName) {
                // Android calls this when the bound service goes away without an unbind; clearing
                // walletService makes isServiceBound report false, and stopCallback runs only if a
                // stop was requested earlier.
                walletService = null;
                if (stopCallback == null) {
                    return;
                }
                stopCallback.onSuccess();
            }
        };
    }

    /**
     * 公交服务启动回调
     */
    public interface StartCallback {
        /**
         * 启动公交服务成功
         */
        void onSuccess();

    }

    /**
     * 公交服务关闭回调
     */
    public interface StopCallback {
        /**
         * 关闭公交服务成功
         */
        void onSuccess();
    }

    public interface CardInfoListener {
        //卡余额信息获取成功后
        void onCardInfo(String cardNo, String balance);

        //没有卡
        void onNoCard();

        //卡读取错误
        void onCardError();
    }

    /**
     * 启动公交服务
     *
     * @param iStart 启动回调
     */
    public void startWalletService(StartCallback iStart) {
        startCallback = iStart;
        bindWalletService();
    }

    /**
     * 关闭公交服务
     *
     * @param iStop 回调
     */
    public void stopWalletService(StopCallback iStop) {
        // Android does not call onServiceDisconnected on an explicit unbind, so the field is
        // cleared and iStop is called here directly.
        stopCallback = iStop;
        unbindWalletService();
        walletService = null;
        if (iStop != null) {
            iStop.onSuccess();
        }
    }

    // 获取钱包服务返回的CPLCResp 的Json 串
    public String queryCplc() {
        try {
            return walletService.w();
        } catch (RemoteException e) {
            // A RemoteException yields null, which the callers then see as a missing reply.
            e.printStackTrace();
            return null;
        }
    }

    // 获取钱包服务返回的卡片信息并回调
    public void readTrafficCard(CardInfoListener iRead) {
        // A null result or missing data is reported as a card error; a nonzero result code with
        // data is not checked here.
        CPLCResp cplcResp = JSON.parseObject(queryCplc(), CPLCResp.class);
        if (cplcResp == null || cplcResp.getData() == null) {
            iRead.onCardError();
            return;
        }
        String iCplc = cplcResp.getData().getCplc();
        if (TextUtils.isEmpty(iCplc)) {
            iRead.onCardError();
            return;
        }
        SuckCardGlobalBean.issuerId = "ISSUER_ID_PLACEHOLDER";
        // Example: "00" plus CPLC characters 0–3 plus characters 20–35 gives 2 + 4 + 16 = 22
        // characters; a CPLC shorter than 36 characters makes substring throw.
        SuckCardGlobalBean.selId = "00" + iCplc.substring(0, 4) + iCplc.substring(20, 36);
        // Unlike readCardInfo, this also passes the selected id to the app core.
        UserManager.appCore.init(context.getApplicationContext()).setSelectedId(SuckCardGlobalBean.selId);
        try {
            String trafficCardInfoJson = walletService.p(SuckCardGlobalBean.issuerId, 15);
            TrafficCardInfoResp trafficCardInfoResp = JSON.parseObject(trafficCardInfoJson, TrafficCardInfoResp.class);
            // When the earlier CPLC code is nonzero, iRead receives no callback at all.
            if (cplcResp.getResultCd() == 0) {
                notifyCardBalance(trafficCardInfoResp.getData(), iRead);
            }
        } catch (RemoteException e) {
            // Only a RemoteException reaches onCardError here; notifyCardBalance handles its own
            // parse errors.
            iRead.onCardError();
        }
    }

    /**
     * 打开公交卡服务主入口
     */
    public void openWalletNfc(Activity iContext, String bizType) {
        // Opens the wallet's NFC entry activity with fixed extras; bizType is passed through
        // unchanged.
        Intent intent = new Intent("com.huawei.nfc.intent.action.NFC_OPEN_SERVICE");
        intent.setComponent(new ComponentName("com.huawei.wallet", "com.huawei.nfc.NFCEntranceActivity"));
        intent.putExtra("bizType", bizType);
        intent.putExtra("spid", "SPID_PLACEHOLDER");
        intent.putExtra("issuerId", "ISSUER_ID_PLACEHOLDER");
        intent.putExtra("key_enterance", 12);
        iContext.startActivity(intent);
    }

    //同步卡信息
    public int syncCardInfo() {
        String cplcJson = queryCplc();
        int result;
        // Result codes: -1 for no reply, the reply's own code when it has no data (or -1 if that
        // code is zero), -2 for a RemoteException, and otherwise the code parsed from the service
        // reply. Example: a reply with no data and code 0 returns -1.
        if (TextUtils.isEmpty(cplcJson)) {
            result = -1;
            return result;
        } else {
            CPLCResp cplcRequest = JSON.parseObject(cplcJson, CPLCResp.class);
            if (cplcRequest.getData() == null) {
                result = cplcRequest.getResultCd() != 0 ? cplcRequest.getResultCd() : -1;
                return result;
            }
            String cplc = cplcRequest.getData().getCplc();
            SuckCardGlobalBean.cplc = cplc;
            Map<String, Object> map = new HashMap<>();
            map.put("cplc", SuckCardGlobalBean.cplc);
            map.put("issuerID", SuckCardGlobalBean.issuerId);
            map.put("spID", "APP_SP_ID_PLACEHOLDER");
            long now = DateFormatter.nowMillis();
            String timestamp = "" + now;
            map.put("timestamp", timestamp);
            // The same timestamp string goes into both the signed content and the parameters that
            // are sent.
            RequestSigner requestSigner = new RequestSigner();
            String toSign = requestSigner.buildSignContent(map);
            String signData = requestSigner.sign(toSign, "RSA_PRIVATE_KEY_PLACEHOLDER", "SHA256WithRSA");
            map.put("signData", signData);
            map.remove("cplc");
            // The parameters sent hold issuerID, timestamp, signData and spID, so the CPLC is
            // covered by the signature but not sent itself.
            Map paras = new HashMap();
            paras.put("issuerID", SuckCardGlobalBean.issuerId);
            paras.put("timestamp", timestamp);
            paras.put("signData", signData);
            paras.put("spID", "APP_SP_ID_PLACEHOLDER");

            try {
                String res = walletService.y(paras);
                result = parseResultCode(res);
                return result;
            } catch (RemoteException e) {
                result = -2;
            }
        }
        return result;
    }

    public boolean verifyCard(CardInfoListener iRead) {
        String cplcJson = queryCplc();
        boolean verified;
        // Reports through iRead: onCardError when there is no reply, no data or a RemoteException;
        // onCardInfo when the service reply has result code zero; onNoCard for any other code.
        if (TextUtils.isEmpty(cplcJson)) {
            iRead.onCardError();
            verified = false;
        } else {
            CPLCResp cplcRequest = JSON.parseObject(cplcJson, CPLCResp.class);
            if (cplcRequest.getData() == null) {
                iRead.onCardError();
                return false;
            }
            String cplc = cplcRequest.getData().getCplc();
            SuckCardGlobalBean.cplc = cplc;
            Map<String, Object> map = new HashMap<>();
            map.put("cplc", SuckCardGlobalBean.cplc);
            map.put("issuerID", SuckCardGlobalBean.issuerId);
            map.put("spID", "APP_SP_ID_PLACEHOLDER");
            long now = DateFormatter.nowMillis();
            String timestamp = String.valueOf(now);
            map.put("timestamp", timestamp);
            RequestSigner requestSigner = new RequestSigner();
            String toSign = requestSigner.buildSignContent(map);
            String signData = requestSigner.sign(toSign, "RSA_PRIVATE_KEY_PLACEHOLDER", "SHA256WithRSA");
            map.put("signData", signData);
            map.remove("cplc");
            Map paras = new HashMap();
            paras.put("issuerID", SuckCardGlobalBean.issuerId);
            paras.put("timestamp", timestamp);
            paras.put("signData", signData);
            paras.put("spID", "APP_SP_ID_PLACEHOLDER");

            try {
                String res = walletService.y(paras);
                verified = isResultOk(res);
                if (verified) {
                    // Empty strings only signal success; no card number or balance is known at
                    // this point.
                    iRead.onCardInfo("", "");
                } else {
                    iRead.onNoCard();
                }
            } catch (RemoteException e) {
                iRead.onCardError();
                verified = false;
            }
        }
        return verified;
    }

    public CardInfoBean readCardInfo() {
        CardInfoBean cardInfo = null;
        String cplcJson = queryCplc();
        CPLCResp cplcResp = JSON.parseObject(cplcJson, CPLCResp.class);
        // Returns null for no reply, an empty CPLC or a RemoteException; a bean with only
        // aidlResultCode set when either reply's code is nonzero; and otherwise parseCardInfo's
        // result.
        if (cplcResp == null) {
            return null;
        }
        if (cplcResp.getResultCd() != 0) {
            CardInfoBean errorBean = new CardInfoBean();
            errorBean.setAidlResultCode(cplcResp.getResultCd());
            return errorBean;
        }
        String cplc = cplcResp.getData().getCplc();
        if (TextUtils.isEmpty(cplc)) {
            return null;
        } else {
            // Unlike readTrafficCard, this does not pass selId to the app core.
            SuckCardGlobalBean.issuerId = "ISSUER_ID_PLACEHOLDER";
            SuckCardGlobalBean.selId = "00" + cplc.substring(0, 4) + cplc.substring(20, 36);

            try {
                String trafficCardInfoJson = walletService.p(SuckCardGlobalBean.issuerId, 15);
                TrafficCardInfoResp trafficCardInfoResp = JSON.parseObject(trafficCardInfoJson, TrafficCardInfoResp.class);
                if (trafficCardInfoResp.getResultCd() != 0) {
                    CardInfoBean errorBean = new CardInfoBean();
                    errorBean.setAidlResultCode(trafficCardInfoResp.getResultCd());
                    return errorBean;
                } else {
                    if (cplcResp.getResultCd() == 0) {
                        return this.parseCardInfo(trafficCardInfoResp.getData());
                    }
                }
            } catch (RemoteException e) {
                cardInfo = null;
            }
            return cardInfo;
        }
    }

}
