/*
 * Lets the user replace their avatar by taking a photo or choosing one from the gallery, then
 * uploading it and saving the uploaded object key as the profile's "avatar" property. The path
 * runs from onPhotoTaken or onPhotoSelected to cropPhoto. The picker result then arrives in
 * onActivityResult under request code 3019 and goes to uploadImage. On upload success it goes to
 * saveAvatar, which sends updateUserInfo. Only a confirmed save stores the key in UserManager,
 * reloads the image and sets avatarChanged, which finish turns into RESULT_OK for the caller.
 * Tapping the image opens a full-screen preview of the current avatar URL.
 */
package com.pellato.usercenter.userinfo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.baseview.imagepreview.ImagesPreviewActivity;
import com.pellato.base.bean.login.UserInfoTable;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;
import com.pellato.base.widget.round.RoundedImageView;
import com.pellato.usercenter.R;
import com.pellato.usercenter.bean.PropsBean;
import com.pellato.usercenter.bean.UserInfoChangeReq;

import java.io.File;
import java.util.ArrayList;

import unnamed.UserCenterApiService;
import unnamed.CancelCallback2;
import unnamed.ImageLoader;
import unnamed.PhotoPicker;
import unnamed.PhotoUploader;
import unnamed.ProgressCallback;
import unnamed.SafeClickListener;
import unnamed.UploadResult;
import unnamed.UserManager;

/**
 * 修改头像
 *
 */
public class ChangeAvartorActivity extends BaseActivity {
    public static final String TAG = "ChangeAvartorActivity";
    private FrameLayout backLayout;//返回
    private RoundedImageView avatarImage;
    private TextView takePhotoView;
    private TextView albumView;
    /**
     * Set only after the server confirms the new avatar; finish reads it to decide whether the
     * caller gets RESULT_OK.
     */
    private boolean avatarChanged = false;
    private PhotoPicker photoPicker;
    /**
     * Holds the pending profile update so that a later save, or cancelling the progress dialog,
     * can unsubscribe it first.
     */
    private BaseSubscriber<UserInfoTable> subscriber;
    private PhotoUploader uploader;
    /**
     * URL of the avatar on screen with any query string removed; loadAvatar leaves it empty when
     * no avatar key is stored.
     */
    private String avatarUrl;//头像

    private SafeClickListener clickListener = new SafeClickListener() {
        @Override
        public void onSafeClick(View v) {
            if (v == backLayout) {
                finish();
            } else if (v == takePhotoView) {
                takePhotoWithPermission();
            } else if (v == albumView) {
                pickImageFromGallery();
            } else if (v == avatarImage) {
                // With no stored avatar, the preview falls back to an android.resource URI of the
                // bundled default image instead of an empty string.
                if (TextUtils.isEmpty(avatarUrl)) {
                    avatarUrl = Uri.parse("android.resource://" + getPackageName() + "/" + R.mipmap.user_login).toString();
                }
                ArrayList<String> imgUrlList = new ArrayList<>();
                imgUrlList.add(avatarUrl);
                // The list has exactly one URL, so the preview opens at index 0.
                ImagesPreviewActivity.launch(ChangeAvartorActivity.this, imgUrlList, 0, avatarImage, true);
            }
        }
    };

    @Override
    public boolean needsLogin() {
        return false;
    }

    @Override
    public String getCustomTitle() {
        return TAG;
    }

