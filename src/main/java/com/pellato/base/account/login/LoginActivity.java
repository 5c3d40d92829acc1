/*
 * Hosts the two login pages, SMS and password, in a NoScrollViewPager. A header button switches
 * between the pages and relabels itself to name the other page. Pressing back on the password page
 * returns to the SMS page instead of leaving. The screen closes on a login event, or on a
 * successful result from any launched activity except request 3006, and it opens and closes
 * without transition animations.
 */
package com.pellato.base.account.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pellato.base.R;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.widget.NoScrollViewPager;

import unnamed.SafeClickListener;
import unnamed.UserManager;

@Route(path = "/base/LoginActivity")
public class LoginActivity extends BaseActivity {

    public static final String TAG = "LoginActivity";
    /**
     * Page indexes in the pager: 0 holds the phone input for SMS login, and 1 holds the password
     * form.
     */
    public static final int PAGE_SMS_LOGIN = 0;
    public static final int PAGE_PASSWORD_LOGIN = 1;
    private View finishBtn;
    private TextView loginMethodBtn;
    private NoScrollViewPager viewPager;
    private InputPhoneFragment inputPhoneFragment;
    private PasswordLoginFragment passwordLoginFragment;
    private PagerAdapter2 pagerAdapter;
    private SafeClickListener clickListener = new SafeClickListener() {
        @Override
        public void onSafeClick(View v) {

            if (v == finishBtn) {
                finish();
            } else if (v == loginMethodBtn) {
                // Toggles between the two pages without a scroll animation.
                if(viewPager.getCurrentItem()==0){
                    viewPager.setCurrentItem(1,false);
                }else {
                    viewPager.setCurrentItem(0,false);
                }
            }
        }
    };

    private void initListener(){
        finishBtn.setOnClickListener(clickListener);
        loginMethodBtn.setOnClickListener(clickListener);
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity,LoginActivity.class));
        // Passing 0 for both animations turns off the enter transition; the finish override does
        // the same for the exit.
        activity.overridePendingTransition(0,0);
    }

    private void initView(){
        finishBtn = findViewById(R.id.finish_btn);
        loginMethodBtn = findViewById(R.id.login_method_btn);
        viewPager = findViewById(R.id.viewpager);
        pagerAdapter = new PagerAdapter2(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageSelected(int position) {
                // The button names the method that is not on screen: the SMS page offers password
                // login, and the password page offers SMS login.
                if (position == 0) {
                    loginMethodBtn.setText("密码登录");
                }else {
                    loginMethodBtn.setText("短信登录");
                }
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public String getCustomTitle() {
        return TAG;
    }

    /**
     * Returns false so the base activity doesn't require a signed-in user to open the login screen
     * itself.
     */
    @Override
    public boolean needsLogin() {
        return false;
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0,0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate and setContentView; the flag asks for dark status bar icons
        // drawn over a light background.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        initView();
        initListener();
    }

    @Override
    public void onLoginEvent() {
        super.onLoginEvent();
        // Any login event reaching this activity closes it, whichever page produced the login.
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any successful result closes the login screen, except request 3006
        if (resultCode == RESULT_OK && requestCode != 3006) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Page 1 is the password form, so back from there lands on SMS login; from page 0 the
        // normal back handling closes the activity.
        if(viewPager != null && viewPager.getCurrentItem() == 1){
            viewPager.setCurrentItem(0,false);
        }else {
            super.onBackPressed();
        }
    }

    public class PagerAdapter2 extends FragmentStatePagerAdapter {
        public PagerAdapter2(FragmentManager fm) {
            super(fm);
        }

        /**
         * Each page fragment is created once and cached in the activity's fields, so repeated
         * calls return the same instance. The SMS page is built with flow type 6 and not in dialog
         * mode, and is prefilled with the saved phone or an empty string.
         */
        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                if(inputPhoneFragment == null){
                    String phone = UserManager.Companion.getAppCore(LoginActivity.this).getSavedPhone();
                    inputPhoneFragment = InputPhoneFragment.newInstance(6,false,TextUtils.isEmpty(phone) ? "":phone);
                }
                return inputPhoneFragment;
            } else  {
                if(passwordLoginFragment == null){
                    passwordLoginFragment = PasswordLoginFragment.newInstance();
                }
                return passwordLoginFragment;
            }
        }

        @Override
        public int getCount() {
            return 2;
        }
    }

}
