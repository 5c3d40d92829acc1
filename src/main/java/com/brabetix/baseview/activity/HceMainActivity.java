/*
 * Shows a phone-emulated card's balance, number, image, banner and notice, and drives card refresh
 * and transaction upload through the HCE SDK. onCreate copies saved preferences into fields,
 * initialises the SDK with them, registers two receivers and starts background services. Every
 * onResume reads the local card with vQuery and, depending on its state, calls sendConsume.
 * sendConsume uploads any pending record, then runs updateCardData or updateCardType, whose
 * callbacks post UI work to the main looper and clear the shared busy flag. Broadcasts on the
 * saved channel action become stateHandler messages that refresh the balance or open dialogs, and
 * the exit paths finish every activity registered with ActivityNavigator.
 */
package com.brabetix.baseview.activity;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.gson.Gson;
import com.tool.retain.SPrefUtil;
import com.brabetix.baseview.R;
import com.brabetix.baseview.customviwe.vfuchongbanner.Banner;
import com.tool.util.DateUtil;
import com.brabetix.baseview.module.BannerImgInfo;
import com.brabetix.baseview.module.NoticeInfo;
import com.brabetix.baseview.module.RideCardIconInfo;
import com.brabetix.baseview.service.GetInitService;
import com.brabetix.baseview.service.HceService;
import com.brabetix.baseview.service.TimedSocketService;
import com.brabetix.baseview.galnelin.VfcHceInfo;
import com.brabetix.baseview.galnelin.GalnelinHceApi;
import com.brabetix.baseview.galnelin.GalnelinHceApiFactory;
import com.brabetix.baseview.galnelin.GalnelinHceCallBack;
import com.galnelin.hce.sdk.model.CloudCardOrdList;
import com.galnelin.hce.sdk.model.PledgePayInfo;
import com.galnelin.hce.sdk.model.VfcCardInfo;
import com.galnelin.hce.sdk.galnelin.CardInfo;
import com.galnelin.hce.sdk.galnelin.HceSdkApi;
import com.galnelin.hce.sdk.galnelin.HceSdkCallback;
import com.galnelin.hce.sdk.galnelin.HceSdkFactory;
import com.galnelin.hce.sdk.galnelin.GalnelinHceInfo;
import com.galnelin.sdk.cardCos.model.CloudDataKey;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityNavigator;
import unnamed.AppConstants;
import unnamed.AppUtils;
import unnamed.HceApiClient;
import unnamed.HceApiPaths;
import unnamed.HceConstants;
import unnamed.IndexSelectionListener;
import unnamed.LogChunker;
import unnamed.NetworkUtil;
import unnamed.RootDetector;
import unnamed.ToastHelper;

