/*
 * Shows the signed-in user's real-name verification status and lets them start face verification
 * from it. onCreate builds the views, binds clicks and queries the server, and the query result is
 * kept in queryResp, which refreshViews turns into the name, masked ID, avatar and status rows.
 * Tapping a row starts authentication through authCallback only while the flag is low enough. The
 * authentication result leads to requestBizToken, which launches the real-name service only when
 * the flag equals 5. Returning from any activity re-runs the query without changing what is passed
 * to the subscriber, so queryResp always reflects the latest successful response.
 */
package com.pellato.usercenter.realname;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.res.http.bean.realname.RealNameGetBizTokenReq;
import com.common.res.http.bean.realname.RealNameGetBizTokenResp;
import com.common.res.service.realname.IRealNameService;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.bean.realname.QueryRealNameResp;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;
import com.pellato.base.widget.ScaleHeightImageView;
import com.pellato.base.widget.round.RoundedImageView;
import com.pellato.usercenter.R;

import java.util.HashMap;
import java.util.Map;

import unnamed.UserCenterApiService;
import unnamed.FaceDetectService;
import unnamed.ImageLoader;
import rx.Observable;
import unnamed.PhotoUploader;
import unnamed.RealNameApi;
import unnamed.SafeClickListener;
import unnamed.ServiceRouter;
import unnamed.UserManager;

/**
 * Registered with ARouter under this path, so other modules can open the screen without
 * referencing the class.
 */
@Route(path = "/usercenter/RealNameResultActivity")
public class RealNameResultActivity extends BaseActivity {
    public static final String TAG = "RealNameResultActivity";
    private FrameLayout backLayout;
    private ScaleHeightImageView bgImage;
    /**
     * Built in onCreate before any query can finish, so loadUserAvatar can always use it to turn
     * the stored avatar key into a URL.
     */
    private PhotoUploader urlHelper;
    /**
     * Replaced on every queryRealName3 call. Clicks need a non-null queryResp, which only a query
     * started after this assignment can set, so the callback exists whenever a click uses it.
     */
    private FaceDetectService authCallback;//人脸识别回调
    /**
     * Holds the latest biz-token request; requestBizToken unsubscribes the previous one before
     * starting another.
     */
    private BaseSubscriber<RealNameGetBizTokenResp> tokenSubscriber;
    private IRealNameService realNameService;
    private RoundedImageView userImage;
    private TextView userNameText;
    private TextView idText;
    private TextView blackTips;
    private Integer modeCode = 66;
    private TextView blackTipsInfo;
    private LinearLayout toPicLayout;
    private LinearLayout toVideoLayout;
    private TextView toPicTips;
    private TextView faceTips;
    private View toPicArrow;
    private View faceArrow;
    private TextView jmkText;
    private TextView ccpText;
    private TextView sqText;
    /**
     * Latest query response, null until the first query succeeds; while it is null, clicks, token
     * requests and refreshViews all do nothing.
     */
    private QueryRealNameResp queryResp;
    private BaseSubscriber<QueryRealNameResp> querySubscriber;

    /**
     * Starts the screen with no extras; the activity reads nothing from its intent.
     */
    public static void start(BaseActivity context) {
        Intent intent = new Intent(context, RealNameResultActivity.class);
        context.startActivity(intent);
    }

