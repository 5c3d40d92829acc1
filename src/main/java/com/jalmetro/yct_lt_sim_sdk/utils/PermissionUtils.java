/*
 * Requests Android runtime permissions through a builder that reports its outcome to callbacks.
 * create keeps only the requested names that the app manifest declares, and stores the new object
 * in a static field. start sorts those names into granted and pending. When nothing is pending it
 * calls the callbacks directly; otherwise it launches a transparent PermissionActivity. That
 * activity reads the static instance, runs the pre-request callback, and either lets a rationale
 * listener decide or asks the system for the pending permissions. The result is then split into
 * granted, denied and forever-denied lists, and invokeCallbacks reports it once and clears every
 * callback.
 */
package com.jalmetro.yct_lt_sim_sdk.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.AppContext;
import unnamed.PermissionStringSplitter;

/**
 * This is utils of permission.
 */
@SuppressWarnings("unused")
public final class PermissionUtils {

    // Apis
    // **************************************************************************************************

    private PermissionUtils(String... permissions) {
        // Each argument is passed through PermissionStringSplitter and may expand to several
        // names. Names missing from the manifest are dropped, and the LinkedHashSet removes
        // duplicates while keeping the request order.
        for (String permission : permissions) {
            for (String aPermission : PermissionStringSplitter.split(permission)) {
                if (manifestPermissions.contains(aPermission)) {
                    this.selectedPermissions.add(aPermission);
                }
            }
        }
        // Only the most recently created object is reachable by PermissionActivity, so a newer
        // create call takes over any request still in progress.
        instance = this;
    }

    public static PermissionUtils create(String... permissions){
        return new PermissionUtils(permissions);
    }

    private static PermissionUtils instance;

    public PermissionUtils setRationaleListener(RationaleListener rationaleListener){
        this.rationaleListener = rationaleListener;
        return this;
    }

    public PermissionUtils setPreRequestCallback(PreRequestCallback callback){
        this.preRequestCallback = callback;
        return this;
    }

    public PermissionUtils setSimpleCallback(SimpleCallback callback){
        this.simpleCallback = callback;
        return this;
    }

    public PermissionUtils setFullCallback(FullCallback callback){
        this.fullCallback = callback;
        return this;
    }

    public interface PreRequestCallback {
        void onBeforeRequest(Activity activity);
    }