public class HceMainActivity extends Activity {
	/**
	 * Written only by ConsumeReceiver: 1 after a consumeSuccess broadcast, 2 after
	 * consumeAndUpdateSuccess.
	 */
	private int currentState = 2; // 1消费成功  2查询余额
	/**
	 * One-shot flag read by updateCardView. While it is true, the next update shows the local
	 * balance as is, even zero, and then clears the flag. onBalanceQueried sets it after a payment
	 * broadcast.
	 */
	private boolean balanceRefreshing = false; // 刷卡成功后主动读取余额时置为true
	private SPrefUtil prefUtil;
	private TextView titleView; //标题栏文字
	private TextView balanceView ,cardNumberView,titleRightText;// 显示卡余额
	private String logTag = this.getClass().getSimpleName(); // log的标志
	private Gson gson = new Gson();
	/**
	 * Pixel size of the card image, computed in initViews from the screen width and applied when
	 * Glide delivers the image.
	 */
	private int cardWidth,cardHeight;
	/**
	 * Balances and amounts are held in cents; dividing by 100 and formatting with two decimals
	 * turns 1234 into "12.34".
	 */
	private DecimalFormat moneyFormat = new DecimalFormat("0.00");
	private ProgressBar loadingBar;
	/**
	 * Filled from preferences with "" as the default, so they are empty rather than null when
	 * nothing is saved. They go into every SDK request and every web page intent.
	 */
	private String userId,phone,accountToken,locationCitycode,locationCityname;
	private String intoType;
	private List<String> bannerUrls = new ArrayList<>();
	private Banner banner;
	/**
	 * Read from preferences in loadPreferences. Fixed values of instidHce switch the back and exit
	 * behaviour and show an extra tip in the payment dialog.
	 */
	public String instidHce,mchntidHce,instidAccount,mchntidAccount;
	/**
	 * Amount in cents as a string, taken from the consumeSuccess broadcast and parsed as an int by
	 * showNfcTip.
	 */
	private String consumeMoney;
	/**
	 * Cents string set by storeCloudBalance. updateCardView shows it only when the local balance
	 * is 0 and the card state is not 0.
	 */
	private String cloudBalance;
	private RideCardIconInfo rideCardInfo;
	private GalnelinHceApi galnelinApi;
	private ImageView cardImage;
	private ConsumeReceiver consumeReceiver;
    private HceSdkApi hceSdkApi;
	private Dialog nfcDialog;
	private Dialog tipDialog;
	/**
	 * Set to true when sendConsume or updateCardType starts with any type other than "1", and back
	 * to false in their SDK callbacks. While it is true, the refresh button and autoQueryCard do
	 * nothing.
	 */
	public boolean busy = false;
	private ActivityNavigator hceManager;
	/**
	 * The message code that orderHandler handles, one message per unfinished order.
	 */
	private static final int DEFAULT_CODE = 1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.hce_main_activity);

		// The order matters. initViews creates prefUtil and hceSdkApi, loadPreferences fills the
		// fields that initHceApi sends to the SDK, and later steps use the initialised SDK.
		initViews();
		loadPreferences();
		initHceApi();
		loadInitialData();
		registerConnectivityReceiver();
		bindClickListeners();
		startTimedSocket();
		checkRoot();

		// Runs after initHceApi, so the SDK already holds the user's institution, token and city.
		hceSdkApi.getMetroState(HceMainActivity.this); // 获取地铁状态
		AppConstants.loggingEnabled = true;
    }

	private void initViews() {
		// Registering here lets finishAll in onBackPressed and handleExit close this screen
		// together with the others.
		hceManager = ActivityNavigator.getInstance();
		hceManager.addActivity(this);

		prefUtil = SPrefUtil.getInstance(HceMainActivity.this);
		AppUtils.setupStatusBar(HceMainActivity.this);
		cardImage = (ImageView) findViewById(R.id.hce_main_activity_card_image);
		balanceView = (TextView) findViewById(R.id.hce_main_activity_blance);
		titleView = (TextView) findViewById(R.id.layout_title_title);
		cardNumberView = (TextView) findViewById(R.id.tv_card_num);
		loadingBar = (ProgressBar)findViewById(R.id.loading_wait);
		loadingBar.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progressbar_gray));
		banner = (Banner) findViewById(R.id.hce_main_activity_banner);
		// Falls back to the built-in title string when no product name has been saved.
		String titlename = "";
		if(TextUtils.isEmpty(prefUtil.getValue(HceConstants.PRODUCT_NAME_KEY, ""))){
			titlename = getResources().getString(R.string.hce_main_title);
		}else{
			titlename = prefUtil.getValue(HceConstants.PRODUCT_NAME_KEY, "");
		}
		titleView.setText(titlename);
		// Starts false so the first updateCardView applies the normal zero-balance rules.
		balanceRefreshing = false;
		// Must come before initNfc and every other SDK call in this class.
		hceSdkApi = HceSdkFactory.getInstance(HceMainActivity.this);
		initNfc();
		// One receiver handles network changes and the channel action saved in preferences. An
		// empty saved channel adds an empty action to the filter.
		IntentFilter filter = new IntentFilter();
		filter.addAction(connectivityAction);
		filter.addAction(prefUtil.getValue(HceConstants.CHANNEL_KEY,""));
		filter.addAction(HceConstants.HCE_MAIN_ACTIVITY_ACTION);
		consumeReceiver = new ConsumeReceiver();
		// On Android 13 and later, runtime receivers must declare export; RECEIVER_NOT_EXPORTED
		// keeps broadcasts from other apps out.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			registerReceiver(consumeReceiver,filter,Context.RECEIVER_NOT_EXPORTED);
		} else {
			registerReceiver(consumeReceiver,filter);
		}
		// 配置H5内部使用的host参数
		HceApiPaths.baseUrl = prefUtil.getValue(HceConstants.H5_KEY, "");
		// The card is drawn 40 px narrower than the screen with an 85:54 aspect. On a 1080 px
		// screen the width is 1040 and the height is 1040*54/85 = 660, using integer division.
		int width = getResources().getDisplayMetrics().widthPixels;
		cardWidth = width - 40;
		cardHeight = cardWidth * 54 / 85;
	}

	/**
	 * A second receiver for the same connectivity action. This one starts an automatic card check,
	 * while ConsumeReceiver only toggles the network-error banner.
	 */
	private void registerConnectivityReceiver() {
		IntentFilter filter = new IntentFilter();
		filter.addAction(connectivityAction);
		registerReceiver(connectivityReceiver, filter);
	}

	private void bindClickListeners() {
		// Tapping the network-error banner opens the system settings screen.
		findViewById(R.id.lay_network_error).setOnClickListener(
				new OnClickListener() {

					@Override
					public void onClick(View v) {
						Intent intent = new Intent(Settings.ACTION_SETTINGS);
						startActivity(intent);
					}
				});

		findViewById(R.id.hce_main_activity_explain).setOnClickListener(
				new OnClickListener() {

					@Override
					public void onClick(View v) {
						// rideCardInfo stays null when no card-icon JSON was saved or it failed to
						// parse.
						if (null == rideCardInfo) {
							return;
						}
						String rideCardUrl = rideCardInfo.getRide_url();
						Intent intent = buildWebIntent(rideCardUrl, "2");
						startActivity(intent);
					}
				});

		findViewById(R.id.hce_main_activity_card_recharge).setOnClickListener(
				new OnClickListener() {

					@Override
					public void onClick(View v) {
						// Login is judged from the stored user id, read again at tap time, not
						// from the userId field.
						if(!TextUtils.isEmpty(prefUtil.getValue(HceConstants.USER_ID_KEY, ""))){
							openRechargeChecked();
						}else{
							AppUtils.showShortToastRes(HceMainActivity.this, R.string.text_login_remind);
						}
					}
				});

		findViewById(R.id.hce_main_activity_card_account)
				.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						if(!TextUtils.isEmpty(prefUtil.getValue(HceConstants.USER_ID_KEY, ""))){
							String userCenterUrl = HceApiPaths.getUserCenterUrl();
							Intent intent = buildWebIntent(userCenterUrl, "2");
							startActivity(intent);
						}else{
							AppUtils.showShortToastRes(HceMainActivity.this, R.string.text_login_remind);
						}
					}
				});

		findViewById(R.id.layout_title_back).setOnClickListener(
				new OnClickListener() {

					@Override
					public void onClick(View v) {
						onBackPressed();
					}
				});

		findViewById(R.id.hce_main_activity_update).setOnClickListener(
				new OnClickListener() {

					@Override
					public void onClick(View v) {
						// Manual refresh. Type "4" uploads any pending record and then calls
						// updateCardData. It also checks for unfinished orders and re-initialises
						// NFC, and is skipped while an earlier request is still busy.
						if (!busy) {
							sendConsume("4",null);//刷卡
							requestOrderList();
							initNfc();
						}
					}
				});
	}

    /**
     * The literal legacy connectivity broadcast action, shared by both receivers.
     */
    private final String connectivityAction = "android.net.conn.CONNECTIVITY_CHANGE";
    

    public BroadcastReceiver connectivityReceiver = new BroadcastReceiver() { 
        @Override
        public void onReceive(Context context, Intent intent) { 
            String action = intent.getAction(); 
            if(action.equals(connectivityAction)){ 
                //获得ConnectivityManager对象 
                ConnectivityManager connMgr = (ConnectivityManager)
                		context.getSystemService(Context.CONNECTIVITY_SERVICE);
                //获取ConnectivityManager对象对应的NetworkInfo对象 
                NetworkInfo networkInfo = connMgr.getActiveNetworkInfo(); 
                // Only a network that is present and available starts the check, so losing
                // connectivity does nothing here.
                if(networkInfo != null && networkInfo.isAvailable()){ 
                    autoQueryCard();
                     
                }
            } 
        } 
    };
    
    private void autoQueryCard(){
    	// Screens opened with activityType "1" skip the automatic check. Otherwise type "3" runs
    	// with the loading bar, unless a request is already busy.
    	if(getIntent().getExtras()!=null&&("1").equals(getIntent().getExtras().getString("activityType"))){
			return;
		}else{
			if (!busy) {
				sendConsume("3",null);//自动检测
			}
		}
	}

	private void openNfcSettings() {
		Intent intent = new Intent(android.provider.Settings.ACTION_NFC_SETTINGS);
		// Request code 200 marks the return from the NFC settings screen.
		startActivityForResult(intent, 200);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Every resume re-reads the local card. Passing 1 lets it start an upload or check, while
		// other values only refresh the view.
		refreshCardState(1);
		// The NFC check runs 500 ms later through nfcStateHandler instead of inline.
		scheduleNfcCheck();
	}

	@Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * 卡状态变化后的处理
     * @param state 卡状态
     */
    private void onCardStateChanged(int state) {

	}

	/**
	 * openNfc controls the follow-up, and only 1 starts sendConsume. For a card in state 0 the
	 * upload runs with type "1", which sets neither busy nor loading, and the method returns. For
	 * any other state or no card, type "3" runs unless the screen was opened with activityType
	 * "1". Callers passing 2 or 5 only refresh the view.
	 */
	private void refreshCardState(int openNfc) {
		// Hides any loading bar left by the request that led here.
		loadingBar.setVisibility(View.GONE);
		int state = 0;
		CardInfo cardInfo = hceSdkApi.vQuery(userId);
		if (null != cardInfo) {
			state = cardInfo.getState();
			LogChunker.logDebug(logTag, "卡片状态 state=" + state );
			updateCardView(cardInfo);//开卡成功/刷新成功更新余额
			onCardStateChanged(state);
			if(state == 0){
				if(1 == openNfc){
					sendConsume("1",cardInfo);
				}
				return;
			}
		}

		if(getIntent().getExtras()!=null && ("1").equals(getIntent().getExtras().getString("activityType"))){
			return;
		}

		if (1 == openNfc) {
			sendConsume("3",cardInfo);
		}
	}


	/**
	 * Created on the main thread, so messages from ConsumeReceiver are handled there. Codes 111 to
	 * 114 come only from ConsumeReceiver.
	 */
	private Handler stateHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 111:
				onBalanceQueried();
				break;
				case 112:
					ToastHelper toastHelper = new ToastHelper();
					toastHelper.show(HceMainActivity.this, getResources().getString(R.string.MetroNotSupported), Toast.LENGTH_SHORT);
					break;
				case 113:
					// Type 1 dialog: its button or the back key leaves through handleExit.
					showTipDialog(HceMainActivity.this,1,getResources().getString(R.string.loginPast),"");
					break;
				case 114:
					showTipDialog(HceMainActivity.this,2,getResources().getString(R.string.notlogin),"");
					break;
				}
			super.handleMessage(msg);
		}
	};

	// 延时检查NFC状态
	public Handler nfcStateHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Message 0 is posted by scheduleNfcCheck.
			if (msg.what == 0) {
				checkNfcState();
			}
		}
	};

	private void scheduleNfcCheck() {
		// Runs checkNfcState 500 ms after each resume.
		nfcStateHandler.sendEmptyMessageDelayed(0, 500L);
	}

	private void onBalanceQueried() {
		// Makes the next updateCardView show the freshly read local balance, even when it is zero.
		balanceRefreshing = true;
		CardInfo cardInfo = hceSdkApi.vQuery(userId);
		if (cardInfo != null) {
			cardInfo.getState();
			updateCardView(cardInfo);
			// The dialog shows the amount from consumeMoney and uses the balance to decide whether
			// to offer a recharge.
			showNfcTip("刷卡成功", cardInfo.getBalance());
		}
	}

	private void storeCloudBalance(String data) {
		PledgePayInfo pledgePayInfo = gson.fromJson(data, PledgePayInfo.class);
		// Only the first query-list entry is used. A null or empty list leaves cloudBalance at its
		// previous value.
		List<VfcCardInfo> queryList = pledgePayInfo.getQuerylist();
		if(queryList!=null&&queryList.size()>0){
			VfcCardInfo vfcCardInfo = queryList.get(0);
			cloudBalance=vfcCardInfo.getCloudCardBal();
		}
	}


	public void showNfcTip(String name, int balance) {
		try {
			// Only one payment dialog exists at a time, so any earlier one is closed before the
			// new one is built.
			if(nfcDialog != null){
				nfcDialog.dismiss();
				nfcDialog.cancel();
			}
			nfcDialog = new Dialog(HceMainActivity.this);
			nfcDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			nfcDialog.setContentView(R.layout.dialog_tip_nfc_layout);
			nfcDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
			nfcDialog.setCanceledOnTouchOutside(false);//不可触摸返回
			Button sureButton = (Button) nfcDialog.findViewById(R.id.dialog_tip_nfc_layout_sure);
			TextView dialogMsg = (TextView) nfcDialog.findViewById(R.id.dialog_tip_nfc_layout_text);
			TextView consumeMoneyView = (TextView) nfcDialog.findViewById(R.id.dialog_tip_nfc_layout_money);
			TextView recharge = (TextView) nfcDialog.findViewById(R.id.dialog_tip_nfc_layout_recharge);
			TextView reTip = (TextView) nfcDialog.findViewById(R.id.dialog_tip_nfc_layout_re_tip);
			LinearLayout linearLayout = (LinearLayout) nfcDialog.findViewById(R.id.dialog_tip_nfc_layout_recharge_main);
			AppUtils.setButtonBackground(this,sureButton);
			dialogMsg.setText(name);
			// consumeMoney is in cents, so "250" shows as 2.50. A missing or non-numeric value
			// throws here, the catch below absorbs it, and no dialog appears.
			int money = Integer.parseInt(consumeMoney);
			consumeMoneyView.setText(moneyFormat.format(money*1.0/100));
			// balance is in cents, so anything below 1000 (10.00) shows the recharge row.
			if(balance < 1000){  //剩余余额不足10RMB 显示充值
				linearLayout.setVisibility(View.VISIBLE);
			}

			if(instidHce.equals("10000031")){
				reTip.setVisibility(View.VISIBLE);
			}
			sureButton.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					nfcDialog.dismiss();
				}
			});
			recharge.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// Recharge goes through the same card-state check as the main recharge button
					// before the dialog closes.
					openRechargeChecked();
					nfcDialog.dismiss();
				}
			});
			nfcDialog.show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Both receivers were registered in onCreate and are released here in the matching
		// lifecycle step.
		unregisterReceiver(consumeReceiver);
		unregisterReceiver(connectivityReceiver);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();

		// For this institution id, the login activity is named by class and started only when
		// isCardTaskRunning finds no other task of this app.
		if("10000030".equals(instidHce)){
			try {
				String pack = getPackageName();
				Intent intent = new Intent();
				if(!isCardTaskRunning()){
					intent.setComponent(new ComponentName(pack, AppConstants.loginActivityClass));
					startActivity(intent);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// Closes every activity registered with ActivityNavigator, not just this one.
		hceManager.finishAll();
	}

	/**
	 * Looks at up to 4 recent tasks, which since Android 5 are limited to this app's own. It
	 * returns true when a task's base activity is some other class whose name contains
	 * appPackageName.
	 */
	private boolean isCardTaskRunning(){
		String baseActivity = this.getClass().getName();
		ActivityManager activityManager = (ActivityManager) getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningTaskInfo> taskInfos = activityManager.getRunningTasks(4);
		if (taskInfos != null && !taskInfos.isEmpty()) {
			for (int i = 0; i < taskInfos.size(); i++) {
				String activityName = taskInfos.get(i).baseActivity.getClassName();
				if(!baseActivity.equals(activityName) && activityName.indexOf(AppConstants.appPackageName) != -1){
					return true;
				}
			}
		}
		return false;
	}

	private void loadPreferences() {
		((TextView) findViewById(R.id.hce_main_activity_tip)).setText(prefUtil.getValue(HceConstants.COPYRIGHT_KEY, ""));
		// A malformed card-icon JSON is caught, which leaves rideCardInfo null and skips the image
		// and banner setup.
		try{
			String cardData = prefUtil.getValue(HceConstants.RIDE_CARD_ICON_KEY, "");
			if (!TextUtils.isEmpty(cardData)) {
				rideCardInfo = gson.fromJson(cardData, RideCardIconInfo.class);
				if (null != rideCardInfo) {
					loadCardImage(rideCardInfo);
					initBanner(rideCardInfo);
				}
			}
		}catch (Exception e){
			e.printStackTrace();
		}
		userId = prefUtil.getValue(HceConstants.USER_ID_KEY, "");
		instidHce = prefUtil.getValue(HceConstants.INST_ID_HCE, "");
		mchntidHce = prefUtil.getValue(HceConstants.MCHNT_ID_HCE, "");
		instidAccount = prefUtil.getValue(HceConstants.INST_ID_ACCOUNT, "");
		mchntidAccount = prefUtil.getValue(HceConstants.MCHNT_ID_ACCOUNT, "");
		locationCitycode = prefUtil.getValue(HceConstants.LOCATION_CITYCODE_KEY, "");
		locationCityname = prefUtil.getValue(HceConstants.LOCATION_CITYNAME_KEY, "");
		phone = prefUtil.getValue(HceConstants.PHONE_KEY, "");
		accountToken = prefUtil.getValue(HceConstants.ACCOUNT_TOKEN_KEY, "");

		// intoType stays null without extras, and startInitService then starts no service.
		if(getIntent().getExtras()!=null){
			intoType = getIntent().getExtras().getString("intoType");
		}

		// This institution id keeps the plain title bar with no city label.
		if(!"10000030".equals(instidHce)){
			setupTitleBar(locationCityname);
		}
		AppUtils.setTextColorByStyle(HceMainActivity.this,cardNumberView,instidHce);
	}

	private void setupTitleBar(String loctionName){
		titleView = (TextView)findViewById(R.id.layout_title_title);

		LinearLayout linearLayout = (LinearLayout) findViewById(R.id.layout_title_right);
		titleRightText = (TextView) findViewById(R.id.layout_title_right_text);
		ImageView image = (ImageView) findViewById(R.id.layout_title_right_image);
		// The right side of the title bar shows the city name with a location icon, and is hidden
		// when no city is saved.
		if(!TextUtils.isEmpty(loctionName)){
			linearLayout.setVisibility(View.VISIBLE);
			titleRightText.setText(loctionName);
			image.setImageResource(R.mipmap.positioning_icon);
		}else{
			linearLayout.setVisibility(View.GONE);
		}
	}

	private void loadInitialData() {
		loadNotice();
		startInitService();
	}

	private void startInitService() {
    	// For intoType "1" the init service runs only when no card-icon data is cached. For "2" it
    	// always runs, and any other value starts nothing.
    	if("1".equals(intoType)){
            if(TextUtils.isEmpty(prefUtil.getValue(HceConstants.RIDE_CARD_ICON_KEY, ""))){
                Intent getInitIntent = new Intent(HceMainActivity.this,GetInitService.class);
				getInitIntent.putExtra("INSTID_Account",prefUtil.getValue(HceConstants.INST_ID_ACCOUNT, ""));
				getInitIntent.putExtra("MCHNTID_Account",prefUtil.getValue(HceConstants.MCHNT_ID_ACCOUNT, ""));
                startService(getInitIntent);
            }
        }else if("2".equals(intoType)){
			Intent getInitIntent = new Intent(HceMainActivity.this,GetInitService.class);
			getInitIntent.putExtra("INSTID_Account",prefUtil.getValue(HceConstants.INST_ID_ACCOUNT, ""));
			getInitIntent.putExtra("MCHNTID_Account",prefUtil.getValue(HceConstants.MCHNT_ID_ACCOUNT, ""));
			startService(getInitIntent);
		}
    }

	private void checkNfcState() {
		try {
			// The result code picks the message: 13000 and 13002 each show an unsupported-device
			// toast, 13001 shows setup steps, and other values show nothing.
			int result = hceSdkApi.getNFCState(HceMainActivity.this, HceService.class.getCanonicalName());
			ToastHelper toastHelper = new ToastHelper();
			if(13000 == result){
				toastHelper.show(HceMainActivity.this, "当前手机型号暂不支持使用\n仅支持具有NFC功能的安卓手机", Toast.LENGTH_SHORT);
			}else if(13002 == result){
				toastHelper.show(HceMainActivity.this, "当前手机型号暂不支持使用\n仅支持具有HCE功能的安卓手机", Toast.LENGTH_SHORT);
			}else if(13001 == result){
				String appName = AppUtils.getAppName(HceMainActivity.this);
				String noticeStr = "1、请先打开NFC;\n2、设置NFC默认钱包（如有）为“使用HCE钱包”；\n3、设置默认付款应用为";
				// Falls back to a generic phrase when AppUtils returns no app name.
				noticeStr += TextUtils.isEmpty(appName) ?  "当前APP": "“" + appName + "”";
				toastHelper.show(HceMainActivity.this, noticeStr, Toast.LENGTH_LONG);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void loadNotice() {
        try { 
            LinearLayout noticeLinear = (LinearLayout) findViewById(R.id.hce_main_activity_card_notice_linear); 
			String cardNotice = prefUtil.getValue(HceConstants.NOTICE_INFO_KEY, "");
			// The notice bar is hidden when nothing is saved or the JSON parses to null.
			if (!TextUtils.isEmpty(cardNotice)) {
				NoticeInfo noticeInfo = gson.fromJson(cardNotice, NoticeInfo.class);
				if(null == noticeInfo){
					noticeLinear.setVisibility(View.GONE);
					return;
				}
				// Only show_type "1" sets up the bar. Other types leave its visibility as the
				// layout defines it.
				if("1".equals(noticeInfo.getShow_type())){
					String noticeTitle = noticeInfo.getTitle();
					// Status "0" or an empty title hides the bar, and status "1" shows it. Any
					// other status leaves the visibility unchanged while the text is still set.
					if("0".equals(noticeInfo.getStatus()) || TextUtils.isEmpty(noticeTitle)){
						noticeLinear.setVisibility(View.GONE);
					}else if("1".equals(noticeInfo.getStatus())){
						noticeLinear.setVisibility(View.VISIBLE);
					}

					ViewFlipper mViewFlipper=(ViewFlipper)findViewById(R.id.view_flipper);
            		TextView noticeView = (TextView)findViewById(R.id.hce_main_activity_card_notice);
					noticeView.setText(noticeTitle);
					mViewFlipper.startFlipping();
					// The flip interval is 15000 ms, 15 seconds.
					mViewFlipper.setFlipInterval(15000);

					// Captured as final so the click listener can use it. openWebOther ignores an
					// empty URL.
					final String url = noticeInfo.getContent_url();
					findViewById(R.id.hce_main_activity_card_notice).setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View v) {
							openWebOther(url);
						}
					});
				}
			} else {
				noticeLinear.setVisibility(View.GONE);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void loadCardImage(RideCardIconInfo rideCardInfo) {
		if (null != rideCardInfo) {
			try {
				Glide.with(HceMainActivity.this)
						.load(rideCardInfo.getCard_image())
						.error(getResources().getDrawable(R.mipmap.default_loading_background))
						.into(new SimpleTarget<GlideDrawable>() {
						@Override
						public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
							// Resizes the image view to the precomputed card size only once the
							// image has loaded.
							RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) cardImage.getLayoutParams();
							layoutParams.width = cardWidth;
							layoutParams.height = cardHeight;
							cardImage.setLayoutParams(layoutParams);
							cardImage.setImageDrawable(resource);
							}
				});
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}


	private void initBanner(final RideCardIconInfo rideCardInfo) {
		try {
			if (rideCardInfo != null) {
				BannerImgInfo[] bannerImg = rideCardInfo.getBanner_img();
				//过滤null  0
				if (bannerImg != null) {
					// Copies each banner image URL in array order, so the index passed to the
					// click listener matches banner_img.
					if (bannerImg.length > 0) {
						banner.setVisibility(View.VISIBLE);
						for (int i = 0; i < bannerImg.length; i++) {
							bannerUrls.add(bannerImg[i].getImg());
						}
					} else {
						banner.setVisibility(View.INVISIBLE);

					}
				} else {
                	banner.setVisibility(View.INVISIBLE);
				}
			} else {
            	banner.setVisibility(View.INVISIBLE);
			}
			//0为不开启/1为开启
			String carousel_Switch = rideCardInfo.getCarousel_switch();
			if("0".equals(carousel_Switch)){
				banner.setVisibility(View.INVISIBLE);
			}else if("1".equals(carousel_Switch)){
				banner.setVisibility(View.VISIBLE);
			}
			AppUtils.setupBanner(banner, bannerUrls, new IndexSelectionListener() {
				@Override
				public void onIndexSelected(int i) {
					BannerImgInfo[] bannerImg = rideCardInfo.getBanner_img();
					// The index refers back into the same banner_img array the URL list was built
					// from.
					BannerImgInfo bannerImgInfo = bannerImg[i];
					String linkUrl = bannerImgInfo.getImg_url();
					openWebOther(linkUrl);
				}
			});
		}catch (Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * 查询云卡信息
	 */
	private void queryVfcCard(){
		GalnelinHceInfo galnelinHceInfo = new GalnelinHceInfo();
		galnelinHceInfo.setInstid(instidHce);
		galnelinHceInfo.setMchntid(mchntidHce);
		galnelinHceInfo.setPhone(phone);
		galnelinHceInfo.setUserid(userId);
		galnelinHceInfo.setLoginToken(accountToken);
		galnelinHceInfo.setLocationCity(locationCitycode);
		// Type "1" is sent with the same identity fields as updateCardType. A successful result is
		// only passed to the base callback.
		galnelinHceInfo.setType("1");
		hceSdkApi.queryVfcCard(HceMainActivity.this, galnelinHceInfo ,new HceSdkCallback<String>(HceMainActivity.this){
			@Override
			public void onComplete(String data) {
				super.onComplete(data);
			}

			@Override
			public void onCode(final String code, final String message) {
				super.onCode(code, message);
				Handler mainHandler = new Handler(Looper.getMainLooper());
				mainHandler.post(new Runnable() {
					@Override
					public void run() {
						// Code "500" opens the login-expired dialog and wipes local card data.
						// Every code hides the loading bar.
						if ("500".equals(code)) {  //token过期
							showTipDialog(HceMainActivity.this,1,getResources().getString(R.string.loginPast),"");
							cleanCard();
						}
						dismissLoading();
					}
				});
			}
		});
	}

	private void cleanCard(){
		VfcHceInfo cleanCardInfo = new VfcHceInfo();
		cleanCardInfo.setOpenid(prefUtil.getValue(HceConstants.OPEN_ID_KEY, ""));
		cleanCardInfo.setAccountPhone(phone);
		cleanCardInfo.setInstidAccount(instidAccount);
		cleanCardInfo.setMchntinAccount(mchntidAccount);
		cleanCardInfo.setInstidHce(instidHce);
		cleanCardInfo.setMchtinHce(mchntidHce);
		cleanCardInfo.setLocationCitycode(locationCitycode);

		GalnelinHceApi api = GalnelinHceApiFactory.getInstance(this);
		// Saved preferences are cleared whether the server answers with a code or completes, so
		// local login data is gone either way.
		api.cleanCard(this, cleanCardInfo,new GalnelinHceCallBack<String>(this) {

			@Override
			public void onCode(String code, String message) {
				super.onCode(code, message);
				AppUtils appUtils = new AppUtils();
				appUtils.clearPrefs(prefUtil);
			}

			@Override
			public void onComplete(String data) {
				super.onComplete(data);
				AppUtils appUtils = new AppUtils();
				appUtils.clearPrefs(prefUtil);
			}
		});
    }

	private void checkRoot(){
    	// When the device is detected as rooted, local card data is wiped and a type 2 dialog
    	// forces exit.
    	boolean rootStatus = RootDetector.checkAndSaveRoot(prefUtil);
    	if(rootStatus){
			cleanCard();
    		showTipDialog(HceMainActivity.this,2,getResources().getString(R.string.text_reminder_root),"");
    	}
	}

    private void startTimedSocket(){
        Intent repoerIntent = new Intent(HceMainActivity.this,TimedSocketService.class);
        startService(repoerIntent);
    }

    private String queryCity(){
        CardInfo info = hceSdkApi.vQuery(userId);
        // Returns null when the SDK has no local card, and sendConsume then skips the upload.
        return null == info ? null : info.getCity();
    }

    /**
     * type "1" comes from refreshCardState for an active card, "3" is the automatic check and "4"
     * is the refresh button. Only "3" and "4" show the loading bar, and every type but "1" sets
     * busy.
     */
    private void sendConsume(String type,CardInfo cardInfo){
        LogChunker.logDebug(logTag,"type="+type);
        try {
            String city;
            if (!"1".equals(type)) {
                busy = true;
            }
            if ("3".equals(type) || "4".equals(type)) {
				showLoading();
            }
            // Uses the city from the card passed in, and reads the card again when it is missing
            // or has no city.
            if (null == cardInfo) {
                city = queryCity();
            } else {
                city = cardInfo.getCity();
                if (TextUtils.isEmpty(city)) {
                    city = queryCity();
                }
            }
            String record = "";
            if(!TextUtils.isEmpty(city)) {
                // The key pairs a 20-character random serial with the current time. The first 8
                // characters of the stamp are the date and the last 6 are the time.
                String seqno = AppUtils.randomString(20, 0); //流水号
                String dateTime = DateUtil.format("yyyyMMddHHmmss"); // yyyyMMddHHmmss
                CloudDataKey cloudDataKey = new CloudDataKey();
                cloudDataKey.setCitycode(city);
                cloudDataKey.setSeqno(seqno);
                cloudDataKey.setImei(hceSdkApi.getDeviceId(HceMainActivity.this));
                cloudDataKey.setTxndate(dateTime.substring(0,8));
                cloudDataKey.setTxntime(dateTime.substring(8,14));
                record = hceSdkApi.getRecord(HceMainActivity.this, prefUtil.getValue(HceConstants.USER_ID_KEY, ""), cloudDataKey);//查询消费记录
            }
            // With a pending record it is uploaded first and the follow-up waits for success.
            // Without one, the follow-up runs at once.
            if(!TextUtils.isEmpty(record)){
                hceSdkApi.sendConsumeData(HceMainActivity.this, "0", new HceSdkCallback(HceMainActivity.this) {
                    @Override
                    public void onCode(String code, String message) {
                        super.onCode(code, message);
                        // On an error code the chain stops: busy is cleared, the message is shown
                        // and no card update follows.
                        busy = false;
                        AppUtils.showShortToast(HceMainActivity.this,message);
                        dismissLoading();
                    }

                    @Override
                    public void onComplete(Object data) {
                        super.onComplete(data);
                        // Type "4" refreshes the card data, while the other types go through
                        // updateCardType("2").
                        if("4".equals(type)){
                            updateCardData();//刷新卡片
                        }else{
                            updateCardType("2");
                        }
                    }
                });
            }else{
               if("4".equals(type)){
                   updateCardData();
               }else{
                   updateCardType("2");
               }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


	public class ConsumeReceiver extends BroadcastReceiver{

		private ConsumeReceiver() {
		}

		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			String type = intent.getStringExtra("type");
			LogChunker.logDebug(logTag,"ConsumeBroadcastReceiver type="+type + " ; action: " + action);
			// Only broadcasts whose action equals the saved channel carry card events. Their work
			// goes through stateHandler so dialogs and views are touched on the main thread.
			if(prefUtil.getValue(HceConstants.CHANNEL_KEY, "").equals(action)){
				if("consumeSuccess".equals(type)){
					currentState=1;
					consumeMoney = intent.getStringExtra("consumeMoney");
					// The amount must be stored before message 111, because onBalanceQueried's
					// dialog parses it.
					stateHandler.obtainMessage(111).sendToTarget();
				} else if("consumeError".equals(type)){
					// A failed payment is only reported when the device has no network.
					if(!NetworkUtil.isNetworkAvailable(HceMainActivity.this)){
						AppUtils.showShortToast(HceMainActivity.this,getResources().getString(R.string.text_toolunit_no_network));
					}
				}else if("consumeAndUpdateSuccess".equals(type)){
                    currentState=2;
                    dismissLoading();
                    // Passing 5 refreshes the view without starting another upload, then the cloud
                    // card is queried.
                    refreshCardState(5);
                    queryVfcCard();
				} else if("consumeError".equals(type)){

				} else if("whiteUserFlag".equals(type)){
                        stateHandler.obtainMessage(112).sendToTarget();
                } else if ("exsitDialog".equals(type)) {
					stateHandler.obtainMessage(113).sendToTarget();
				} else if ("notLogin".equals(type)) {
					stateHandler.obtainMessage(114).sendToTarget();
				}
			}else if(connectivityAction.equals(action)){ //网络变化
                // The network-error banner is visible exactly when AppUtils reports no connection.
                findViewById(R.id.lay_network_error).setVisibility(AppUtils.isNetworkConnected(HceMainActivity.this) ? View.GONE : View.VISIBLE);
            }
		}

	}

	private void updateCardType(final String type) {
		// busy and the loading bar follow the same type rules as sendConsume, where only "3" shows
		// loading.
		if (!"1".equals(type)) {
			busy = true;
		}
		if ("3".equals(type)) {
			showLoading();
		}

		GalnelinHceInfo vfcHceInfo = new GalnelinHceInfo();
		vfcHceInfo.setInstid(instidHce);
		vfcHceInfo.setMchntid(mchntidHce);
		vfcHceInfo.setPhone(phone);
		vfcHceInfo.setUserid(userId);
		vfcHceInfo.setLoginToken(accountToken);
		vfcHceInfo.setLocationCity(locationCitycode);
		vfcHceInfo.setType(type);

		// Re-initialises the SDK with the current field values before each update.
		initHceApi();
		hceSdkApi.galnelinUpdateCard(HceMainActivity.this, vfcHceInfo, new HceSdkCallback<String>(this) {

			@Override
			public void onCode(final String code, final String message) {
				super.onCode(code, message);

				Handler mHandler = new Handler(Looper.getMainLooper());
				mHandler.post(new Runnable() {
					@Override
					public void run() {
						// Code "500" opens the login-expired dialog and wipes local data. Other
						// codes show the message unless the type is "1", which stays silent.
						if("500".equals(code)){
							showTipDialog(HceMainActivity.this,1,getResources().getString(R.string.loginPast),"");
							cleanCard();
						}else{
							if (!"1".equals(type)) {
								AppUtils.showShortToast(HceMainActivity.this,message);
							}
						}
						dismissLoading();
					}
				});
				// busy is cleared on the callback's thread right away, before the posted UI work
				// runs.
				busy = false;
			}

			@Override
			public void onComplete(String data) {
				super.onComplete(data);
				if ("1".equals(type)) {
					// Only type "1" results carry the cloud balance that updateCardView falls back
					// to.
					storeCloudBalance(data);
				}

				Handler mHandler = new Handler(Looper.getMainLooper());
				mHandler.post(new Runnable() {
					@Override
					public void run() {
						dismissLoading();
						// Passing 2 re-reads the card and redraws the view without starting
						// another upload.
						refreshCardState(2);
					}
				});

				busy = false;
			}

		});
	}

	/**
	 * Pushes the user, institution and city fields into the SDK. onCreate calls it once, and
	 * updateCardType calls it again before each update.
	 */
	private void initHceApi(){
		GalnelinHceInfo vfcHceInfo = new GalnelinHceInfo();
		vfcHceInfo.setInstid(instidHce);
		vfcHceInfo.setMchntid(mchntidHce);
		vfcHceInfo.setPhone(phone);
		vfcHceInfo.setUserid(userId);
		vfcHceInfo.setLoginToken(accountToken);
		vfcHceInfo.setLocationCity(locationCitycode);
		vfcHceInfo.setLocationName(locationCityname);
		vfcHceInfo.setCardCity("1");
		hceSdkApi.initHceApi(HceMainActivity.this, vfcHceInfo);
	}



    private void updateCardData() {
		GalnelinHceInfo vfcHceInfo = new GalnelinHceInfo();
        vfcHceInfo.setInstid(instidHce);
        vfcHceInfo.setMchntid(mchntidHce);
        vfcHceInfo.setPhone(phone);
        vfcHceInfo.setUserid(userId);
        vfcHceInfo.setLoginToken(accountToken);
        vfcHceInfo.setLocationCity(locationCitycode);

		hceSdkApi.updateCardData(HceMainActivity.this, vfcHceInfo, new HceSdkCallback<String>(HceMainActivity.this) {

			@Override
			public void onComplete(String data) {
				super.onComplete(data);
				Handler mainHandler = new Handler(Looper.getMainLooper());
				mainHandler.post(new Runnable() {
					@Override
					public void run() {
						dismissLoading();
						CardInfo info = hceSdkApi.vQuery(userId);
						if (info != null) {
							int state = info.getState();
							// Only a card in state 0 is redrawn. The success toast shows even when
							// the card is missing or in another state.
							if (state == 0) {
								updateCardView(info);
							}
						}
						AppUtils.showShortToastRes(HceMainActivity.this,R.string.refreshSuccessTip);
					}
				});
				busy = false;
			}

			@Override
			public void onCode(final String code, final String message) {
				super.onCode(code, message);
				Handler mainHandler = new Handler(Looper.getMainLooper());
				mainHandler.post(new Runnable() {
					@Override
					public void run() {
						// Code "500" is handled as an expired login, as in the other SDK
						// callbacks.
						if ("500".equals(code)) {
							showTipDialog(HceMainActivity.this, 1, getResources().getString(R.string.loginPast), "");
							cleanCard();
						} else {
							AppUtils.showShortToast(HceMainActivity.this, message);
						}
						dismissLoading();
					}
				});
				busy = false;
			}
		});
	}

	private void dismissLoading(){
		// Posting to the main looper lets SDK callback threads call this and dismissLoading
		// safely.
		Handler mainHandler = new Handler(Looper.getMainLooper());
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				loadingBar.setVisibility(View.GONE);
			}
		});
	}

	private void showLoading(){
		Handler mainHandler = new Handler(Looper.getMainLooper());
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				loadingBar.setVisibility(View.VISIBLE);
			}
		});
	}

	/**
	 * 显示卡余额、卡号等信息
	 *
	 * @param cardInfo
	 */
	private void updateCardView(CardInfo cardInfo) {
		if (null == cardInfo){
			return;
		}
		// getBalance is in cents. While balanceRefreshing is set, the local value is shown as is,
		// so 0 shows as 0.00.
		int balance = cardInfo.getBalance();
		if(balanceRefreshing){
			balanceRefreshing = false;
			String money = moneyFormat.format(balance*1.0/100);
			if (!TextUtils.isEmpty(money)) {
				balanceView.setText(money);
			} else {
				balanceView.setText("-.--");
			}
		}else if(balance==0){
			if(cardInfo.getState()==0){
				balanceView.setText(moneyFormat.format(balance*1.0/100));
			}else{
				if (!TextUtils.isEmpty(cloudBalance)) {
					balanceView.setText(moneyFormat.format(Double.parseDouble(cloudBalance)*1.0/100));
				} else {
					balanceView.setText("-.--");
				}
			}
		}else{
			balanceView.setText(moneyFormat.format(balance*1.0/100));
		}
		// The card id is formatted for display by AppUtils before being shown.
		String cardnum = AppUtils.formatCardNumber(cardInfo.getCardId());
		cardNumberView.setText(cardnum);

	}

    private void requestOrderList(){
        try {
            LogChunker.logDebug(logTag,"查询订单");
            CardInfo cardInfo = hceSdkApi.vQuery(userId);
            // When vQuery returns null, this line throws, the outer catch absorbs it and no order
            // query is sent.
            LogChunker.logDebug(logTag,"cardInfo="+cardInfo.toString());
            String city = cardInfo.getCity();//城市编码
            String cardnum = cardInfo.getCardId();//卡号


            HceApiClient hceApiClient = new HceApiClient(HceMainActivity.this);
            hceApiClient.queryOrders(HceMainActivity.this,cardnum, city, userId, new HceSdkCallback<String>(HceMainActivity.this){

				@Override
                public void onCode(String code, String message) {
					super.onCode(code, message);
                }

                @Override
                public void onComplete(String data) {
					super.onComplete(data);
                    PledgePayInfo pledgePayInfo;
                    try {
                        pledgePayInfo = gson.fromJson(data, PledgePayInfo.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                    if (null == pledgePayInfo || null == pledgePayInfo.getOrdlist()) {
                        return;
                    }
                    List<CloudCardOrdList> orderList = pledgePayInfo.getOrdlist();
                    for(int i =0,len = orderList.size(); i < len; i++){
                        String orderStatus = orderList.get(i).getState();
                        // Orders in any of these status codes count as unfinished, and each posts
                        // its own message. showTipDialog closes the previous dialog, so with
                        // several matches the last order's dialog is the one left open.
                        if("1".equals(orderStatus) || "2".equals(orderStatus) || "3".equals(orderStatus) || "4".equals(orderStatus)
                                || "6".equals(orderStatus) || "7".equals(orderStatus) || "A".equals(orderStatus) || "I".equals(orderStatus)) {
                            orderHandler.obtainMessage(DEFAULT_CODE, orderList.get(i).getOrderNo()).sendToTarget();
                        }
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private Handler orderHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // msg.obj carries the order number from requestOrderList.
                    String orderNo = (String) msg.obj;
                    showTipDialog(HceMainActivity.this, 3, getResources().getString(R.string.OrderTip), orderNo);
                    break;
                default:
                    break;
            }
        }
    };

	private void initNfc(){
		// Registers HceService by its canonical name with the SDK, as getNFCState does.
		hceSdkApi.initNFC(HceMainActivity.this, 10, HceService.class.getCanonicalName());
	}

    /**
     * type 1 or 2: the button and the back key both leave through handleExit. type 3: a cancel
     * button appears and the confirm button opens the order page with orderNo. Any other type: the
     * button only closes the dialog.
     */
    public void showTipDialog(Context mContext, final int type, String name,final String orderNo) {
        try {
            // Only one tip dialog exists at a time, so an earlier one is closed first.
            if(tipDialog != null){
                tipDialog.dismiss();
                tipDialog.cancel();
            }
            tipDialog = new Dialog(mContext);
            tipDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            tipDialog.setContentView(R.layout.dialog_tip_layout);
            tipDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            tipDialog.setCanceledOnTouchOutside(false);//不可触摸返回
            Button cancal = (Button) tipDialog.findViewById(R.id.dialog_tip_layout_cancel);
            Button autoCharge = (Button) tipDialog.findViewById(R.id.dialog_tip_layout_sure);
            AppUtils.setButtonBackground(this,autoCharge);
            TextView dialogMsg = (TextView) tipDialog.findViewById(R.id.dialog_tip_layout_text);
            if(3 == type){
                cancal.setVisibility(View.VISIBLE);
                autoCharge.setText("去充值");
            }
            dialogMsg.setText(name);
            autoCharge.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(1 == type){
                        handleExit();
                    } else if (2 == type) {
                        handleExit();
                    } else if(3 == type){
                        String payUrl = HceApiPaths.getOrderUrl();
                        Intent intent = new Intent(HceMainActivity.this,WebActivity.class);
                        intent.putExtra("url", payUrl);
                        intent.putExtra("urlType","2");
                        intent.putExtra("phone",phone);
                        intent.putExtra("userid",userId);
                        intent.putExtra("accountToken",accountToken);
                        intent.putExtra("locationCitycode",locationCitycode);
                        intent.putExtra("locationCityname",locationCityname);
                        intent.putExtra("INSTID_HCE", instidHce);
                        intent.putExtra("MCHNTID_HCE", mchntidHce);
                        intent.putExtra("INSTID_Account",instidAccount);
                        intent.putExtra("MCHNTID_Account",mchntidAccount);
                        intent.putExtra("orderNo",orderNo);
                        startActivity(intent);
                    }
                    tipDialog.dismiss();
                }
            });
            cancal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tipDialog.dismiss();
                }
            });

			tipDialog.setOnKeyListener(new Dialog.OnKeyListener() {
					@Override
					public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
							if (1 == type || 2 == type) {
									// Only the first back event is handled, not auto-repeats, and
									// returning true consumes the key so the dialog is not just
									// dismissed.
									if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
										handleExit();
										return true;
									} else {
										return false;
									}
							} else {
								return false;
							}

					}
			});
            tipDialog.show();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

	private void handleExit(){
		// For this institution id, the register activity is started by class name with outHce=true
		// before all tracked activities are finished.
		if("10000030".equals(instidHce)){
			try {
				String pack = getPackageName();
				Intent intent = new Intent();
				intent.setComponent(new ComponentName(pack, AppConstants.registerActivityClass));
				intent.putExtra("outHce",true);
				startActivity(intent);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		hceManager.finishAll();
	}

	/**
	 * 在WebView打开
	 */
	private void openWebOther(String url) {
		// Empty links from notices or banners are ignored.
		if (TextUtils.isEmpty(url)) {
			return;
		}
		// External links open in WebOtherActivity with urlType "1", carrying the same user and
		// institution extras as buildWebIntent.
		Intent intent = new Intent(HceMainActivity.this,WebOtherActivity.class);
		intent.putExtra("url", url);
		intent.putExtra("urlType","1");
		intent.putExtra("phone",phone);
		intent.putExtra("userid",userId);
		intent.putExtra("accountToken",accountToken);
		intent.putExtra("locationCitycode",locationCitycode);
		intent.putExtra("locationCityname",locationCityname);
		intent.putExtra("INSTID_HCE", instidHce);
		intent.putExtra("MCHNTID_HCE", mchntidHce);
		intent.putExtra("INSTID_Account",instidAccount);
		intent.putExtra("MCHNTID_Account",mchntidAccount);
		startActivity(intent);
	}

	/**
	 * Every caller in this class passes urlType "2" for pages opened in WebActivity.
	 */
	private Intent buildWebIntent(String url, String urlType) {
		Intent intent = new Intent(HceMainActivity.this,WebActivity.class);
		intent.putExtra("url", url);
		intent.putExtra("urlType",urlType);
		intent.putExtra("phone",phone);
		intent.putExtra("userid",userId);
		intent.putExtra("accountToken",accountToken);
		intent.putExtra("locationCitycode",locationCitycode);
		intent.putExtra("locationCityname",locationCityname);
		intent.putExtra("INSTID_HCE", instidHce);
		intent.putExtra("MCHNTID_HCE", mchntidHce);
		intent.putExtra("INSTID_Account",instidAccount);
		intent.putExtra("MCHNTID_Account",mchntidAccount);

		return intent;
	}

	/*
		充值，跳转充值页前先检查卡片状态
	*/
	private void openRechargeChecked(){
		//先检测
		CardInfo cardInfo = hceSdkApi.vQuery(userId);
		// Recharge needs a local card in state 0. A missing card or any other state shows the
		// refresh prompt instead.
		if(null == cardInfo){
			AppUtils.showShortToastRes(HceMainActivity.this,R.string.data_error_refresh_please);
			return ;
		}

		if(cardInfo.getState() != 0) {
			AppUtils.showShortToastRes(HceMainActivity.this,R.string.data_error_refresh_please);
			return ;
		}

		String payUrl = HceApiPaths.getRechargeUrl();
		startActivity(buildWebIntent(payUrl, "2"));
	}
}
