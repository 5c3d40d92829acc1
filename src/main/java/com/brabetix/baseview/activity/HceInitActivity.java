/*
 * Runs the startup check before the HCE card screens. It reads city, phone, openid and institution
 * ids from the launching intent, starts GetInitService, then compares the openid with the one
 * saved in SPrefUtil to decide whether to log in. A changed openid clears the card first; a fresh
 * login saves the user id and token, initialises the HCE SDK and queries the card. The query
 * result picks the main screen, an open-card screen, a real-name submission before it, or the
 * retry layout. Later steps read the user id and token back from the preferences, so saving must
 * precede them.
 */
package com.brabetix.baseview.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.google.gson.Gson;
import com.tool.retain.ConfigUtil;
import com.tool.retain.SPrefUtil;
import com.brabetix.baseview.R;
import com.brabetix.baseview.module.RealNameInfo;
import com.brabetix.baseview.module.UserInfo;
import com.brabetix.baseview.service.GetInitService;
import com.brabetix.baseview.service.HceService;
import com.brabetix.baseview.galnelin.VfcHceInfo;
import com.brabetix.baseview.galnelin.GalnelinHceApi;
import com.brabetix.baseview.galnelin.GalnelinHceApiFactory;
import com.brabetix.baseview.galnelin.GalnelinHceCallBack;
import com.galnelin.hce.sdk.model.LoginInfo;
import com.galnelin.hce.sdk.galnelin.HceSdkApi;
import com.galnelin.hce.sdk.galnelin.HceSdkCallback;
import com.galnelin.hce.sdk.galnelin.HceSdkFactory;
import com.galnelin.hce.sdk.galnelin.GalnelinHceInfo;

import unnamed.ActivityNavigator;
import unnamed.AppUtils;
import unnamed.HceApiClient;
import unnamed.HceConstants;
import unnamed.LogChunker;
import unnamed.RootDetector;
import unnamed.RsaKeyFactory;

/**
 * HCE初始化界面，判断HCE是否开卡，手机有没有切卡
 */
public class HceInitActivity extends Activity {

    /**
     * Two API handles are used. galnelinApi only clears the card; hceSdkApi handles login state,
     * NFC and card queries.
     */
    private GalnelinHceApi galnelinApi;
    private HceSdkApi hceSdkApi;//创建Hce业务api
    /**
     * Created in initViews and replaced by a new client on every login call; submitRealName uses
     * whichever instance is current at that moment.
     */
    private HceApiClient requestClient;
    private String tag = "HceInitActivity";
    private ProgressBar loadingBar;
    private LinearLayout errorLayout;
    private RelativeLayout updateLayout;
    /**
     * Set only by handleLoginResult; on the path where the saved openid matches, it stays null and
     * the user id is taken from the preferences instead.
     */
    private String userId;
    private String locationCitycode;
    private String locationCityname;
    private String openid;
    private String phone;
    /**
     * Like userId, this is filled only after a successful login in this activity, so screens
     * opened without a fresh login receive a null accountToken extra.
     */
    private String accountToken;
    private SPrefUtil prefUtil;
    private ActivityNavigator navigator;
    /**
     * Filled in readIntentExtras; when extras exist but lack a key, the two HCE ids fall back to
     * an empty string while the two account ids stay null.
     */
    public String
            hceInstid,
            hceMchntid,
            accountInstid,
            accountMchntid;


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        navigator.finishWithTransition(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setupWindow calls requestWindowFeature, which Android only accepts before
        // setContentView, so this call must come first.
        setupWindow();
        setContentView(R.layout.activity_hce_init);
        // initViews must run before readIntentExtras, because readIntentExtras immediately calls
        // checkLoginState, which uses the prefUtil, hceSdkApi and navigator created here.
        initViews();
        readIntentExtras();
        setupRetryButton();
        // A rooted device only gets a toast; the login flow already started by readIntentExtras
        // carries on.
        checkRoot();
    }

