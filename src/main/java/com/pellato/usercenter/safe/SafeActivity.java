/*
 * Shows the account's security settings: the phone number, whether login and pay passwords are
 * set, and an entry for changing the reserved phone. The phone, login password and pay password
 * rows each open SafeGetCodeActivity with a different codeType under request code 3032. When that
 * flow, or a ChangePasswordActivity result (3033), comes back with RESULT_OK, the view is rebuilt
 * and the login password state is queried again. The modify-phone row first asks RealNameHttp for
 * the real-name status and caches the name and ID once that status allows opening
 * ModifyReservedPhoneActivity.
 */
package com.pellato.usercenter.safe;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.res.service.realname.IRealNameService;
import com.pellato.base.R;
import com.pellato.base.account.modifyreservedphone.ModifyReservedPhoneActivity;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.bean.realname.QueryRealNameResp;
import com.pellato.base.bean.realname.RealNameHttp;
import com.pellato.base.bean.safe.CheckUserPswResp;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;

import unnamed.FaceDetectService;
import unnamed.RealNameCallback;
import unnamed.SafeClickListener;
import unnamed.ServiceRouter;
import unnamed.UserApi2;
import unnamed.UserManager;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/usercenter/SafeActivity")
public class SafeActivity extends BaseActivity {
    public static final String TAG = "SafeActivity";
    private FrameLayout backLayout;
    private LinearLayout phoneLayout;
    private TextView phoneNumText;
    private LinearLayout loginPasswordLayout;
    private TextView loginPasswordText;
    private LinearLayout payPasswordLayout;
    private TextView payPasswordText;
    private LinearLayout modifyPhoneLayout;
    /**
     * Filled from the server response in refreshPasswordState.
     */
    private boolean loginPasswordSet;
    /**
     * Read from UserManager in initView, not from the server.
     */
    private boolean payPasswordSet;
    private BaseSubscriber<CheckUserPswResp> checkPswSubscriber;
    private RealNameHttp realNameHttp;
    // -1 until the real-name state has been queried
    private int realNameFlag = -1;
    /**
     * Name and ID number are cached only when the query reports status 2, and they are reused
     * while realNameFlag stays 1.
     */
    private String realName;
    private String idNumber;
    private FaceDetectService authListener = new FaceDetectService() {
        @Override
        public void onAuthResult(boolean success) {
        }
    };
    /**
     * Dispatches by the clicked view. The three rows that lead to code entry differ only in the
     * codeType they pass (3, 2 or 5), and all use 3032 so onActivityResult sees their result.
     */
    private SafeClickListener clickListener = new SafeClickListener() {
        @Override
        public void onSafeClick(View v) {
            if (v == backLayout) {
                finish();
            } else if (v == phoneLayout) {
                ARouter.getInstance().build("/usercenter/SafeGetCodeActivity").withInt("codeType", 3).navigation(SafeActivity.this, 3032);
            } else if (v == loginPasswordLayout) {
                ARouter.getInstance().build("/usercenter/SafeGetCodeActivity").withInt("codeType", 2).navigation(SafeActivity.this, 3032);
            } else if (v == payPasswordLayout) {
                ARouter.getInstance().build("/usercenter/SafeGetCodeActivity").withInt("codeType", 5).navigation(SafeActivity.this, 3032);
            } else if (v == modifyPhoneLayout) {
                // Once a query has returned status 2 the flag is 1, and later clicks skip the
                // network call. Any other flag, including the initial -1 or the 3 and 5 set below,
                // queries again.
                if (realNameFlag != 1) {
                    realNameHttp.getRealName(new RealNameCallback<QueryRealNameResp>() {
                        @Override
                        public void onSuccess(final QueryRealNameResp response) {
                            // Status 0 starts authentication through authListener, 1 starts the
                            // real-name flow through realNameService, and 2 opens the
                            // reserved-phone screen; any other value changes nothing.
                            switch (response.getReal_name_flag()) {
                                case 0:
                                    realNameFlag = 3;
                                    authListener.startAuth(null);
                                    break;
                                case 1:
                                    realNameFlag = 5;
                                    // realNameService is assigned at the end of onCreate, which
                                    // finishes before any click can arrive.
                                    realNameService.startRealName
                                            (SafeActivity.this, 0, null);
                                    break;
                                case 2:
                                    realNameFlag = 1;
                                    realName = response.getIdname();
                                    idNumber = response.getIdnum();
                                    ModifyReservedPhoneActivity.open(realName, idNumber);
                                    break;
                            }
                        }

                        @Override
                        public void onFailed(int errCode, String errMsg, Bundle extras) {
                            //获取实名信息失败不处理
                        }
                    });
                } else {
                    ModifyReservedPhoneActivity.open(realName, idNumber);
                }
            }
        }
    };
    private IRealNameService realNameService;

