/*
 * Provides the shared screen base for the SDK's activities. onCreate builds a UI handler that
 * holds the activity weakly, and starts location updates only if fine location is already granted;
 * those updates live in static LocationHelper state. It then sets the layout from getLayoutId and
 * calls handleExtras, init and onPageSetup in that order for subclasses to fill in. Dialog and
 * loading helpers post to the handler, and each message dialog is kept in a list. releaseResources
 * runs from onStop when finishing and again from onDestroy, and tears down handler posts, location
 * state the screen owns, tagged HTTP calls, the loading dialog and tracked dialogs. Permission
 * requests use request code 1; a denial leads to a settings dialog and a full grant leads to
 * onPermissionsGranted.
 */
package cn.obdavio.sdk.wiiauth.base;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import cn.obdavio.http.okhttp.OkHttpUtils;
import cn.obdavio.sdk.wiiauth.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.AppGlobals;
import unnamed.LoadingDialogs;
import unnamed.Log2;
import unnamed.LocationHelper;
import unnamed.MessageDialog;
import unnamed.SdkBootstrap;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Weak reference to this activity, handed to ActivityHandler so the handler keeps no strong
     * reference to the screen.
     */
    public WeakReference<Activity> activityRef;
    /**
     * Created in onCreate, so showAlertDialog and showLoading throw a NullPointerException if
     * called before onCreate has run.
     */
    public ActivityHandler handler;
    /**
     * Public default exit code and message (authentication not completed, flow interrupted); any
     * code holding the activity may overwrite them.
     */
    public int exitCode = 10005;
    public String exitMessage = "认证未完成，流程中断";
    /**
     * Created lazily by the first showAlertDialog, then cleared and set to null by
     * releaseResources; the static setDialogs and getDialogs also reach it.
     */
    private List<MessageDialog> dialogs;
    /**
     * Static, so it is shared by all screens: it holds the screen whose onCreate last claimed
     * LocationHelper's manager. Only that screen's releaseResources clears location state. If
     * screen A opens, then B opens and becomes owner, destroying A leaves B's updates running.
     */
    private static BaseActivity locationOwner;

    /**
     * Layout resource given to setContentView in onCreate, before handleExtras, init and
     * onPageSetup run.
     */
    public abstract int getLayoutId();

    /**
     * Receives getIntent().getExtras(), which is null when the starting intent carried no extras.
     */
    public void handleExtras(Bundle bundle) {
    }

    /**
     * Called last in onCreate, after the layout is set, the extras are handled and init has run.
     */
    public void onPageSetup() {
    }

    public void init() {
    }

    /**
     * Can run twice for one finishing screen, once from onStop and once from onDestroy. Clearing
     * locationOwner and the dialog list makes the second pass skip location and dialog work
     * already done.
     */
    public void releaseResources() {
        // Drops queued dialog, loading and delayed-start runnables so none of them run against a
        // screen being released.
        handler.removeCallbacksAndMessages(null);
        // The listener is removed while the manager is still set, because removeUpdates is called
        // on that manager before the manager is set to null.
        if (locationOwner == this && LocationHelper.locationManager != null) {
            if (LocationHelper.locationListener != null) {
                LocationHelper.locationManager.removeUpdates(LocationHelper.locationListener);
                LocationHelper.locationListener = null;
            }
            LocationHelper.locationManager = null;
        }
        if (locationOwner == this && LocationHelper.locationCallback != null) {
            LocationHelper.locationCallback = null;
        }
        if (locationOwner == this) {
            locationOwner = null;
        }
        // Cancels pending OkHttp requests that were tagged with this activity.
        OkHttpUtils.getInstance().cancelTag(this);
        LoadingDialogs.dismiss();
        if (this.dialogs != null && this.dialogs.size() > 0) {
            for (MessageDialog dialog : this.dialogs) {
                if (dialog != null) {
                    // Detaches each dialog from this screen's handler and message before
                    // cancelling any that is still showing.
                    dialog.handler = null;
                    dialog.setMessage(null);
                    if (dialog.isShowing()) {
                        dialog.cancel();
                    }
                }
            }
            this.dialogs.clear();
        }
        // Setting the list to null means a later showAlertDialog starts a fresh list.
        this.dialogs = null;
    }

    /**
     * Called only from onRequestPermissionsResult. When requestPermissionsIfNeeded returns true at
     * once, this is not called, so the caller must act on that return value itself.
     */
    public void onPermissionsGranted() {
    }

    /**
     * Returns true below API 23, where permissions are granted at install. Otherwise it stops at
     * the first permission not granted; an empty array yields true.
     */
    private boolean hasPermissions(String[] permissions) {
        if (Build.VERSION.SDK_INT < 23) {
            Log2.debug("in retrun");
            return true;
        }
        boolean allGranted = true;
        for (String permission : permissions) {
            allGranted = ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
            if (!allGranted) {
                break;
            }
        }
        return allGranted;
    }

    /**
     * Returns whether every permission is already granted. If not, it asks with request code 1 and
     * the answer arrives later in onRequestPermissionsResult. Below API 23, hasPermissions already
     * returned true, so no request is made.
     */
    public final boolean requestPermissionsIfNeeded(String... permissions) {
        boolean hasPermissions = hasPermissions(permissions);
        if (!hasPermissions && Build.VERSION.SDK_INT >= 23) {
            requestPermissions(permissions, 1);
        }
        return hasPermissions;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Reacts only to request code 1, the code used by requestPermissionsIfNeeded. It re-checks
        // the current grant state rather than reading grantResults.
        if (requestCode == 1) {
            if (permissions == null || permissions.length == 0 || !hasPermissions(permissions)) {
                String permissionNames;
                // Builds a quoted, comma-separated list of names for the known permissions. For
                // example, CAMERA then WRITE_EXTERNAL_STORAGE gives "相机"，"存储". The two location
                // permissions share one "位置" entry.
                if (permissions != null && permissions.length != 0) {
                    permissionNames = "";
                    for (String permission : permissions) {
                        if (!TextUtils.isEmpty(permissionNames)) {
                            permissionNames = permissionNames + "，";
                        }
                        if (permission.equals("android.permission.ACCESS_FINE_LOCATION") || permission.equals("android.permission.ACCESS_COARSE_LOCATION")) {
                            if (!permissionNames.contains("位置")) {
                                permissionNames = permissionNames + "\"位置\"";
                            }
                        } else if (permission.equals("android.permission.CAMERA")) {
                            permissionNames = permissionNames + "\"相机\"";
                        } else if (permission.equals("android.permission.WRITE_EXTERNAL_STORAGE")) {
                            permissionNames = permissionNames + "\"存储\"";
                        }
                    }
                } else {
                    // With no permission array, the generic word 相关 is used instead of specific
                    // names.
                    permissionNames = "相关";
                }
                // The formatted text becomes the dialog title with no message. The confirm button
                // reads 去设置 and opens this app's system details page, and the dialog is
                // cancelable.
                showAlertDialog(String.format(Locale.CHINA, "需要授权相关权限，请授权%s权限，以进行下一步操作。", permissionNames), null, "去设置", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        // A package URI naming this app makes the settings screen open this app's
                        // own details page.
                        intent.setData(Uri.fromParts("package", BaseActivity.this.getPackageName(), null));
                        BaseActivity.this.startActivity(intent);
                    }
                }, true, true);
                // A denial returns here, so onPermissionsGranted is never reached.
                return;
            }
            onPermissionsGranted();
        }
    }

    /**
     * Posted to the UI handler, so this can be called from any thread. A non-empty confirmLabel
     * replaces the confirm button's text. cancelable makes the dialog cancellable by back press
     * and by an outside touch. Each dialog is tracked so releaseResources can cancel
     * it.
     */
    public final void showAlertDialog(final String title, final String message, final String confirmLabel, final View.OnClickListener onClickListener, final boolean showConfirm, final boolean cancelable) {
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                MessageDialog messageDialog = new MessageDialog(BaseActivity.this);
                messageDialog.titleView.setText(title);
                messageDialog.setMessage(message);
                if (!TextUtils.isEmpty(confirmLabel)) {
                    messageDialog.confirmButton.setText(confirmLabel);
                }
                messageDialog.confirmListener = onClickListener;
                // Gives the dialog this screen's handler; releaseResources sets it back to null.
                messageDialog.handler = BaseActivity.this.handler;
                messageDialog.setCancelable(cancelable);
                messageDialog.setCanceledOnTouchOutside(cancelable);
                // A hidden button is INVISIBLE, so it keeps its space.
                messageDialog.confirmButton.setVisibility(showConfirm ? View.VISIBLE : View.INVISIBLE);
                // The list is created again here if releaseResources had set it to null.
                if (BaseActivity.this.dialogs == null) {
                    BaseActivity.this.dialogs = new ArrayList<>();
                }
                BaseActivity.this.dialogs.add(messageDialog);
                messageDialog.show();
            }
        });
    }

    /**
     * Posted to the handler, so it can be called from any thread. A null or empty message falls
     * back to wa_loading_default, and the single shared LoadingDialogs instance is used.
     */
    public final void showLoading(final String message) {
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                LoadingDialogs.show(BaseActivity.this, SdkBootstrap.getContext()).setMessage(TextUtils.isEmpty(message) ? BaseActivity.this.getString(R.string.wa_loading_default) : message).show();
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        this.activityRef = new WeakReference<>(this);
        // The no-argument Handler constructor binds to the current thread's looper; since onCreate
        // runs on the main thread, posted runnables run on the UI thread.
        this.handler = new ActivityHandler(this.activityRef);
        // Location starts only when permission is already granted, and this path never asks for
        // it. The manager, callback and listener are static in LocationHelper, shared across
        // screens, and cleared by releaseResources of the screen that last set them.
        if (ContextCompat.checkSelfPermission(AppGlobals.appContext, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
            LocationHelper.LocationCallback defaultLocationCallback = new LocationHelper.DefaultLocationCallback();
            // The location manager is taken from the application context, so the shared static
            // does not hold this activity.
            LocationHelper.locationManager = (LocationManager) AppGlobals.appContext.getSystemService("location");
            // Ownership is claimed whenever permission is granted, even if no provider is enabled,
            // so this screen's release still clears the manager it set.
            locationOwner = this;
            // With neither the network nor the GPS provider enabled, no callback or listener is
            // installed, and only the manager is stored.
            if (LocationHelper.locationManager != null && (LocationHelper.locationManager.isProviderEnabled("network") || LocationHelper.locationManager.isProviderEnabled("gps"))) {
                LocationHelper.locationCallback = defaultLocationCallback;
                LocationManager locationManager = LocationHelper.locationManager;
                Criteria criteria = new Criteria();
                // The true argument below limits the choice to enabled providers.
                criteria.setAccuracy(Criteria.ACCURACY_FINE);
                criteria.setSpeedRequired(false);
                criteria.setCostAllowed(false);
                criteria.setBearingRequired(false);
                criteria.setAltitudeRequired(false);
                criteria.setPowerRequirement(Criteria.POWER_LOW);
                // Can return null or empty when no enabled provider matches; in that case no last
                // fix is delivered and no updates are requested.
                String bestProvider = locationManager.getBestProvider(criteria, true);
                if (!TextUtils.isEmpty(bestProvider)) {
                    // The last known fix is handed to the callback straight away, so a location
                    // may be available before the first live update.
                    Location lastKnownLocation = LocationHelper.locationManager.getLastKnownLocation(bestProvider);
                    if (lastKnownLocation != null) {
                        defaultLocationCallback.onLocation(lastKnownLocation);
                    }
                    // An existing listener left by another screen is reused instead of replaced.
                    if (LocationHelper.locationListener == null) {
                        LocationHelper.locationListener = new LocationHelper.LocationUpdateListener((byte) 0);
                    }
                    // A minimum time of 0 and a minimum distance of 0 ask for every update the
                    // provider produces.
                    LocationHelper.locationManager.requestLocationUpdates(bestProvider, 0, 0.0f, LocationHelper.locationListener);
                }
            }
        }
        setContentView(getLayoutId());
        // Runs after setContentView, so handleExtras, init and onPageSetup can all find views from
        // the layout.
        handleExtras(getIntent().getExtras());
        init();
        onPageSetup();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy; a finishing screen has usually already released in onStop,
        // and the second pass is mostly a no-op.
        releaseResources();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Releases early when the screen is finishing, instead of waiting for onDestroy; a screen
        // that is only stopped keeps its resources.
        if (isFinishing()) {
            releaseResources();
        }
    }

    /**
     * Static accessor that replaces the private dialog list with the given list and returns the
     * same list.
     */
    public static List setDialogs(BaseActivity baseActivity, List list) {
        baseActivity.dialogs = list;
        return list;
    }

    public static List getDialogs(BaseActivity baseActivity) {
        return baseActivity.dialogs;
    }

    /**
     * Dismisses the shared loading dialog without needing an activity instance.
     */
    public static void dismissLoading() {
        LoadingDialogs.dismiss();
    }

    /**
     * Used for posting runnables from the helpers above; it holds the activity only through the
     * weak reference.
     */
    public static final class ActivityHandler extends Handler {
        public WeakReference<Activity> activityRef;

        public ActivityHandler(WeakReference<Activity> weakReference) {
            this.activityRef = weakReference;
        }

        @Override
        public final void handleMessage(Message message) {
            Activity activity = this.activityRef.get();
            if (activity != null && activity.isFinishing()) {
            }
        }
    }
}
