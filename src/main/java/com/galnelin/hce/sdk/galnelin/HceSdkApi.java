/*
 * Declares the operations the host app uses on the cloud-card SDK; HceSdkFactory hands out the
 * implementation. Methods that take an HceSdkCallback return void and answer through that callback
 * instead of a return value, while the others return strings or objects directly. Reader traffic
 * goes through processCommand, which turns each command APDU into response bytes and reports
 * details to an HceCallback.
 */
package com.galnelin.hce.sdk.galnelin;

import android.app.Activity;
import android.content.Context;
import android.nfc.cardemulation.HostApduService;

import com.galnelin.hce.sdk.model.AidListInfo;
import com.galnelin.sdk.cardCos.model.CloudDataKey;
import com.tool.model.UrlInfo;

/**
 * HCE 云卡 SDK 的接口：初始化、NFC 与默认支付应用、读卡器 APDU 处理、云卡开通/更新/查询、
 * 消费数据上送、APDU 日志与 websocket。实现见 com.galnelin.hce.sdk.card.HceSdkApiUtil，
 * 由 HceSdkFactory 取得。
 */
public interface HceSdkApi {

    int getNFCState(Context context, String serviceName);

    void dynamicRegisterAid(String userId, AidListInfo aidListInfo, String instId);

    int initNFC(Activity context, int resultCode, String merchant);

    void initProcessCommand(Context context);

    /**
     * Takes the raw command bytes the reader sent to the HostApduService and returns the bytes to
     * send back. Per-command and per-transaction results go to the callback rather than the return
     * value.
     */
    byte[] processCommand(HostApduService apduService, byte[] commandApdu, boolean isInstallChannel, HceCallback callback);

    String getDeviceId(Context context);

    UrlInfo getConfig(Context context);

    String getMetroState(Context context);

    String getByCardState(Context context);

    String getBusState(Context context);

    String getRecord(Context context, String userId, CloudDataKey cloudDataKey);

    /**
     * HceSdkCallback is used raw here and in every other method of this interface, so onComplete
     * receives a plain Object.
     */
    void post(String user, String url, String header, String param, int type, HceSdkCallback callback);

    void sendConsumeData(Context context, String isConsume, HceSdkCallback callback);

    String getVersion();

    void sendApduLog(Context context);

    void onDeactivated(Context context, int reasonCode);

    void webSocketClosing(Context context);

    void webSocketConnect(Context context, String socketServer);

    void webSocketHeartbeat(String uuid, String socketServer);

    String initHceApi(Context context, GalnelinHceInfo hceInfo);

    void cleanCard(Context context, GalnelinHceInfo info, HceSdkCallback callback);

    String setConfig(ConfigInfo info);

    void galnelinUpdateCard(Context context, GalnelinHceInfo info, HceSdkCallback callback);

    void updateCardData(Context context, GalnelinHceInfo info, HceSdkCallback callback);

    void queryVfcCard(Context context, GalnelinHceInfo info, HceSdkCallback callback);

    CardInfo vQuery(String userId);
}
