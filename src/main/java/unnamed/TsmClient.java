/*
 * Drives card-applet work against a remote TSM service over Retrofit and a secure-element channel.
 * createClient hands out clients that share one static service factory and one static service;
 * each request method rebuilds that service for its base URL before use, because notifyResult and
 * queryOrder point it at a second host. Applet operations and recharges start a loop: the server
 * answers with command APDUs, apduCallback runs them on the channel in a single-thread executor
 * and posts the responses back, until the server marks the task finished or fails. setChannel must
 * be called before such a loop starts; release ends it.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.jalvelio.service.tsm.bean.BaseHeadReqInfo;
import com.jalvelio.service.tsm.bean.BaseHeadRespInfo;
import com.jalvelio.service.tsm.bean.se.APDUReqInfo;
import com.jalvelio.service.tsm.bean.se.APDURespInfo;
import com.jalvelio.service.tsm.bean.se.AppletInfoReqInfo;
import com.jalvelio.service.tsm.bean.se.AppletInfoRespInfo;
import com.jalvelio.service.tsm.bean.se.AppletOprReqInfo;
import com.jalvelio.service.tsm.bean.se.AppletRechargeReqInfo;
import com.jalvelio.service.tsm.bean.se.Capdu;
import com.jalvelio.service.tsm.bean.se.OpenCardStatusReq;
import com.jalvelio.service.tsm.bean.se.OpenCardStatusResp;
import com.jalvelio.service.tsm.bean.se.Rapdu;
import com.jalvelio.service.tsm.bean.spAppModule.UnicomAuthCodeReqInfo;
import com.jalvelio.service.tsm.bean.spAppModule.UnicomAuthCodeRespInfo;
import com.jalvelio.service.tsm.bean.ykt.OrderQueryReq;
import com.jalvelio.service.tsm.bean.ykt.OrderQueryResp;
import com.jalvelio.service.tsm.bean.ykt.ResultNotifyReq;
import com.jalvelio.service.tsm.bean.ykt.ResultNotifyResp;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TsmClient {
    /**
     * taskFlag value for loops begun by startAppletOperation; taskFlagRecharge marks
     * startAppletRecharge loops, and sendApdus copies the current value into each APDU request.
     */
    private final int taskFlagOper = 0;
    private final int taskFlagRecharge = 1;
    private final int retryCount = 0;
    private final int retryLimit = 0;
    private Context context;
    private String spid;
    private String seid;
    private String tsmId;
    /**
     * Static, so one factory and one service are shared by every TsmClient; createClient fills
     * them lazily under its class lock.
     */
    private static TsmServiceFactory serviceFactory;
    private static TsmService tsmService;
    /**
     * Channel the APDU loop runs commands on; the callback closes it without a null check when a
     * loop ends by success, non-zero status or empty body.
     */
    private SeSession seChannel;
    /**
     * May be null; every report to it is guarded.
     */
    private AppletLoadCallback listener;
    private static TsmClient sharedInstance;
    /**
     * Online transaction number of the current loop: set at start, echoed in each sendApdus
     * request, and cleared on success, a non-zero status or an empty body.
     */
    private String onLineTn;
    private String appletAid;
    private int taskFlag;
    /**
     * Single-thread executor that runs each round of APDU exchange, so rounds never overlap.
     */
    private ExecutorService executor;
    /**
     * Most recent call stored by a request method; cancelRequest acts on it.
     */
    private Call<?> pendingCall;

    private TsmClient(Context context, String spid, String seid, String tsmId, String appletAid) {
        this.spid = spid;
        this.seid = seid;
        this.tsmId = tsmId;
        this.context = context;
        this.appletAid = appletAid;
    }

    /**
     * Returns a new client on every call; only the factory and the shared service are created
     * once.
     */
    public static synchronized TsmClient createClient(Context context, String spid, String seid, String tsmId, String appletAid) {
        if (serviceFactory == null) {
            serviceFactory = new TsmServiceFactory();
        }

        if (tsmService == null) {
            tsmService = serviceFactory.createService(getTsmBaseUrl(), context);
        }

        return new TsmClient(context, spid, seid, tsmId, appletAid);
    }

    private static String getTsmBaseUrl() {
        return "https://tsm.example/api/TsmController/v1/";
    }

    private static String getTravelCardUrl() {
        return "https://travelcard.example/api/travelcard/";
    }

    public void setChannel(SeSession seChannel) {
        this.seChannel = seChannel;
    }

    public void setListener(AppletLoadCallback listener) {
        this.listener = listener;
    }

    /**
     * A single-thread executor is created when none is live and runs the APDU exchange.
     * startAppletRecharge does the same.
     */
    public void startAppletOperation(String cplc, String onLineTN, int operType) {
        ensureExecutor();
        taskFlag = taskFlagOper;
        onLineTn = onLineTN;
        BaseHeadReqInfo<AppletOprReqInfo> appletOprReqInfo = new BaseHeadReqInfo<>();
        fillHeader(appletOprReqInfo);
        AppletOprReqInfo data = new AppletOprReqInfo();
        data.setAppletAID(appletAid);
        data.setSeid(seid);
        data.setTsmId(tsmId);
        data.setOnlineTN(onLineTN);
        // The first round uses task index 1; later rounds reuse the index the server returns, as
        // sendApdus does.
        data.setTaskIndex(1);
        data.setAppletVersion(cplc);
        data.setOperType(operType);
        appletOprReqInfo.setData(data);
        // Rebuilt because the shared service may still be bound to the travel-card host from
        // notifyResult or queryOrder.
        tsmService = serviceFactory.createService(getTsmBaseUrl(), context);
        Call<BaseHeadRespInfo<APDURespInfo>> call = tsmService.operateApplet(appletOprReqInfo);
        pendingCall = call;
        // The response enters the APDU loop in apduCallback.
        call.enqueue(apduCallback);
    }

    public void queryAppletInfo(Callback<BaseHeadRespInfo<AppletInfoRespInfo>> callback) {
        BaseHeadReqInfo<AppletInfoReqInfo> appletOprReqInfo = new BaseHeadReqInfo<>();
        fillHeader(appletOprReqInfo);
        AppletInfoReqInfo data = new AppletInfoReqInfo();
        data.setSeid(seid);
        data.setAppletAID(appletAid);
        data.setTsmId(tsmId);
        appletOprReqInfo.setData(data);
        tsmService = serviceFactory.createService(getTsmBaseUrl(), context);
        Call<BaseHeadRespInfo<AppletInfoRespInfo>> call = tsmService.getAppletInfo(appletOprReqInfo);
        pendingCall = call;
        call.enqueue(callback);
    }

    public void startAppletRecharge(String cplc, String onLineTN, String cardBalance, int amount) {
        ensureExecutor();
        taskFlag = taskFlagRecharge;
        onLineTn = onLineTN;
        BaseHeadReqInfo<AppletRechargeReqInfo> rechargeReqInfo = new BaseHeadReqInfo<>();
        fillHeader(rechargeReqInfo);
        AppletRechargeReqInfo data = new AppletRechargeReqInfo();
        data.setAppletAID(appletAid);
        data.setAmount(amount);
        data.setCardBalance(cardBalance);
        data.setTaskIndex(1);
        // Here cplc is sent as the card number, whereas startAppletOperation sends it as the
        // applet version.
        data.setCardNum(cplc);
        // Reads the field assigned just above from onLineTN.
        data.setOnLineTN(onLineTn);
        rechargeReqInfo.setData(data);
        tsmService = serviceFactory.createService(getTsmBaseUrl(), context);
        Call<BaseHeadRespInfo<APDURespInfo>> call = tsmService.rechargeApplet(rechargeReqInfo);
        call.enqueue(apduCallback);
    }

    /**
     * Does nothing when no call is stored or the stored one is already cancelled.
     */
    public void cancelRequest() {
        if (pendingCall != null && !pendingCall.isCanceled()) {
            pendingCall.cancel();
        }

    }

    /**
     * The spid parameter fills only the body; the header still carries the client's own spid field
     * through fillHeader.
     */
    public void requestUnicomAuthCode(String spid, Callback<BaseHeadRespInfo<UnicomAuthCodeRespInfo>> callback) {
        BaseHeadReqInfo<UnicomAuthCodeReqInfo> unicomAuthCodeReqInfo = new BaseHeadReqInfo<>();
        fillHeader(unicomAuthCodeReqInfo);
        UnicomAuthCodeReqInfo data = new UnicomAuthCodeReqInfo();
        data.setUnicomSpid(spid);
        unicomAuthCodeReqInfo.setData(data);
        tsmService = serviceFactory.createService(getTsmBaseUrl(), context);
        Call<BaseHeadRespInfo<UnicomAuthCodeRespInfo>> call = tsmService.getUnicomAuthCode(unicomAuthCodeReqInfo);
        pendingCall = call;
        call.enqueue(callback);
    }

    /**
     * 开卡结果回传
     */
    public void notifyResult(String uid, String simUid, Callback<ResultNotifyResp> callback) {
        // Travel-card request: built without fillHeader, signed over its own fields, then sent to
        // the second host.
        ResultNotifyReq info = new ResultNotifyReq();
        info.setWriteStatus("0000");
        info.setApiId("100002");
        Calendar calendar = Calendar.getInstance();
        Date time = calendar.getTime();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        String date = dateFormat.format(time);
        // The request carries the full seid.
        info.setSeid(seid);
        // only the last 6 characters of seid go into the transaction id
        String seidSuffix = seid.substring(seid.length() - 6);
        // yyyyMMddHHmmssSSS yields 17 characters, so the transaction id is 23 characters long; a
        // seid shorter than 6 characters makes substring throw StringIndexOutOfBoundsException.
        info.setTransactionId(date + seidSuffix);
        info.setChannelCode("202008201");
        info.setUid(uid);
        info.setSimUID(simUid);
        // reqTime reuses the same timestamp string, so it equals the transaction id's prefix.
        info.setReqTime(date);

        // Every signed field must be set before this JSON is built; the sign is added to the
        // request afterwards and is not itself in the signed object.
        JSONObject jsonObject = buildResultNotifyJson(info);
        String sign = SignUtil.sign(jsonObject);
        info.setSign(sign);
        // Switches the shared service to the travel-card host; the TSM methods rebuild it for
        // their own host.
        tsmService = serviceFactory.createService(getTravelCardUrl(), context);
        Call<ResultNotifyResp> call = tsmService.notifyResult(info);
        pendingCall = call;
        call.enqueue(callback);
    }

    /**
     * 开卡状态上报
     */
    public void reportOpenCardStatus(Boolean result, Callback<BaseHeadRespInfo<OpenCardStatusResp>> callback) {
        BaseHeadReqInfo<OpenCardStatusReq> info = new BaseHeadReqInfo<>();
        fillHeader(info);
        OpenCardStatusReq statusReq = new OpenCardStatusReq();
        // Sends this fixed TSM id rather than the client's tsmId field.
        statusReq.setTsmID("00061000FF");
        // result is a boxed Boolean, so null unboxes into a NullPointerException; true sends card
        // result 1 and false sends 0.
        if (result) {
            statusReq.setCardResult(1);
        } else {
            statusReq.setCardResult(0);
        }
        info.setData(statusReq);
        tsmService = serviceFactory.createService(getTsmBaseUrl(), context);
        Call<BaseHeadRespInfo<OpenCardStatusResp>> call = tsmService.reportOpenCard(info);
        pendingCall = call;
        call.enqueue(callback);
    }

    public void queryOrder(String seidString, Callback<OrderQueryResp> callback) {
        OrderQueryReq info = new OrderQueryReq();
        info.setApiId("100002");
        Calendar calendar = Calendar.getInstance();
        Date time = calendar.getTime();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        String date = dateFormat.format(time);
        info.setSeid(seidString);
        // Same transaction id rule as notifyResult, applied to seidString, which must also have at
        // least 6 characters.
        info.setTransactionId(date + seidString.substring(seidString.length() - 6));
        info.setChannelCode("202008201");
        info.setReqTime(date);

        // Unlike the notify payload, this signed JSON includes a sign key with an empty value.
        JSONObject jsonObject = buildOrderQueryJson(info);
        String sign = SignUtil.sign(jsonObject);
        info.setSign(sign);
        tsmService = serviceFactory.createService(getTravelCardUrl(), context);
        Call<OrderQueryResp> call = tsmService.queryOrder(info);
        pendingCall = call;
        call.enqueue(callback);
    }

    /**
     * Header values are read at call time.
     */
    private void fillHeader(BaseHeadReqInfo info) {
        // Taking a raw BaseHeadReqInfo lets one filler serve every TSM payload type; clientType is
        // always 0.
        info.setClientType(0);
        info.setMobilePhoneModel(Build.MODEL);
        info.setSysOperation(Build.VERSION.RELEASE);
        info.setSpid(spid);
        info.setSeid(seid);
        info.setPackageName(context.getPackageName());
        info.setHash(AppHashUtil.hash(context));
    }

    /**
     * 释放资源
     */
    public void release() {
        if (executor != null) {
            // shutdownNow interrupts a round in progress; ensureExecutor builds a new executor on
            // the next start, so the client can be reused.
            executor.shutdownNow();
        }
        // Skipped when the channel is already closed, as it is after a loop has ended.
        if (seChannel != null && !seChannel.isClosed()) {
            seChannel.close();
        }
    }

    private void clearOnLineTn() {
        onLineTn = null;
    }

    private void ensureExecutor() {
        // A shut-down executor rejects tasks, so one is replaced after release as well as created
        // on first use.
        if (executor == null || executor.isShutdown()) {
            executor = Executors.newSingleThreadExecutor();
        }
    }

    /**
     * Posts one round of responses with the server's task index and the current taskFlag and
     * onLineTn, routing the reply back to apduCallback so the loop continues.
     */
    private void sendApdus(APDURespInfo respInfo, List<Rapdu> rapduList) {
        BaseHeadReqInfo<APDUReqInfo> baseReqInfo = new BaseHeadReqInfo<>();
        fillHeader(baseReqInfo);
        APDUReqInfo data = new APDUReqInfo();
        data.setOnLineTN(onLineTn);
        data.setTaskIndex(respInfo.getTaskIndex());
        data.setTaskFlag(taskFlag);
        data.setRapduList(rapduList);
        baseReqInfo.setData(data);
        tsmService = serviceFactory.createService(getTsmBaseUrl(), context);
        Call<BaseHeadRespInfo<APDURespInfo>> call = tsmService.transmitApdu(baseReqInfo);
        call.enqueue(apduCallback);
    }

    /**
     * Shared by both start methods and sendApdus, so every round's reply is handled here.
     */
    public Callback<BaseHeadRespInfo<APDURespInfo>> apduCallback = new Callback<BaseHeadRespInfo<APDURespInfo>>() {
        @Override
        public void onResponse(Call<BaseHeadRespInfo<APDURespInfo>> call, Response<BaseHeadRespInfo<APDURespInfo>> response) {
            BaseHeadRespInfo<APDURespInfo> rapduRespInfoBaseHeadRespInfo = response.body();
            // Retrofit gives a null body for a non-2xx response or an empty reply; the loop then
            // ends with the HTTP status code and message.
            if (rapduRespInfoBaseHeadRespInfo == null) {
                clearOnLineTn();
                if (listener != null) {
                    listener.onError(response.code(), response.message());
                }
                seChannel.close();
                return;
            }
            // Any non-zero status ends the loop as a server failure, passing that status and
            // message to the listener.
            if (rapduRespInfoBaseHeadRespInfo.getStatus() != 0) {
                dispatchFailure(rapduRespInfoBaseHeadRespInfo);
                seChannel.close();
                return;
            }

            APDURespInfo respInfo = rapduRespInfoBaseHeadRespInfo.getData();
            // A non-zero finishFlag means more command APDUs to run; the exchange goes to the
            // executor so channel I/O happens off the callback thread; zero finishes the task
            // successfully.
            if (respInfo.getFinishFlag() != 0) {
                executor.execute(() -> handleApdus(respInfo));
            } else {
                dispatchSuccess(rapduRespInfoBaseHeadRespInfo);
                seChannel.close();
            }
        }

        @Override
        public void onFailure(Call<BaseHeadRespInfo<APDURespInfo>> call, Throwable t) {
            if (listener != null) {
                // Transport failures are reported with the fixed code 1001 and the throwable's
                // message.
                listener.onError(1001, t.getMessage());
            }
        }

        private void handleApdus(APDURespInfo respInfo) {
            List<Capdu> capdus = respInfo.getCapdus();
            // Runs the command APDUs on the channel in order and collects their responses.
            List<Rapdu> resultCapdus = RapduConverter.buildRapdus(seChannel, capdus, true);
            List<Rapdu> rapduList;
            // flag 2: only the last response is sent back
            if (respInfo.getRapduRespFlag() == 2) {
                // Example: with three command APDUs and flag 2, only the third response is sent;
                // any other flag sends all three.
                rapduList = Collections.singletonList(resultCapdus.get(resultCapdus.size() - 1));
            } else {
                rapduList = resultCapdus;
            }
            sendApdus(respInfo, rapduList);
        }
    };

    private void dispatchFailure(BaseHeadRespInfo<APDURespInfo> rapduRespInfoBaseHeadRespInfo) {
        // Both terminal paths clear onLineTn before notifying, so a later start always sets a
        // fresh value.
        clearOnLineTn();
        if (listener != null) {
            listener.onError(rapduRespInfoBaseHeadRespInfo.getStatus(),
                    rapduRespInfoBaseHeadRespInfo.getMessage());
        }
    }

    private void dispatchSuccess(BaseHeadRespInfo<APDURespInfo> rapduRespInfoBaseHeadRespInfo) {
        clearOnLineTn();
        if (listener != null) {
            listener.onSuccess(rapduRespInfoBaseHeadRespInfo);
        }
    }

    /**
     * 上报结果构建json对象，用于生成签名
     */
    private JSONObject buildResultNotifyJson(ResultNotifyReq reqInfo) {
        // Keys and values mirror the fields set in notifyResult; SignUtil signs this object, so
        // adding, renaming or dropping a key changes what is signed.
        JSONObject json = new JSONObject();
        try {
            json.put("apiId", reqInfo.getApiId());
            json.put("channelCode", reqInfo.getChannelCode());
            json.put("transactionId", reqInfo.getTransactionId());
            json.put("seid", reqInfo.getSeid());
            json.put("uid", reqInfo.getUid());
            json.put("simUID", reqInfo.getSimUID());
            json.put("reqTime", reqInfo.getReqTime());
            json.put("writeStatus", reqInfo.getWriteStatus());
        } catch (JSONException e) {
            e.getStackTrace();
        }

        return json;
    }

    /**
     * 订单查询构建json对象，用于生成签名
     */
    private JSONObject buildOrderQueryJson(OrderQueryReq reqInfo) {
        // Mirrors the fields set in queryOrder, so the signature covers exactly these keys.
        JSONObject json = new JSONObject();
        try {
            json.put("apiId", reqInfo.getApiId());
            json.put("channelCode", reqInfo.getChannelCode());
            json.put("transactionId", reqInfo.getTransactionId());
            json.put("seid", reqInfo.getSeid());
            json.put("reqTime", reqInfo.getReqTime());
            json.put("sign", "");
        } catch (JSONException e) {
            e.getStackTrace();
        }

        return json;
    }
}
