/*
 * Hosts the HCE card web pages in a BridgeWebView and links them to native NFC payment features.
 * onCreate builds the view and reads the launch extras into public fields. It hands those values
 * to the JavaScript bridge object as a UserInfoUtil, builds the start URL from them and loads it,
 * then hooks the bridge's default-app and quit callbacks back into this activity. Each onResume
 * checks shared preferences for a pending third-party payment result and reports it to the page
 * once. The activity registers itself with the ActivityNavigator singleton, so quitToHceService
 * can finish it together with every other activity it tracks.
 */
package com.brabetix.baseview.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.nfc.NfcAdapter;
import android.nfc.cardemulation.CardEmulation;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.widget.ProgressBar;

import com.tool.retain.SPrefUtil;
import com.brabetix.baseview.R;
import com.brabetix.baseview.customviwe.BridgeWebView;
import com.brabetix.baseview.module.UserInfoUtil;
import com.brabetix.baseview.service.HceService;
import com.brabetix.baseview.galnelin.JavaSctiptMethods;
import com.galnelin.hce.sdk.galnelin.HceSdkApi;
import com.galnelin.hce.sdk.galnelin.HceSdkFactory;

import java.util.List;

import unnamed.ActivityNavigator;
import unnamed.HceConstants;
import unnamed.LogChunker;
import unnamed.AppUtils;

public class WebActivity extends Activity{

	private BridgeWebView webView;
	/**
	 * Process-wide activity registry; this activity adds itself in initWebView, so finishAll in
	 * quitToHceService also closes it.
	 */
	private ActivityNavigator cardManager;

	/**
	 * These public fields are filled from the launch extras by readIntentExtras and stay null when
	 * an extra is absent.
	 */
	public String instIdHce;
	public String mchntIdHce;
	public String instIdAccount;
	public String mchntIdAccount;
	public String locationCitycode;
	public String locationCityname;
	public String phone;
	public String userId;
	public String accountToken;
	private String url,tag="WebActivity";
	/**
	 * The private preferences file that checkThirdBusinessCallback also reads; that method reopens
	 * it if this is still null.
	 */
	private SharedPreferences userInfoPrefs;

	private JavaSctiptMethods javaScriptMethods;

	private HceSdkApi hceSdkApi;
	private String orderNo;
	private String savedTitle;
	private String savedState;
	private ProgressBar progressBar;
	private String pendingUrl;