    /**
     * 入口
     *
     * @param activity
     */
    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, ChangeAvartorActivity.class);
        // UserInfoActivity treats a RESULT_OK under 3018 as "avatar changed" and reloads its own
        // avatar view.
        activity.startActivityForResult(intent, 3018);
    }

    @Override
    public void finish() {
        // When nothing was saved no result is set, so the caller receives Android's default
        // RESULT_CANCELED.
        if (avatarChanged) {
            Intent intent = new Intent();
            setResult(Activity.RESULT_OK, intent);
        }
        super.finish();
    }

    private void initView() {
        backLayout = (FrameLayout) findViewById(R.id.back_layout);
        avatarImage = (RoundedImageView) findViewById(R.id.image);
        takePhotoView = (TextView) findViewById(R.id.take_photo);
        albumView = (TextView) findViewById(R.id.album);
        // loadAvatar uses uploader, so initView must run after onCreate has created it.
        loadAvatar();
    }

    /**
     * 开始加载
     */
    private void showUploadProgress() {
        showLoadingDialog(true, new CancelCallback2() {
            @Override
            public void onCancel() {
                // Cancelling the dialog cancels the upload through dismissProgress and also drops
                // any profile update already in flight.
                dismissProgress();
                HttpHelper.unsubscriber(subscriber);
            }
        }, 0);
    }

    /**
     * 结束加载
     */
    private void dismissProgress() {
        // Cancelling the upload and closing the dialog happen together; if uploader is null
        // neither happens.
        if (uploader != null) {
            uploader.cancel();
            cancelLoadingDialog();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //处理图片返回结果
        if (resultCode == RESULT_OK && requestCode == 3019) {
            photoPicker.handleResult(new PhotoPicker.PhotoPickCallback() {
                @Override
                public void onPicked(Bitmap bitmap, String path) {
                    uploadImage(path);
                }
            });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);//状态栏使用深色图标
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_avartor);
        // Both helpers must exist before initView, because loadAvatar builds the URL through
        // uploader.
        uploader = new PhotoUploader(this);
        photoPicker = new PhotoPicker(this);
        photoPicker.setRequestCode(3019);
        initView();
        bindClickListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes any loading dialog still showing when the activity is destroyed.
        cancelLoadingDialog();
    }

    @Override
    public void onPhotoSelected(String photoPath) {
        super.onPhotoSelected(photoPath);
        cropPhoto(photoPath);
    }

    @Override
    public void onPhotoTaken(String photoPath) {
        super.onPhotoTaken(photoPath);
        cropPhoto(photoPath);
    }

    /**
     * 裁剪路径
     *
     * @param photoPath
     */
    private void cropPhoto(String photoPath) {
        // A null or empty path skips cropping, so no upload follows.
        if (!TextUtils.isEmpty(photoPath)) {
            photoPicker.cropImage(photoPath, 99, photoPicker.getCropOutput(), true, 60, 60, 600, 620, true);
        }
    }

    private void bindClickListeners() {
        backLayout.setOnClickListener(clickListener);
        takePhotoView.setOnClickListener(clickListener);
        albumView.setOnClickListener(clickListener);
        avatarImage.setOnClickListener(clickListener);
    }

    /**
     * 上传图片
     *
     * @param photoPath
     */
    private void uploadImage(final String photoPath) {
        // The upload key is the file name after the last separator, e.g. "/sdcard/DCIM/a.jpg"
        // gives "a.jpg"; with no separator, lastIndexOf returns -1 and the whole path becomes the
        // key.
        String key = photoPath.substring(photoPath.lastIndexOf(File.separator) + 1);
        showUploadProgress();
        uploader.upload(key, photoPath, new ProgressCallback<UploadResult>() {
            @Override
            public void onFailure(int errorCode, String msg) {
                // On failure the user sees a retry toast and the progress is hidden; the profile
                // is not touched.
                Toast.makeText(ChangeAvartorActivity.this, "图片上传失败，请重试", Toast.LENGTH_SHORT).show();
                hideUploadProgress(ChangeAvartorActivity.this);
                onFinish();
            }

            @Override
            public void onProgress(long progress, long total) {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(UploadResult data) {
                // saveAvatar is posted to the UI thread and sends the uploader's object key, not
                // the local path, as the new avatar value.
                cancelLoadingDialog();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String avatar = uploader.getObjectKey();
                        saveAvatar(avatar, photoPath);
                    }
                });
                // Runs dismissProgress, which calls cancel on the uploader and closes the dialog
                // once more.
                hideUploadProgress(ChangeAvartorActivity.this);
            }
        });
    }

    /**
     * 隐藏进度
     *
     * @param activity
     */
    private static void hideUploadProgress(ChangeAvartorActivity activity) {
        activity.dismissProgress();
    }

    private void loadAvatar() {
        avatarUrl = "";
        // The stored avatar is an object key, not a URL; it is converted below.
        String avatarKey = UserManager.AppCore.get(this).getAvatar();
        if (!TextUtils.isEmpty(avatarKey)) {
            // Builds the object URL for the key under the "pellato" name.
            avatarUrl = uploader.getObjectUrl("pellato", avatarKey);
            if (!TextUtils.isEmpty(avatarUrl) && avatarUrl.contains("?")) {
                // Keeps only the part before the first "?", e.g. "a.jpg?x=1" becomes "a.jpg".
                avatarUrl = avatarUrl.split("\\?")[0];
            }
        }
        // An empty URL is passed through unchanged when no avatar is stored.
        ImageLoader.with(avatarImage).load(avatarUrl, avatarImage, ImageLoader.DEFAULT_OPTIONS);
    }

    /**
     * 保存头像
     *
     * @param avatar
     */
    private void saveAvatar(final String avatar, final String path) {
        // The request carries a single property named "avatar" whose value is the uploaded object
        // key.
        UserInfoChangeReq req = new UserInfoChangeReq();
        ArrayList<PropsBean> props = new ArrayList<>();
        PropsBean bean = new PropsBean();
        bean.setProp_name("avatar");
        bean.setProp_value(avatar);
        props.add(bean);
        req.setProps(props);
        // Drops any earlier update still pending, so only the latest response changes local state.
        HttpHelper.unsubscriber(subscriber);
        subscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(UserCenterApiService.class).updateUserInfo(req),
                new BaseSubscriber<UserInfoTable>(this, true) {
            @Override
            public void onSuccess(UserInfoTable response) {
                // The local avatar key is changed only after the server accepts it; loadAvatar
                // then rebuilds the displayed URL from the new key.
                avatarChanged = true;
                UserManager.AppCore.get(ChangeAvartorActivity.this).setAvatar(avatar);
                reloadAvatar(ChangeAvartorActivity.this);
            }

            @Override
            public void onFailed(int errCode, String message, boolean hasShown) {
                // A failed save only shows a toast; avatarChanged and the stored avatar stay as
                // they were.
                Toast.makeText(ChangeAvartorActivity.this, "修改失败，请重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancel() {

            }
        });
        // Registers the subscription with the base activity.
        addSubscriber(subscriber);
    }

    /**
     * 重新加载
     *
     * @param activity
     */
    private static void reloadAvatar(ChangeAvartorActivity activity) {
        // Static helper that delegates to the instance's loadAvatar.
        activity.loadAvatar();
    }
}
