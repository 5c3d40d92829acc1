/*
 * Shows an entry page for opening a card on the phone through host card emulation. It fills a
 * guide image and up to three tip rows from a JSON record cached in preferences, reads nine
 * session values from the launching intent, and forwards them to WebActivity. onCreate runs
 * initViews, loadCardInfo and bindListeners in that order. initViews must come first, because
 * loadCardInfo writes into the views it looks up and the listeners use the SDK handle it creates.
 * The open button requires the agreement box and a usable NFC state, and the page registers itself
 * with the shared ActivityNavigator and removes itself on back or destroy.
 */
package com.brabetix.baseview.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.tool.retain.SPrefUtil;
import com.brabetix.baseview.R;
import com.brabetix.baseview.module.LittleImg;
import com.brabetix.baseview.module.OpenCardIconInfo;
import com.brabetix.baseview.service.HceService;
import com.galnelin.hce.sdk.galnelin.HceSdkApi;
import com.galnelin.hce.sdk.galnelin.HceSdkFactory;

import unnamed.HceApiPaths;
import unnamed.HceConstants;
import unnamed.ToastHelper;
import unnamed.ActivityNavigator;
import unnamed.AppUtils;

public class HceOpenActivity extends Activity {


    private String tag = HceOpenActivity.class.getSimpleName();
    /**
     * SDK handle created in initViews; the open-button listener and isHceSupported both ask it for
     * the NFC state.
     */
    private HceSdkApi hceApi;
    private Gson gson = new Gson();

    private CheckBox agreeCheck;
    private TextView titleText;
    private Dialog dialog;

    private ImageView mainImage;
    private ImageView tip1Image;
    private ImageView tip2Image;
    private ImageView tip3Image;
    private TextView tip1Text;
    private TextView tip1Details;
    private TextView tip2Text;
    private TextView tip2Details;
    private TextView tip3Text;
    private TextView tip3Details;
    private TextView tipTitle;
    private TextView tipContent;
    private TextView supportCitys;
    private TextView agreeText;

    /**
     * Last card layout record parsed by loadCardInfo; null when the preference is absent or empty,
     * because Gson returns null for an empty string.
     */
    private OpenCardIconInfo iconInfo;

    /**
     * These institution and merchant identifiers and the fields below come from the launching
     * intent's extras and are passed unchanged to every WebActivity launch; all stay null when the
     * intent has no extras.
     */
    public String instIdHce;
    public String mchntIdHce;
    public String instIdAccount;
    public String mchntIdAccount;
    private String locationCityCode;//定位实体机当前城市代码
    private String locationCityName;//定位实体机当前城市名称
    private String userId;//用户身份ID
    private String phone;//手机号
    private String accountToken;//登陆口令

