/*
 * Base for pages that ties background work to the page's lifetime. It records network subscribers,
 * bus subscriptions and Handlers, and onDestroy unsubscribes or clears all of them along with any
 * open dialogs. onCreate injects routed fields, restores photo state, subscribes to login and
 * logout events and, when the page requires it, opens the login page. The photo flow runs from
 * showSelectPhotoDialog through a permission request to the camera or a picker. onActivityResult
 * turns the reply into file paths for overridable hooks. maxCount, selectedPaths and takePhotoPath
 * carry state across these steps, and the last two survive page recreation.
 */
package com.pellato.base.baseview;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.pellato.base.R;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;
import com.pellato.base.util.rxbus.RxBus;
import com.pellato.base.util.rxbus.RxEvents;
import com.pellato.base.widget.imageselector.AlbumActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

import unnamed.BaseConfigHelper;
import unnamed.CacheDirs;
import unnamed.CancelCallback2;
import unnamed.Logger;
import unnamed.LoginCallback;
import unnamed.LoginNavigator;
import unnamed.PermissionRationaleDialog;
import unnamed.PermissionRationaleHandler;
import unnamed.RuntimePermissions;
import unnamed.PermissionRequester;
import unnamed.PermissionResultCallback;
import unnamed.SafeClickListener;
import unnamed.StorageUtils;
import unnamed.UserManager;
import unnamed.ValueCallback2;

