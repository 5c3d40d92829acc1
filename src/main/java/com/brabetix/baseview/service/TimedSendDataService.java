/*
 * Retries sending consumption data on a growing delay schedule. Each start command posts one
 * delayed message. When that message fires, the card is queried on a background executor and the
 * result is posted back for the send. A send that completes with "000000" broadcasts success to
 * this app's own package and stops the service. Codes 001 and 999999 leave it running for the next
 * start, and any other code stops it.
 */
package com.brabetix.baseview.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import com.tool.retain.SPrefUtil;
import com.galnelin.hce.sdk.galnelin.CardInfo;
import com.galnelin.hce.sdk.galnelin.HceSdkApi;
import com.galnelin.hce.sdk.galnelin.HceSdkCallback;
import com.galnelin.hce.sdk.galnelin.HceSdkFactory;

import unnamed.AsyncExecutor;
import unnamed.HceConstants;
import unnamed.LogChunker;

public class TimedSendDataService extends Service {

    private String tag = TimedSendDataService.class.getSimpleName();
    private SPrefUtil prefs;
    private HceSdkApi hceSdkApi;
    /**
     * Counts scheduled attempts for this service instance, starting at 1; a newly created instance
     * starts again from 1.
     */
    private int reTryCount = 1;

    @Override
    public void onCreate() {
        super.onCreate();
        LogChunker.logDebug(tag, "onCreate");
        prefs = SPrefUtil.getInstance(TimedSendDataService.this);
        hceSdkApi = HceSdkFactory.getInstance(getApplication());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        scheduleRetry();
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Delays by count: 1–2 wait 30 s, 3–5 wait 10 min, 6–7 wait 20 min, 8–9 wait 1 h, and 10 or
     * more stop the service. For example, the first start posts a 30 s delay and raises the count
     * to 2. On one instance, the ninth start waits an hour and the tenth stops the service.
     */
    private void scheduleRetry() {
        if (reTryCount < 3) {
            handler.sendEmptyMessageDelayed(0, 30000L);
            reTryCount++;
        } else if (reTryCount >= 3 && reTryCount < 6) {
            handler.sendEmptyMessageDelayed(0, 600000L);
            reTryCount++;
        } else if (reTryCount >= 6 && reTryCount < 8) {
            handler.sendEmptyMessageDelayed(0, 1200000L);
            reTryCount++;
        } else if (reTryCount >= 8 && reTryCount < 10) {
            handler.sendEmptyMessageDelayed(0, 3600000L);
            reTryCount++;
        } else
            stopSelfNow();
    }

    private void stopSelfNow() {
        TimedSendDataService.this.stopSelf();
    }

    /**
     * Message 0 is the timer firing, 1 carries the queried card to the send, and 2 marks a
     * successful send.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case 0:
                    queryCardAndSend(1);
                    break;
                case 1:
                    CardInfo cardObj = (CardInfo) msg.obj;
                    sendConsumeData(cardObj);
                    break;
                case 2:
                    onSendDone();
                    break;
            }
        }
    };

    private void onSendDone() {
        cleanup();
        broadcastSuccess();
        finishSend();
    }

    private void finishSend() {
        stopSelfNow();
    }

    private void cleanup() {
    }

    private void broadcastSuccess() {
        Intent consumeSuccess = new Intent();
        consumeSuccess.setAction(prefs.getValue(HceConstants.CHANNEL_KEY, ""));
        // setPackage limits delivery to receivers inside this app.
        consumeSuccess.setPackage(getPackageName());
        consumeSuccess.putExtra("type", "consumeAndUpdateSuccess");
        consumeSuccess.putExtra("des", "成功");
        sendBroadcast(consumeSuccess);
    }

    private void sendConsumeData(CardInfo card) {

        hceSdkApi.sendConsumeData(TimedSendDataService.this, "0", new HceSdkCallback<String>(TimedSendDataService.this) {
            @Override
            public void onComplete(String data) {
                super.onComplete(data);
                prefs.setValue("consumeEnd", "true");
                // Only the exact data "000000" counts as success; any other completion data leaves
                // the service running.
                if ("000000".equals(data)) {
                    handler.sendEmptyMessage(2);
                }
            }

            @Override
            public void onCode(String code, String message) {
                super.onCode(code, message);
                prefs.setValue("consumeEnd", "true");
                // Codes 001 and 999999 keep the service alive, so a later start continues the
                // schedule from the current count.
                if (!"001".equals(code) && !"999999".equals(code)) {
                    TimedSendDataService.this.stopSelf();
                }
            }
        });
    }

    private void queryCardAndSend(final int what) {
        // vQuery runs off the main thread, and its result is posted back to the handler, which was
        // created with the service on the main thread.
        AsyncExecutor.execute(new Runnable() {
            @Override
            public void run() {
                CardInfo cardObj = hceSdkApi.vQuery(prefs.getValue(HceConstants.USER_ID_KEY, ""));
                Message msg = new Message();
                msg.what = what;
                msg.obj = cardObj;
                handler.sendMessage(msg);
            }
        });

    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
