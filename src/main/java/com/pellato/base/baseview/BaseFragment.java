/*
 * Base fragment that ties RxJava work to its lifecycle and runs a shared photo-picking flow. HTTP
 * subscribers are cancelled when the view is destroyed, while RxBus subscriptions made in onCreate
 * (login and logout handling) last until onDestroy. The photo flow runs from showSelectPhotoDialog
 * through a camera or album choice and a runtime permission request, then starts the camera, the
 * system picker or the album screen. onActivityResult routes each request code to the overridable
 * onTakePhotoResult, onPhotoSelected or onPhotosSelected hooks. The camera path, the selection
 * list and the hidden flag are saved across recreation, and the loading dialog appears only after
 * a Handler delay.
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
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.ToastUtils;
import com.pellato.base.R;
import com.pellato.base.account.login.LoginDialog;
import com.pellato.base.bean.login.AccountLogResp;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;
import com.pellato.base.util.rxbus.RxBus;
import com.pellato.base.util.rxbus.RxEvents;
import com.pellato.base.widget.imageselector.AlbumActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.CacheDirs;
import unnamed.StorageUtils;
import unnamed.LoginNavigator;
import unnamed.CancelCallback2;
import unnamed.LoginCallback;
import unnamed.ValueCallback2;
import unnamed.Logger;
import unnamed.PermissionRationaleDialog;
import unnamed.PermissionRequester;
import rx.Subscription;
import unnamed.RuntimePermissions;
import unnamed.PermissionRationaleHandler;
import unnamed.UserManager;
import unnamed.SafeClickListener;
import unnamed.PermissionResultCallback;
import unnamed.BaseConfigHelper;

/**
 * Fragment基类
 */
public abstract class BaseFragment extends VisibleHintFragment {
    /**
     * Log tag.
     */
    private static final String TAG = "BaseFragment";

    /**
     * 保存 Fragment 隐藏状态的键
     */
    public static final String SAVED_HIDDEN_STATE_KEY = "STATE_SAVE_IS_HIDDEN";

    /**
     * 包含Subscriber的列表
     */
    private List<BaseSubscriber> subscribers = new ArrayList<>();

    /**
     * 包含Subscription的列表
     */
    private List<Subscription> subscriptions = new ArrayList<>();

    /**
     * 登录弹窗
     */
    private LoginDialog loginDialog;

    /**
     * 登录订阅者
     */
    private BaseSubscriber<AccountLogResp> loginSubscriber;

    /**
     * 视图是否已创建
     */
    public boolean viewCreated;

    /**
     * 选择相机拍照或者图库的弹窗
     */
    private Dialog selectMethodDialog;

    /**
     * 显示加载框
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
     * 拍摄照片结果回调接口
     *
     * @param result 照片的文件路径
     */
    public void onTakePhotoResult(String result) {
    }

    /**
     * 选择相册照片结果回调接口
     *
     * @param result 相册照片的文件路径
     */
    public void onPhotoSelected(String result) {
    }

    /**
     * 选择多张相册照片结果回调接口
     *
     * @param result 多张相册照片的文件路径
     */
    public void onPhotosSelected(ArrayList<String> result) {
    }

    /**
     * 登录成功的回调
     */
    public void onLoginSuccess() {
    }

    /**
     * get subclass page name.
     *
     * @return page name.
     */
    public abstract String getPageName();

    /**
     * 添加Subscriber到列表中
     *
     * @param subscriber 订阅者
     */
    public void addSubscriber(BaseSubscriber subscriber) {
        // Subscribers added here are released by unsubscribeAllSubscribers, which both
        // onDestroyView and onDestroy call, so they live at most until the view is destroyed.
        this.subscribers.add(subscriber);
    }

    /**
     * 添加Subscription到列表中
     *
     * @param subscription 订阅
     */
    public void addSubscription(Subscription subscription) {
        // Unlike subscribers, these are released only in onDestroy, so they survive view
        // recreation; the RxBus subscriptions made from onCreate land here.
        this.subscriptions.add(subscription);
    }