    /**
     * The granted and pending lists are rebuilt on each call, so an object can be started again.
     */
    public void start(){
        grantedPermissions = new ArrayList<>();
        pendingPermissions = new ArrayList<>();
        // Below API 23 permissions are granted at install time, so every selected name counts as
        // granted and no activity is launched.
        if(Build.VERSION.SDK_INT < 23){
            grantedPermissions.addAll(selectedPermissions);
            invokeCallbacks();
        }
        else{
            for (String permission : selectedPermissions) {
                if (isGranted(permission)) {
                    grantedPermissions.add(permission);
                } else {
                    pendingPermissions.add(permission);
                }
            }
            if(pendingPermissions.isEmpty()){
                invokeCallbacks();
            }
            else{
                startPermissionActivity();
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void startPermissionActivity() {
        // The denied lists are reset on each launch, including a relaunch from proceedRequest
        // after a rationale has been shown.
        deniedPermissions = new ArrayList<>();
        foreverDeniedPermissions = new ArrayList<>();
        PermissionActivity.start(AppContext.getContext());
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public static class PermissionActivity extends Activity{

        public static void start(Context context) {
            Intent starter = new Intent(context, PermissionActivity.class);
            // The application context is not an Activity, so starting an activity from it needs
            // FLAG_ACTIVITY_NEW_TASK.
            starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(starter);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent ev) {
            // Any touch that reaches this invisible activity closes it.
            finish();
            return true;
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            //隐藏Activity
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);
            PermissionUtils permissionUtils = PermissionUtils.getInstance();
            // With no instance there is nothing to request, so the activity closes straight away.
            if(permissionUtils == null){
                super.onCreate(savedInstanceState);
                finish();
                return;
            }
            //申请权限前的回调
            if(permissionUtils.getPreRequestCallback() != null){
                // Runs before super.onCreate and receives this activity, so the callback can act
                // on it before the request.
                permissionUtils.getPreRequestCallback().onBeforeRequest(this);
            }
            super.onCreate(savedInstanceState);
            // When a rationale is shown, this activity closes without requesting anything. The
            // listener's decision then either launches a new PermissionActivity or reports the
            // result through cancelRequest.
            if(permissionUtils.checkRationale(this)){
                finish();
                return;
            }
            if(permissionUtils.getPendingPermissions() != null){
                int size = permissionUtils.getPendingPermissions().size();
                if(size <= 0){
                    finish();
                    return;
                }
                // The grant results passed back are not read. onPermissionsResult checks each
                // pending name again with isGranted.
                requestPermissions(permissionUtils.getPendingPermissions().toArray(new String[size]), 1);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode,
                                               @NonNull String[] permissions,
                                               @NonNull int[] grantResults) {
            PermissionUtils.getInstance().onPermissionsResult(this);
            finish();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private boolean checkRationale(Activity activity){
        // Returns true only if a rationale was shown for at least one pending permission.
        if (rationaleListener == null)return false;
        boolean shouldShowRequestPermissionRationale = false;
        for (String permission : pendingPermissions) {
            if (activity.shouldShowRequestPermissionRationale(permission)) {
                shouldShowRequestPermissionRationale = true;
                break;
            }
        }
        if (shouldShowRequestPermissionRationale) {
            // The pending names are classified before the rationale is shown, so a cancel decision
            // reaches invokeCallbacks with them already in the denied list and produces onDenied.
            classifyPermissions(activity);
            rationaleListener.showRationale(new RationaleListener.RationaleDecision() {
                @Override
                public void onDecision(boolean proceed) {
                    if(proceed){
                        proceedRequest(PermissionUtils.this);
                    }
                    else{
                        cancelRequest(PermissionUtils.this);
                    }
                }
            });
        }
        // The listener is cleared after the first check, so the relaunch from proceedRequest goes
        // straight to the system request instead of showing the rationale again.
        rationaleListener = null;
        return shouldShowRequestPermissionRationale;
    }

    private void onPermissionsResult(Activity activity) {
        classifyPermissions(activity);
        invokeCallbacks();
    }

    private void classifyPermissions(Activity activity) {
        // A denied permission for which shouldShowRequestPermissionRationale returns false is also
        // recorded as forever denied, which covers the "don't ask again" case.
        for (String permission : pendingPermissions) {
            if (isGranted(permission)) {
                grantedPermissions.add(permission);
            } else {
                deniedPermissions.add(permission);
                if (!activity.shouldShowRequestPermissionRationale(permission)) {
                    foreverDeniedPermissions.add(permission);
                }
            }
        }
    }

    public interface RationaleListener{
        void showRationale(RationaleDecision rationaleDecision);
        interface RationaleDecision{
            void onDecision(boolean proceed);
        }
    }


    public interface FullCallback{

        void onGranted(List<String> permissionsGranted);

        void onDenied(List<String> permissionsForeverDenied,
                      List<String> permissionsDenied);

    }

    public interface SimpleCallback{

        void onAllGranted();

        void onDenied();

    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public static void proceedRequest(PermissionUtils permissionUtils){
        permissionUtils.startPermissionActivity();
    }

    public static void cancelRequest(PermissionUtils permissionUtils){
        permissionUtils.invokeCallbacks();
    }

    // Utils
    // **************************************************************************************************

    private static final List<String> manifestPermissions = getManifestPermissions();

    /**
     * Holds the manifest-declared names chosen in the constructor, and invokeCallbacks compares
     * its size with the granted count.
     */
    private Set<String> selectedPermissions = new LinkedHashSet<>();

    private List<String> grantedPermissions; //获得的权限
    private List<String> deniedPermissions;//失败的权限
    private List<String> foreverDeniedPermissions;//无法请求的权限
    private List<String> pendingPermissions;//待请求的权限

    private SimpleCallback simpleCallback;

    private FullCallback fullCallback;

    private RationaleListener rationaleListener;

    private PreRequestCallback preRequestCallback;

    private void invokeCallbacks(){
        if(simpleCallback != null){
            // All is granted when nothing was pending or the granted count equals the selected
            // count, for example 3 selected and 3 granted. When neither condition holds and the
            // denied list is empty, no method of this callback is called.
            if(pendingPermissions.size() == 0 || selectedPermissions.size() == grantedPermissions.size()){
                simpleCallback.onAllGranted();
            }
            else if(!deniedPermissions.isEmpty()){
                simpleCallback.onDenied();
            }
            // The callback is cleared after use, so each request reports to it at most once.
            simpleCallback = null;
        }
        if(fullCallback != null){
            if(pendingPermissions.size() == 0 || selectedPermissions.size() == grantedPermissions.size()){
                fullCallback.onGranted(grantedPermissions);
            }
            else if(!deniedPermissions.isEmpty()){
                fullCallback.onDenied(foreverDeniedPermissions, deniedPermissions);
            }
            fullCallback = null;
        }
        // The rationale and pre-request listeners are cleared as well, so a later start needs them
        // to be set again.
        rationaleListener = null;
        preRequestCallback = null;
    }

    private List<String> getPendingPermissions(){
        return pendingPermissions;
    }

    private PreRequestCallback getPreRequestCallback(){
        return preRequestCallback;
    }

    public static PermissionUtils getInstance(){
        return instance;
    }


    public static List<String> getManifestPermissions() {
        return getRequestedPermissions(AppContext.getContext().getPackageName());
    }

    public static List<String> getRequestedPermissions(String packageName) {
        PackageManager pm = AppContext.getContext().getPackageManager();
        try {
            PackageInfo packageInfo =
                    pm.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS);
            // Returns the permissions the package declares in its manifest. A package that is not
            // found gives an empty list, and then create selects nothing.
            return Arrays.asList(packageInfo.requestedPermissions);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return Collections.emptyList();
        }
    }

    private static boolean isGranted(String permission) {
        // Below API 23 this is always true, matching the install-time model used in start.
        return Build.VERSION.SDK_INT < 23 || PackageManager.PERMISSION_GRANTED
                == ContextCompat.checkSelfPermission(AppContext.getContext(), permission);
    }

    public static boolean isAllGranted(final String... permissions) {
        // With no arguments the loop is skipped and the method returns true.
        for (String p : permissions) {
            if (!isGranted(p)) {
                return false;
            }
        }
        return true;
    }

    public static void openAppSettings() {
        // Opens the system's details screen for this app. NEW_TASK is needed because the call uses
        // the application context.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + AppContext.getContext().getPackageName()));
        AppContext.getContext().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

}
