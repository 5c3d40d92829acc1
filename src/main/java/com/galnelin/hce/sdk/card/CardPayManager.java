/*
 * Drives the phone-side card payment flow: it asks the user to make the app's card-emulation
 * service the default payment handler, sends pay and consumption-sync requests through
 * CardTransactionService, and stores the card data the server returns. Requests combine caller
 * data with SPrefUtil preferences. Results come back on RequestCallback objects, often from a
 * ThreadPoolUtil worker after CardDataCache writes the card under a CloudDataKey built from the
 * transaction's city, date, time and sequence number. The "consumeEnd" preference is "false" while
 * a sync or update runs and "true" once its local write is done. syncCardState compares the
 * server's card list with the local card and reports codes on an HceSdkCallback.
 */
package com.galnelin.hce.sdk.card;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.cardemulation.CardEmulation;
import android.os.Build;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.tool.model.AttachInfo;
import com.tool.retain.SPrefUtil;
import com.tool.util.DeviceUtil;
import com.tool.util.LogUtil;
import com.tool.util.MobileUtil;
import com.tool.util.RequestCallback;
import com.tool.util.SeqNoUtil;
import com.tool.util.ThreadPoolUtil;
import com.vfchce.tool.util.PhoneUtil;
import com.vfchce.tool.util.model.VCardInfo;
import com.galnelin.hce.sdk.model.PledgePayInfo;
import com.galnelin.hce.sdk.model.VfcCardInfo;
import com.galnelin.hce.sdk.galnelin.ConfigLogUtil;
import com.galnelin.hce.sdk.galnelin.HceSdkCallback;
import com.galnelin.sdk.cardCos.model.CloudDataKey;

import java.util.List;

public class CardPayManager {
    private SPrefUtil prefs;
    private String tag = "";
    private Context context;
    /**
     * Holds the callback of the latest consume call; the background task in consume reports
     * through this field rather than through its own argument.
     */
    private RequestCallback callback;//接口回调

    public CardPayManager(Context context) {
        this.context = context;
        this.prefs = SPrefUtil.getInstance(context);
        gateway = new CardTransactionService(context);
    }

    /**
     * Gateway that sends the update and consume requests; it is created in the constructor with
     * the same context.
     */
    public CardTransactionService gateway;

    /**
     * Returns a status code: 13002 when the device lacks the host card emulation feature,
     * otherwise the code from requestDefaultPay.
     */
    public int checkAndSetDefaultPay(Activity activity, int code, String apduService) {
        //判断是否具有支持NFC功能
        boolean isVcard = activity.getPackageManager().hasSystemFeature("android.hardware.nfc.hce");
        if (!isVcard) {
            return 13002;
        } else {
            return requestDefaultPay(activity, code, apduService);
        }
    }

    private int requestDefaultPay(Activity activity, int code, String apduService) {
        /* ask the user to make the given service the default payment service if it is not yet */

        int then = 13005;
        // CardEmulation needs API level 19, so older devices get 13003 without touching the NFC
        // adapter.
        if (Build.VERSION.SDK_INT >= 19) {
            NfcAdapter adapter = NfcAdapter.getDefaultAdapter(activity);
            CardEmulation mCEmulation = CardEmulation.getInstance(adapter);
            ComponentName cn = new ComponentName(activity.getApplicationContext(),
                    apduService);
            // Only the "payment" category is checked; if the service is already the default, 13005
            // is returned and no activity is started.
            boolean mic = mCEmulation.isDefaultServiceForCategory(cn,
                    "payment");
            if (!mic) {
                LogUtil.d(tag, "set default pay...............");
                Intent intent = new Intent(CardEmulation.ACTION_CHANGE_DEFAULT);
                intent.putExtra(CardEmulation.EXTRA_CATEGORY, "payment");
                intent.putExtra(CardEmulation.EXTRA_SERVICE_COMPONENT, cn);
                // The user's choice arrives later in the activity's onActivityResult under the
                // given request code; 13004 only means the dialog was launched.
                activity.startActivityForResult(intent, code);
                then = 13004;
            } else {
                then = 13005;
                LogUtil.d(tag, "default pay already set...........");
            }
        } else {
            LogUtil.d(tag, "Build.VERSION.SDK_INT < 19");
            then = 13003;
        }
        return then;
    }