    /**
     * 取消所有订阅
     */
    public void unsubscribeAllSubscribers() {
        // Each subscriber is handed to HttpHelper.unsubscriber, and the list is then cleared, so
        // the second call from onDestroy after onDestroyView iterates nothing.
        for (BaseSubscriber subscriber : subscribers) {
            HttpHelper.unsubscriber(subscriber);
        }
        subscribers.clear();
    }

    /**
     * 取消所有订阅
     */
    private void unsubscribeSubscriptions() {
        for (Subscription subscription : subscriptions) {
            // Null entries and ones already unsubscribed are skipped rather than unsubscribed
            // again.
            if (subscription != null && !subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
        }
        subscriptions.clear();
    }

    /**
     * 隐藏弹窗
     */
    public void dismissDialogs() {
        // Each field is nulled after closing, so calling this again does nothing until a new
        // dialog is created.
        if (loginDialog != null) {
            loginDialog.dismiss();
            loginDialog = null;
        }
        if (selectMethodDialog != null) {
            // cancel() runs before dismiss() so that any cancel listener on the dialog fires.
            selectMethodDialog.cancel();
            selectMethodDialog.dismiss();
            selectMethodDialog = null;
        }
    }

    public void dismissLoadingDialog() {
        // When detached it returns at once, leaving any pending show task and dialog untouched.
        if (isDetached())
            return;

        // Removing the pending task first stops a delayed loading dialog from appearing after this
        // call; handler stays null until showLoadingDialog has run once.
        if (handler != null)
            handler.removeCallbacks(loadingRunnable);

        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * 判断登录状态
     *
     * @param listener 登录回调
     */
    public void checkLogin(final LoginCallback listener) {
        // The callback runs at once only when the user is logged in and a listener is given.
        // Otherwise this fragment's dialogs are closed, the login screen is started and the
        // logging-in flag is set, and the listener is not called; onLoginSuccess runs instead if a
        // LoginEvent is posted on RxBus.
        if (UserManager.AppCore.getInstance(getActivity()).isLogin() && listener != null) {
            listener.onLoggedIn();
        } else {
            dismissDialogs();
            LoginNavigator.startLogin(getActivity());
            LoginNavigator.setLoggingIn(true);
        }
    }

    /**
     * 清除Cookie
     */
    public void clearCookies() {
        // CookieSyncManager.createInstance must precede the getInstance() call below, which throws
        // IllegalStateException if no instance was created.
        CookieSyncManager.createInstance(getContext());
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();
        CookieSyncManager.getInstance().sync();
    }

    //监听rxBus
    public <T> void subscribeEvent(Class<T> eventType, final ValueCallback2<T> onNext) {
        // The subscription goes into the subscriptions list, so onDestroy unsubscribes it; errors
        // are only printed.
        addSubscription(RxBus.getInstance().toObservable(eventType)
                .subscribe(onNext, new ValueCallback2<Throwable>() {
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }));
    }

    /**
     * Same as subscribeEvent, but errors go to the caller's handler instead of being printed.
     */
    public <T> void subscribeEventWithError(Class<T> eventType, final ValueCallback2<T> onNext, final ValueCallback2<Throwable> onError) {
        addSubscription(RxBus.getInstance().toObservable(eventType)
                .subscribe(onNext, onError));
    }

    /**
     * 监听rxBus事件
     */
    public void registerRxEvents() {
        // Called from onCreate, so each fragment instance subscribes once per creation, and every
        // live BaseFragment calls its own onLoginSuccess on a LoginEvent.
        subscribeEvent(RxEvents.LoginEvent.class, new ValueCallback2<RxEvents.LoginEvent>() {
            @Override
            public void call(RxEvents.LoginEvent loginEvent) {
                onLoginSuccess();
            }
        });

        subscribeEvent(RxEvents.LogoutEvent.class, new ValueCallback2<RxEvents.LogoutEvent>() {
            @Override
            public void call(RxEvents.LogoutEvent logoutEvent) {
                // Each live BaseFragment runs this handler, so one LogoutEvent clears the config,
                // the stored login and the cookies once per subscribed fragment.
                BaseConfigHelper helper = new BaseConfigHelper(getContext().getApplicationContext());
                helper.clearAll();
                UserManager.AppCore.getInstance(getContext()).clearLogin();
                clearCookies();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Set before the view is inflated and reset to false in onDestroyView.
        viewCreated = true;

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // HTTP subscribers are tied to the view and cancelled here, while the RxBus subscriptions
        // stay active until onDestroy.
        unsubscribeAllSubscribers();
        super.onDestroyView();
        viewCreated = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Releases dialogs, the pending loading task and both subscription lists;
        // unsubscribeAllSubscribers runs again to catch subscribers added after onDestroyView.
        dismissDialogs();
        dismissLoadingDialog();
        unsubscribeSubscriptions();
        unsubscribeAllSubscribers();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Restoring here puts takePhotoPath back before a camera result (3003) is delivered to a
        // recreated fragment, so the result can still find its file.
        restoreState(savedInstanceState);
    }

    private void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            takePhotoPath = savedInstanceState.getString("take_picture_photo_path");
            selectedPaths = savedInstanceState.getStringArrayList("take_picture_selects");
        }
    }

    /**
     * 保存状态
     *
     * @param outState 输出的状态保存
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read in restoreState.
        outState.putString("take_picture_photo_path", takePhotoPath);
        outState.putStringArrayList("take_picture_selects", selectedPaths);
        // Read back in onCreate to re-apply the hidden or shown state after recreation.
        outState.putBoolean(SAVED_HIDDEN_STATE_KEY, isHidden());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 监听 RxBus 事件
        registerRxEvents();

        // A fragment saved while hidden is hidden again in a new transaction; when the key is
        // missing, getBoolean returns false and the fragment is shown.
        if (savedInstanceState != null) {
            // 恢复原先的状态
            boolean isSupportHidden = savedInstanceState.getBoolean(SAVED_HIDDEN_STATE_KEY);
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            if (isSupportHidden) {
                ft.hide(this);
            } else {
                ft.show(this);
            }
            ft.commit();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera result: the camera wrote into takePhotoPath through EXTRA_OUTPUT, so the returned
        // Intent is not read, and the photo counts only if that file exists.
        if (3003 == requestCode) {
            if (Activity.RESULT_OK == resultCode) {
                File file = new File(takePhotoPath);
                if (!TextUtils.isEmpty(takePhotoPath) && file.exists()) {
                    onTakePhotoResult(takePhotoPath);
                } else {
                    Toast.makeText(getActivity(), "图片错误", Toast.LENGTH_SHORT).show();
                }
            }
        } else if (3004 == requestCode) {
            // Single-image result from the ACTION_PICK intent started in requestAlbumPermission.
            if (Activity.RESULT_OK == resultCode) {
                if (data != null && data.getData() != null) {
                    Uri uri = data.getData();

                    String path;
                    // When the Intent's string form contains this gallery marker, the URI becomes
                    // a real path, then a MediaStore image URI through getImageUriFromFile, then a
                    // path through getPathFromUriKitKat; a null at any step leaves path null and
                    // the error toast shows.
                    if (data.toString().contains("com.miui.gallery.open")) {
                        String realPath = getPathFromContentUri(getActivity(), uri);
                        uri = realPath == null ? null : getImageUriFromFile(getActivity(), new File(realPath));
                        path = uri == null ? null : getPathFromUriKitKat(uri);

                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        // KitKat and later can return document URIs, which need the document-id
                        // handling; older versions query the URI directly.
                        path = getPathFromUriKitKat(uri);
                    } else {
                        path = getPathFromUriLegacy(uri);
                    }

                    if (!TextUtils.isEmpty(path)) {
                        onPhotoSelected(path);
                    } else {
                        Toast.makeText(getActivity(), "图片错误", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getActivity(), "图片错误", Toast.LENGTH_SHORT).show();
                }
            }
        } else if (3024 == requestCode) {
            if (Activity.RESULT_OK == resultCode) {
                // Multi-select result: the "selected_paths" list is filtered before delivery, and
                // "can_empty" decides whether an empty list is still passed on.
                ArrayList<String> list = data.getStringArrayListExtra("selected_paths");
                boolean canEmpty = data.getBooleanExtra("can_empty", false);
                // Iterating from the end keeps remove(i) from shifting entries not yet visited.
                // Example: [a, b (missing), c] keeps c at i=2, removes b at i=1, keeps a at i=0,
                // giving [a, c].
                for (int i = list.size() - 1; i >= 0; i--) {
                    File file = new File(list.get(i));
                    if (!file.exists() || !file.canRead()) {
                        list.remove(i);
                    }
                }
                // An empty list reaches onPhotosSelected only when can_empty is true; otherwise
                // nothing is called.
                if (list.size() > 0 || canEmpty) {
                    onPhotosSelected(list);
                }
            }
        }
    }


    /**
     * get image path from uri.
     *
     * <p>this method is for os version below KitKat.
     *
     * @param uri uri
     * @return path
     */
    public String getPathFromUriLegacy(Uri uri) {
        // Queries the URI itself for its DATA column without a selection and returns null if no
        // row comes back.
        return queryDataColumn(uri, null);
    }

    /**
     * get image path from uri.
     *
     * <p>this method is for os version above KitKat.
     *
     * @param uri uri
     * @return path
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public String getPathFromUriKitKat(Uri uri) {
        String path = null;

        // Document URIs are resolved by provider authority; a document from any other authority
        // leaves path null.
        if (DocumentsContract.isDocumentUri(getActivity(), uri)) {
            // 如果是document类型的Uri，则通过document id处理
            String docId = DocumentsContract.getDocumentId(uri);
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // The media document id has the form type:number, for example "image:42", which
                // gives id "42" and the selection "_id=42" against external images.
                String id = docId.split(":")[1];
                String selection = MediaStore.Images.Media._ID + "=" + id;
                path = queryDataColumn(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);

            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                // The downloads document id is parsed as a long and appended to the public
                // downloads uri. A non-numeric id leaves the path null.
                try {
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"),
                            Long.valueOf(docId));
                    path = queryDataColumn(contentUri, null);
                } catch (NumberFormatException e) {
                    path = null;
                }
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            // 如果是content类型的Uri
            path = queryDataColumn(uri, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            // 如果是file类型的Uri,直接获取图片对应的路径
            path = uri.getPath();
        }
        // Null when the URI matched no branch or its query returned no row.
        return path;
    }

    private String queryDataColumn(Uri uri, String selection) {
        // Reads the DATA column of the first row only; a null cursor or an empty result gives
        // null, and the cursor is closed whenever it was opened.
        Cursor cursor = getActivity().getContentResolver().query(uri, null, selection, null, null);
        String path = null;
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            }
            cursor.close();
        }
        return path;
    }

    /**
     * 从图片文件获取uri
     *
     * @param context   上下文
     * @param imageFile 目标文件
     * @return uri
     */
    public static Uri getImageUriFromFile(Context context, final File imageFile) {
        String filePath = imageFile.getAbsolutePath();
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=? ",
                new String[]{filePath}, null);
        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            cursor.close();
            Uri baseUri = Uri.parse("content://media/external/images/media");
            return Uri.withAppendedPath(baseUri, "" + id);
        } else {
            if (cursor != null) {
                cursor.close();
            }
            // With no matching row, an existing file is inserted as a new MediaStore row and the
            // URI from insert is returned; a missing file gives null.
            if (imageFile.exists()) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATA, filePath);
                return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } else {
                return null;
            }
        }
    }

    /**
     * A null scheme or the file scheme returns the URI's path; the content scheme reads the DATA
     * column; any other scheme gives null.
     */
    public static String getPathFromContentUri(final Context context, final Uri uri) {
        if (uri == null) {
            return null;
        }

        String path = null;
        String scheme = uri.getScheme();
        if (scheme == null) {
            path = uri.getPath();
        } else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            path = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    // getColumnIndex returns -1 when the provider has no DATA column, and path
                    // then stays null.
                    if (columnIndex > -1) {
                        path = cursor.getString(columnIndex);
                    }
                }
                cursor.close();
            }
        }
        return path;
    }

    /**
     * True only when this fragment is added, visible and has the user-visible hint, and, if it has
     * a parent fragment, the parent meets all three too. The photo flows pass the result as
     * showRationale.
     */
    public boolean canRequestPermission() {
        if (getParentFragment() != null) {
            Logger.log(TAG, "requestPermission", isAdded(), isVisible(), getUserVisibleHint());
            Logger.log(TAG, "requestPermission", getParentFragment().isAdded(), getParentFragment().isVisible(), getParentFragment().getUserVisibleHint());
            return isAdded() && isVisible() && getUserVisibleHint() && getParentFragment().isAdded() && getParentFragment().isVisible() && getParentFragment().getUserVisibleHint();
        } else {
            Logger.log(TAG, "requestPermission", isAdded(), isVisible(), getUserVisibleHint());
            return isAdded() && isVisible() && getUserVisibleHint();
        }
    }

    /**
     * Receives the outcome of requestPermissions: granted when every permission was granted,
     * denied with both lists otherwise.
     */
    public interface PermissionCallback {
        void onPermissionsGranted(List<String> permissionsGranted);

        void onPermissionsDenied(List<String> permissionsGranted, List<String> permissionsDenied);
    }

    /**
     * Same callbacks as PermissionCallback, under the name the Kotlin pages use.
     */
    public interface PermissionResultListener extends PermissionCallback {
    }

    public void requestPermissions(final String title, final String message, final String permissionName,
                                   final boolean showRationale, final PermissionCallback listener, String... permissions) {
        // The listener is called without a null check, so it must be non-null. A denial always
        // shows the permission_fail toast after the listener has run.
        RuntimePermissions
                .init(BaseFragment.this)
                .permissions(permissions)
                .explainReasonBeforeRequest()
                .onExplainRequestReason(new PermissionRationaleHandler() {
                    @Override
                    public void onExplainReason(
                            PermissionRequester scope, List<String> deniedList, boolean beforeRequest) {
                        // The rationale dialog appears only before the system prompt and only when
                        // showRationale is true; calls with beforeRequest false show nothing.
                        if (beforeRequest && showRationale) {
                            PermissionRationaleDialog dialog =
                                    new PermissionRationaleDialog(getContext(), title, message, deniedList);
                            scope.showRequestReasonDialog(dialog);
                        }
                    }
                })
                .request(new PermissionResultCallback() {
                    @Override
                    public void onResult(
                            boolean allGranted, List<String> grantedList, List<String> deniedList) {
                        if (allGranted) {
                            listener.onPermissionsGranted(grantedList);
                        } else {
                            listener.onPermissionsDenied(grantedList, deniedList);
                            ToastUtils.showShort(getString(R.string.permission_fail));
                        }
                    }
                });
    }

    /**
     * 拍照请求方法
     */
    private void launchCamera() {
        // Get the storage state of the device
        boolean canMountStorage = Environment.getExternalStorageState()
                .equals(Environment.MEDIA_MOUNTED);

        // The camera is started only if external storage is mounted, a context exists, and some
        // activity handles ACTION_IMAGE_CAPTURE.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        if (!canMountStorage || getContext() == null
                || intent.resolveActivity(getContext().getPackageManager()) == null) {
            Toast.makeText(getContext(), "暂不支持拍照", Toast.LENGTH_SHORT).show();
            return;
        }

        // Requires at least 6291456 available bytes before taking a photo; below that a toast
        // shows and nothing starts.
        if (StorageUtils.getAvailableBytes() < 6291456) {
            Toast.makeText(getContext(), "空间不足", Toast.LENGTH_SHORT).show();
            return;
        }

        File dir = new File(CacheDirs.getPhotoDir(getContext()));
        // File.mkdir creates only the last level of the path, so the call fails if the parent
        // directory is missing.
        if (!dir.exists() && !dir.mkdir()) {
            Toast.makeText(getContext(), "暂不支持拍照", Toast.LENGTH_SHORT).show();
            return;
        }

        // The path is stored before the camera starts; onSaveInstanceState keeps it so the 3003
        // result can find the file after recreation.
        takePhotoPath = CacheDirs.createPhotoPath(getContext());
        File file = new File(takePhotoPath);
        // FileProvider turns the file into a content URI the camera app can write to; the
        // authority must match a provider declared for this app.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(getContext(),
                "com.alteria.yctwallet.fileprovider", file));
        startActivityForResult(intent, 3003);
    }

    /**
     * The camera flow needs both CAMERA and WRITE_EXTERNAL_STORAGE. A denial has an empty handler
     * here, so the user sees only the toast from requestPermissions.
     */
    private void requestCameraPermission() {
        // The camera flow requests CAMERA and WRITE_EXTERNAL_STORAGE; the album flow needs only
        // WRITE_EXTERNAL_STORAGE.
        requestPermissions(getString(R.string.permission_title_prefix)+getString(R.string.permission_title_camera_storage),
                "用于访问相册与保存图片，否则无法使用",
                getString(R.string.permission_name_camera_storage),
                canRequestPermission(),
                new PermissionCallback() {
                    @Override
                    public void onPermissionsGranted(List<String> permissionsGranted) {
                        // launchCamera runs only when every requested permission was granted.
                        launchCamera();
                    }

                    @Override
                    public void onPermissionsDenied(List<String> permissionsGranted, List<String> permissionsDenied) {
                    }
                },
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private void requestAlbumPermission() {
        requestPermissions(getString(R.string.permission_title_prefix)+getString(R.string.permission_title_camera_storage),
                "用于访问相册与保存图片，否则无法使用",
                getString(R.string.permission_name_camera_storage),
                canRequestPermission(),
                new PermissionCallback() {
                    @Override
                    public void onPermissionsGranted(List<String> permissionsGranted) {
                        // A maximum above 1 opens the album screen with the previous selection;
                        // otherwise the system picker is used with request code 3004.
                        if (getMaxCount(BaseFragment.this) > 1) {
                            AlbumActivity.launchFromFragment(BaseFragment.this, getMaxCount(BaseFragment.this), getSelectedPaths(BaseFragment.this));
                        } else {
                            Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            // If no activity handles ACTION_PICK, nothing is started and no
                            // message is shown.
                            if (getContext() != null && pickIntent.resolveActivity(getContext().getPackageManager()) != null) {
                                startActivityForResult(pickIntent, 3004);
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
     * 显示选择拍照或相册的弹窗
     */
    public void showSelectPhotoDialog(int maxCount, String takePhotoPath, ArrayList<String> selectedPaths) {
        // maxCount and selectedPaths are kept in fields because the permission callback reads them
        // later, and selectedPaths is also saved across recreation.
        this.maxCount = maxCount;
        this.selectedPaths = selectedPaths;
        // An already-showing selection dialog is closed and replaced rather than stacked.
        if (selectMethodDialog != null && selectMethodDialog.isShowing()) {
            selectMethodDialog.dismiss();
            selectMethodDialog = null;
        }

        selectMethodDialog = new Dialog(getActivity(), R.style.select_method_dialog_style);

        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View contentView = inflater.inflate(R.layout.dialog_select_photo_method, null);

        View takePhotoView = contentView.findViewById(R.id.camera_textview);
        View selectPhotoView = contentView.findViewById(R.id.galley_textview);

        SafeClickListener onClickListener = new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // The dialog is closed and its field cleared before dispatch; the listener is
                // attached only to the camera and gallery views, so any view other than the camera
                // view means the album.
                selectMethodDialog.dismiss();
                selectMethodDialog = null;
                if (v.getId() == R.id.camera_textview) { // 拍照
                    handleTakePhotoRequest(BaseFragment.this);
                } else { // 相册选择
                    handlePickPhotoRequest(BaseFragment.this);
                }
            }
        };

        takePhotoView.setOnClickListener(onClickListener);
        selectPhotoView.setOnClickListener(onClickListener);
        // Cancel only dismisses the dialog and leaves the field set, so a later dismissDialogs
        // cancels it again.
        contentView.findViewById(R.id.cancel_tv).setOnClickListener(v -> selectMethodDialog.dismiss());

        selectMethodDialog.setContentView(contentView);

        Window dlgWindow = selectMethodDialog.getWindow();
        // Gravity BOTTOM with MATCH_PARENT width makes the dialog a full-width panel along the
        // bottom of the screen.
        dlgWindow.setGravity(Gravity.BOTTOM);

        WindowManager.LayoutParams dlgParams = dlgWindow.getAttributes();
        dlgParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        dlgParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dlgWindow.setAttributes(dlgParams);

        selectMethodDialog.setCanceledOnTouchOutside(true);
        selectMethodDialog.show();
    }

    /**
     * 加载框计时器
     *
     * @param canceledOnTouchOutside To decide whether can cancel the dialog or not when the dialog in touched outside.
     * @param cancelCallback         取消的监听器
     * @param delayMillis            隔多久显示加载框
     */
    public void showLoadingDialog(final boolean canceledOnTouchOutside, final CancelCallback2 cancelCallback, int delayMillis) {
        // Does nothing unless the fragment is visible. Any earlier task or dialog is cleared
        // first, so at most one is pending; with delayMillis 500, the dialog appears 500 ms later
        // unless dismissLoadingDialog runs first.
        if (!isVisible())
            return;

        try {
            if (handler == null)
                handler = new Handler();
            dismissLoadingDialog();
            loadingRunnable = new Runnable() {
                public void run() {
                    try {
                        // Built inside the delayed task, so loadingDialog stays null until the
                        // delay has passed.
                        loadingDialog = new Dialog(getContext(), R.style.LoadingDialog);
                        // 设置布局
                        View view = LayoutInflater.from(getContext()).inflate(R.layout.loading_layout, null);
                        loadingDialog.setContentView(view);
                        loadingDialog.getWindow().setGravity(Gravity.CENTER);
                        loadingDialog.setCanceledOnTouchOutside(false);
                        loadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                if (cancelCallback != null)
                                    cancelCallback.onCancel();
                            }
                        });

                        // This second call overrides the false set above, so the final
                        // outside-touch behaviour is the argument.
                        loadingDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
                        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                            @Override
                            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                                // When the dialog may not be cancelled, the first back press
                                // (repeat count 0) is consumed so the dialog stays; when it may,
                                // false lets the default back handling cancel it and run
                                // cancelCallback.
                                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                                    // 不可取消时拦截返回键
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

    /**
     * These static accessors give outside code direct access to the private dialog, count and
     * selection fields, and to the private photo-flow steps.
     */
    public static Dialog getSelectMethodDialog(BaseFragment fragment) {
        return fragment.selectMethodDialog;
    }

    public static Dialog setSelectMethodDialog(BaseFragment fragment, Dialog selectMethodDialog) {
        fragment.selectMethodDialog = selectMethodDialog;
        return selectMethodDialog;
    }

    /**
     * The camera entry goes through the permission request; handleCameraLaunch below calls
     * launchCamera directly without asking for permissions.
     */
    public static void handleTakePhotoRequest(BaseFragment fragment) {
        fragment.requestCameraPermission();
    }

    public static void handlePickPhotoRequest(BaseFragment fragment) {
        fragment.requestAlbumPermission();
    }

    public static void handleCameraLaunch(BaseFragment fragment) {
        fragment.launchCamera();
    }

    public static int getMaxCount(BaseFragment fragment) {
        return fragment.maxCount;
    }

    /**
     * Returns the field itself as a raw ArrayList, so changes to it affect this fragment's saved
     * selection.
     */
    public static ArrayList getSelectedPaths(BaseFragment fragment) {
        return fragment.selectedPaths;
    }

    public static Dialog getLoadingDialog(BaseFragment fragment) {
        return fragment.loadingDialog;
    }

    public static Dialog setLoadingDialog(BaseFragment fragment, Dialog loadingDialog) {
        fragment.loadingDialog = loadingDialog;
        return loadingDialog;
    }
}
