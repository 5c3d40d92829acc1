/*
 * Acts as the host card emulation endpoint: every command APDU is handed to the HCE SDK, whose
 * reply bytes go back to the reader. The SDK reports progress through an HceCallback that turns
 * outcomes into toasts, a vibration and app-internal broadcasts. Broadcasts are built in
 * broadcastHandler from a numeric message code, 1 to 5. Success goes through consumeHandler, then
 * handleState, which either sends the broadcast at once or launches HceMainActivity and sends it
 * 250 ms later through the Timer. consumeMoney, consumeState and pendingWhat hold the values those
 * later broadcasts read.
 */
package com.brabetix.baseview.service;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.nfc.cardemulation.HostApduService;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Vibrator;
import android.text.TextUtils;

import com.tool.retain.SPrefUtil;
import com.brabetix.baseview.R;
import com.vfchce.tool.util.model.VCardInfo;
import com.galnelin.hce.sdk.galnelin.ConfigLogUtil;
import com.galnelin.hce.sdk.galnelin.HceCallback;
import com.galnelin.hce.sdk.galnelin.HceSdkApi;
import com.galnelin.hce.sdk.galnelin.HceSdkFactory;
import com.galnelin.sdk.cardCos.model.SocketMACInfo;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.AppConstants;
import unnamed.AppUtils;
import unnamed.HceConstants;
import unnamed.LogChunker;
import unnamed.NetworkUtil;

public class HceService extends HostApduService {

	private static final String TAG = "HceService";
	private Vibrator vibrator;
	/**
	 * One Timer serves the whole service lifetime and is cancelled in onDestroy, after which it
	 * cannot schedule again.
	 */
	private Timer timer = new Timer();
	private HceSdkApi sdkApi;
	private ConsumeTimerTask timerTask;
	/**
	 * Message code that the next ConsumeTimerTask will send; handleState writes it.
	 */
	private int pendingWhat;
	private String cardState = "1";
    /**
     * Set to "1" by the non-error path and to "2" by error paths; broadcast case 3 reads it.
     */
    private String consumeState = "";
	private int consumeMoney;
	private Intent broadcastIntent;

    private SPrefUtil prefs;

	/**
	 * Runs on the Timer's thread and only posts the pending code to broadcastHandler, so the
	 * broadcast itself is built on that handler's thread.
	 */
	public class ConsumeTimerTask extends TimerTask {
		@Override
		public void run() {
			getBroadcastHandler().sendEmptyMessage(getPendingWhat());
		}
	}


