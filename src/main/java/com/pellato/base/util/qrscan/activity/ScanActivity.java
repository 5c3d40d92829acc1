/*
 * Runs the camera scan screen for QR codes and barcodes. onCreate inflates the layout, binds the
 * views, wires one click listener to them and asks for the camera permission. Scanning starts only
 * once the permission is granted and the activity is resumed. startScan then puts a new
 * CaptureFragment into scan_container with resultCallback attached. A failed analysis shows
 * failedLayout, whose button restarts scanning in the same fragment. Decoded text goes to
 * onScanResult, and a denied permission closes the screen.
 */
package com.pellato.base.util.qrscan.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pellato.base.R;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.baseview.BaseFragment;

import java.util.List;

import unnamed.SafeClickListener;
import unnamed.ScanUtils;

/**
 *  二维码/条形码 扫描
 */
public class ScanActivity extends BaseActivity {

    /**
     * Also returned by getCustomTitle.
     */
    private static final String TAG = "ScanActivity";

    public View backLayout;
    public View lightButton;
    public TextView topText;
    public TextView bottomText;
    public FrameLayout scanContainer;
    public View failedLayout;
    public View failedButton;

    /**
     * Mirrors the flashlight state that toggleLight last sent to ScanUtils; it starts false, so
     * the first toggle turns the light on.
     */
    public boolean lightOn = false;
    /**
     * Set only by the permission callback; onResume reads it to decide whether scanning may start.
     */
    public boolean cameraPermissionGranted;
    /**
     * Stays null until startScan runs; onResume uses the null check so that later resumes never
     * add a second fragment.
     */
    public CaptureFragment captureFragment;

    /**
     * Dispatches by comparing the clicked view's identity with the bound views, so it only works
     * after bindViews has filled those fields. The retry branch hides the failure overlay before
     * asking the fragment to scan again.
     */
    private SafeClickListener clickListener = new SafeClickListener() {
        @Override
        public void onSafeClick(View value) {
            if (value == backLayout) {
                finish();
            } else if (value == lightButton) {
                toggleLight();
            } else if (value == failedButton) {
                failedLayout.setVisibility(View.GONE);
                restartScan();
            }
        }
    };

    /**
     * Handed to each CaptureFragment in startScan; a failure shows the overlay and a success
     * passes only the decoded text on, dropping the bitmap.
     */
    public ScanUtils.BarcodeAnalyzeCallback resultCallback = new ScanUtils.BarcodeAnalyzeCallback() {
        @Override
        public void onAnalyzeFailed() {
            showFailedLayout();
        }

        @Override
        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
            onScanResult(result);
        }
    };

    public void onScanResult(String scanMessage) {
    }

    private void finishWithResult(String result){
        Intent intent = new Intent();
        TextUtils.isEmpty(result);
        setResult(Activity.RESULT_OK, intent);
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public String getCustomTitle() {
        return TAG;
    }

    @Override
    public boolean needsLogin() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan);
        // Views must be bound before setClickListeners, which dereferences them.
        bindViews();
        setClickListeners();
        requestCameraPermission();
    }

    public void bindViews(){
        backLayout = findViewById(R.id.back_layout);
        lightButton = findViewById(R.id.light_btn);
        topText = findViewById(R.id.top_text);
        bottomText = findViewById(R.id.bottom_text);
        scanContainer = findViewById(R.id.scan_container);
        failedLayout = findViewById(R.id.failed_layout);
        failedButton = findViewById(R.id.failed_btn);
    }

    public void setClickListeners(){
        backLayout.setOnClickListener(clickListener);
        lightButton.setOnClickListener(clickListener);
        failedButton.setOnClickListener(clickListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Covers a permission granted while the activity was not resumed: the grant only sets the
        // flag, and the first resume afterwards starts the scan.
        if (cameraPermissionGranted && captureFragment == null) {
            startScan();
        }
    }

    public void startScan() {
        showScanViews();
        // The fragment gets its layout and its callback before the transaction is committed, so it
        // is fully configured before it is attached.
        ScanUtils.setCaptureLayout(captureFragment = new CaptureFragment(), R.layout.view_scan);
        captureFragment.setAnalyzeCallback(resultCallback);
        // replace removes whatever fragment scan_container held before adding the new one.
        getSupportFragmentManager().beginTransaction().replace(R.id.scan_container, captureFragment).commit();
    }

    public void restartScan() {
        // Does nothing when no fragment has been created yet.
        if (captureFragment != null) {
            captureFragment.restartScan();
        }
    }

    public void showScanViews(){
        lightButton.setVisibility(View.VISIBLE);
        topText.setVisibility(View.VISIBLE);
        bottomText.setVisibility(View.VISIBLE);
        scanContainer.setVisibility(View.VISIBLE);
    }

    private void showFailedLayout(){
        failedLayout.setVisibility(View.VISIBLE);
    }

    public void toggleLight(){
        if(lightOn){
            ScanUtils.setFlashlightEnabled(false);
            lightOn = false;
        }else {
            ScanUtils.setFlashlightEnabled(true);
            lightOn = true;
        }
    }

    /**
     * 请求拍照权限
     */
    private void requestCameraPermission(){
        // Requests only the camera permission; the title is built from two string resources, and a
        // denial finishes the activity, so the screen is never left open without a camera.
        requestPermissions(getString(R.string.permission_title_prefix) + getString(R.string.permission_title_camera)
                , "用于扫码验证，否则无法使用"
                , getString(R.string.permission_name_camera)
                , true, new BaseFragment.PermissionCallback() {
                    @Override
                    public void onPermissionsGranted(List<String> permissions) {
                        cameraPermissionGranted = true;
                        // If the grant arrives while resumed, onResume has already run with the
                        // flag false, so scanning must start here. Otherwise onResume starts it
                        // later.
                        if (isResumed()) {
                            startScan();
                        }
                    }

                    @Override
                    public void onPermissionsDenied(List<String> permissions, List<String> forceList) {
                        finish();
                    }
                }, Manifest.permission.CAMERA);
    }
}