	@SuppressLint("JavascriptInterface")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.layout_activity_web);
		
		AppUtils.setupStatusBar(WebActivity.this);

		initWebView();

		// Must run after initWebView, because javaScriptMethods is only created there.
		bindJsCallbacks();

	}

	/**
	 * Routes the bridge's check-default request to the NFC payment default check and its quit
	 * request to quitToHceService.
	 */
	private void bindJsCallbacks() {
		javaScriptMethods.setListener(new JavaSctiptMethods.CheckDefaultAPPListener() {
			@Override
			public void checkDefault() {
				requestDefaultService(WebActivity.this, HceService.class.getCanonicalName());
			}
		});
		javaScriptMethods.setQuitListener(new JavaSctiptMethods.QuitListener() {
			@Override
			public void quitAll() {
				quitToHceService();
			}
		});
	}

	/**
	 * Copies each launch extra into its field, passes them to the bridge as a UserInfoUtil and
	 * returns the start URL; with no extras it returns an empty string and the bridge gets no user
	 * info.
	 */
	private String readIntentExtras() {
		String str = "";
		Intent intent = getIntent();
		if(intent != null) {
			Bundle extras = intent.getExtras();
			if(extras != null) {
				instIdHce = extras.getString("INSTID_HCE");
				mchntIdHce = extras.getString("MCHNTID_HCE");
				instIdAccount = extras.getString("INSTID_Account");
				mchntIdAccount = extras.getString("MCHNTID_Account");
				locationCitycode = extras.getString("locationCitycode");
				locationCityname = extras.getString("locationCityname");
				orderNo = extras.getString("orderNo");
				phone = extras.getString("phone");
				userId = extras.getString("userid");
				accountToken = extras.getString("accountToken");
				
				str = extras.getString("url") + "?INSTID_Account=" + instIdAccount + "&MCHNTID_Account=" + mchntIdAccount;
				if (!TextUtils.isEmpty(orderNo)) {
					str += "&order_no=" + orderNo + "&order_type=00&type=1";
				}
				UserInfoUtil userInfoUtil = new UserInfoUtil();
				userInfoUtil.setINSTID_HCE(instIdHce);
				userInfoUtil.setMCHNTID_HCE(mchntIdHce);
				userInfoUtil.setINSTID_Account(instIdAccount);
				userInfoUtil.setMCHNTID_Account(mchntIdAccount);
				userInfoUtil.setLocationCitycode(locationCitycode);
				userInfoUtil.setLocationCityname(locationCityname);
				userInfoUtil.setAccountPhone(phone);
				userInfoUtil.setUserid(userId);
				userInfoUtil.setAccountToken(accountToken);
				
				javaScriptMethods.setUserInfoUtil(userInfoUtil);
				
				LogChunker.logDebug(tag, "web activity get userid: "+userId);
			}
		}
		return str;
	}

	/**
	 * @description 初始化webView, 参数设置
	 */
	private void initWebView() {
		cardManager = ActivityNavigator.getInstance();
		cardManager.addActivity(this);
		
		webView = (BridgeWebView)findViewById(R.id.web_activity_webview);
		// The bridge object must exist before readIntentExtras runs, since that method hands it
		// the UserInfoUtil.
		javaScriptMethods = new JavaSctiptMethods(WebActivity.this,webView);
		
		url = readIntentExtras();
		userInfoPrefs = getSharedPreferences("yct_travel_card_user_info", Context.MODE_PRIVATE);

		progressBar = (ProgressBar) findViewById(R.id.loading_wait);
		progressBar.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progressbar_gray));
		// Must come before loadUrl, because BridgeWebView's page start and finish callbacks show
		// and hide this bar and need it set.
		webView.setProgressContext(WebActivity.this,progressBar);
		
		// Exposes the bridge object to page scripts under the name jsInterface.
		webView.registerJsInterface(javaScriptMethods);
		
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setDomStorageEnabled(true);
		webView.getSettings().setSupportMultipleWindows(true);
		webView.getSettings().setAllowFileAccess(false);
		webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		// Fixed at 100 so the system font size setting does not rescale the pages.
		webView.getSettings().setTextZoom(100);
		webView.getSettings().setSavePassword(false); 
		if (Build.VERSION.SDK_INT >= 21) {  
			webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);  
        }  
		// The built URL is kept in the url field because onBackPressed compares the current page
		// against it.
		webView.loadUrl(url);
		LogChunker.logDebug(tag, "url="+url);
		// 初始化 HCE SDK 实例
		hceSdkApi = HceSdkFactory.getInstance(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		// 检查第三方业务结果回调
		checkThirdBusinessCallback();
	}

	/**
	 * 检查至第三方应用结果
	 */
	private void checkThirdBusinessCallback(){
		// Acts only for one specific channel id stored through SPrefUtil; for any other channel
		// nothing is read.
		if ("10000034".equals(SPrefUtil.getInstance(this).getValue(HceConstants.SP_CHANNEL_ID, ""))) {
			if(null == userInfoPrefs) {
				userInfoPrefs = getSharedPreferences("yct_travel_card_user_info", Context.MODE_PRIVATE);
			}
			String cacheValue = userInfoPrefs.getString("third_business", "");
			if(!TextUtils.isEmpty(cacheValue)) {
				// The stored value is cleared before it is reported, so each result reaches the
				// page once even if onResume runs again.
				userInfoPrefs.edit().putString("third_business", "").apply();
				if (cacheValue.contains("vfc_")) {
					// Example: "vfc_0" splits into "vfc" and "0" and is reported as 101; "vfc_5"
					// is reported as 102.
					String reason = cacheValue.split("_")[1];
					// 101: 支付成功, 102: 支付失败
					javaScriptMethods.wechatePayBack("0".equals(reason) ? 101 : 102);
				}
			}
		}
	}

	/**
	 * Looks at up to four running tasks and returns true as soon as one has a base activity whose
	 * class name differs from this class and contains HceConstants.PARTNER_PACKAGE.
	 */
	private boolean isOtherAppTaskRunning() {
		boolean isAppTaskRunning = false;

		String thisClassName = this.getClass().getName();
		ActivityManager manager = (ActivityManager) getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningTaskInfo> taskinfo = manager.getRunningTasks(4);
		if (taskinfo != null && !taskinfo.isEmpty()) {
			for (int i = 0; i < taskinfo.size(); i++) {
				ComponentName topActivity = taskinfo.get(i).baseActivity;
				String className = topActivity.getClassName();
				if(!thisClassName.equals(className) && className.indexOf(HceConstants.PARTNER_PACKAGE) != -1) {
					isAppTaskRunning = true;
					break;
				}
			}
		}
		return isAppTaskRunning;
	}
	
	// 检查是否为默认支付服务，不是则请求用户设置为默认
	private void requestDefaultPaymentService(String mCurPackage) {
		// Needs API 19 or later and an NFC adapter; otherwise it returns without calling back into
		// the page.
		if (Build.VERSION.SDK_INT >= 19) {
			NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(this);
			if (nfcAdapter == null) {
				return;
			}
			CardEmulation mCardEmulation = CardEmulation.getInstance(nfcAdapter);
			ComponentName myComponentName = new ComponentName(getApplicationContext(), mCurPackage);
			// When already default, the page is told directly; otherwise the system change-default
			// screen opens with request code 10, and onActivityResult only passes results on to
			// super.
			if(mCardEmulation.isDefaultServiceForCategory(myComponentName,
					CardEmulation.CATEGORY_PAYMENT)) {
				javaScriptMethods.isDefaultApp(true);
			} else {
				Intent intent = new Intent(CardEmulation.ACTION_CHANGE_DEFAULT);
				intent.putExtra(CardEmulation.EXTRA_CATEGORY, CardEmulation.CATEGORY_PAYMENT);
				intent.putExtra(CardEmulation.EXTRA_SERVICE_COMPONENT, myComponentName);
				startActivityForResult(intent,10);
			}
		}
	}

	/**
	 * Static entry used by the bridge listener; the string is the service class name, which
	 * bindJsCallbacks gives as HceService's canonical name.
	 */
	public static void requestDefaultService(WebActivity webActivity, String string) {
		webActivity.requestDefaultPaymentService(string);
	}

	/**
	 * On API 21 or later, registers the given AIDs for the named service in the payment category
	 * and, on success, logs the list the system now holds for it.
	 */
	private void registerAids(Context activity, String aidString,
			List<String> aidList) {
		if (Build.VERSION.SDK_INT >= 21){
			List<String> aidList2;
			ComponentName myComponentName2 = new ComponentName(activity, aidString);
			LogChunker.logDebug("HceService","myComponentName=" + myComponentName2);
			CardEmulation mCardEmulation2 = CardEmulation.getInstance(NfcAdapter.getDefaultAdapter(this));
			if (mCardEmulation2 != null){
				boolean isAidStat = mCardEmulation2.registerAidsForService(myComponentName2, CardEmulation.CATEGORY_PAYMENT,aidList);
				LogChunker.logVerbose("HceService","AidStat=" + isAidStat);
				if(isAidStat) {
					aidList2 = mCardEmulation2.getAidsForService(myComponentName2, CardEmulation.CATEGORY_PAYMENT);
					if(aidList2.size()>0){
						for(int i=0;i<aidList2.size();i++){
							LogChunker.logDebug("HceService","dynamicAIDList aid=" + aidList2.get(i));
						}
					}
				}
			}

		}
	}

	/**
	 * Starts the activity named by HceConstants.HCE_MAIN_ACTIVITY in this package with outHce set
	 * to true, then finishes every activity registered with the navigator, this one included.
	 */
	public void quitToHceService() {
		String name = getPackageName();
		Intent intent = new Intent();
		intent.setComponent(new ComponentName(name, HceConstants.HCE_MAIN_ACTIVITY));
		intent.putExtra("outHce", true);
		startActivity(intent);
		// 关闭已记录的界面
		cardManager.finishAll();
	}


	@Override
	public void onBackPressed() {
		// Leaves the activity when history is empty or the current page is the start URL or
		// about:blank; otherwise it steps back one page.
		String currentUrl = webView.getUrl();
		if(webView.canGoBack()) {
			if(currentUrl.equals(url) || currentUrl.equals("about:blank")) {
				super.onBackPressed();
			} else {
				webView.goBack();
			}
		} else {
			super.onBackPressed();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Clears history, the cache including disk files, and all Web Storage data, which
		// WebStorage holds for every origin in the app, before destroying the view.
		webView.clearHistory();
		webView.clearCache(true);
		WebStorage.getInstance().deleteAllData();
		webView.destroy();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}
}
