/*
 * Background service that keeps a web socket open through HceSdkApi for the stored user's card.
 * onStartCommand reads the user id from preferences and the card id and city from vQuery. Only the
 * one city code it checks leads to a connection: directly when the start intent carries type "1",
 * otherwise through checkRegion. Any other city closes the socket and stops the service. A
 * connection is followed by a heartbeat every 8 seconds driven by the Handler, and closeSocket
 * cancels it; onBind returns null, so the service cannot be bound.
 */
package com.brabetix.baseview.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;

import com.tool.retain.SPrefUtil;
import com.galnelin.hce.sdk.galnelin.CardInfo;
import com.galnelin.hce.sdk.galnelin.HceSdkApi;
import com.galnelin.hce.sdk.galnelin.HceSdkFactory;

import unnamed.HceConstants;
import unnamed.LogChunker;

public class TimedSocketService extends Service {
    private String tag = getClass().getSimpleName();
    private int heartbeatWhat = 1;
    private int reconnectWhat = 2;
    private HceSdkApi hceApi;
    private String userId;
    private String cardId;
    private String city;
    private String locationCitycode;
    private SPrefUtil prefUtil;
    private CardInfo cardInfo;
    private String pendingValue = null;

    /**
     * The Handler is bound to the thread that creates the service, and it acts only on heartbeat
     * messages.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == heartbeatWhat) {
                onHeartbeat(TimedSocketService.this);
            }
        }
    };

    private void scheduleHeartbeat() {
        // Removing pending heartbeats first keeps at most one queued, so repeated calls never
        // stack up faster beats.
        handler.removeMessages(heartbeatWhat);
        handler.sendEmptyMessageDelayed(heartbeatWhat, 8000);
    }

    //=========== 心跳
    public static void onHeartbeat(TimedSocketService service) {
        service.sendHeartbeat();
    }
    // a location city code starting with 4401 closes the socket, any other keeps it running
    private void checkRegion() {
        LogChunker.logDebug(tag,"locationCitycode="+locationCitycode);
        locationCitycode = prefUtil.getValue(HceConstants.LOCATION_CITYCODE_KEY, "");
        // For example, "440100" starts with "4401" and closes the socket, while "", "44" or
        // "310000" connect and start heartbeats.
        if(!TextUtils.isEmpty(locationCitycode) && locationCitycode.length() >= 4) {
            if("4401".equals(locationCitycode.substring(0,4))) {
                closeSocket();
            } else {
                connectSocket();
                scheduleHeartbeat();
            }
        } else {
            connectSocket();
            scheduleHeartbeat();
        }
    }
    private void sendHeartbeat() {
        if(TextUtils.isEmpty(userId)){
            userId = prefUtil.getValue(HceConstants.USER_ID_KEY,"");
        }
        // The card id is looked up only once; after that it is cached in the field.
        if(TextUtils.isEmpty(cardId)) {
            CardInfo cardInfo = hceApi.vQuery(userId);
            cardId = cardInfo.getCardId();
        }
        if(TextUtils.isEmpty(userId)){
            userId = prefUtil.getValue(HceConstants.USER_ID_KEY,"");
        }
        if(!TextUtils.isEmpty(cardId)) {
            String url = socketUrl()+ "?cardno=" + cardId + "&userid=" + userId;
            hceApi.webSocketHeartbeat(cardId, url);
        }
        scheduleHeartbeat();
    }

    //=========== socket
    private void connectSocket() {
        if(!TextUtils.isEmpty(cardId)) {
            String url = socketUrl()+"?cardno=" + cardId + "&userid=" + userId;
            hceApi.webSocketConnect(this, url);
        }
    }
    private void closeSocket() {
        // Pending heartbeats are removed before closing, so no heartbeat fires on a closed socket
        // after stopSelf.
        handler.removeMessages(heartbeatWhat);
        hceApi.webSocketClosing(this);
        this.stopSelf();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        prefUtil = SPrefUtil.getInstance(this);
        hceApi = HceSdkFactory.getInstance(getApplication());
        userId = prefUtil.getValue(HceConstants.USER_ID_KEY,"");
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if(TextUtils.isEmpty(userId)){
            userId = prefUtil.getValue(HceConstants.USER_ID_KEY,"");
        }
        // The local cardInfo variables shadow the field. city and cardId are kept in fields, so
        // later heartbeats and connects reuse them.
        if(cardInfo == null) {
            CardInfo cardInfo = hceApi.vQuery(userId);
            city = cardInfo.getCity();
            cardId = cardInfo.getCardId();
        }
        if(TextUtils.isEmpty(city)) {
            CardInfo cardInfo = hceApi.vQuery(userId);
            city = cardInfo.getCity();
        }
        if(TextUtils.isEmpty(cardId)) {
            CardInfo cardInfo = hceApi.vQuery(userId);
            cardId = cardInfo.getCardId();
        }
        LogChunker.logDebug(tag, "city=" + city);
        if ("02205810".equals(city)) {
            if(intent != null) {
                String type = intent.getStringExtra("type");
                // A start intent with extra type "1" skips the region check and connects at once.
                if(!TextUtils.isEmpty(type)&&"1".equals(type)) {
                    connectSocket();
                    scheduleHeartbeat();
                    return super.onStartCommand(intent, flags, startId);
                }
            }
            checkRegion();
        } else {
            closeSocket();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    private void release() {
    }
    private String socketUrl() {
        return "wss://socket.hce-transit.example/socket/";
    }
}
