/*
 * Lets the signed-in user upload a face photo for face payment. On create and on each
 * pull-to-refresh it chains three requests: canOpenFacePay, then verifyToken for a token, then
 * queryFaceList for the user's stored face record. That last request either fills faceBean and
 * shows its image, or leaves an empty FaceBean carrying the device list. A photo that is taken or
 * picked is cropped by PhotoPicker, shown, and compressed to Base64 text in personImage on a
 * background thread. The confirm button sends insertFace only once token, faceBean and personImage
 * are all set, and each request cancels its previous subscriber before starting.
 */
package com.pellato.usercenter.facepay;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.baseview.BaseFragment;
import com.pellato.base.baseview.imagepreview.ImagesPreviewActivity;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;
import com.pellato.base.widget.round.RoundedImageView;
import com.pellato.usercenter.R;
import com.pellato.usercenter.bean.facepay.CanOpenFacePayReq;
import com.pellato.usercenter.bean.facepay.CanOpenFacePayResp;
import com.pellato.usercenter.bean.facepay.FaceBean;
import com.pellato.usercenter.bean.facepay.FaceInsertReq;
import com.pellato.usercenter.bean.facepay.FaceInsertResp;
import com.pellato.usercenter.bean.facepay.FaceQueryListReq;
import com.pellato.usercenter.bean.facepay.FaceQueryListResp;
import com.pellato.usercenter.bean.facepay.FaceTermInfo;
import com.pellato.usercenter.bean.facepay.FaceVerifyReq;
import com.pellato.usercenter.bean.facepay.FaceVerifyResp;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;
import unnamed.UserCenterApiService;
import unnamed.ImageCompressor;
import unnamed.ImageLoader;
import rx.Observable;
import unnamed.PhotoPicker;
import unnamed.SafeClickListener;
import rx.Subscriber;
import unnamed.ToastUtil;
import unnamed.UserManager;

/**
 * 刷脸付
 */