    /**
     * 虚拟卡支付/充值
     */
    public void pay(Context mContext, final PledgePayInfo payinfo, final AttachInfo attachInfo, final String isneeddata, final RequestCallback callBack) {
        // Builds the request from payinfo plus stored preferences and sends it through
        // gateway.updateVfcCard; any exception thrown while building it is caught and printed.
        String token = null;
        try {
            token = CardDataCache.getToken(mContext, payinfo.getMch_userid());
            // The generated sequence supplies three fields: the first 8 characters become txndate,
            // characters 8 to 13 become txntime, and the whole string becomes syssesq. For a
            // 20-character value "ABCDEFGHIJKLMNOPQRST" these are "ABCDEFGH", "IJKLMN" and the
            // full string.
            String tranDateTime = SeqNoUtil.generate(20, 0);
            String tranyyMMdd = tranDateTime.substring(0, 8);
            String tranHHmmss = tranDateTime.substring(8, 14);
            payinfo.setTxndate(tranyyMMdd);
            payinfo.setTxntime(tranHHmmss);

            payinfo.setSyssesq(tranDateTime);
            // Must run after the three setters above, because the key is built from payinfo's
            // syssesq, txndate and txntime together with its city and the device IMEI.
            final CloudDataKey cloudDataKey = buildCloudDataKey(payinfo);
            // Reads the locally cached card data for the stored user id, addressed by that key,
            // and sends it as sdk_info.
            String sdk_info = CardDataCache.readCardData(mContext, prefs.getValue("user_id", ""), cloudDataKey);

            payinfo.setChnltype("00");
            payinfo.setImei(DeviceUtil.getImei(mContext));
            payinfo.setMobiletype(MobileUtil.getMobileType());
            payinfo.setMch_username(prefs.getValue("cur_account_phone", ""));
            payinfo.setQueryType("0");
            payinfo.setCardapptype("");
            payinfo.setToken(token);
            payinfo.setIsneeddata(isneeddata);
            payinfo.setSdk_info(sdk_info);
            payinfo.setCloudCardno(prefs.getValue("cardLogic", ""));
            payinfo.setVcardno(prefs.getValue("", ""));
            gateway.updateVfcCard(payinfo, attachInfo, new RequestCallback<PledgePayInfo>(mContext) {

                @Override
                public void onFailure(String code, String message) {
                    super.onFailure(code, message);
                    callBack.onFailure(code, message);
                }

                @Override
                public void onSuccess(PledgePayInfo vfcCardInfo) {
                    super.onSuccess(vfcCardInfo);
                    // An isneeddata of "0" saves the returned card and reports through
                    // saveCardInfoAndPay, and "1" reports "000000" at once. Any other value calls
                    // neither onSuccess nor onFailure on callBack.
                    if ("0".equals(isneeddata)) {

                        saveCardInfoAndPay(vfcCardInfo, callBack);
                    } else if ("1".equals(isneeddata)) {
                        callBack.onSuccess("000000");
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds the key that CardDataCache uses to read or write card data; calls with the same city,
     * sequence number, date and time on the same device give keys with equal fields.
     */
    private CloudDataKey buildCloudDataKey(final PledgePayInfo payInfo) {

        CloudDataKey cloudDataKey = new CloudDataKey();
        cloudDataKey.setCitycode(payInfo.getCity());
        cloudDataKey.setImei(PhoneUtil.getImei(context));
        cloudDataKey.setSeqno(payInfo.getSyssesq());
        cloudDataKey.setTxndate(payInfo.getTxndate());
        cloudDataKey.setTxntime(payInfo.getTxntime());

        return cloudDataKey;
    }

    /**
     * 同步虚拟卡数据
     */
    public void syncCardData(final Context context, String token, final String isneeddata, String pay_token, final CloudDataKey cloudDataKey, final RequestCallback callback) {
        // Marks a consumption sync as running; it is set back to "false" on failure and becomes
        // "true" only after doUpdateCloudCard finishes its local write.
        prefs.setValue("consumeEnd", "false");
        PledgePayInfo payInfo = new PledgePayInfo();
        payInfo.setInstid(prefs.getValue("instid", ""));
        payInfo.setMchntid(prefs.getValue("Mchntid", ""));
        AttachInfo attachInfo = new AttachInfo();

        payInfo.setChnltype("00");
        // The stored "sum" value (default 0) is sent as a string, so a stored 150 becomes "150".
        payInfo.setConsumeAmt(prefs.getValue("sum", 0) + "");
        payInfo.setGoods_body("");
        payInfo.setGoods_detail("卡消费数据同步");

        String user_id = prefs.getValue("user_id", "");
        // Without a stored user id or cloud card number the method returns early and callback is
        // never called.
        if (TextUtils.isEmpty(user_id)) {
            return;
        }
        payInfo.setMch_userid(user_id); //商户用户标识
        payInfo.setMch_username(prefs.getValue("cur_account_phone", ""));     //商户用户名
        String scardno = prefs.getValue("cardLogic", "");
        if (TextUtils.isEmpty(scardno)) {
            return;
        }
        payInfo.setCloudCardno(scardno);
        payInfo.setVcardno(prefs.getValue("", ""));
        payInfo.setCardapptype("");
        payInfo.setIsneeddata(isneeddata);
        payInfo.setVfcCardType("01");
        payInfo.setImei(DeviceUtil.getImei(context));
        payInfo.setToken(token);
        gateway.consumeVfcCard(payInfo, attachInfo, pay_token, cloudDataKey, new RequestCallback<PledgePayInfo>(context) {
            @Override
            public void onFailure(String code, String message) {
                super.onFailure(code, message);
                prefs.setValue("consumeEnd", "false");
                callback.onFailure(code, message);
            }

            @Override
            public void onSuccess(PledgePayInfo vfcCardInfo) {
                super.onSuccess(vfcCardInfo);
                // With isneeddata "0" the response must carry cloud card data: a null response or
                // an empty cloud card reports failure "104", otherwise the card is written
                // locally. Any other isneeddata reports "000000" without saving.
                if ("0".equals(isneeddata)) {

                    if (vfcCardInfo == null || TextUtils.isEmpty(vfcCardInfo.getCloudCard())) {
                        callback.onFailure("104", "");
                    } else {
                        updateCloudCard(vfcCardInfo, callback);  //更新云卡
                    }
                } else {
                    callback.onSuccess("000000");
                }
            }
        });
    }

    /**
     * 云卡更新
     */
    private void updateCloudCard(PledgePayInfo info, RequestCallback callback) {
        doUpdateCloudCard(info, callback);
    }

    /**
     * A null info returns without calling callback. The write runs on a ThreadPoolUtil worker, so
     * callback runs on that thread rather than on the caller's.
     */
    private void doUpdateCloudCard(final PledgePayInfo info, final RequestCallback callback) {
        if (info == null) {
            return;
        }

        final String cloudCard = info.getCloudCard();

        prefs.setValue("consumeEnd", "false");

        ThreadPoolUtil.execute(new Runnable() {
            @Override
            public void run() {
                LogUtil.d(tag, "SDK vUpdata ............");
                String vcard = "";
                // Saves the server's cloud card for the stored user id under a key rebuilt from
                // info's city, sequence number, date and time. A status of 0 means success, and
                // any other status is passed to onFailure as text, so 3 becomes "3".
                int cstatus = CardDataCache.saveCardDataWithKey(context, prefs.getValue("user_id", ""), cloudCard, getCloudDataKey(CardPayManager.this, info));
                LogUtil.d(tag, "SDK vUpdate get status: " + cstatus + " -------------> consume success !");

                if (cstatus != 0) {
                    callback.onFailure(cstatus + "", "");
                } else {
                    // vcard is always the empty string here, so success carries no card data.
                    callback.onSuccess(vcard);
                }
                prefs.setValue("consumeEnd", "true");

            }
        });

    }

    /**
     * 保存云卡，获取or判断卡是否已经存在
     */
    public void saveCardInfoAndPay(PledgePayInfo vfcCardInfo, final RequestCallback callback) {
        // Before paying, stores several values the server returned: the white-user flag from the
        // JSON attach field, the city white list, the card and cloud card numbers from the JSON
        // vfcCard field, and the city. Only after that is an empty cloud card reported as failure
        // "6"; otherwise consume writes the card locally.
        String vcard = vfcCardInfo.getCloudCard();
        //获取场内标签中的白名单用户标识信息
        String zfclisuer_attach = vfcCardInfo.getAttach();
        Gson gson = new Gson();
        if (!TextUtils.isEmpty(zfclisuer_attach)) {
            AttachInfo attachInfo = gson.fromJson(zfclisuer_attach, AttachInfo.class);
            if (attachInfo != null) {
                String whiteUserFlag = attachInfo.getWhiteUserFlag();
                prefs.setValue("whiteUserFlag", whiteUserFlag);
            }
        }
        //获取二清白名单列表并存储到本地
        String whitecitylist = vfcCardInfo.getWhitecitylist();
        prefs.setValue("whitecitylist", whitecitylist);
        String vfcCard = vfcCardInfo.getVfcCard();
        if (TextUtils.isEmpty(vfcCard)) {

        } else {
            VfcCardInfo vfcCardInfo2 = gson.fromJson(vfcCard, VfcCardInfo.class);
            prefs.setValue("", vfcCardInfo2.getCardNo());
            prefs.setValue("cardLogic", vfcCardInfo2.getCloudCardNo());
        }
        String city = vfcCardInfo.getCity();
        prefs.setValue("cityid", city);
        if (TextUtils.isEmpty(vcard)) {
            callback.onFailure("6", "云卡数据为空");
        } else {
            consume(vfcCardInfo, vcard, vfcCardInfo.getMch_userid(), callback);
        }
    }

    /**
     * 离线保存卡数据，并成功后消费数据
     */
    private void consume(final PledgePayInfo payinfo, final String vcard, final String userid, final RequestCallback callback) {
        // Runs the save on a ThreadPoolUtil worker. A status of 0 reports "000000" and any other
        // status reports failure "105"; consumeEnd becomes "true" in either case.
        this.callback = callback;
        ThreadPoolUtil.execute(new Runnable() {
            @Override
            public void run() {
                int status = CardDataCache.saveCardData(getContext(CardPayManager.this), userid, vcard, getCloudDataKey(CardPayManager.this, payinfo));
                getPrefs(CardPayManager.this).setValue("consumeEnd", "true");
                if (status == 0) {
                    getPrefs(CardPayManager.this).setValue("consumeEnd", "true");
                    CardPayManager.this.callback.onSuccess("000000");
                } else {
                    CardPayManager.this.callback.onFailure("105", "105");
                }
            }
        });
    }

    /**
     * Static accessors that let the anonymous Runnables reach this manager's key builder, context
     * and preferences.
     */
    private static CloudDataKey getCloudDataKey(CardPayManager cardPayManager, PledgePayInfo payInfo) {

        return cardPayManager.buildCloudDataKey(payInfo);
    }

    private static Context getContext(CardPayManager cardPayManager) {
        return cardPayManager.context;
    }


    /**
     * 同步终端和后台的卡状态，确保双方卡状态一致
     */
    public void syncCardState(String data, String cardAppType, final HceSdkCallback sdkCallback) {
        // Reports one outcome per call through sdkCallback. onComplete("000000") comes only when
        // the server card matches the local card in number and balance and the local state is 0.
        // Otherwise onCode sends "3", "4", "5", "8" or an empty code, or nothing at all in the
        // cases that return early or throw.
        try {
            // cardAppType is stored under "user_id" and serves as the user id for the local card
            // lookup and for the cleanup below.
            prefs.setValue("user_id", cardAppType);
            String vcard = "";
            String state = "";
            String cloudCardBal = "";
            String cloudCardState = "";

            VCardInfo vCardInfo = CardDataCache.getCardInfo(context, cardAppType);
            PledgePayInfo payInfo = new Gson().fromJson(data, PledgePayInfo.class);
            List<VfcCardInfo> querylist = payInfo.getQuerylist();
            String defaultcity = payInfo.getDefaultcity();
            if (!TextUtils.isEmpty(defaultcity)) {
                prefs.setValue("cityid", defaultcity);
            }
            com.galnelin.hce.sdk.galnelin.ConfigLogUtil.d(tag, "Querylist:" + querylist);

            if (querylist != null) {
                if (!TextUtils.isEmpty(defaultcity)) {
                    // Takes the first entry whose card city equals the default city. With no
                    // default city or no match, state, cloudCardState and vcard stay empty and the
                    // result is code "3".
                    for (int i = 0; i < querylist.size(); i++) {
                        VfcCardInfo vfcCardInfo = querylist.get(i);
                        if (defaultcity.equals(vfcCardInfo.getCardCity())) {
                            prefs.setValue("", vfcCardInfo.getCardNo());
                            vcard = vfcCardInfo.getCloudCardNo();
                            cloudCardState = vfcCardInfo.getCloudCardState();
                            state = vfcCardInfo.getState();
                            cloudCardBal = vfcCardInfo.getCloudCardBal();
                            prefs.setValue("cardLogic", vcard);
                            break;
                        }

                    }
                }

                // Server state "01" or "02" reports "8" and "99" reports "4", before the cloud
                // card state is looked at.
                if ("01".equals(state) || "02".equals(state)) {
                    sdkCallback.onCode("8", "");
                } else if ("99".equals(state)) {
                    sdkCallback.onCode("4", "");
                } else {
                    com.galnelin.hce.sdk.galnelin.ConfigLogUtil.e(tag, "cloudCardState: " + cloudCardState);
                    if ("02".equals(cloudCardState)) {
                        // No local card, or neither a local nor a server card number, ends the
                        // call without any callback.
                        if (vCardInfo == null) return;
                        if (TextUtils.isEmpty(vCardInfo.getLogic()) && TextUtils.isEmpty(vcard)) {
                            return;
                        }
                        if (TextUtils.isEmpty(vCardInfo.getLogic()) || !vCardInfo.getLogic().equals(vcard)) {
                            sdkCallback.onCode("5", "");
                            return;
                        }
                        int mobilebl = vCardInfo.getBalance();
                        if (!TextUtils.isEmpty(cloudCardBal)) {
                            // A non-numeric balance throws here and the exception is caught below,
                            // so no callback fires. For example, a local balance of 1000 with
                            // server "1000" and local state 0 completes with "000000", while
                            // server "900" reports "5".
                            int serverbl = Integer.parseInt(cloudCardBal);
                            if (mobilebl == serverbl) {
                                if (vCardInfo.getState() == 0) {
                                    sdkCallback.onComplete("000000");
                                } else {
                                    sdkCallback.onCode("5", "");
                                }
                            } else {
                                sdkCallback.onCode("5", "");
                            }

                        } else {
                            sdkCallback.onCode("3", "");
                        }


                    } else if ("03".equals(cloudCardState)) {
                        sdkCallback.onCode("", "");
                    } else if ("04".equals(cloudCardState)) {
                        // Cloud card state "04" reports "4" and then removes the local card data,
                        // the stored preferences and the card cache.
                        sdkCallback.onCode("4", "");
                        CardDataCache.cleanCardData(context, prefs.getValue("user_id", ""));
                        CardDataCache.resetPrefs(prefs);
                        CardDataCache.clearCardCache(context);
                    } else {
                        if (!TextUtils.isEmpty(vcard)) {
                            sdkCallback.onCode("", "");
                        } else {
                            sdkCallback.onCode("3", "");
                        }
                    }
                }
            } else {
                prefs.setValue("", "");
                sdkCallback.onCode("3", "");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private static SPrefUtil getPrefs(CardPayManager cardPayManager) {
        return cardPayManager.prefs;
    }

}