    /**
     * Shows the loading panel and hides the error panel; used at start and again each time retry
     * is pressed.
     */
    private void showLoading() {
        updateLayout.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.GONE);
        loadingBar.setVisibility(View.VISIBLE);
    }

    private void openNextActivity() {
        Intent intent = new Intent();
        // Only these two HCE institution ids go to HceOpenActivity; every other value, including
        // an empty or null id, goes to HceOpenActivity2.
        if ("10000038".equals(hceInstid) || "10000034".equals(hceInstid)) {
            intent.setClass(this, HceOpenActivity.class);
        } else {
            intent.setClass(this, HceOpenActivity2.class);
        }
        intent.putExtra("locationCitycode", locationCitycode);
        intent.putExtra("locationCityname", locationCityname);
        intent.putExtra("phone", phone);
        // The user id is read from preferences rather than the userId field, since the field is
        // set only after a fresh login in this activity.
        intent.putExtra("userid", prefUtil.getValue(HceConstants.USER_ID_KEY,""));
        intent.putExtra("accountToken", accountToken);
        intent.putExtra("INSTID_HCE", hceInstid);
        intent.putExtra("MCHNTID_HCE", hceMchntid);
        intent.putExtra("INSTID_Account", accountInstid);
        intent.putExtra("MCHNTID_Account", accountMchntid);
        intent.putExtra("intoType", "2");
        startActivity(intent);
        HceInitActivity.this.overridePendingTransition(R.anim.activity_enter, R.anim.activity_exit);
        navigator.finishWithTransition(this);

    }

    /**
     * openid与上次登录不同时，先清卡再重新登录
     */
    private void cleanCard() {
        VfcHceInfo mVfcHceInfo = new VfcHceInfo() ;
        mVfcHceInfo.setOpenid(openid);
        mVfcHceInfo.setAccountPhone(phone);
        mVfcHceInfo.setInstidHce(hceInstid);
        mVfcHceInfo.setMchtinHce(hceMchntid);
        mVfcHceInfo.setLocationCitycode(locationCitycode);
        // login runs from both the success and the error callback, so a failed card clear still
        // moves on to a new login.
        galnelinApi.cleanCard(this, mVfcHceInfo, new GalnelinHceCallBack<String>(this) {

            @Override
            public void onComplete(String mResult) {
                super.onComplete(mResult);
                HceInitActivity.this.login();
            }

            @Override
            public void onCode(String mCode, String mError) {
                super.onCode(mCode, mError);
                HceInitActivity.this.login();
            }

        });
    }

    /**
     * 查询卡片
     */
    private void queryCard() {
        // The user id and token come from what saveLoginPrefs wrote, or from an earlier session
        // when no login happened during this run.
        GalnelinHceInfo mGalnelinCardInfo = new GalnelinHceInfo();
        mGalnelinCardInfo.setInstid(hceInstid);
        mGalnelinCardInfo.setMchntid(hceMchntid);
        mGalnelinCardInfo.setUserid(prefUtil.getValue(HceConstants.USER_ID_KEY,""));
        mGalnelinCardInfo.setPhone(phone);
        mGalnelinCardInfo.setLoginToken(prefUtil.getValue(HceConstants.ACCOUNT_TOKEN_KEY,""));
        mGalnelinCardInfo.setLocationCity(locationCitycode);
        hceSdkApi.queryVfcCard(HceInitActivity.this, mGalnelinCardInfo,
                new HceSdkCallback<String>(HceInitActivity.this) {
                    @Override
                    public void onComplete(String mResult) {
                        super.onComplete(mResult);
                        handleCardQueryResult(mResult);
                    }

                    @Override
                    public void onCode(String mCode, String mError) {
                        super.onCode(mCode, mError);
                        // The error code, not the message, is passed on, so handleCardQueryResult
                        // checks success results and error codes against the same lists.
                        handleCardQueryResult(mCode);
                    }
                });
    }

    // 根据查卡结果跳转
    private void handleCardQueryResult(String mResult) {

        Intent intent = new Intent();
        LogChunker.logDebug(
                tag, "vfcCardQueryResult  code=" + mResult);
        // Results "3", "4" and "8" lead to the open-card flow: "4" with hceInstid "10000031" goes
        // through submitRealName first, while "4" with any other id opens the next activity
        // directly.
        boolean isNeedQueryUserInfo = "3".equals(mResult) || "4".equals(mResult) || "8".equals(mResult);
        if (isNeedQueryUserInfo) {
            if ("10000031".equals(hceInstid)) {
                submitRealName();
            } else {
                HceInitActivity.this.openNextActivity();
            }

            return;
        }

        // Any value matched by neither list, such as "0", falls through to HceMainActivity with
        // the full set of extras.
        boolean isFailed = "001".equals(mResult) || "004".equals(mResult) || "999999".equals(mResult);
        if (isFailed) {
            showErrorLayout();
        } else {
            isNfcAvailable();
            intent.setClass(HceInitActivity.this, HceMainActivity.class);
            intent.putExtra("locationCitycode", locationCitycode);
            intent.putExtra("locationCityname", locationCityname);
            intent.putExtra("phone", phone);
            intent.putExtra("userid", prefUtil.getValue(HceConstants.USER_ID_KEY,""));
            intent.putExtra("accountToken", accountToken);
            intent.putExtra("INSTID_HCE",hceInstid);
            intent.putExtra("MCHNTID_HCE",hceMchntid);
            intent.putExtra("INSTID_Account",accountInstid);
            intent.putExtra("MCHNTID_Account",accountMchntid);
            intent.putExtra("intoType", "2");
            startActivity(intent);
            HceInitActivity.this.overridePendingTransition(R.anim.activity_enter, R.anim.activity_exit);
            navigator.finishWithTransition(this);
        }

    }

    /**
     * 处理登录结果，保存登录信息后初始化HCE并查询卡片
     */
    private void handleLoginResult(String result) {
        // The login response is parsed from JSON into LoginInfo, and the user id and token taken
        // from it become the new session values.
        LoginInfo mLoginInfo = new Gson().fromJson(result, LoginInfo.class);
        userId = mLoginInfo.getUser_id();
        mLoginInfo.setUser_id(userId);
        accountToken = mLoginInfo.getToken();
        // Preferences are written before initAndQueryCard, because initHceApi and queryCard read
        // the user id and token from them, not from the fields.
        saveLoginPrefs();
        initAndQueryCard();
    }

    private void checkLoginState() {
        // Without an openid there is nothing to compare or log in with, so the activity just
        // closes.
        if (TextUtils.isEmpty(openid)) {
            finish();
            return;
        }

        // 上次登录保存的openid
        String lastOpenId= prefUtil.getValue(HceConstants.OPEN_ID_KEY,"");

        // Three cases: no saved openid means first use, so log in; the same openid reuses the
        // saved session; a different openid clears the card and then logs in.
        if (TextUtils.isEmpty(lastOpenId)) {
            login();
        }else if(openid.equals(lastOpenId)) {
            String uid = prefUtil.getValue(HceConstants.USER_ID_KEY,"");

            // The vQuery state for the saved user id decides the shortcut: 0 opens HceMainActivity
            // with only the user id and intoType, skipping init and the card query, while any
            // other state re-initialises and queries the card.
            int loginState = hceSdkApi.vQuery(uid).getState();
            if (loginState == 0) {
                Intent intent = new Intent();
                intent.setClass(this, HceMainActivity.class);
                intent.putExtra("userid", uid);
                intent.putExtra("intoType", "2");
                startActivity(intent);
                navigator.finishWithTransition(this);
            } else {
                initAndQueryCard();
            }
        } else {
            cleanCard();
        }
    }

    private void showErrorLayout() {
        // Posting to the main looper lets callers on any thread switch the panels, since Android
        // view changes must run on the UI thread.
        new Handler(Looper.getMainLooper())
                .post(new Runnable() {
                    @Override
                    public void run() {
                        updateLayout.setVisibility(View.GONE);
                        errorLayout.setVisibility(View.VISIBLE);
                    }
                });
    }

    private void readIntentExtras() {
        Intent intent = this.getIntent();
        Bundle bundle = intent.getExtras();
        // With no extras at all every field stays null; startInitService still runs, and
        // checkLoginState then finishes the activity because openid is empty.
        if (bundle != null) {
            locationCitycode = bundle.getString("locationCitycode");
            locationCityname = bundle.getString("locationCityname");
            phone = bundle.getString("phone");
            openid = bundle.getString("openid");
            hceInstid = bundle.getString("INSTID_HCE", "");
            hceMchntid = bundle.getString("MCHNTID_HCE", "");
            accountInstid=bundle.getString("INSTID_Account");
            accountMchntid=bundle.getString("MCHNTID_Account");
        }
        // The service is started before the login check, so it runs whichever branch
        // checkLoginState takes, including the early finish.
        startInitService();
        checkLoginState();
    }

    /**
     * 启动初始化服务
     */
    private void startInitService() {
        // The service receives only the account ids and the city code, not the HCE ids or the user
        // id.
        Intent mIntent = new Intent(HceInitActivity.this,GetInitService.class);
        mIntent.putExtra("INSTID_Account",accountInstid);
        mIntent.putExtra("MCHNTID_Account",accountMchntid);
        mIntent.putExtra("locationCitycode",locationCitycode);
        startService(mIntent);
    }

    /**
     * 检查NFC状态是否可用
     */
    private boolean isNfcAvailable() {
        // The HceService class name is passed with the query; codes 13000 and 13002 count as
        // unavailable, and every other code counts as available.
        int nfcState = hceSdkApi.getNFCState(this, HceService.class.getCanonicalName());
        if (13000 == nfcState || 13002 == nfcState)
            return false;
        return true;
    }

    /**
     * 初始化HCE服务
     */
    private void initHceApi() {
        // User id and token come from preferences, so the SDK is set up with the last saved login
        // rather than the fields.
        GalnelinHceInfo info = new GalnelinHceInfo();
        info.setInstid(hceInstid);
        info.setMchntid(hceMchntid);
        info.setPhone(phone);
        info.setUserid(prefUtil.getValue(HceConstants.USER_ID_KEY,""));
        info.setLoginToken(prefUtil.getValue(HceConstants.ACCOUNT_TOKEN_KEY,""));
        hceSdkApi.initHceApi(this, info);
    }

    /**
     * 初始化HCE服务并查询卡片
     */
    private void initAndQueryCard() {
        // Within this call the SDK is initialised before the card query starts, and both read the
        // same saved ids.
        initHceApi();
        queryCard();
    }

    private void initViews() {
        navigator = ActivityNavigator.getInstance();
        navigator.init(this);

        prefUtil = SPrefUtil.getInstance(this);
        loadingBar = (ProgressBar) findViewById(R.id.loading_wait);
        loadingBar.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progressbar_gray));
        errorLayout = (LinearLayout) findViewById(R.id.activity_hce_init_error);
        updateLayout = (RelativeLayout) findViewById(R.id.activity_hce_init_updata);

        //创建商户业务 api
        galnelinApi = GalnelinHceApiFactory.getInstance(this);
        //创建HCE业务api
        hceSdkApi = HceSdkFactory.getInstance(this);
        requestClient = new HceApiClient(this);
        // The loading panel is visible as soon as the views exist, before the login check begins.
        showLoading();
    }

    private void checkRoot(){
        boolean isRoot = RootDetector.checkAndSaveRoot(prefUtil);
        if (isRoot) {
            AppUtils.showShortToast(this, this.getResources().getString(R.string.text_reminder_root));
        }
    }

    /**
     * 使用登录属性集合进行登录操作
     */
    private void login() {
        // A fresh client is created for every login, replacing the one built in initViews.
        requestClient = new HceApiClient(this);
        LoginInfo loginInfo = new LoginInfo();
        loginInfo.setInstid(accountInstid);
        loginInfo.setMchntid(accountMchntid);
        loginInfo.setOpenid(openid);
        loginInfo.setUsername(phone);
        // The device id comes from the HCE SDK and is sent together with the openid, with the
        // phone used as the username.
        loginInfo.setMobile_imei(hceSdkApi.getDeviceId(this));
        requestClient.login(loginInfo, new HceSdkCallback<String>(this) {
            @Override
            public void onComplete(String result) {
                super.onComplete(result);
                handleLoginResult(result);
            }

            @Override
            public void onCode(String code, String error) {
                super.onCode(code, error);
                LogChunker.logDebug(tag,"Login  code=" +
                        code + "  error=" + error);
                // Any login error leaves the user on the retry layout, and nothing is saved to
                // preferences.
                showErrorLayout();
            }
        });
    }

    private void setupRetryButton() {
        Button errorButton = (Button) findViewById(R.id.activity_hce_init_error_retry);
        AppUtils.setButtonBackground(this,errorButton);
        errorButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Retry repeats the start sequence but calls checkLoginState before
                // startInitService, the reverse of the first run.
                showLoading();
                checkLoginState();
                startInitService();

            }
        });
    }

    private void submitRealName() {
        Gson gson = new Gson();

        UserInfo mUserInfo = new UserInfo();
        // The identity fields come from preferences written elsewhere; any missing one is sent as
        // an empty string.
        String idCardNo = prefUtil.getValue(HceConstants.ID_CARD_NO_KEY,"");
        String trueName = prefUtil.getValue(HceConstants.TRUE_NAME_KEY,"");
        String phoneT = prefUtil.getValue(HceConstants.PHONE_KEY,"");
        mUserInfo.setIdenfiycardno(idCardNo);
        mUserInfo.setTruename(trueName);
        mUserInfo.setMobile(phoneT);

        byte[] plainText = gson.toJson(mUserInfo).getBytes();

        String rsaString = "";
        try {
            // The JSON bytes are RSA-encrypted with a public key built from
            // ConfigUtil.publicModulus, then Base64-encoded; if any step throws, rsaString stays
            // empty and the request is still sent with it.
            rsaString = RsaKeyFactory.encodeBase64(RsaKeyFactory.encrypt(
                    RsaKeyFactory.createPublicKey(ConfigUtil.publicModulus, "10001", 16), plainText));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RealNameInfo realNameInfo = new RealNameInfo();
        realNameInfo.setInstid(hceInstid);
        realNameInfo.setMchntid(hceMchntid);
        String useridT = prefUtil.getValue(HceConstants.USER_ID_KEY,"");
        realNameInfo.setMch_userid(useridT);
        realNameInfo.setVerifiedinfo(rsaString);
        // The only caller already requires this instid, so the city is set on every call it makes.
        if("10000031".equals(hceInstid)){
            realNameInfo.setCity("09918300");
        }
        requestClient.verifyRealName(realNameInfo, new HceSdkCallback<String>(this){
            @Override
            public void onComplete(String result) {
                super.onComplete(result);
                // The open-card screen starts only after a successful verification; an error shows
                // its message in a toast and then the retry layout.
                openNextActivity();
            }

            @Override
            public void onCode(String code, String error) {
                super.onCode(code, error);
                AppUtils.showShortToast(HceInitActivity.this,error);
                showErrorLayout();
            }
        });
    }

    /**
     * Saving the openid lets the next run compare it in checkLoginState, and the user id and token
     * saved here are what initHceApi and queryCard read.
     */
    private void saveLoginPrefs() {
        //保存成登录成功得token以及当前的用户id
        prefUtil.setValue(HceConstants.OPEN_ID_KEY,openid);
        prefUtil.setValue(HceConstants.USER_ID_KEY,userId);
        prefUtil.setValue(HceConstants.ACCOUNT_TOKEN_KEY,accountToken);
        prefUtil.setValue(HceConstants.PHONE_KEY,phone);
    }

    private void setupWindow() {
        requestWindowFeature(Window.FEATURE_NO_TITLE); //去掉标题栏
        // On Lollipop and later the content is laid out behind transparent status and navigation
        // bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window w = getWindow();
            w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            w.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.setStatusBarColor(Color.TRANSPARENT);
            w.setNavigationBarColor(Color.TRANSPARENT);
        }
    }
}
