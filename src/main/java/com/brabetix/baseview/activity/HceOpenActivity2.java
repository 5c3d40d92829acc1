/*
 * Shows an entry page for opening a card, with the same session passing, agreement check and NFC
 * gating as HceOpenActivity, plus a timed card animation and a GIF play control. onCreate makes
 * the status bar transparent, loads activity_hce_open2, creates the SDK handle and preferences,
 * then runs initViews, loadCardInfo, bindListeners and initAnimations. Three seconds later a Timer
 * fires AnimationTask, which posts message 1 to the main-thread Handler to shrink the card and
 * collapse its background. Message 2 carries a GifDrawable to a worker thread that waits four
 * seconds and sends it back as message 3, which shows the play row and plays the GIF once.
 * onDestroy cancels the timer and removes the page from the navigator.
 */
package com.brabetix.baseview.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.google.gson.Gson;
import com.tool.retain.SPrefUtil;
import com.brabetix.baseview.R;
import com.brabetix.baseview.module.OpenCardIconInfo;
import com.brabetix.baseview.service.HceService;
import com.galnelin.hce.sdk.galnelin.HceSdkApi;
import com.galnelin.hce.sdk.galnelin.HceSdkFactory;

import java.util.Timer;
import java.util.TimerTask;

import unnamed.HceApiPaths;
import unnamed.HceConstants;
import unnamed.ToastHelper;
import unnamed.ActivityNavigator;
import unnamed.AppUtils;

public class HceOpenActivity2 extends Activity {


    private String tag = "HceOpenActivity";
    private HceSdkApi hceApi;
    private Gson gson = new Gson();

    private CheckBox agreeCheck;
    private TextView titleText;
    private Dialog dialog;

    private ImageView mainImage;
    private ImageView tip1Image;
    private ImageView tip2Image;
    private ImageView tip3Image;
    private TextView tip1Title;
    private TextView tip1Details;
    private TextView tip2Title;
    private TextView tip2Details;
    private TextView tip3Title;
    private TextView tip3Details;
    private TextView tipTitle;
    private TextView supportCitys;
    private TextView agreeText;
    /**
     * Play row made visible by message 3; tapping it replays the stored gifDrawable.
     */
    private LinearLayout playLayout;

    private OpenCardIconInfo iconInfo;

    public String instIdHce;
    public String mchntIdHce;
    public String instIdAccount;
    public String mchntIdAccount;
    private String locationCityCode;//定位实体机当前城市代码
    private String locationCityName;//定位实体机当前城市名称
    private String userId;//用户身份ID
    private String phone;//手机号
    private String accountToken;//登陆口令
    /**
     * GIF delivered by the latest message 3; while it is still null, the play row's click does
     * nothing.
     */
    private GifDrawable gifDrawable;

    /**
     * One Timer, created with the activity and cancelled in onDestroy; after cancel it accepts no
     * new tasks.
     */
    private Timer timer = new Timer();
    public AnimationSet showAnimation;  //图片逐渐缩放至固定位置动画
    public AnimationSet hideAnimation; //顶部图片消失动画
    private ImageView cardImageBg;
    /**
     * The only pending animation task; initAnimations cancels it before scheduling a replacement.
     */
    private AnimationTask timerTask;
    private ImageView cardImage;
    private ActivityNavigator cardFlow;
    /**
     * Runs on the Timer's background thread, so it only posts message 1 and leaves the view work
     * to the handler on the main thread.
     */
    public class AnimationTask extends TimerTask {
        @Override
        public void run() {
            handler.sendEmptyMessage(1);
        }
    }

