/*
 * Sends pending consumption data for the stored user's card through the HCE SDK and reports the
 * outcome as a broadcast. A start queries the card and posts it to the handler, which runs the
 * send. The sending flag stops a new start from sending while one is in progress, unless that
 * start carries the Send extra. Success and several failure codes broadcast on the channel action
 * stored in preferences and then stop the service. Codes 001 and 999999 hand the work to
 * TimedSendDataService for delayed retries.
 */
package com.brabetix.baseview.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import com.tool.retain.SPrefUtil;
import com.galnelin.hce.sdk.galnelin.CardInfo;
import com.galnelin.hce.sdk.galnelin.HceSdkApi;
import com.galnelin.hce.sdk.galnelin.HceSdkCallback;
import com.galnelin.hce.sdk.galnelin.HceSdkFactory;

import unnamed.HceConstants;
import unnamed.LogChunker;

public class SendConsumeDataService extends Service {

    private SPrefUtil prefs;
    private Intent intent;
    private Context context;
    private HceSdkApi hceSdkApi;
    /**
     * True from the moment sendConsumeData begins until a callback, onDestroy or finishConsume
     * clears it.
     */
    private boolean sending = false;
    private String tag = SendConsumeDataService.class.getSimpleName();
    private boolean sendExtra;

    private HceSdkCallback<String> callback = new HceSdkCallback<String>(context) {
        @Override
        public void onComplete(String data) {
            super.onComplete(data);
        }
    };

    @Override
    public void onCreate() {
        LogChunker.logDebug(tag, "onCreate");
        context = SendConsumeDataService.this;
        prefs = SPrefUtil.getInstance(SendConsumeDataService.this);
        hceSdkApi = HceSdkFactory.getInstance(this);
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        sending = false;
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogChunker.logDebug(tag, "onStartCommand");
        if (null != intent) {
            sendExtra = intent.getBooleanExtra("Send", false);
            // A start with Send set to true clears the flag, forcing a new send even if an earlier
            // one has not answered.
            if (sendExtra)
                sending = false;
        }
        sendIfNotBusy();
        return super.onStartCommand(intent, flags, startId);
    }

    private void sendIfNotBusy() {
        LogChunker.logDebug(tag, "isSend=" + sending);
        if (sending)
            return;
        else {
            queryAndSendMessage(2);
        }
    }

    /**
     * Built with the no-argument constructor while the service object is constructed, so it uses
     * the main thread's looper and the send and broadcast steps run there.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // what 2 starts a send; what 3 follows a 500 code and reports an existing card.
            switch (msg.what) {
                case 2: {
                    CardInfo cardObj = (CardInfo) msg.obj;
                    sendConsumeData(cardObj);
                }
                break;
                case 3: {
                    CardInfo cardObj = (CardInfo) msg.obj;
                    onExistingCard(cardObj);
                }
                break;
            }

            super.handleMessage(msg);
        }
    };

    /**
     * Broadcasts exsitDialog whether or not a card was found, which also stops the service.
     */
    private void onExistingCard(CardInfo cardObj) {
        if (null != cardObj) {
            String token = cardObj.getToken();
        }
        broadcastResult("exsitDialog", "");
    }

    private void queryAndSendMessage(int what) {
        // The card query runs on the calling thread, and its result, possibly null, reaches the
        // handler in msg.obj.
        CardInfo cardObj = hceSdkApi.vQuery(prefs.getValue(HceConstants.USER_ID_KEY, ""));
        Message msg = new Message();
        msg.what = what;
        msg.obj = cardObj;
        handler.sendMessage(msg);
    }

    public void sendConsumeData(CardInfo cardObj) {
        //发送消费数据，并且做服务器返回消息的判断
        sending = true;

        if (null != cardObj) {
            String token = cardObj.getToken();
        }
        hceSdkApi.sendConsumeData(SendConsumeDataService.this, "0", new HceSdkCallback<String>(SendConsumeDataService.this) {
            @Override
            public void onComplete(String data) {
                super.onComplete(data);
                sending = false;
                broadcastConsumeSuccess();
            }

            @Override
            public void onCode(String code, String des) {
                super.onCode(code, des);

                // consumeEnd is marked before branching, so it is set for every code.
                prefs.setValue("consumeEnd", "true");
                if ("003".equals(code)) {
                    broadcastConsumeError();
                } else if ("004".equals(code)) {
                    broadcastConsumeError();
                } else if ("500".equals(code)) {
                    // A 500 code queries the card again and routes it to onExistingCard through
                    // message 3.
                    queryAndSendMessage(3);
                } else if ("001".equals(code) || "999999".equals(code)) {
                    // Codes 001 and 999999 move to timed retries in TimedSendDataService and stop
                    // this service.
                    startTimedSendAndFinish();
                } else if ("002".equals(code)) {
                    broadcastConsumeError();
                } else if ("006028".equals(code)) {
                }
                // Any other code only clears the flag; the service stays started until another
                // start or stop.
                sending = false;
            }
        });
    }

    private void startTimedSendAndFinish() {
        Intent download = new Intent(SendConsumeDataService.this, TimedSendDataService.class);
        context.startService(download);
        sending = false;
        finishConsume();
    }

    private void broadcastConsumeSuccess() {
        prefs.setValue("consumeEnd", "true");
        broadcastResult("consumeAndUpdateSuccess", "");
    }

    private void broadcastConsumeError() {
        broadcastResult("consumeError", "卡数据安装失败");
    }

    /**
     * The action comes from the stored channel key, and every call ends with finishConsume, so
     * sending a result also stops the service.
     */
    public void broadcastResult(String type, String des) {
        intent = new Intent();
        intent.setAction(prefs.getValue(HceConstants.CHANNEL_KEY, ""));
        intent.putExtra("type", type);
        intent.putExtra("des", des);
        if ("consumeAndUpdateSuccess".equals(type)
                || "upDataStart".equals(type)
                || "exsitDialog".equals(type)
                || "updataBalance".equals(type)) {

        } else if ("consumeError".equals(type)) {

        }

        context.sendBroadcast(intent);
        finishConsume();
    }

    private void finishConsume() {
        sending = false;
        prefs.getValue("consumeEnd", "true");
        SendConsumeDataService.this.stopSelf();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