public class FacePayActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    public static final String TAG = "FacePayActivity";

    private SwipeRefreshLayout refreshLayout;
    private FrameLayout backLayout;
    private TextView takePhotoView;
    private TextView albumView;
    private RoundedImageView imageView;
    private String photoPath;
    private TextView sureView;

    /**
     * Created in onCreate with request code 3019, and onActivityResult only handles results
     * carrying that same code.
     */
    private PhotoPicker photoPicker;

    /**
     * Null until queryFaceListByToken succeeds, and reset to null when it starts, so
     * submitFaceInfo refuses to send while a query is pending or has failed.
     */
    private FaceBean faceBean;

    /**
     * Holds the term codes from the last canOpenFacePay response, which are copied into a new
     * FaceBean when the user has no stored face.
     */
    private ArrayList<String> deviceList;
    /**
     * Set from the verifyToken response and sent with both queryFaceList and insertFace.
     */
    private String token;


    /**
     * Each request type has its own field, so the next call of the same kind can cancel the
     * previous one through HttpHelper.unsubscriber.
     */
    private BaseSubscriber<CanOpenFacePayResp> canOpenSubscriber;
    private BaseSubscriber<FaceQueryListResp> querySubscriber;
    private BaseSubscriber<FaceInsertResp> insertSubscriber;
    private BaseSubscriber<byte[]> base64Subscriber;
    private BaseSubscriber<FaceVerifyResp> verifySubscriber;

    /**
     * Holds the Base64 text of the chosen photo and stays empty until loadBase64Image succeeds or
     * falls back.
     */
    private String personImage;

    private SafeClickListener clickHandler = new SafeClickListener() {
        @Override
        public void onSingleClick(View v) {
            if (v == backLayout) {
                finish();
            } else if (v == takePhotoView) {
                takePhotoWithPermission();
            } else if (v == albumView) {
                pickImageFromGallery();
            } else if (v == imageView) {
                if (TextUtils.isEmpty(photoPath)) {
                    // With no photo chosen yet, the preview opens the bundled user_login mipmap
                    // through an android.resource URI, and that URI is then kept in photoPath.
                    photoPath = Uri.parse("android.resource://" + getPackageName() + "/" + R.mipmap.user_login).toString();
                }
                ArrayList<String> list = new ArrayList<>();
                list.add(photoPath);
                ImagesPreviewActivity.startWithHideNum(FacePayActivity.this, list, 0, imageView, true);
            } else if (v == sureView) {
                // 构造请求参数 提交信息到接口
                submitFaceInfo();
            }
        }
    };

    private void submitFaceInfo() {
        // Both values come from the refresh chain, and without them the request would carry no
        // token or face record, so the toast asks the user to pull to refresh.
        if (TextUtils.isEmpty(token) || faceBean == null) {
            ToastUtil.show(FacePayActivity.this, "下拉刷新或咨询星河卡公司", null, Toast.LENGTH_SHORT, 1);
            return;
        }
        if (TextUtils.isEmpty(personImage)) {
            ToastUtil.show(FacePayActivity.this, "请重新选择图片", null, Toast.LENGTH_SHORT, 1);
            return;
        }
        // Person id and name come from the signed-in app core, while certificate, devices,
        // validity times and remark are copied from the fetched or newly created faceBean.
        UserManager.AppConfig config = UserManager.instance;
        String personId = config.getAppCore(FacePayActivity.this).getPersonId();
        String personName = config.getAppCore(FacePayActivity.this).getPersonName();
        FaceInsertReq req = new FaceInsertReq();
        req.setToken(token);
        req.setFaceId(faceBean.getFaceId());
        req.setPersonImage(personImage);
        req.setPersonId(personId);
        req.setPersonName(personName);
        req.setPersonCertificateType(faceBean.getPersonCertificateType());
        req.setPersonCertificateNumber(faceBean.getPersonCertificateNumber());
        req.setDeviceList(faceBean.getDeviceList());
        req.setBeginTime(faceBean.getBeginTime());
        req.setEndTime(faceBean.getEndTime());
        req.setRemark(faceBean.getRemark());

        // Cancels an insert still in flight, so repeated taps on the confirm button leave at most
        // one insert request active.
        HttpHelper.unsubscriber(insertSubscriber);
        addSubscriber(insertSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(UserCenterApiService.class).insertFace(req), new BaseSubscriber<FaceInsertResp>(this, true) {
            @Override
            public void onSuccess(FaceInsertResp faceInsertResp) {
                ToastUtil.showWithIcon(FacePayActivity.this, "成功", R.mipmap.icon_toast_ok, Toast.LENGTH_SHORT);
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                Toast.makeText(FacePayActivity.this, "请重试", Toast.LENGTH_SHORT).show();
            }
        }));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The light status bar flag is set on the decor view before super.onCreate and
        // setContentView.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_face_pay);
        photoPicker = new PhotoPicker(this);
        // 3019 is the request code that onActivityResult checks for.
        photoPicker.setRequestCode(3019);
        initView();
        bindClickListeners();
        // Starts the same request chain that a pull-to-refresh starts.
        requestCanOpenFacePay();
    }


    private void initView() {
        backLayout = (FrameLayout) findViewById(R.id.back_layout);
        imageView = (RoundedImageView) findViewById(R.id.image);
        takePhotoView = (TextView) findViewById(R.id.take_photo);
        albumView = (TextView) findViewById(R.id.album);
        sureView = (TextView) findViewById(R.id.sure);

        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.refresh_layout);
        refreshLayout.setColorSchemeResources(R.color.colorPrimary);
        refreshLayout.setProgressViewOffset(true, 0, 100);
        refreshLayout.setOnRefreshListener(this);

        ImageLoader.with(imageView).load("", imageView, ImageLoader.DEFAULT_OPTIONS);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Only a successful result for code 3019 installs the pick callback, which stores the
            // path, shows the picture and starts the Base64 encoding.
            if (requestCode == 3019) {
                photoPicker.setCallback(new PhotoPicker.PhotoPickCallback() {
                    @Override
                    public void onPicked(Bitmap bitmap, String picPath) {
                        photoPath = picPath;
                        ImageLoader.with(imageView).load(picPath, imageView, ImageLoader.DEFAULT_OPTIONS);
                        loadBase64Image(bitmap);
                    }
                });
            }
        }
    }

    private void bindClickListeners() {
        backLayout.setOnClickListener(clickHandler);
        takePhotoView.setOnClickListener(clickHandler);
        albumView.setOnClickListener(clickHandler);
        imageView.setOnClickListener(clickHandler);
        sureView.setOnClickListener(clickHandler);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelLoadingDialog();
    }

    @Override
    public String getCustomTitle() {
        return TAG;
    }

    public static void startFacePay(BaseFragment fragment) {
        Intent intent = new Intent(fragment.getContext(), FacePayActivity.class);
        fragment.startActivity(intent);
    }

    @Override
    public boolean needsLogin() {
        return false;
    }

    @Override
    public void onRefresh() {
        requestCanOpenFacePay();
    }

    @Override
    public void onPhotoSelected(String path) {
        super.onPhotoSelected(path);
        // Taken and selected photos both go to loadPhoto, which hands them to the cropper and
        // ignores an empty path.
        loadPhoto(path);
    }

    @Override
    public void onPhotoTaken(String filepath) {
        super.onPhotoTaken(filepath);
        loadPhoto(filepath);
    }

    private void loadPhoto(String path) {
        if (!TextUtils.isEmpty(path)) {
            photoPicker.cropImage(path, 99, photoPicker.getCropMode(), true, 60, 60, 600, 620, true);
        }
    }

    private void requestCanOpenFacePay() {
        // Hides the pull indicator right away, leaving any loading display for the request to
        // BaseSubscriber.
        refreshLayout.setRefreshing(false);
        CanOpenFacePayReq req = new CanOpenFacePayReq();
        HttpHelper.unsubscriber(canOpenSubscriber);
        addSubscriber(canOpenSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(UserCenterApiService.class).canOpenFacePay(req), new BaseSubscriber<CanOpenFacePayResp>(this, true) {
            @Override
            public void onSuccess(CanOpenFacePayResp canOpenFacePayResp) {
                // The chain continues only when opening is allowed; otherwise token and faceBean
                // keep whatever values they had before.
                if (canOpenFacePayResp.isCanOpen()) {
                    requestVerifyToken();
                    // The list is rebuilt right after the verify request is sent, within this same
                    // callback, skipping null entries and empty term codes.
                    deviceList = new ArrayList<>();
                    for (FaceTermInfo termInfo : canOpenFacePayResp.getTerminfos()) {
                        if (termInfo != null && !TextUtils.isEmpty(termInfo.getTerm_code())){
                            deviceList.add(termInfo.getTerm_code());
                        }
                    }
                }
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFailed(int errCode, String errMsg, boolean hasShowToast) {

            }
        }));
    }

    private void queryFaceListByToken(final String token) {
        // Cleared first, so submitFaceInfo cannot pair the new token with a face record from an
        // earlier query.
        faceBean = null;
        String personId = UserManager.instance.getAppCore(this).getPersonId();
        FaceQueryListReq req = new FaceQueryListReq();
        req.setToken(token);
        // Page 1 with limit 1 asks for just the user's first face record.
        req.setPage(1);
        req.setLimit(1);
        req.setPersonId(personId);
        HttpHelper.unsubscriber(querySubscriber);
        addSubscriber(querySubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(UserCenterApiService.class).queryFaceList(req), new BaseSubscriber<FaceQueryListResp>(this, true) {
            @Override
            public void onSuccess(FaceQueryListResp faceQueryListResp) {
                // An existing record supplies both faceBean and the preview path; with an empty
                // list a blank FaceBean is made, so a new record can still be submitted with the
                // current device list.
                if (faceQueryListResp.getList().size() > 0 && faceQueryListResp.getList().get(0) != null) {
                    faceBean = faceQueryListResp.getList().get(0);
                    photoPath = faceBean.getPersonImage();
                    ImageLoader.with(imageView).load(faceBean.getPersonImage(), imageView, ImageLoader.DEFAULT_OPTIONS);
                } else {
                    faceBean = new FaceBean();
                    if (deviceList != null) {
                        faceBean.setDeviceList(deviceList);
                    }
                }
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFailed(int errCode, String errMsg, boolean hasShowToast) {

            }
        }));
    }

    private void requestVerifyToken() {
        FaceVerifyReq req = new FaceVerifyReq();
        req.setUsername("admin");
        req.setPassword("YOUR_PASSWORD");
        HttpHelper.unsubscriber(verifySubscriber);
        addSubscriber(verifySubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(UserCenterApiService.class).verifyToken(req), new BaseSubscriber<FaceVerifyResp>(this, true) {
            @Override
            public void onSuccess(FaceVerifyResp faceVerifyResp) {
                // The token is stored for submitFaceInfo and is also passed straight to the face
                // list query.
                token = faceVerifyResp.getToken();
                queryFaceListByToken(faceVerifyResp.getToken());
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFailed(int errCode, String errMsg, boolean hasShowToast) {

            }
        }));
    }

    private void loadBase64Image(final Bitmap bitmap) {
        HttpHelper.unsubscriber(base64Subscriber);
        // The callbacks run on the main thread because of observeOn below, and a compression error
        // falls back to encodeBitmap on the original bitmap.
        base64Subscriber = new BaseSubscriber<byte[]>(this, true) {
            @Override
            public void onSuccess(byte[] bytes) {
                // Flag 0 is Base64.DEFAULT, so the encoded text is wrapped with line breaks.
                personImage = Base64.encodeToString(bytes, 0);
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                personImage = encodeBitmap(bitmap);

            }
        };
        addSubscriber(base64Subscriber);
        Observable.create(new Observable.OnSubscribe<byte[]>() {
            @Override
            public void call(Subscriber<? super byte[]> subscriber) {
                try {
                    // The compression runs on a new thread, and its bytes or its exception are
                    // delivered to base64Subscriber on the main thread.
                    subscriber.onNext(ImageCompressor.compress(bitmap, 400));
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(base64Subscriber);
    }

    private String encodeBitmap(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Encodes at JPEG quality 100 and then applies the same Base64 flag as the main path.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        return Base64.encodeToString(baos.toByteArray(), 0);
    }
}