    /**
     * Passes the previous subscriber to HttpHelper.unsubscriber before replacing it, then asks the
     * server whether a login password exists. loginPasswordText is shown only when none is set,
     * and a failed call leaves the view as it was.
     */
    private void refreshPasswordState() {
        HttpHelper.unsubscriber(checkPswSubscriber);
        checkPswSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(UserApi2.class).checkUserPassword(new BasePostEntity())
                , new BaseSubscriber<CheckUserPswResp>() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onFailed(int code, String msg, boolean needUpdate) {
                    }

                    @Override
                    public void onSuccess(CheckUserPswResp response) {
                        loginPasswordSet = response.hasSetUserPsw();
                        if (loginPasswordSet) {
                            loginPasswordText.setVisibility(View.GONE);
                        } else {
                            loginPasswordText.setVisibility(View.VISIBLE);
                        }
                    }
                });
        addSubscriber(checkPswSubscriber);
    }

    /**
     * Must follow initView, which assigns these views.
     */
    private void bindClickListeners() {
        backLayout.setOnClickListener(clickListener);
        phoneLayout.setOnClickListener(clickListener);
        loginPasswordLayout.setOnClickListener(clickListener);
        payPasswordLayout.setOnClickListener(clickListener);
        modifyPhoneLayout.setOnClickListener(clickListener);
    }


    public static void start(BaseActivity from) {
        Intent intent = new Intent(from, SafeActivity.class);
        from.startActivity(intent);
    }

    /**
     * Runs again on each successful result so the pay password flag and phone text reflect what
     * the finished flow changed; for example, ChangePasswordActivity setting the pay flag to 1
     * hides payPasswordText here. findViewById on the same content view returns the same views, so
     * the listeners bound in onCreate stay attached.
     */
    private void initView() {
        payPasswordSet = UserManager.Companion.getInstance(this).hasPayPsw();
        backLayout = (FrameLayout) findViewById(R.id.back_layout);
        phoneLayout = (LinearLayout) findViewById(R.id.phone_layout);
        phoneNumText = (TextView) findViewById(R.id.phone_num_text);
        loginPasswordLayout = (LinearLayout) findViewById(R.id.login_password_layout);
        loginPasswordText = (TextView) findViewById(R.id.login_password_text);
        payPasswordLayout = (LinearLayout) findViewById(R.id.pay_password_layout);
        payPasswordText = (TextView) findViewById(R.id.pay_password_text);
        modifyPhoneLayout = (LinearLayout) findViewById(R.id.ll_modifyPhoneNumber);
        phoneNumText.setText("" + UserManager.Companion.getInstance(SafeActivity.this).getPhone());
        if (payPasswordSet) {
            payPasswordText.setVisibility(View.GONE);
        } else {
            payPasswordText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 3032 covers SafeGetCodeActivity started from the rows above, and 3033 is the code
        // ChangePasswordActivity.start uses. Cancelled or other results change nothing.
        if ((requestCode == 3032 || requestCode == 3033) && resultCode == RESULT_OK) {
            initView();
            refreshPasswordState();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safe);
        // realNameHttp must exist before bindClickListeners makes the modify-phone row clickable.
        realNameHttp = new RealNameHttp(this);
        initView();
        bindClickListeners();
        refreshPasswordState();
        realNameService = ServiceRouter.getService(IRealNameService.class, "/RealNameService/MegLiveService");
    }

    @Override
    public String getCustomTitle() {
        return SafeActivity.TAG;
    }

    @Override
    public boolean needsLogin() {
        return false;
    }
}
