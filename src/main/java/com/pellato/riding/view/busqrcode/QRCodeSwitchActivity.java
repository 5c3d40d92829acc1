/*
 * Lets the user choose a transport type for QR codes from a single-column list backed by a
 * QRCodeSwitchListener. onCreate makes the listener, binds the layout to it and attaches a list
 * adapter built on the same listener, and only then calls initialize. onDestroy calls release
 * after the base class's teardown.
 */
package com.pellato.riding.view.busqrcode;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.baseview.BaseFragment;
import com.pellato.riding.R;
import com.pellato.riding.databinding.ActivityQrcodeSwitchBinding;
import com.pellato.riding.view.busqrcode.adapter.QRCodeSwitchAdapter;

import unnamed.QRCodeSwitchListener;

/**
 * 二维码交通方式选择
 */
public class QRCodeSwitchActivity extends BaseActivity {

    private static final String TAG = "QRCodeSwitchActivity";

    private ActivityQrcodeSwitchBinding binding;
    private QRCodeSwitchListener viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        super.onCreate(savedInstanceState);

        // 绑定View模型
        viewModel = new QRCodeSwitchListener(this);
        // 绑定视图
        bindLayout();
        // 初始化View
        initView();

        // 初始化ViewModel
        viewModel.initialize();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        viewModel.release();
    }

    /**
     * 绑定视图
     */
    private void bindLayout() {
        // The view model must already exist here, because the layout binds to it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_qrcode_switch);
        binding.setViewModel(viewModel);
    }

    /**
     * Activity调用前往二维码选择
     */
    public static void start(BaseActivity fromActivity) {
        Intent i = new Intent(fromActivity, QRCodeSwitchActivity.class);
        fromActivity.startActivity(i);
    }

    /**
     * Fragment调用前往二维码选择
     */
    public static void startForResult(BaseFragment fragment) {
        // Starts the page for a result under request code 3060, so the calling fragment gets the
        // outcome in onActivityResult under that code. The start method from an activity asks for
        // no result.
        Intent i = new Intent(fragment.getActivity(), QRCodeSwitchActivity.class);
        fragment.startActivityForResult(i, 3060);
    }

    /**
     * 初始化View
     */
    private void initView() {
        // A one-span staggered grid shows the options as a single vertical column.
        binding.rvList.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        binding.rvList.setAdapter(new QRCodeSwitchAdapter(viewModel));
    }

    @Override
    public String getCustomTitle() {
        return TAG;
    }

    @Override
    public boolean needsLogin() {
        return false;
    }

}
