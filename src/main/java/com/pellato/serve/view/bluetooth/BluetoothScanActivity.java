/*
 * Asks for location permission, has Bluetooth turned on, then runs a timed Bluetooth LE scan and
 * lists nearby devices whose names contain "ACR" so the user can pick one and open the recharge
 * screen. Control runs from onCreate to requestLocationPermission; a grant leads to
 * enableBluetooth, which either asks the system to enable Bluetooth (the answer arrives in
 * onActivityResult) or calls updateScanView(true) to start the scan and the image animation. Scan
 * hits move to the main thread and go into MylistAdapter, which also holds the user's selection.
 * The scanning flag and the handler are shared by the start, timeout and manual stop paths.
 */
package com.pellato.serve.view.bluetooth;

import android.Manifest;
import android.animation.ValueAnimator;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.baseview.BaseFragment;
import com.pellato.base.widget.ScaleHeightImageView;
import com.pellato.serve.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ImageLoader;
import unnamed.SafeClickListener;
import unnamed.ScreenUtil;

/**
 * Registered under this route path for ARouter navigation; API level 18 is the floor for the
 * LeScanCallback start and stop calls used below.
 */
@Route(path = "/bluetooth/BluetoothScanActivity")
@RequiresApi(api = 18)
public class BluetoothScanActivity extends BaseActivity {
    public static final String TAG = "BluetoothScanActivity";

    /**
     * Matched in onActivityResult to pick out the result of the system enable-Bluetooth request.
     */
    private static final int REQUEST_ENABLE_BLUETOOTH = 3016;

    private FrameLayout backLayout;
    private ScaleHeightImageView image;
    private LinearLayout toLinkLayout;
    private TextView linkBluetoothButton;
    private TextView guideView;


    private LinearLayout scanLayout;
    private ProgressBar loadingView;
    private TextView loadTipsView;
    private RecyclerView recyclerView;
    private MylistAdapter adapter;
    private AlertDialog tipsDialog;

    private BluetoothAdapter bluetoothAdapter;
    /**
     * True from startLeScan until stopLeScan; both stop paths check it, so stopLeScan runs once
     * per scan however many stop requests arrive.
     */
    private boolean scanning;
    private Handler handler;
    /**
     * Ten seconds; each scan is stopped by a delayed runnable after this long.
     */
    private static final long SCAN_PERIOD_MS = 10000;
    private boolean scanStarted;
    /**
     * Set in onCreate as screen width minus 188dp, which is smaller than minWidth (minus 142dp),
     * so the width animation shrinks the image rather than growing it.
     */
    private int maxWidth;
    private int minWidth;
    private ValueAnimator widthAnimator;
    /**
     * One listener serves four views and picks its action by view identity; tapping loadTipsView
     * restarts a scan, and that view is only visible while no scan runs.
     */
    private SafeClickListener clickListener = new SafeClickListener() {
        @Override
        public void onSafeClick(View v) {
            if (v == backLayout) {
                finish();
            } else if (v == linkBluetoothButton) {
                requestLocationPermission();
            } else if (v == guideView) {
                BluetoothGuideActivity.start(BluetoothScanActivity.this);
            } else if (v == loadTipsView) {
                scanLeDevice(true);
            }
        }
    };

    public static void launch(BaseFragment fragment) {
        fragment.startActivity(new Intent(fragment.getContext(), BluetoothScanActivity.class));
    }

    /**
     * finish() does not leave this method, so later checks still run and onCreate goes on after
     * it; bluetoothAdapter stays null when the device has no LE, and enableBluetooth returns early
     * in that case.
     */
    private void checkBluetoothSupport() {
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            Toast.makeText(this, "检测到您的手机不支持蓝牙4.0", Toast.LENGTH_SHORT).show();
            finish();
        }