/**
 * Activity基类：网络订阅与 RxBus 订阅的统一释放、加载框、登录检查、权限申请，以及拍照/相册选图。
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Log tag.
     */
    private static final String TAG = "BaseActivity";

    /**
     * 拍照的请求码
     */
    public static final int REQUEST_TAKE_PHOTO = 3003;

    /**
     * 系统相册选单张图片的请求码
     */
    public static final int REQUEST_PICK_PHOTO = 3004;

    /**
     * 多选相册的请求码（与 AlbumActivity 一致）
     */
    public static final int REQUEST_PICK_PHOTOS = 3024;

    /**
     * 包含Subscriber的列表
     */
    private final List<BaseSubscriber> subscribers = new ArrayList<>();

    /**
     * 包含Subscription的列表
     */
    private final List<Subscription> subscriptions = new ArrayList<>();

    /**
     * 与页面绑定的 Handler，页面销毁时清空其消息
     */
    private final List<Handler> handlers = new ArrayList<>();

    /**
     * 选择相机拍照或者图库的弹窗
     */
    private Dialog selectMethodDialog;

    /**
     * 加载框
     */
    private Dialog loadingDialog;

    /**
     * 延迟显示加载框的任务
     */
    private Runnable loadingRunnable;

    /**
     * 延迟执行器
     */
    private Handler handler;

    /**
     * 可选择的最大图片数
     */
    private int maxCount;

    /**
     * 拍照的文件路径
     */
    private String takePhotoPath;

    /**
     * 已经选中过的图片路径列表
     */
    private ArrayList<String> selectedPaths;

    /**
     * 页面是否需要登录，需要时未登录会打开登录页
     */
    public boolean needsLogin() {
        // Subclasses return true to make onCreate open the login page whenever nobody is logged
        // in.
        return false;
    }

    /**
     * 页面名称（统计、日志用）
     */
    public String getCustomTitle() {
        // For example, a subclass named FooActivity yields "FooActivity".
        return getClass().getSimpleName();
    }

    /**
     * getPageName delegates here, so overriding getCustomTitle changes both names.
     */
    public String getPageName() {
        return getCustomTitle();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the page's @Autowired fields from the intent extras (its $$ARouter$$Autowired
        // injector); without an initialised router the fields keep their defaults.
        try {
            com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
        } catch (com.alibaba.android.arouter.exception.InitException e) {
            Logger.log("BaseActivity", "router not initialised, @Autowired fields not injected");
        }
        // Restores takePhotoPath and selectedPaths, so a camera result delivered to a recreated
        // page still finds the expected file.
        restoreState(savedInstanceState);
        // The base login and logout subscriptions come first, then the subclass hook. All of them
        // land in subscriptions and are released in onDestroy.
        registerRxEvents();
        registerRxBusEvents();
        // A page that needs login opens the login page when nobody is logged in; it stays open and
        // reloads through onLoginSuccess once the login event arrives.
        if (needsLogin() && !isLogin()) {
            LoginNavigator.startLogin(this);
            LoginNavigator.setLoggingIn(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closing the dialogs keeps them from outliving the page's window.
        dismissPhotoDialog();
        dismissLoadingDialog();
        // A null token removes every pending callback and message, so no delayed work runs against
        // a destroyed page.
        for (Handler h : handlers) {
            h.removeCallbacksAndMessages(null);
        }
        handlers.clear();
        // Both lists are emptied after releasing, so a repeated call finds nothing to release.
        unsubscribeSubscriptions();
        unsubscribeAllSubscribers();
    }

    // ------------------------------------------------------------------ 订阅

    /**
     * 添加Subscriber到列表中，页面销毁时取消
     */
    public void addSubscriber(BaseSubscriber subscriber) {
        // Null is ignored, so callers can pass the result of a factory without checking it.
        if (subscriber != null) {
            subscribers.add(subscriber);
        }
    }

    /**
     * 添加Subscription到列表中，页面销毁时取消
     */
    public void addSubscription(Subscription subscription) {
        if (subscription != null) {
            subscriptions.add(subscription);
        }
    }

    /**
     * This overload files the subscriber in the subscribers list. Which addSubscription runs
     * depends on the argument's static type.
     */
    public void addSubscription(BaseSubscriber subscriber) {
        addSubscriber(subscriber);
    }

    /**
     * 取消所有网络订阅
     */
    public void unsubscribeAllSubscribers() {
        for (BaseSubscriber subscriber : subscribers) {
            // Each subscriber is released through HttpHelper and the list is then cleared.
            // unsubscribeAllSubscribers is public, so a page may also call it early.
            HttpHelper.unsubscriber(subscriber);
        }
        subscribers.clear();
    }

    private void unsubscribeSubscriptions() {
        for (Subscription subscription : subscriptions) {
            // Subscriptions that are already cancelled are skipped.
            if (subscription != null && !subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
        }
        subscriptions.clear();
    }

    //监听rxBus
    public <T> void subscribeEvent(Class<T> eventType, final ValueCallback2<T> onNext) {
        // The subscription is tracked, so the listener stops when the page is destroyed. Errors
        // are only printed.
        addSubscription(RxBus.getInstance().toObservable(eventType)
                .subscribe(onNext, new ValueCallback2<Throwable>() {
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }));
    }

    public <T> void subscribeEventWithError(Class<T> eventType, final ValueCallback2<T> onNext, final ValueCallback2<Throwable> onError) {
        // Same as subscribeEvent, except that errors go to the caller's handler.
        addSubscription(RxBus.getInstance().toObservable(eventType)
                .subscribe(onNext, onError));
    }

    /**
     * 监听登录与退出登录事件
     */
    public void registerRxEvents() {
        subscribeEvent(RxEvents.LoginEvent.class, new ValueCallback2<RxEvents.LoginEvent>() {
            @Override
            public void call(RxEvents.LoginEvent loginEvent) {
                // Every login event reaches onLoginEvent, whether or not this page asked for
                // login.
                onLoginEvent();
            }
        });

        subscribeEvent(RxEvents.LogoutEvent.class, new ValueCallback2<RxEvents.LogoutEvent>() {
            @Override
            public void call(RxEvents.LogoutEvent logoutEvent) {
                // Logout clears stored config, the login state and WebView cookies, in that order.
                new BaseConfigHelper(getApplicationContext()).clearAll();
                // Runs after the stored config is cleared, as the comment above describes, and
                // before the cookies are removed.
                UserManager.AppCore.getInstance(getApplicationContext()).clearLogin();
                clearCookies();
            }
        });
    }

    /**
     * 子类在此订阅自己关心的 RxBus 事件（onCreate 中调用）
     */
    public void registerRxBusEvents() {
    }

    /**
     * 绑定 Handler，页面销毁时清除其中未执行的任务
     */
    public void registerHandler(Handler h) {
        // Duplicates and null are skipped, so each Handler is cleared once in onDestroy.
        if (h != null && !handlers.contains(h)) {
            handlers.add(h);
        }
    }

    /**
     * bindHandler and addHandler below are plain aliases of registerHandler.
     */
    public void bindHandler(Handler h) {
        registerHandler(h);
    }

    public void addHandler(Handler h) {
        registerHandler(h);
    }

    // ------------------------------------------------------------------ 登录

    public boolean isLogin() {
        return UserManager.AppCore.getInstance(getApplicationContext()).isLogin();
    }

    /**
     * 收到登录事件
     */
    public void onLoginEvent() {
        // Override this to react to the raw event. By default it goes straight to onLoginSuccess.
        onLoginSuccess();
    }

    /**
     * 登录成功的回调
     */
    public void onLoginSuccess() {
    }

    /**
     * 已登录时回调 listener，否则打开登录页
     */
    public void checkLogin(final LoginCallback listener) {
        // The callback runs only when someone is logged in and a listener is given. In every other
        // case the photo dialog is closed and the login page opened.
        if (isLogin() && listener != null) {
            listener.onLoggedIn();
        } else {
            dismissPhotoDialog();
            LoginNavigator.startLogin(this);
            LoginNavigator.setLoggingIn(true);
        }
    }

    /**
     * 清除Cookie
     */
    public void clearCookies() {
        try {
            CookieManager cookieManager = CookieManager.getInstance();
            // No completion callback is passed. flush then writes the cleared cookie store to
            // storage. Any exception here is printed and ignored.
            cookieManager.removeAllCookies(null);
            cookieManager.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ------------------------------------------------------------------ 弹窗

    /**
     * 关闭选择拍照或相册的弹窗
     */
    private void dismissPhotoDialog() {
        if (selectMethodDialog != null) {
            // Setting the field to null makes later calls no-ops until a new dialog is shown.
            selectMethodDialog.cancel();
            selectMethodDialog.dismiss();
            selectMethodDialog = null;
        }
    }

    /**
     * 加载框计时器
     *
     * @param canceledOnTouchOutside 点击外部或返回键是否可以取消加载框
     * @param cancelCallback         取消的监听器
     * @param delayMillis            隔多久显示加载框
     */
    public void showLoadingDialog(final boolean canceledOnTouchOutside, final CancelCallback2 cancelCallback, int delayMillis) {
        // A finishing page never schedules a dialog.
        if (isFinishing()) {
            return;
        }
        try {
            // The Handler is created on the first call and uses the calling thread's looper, so
            // that first call must come from a thread with a looper, normally the main thread.
            if (handler == null) {
                handler = new Handler();
            }
            // At most one loading dialog is pending or shown.
            cancelLoadingDialog();
            // The dialog appears only if nothing cancels it within delayMillis. For example, with
            // 500 ms and a request that finishes in 300 ms, cancelLoadingDialog removes this
            // runnable and nothing is ever shown.
            loadingRunnable = new Runnable() {
                public void run() {
                    try {
                        // Checked again at run time because the page may have started finishing
                        // during the delay.
                        if (isFinishing()) {
                            return;
                        }
                        loadingDialog = new Dialog(BaseActivity.this, R.style.LoadingDialog);
                        View view = LayoutInflater.from(BaseActivity.this).inflate(R.layout.loading_layout, null);
                        loadingDialog.setContentView(view);
                        loadingDialog.getWindow().setGravity(Gravity.CENTER);
                        // The same flag decides whether back closes the dialog in the key listener
                        // below.
                        loadingDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
                        loadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                // Runs only on a user cancel, by touching outside or pressing
                                // back. Closing through cancelLoadingDialog calls dismiss and does
                                // not trigger it.
                                if (cancelCallback != null) {
                                    cancelCallback.onCancel();
                                }
                            }
                        });
                        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                            @Override
                            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                                // Back is swallowed while the dialog is not cancelable.
                                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                                    // Returning false when the dialog is cancelable lets the
                                    // default back handling cancel it and fire cancelCallback. A
                                    // repeat count of 0 means only the first key event counts.
                                    return !canceledOnTouchOutside;
                                }
                                return false;
                            }
                        });
                        loadingDialog.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            handler.postDelayed(loadingRunnable, delayMillis);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showLoading(boolean canceledOnTouchOutside, CancelCallback2 cancelCallback, int delayMillis) {
        showLoadingDialog(canceledOnTouchOutside, cancelCallback, delayMillis);
    }

    /**
     * 关闭加载框，并取消尚未显示的加载框
     */
    public void cancelLoadingDialog() {
        // Removing the pending runnable first means a scheduled dialog can never appear after it
        // was cancelled.
        if (handler != null && loadingRunnable != null) {
            handler.removeCallbacks(loadingRunnable);
        }
        if (loadingDialog != null) {
            try {
                loadingDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Clearing the field makes repeated cancels harmless.
            loadingDialog = null;
        }
    }

    /**
     * dismissLoadingDialog, dismissLoading and hideLoading all end in cancelLoadingDialog.
     */
    public void dismissLoadingDialog() {
        cancelLoadingDialog();
    }

    public void dismissLoading() {
        dismissLoadingDialog();
    }

    public void hideLoading() {
        dismissLoadingDialog();
    }

    // ------------------------------------------------------------------ 权限

    /**
     * showRationale 只决定系统申请前是否弹出说明框，申请总会进行。
     */
    public void requestPermissions(final String title, final String message, final String permissionName,
                                   final boolean showRationale, final BaseFragment.PermissionCallback listener, String... permissions) {
        RuntimePermissions
                .init(this)
                .permissions(permissions)
                .explainReasonBeforeRequest()
                .onExplainRequestReason(new PermissionRationaleHandler() {
                    @Override
                    public void onExplainReason(
                            PermissionRequester scope, List<String> deniedList, boolean beforeRequest) {
                        // The rationale dialog appears only before the system prompt and only when
                        // asked for. Explanations after a denial are not shown.
                        if (beforeRequest && showRationale) {
                            PermissionRationaleDialog dialog =
                                    new PermissionRationaleDialog(BaseActivity.this, title, message, deniedList);
                            scope.showRequestReasonDialog(dialog);
                        }
                    }
                })
                .request(new PermissionResultCallback() {
                    @Override
                    public void onResult(
                            boolean allGranted, List<String> grantedList, List<String> deniedList) {
                        // The listener hears of success only when every requested permission is
                        // granted.
                        if (allGranted) {
                            listener.onPermissionsGranted(grantedList);
                        } else {
                            // On partial or full denial the listener is told first, then a short
                            // failure toast is shown.
                            listener.onPermissionsDenied(grantedList, deniedList);
                            ToastUtils.showShort(getString(R.string.permission_fail));
                        }
                    }
                });
    }

    public void requestPermission(String title, String message, String permissionName,
                                  boolean showRationale, BaseFragment.PermissionCallback listener, String... permissions) {
        // Plain alias of requestPermissions.
        requestPermissions(title, message, permissionName, showRationale, listener, permissions);
    }

    // ------------------------------------------------------------------ 拍照与选图

    /**
     * 拍摄照片结果回调
     *
     * @param result 照片的文件路径
     */
    public void onTakePhotoResult(String result) {
        // The chain continues to onPhotoTaken, so a subclass may override either method.
        // Overriding this one without calling super stops the chain.
        onPhotoTaken(result);
    }

    public void onPhotoTaken(String result) {
    }

    /**
     * 选择相册照片结果回调
     *
     * @param result 相册照片的文件路径
     */
    public void onPhotoSelected(String result) {
        // The chain runs from onPhotoSelected to onPickPhotoResult to onChoosePhotoResult.
        // Overriding one link without calling super stops the later ones.
        onPickPhotoResult(result);
    }

    public void onPickPhotoResult(String result) {
        onChoosePhotoResult(result);
    }

    public void onChoosePhotoResult(String result) {
    }

    /**
     * 选择多张相册照片结果回调
     */
    public void onPhotosSelected(ArrayList<String> result) {
    }

    /**
     * 显示选择拍照或相册的弹窗
     */
    public void showSelectPhotoDialog(int maxCount, String takePhotoPath, ArrayList<String> selectedPaths) {
        // Stored for the later permission callback in pickImageFromGallery, which runs after the
        // dialog has closed.
        this.maxCount = maxCount;
        this.selectedPaths = selectedPaths;
        // Any dialog still showing is replaced, so at most one is open.
        if (selectMethodDialog != null && selectMethodDialog.isShowing()) {
            selectMethodDialog.dismiss();
            selectMethodDialog = null;
        }

        selectMethodDialog = new Dialog(this, R.style.select_method_dialog_style);

        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_select_photo_method, null);

        View takePhotoView = contentView.findViewById(R.id.camera_textview);
        View selectPhotoView = contentView.findViewById(R.id.galley_textview);

        SafeClickListener onClickListener = new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // The dialog closes before the action starts, so a permission prompt or camera
                // never opens over it.
                selectMethodDialog.dismiss();
                selectMethodDialog = null;
                // Any click that does not come from the camera view is treated as the gallery
                // choice.
                if (v.getId() == R.id.camera_textview) { // 拍照
                    takePhotoWithPermission();
                } else { // 相册选择
                    pickImageFromGallery();
                }
            }
        };

        takePhotoView.setOnClickListener(onClickListener);
        selectPhotoView.setOnClickListener(onClickListener);
        // Cancel only dismisses. The field keeps the closed dialog until the next show or
        // dismissPhotoDialog.
        contentView.findViewById(R.id.cancel_tv).setOnClickListener(v -> selectMethodDialog.dismiss());

        selectMethodDialog.setContentView(contentView);

        // The window is pinned to the bottom at full width with height fitted to the content, so
        // it appears as a bottom sheet.
        Window dlgWindow = selectMethodDialog.getWindow();
        dlgWindow.setGravity(Gravity.BOTTOM);

        WindowManager.LayoutParams dlgParams = dlgWindow.getAttributes();
        dlgParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        dlgParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dlgWindow.setAttributes(dlgParams);

        selectMethodDialog.setCanceledOnTouchOutside(true);
        selectMethodDialog.show();
    }

    public void takePhoto(int maxCount, String takePhotoPath, ArrayList<String> selectedPaths) {
        showSelectPhotoDialog(maxCount, takePhotoPath, selectedPaths);
    }

    /**
     * 申请相机与存储权限后拍照
     */
    public void takePhotoWithPermission() {
        // The camera opens only if both CAMERA and storage write permission are granted. On denial
        // only the failure toast appears.
        requestPermissions(getString(R.string.permission_title_prefix) + getString(R.string.permission_title_camera_storage),
                "用于访问相册与保存图片，否则无法使用",
                getString(R.string.permission_name_camera_storage),
                true,
                new BaseFragment.PermissionCallback() {
                    @Override
                    public void onPermissionsGranted(List<String> permissionsGranted) {
                        launchCamera();
                    }

                    @Override
                    public void onPermissionsDenied(List<String> permissionsGranted, List<String> permissionsDenied) {
                    }
                },
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * 申请权限后从相册选图：可选多张时打开多选相册，否则打开系统选图
     */
    public void pickImageFromGallery() {
        requestPermissions(getString(R.string.permission_title_prefix) + getString(R.string.permission_title_camera_storage),
                "用于访问相册与保存图片，否则无法使用",
                getString(R.string.permission_name_camera_storage),
                true,
                new BaseFragment.PermissionCallback() {
                    @Override
                    public void onPermissionsGranted(List<String> permissionsGranted) {
                        // For example, maxCount 9 opens the multi-select album with the paths
                        // already chosen, while 1 or less uses the system picker, whose reply
                        // arrives as REQUEST_PICK_PHOTO.
                        if (maxCount > 1) {
                            AlbumActivity.launchFromActivity(BaseActivity.this, maxCount, selectedPaths);
                        } else {
                            Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            // If no app can handle the pick intent, nothing happens and no message
                            // is shown.
                            if (pickIntent.resolveActivity(getPackageManager()) != null) {
                                startActivityForResult(pickIntent, REQUEST_PICK_PHOTO);
                            }
                        }
                    }

                    @Override
                    public void onPermissionsDenied(List<String> permissionsGranted, List<String> permissionsDenied) {
                    }
                },
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * 拍照请求方法
     */
    private void launchCamera() {
        // Storage must be mounted, because the photo file is written there.
        boolean canMountStorage = Environment.getExternalStorageState()
                .equals(Environment.MEDIA_MOUNTED);

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // Both an unmounted storage and a missing camera app give the same toast.
        if (!canMountStorage || intent.resolveActivity(getPackageManager()) == null) {
            Toast.makeText(this, "暂不支持拍照", Toast.LENGTH_SHORT).show();
            return;
        }

        // 6291456 bytes is 6 MiB. With less free space than that, the camera is not launched.
        if (StorageUtils.getAvailableBytes() < 6291456) {
            // The low-space check comes before any directory or file is created.
            Toast.makeText(this, "空间不足", Toast.LENGTH_SHORT).show();
            return;
        }

        File dir = new File(CacheDirs.getPhotoDir(this));
        // If the directory cannot be created, the camera is not started.
        if (!dir.exists() && !dir.mkdirs()) {
            Toast.makeText(this, "暂不支持拍照", Toast.LENGTH_SHORT).show();
            return;
        }

        // Each launch gets a fresh path. It is kept in the field and in the saved state so
        // onActivityResult can find the file.
        takePhotoPath = CacheDirs.createPhotoPath(this);
        File file = new File(takePhotoPath);
        // The camera app receives a content URI from FileProvider rather than a file URI, which
        // newer Android versions reject when shared with other apps. The authority must match the
        // provider declared in the manifest.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this,
                "com.alteria.yctwallet.fileprovider", file));
        startActivityForResult(intent, REQUEST_TAKE_PHOTO);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read in restoreState.
        outState.putString("take_picture_photo_path", takePhotoPath);
        outState.putStringArrayList("take_picture_selects", selectedPaths);
    }

    private void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            takePhotoPath = savedInstanceState.getString("take_picture_photo_path");
            selectedPaths = savedInstanceState.getStringArrayList("take_picture_selects");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (REQUEST_TAKE_PHOTO == requestCode) {
            if (Activity.RESULT_OK == resultCode) {
                // An OK result is not trusted alone. The file must also exist, because a camera
                // app may return OK without writing it.
                if (!TextUtils.isEmpty(takePhotoPath) && new File(takePhotoPath).exists()) {
                    onTakePhotoResult(takePhotoPath);
                } else {
                    Toast.makeText(this, "图片错误", Toast.LENGTH_SHORT).show();
                }
            }
        } else if (REQUEST_PICK_PHOTO == requestCode) {
            if (Activity.RESULT_OK == resultCode) {
                // A missing intent or a missing URI both count as an invalid image.
                if (data != null && data.getData() != null) {
                    Uri uri = data.getData();
                    String path;
                    // 部分小米机型上对图片的Uri进行了一次封装
                    if (data.toString().contains("com.miui.gallery.open")) {
                        // The wrapped URI is resolved step by step: first to a file path, then to
                        // a media store URI, then back to a path. A null at any step gives the
                        // error toast.
                        String realPath = getRealFilePath(this, uri);
                        uri = realPath == null ? null : getImageContentUri(this, new File(realPath));
                        path = uri == null ? null : getPathFromUriKitKat(uri);
                    } else {
                        path = getPathFromUriKitKat(uri);
                    }
                    if (!TextUtils.isEmpty(path)) {
                        onPhotoSelected(path);
                    } else {
                        Toast.makeText(this, "图片错误", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, "图片错误", Toast.LENGTH_SHORT).show();
                }
            }
        } else if (REQUEST_PICK_PHOTOS == requestCode) {
            if (Activity.RESULT_OK == resultCode && data != null) {
                // Paths arrive under "selected_paths". A missing list becomes empty.
                ArrayList<String> list = data.getStringArrayListExtra("selected_paths");
                boolean canEmpty = data.getBooleanExtra("can_empty", false);
                if (list == null) {
                    list = new ArrayList<>();
                }
                // Walking backwards lets remove(i) proceed without shifting the entries still to
                // be checked. For example, with 3 entries where entry 2 is missing, it is removed
                // first and entries 0 and 1 keep their indexes.
                for (int i = list.size() - 1; i >= 0; i--) {
                    File file = new File(list.get(i));
                    if (!file.exists() || !file.canRead()) {
                        list.remove(i);
                    }
                }
                // An empty result reaches onPhotosSelected only when the sender set "can_empty".
                if (list.size() > 0 || canEmpty) {
                    onPhotosSelected(list);
                }
            }
        }
    }

    /**
     * 由 uri 取图片路径（document、content、file 三种 uri）
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public String getPathFromUriKitKat(Uri uri) {
        String path = null;
        // Document URIs from other authorities fall through with a null path.
        if (DocumentsContract.isDocumentUri(this, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // For example, a docId of "image:42" gives the id "42" and the selection "_id=42"
                // against the external images table.
                String id = docId.split(":")[1];
                String selection = MediaStore.Images.Media._ID + "=" + id;
                path = queryDataColumn(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                // The downloads document id is parsed as a number and appended to the public
                // downloads URI.
                try {
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"),
                            Long.valueOf(docId));
                    path = queryDataColumn(contentUri, null);
                } catch (NumberFormatException e) {
                    // A non-numeric id makes parsing fail, so the original URI is queried directly
                    // instead.
                    path = queryDataColumn(uri, null);
                }
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            // Other content URIs are queried for their DATA column. A file URI already carries the
            // path.
            path = queryDataColumn(uri, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            path = uri.getPath();
        }
        return path;
    }

    private String queryDataColumn(Uri uri, String selection) {
        // A null projection asks for all columns. Only the first row's DATA column is read.
        Cursor cursor = getContentResolver().query(uri, null, selection, null, null);
        String path = null;
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                // A missing DATA column, no rows, or a null cursor all give null.
                if (index > -1) {
                    path = cursor.getString(index);
                }
            }
            cursor.close();
        }
        return path;
    }

    /**
     * 图片文件转为媒体库的 content uri；不在媒体库中的已有文件先插入媒体库，文件不存在时返回 null
     */
    public static Uri getImageContentUri(Context context, File imageFile) {
        String filePath = imageFile.getAbsolutePath();
        // Looks for an existing media row whose DATA column equals the absolute path.
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=? ",
                new String[]{filePath}, null);
        try {
            if (cursor != null && cursor.moveToFirst()) {
                // The row id is appended to the external images base URI to form the content URI.
                int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
                Uri baseUri = Uri.parse("content://media/external/images/media");
                return Uri.withAppendedPath(baseUri, "" + id);
            }
        } finally {
            // The finally block closes the cursor even when a URI was returned above.
            if (cursor != null) {
                cursor.close();
            }
        }
        // A file that exists but is not in the media store gets a new row holding only its path.
        // The URI from insert is returned.
        if (imageFile.exists()) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DATA, filePath);
            return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }
        // A path that is neither in the media store nor on disk gives null.
        return null;
    }

    /**
     * 由 uri 取文件路径：无 scheme 或 file 直接取 path，content 查询 DATA 列，其它返回 null
     */
    public static String getRealFilePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String path = null;
        String scheme = uri.getScheme();
        // A URI without a scheme is treated like a file URI, and its path is returned as is.
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            path = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            // Content URIs are resolved through the DATA column. Any other scheme leaves the path
            // null.
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (columnIndex > -1) {
                        path = cursor.getString(columnIndex);
                    }
                }
                cursor.close();
            }
        }
        // Logs the URI with the resolved path, which may be null.
        Logger.log(TAG, "getRealFilePath", uri, path);
        return path;
    }
}
