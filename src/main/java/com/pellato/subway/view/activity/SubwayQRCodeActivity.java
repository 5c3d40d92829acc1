/*
 * Hosts the ride QR-code screen. After requesting a light status bar and setting the layout, it
 * wires the back view to close the activity and places a SubwayQrFragment into the container. It
 * also reports TAG as its custom title and true from needsLogin.
 */
package com.pellato.subway.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.riding.R;
import com.pellato.subway.view.fragment.SubwayQrFragment;

import unnamed.SafeClickListener;

@Route(path = "/riding/SubwayQRCodeActivity")
public class SubwayQRCodeActivity extends BaseActivity {

    private static final String TAG = "SubwayQRCodeActivity";

    private ImageView backView;

    @Override
    public String getCustomTitle() {
        return TAG;
    }

    @Override
    public boolean needsLogin() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subway_qrcode);
        // initView must run first, because initFragment attaches the click listener to backView
        // and would dereference a null field otherwise.
        initView();
        initFragment();
    }

    private void initView() {
        backView = (ImageView) findViewById(R.id.back_layout);
    }

    private void initFragment() {
        backView.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
               finish();
            }
        });
        // After a configuration change the fragment manager restores the existing fragment into
        // the container. A new SubwayQrFragment is therefore added only when the container is
        // empty; adding it unconditionally would stack duplicate fragments.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_container) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, new SubwayQrFragment()).commit();
        }
    }
}