    private ActivityNavigator cardFlow;
    /**
     * Preferences wrapper assigned in onCreate before initViews, which reads the product name and
     * H5 base URL from it.
     */
    private SPrefUtil prefs;


    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // The page is also removed in onDestroy, so the back path calls removeActivity twice for
        // the same instance.
        cardFlow.removeActivity(this);
    }

    @Override
    protected void onDestroy() {
        cardFlow.removeActivity(this);
        super.onDestroy();
    }

    /**
     * 返回H5界面的参数
     * @param url 页面地址
     * @return 页面参数
     */
    private Bundle buildWebBundle(String url) {
        // Uses the same key names that loadCardInfo reads from this page's own intent, so the
        // session values travel from page to page under one naming scheme, with the target address
        // added under "url".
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
        // An absent key yields the empty default, which parses to null, so showIconInfo is skipped
        // and the layout's own images stay in place.
        String iconInfoStr = prefs.getValue(HceConstants.OPEN_CARD_ICON_KEY, "");
        OpenCardIconInfo iconInfo = gson.fromJson(iconInfoStr, OpenCardIconInfo.class);
        this.iconInfo = iconInfo;
        if(iconInfo != null) {
            showIconInfo(iconInfo);
        }

        // Extras are read after the icon record; a launch without extras leaves all nine session
        // fields null, and they are forwarded as null.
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

        // The city-list link is shown only for this exact institution identifier; calling equals
        // on the literal keeps a null identifier from throwing.
        if("10000030".equals(instIdHce))
            supportCitys.setVisibility(View.VISIBLE);
    }

    // 13000：不支持NFC，13002：不支持HCE
    private boolean isHceSupported() {
        // Returns false only for the two codes named above; any other state counts as supported.
        int flag = hceApi.getNFCState(HceOpenActivity.this, HceService.class.getCanonicalName());
        return 13000 != flag && 13002 != flag;
    }

    private void initViews() {
        try {
            // Registers this page with the shared navigator. onBackPressed or onDestroy removes it again.
            cardFlow = ActivityNavigator.getInstance();
            cardFlow.addActivity(this);

            AppUtils.setupStatusBar(this);

            this.agreeCheck = (CheckBox) findViewById(R.id.activity_hce_open_agree);

            mainImage = (ImageView) findViewById(R.id.activity_hce_open_mainImage);
            supportCitys = (TextView) findViewById(R.id.activity_hce_open_support_citys);

            tip1Image = (ImageView) findViewById(R.id.activity_hce_open_tip1_image);
            tip2Image = (ImageView) findViewById(R.id.activity_hce_open_tip2_image);
            tip3Image = (ImageView) findViewById(R.id.activity_hce_open_tip3_image);
            tip1Text = (TextView) findViewById(R.id.activity_hce_open_tip1_text);
            tip2Text = (TextView) findViewById(R.id.activity_hce_open_tip2_text);
            tip3Text = (TextView) findViewById(R.id.activity_hce_open_tip3_text);
            tip1Details = (TextView) findViewById(R.id.activity_hce_open_tip1_details);
            tip2Details = (TextView) findViewById(R.id.activity_hce_open_tip2_details);
            tip3Details = (TextView) findViewById(R.id.activity_hce_open_tip3_details);
            tipTitle = (TextView) findViewById(R.id.activity_hce_open_tip_title);
            tipContent = (TextView) findViewById(R.id.activity_hce_open_tip_content);
            agreeText = (TextView) findViewById(R.id.activity_hce_open_agree_text);

            titleText = (TextView) findViewById(R.id.tv_activity_title);


            // A non-empty stored product name wins; otherwise the hce_main_title string is used.
            // Example: a stored name X gives the tip line "开通X，手机秒变公交卡" and the link text
            // "《X用户协议》".
            String PRODUCT_TITLE_KEY;
            if (TextUtils.isEmpty(prefs.getValue(HceConstants.PRODUCT_NAME_KEY, ""))) {
                PRODUCT_TITLE_KEY = getResources().getString(R.string.hce_main_title);
            } else
                PRODUCT_TITLE_KEY = prefs.getValue(HceConstants.PRODUCT_NAME_KEY, "");

            titleText.setText(PRODUCT_TITLE_KEY);
            tipTitle.setText(PRODUCT_TITLE_KEY);
            tipContent.setText("开通" + PRODUCT_TITLE_KEY + "，手机秒变公交卡");
            agreeText.setText("《" + PRODUCT_TITLE_KEY + "用户协议" + "》");
            findViewById(R.id.lay_title_bottom_line).setVisibility(View.GONE);

            // Set at the end of the try block, so both assignments happen only when every earlier
            // lookup and text update succeeded.
            hceApi = HceSdkFactory.getInstance(this);
            // baseUrl is a static field, and it is assigned here before any listener can ask
            // HceApiPaths for an address.
            HceApiPaths.baseUrl = prefs.getValue(HceConstants.H5_KEY, "");

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    private void bindListeners() {
        Button button = (Button) findViewById(R.id.activity_hce_open_button);
        AppUtils.setButtonBackground(this, button);
        findViewById(R.id.activity_hce_open_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: agreement box first, then NFC state. Only a checked box and
                // a state other than 13000 or 13002 open WebActivity at the API root address.
                if (agreeCheck.isChecked()) {

                    // The state is queried on every tap rather than cached, so each tap acts on
                    // the SDK's current answer.
                    int nfcState = hceApi.getNFCState(HceOpenActivity.this, HceService.class.getCanonicalName());

                    ToastHelper toastHelper = new ToastHelper();

                    // 13000：不支持NFC，13002：不支持HCE
                    if (13000 == nfcState)
                        toastHelper.showToast(HceOpenActivity.this, getResources().getString(R.string.nfcnotsupper), Toast.LENGTH_SHORT);
                    else if (13002 == nfcState)
                        toastHelper.showToast(HceOpenActivity.this, getResources().getString(R.string.hcenotsupper), Toast.LENGTH_SHORT);
                    else {
                        Intent openCardIntent = new Intent(HceOpenActivity.this, WebActivity.class);
                        Bundle data = buildWebBundle(HceApiPaths.getApiRootUrl());
                        openCardIntent.putExtras(data);
                        startActivity(openCardIntent);
                    }
                } else
                    AppUtils.showShortToastRes(HceOpenActivity.this, R.string.agree_checkBox_tip);
            }
        });

        findViewById(R.id.tv_hce_main_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HceOpenActivity.this.onBackPressed();
            }
        });

        //点击《用户协议》
        findViewById(R.id.activity_hce_open_agree_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The agreement link opens WebActivity without checking the box, so the user can
                // read the terms before agreeing.
                Intent openCardIntent = new Intent(HceOpenActivity.this, WebActivity.class);
                Bundle data = buildWebBundle(HceApiPaths.getAgreementUrl());
                openCardIntent.putExtras(data);
                startActivity(openCardIntent);
            }
        });

        //点击应用城市
        supportCitys.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds its bundle inline with the same session fields plus type "1". The url is
                // put with putExtra before putExtras; because this bundle has no "url" key, the
                // merge keeps the city-list address.
                Intent openCardIntent=new Intent(HceOpenActivity.this,WebActivity.class);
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
    }

    /**
     * Fills only as many tip rows as the array has entries, and rows beyond its length keep their
     * layout content. Example: two entries fill rows 1 and 2 and leave row 3 untouched.
     */
    private void showIconInfo(OpenCardIconInfo iconInfo) {
        if (iconInfo != null) {
            try {
                // A null little-image array counts as empty, so the guide image still loads.
                LittleImg littleImgs[] = iconInfo.getLittle_img();
                int ldLen = littleImgs == null ? 0 : littleImgs.length;

                Glide.with(this)
                        .load(iconInfo.getGuide_image())
                        .error(getResources().getDrawable(R.mipmap.default_loading_background))
                        .into(mainImage);

                // One default drawable serves as the error image for all three tip rows.
                Drawable defaultImage = getResources().getDrawable(R.mipmap.default_icon_loading);

                // Rows are filled from third to first. Row 1 needs only ldLen > 0, and the >= 3
                // and >= 2 checks guard the higher indexes, so a short array is never read past
                // its end.
                if (ldLen > 0) {
                    if (ldLen >= 3) {
                        Glide.with(this)
                                .load(littleImgs[2].getImg())
                                .error(defaultImage)
                                .into(tip3Image);
                        tip3Text.setText(littleImgs[2].getImg_describe());
                        tip3Details.setText(littleImgs[2].getSubtitle());
                    }

                    if (ldLen >= 2) {
                        Glide.with(this)
                                .load(littleImgs[1].getImg())
                                .error(defaultImage)
                                .into(tip2Image);
                        tip2Text.setText(littleImgs[1].getImg_describe());
                        tip2Details.setText(littleImgs[1].getSubtitle());
                    }

                    Glide.with(this)
                            .load(littleImgs[0].getImg())
                            .error(defaultImage)
                            .into(tip1Image);
                    tip1Text.setText(littleImgs[0].getImg_describe());
                    tip1Details.setText(littleImgs[0].getSubtitle());
                }
            } catch (Exception ex) {
                // Any failure, such as a null entry, is printed and stops the rows not yet filled.
                // Because filling runs from row 3 down, those are the lower rows.
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 去掉Activity的标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // requestWindowFeature must come before setContentView, and the views exist only after
        // this call, so initViews has to follow it.
        setContentView(R.layout.activity_hce_open);

        prefs = SPrefUtil.getInstance(this);
        initViews();
        loadCardInfo();
        bindListeners();
    }
}