    private SafeClickListener clickListener = new SafeClickListener() {
        @Override
        public void onSafeClick(View v) {
            if (v == backLayout) {
                finish();
            } else if (v == toVideoLayout) {
                // The video row starts authentication in mode 66 only while the flag is below 2.
                if (queryResp != null && queryResp.getReal_name_flag() < 2) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("MODE", 66);
                    map.put("SUBJECT", "实名认证");
                    authCallback.startAuth(map);
                }
            } else if (v == toPicLayout) {
                // The photo row uses mode 64 and is stricter, acting only while the flag is below
                // 1.
                if (queryResp != null && queryResp.getReal_name_flag() < 1) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("MODE", 64);
                    map.put("SUBJECT", "实名认证");
                    authCallback.startAuth(map);
                }
            }
        }
    };

    /**
     * The show value is handed to BaseSubscriber: onCreate passes true, onActivityResult passes
     * false.
     */
    private void queryRealName3(boolean show) {
        // The success value is ignored, so any authentication result leads to a token request,
        // which then filters on the current flag.
        authCallback = new FaceDetectService() {
            @Override
            public void onAuthResult(boolean success) {
                requestBizToken();
            }
        };
        // Cancels an earlier query still in flight, so an older response cannot overwrite
        // queryResp after a newer one.
        HttpHelper.unsubscriber(querySubscriber);
        querySubscriber = HttpHelper.subscriber(
                HttpHelper.getInstance().getApi(UserCenterApiService.class).queryRealName(
                        new BasePostEntity()),
                new BaseSubscriber<QueryRealNameResp>(this, show) {
                    @Override
                    public void onSuccess(QueryRealNameResp response) {
                        queryResp = response;
                        refreshViews();
                    }

                    // On failure or cancel, queryResp and the views keep their previous values.
                    @Override
                    public void onFailed(int errCode, String errMsg, boolean isCallbackErrorProcess) {

                    }

                    @Override
                    public void onCancel() {

                    }
                });
        addSubscriber(querySubscriber);
    }

    private void bindClickListeners() {
        backLayout.setOnClickListener(clickListener);
        toVideoLayout.setOnClickListener(clickListener);
        toPicLayout.setOnClickListener(clickListener);
    }

    private void loadUserAvatar() {
        // With no stored avatar key, an empty URL is passed to the loader.
        String userImgUrl = "";
        String userImgKey = UserManager.Companion.getInstance(this).getUserImage();
        if (!TextUtils.isEmpty(userImgKey)) {
            userImgUrl = urlHelper.getUrl("pellato", userImgKey);
            // Drops any query string, for example "a/b.jpg?x=1" becomes "a/b.jpg".
            if (!TextUtils.isEmpty(userImgUrl) && userImgUrl.contains("?")) {
                userImgUrl = userImgUrl.split("\\?")[0];
            }
        }
        ImageLoader.with(userImage).loadUrl(userImgUrl, userImage, ImageLoader.AVATAR_OPTIONS);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for every request and result code, so any return to this screen re-reads the
        // verification status.
        queryRealName3(false);
    }

    private void requestBizToken() {
        if (tokenSubscriber != null) {
            tokenSubscriber.unsubscribe();
        }

        //只有是人脸轮询5才去调用获取token的接口
        if (queryResp != null && queryResp.getReal_name_flag() == 5) {
            RealNameGetBizTokenReq req = new RealNameGetBizTokenReq();
            req.setLiveness_type("meglive");
            req.setUser_id(UserManager.Companion.getInstance(getApplicationContext()).getUserId());
            Observable<RealNameGetBizTokenResp> tokenObservable = HttpHelper.getInstance().getApi(RealNameApi.class).getBizToken(req);
            // The true argument is passed on to BaseSubscriber for this request.
            tokenSubscriber = HttpHelper.subscriber(tokenObservable, new BaseSubscriber<RealNameGetBizTokenResp>(this, true) {
                @Override
                public void onSuccess(RealNameGetBizTokenResp response) {
                    // The response body is not read; success only launches the real-name flow
                    // through the routed service.
                    realNameService.startRealName(RealNameResultActivity.this, 0, null);
                }

                @Override
                public void onFailed(int errCode, String errMsg, boolean isCallbackErrorProcess) {
                    // Only this error code changes state. The flag is set to 6 locally without a
                    // new query, and refreshViews redraws from that value.
                    if (errCode == 3033009) {
                        Toast.makeText(RealNameResultActivity.this, "信息过期，请及时完善", Toast.LENGTH_SHORT).show();
                        if (queryResp != null) {
                            queryResp.setReal_name_flag(6);
                        }
                        refreshViews();
                    }
                }

                @Override
                public void onCancel() {
                }
            });
            addSubscriber(tokenSubscriber);
        }
    }

    private void refreshViews() {
        if (queryResp != null) {
            // A user_status of "1" shows the warning label and swaps the info text; any other
            // value, null included, hides it.
            blackTips.setVisibility("1".equals(queryResp.getUser_status()) ? View.VISIBLE : View.GONE);
            blackTipsInfo.setText("1".equals(queryResp.getUser_status()) ? "因不当操作导致账户异常，若有疑问请联系客服" : "个人隐私信息安全保障中");
            loadUserAvatar();
            userNameText.setText("" + queryResp.getIdname());
            // IDs that are empty or two characters or shorter leave idText unchanged. For example,
            // "123456" becomes "1****6".
            if (!TextUtils.isEmpty(queryResp.getIdnum()) && queryResp.getIdnum().length() > 2) {
                // Mask all but the first and last characters
                int w = queryResp.getIdnum().length();
                String id = "";
                for (int i = 0; i < w; i++) {
                    if (i != 0 && i != w - 1) {
                        id += "*";
                    } else {
                        id += "" + queryResp.getIdnum().charAt(i);
                    }
                }
                idText.setText(id);
            }

            // The face row shows unverified for flags 0 and 1, and verified for every other value.
            if (queryResp.getReal_name_flag() == 0 || queryResp.getReal_name_flag() == 1) {
                faceTips.setText("未验证");
                faceTips.setTextColor(Color.parseColor("#888888"));
                faceArrow.setVisibility(View.VISIBLE);
            } else {
                faceTips.setText("已验证");
                faceTips.setTextColor(Color.parseColor("#FC8C06"));
                faceArrow.setVisibility(View.GONE);
            }
            // The photo row shows unverified only for flag 0.
            if (queryResp.getReal_name_flag() == 0) {
                toPicTips.setText("未验证");
                toPicTips.setTextColor(Color.RED);
                toPicArrow.setVisibility(View.VISIBLE);
            } else {
                toPicTips.setText("已验证");
                toPicTips.setTextColor(Color.parseColor("#FC8C06"));
                toPicArrow.setVisibility(View.GONE);
            }

            jmkText.setText("已开通" + queryResp.getJmk_num() + "张");
            ccpText.setText("使用中");
            // A community_status of "0" shows "in use"; any other value, null included, shows
            // "muted".
            sqText.setText("0".equals(queryResp.getCommunity_status()) ? "使用中" : "被禁言");
        }
    }

    private void initView() {
        backLayout = (FrameLayout) findViewById(R.id.back_layout);
        bgImage = (ScaleHeightImageView) findViewById(R.id.bg_image);
        userImage = findViewById(R.id.user_image);
        userNameText = findViewById(R.id.user_name);
        idText = findViewById(R.id.id_text);
        blackTips = (TextView) findViewById(R.id.black_tips);
        blackTipsInfo = (TextView) findViewById(R.id.black_tips_info);
        toPicLayout = (LinearLayout) findViewById(R.id.to_pic_layout);
        toPicTips = (TextView) findViewById(R.id.to_pic_tips);
        toPicArrow = findViewById(R.id.to_pic_arrow);
        toVideoLayout = (LinearLayout) findViewById(R.id.to_video_layout);
        faceTips = (TextView) findViewById(R.id.face_tips);
        faceArrow = findViewById(R.id.face_arrow);
        jmkText = findViewById(R.id.jmk_tips);
        ccpText = findViewById(R.id.ccp_tips);
        sqText = findViewById(R.id.sq_tips);
        // Only the background is loaded here; the avatar waits for the query because refreshViews
        // loads it.
        ImageLoader.with(bgImage).loadRes(R.mipmap.realname_result_bg, bgImage, ImageLoader.BACKGROUND_OPTIONS);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_real_name_result);
        // Created before the query so that the avatar URL helper exists when the response arrives.
        urlHelper = new PhotoUploader(this);
        // Views must be found before bindClickListeners and before any response reaches
        // refreshViews, which writes to them without null checks.
        initView();
        bindClickListeners();
        queryRealName3(true);
        // Fetched after the query starts. It is used only later, on token success or a permission
        // result.
        realNameService = ServiceRouter.getService(IRealNameService.class, "/RealNameService/MegLiveService");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The request code is ignored. The service starts only when CAMERA and
        // WRITE_EXTERNAL_STORAGE are the first two permissions, in that order, and both are
        // granted.
        if (permissions.length >= 2 && Manifest.permission.CAMERA.equals(permissions[0]) && Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permissions[1])) {
            if (grantResults.length >= 2 && PackageManager.PERMISSION_GRANTED == grantResults[0] && PackageManager.PERMISSION_GRANTED == grantResults[1]) {
                realNameService.startRealName(this, 0, null);
            }
        }
    }
}