    /**
     * Built with the no-argument constructor during activity construction, so it binds to the main
     * thread's looper; every case touches views and must run there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // Both sets keep their end state (fillAfter), so the card stays shrunk and the
                    // background stays collapsed after the second.
                    cardImage.startAnimation(showAnimation);
                    cardImageBg.startAnimation(hideAnimation);
                    break;
                case 2:
                    // Message 2 does not play the GIF at once; postGifDelayed sends the same
                    // drawable back as message 3 after four seconds.
                    GifDrawable drawable = (GifDrawable) msg.obj;
                    postGifDelayed(drawable);
                    break;
                case 3:
                    playLayout.setVisibility(View.VISIBLE);
                    gifDrawable = (GifDrawable) msg.obj;
                    playGif(gifDrawable);
                    break;
            }
        }
    };



    private SPrefUtil prefs;


    /**
     * Schedules one AnimationTask 3000 ms ahead, cancelling any earlier task so repeated calls
     * leave a single pending run. It then builds both sets synchronously, so they exist long
     * before message 1 uses them.
     */
    private void initAnimations(){

        try {
            if(timer != null) {
                if(timerTask != null) {
                    timerTask.cancel();
                }
                timerTask = new AnimationTask();
                timer.schedule(timerTask, 3000);
            }

        } catch(Exception ex) {
            ex.printStackTrace();
        }

        showAnimation = new AnimationSet(false);
        AlphaAnimation animation = new AlphaAnimation(1,0);
        animation.setDuration(1000);
        animation.setFillAfter(true);

        // Shrinks the card to a quarter in both axes over 1000 ms, pivoting on its bottom-left
        // corner (x 0, y 1 relative to itself). Example: a 400x240 view ends as 100x60 anchored at
        // that corner.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1,0.25f,1,0.25f,Animation.RELATIVE_TO_SELF,0.0f,Animation.RELATIVE_TO_SELF,1f);
        scaleAnimation.setDuration(1000);
        showAnimation.addAnimation(scaleAnimation);
        showAnimation.setFillAfter(true);


        // Keeps the width (1 to 1) and collapses the height from 1 to 0 about the bottom-right
        // pivot, so the background folds down onto its bottom edge in 1000 ms.
        hideAnimation = new AnimationSet(true);
        ScaleAnimation hideScaleAnimation = new ScaleAnimation(1,1,1,0,Animation.RELATIVE_TO_SELF,1.0f,Animation.RELATIVE_TO_SELF,1.0f);
        hideScaleAnimation.setDuration(1000);
        hideAnimation.addAnimation(hideScaleAnimation);
        hideAnimation.setFillAfter(true);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The removal is repeated in onDestroy, so the back path calls removeActivity twice.
        cardFlow.removeActivity(this);
    }

    /**
     * 返回H5界面的参数
     * @param url 页面地址
     * @return 页面参数
     */
    private Bundle buildWebBundle(String url) {
        // Key names match those loadCardInfo reads, so session values pass on unchanged, with the
        // target address under "url".
        Bundle data = new Bundle();
        data.putString("INSTID_HCE", instIdHce);
        data.putString("MCHNTID_HCE", mchntIdHce);
        data.putString("INSTID_Account", instIdAccount);
        data.putString("MCHNTID_Account", mchntIdAccount);
        data.putString("locationCitycode", locationCityCode);
        data.putString("locationCityname", locationCityName);
        data.putString("phone", phone);
        data.putString("userid",userId);
        data.putString("accountToken", accountToken);
        data.putString("url", url);
        return data;
    }

    private void loadCardInfo() {

        // The parsed record is kept in iconInfo; an absent or empty preference parses to null and
        // skips showIconInfo.
        String iconInfoStr = prefs.getValue(HceConstants.OPEN_CARD_ICON_KEY, "");
        OpenCardIconInfo iconInfo = gson.fromJson(iconInfoStr, OpenCardIconInfo.class);
        this.iconInfo = iconInfo;
        if(iconInfo != null) showIconInfo(iconInfo);

        // A launch without extras leaves all nine session fields null, and they are forwarded as
        // null.
        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            instIdHce = bundle.getString("INSTID_HCE");
            mchntIdHce = bundle.getString("MCHNTID_HCE");
            locationCityCode = bundle.getString("locationCitycode");
            locationCityName = bundle.getString("locationCityname");
            phone = bundle.getString("phone");
            userId = bundle.getString("userid");
            accountToken = bundle.getString("accountToken");
            instIdAccount = bundle.getString("INSTID_Account");
            mchntIdAccount = bundle.getString("MCHNTID_Account");
        }

