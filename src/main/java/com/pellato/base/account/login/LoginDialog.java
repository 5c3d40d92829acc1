/*
 * Shows login as a full-width dialog with two pages: phone entry and SMS code entry. A submitted
 * phone number is stored, the adapter is told to rebuild its pages, and the pager moves to the
 * code page, whose fragment receives the number in instantiateItem. Both pages are child
 * fragments, so the code page finds this dialog as its LoginCallback parent. On login success the
 * dialog forwards to the listener set through setOnLoginListener and then dismisses itself. The
 * back area shows only on the code page and returns to the phone page.
 */
package com.pellato.base.account.login;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.pellato.base.R;

import unnamed.DialogCallback;
import unnamed.LoginCallback;
import unnamed.SafeClickListener;
import unnamed.UserManager;

public class LoginDialog extends DialogFragment implements LoginCallback, DialogCallback {
    private static final String TAG = "LoginDialog";
    public static final int PAGE_INPUT_PHONE = 0;
    public static final int PAGE_INPUT_VERIFICATION = 1;
    private ViewPager viewPager;
    private PagerAdapter2 pagerAdapter;
    private View closeBtn;
    private View backLayout;
    /**
     * Starts empty, so a code page built before any phone is submitted carries an empty number
     * until instantiateItem updates it.
     */
    private String phoneNum = "";
    private SafeClickListener clickListener = new SafeClickListener() {
        @Override
        public void onSafeClick(View v) {
            if (v == closeBtn) {
                dismiss();
            } else if (v == backLayout) {
                viewPager.setCurrentItem(0, true);
            }
        }
    };
    private InputPhoneFragment inputPhoneFragment;
    private InputVerificationFragment inputVerificationFragment;
    private LoginCallback loginListener;

    @Override
    public void onPhoneSubmitted(String phoneNum) {
        this.phoneNum = phoneNum;
        pagerAdapter.notifyDataSetChanged();
        viewPager.setCurrentItem(1, true);
    }

    private void initListener() {
        backLayout.setOnClickListener(clickListener);
        closeBtn.setOnClickListener(clickListener);
    }

    private void initView(View view){
        backLayout = view.findViewById(R.id.back_layout);
        // Hidden at first because the pager opens on the phone page.
        backLayout.setVisibility(View.GONE);
        closeBtn = view.findViewById(R.id.close_btn);
        viewPager = view.findViewById(R.id.viewpager);
        // Using the child fragment manager makes this dialog the parent of both pages, which is
        // how the code page's onCreate finds its LoginCallback.
        pagerAdapter = new PagerAdapter2(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    backLayout.setVisibility(View.GONE);
                } else {
                    backLayout.setVisibility(View.VISIBLE);
                }
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void onLoginSuccess() {
        // The external listener is optional; the dialog is dismissed either way.
        if(loginListener != null){
            loginListener.onLoginSuccess();
        }
        dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.LoadingDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        View view = inflater.inflate(R.layout.dialog_login, container);
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        initView(view);
        initListener();
        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        //dialog样式，宽度充满全屏，高度包裹内容
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Width becomes the display width in pixels, while the window's current height, set to
        // wrap content in onCreateView, is kept.
        getDialog().getWindow().setLayout(dm.widthPixels, getDialog().getWindow().getAttributes().height);
    }

    public void setOnLoginListener(LoginCallback listener){
        loginListener = listener;
    }

    public class PagerAdapter2 extends FragmentStatePagerAdapter {
        public PagerAdapter2(FragmentManager fm) {
            super(fm);
        }

        /**
         * Both pages are built once and cached. The code page keeps the number it was created
         * with, which is why instantiateItem refreshes it. The phone page uses flow 6 in dialog
         * mode and is prefilled with the saved phone.
         */
        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                if(inputPhoneFragment == null){
                    String phone = UserManager.Companion.getAppCore(getContext()).getSavedPhone();
                    inputPhoneFragment = InputPhoneFragment.newInstance(6,true,TextUtils.isEmpty(phone) ? "":phone);
                }
                return inputPhoneFragment;
            } else {
                if(inputVerificationFragment == null){
                    inputVerificationFragment = InputVerificationFragment.newInstance(phoneNum,6,true);
                }
                return inputVerificationFragment;
            }
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            if (position == 0) {
                return (InputPhoneFragment) super.instantiateItem(container, position);
            } else {
                // Whether the fragment is fresh or restored, the current phone number is pushed
                // into its field and arguments before the pager shows it.
                InputVerificationFragment inputVerificationFragment = (InputVerificationFragment) super.instantiateItem(container, position);
                inputVerificationFragment.setPhoneNum(phoneNum);
                return inputVerificationFragment;
            }
        }

        @Override
        public int getCount() {
            return 2;
        }

        // Rebuild pages on notifyDataSetChanged so the verification page gets the new phone number
        @Override
        public int getItemPosition(Object object) {
                return POSITION_NONE;
        }
    }
}
