/*
 * Hosts the Beijing bus QR code page and hands its behaviour to a QrcodeViewModel, which receives
 * this fragment as its view. The binding is inflated in onCreateView, while the view model is
 * created and bound in onActivityCreated, so the view model is null before that callback.
 * Visibility, login, cookie-clearing and destroy events from the base fragment are passed on to
 * the view model. showAds, part of the contract view, places two ad slots.
 */
package com.pellato.riding.view.busqrcode;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.common.res.http.view.banner.OneAdvFragment;
import com.pellato.base.baseview.BaseFragment;
import com.pellato.riding.R;
import com.pellato.riding.databinding.FragmentQrcodeBeijingBinding;

import unnamed.BeijingQRCodeContract;
import unnamed.LogUtil;
import unnamed.QrcodeViewModel;

/**
 * 北京二维码页面
 */
public class BeijingQRCodeFragment extends BaseFragment implements BeijingQRCodeContract.View {

    private static final String TAG = "BeijingQRCodeFragment";

    private FragmentQrcodeBeijingBinding binding;
    private QrcodeViewModel viewModel;
    private OneAdvFragment leftAdFragment;
    private OneAdvFragment rightAdFragment;

    private void initData() {
    }

    /**
     * 绑定View模型
     */
    private void bindViewModel() {
        binding.setViewModel(viewModel);
    }

    @Override
    public void onHintHidden() {
        // Hiding the hint counts as a pause: it is logged as one and passed to the view model's
        // onPause.
        LogUtil.e(TAG, "onPause: ");
        super.onHintHidden();

        viewModel.onPause();
    }

    @Override
    public void onHintVisible() {
        LogUtil.e(TAG, "onResume: " + this);
        super.onHintVisible();

        viewModel.onResume();
    }

    @Override
    public void onLoginSuccess() {
        LogUtil.e(TAG, "onLogin: " + this);
        super.onLoginSuccess();

        viewModel.onLogin();
    }

    @Override
    public void clearCookies() {
        super.clearCookies();

        viewModel.onClearCookies();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The view model is created here, after onCreateView, so the binding it attaches to
        // already exists.
        viewModel = new QrcodeViewModel(this, this);

        bindViewModel();
        initData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_qrcode_beijing, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        LogUtil.e(TAG, "onDestroy: " + this);
        super.onDestroy();

        // The view model is released after the base class has done its own destroy work.
        viewModel.onDestroy();
    }

    @Override
    public String getPageName() {
        return TAG;
    }

    /**
     * 显示广告
     */
    @Override
    public void showAds() {
        // Does nothing unless the fragment is attached, since the child fragment manager needs a
        // host.
        if (isAdded()) {
            // Each slot is created only once, so the null checks stop repeated calls from adding a
            // second ad to the same container. Both slots share the same ad id and ratio and
            // differ only in index: 0 for the left slot and 1 for the right.
            if (leftAdFragment == null) {
                leftAdFragment = OneAdvFragment.newInstanceWithIndex("1418", 2.3f, 0);
                getChildFragmentManager().beginTransaction().add(R.id.iv_left_ad, leftAdFragment).show(leftAdFragment).commit();
            }

            if (rightAdFragment == null) {
                rightAdFragment = OneAdvFragment.newInstanceWithIndex("1418", 2.3f, 1);
                getChildFragmentManager().beginTransaction().add(R.id.iv_right_ad, rightAdFragment).show(rightAdFragment).commit();
            }
        }
    }

}