        if (Build.VERSION.SDK_INT >= 18) {
            final BluetoothManager bluetoothManager =
                    (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
            bluetoothAdapter = bluetoothManager.getAdapter();
        } else {
            Toast.makeText(this, "检测到您的手机不支持蓝牙4.0", Toast.LENGTH_SHORT).show();
            finish();
        }
        if (bluetoothAdapter == null) {
            Toast.makeText(this, "手机系统版本低，请使用4.3以上系统手机", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    private void setClickListeners() {
        backLayout.setOnClickListener(clickListener);
        linkBluetoothButton.setOnClickListener(clickListener);
        guideView.setOnClickListener(clickListener);
        loadTipsView.setOnClickListener(clickListener);
    }

    /**
     * Below API 23 location is granted at install, so the code goes straight to enabling
     * Bluetooth; on 23 and above a grant continues the same way and a denial shows the connect
     * layout again.
     */
    private void requestLocationPermission() {
        if (Build.VERSION.SDK_INT >= 23) {
            requestPermissions(
                    getString(R.string.permission_title_prefix) + getString(R.string.permission_title_location),
                    "用于寻找距离最近的蓝牙充值设备 ，否则无法使用",
                    getString(R.string.permission_name_location),
                    true,
                    new BaseFragment.PermissionCallback() {
                        @Override
                        public void onPermissionsGranted(List<String> permissions) {
                            // The permission answer can come back after the screen has been
                            // destroyed; skipping here keeps it from launching the enable request
                            // or touching views of a dead activity.
                            if (!isDestroyed()) {
                                enableBluetooth();
                            }
                        }

                        @Override
                        public void onPermissionsDenied(List<String> deniedPerms,
                                                        List<String> grantAndExplainedPerms) {
                            updateScanView(false);
                        }
                    }, Manifest.permission.ACCESS_COARSE_LOCATION);
        } else {
            enableBluetooth();
        }
    }

    /**
     * If Bluetooth is off, the system dialog is shown and scanning waits for onActivityResult;
     * otherwise scanning starts at once.
     */
    private void enableBluetooth() {
        if (bluetoothAdapter == null) {
            return;
        }

        if (!bluetoothAdapter.isEnabled()) {
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableBtIntent, REQUEST_ENABLE_BLUETOOTH);
        } else {
            updateScanView(true);
        }
    }

    /**
     * Each call with true replaces any pending stop with its own after SCAN_PERIOD_MS; it only acts while
     * scanning is still true, so a scan already stopped by hand is left alone.
     */
    private synchronized void scanLeDevice(final boolean enable) {
        if (enable) {
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (scanning) {
                        scanning = false;
                        bluetoothAdapter.stopLeScan(leScanCallback);
                        loadingView.setVisibility(View.GONE);
                        loadTipsView.setVisibility(View.VISIBLE);
                    }
                }
            }, SCAN_PERIOD_MS);
            // The flag is set before the scan starts so that the delayed runnable and any manual
            // stop see a running scan.
            scanning = true;
            bluetoothAdapter.startLeScan(leScanCallback);
            loadingView.setVisibility(View.VISIBLE);
            loadTipsView.setVisibility(View.GONE);
        } else {
            // With no scan running this branch does nothing, which lets onDestroy and the next
            // button call it without checking first.
            if (scanning) {
                scanning = false;
                bluetoothAdapter.stopLeScan(leScanCallback);
                loadingView.setVisibility(View.GONE);
                loadTipsView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * onLeScan may be called off the main thread, so runOnUiThread moves the add onto the main
     * thread, where the adapter list is read during binding and change notifications must be sent.
     */
    private BluetoothAdapter.LeScanCallback leScanCallback =
            new BluetoothAdapter.LeScanCallback() {

                @Override
                public void onLeScan(final BluetoothDevice device, int rssi, byte[] scanRecord) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            adapter.addDevice(device);
                        }
                    });
                }
            };

    /**
     * true switches to the scan layout, starts a scan and runs the width animation; false only
     * swaps the two layouts back.
     */
    private void updateScanView(boolean scan) {
        if (scan) {
            scanStarted = true;
            toLinkLayout.setVisibility(View.GONE);
            scanLayout.setVisibility(View.VISIBLE);
            scanLeDevice(true);
            startWidthAnimation();
        } else {
            toLinkLayout.setVisibility(View.VISIBLE);
            scanLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Shown when the user declines to enable Bluetooth; any earlier dialog is dismissed first so
     * tipsDialog refers to a single dialog, and its button returns to the connect layout.
     */
    private void showOpenBluetoothTips() {
        dismissTipsDialog();
        View rootView =
                LayoutInflater.from(this).inflate(R.layout.dialog_openbluetooth_tips, null);
        rootView.findViewById(R.id.sure).setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                updateScanView(false);
                dismissTipsDialog();
            }
        });
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(rootView);
        tipsDialog = builder.show();
    }

    /**
     * The reference is cleared only when the dialog was showing.
     */
    private void dismissTipsDialog() {
        if (tipsDialog != null && tipsDialog.isShowing()) {
            tipsDialog.dismiss();
            tipsDialog = null;
        }
    }

    /**
     * Creates a new 400 ms animator on each call; each frame writes the animated int into the
     * image's layout width and asks for a new layout so the change is drawn.
     */
    private void startWidthAnimation() {
        widthAnimator = ValueAnimator.ofInt(minWidth, maxWidth);
        widthAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int width = (Integer) valueAnimator.getAnimatedValue();
                image.getLayoutParams().width = width;
                image.requestLayout();
            }
        });
        widthAnimator.setDuration(400);
        widthAnimator.start();
    }

    /**
     * Must run before setClickListeners and before any scan, since both use the views and the
     * adapter bound here.
     */
    private void initView() {
        backLayout = findViewById(R.id.back_layout);
        image = findViewById(R.id.image);
        toLinkLayout = findViewById(R.id.tolink_layout);
        linkBluetoothButton = findViewById(R.id.link_blutooth_btn);
        guideView = findViewById(R.id.guide);

        scanLayout = findViewById(R.id.scan_layout);
        loadingView = findViewById(R.id.loading_view);
        loadTipsView = findViewById(R.id.load_tips);

        recyclerView = findViewById(R.id.rv_list);

        //竖向
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));

        adapter = new MylistAdapter();
        recyclerView.setAdapter(adapter);

        ImageLoader.with(this).load(R.mipmap.bluetooth, image, ImageLoader.DEFAULT_OPTIONS);
    }


    /**
     * Holds the devices found and the one the user picked; every change here happens on the main
     * thread through runOnUiThread or click handlers.
     */
    public class MylistAdapter extends RecyclerView.Adapter<MylistAdapter.DeviceViewHolder> {
        public ArrayList<BluetoothDevice> devices = new ArrayList<>();


        public BluetoothDevice selectedDevice = null;


        /**
         * Accepts only devices with a non-empty name containing "ACR"; duplicates, as judged by
         * BluetoothDevice.equals, are skipped, so repeated advertisements from one device add one
         * row.
         */
        public void addDevice(BluetoothDevice device) {
            if (device != null && !TextUtils.isEmpty(device.getName())) {
                if (device.getName().contains("ACR")) {
                    if (!devices.contains(device)) {
                        devices.add(device);
                        notifyDataSetChanged();
                    }
                }
            }
        }

        /**
         * The selection is reset together with the list, so the next button cannot point at a
         * device that is no longer listed.
         */
        public void clearDevices() {
            if (devices != null) {
                devices.clear();
                selectedDevice = null;
                notifyDataSetChanged();
            }
        }

        @Override
        public void onBindViewHolder(DeviceViewHolder viewHolder, int position) {
            viewHolder.bind(position);
        }

        @Override
        public DeviceViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            View v = View.inflate(viewGroup.getContext(), R.layout.item_bluetooth_scan, null);

            return new DeviceViewHolder(v);
        }

        /**
         * Uses the row position as the item id.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemCount() {
            return devices.size();
        }


        public class DeviceViewHolder extends RecyclerView.ViewHolder {
            public LinearLayout contentLayout;
            public TextView nameView;
            public TextView nextButton;
            public View selectedIcon;

            public DeviceViewHolder(View itemView) {
                super(itemView);
                contentLayout = itemView.findViewById(R.id.content_layout);
                nameView = itemView.findViewById(R.id.bluetooth_name);
                nextButton = itemView.findViewById(R.id.next_btn);
                selectedIcon = itemView.findViewById(R.id.selected_icon);
            }

            public void bind(final int position) {
                itemView.setTag(position);
                final BluetoothDevice device = devices.get(position);
                // For a name such as "ACR_DEVICE01" (12 characters) the row shows substring(6,
                // 12), which is "VICE01"; names of six characters or fewer are shown whole.
                String name = "" + device.getName();
                // Only the last six characters of a long device name are shown
                if (!TextUtils.isEmpty(name) && name.length() > 6) {
                    nameView.setText(name.substring(name.length() - 6, name.length()));
                } else {
                    nameView.setText(device.getName());
                }
                // Only the last row shows the next button, and it stays disabled until a device
                // has been picked.
                if (position == devices.size() - 1) {
                    nextButton.setVisibility(View.VISIBLE);
                    if (selectedDevice == null) {
                        nextButton.setEnabled(false);
                    } else {
                        nextButton.setEnabled(true);
                    }
                } else {
                    nextButton.setVisibility(View.GONE);
                }

                // The selection mark is matched by device name, so every listed device sharing the
                // picked name also shows the mark.
                if (selectedDevice != null && !TextUtils.isEmpty(selectedDevice.getName())
                        && selectedDevice.getName().equals(devices.get(position).getName())) {
                    selectedIcon.setVisibility(View.VISIBLE);
                } else {
                    selectedIcon.setVisibility(View.GONE);
                }

                // Tapping a row stores its device and rebinds all rows, which moves the mark and
                // enables the next button on the last row.
                contentLayout.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void onSafeClick(View v) {
                        selectedDevice = devices.get(position);
                        nextButton.setEnabled(true);
                        notifyDataSetChanged();
                    }
                });

                // The button is enabled only after a selection, so selectedDevice is set when this
                // runs; the scan is stopped after handing the address and name to the recharge
                // screen.
                nextButton.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void onSafeClick(View v) {
                        BluetoothRechargeActivity.launch(BluetoothScanActivity.this, selectedDevice.getAddress(), selectedDevice.getName());

                        //关闭蓝牙搜索
                        scanLeDevice(false);

                    }
                });
            }
        }
    }

    /**
     * Order matters: the handler must exist before any scan, the widths before the animation, and
     * checkBluetoothSupport must fill bluetoothAdapter before the permission flow uses it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bluetooth_scan);

        handler = new Handler();

        // Example: on a 1080 px wide screen at density 3, maxWidth is 1080 − 564 = 516 and
        // minWidth is 1080 − 426 = 654, so the image shrinks from 654 to 516 px.
        maxWidth = ScreenUtil.getScreenWidth(this) - ScreenUtil.dp2px(this, 188.0F);
        minWidth = ScreenUtil.getScreenWidth(this) - ScreenUtil.dp2px(this, 142.0F);
        checkBluetoothSupport();
        initView();
        setClickListeners();
        requestLocationPermission();
    }


    /**
     * Stops any running scan so the callback no longer adds to the adapter, clears the list, and
     * cancels the most recent width animator.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissTipsDialog();
        scanLeDevice(false);
        adapter.clearDevices();
        if (widthAnimator != null) {
            widthAnimator.cancel();
            image.clearAnimation();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Even with RESULT_OK the adapter is checked again before scanning; any other result shows the
     * tips dialog instead of scanning.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_ENABLE_BLUETOOTH:
                if (resultCode == RESULT_OK) {
                    if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
                        updateScanView(true);
                    }
                } else {
                    showOpenBluetoothTips();
                }
                break;
        }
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