        // Shown only for this exact institution identifier; equals on the literal tolerates a null
        // identifier.
        if("10000030".equals(instIdHce))
            supportCitys.setVisibility(View.VISIBLE);
    }

    // 13000：不支持NFC，13002：不支持HCE
    private boolean isHceSupported() {
        // False only for the two codes named above; any other state counts as supported.
        int flag = hceApi.getNFCState(HceOpenActivity2.this, HceService.class.getCanonicalName());
        return 13000 != flag && 13002 != flag;
    }

    /**
     * Sets no title views; the product name, taken from preferences or the hce_main_title string
     * when empty, only feeds the agreement link text.
     */
    private void initViews() {
        try {

            // Registers this page with the shared navigator. onBackPressed or onDestroy removes it again.
            cardFlow = ActivityNavigator.getInstance();
            cardFlow.addActivity(this);

            this.agreeCheck = (CheckBox) findViewById(R.id.activity_hce_open_agree);

            mainImage = (ImageView) findViewById(R.id.activity_hce_open_mainImage);
            supportCitys = (TextView) findViewById(R.id.activity_hce_open_support_citys);

            tip1Image = (ImageView) findViewById(R.id.activity_hce_open_tip1_image);
            tip2Image = (ImageView) findViewById(R.id.activity_hce_open_tip2_image);
            tip3Image = (ImageView) findViewById(R.id.activity_hce_open_tip3_image);
            tip1Title = (TextView) findViewById(R.id.activity_hce_open_tip1_title);
            tip2Title = (TextView) findViewById(R.id.activity_hce_open_tip2_title);
            tip3Title = (TextView) findViewById(R.id.activity_hce_open_tip3_title);
            playLayout = (LinearLayout) findViewById(R.id.activity_hce_open_play);
            tip1Details = (TextView) findViewById(R.id.activity_hce_open_tip1_details);
            tip2Details = (TextView) findViewById(R.id.activity_hce_open_tip2_details);
            tip3Details = (TextView) findViewById(R.id.activity_hce_open_tip3_details);
            tipTitle = (TextView) findViewById(R.id.activity_hce_open_tip_title);
            agreeText = (TextView) findViewById(R.id.activity_hce_open_agree_text);


            String PRODUCT_TITLE_KEY;
            if (TextUtils.isEmpty(prefs.getValue(HceConstants.PRODUCT_NAME_KEY, ""))) {
                PRODUCT_TITLE_KEY = getResources().getString(R.string.hce_main_title);
            } else
                PRODUCT_TITLE_KEY = prefs.getValue(HceConstants.PRODUCT_NAME_KEY, "");

            // Example: a stored product name X gives the link text "《X用户协议》".
            agreeText.setText("《" + PRODUCT_TITLE_KEY + "用户协议" + "》");

            // Assigned last in the try, so the static base address is set only when every earlier
            // lookup succeeded.
            HceApiPaths.baseUrl = prefs.getValue(HceConstants.H5_KEY, "");

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }



    private void bindListeners() {
        Button button = (Button) findViewById(R.id.activity_hce_open2_button);
        AppUtils.setButtonBackground(this, button);
        findViewById(R.id.activity_hce_open2_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Agreement box first, then NFC state; only a checked box and a state other than
                // 13000 or 13002 open the API root page.
                if (agreeCheck.isChecked()) {

                    // hceApi is created in onCreate before initViews here, so it does not depend
                    // on the view lookups succeeding.
                    int nfcState = hceApi.getNFCState(HceOpenActivity2.this, HceService.class.getCanonicalName());

                    ToastHelper toastHelper = new ToastHelper();

                    // 13000：不支持NFC，13002：不支持HCE
                    if (13000 == nfcState)
                        toastHelper.showToast(HceOpenActivity2.this, getResources().getString(R.string.nfcnotsupper), Toast.LENGTH_SHORT);
                    else if (13002 == nfcState)
                        toastHelper.showToast(HceOpenActivity2.this, getResources().getString(R.string.hcenotsupper), Toast.LENGTH_SHORT);
                    else {
                        Intent openCardIntent = new Intent(HceOpenActivity2.this, WebActivity.class);
                        Bundle data = buildWebBundle(HceApiPaths.getApiRootUrl());
                        openCardIntent.putExtras(data);
                        startActivity(openCardIntent);
                    }
                } else
                    AppUtils.showShortToastRes(HceOpenActivity2.this, R.string.agree_checkBox_tip);
            }
        });

        findViewById(R.id.tv_hce_main_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HceOpenActivity2.this.onBackPressed();
            }
        });

        //点击《用户协议》
        findViewById(R.id.activity_hce_open_agree_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent openCardIntent = new Intent(HceOpenActivity2.this, WebActivity.class);
                Bundle data = buildWebBundle(HceApiPaths.getAgreementUrl());
                openCardIntent.putExtras(data);
                startActivity(openCardIntent);
            }
        });

        //点击应用城市
        supportCitys.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same fields as buildWebBundle plus type "1". The url goes in by putExtra first
                // and survives putExtras, because the bundle has no "url" key.
                Intent openCardIntent=new Intent(HceOpenActivity2.this,WebActivity.class);
                Bundle data = new Bundle();
                data.putString("INSTID_HCE", instIdHce);
                data.putString("MCHNTID_HCE", mchntIdHce);
                data.putString("INSTID_Account", instIdAccount);
                data.putString("MCHNTID_Account", mchntIdAccount);
                data.putString("locationCitycode", locationCityCode);
                data.putString("locationCityname", locationCityName);
                data.putString("phone", phone);
                data.putString("userid",userId);
                data.putString("accountToken", accountToken);
                data.putString("type", "1");
                openCardIntent.putExtra("url",HceApiPaths.getSupportCitysUrl());
                openCardIntent.putExtras(data);
                startActivity(openCardIntent);
            }
        });

        // Replays the GIF stored by message 3; before one arrives, gifDrawable is null and playGif
        // returns without action.
        findViewById(R.id.activity_hce_open_play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playGif(gifDrawable);
            }
        });
    }

    private void showIconInfo(OpenCardIconInfo iconInfo) {
    }

    /**
     * Only on API 21 and above: the layout extends under the status bar, the bar is made
     * transparent, and LIGHT_STATUS_BAR asks for dark icons.
     */
    private void setupFullscreen() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 布局延伸到状态栏下，状态栏透明并使用深色图标
            View decorView = getWindow().getDecorView();
            int options = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(options);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }
    /**
     * The loop count is set to 1 before start, so each call plays the animation once and stops.
     * The Throwable catch also absorbs Errors raised by the drawable.
     */
    private void playGif(GifDrawable gifDrawable) {
        if (null != gifDrawable) {
            try {
                gifDrawable.setLoopCount(1);
                gifDrawable.start();
            } catch (Exception e) {
                e.printStackTrace();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Each call starts a new thread that sleeps 4000 ms and then posts message 3 with the same
     * drawable. An interrupted sleep is printed and the message is sent early. Routing through the
     * handler keeps case 3's view work on the main thread.
     */
    private void postGifDelayed(final GifDrawable gifDrawable) {
        try {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(4000);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    handler.obtainMessage(3, gifDrawable).sendToTarget();
                }
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 去掉Activity的标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Window flags are set before setContentView. The card views are looked up here rather
        // than in initViews, and prefs is assigned before initViews reads it.
        setupFullscreen();
        setContentView(R.layout.activity_hce_open2);
        cardImageBg = (ImageView) findViewById(R.id.activity_hce_open_card_image_bg);
        cardImage = (ImageView) findViewById(R.id.activity_hce_open_card_image);
        hceApi = HceSdkFactory.getInstance(this);
        prefs = SPrefUtil.getInstance(this);
        initViews();
        loadCardInfo();
        bindListeners();
        // Called last, so the three-second timer starts only after views, data and listeners are
        // in place.
        initAnimations();
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer first drops an AnimationTask that has not run yet, so it cannot
        // post message 1 once the page is gone.
        timer.cancel();
        cardFlow.removeActivity(this);
        super.onDestroy();
    }
}