	/**
	 * Handles only what 1, sent by onSuccess: it vibrates, then routes state 1 through
	 * handleState.
	 */
	private Handler consumeHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if(msg.what == 1) { //广播消费成功
				vibrateDevice();
                handleState(1);
			}
		}
	};

	/**
	 * Maps each code to one broadcast type: 1 consumeSuccess, 2 whiteUserFlag, 3 consumeError, 4
	 * consumeAndUpdateSuccess, 5 notLogin. The action comes from the CHANNEL_KEY preference,
	 * defaulting to empty, and setPackage limits delivery to this app.
	 */
	private Handler broadcastHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {

			switch (msg.what) {
			case 1:
				Intent broadcast = new Intent();
				broadcast.setAction(getPrefs().getValue(HceConstants.CHANNEL_KEY, ""));
				broadcast.setPackage(getPackageName());
				broadcast.putExtra("type", "consumeSuccess");
				broadcast.putExtra("consumeMoney", "" + getConsumeMoney());
				sendBroadcast(broadcast);
				break;
			case 2:
				Intent broadcast1 = new Intent();
				broadcast1.setAction(getPrefs().getValue(HceConstants.CHANNEL_KEY, ""));
				broadcast1.setPackage(getPackageName());
				broadcast1.putExtra("type", "whiteUserFlag");
				sendBroadcast(broadcast1);
				break;
            case 3:
                Intent broadcast2 = new Intent();
                broadcast2.setAction(getPrefs().getValue(HceConstants.CHANNEL_KEY, ""));
                broadcast2.setPackage(getPackageName());
                broadcast2.putExtra("type", "consumeError");
                broadcast2.putExtra("state", getConsumeState());
                // When consumeState is "2", the error path also hands the stored amount to
                // SendConsumeDataService before broadcasting.
                if("2".equals(getConsumeState()))
                sendConsumeData(2);
                sendBroadcast(broadcast2);
                break;
			case 4:
				Intent broadcast3 = new Intent();
				broadcast3.setAction(getPrefs().getValue(HceConstants.CHANNEL_KEY, ""));
				broadcast3.setPackage(getPackageName());
				broadcast3.putExtra("type", "consumeAndUpdateSuccess");
				sendBroadcast(broadcast3);
				break;
			case 5:
				Intent broadcast5 = new Intent();
				broadcast5.setAction(getPrefs().getValue(HceConstants.CHANNEL_KEY, ""));
				broadcast5.setPackage(getPackageName());
				broadcast5.putExtra("type", "notLogin");
				sendBroadcast(broadcast5);
				break;
			default:
				break;
			}
		}
	};

	private void initSdk() {
		sdkApi.initProcessCommand(HceService.this);
	}

	private void handleState(final int state) {
		// pendingWhat is recorded before the debug check, so outside debug mode the method only
		// records the code and returns.
		pendingWhat = state;
		final String packageName=getPackageName();
		if (!AppConstants.debugMode){
			return;
		}

		Handler mHandler = new Handler(Looper.getMainLooper());
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				try {
					// If HceMainActivity is not on top, it is launched first and the broadcast is
					// deferred 250 ms. Any earlier pending task is cancelled, so only the latest
					// code is sent.
					if (!isMainActivityOnTop(HceService.this)) {
						Intent i;
							i = new Intent();
							i.setComponent(new ComponentName( packageName, "com.brabetix.baseview.activity.HceMainActivity"));
							i.putExtra("activityType", "1");
							i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
						HceService.this.startActivity(i);

						if (getTimer() != null) {
							if (getTimerTask() != null) {
								getTimerTask().cancel();
							}
							setTimerTask(new ConsumeTimerTask());
							getTimer().schedule(getTimerTask(), 250);
						}
					} else {
						// With the activity already on top, the broadcast is sent at once. For
						// example, state 3 sets consumeState to "2" first, so case 3 then also
						// calls sendConsumeData(2).
						if (3 != state) {
							// 主界面已经在前台了, 直接发送广播
                            HceService.this.setConsumeState("1");
							getBroadcastHandler().obtainMessage(state).sendToTarget();
						} else {
						    HceService.this.setConsumeState("2");
                            getBroadcastHandler().obtainMessage(state).sendToTarget();
						}
					}
				} catch (Exception e) {
					try {
						e.printStackTrace();
					} catch (Exception e1) {
						e1.printStackTrace();
					}
				}

			}
		});
	}

	/**
	 * Always returns -1 and ignores its argument.
	 */
	private int getDefaultState(Context context){
		return -1;
	}

	private String openAppHint(){
		return "请打开“羊城通”APP刷卡";
	}

    private void handleAid(String aid) {
        if (!TextUtils.isEmpty(aid)) {
            // Matches the fixed AID string anywhere in the hex command text; a null or empty value
            // does nothing.
            int aidIndex = aid.indexOf("A000000632010105");
            if (aidIndex != -1) {
                startSocketService("1");  //检测aid
            }
        }
    }

	private void vibrateDevice() {
		vibrator = (Vibrator) getApplication().getSystemService(VIBRATOR_SERVICE);
		// Android vibration pattern: wait 100 ms, vibrate 300 ms, pause 300 ms, vibrate 300 ms.
		// Repeat index -1 plays it once.
		long[] l = {100,300,300,300};
		vibrator.vibrate(l,-1);
	}

    private boolean isMainActivityOnTop(Context context) {
        ActivityManager am = (ActivityManager)context
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> taskInfo = am
                .getRunningTasks(1);
        String topActivityName = "";
        // Only the top activity of the first returned task is compared by class name; a null or
        // empty list gives an empty name and thus false.
        if (taskInfo != null && !taskInfo.isEmpty()) {
            topActivityName = taskInfo.get(0).topActivity.getClassName();
        }
        if ("com.brabetix.baseview.activity.HceMainActivity".equals(topActivityName)) {
            return true;
        } else {
            return false;
        }
    }
	
	private void startSocketService(String type){
	    Intent startIntent = new Intent(HceService.this, TimedSocketService.class);
	    startIntent.putExtra("type", type);
	    startService(startIntent);
	}

	/**
	 * Type 1 needs a network connection and sets the Send flag. Any other type needs the
	 * consumeEnd preference to be "true" and passes consumeMoney as a string; onSuccess sets that
	 * preference to "false".
	 */
	private void sendConsumeData(int type) {
		LogChunker.logDebug(TAG, "type=" + type);
		Intent consumeIntent = new Intent(HceService.this, SendConsumeDataService.class);
		if(1 == type) {
			boolean isNetWorkOpen = NetworkUtil.isNetworkConnected(HceService.this);
			if(!isNetWorkOpen){
				AppUtils.showShortToast(HceService.this, getResources().getString(R.string.text_toolunit_no_network));
			}else {
				AppUtils.showShortToast(HceService.this, getResources().getString(R.string.text_refresh_card_data));
				consumeIntent.putExtra("Send",true);
				startService(consumeIntent);
			}
		} else {
			if("true".equals(prefs.getValue("consumeEnd", ""))) {
				AppUtils.showShortToast(HceService.this, getResources().getString(R.string.text_refresh_card_data));
				consumeIntent.putExtra("consumeMoney", "" + consumeMoney);
				startService(consumeIntent);
			}
		}

	}

	private void sendApduBroadcast(String receive,String send) {
		// One Intent is reused across calls, and each call overwrites its extras.
		if(broadcastIntent == null) {
			broadcastIntent = new Intent();
		}
		broadcastIntent.setAction("com.mygolbs.mybus.getApduActivity.com");
		broadcastIntent.setPackage(getPackageName());
		broadcastIntent.putExtra("type", "sendApdu");
		broadcastIntent.putExtra("receive", receive);
		broadcastIntent.putExtra("send", send);

		sendBroadcast(broadcastIntent);
	}

	@Override
	public void onCreate() {
		// TimedSocketService is started with type "2" before prefs and sdkApi exist. initSdk needs
		// sdkApi, so the factory call must come before it.
		startSocketService("2");
		ConfigLogUtil.d(TAG,"onCreate");
		prefs=SPrefUtil.getInstance(this);
        sdkApi = HceSdkFactory.getInstance(this);
		initSdk();
        super.onCreate();
	}

	@Override
	public void onDeactivated(int reason) {
		ConfigLogUtil.d(TAG,"HCE onDeactivated");
		// sdkApi is fetched again if it was not set, so deactivation still reaches the SDK.
		if(sdkApi == null) {
			sdkApi = HceSdkFactory.getInstance(this);
		}
		sdkApi.onDeactivated(this, reason);
	}

	@Override
	public void onDestroy() {
		// Cancelling discards any ConsumeTimerTask still waiting, so a deferred broadcast may
		// never be sent.
		timer.cancel();
		super.onDestroy();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		ConfigLogUtil.d(TAG,"HCE onStartCommand");
		return super.onStartCommand(intent, flags, startId);
	}

	@Override
	public byte[] processCommandApdu(byte[] commandApdu, Bundle extras) {
        // Returns the SDK's response bytes directly; the callbacks below only produce side
        // effects.
        return sdkApi.processCommand(this, commandApdu, AppConstants.debugMode, new HceCallback() {
            //apdu命令
            @Override
            public void onCmd(String send, String receive) {
                // 此处打印log级别为i，非错误信息
                ConfigLogUtil.i(TAG, "card receive = " + send + " ," + "card send= " + receive);
				// onCmd's send value goes into the receive extra and its receive value into the
				// send extra.
				if (LogChunker.enabled == true){
					sendApduBroadcast(send,receive);
				}

                // The card's incoming command text is scanned for the AID, which may start
                // TimedSocketService with type "1".
                handleAid(send);
            }

            //socket请求
            @Override
            public void onMacSocket(SocketMACInfo info) {
            }

			@Override
			public void onVCardInfo(VCardInfo info) {
			}

            //onSuccess()消费成功   onUpdate()更新成功
            @Override
            public void onSuccess(int requestType, int money, int extra, int trafficType, int state) {
                LogChunker.logDebug(TAG, "trafficType=" + trafficType + " state=" + state);
                // Example: a successful payment of 200 stores 200 and sets consumeEnd to "false".
                // Message 1 then vibrates and calls handleState(1). In debug mode a consumeSuccess
                // broadcast follows with consumeMoney "200".
                setConsumeMoney(money);
                getPrefs().setValue("consumeEnd", "false");
                setCardState("2");

				getConsumeHandler().obtainMessage(1).sendToTarget();
            }

            @Override
            public void onUpdate(String send, String receive) {
                // 此处打印log级别为i，非错误信息
                ConfigLogUtil.i(TAG, "onUpdate()  code = "+send+" , error= "+receive);
                if("000000".equals(send)){
                }
                // The type 4 broadcast is sent for every update code.
                getBroadcastHandler().sendEmptyMessage(4);
            }

            //异常
            @Override
            public void onError(String send, String receive) {
                // Any error resets cardState to "1" before the code is examined.
                setCardState("1");
                LogChunker.logDebug(TAG, "errorCode=" + send + "   error=" + receive);
                if("102".equals(send)){
                    AppUtils.showShortToastRes(HceService.this,R.string.text_reminder_root);
                }else if("101".equals(send)){ //未登录
                    AppUtils.showShortToastRes(HceService.this,R.string.text_login_remind);
					getBroadcastHandler().obtainMessage(5).sendToTarget();
                }else if("106".equals(send)){ //白名单用户跳转动作
					getBroadcastHandler().obtainMessage(2).sendToTarget();
                }else if("103".equals(send)){ //时间延时
                    AppUtils.showShortToastRes(HceService.this,R.string.tip_Time);
					getBroadcastHandler().obtainMessage(4).sendToTarget();
                }else if("195".equals(send)){ //余额不足
                    AppUtils.showShortToastRes(HceService.this,R.string.not_sufficient_funds);
                }else if("199".equals(send)){ //超过限额
                    AppUtils.showShortToastRes(HceService.this,R.string.card_fare_limit);
                }else if("224".equals(send) || "239".equals(send)){ //安装卡片
                    AppUtils.showShortToastRes(HceService.this,R.string.tip_install_card);
                }else if("104".equals(send) || "203".equals(send) || "207".equals(send) || "208".equals(send) || "209".equals(send) || "210".equals(send)){ //发送给后台
                    sendConsumeData(1);
                }else if("250".equals(send) || "001".equals(send)){
                    AppUtils.showShortToastRes(HceService.this,R.string.text_toolunit_no_network);
                }else if("212".equals(send)) {
                    AppUtils.showLongToast(HceService.this,getResources().getString(R.string.tip_secret_error));
                }else if("214".equals(send)) {
                    AppUtils.showShortToast(HceService.this,getResources().getString(R.string.MAC2Error));
                }else if("107".equals(send)){
                    AppUtils.showLongToast(HceService.this,openAppHint());
                }else{
                    // Unmatched codes mark consumeState "2" so that the consumeError broadcast
                    // carries state "2".
                    AppUtils.showShortToastRes(HceService.this,R.string.consumer_error);
                    HceService.this.setConsumeState("2");
                    if (!AppConstants.debugMode) {
                        getBroadcastHandler().obtainMessage(3).sendToTarget();
                    }
                }
                // Codes 224, 239 and 107 never reach handleState(3), and other codes do only in
                // debug mode. The last else branch broadcasts consumeError itself only outside debug mode.
                if(!"224".equals(send) && !"239".equals(send) && !"107".equals(send) && AppConstants.debugMode){
                    handleState(3);
                }
            }

        });
	}

	public int getConsumeMoney() {
		return consumeMoney;
	}

	public void setConsumeMoney(int consumeMoney) {
		this.consumeMoney = consumeMoney;
	}

	public int getPendingWhat() {
		return pendingWhat;
	}

	/**
	 * Used with the timer task accessors by handleState to replace and schedule the deferred
	 * broadcast.
	 */
	public Timer getTimer() {
		return timer;
	}

	public ConsumeTimerTask getTimerTask() {
		return timerTask;
	}

	public void setTimerTask(ConsumeTimerTask timerTask) {
		this.timerTask = timerTask;
	}

    public SPrefUtil getPrefs() {
        return prefs;
    }

	public Handler getConsumeHandler() {
		return consumeHandler;
	}

	public Handler getBroadcastHandler() {
		return broadcastHandler;
	}

    public String getConsumeState() {
        return consumeState;
    }

    public void setConsumeState(String consumeState) {
        this.consumeState = consumeState;
    }

    /**
     * Stores "1" on errors and "2" after a successful payment.
     */
    public void setCardState(String cardState){
        this.cardState=cardState;
    }
}
