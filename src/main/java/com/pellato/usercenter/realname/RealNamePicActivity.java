/*
 * Collects a photo of the portrait side of an ID card plus the user's consent. It uploads the
 * photo for recognition and passes the recognized name and ID number to RealNameConfirmActivity.
 * Taken or chosen photos are decoded and posted on the EventBus as a CardFaceEvent.
 * onCardFaceOperate stores that event, onResume displays its bitmap, and the next button uploads
 * it as Base64. Card extras read in initData are forwarded to the confirm screen. When that screen
 * returns RESULT_OK under 3057, this activity also returns RESULT_OK and closes, so its own caller
 * (which used 3058) sees one finished flow.
 */
package com.pellato.usercenter.realname;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.common.res.http.bean.realname.UploadIDCardReq;
import com.common.res.http.bean.realname.UploadIDCardResp;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.baseview.BaseFragment;
import com.pellato.base.baseview.StatusActivity;
import com.pellato.base.bean.protocol.QAListReq;
import com.pellato.base.bean.protocol.QAListResp;
import com.pellato.base.protocol.ProtocolDetailActivity;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;
import com.pellato.base.widget.ScaleHeightImageView;
import com.pellato.usercenter.R;

import java.util.HashMap;

import org.bouncycastle.util.encoders.Base64;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.CardFaceEvent;
import org.greenrobot.eventbus.EventBus;
import unnamed.FaceDetectService;
import unnamed.ImageLoader;
import unnamed.ImageRequestOptions;
import unnamed.ImageUtil;
import unnamed.PhotoUploader;
import unnamed.RealNameApi;
import unnamed.SafeClickListener;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ToastUtil;
import unnamed.UserApi2;
import unnamed.UserManager;

@Route(path = "/usercenter/RealNamePicActivity")
public class RealNamePicActivity extends StatusActivity {

    public static final String TAG = "RealNamePicActivity";

    private ScaleHeightImageView headImage;
    private ScaleHeightImageView tipsImage;
    private FrameLayout deleteLayout;
    private View sealView;
    private TextView tipsText;
    private View agreeLayout;
    private View agreeIcon;
    private View agreementText;
    private View nextButton;
    private ScrollView scrollView;
    private String picPath;
    private HashMap<String, String> params = new HashMap<>();
    private FaceDetectService authCallback = new FaceDetectService() {
        @Override
        public void onAuthResult(boolean authResult) {
        }
    };
    /**
     * Created in onCreate and released in onDestroy.
     */
    private PhotoUploader helper;
    /**
     * Kept so that a new upload can cancel one still in flight.
     */
    private BaseSubscriber<UploadIDCardResp> uploadSubscriber;
    /**
     * Holds the current ID card photo. It is set by onCardFaceOperate and cleared by the delete
     * button; upload and display both read the bitmap from here.
     */
    private CardFaceEvent cardFaceEvent;
    /**
     * -1 means no card extras; this picks RealNameConfirmActivity.launch over launchWithCard.
     */
    private int cardBusiTag = -1;
    private BaseSubscriber<QAListResp> qaSubscriber;
    private String cardNumber;

    private SafeClickListener clickListener = new SafeClickListener() {
        @Override
        public void onSafeClick(View v) {
            if (v == headImage) {
                // 拍摄或从相册选择身份证人像面
                takePhoto(1, null, null);
            } else if (v == agreeLayout) {
                // Toggles consent. The next button follows consent only; whether a photo exists is
                // checked later in uploadIdCard.
                agreeIcon.setSelected(!agreeIcon.isSelected());
                refreshNextButton();
            } else if (v == agreementText) {
                // Opens the privacy policy document, id 31, in the shared protocol screen.
                ProtocolDetailActivity.start(RealNamePicActivity.this, 31, "隐私政策");
            } else if (v == nextButton) {
                onNextClick();
            } else if (v == deleteLayout) {
                // Restores the placeholder and hides the seal and delete views. It also clears
                // picPath and cardFaceEvent, so a following next tap shows the upload-photo toast
                // instead of sending an old image.
                params.remove(picPath);
                ImageLoader.with(headImage).display(R.mipmap.icon_id1, headImage, ImageLoader.DEFAULT_OPTIONS);
                sealView.setVisibility(View.GONE);
                deleteLayout.setVisibility(View.GONE);
                picPath = null;
                cardFaceEvent = null;
                refreshNextButton();
            }
        }
    };

    /**
     * Does nothing when no helper exists; otherwise releases it and dismisses the loading dialog.
     */
    private void releaseHelper() {
        if (helper != null) {
            helper.release();
            cancelLoadingDialog();
        }
    }

    private void uploadIdCard() {

        // A missing event or an event whose bitmap failed to decode both count as no photo.
        if (null == cardFaceEvent || null == cardFaceEvent.getBitmap()) {

            Toast.makeText(this, "请上传身份证照片", Toast.LENGTH_SHORT).show();
            return;
        }

        // Cancels any earlier upload, so only the latest response can open the confirm screen.
        BaseSubscriber<UploadIDCardResp> subscriber1 = uploadSubscriber;
        if (subscriber1 != null) {
            subscriber1.unsubscribe();
        }

        // The bitmap is turned into bytes and then a Base64 string, which is sent along with the
        // logged-in user id.
        byte[] data = ImageUtil.toBytes(cardFaceEvent.getBitmap());
        String userId = UserManager.Companion.getLoginInfo(getApplicationContext()).getUserId();
        String image = Base64.toBase64String(data);

        UploadIDCardReq req = new UploadIDCardReq();
        req.setUser_id(userId);
        req.setImg_code(image);

        JSON.toJSONString(req);

        addSubscriber(uploadSubscriber = HttpHelper.subscriber(
                HttpHelper.getInstance().getApi(RealNameApi.class).uploadIDCard(req),
                new BaseSubscriber<UploadIDCardResp>(this, true) {
                    @Override
                    public void onFailed(int errorCode, String msg, boolean isRelogin) {
                        Toast.makeText(RealNamePicActivity.this.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(UploadIDCardResp resp) {

                        // Recognition counts only when both name and ID number are non-empty.
                        // Otherwise the user is asked to retake the photo and stays on this
                        // screen.
                        if (null == resp || TextUtils.isEmpty(resp.getUser_name()) || TextUtils.isEmpty(resp.getIdcard_no())) {

                            ToastUtil.showToast(RealNamePicActivity.this, "识别失败，请重新拍摄照片", null, 0);
                            return;
                        }

                        // Both branches start the confirm screen under 3057, which
                        // onActivityResult below handles.
                        if (cardBusiTag == -1) {
                            RealNameConfirmActivity.launch(RealNamePicActivity.this, resp.getUser_name(), resp.getIdcard_no());
                        } else {
                            RealNameConfirmActivity.launchWithCard(RealNamePicActivity.this, resp.getUser_name(), resp.getIdcard_no(), cardBusiTag, cardNumber);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                }));
    }

    private void initView() {

        headImage = (ScaleHeightImageView) findViewById(R.id.image_head);
        tipsImage = (ScaleHeightImageView) findViewById(R.id.tips_image);
        deleteLayout = (FrameLayout) findViewById(R.id.delete_1);
        sealView = findViewById(R.id.seal_1);
        tipsText = (TextView) findViewById(R.id.tips_text);
        agreeLayout = findViewById(R.id.agree_layout);
        agreeIcon = findViewById(R.id.agree_icon);
        // Starts with consent off and the next button disabled; refreshNextButton keeps the two in
        // step after this.
        agreeIcon.setSelected(false);
        agreementText = findViewById(R.id.agreement_text);
        nextButton = findViewById(R.id.next_btn);
        nextButton.setEnabled(false);
        scrollView = (ScrollView) findViewById(R.id.scrollview);

        ImageLoader.with(headImage).display(R.mipmap.icon_id1, headImage, ImageLoader.DEFAULT_OPTIONS);
        ImageLoader.with(tipsImage).display(R.mipmap.example, tipsImage, ImageLoader.DEFAULT_OPTIONS);
    }

    private void loadPrivacyTips() {

        // Drops any earlier tips request before a new one is sent.
        HttpHelper.unsubscriber(qaSubscriber);

        // Asks for the first page of type 32 entries; only the first entry is shown.
        QAListReq req = new QAListReq();
        req.setPage(1);
        req.setPagesize(1024);
        req.setType(32);
        addSubscriber(qaSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(UserApi2.class).getQaList(req),
                new BaseSubscriber<QAListResp>() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onFailed(int errorCode, String msg, boolean isRelogin) {

                    }

                    @Override
                    public void onSuccess(QAListResp obj) {

                        // Shows the first entry's rich text, or hides the tips view when the list
                        // is empty or the text is blank.
                        if (obj.getQalist().size() > 0 && obj.getQalist().get(0) != null
                                && !TextUtils.isEmpty(obj.getQalist().get(0).getRichText())) {
                            // The regex matches a literal backslash followed by 'n' and puts a
                            // real newline in its place. For example, the characters a\nb become
                            // two lines: "a" and "b".
                            String data = obj.getQalist().get(0).getRichText().replaceAll("\\\\n", "\\\n");
                            tipsText.setVisibility(View.VISIBLE);
                            tipsText.setText(data);
                        } else {
                            tipsText.setVisibility(View.GONE);
                        }

                        // The handler is bound to the activity. The 100 ms delay lets the new text
                        // lay out before scrolling to the bottom.
                        Handler mHandler = new Handler();
                        RealNamePicActivity.this.bindHandler(mHandler);
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                            }
                        }, 100L);
                    }
                }));
    }

    /**
     * No consent check is needed here, because the button is enabled only while consent is
     * selected.
     */
    private void onNextClick() {
        uploadIdCard();
    }

    private void bindClickListeners() {

        headImage.setOnClickListener(clickListener);
        agreeLayout.setOnClickListener(clickListener);
        agreementText.setOnClickListener(clickListener);
        nextButton.setOnClickListener(clickListener);
        deleteLayout.setOnClickListener(clickListener);
    }

    /**
     * Callers receive the result under request code 3058.
     */
    public static void launch(BaseActivity activity) {

        Intent intent = new Intent(activity, RealNamePicActivity.class);
        activity.startActivityForResult(intent, 3058);
    }

    public static void launchFromFragment(BaseFragment f) {

        Intent intent = new Intent(f.getContext(), RealNamePicActivity.class);
        f.startActivityForResult(intent, 3058);
    }

    private void refreshNextButton() {

        if (agreeIcon.isSelected() ) {
            nextButton.setEnabled(true);
        } else {
            nextButton.setEnabled(false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置状态栏白色背景 黑色字体
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_real_name_pic);
        // Created before views are bound, so it exists before any photo action can run.
        helper = new PhotoUploader(this);
        initView();
        bindClickListeners();
        initData();
        // Registration lets onCardFaceOperate receive posted photos. onDestroy unregisters it.
        EventBus.getDefault().register(this);

        ((TextView) findViewById(R.id.toolbar_bg_white_title)).setText("实名认证");
        // A tap anywhere on the toolbar closes the screen.
        findViewById(R.id.toolbar_bg_white).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });
    }

    /**
     * Runs on the main thread. It only stores the event and scrolls; the photo itself is drawn in
     * onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCardFaceOperate(CardFaceEvent event) {

        this.cardFaceEvent = event;
        scrollView.fullScroll(ScrollView.FOCUS_DOWN);
    }

    @Override
    public void onPhotoTaken(String path) {
        super.onPhotoTaken(path);
        postCardFace(path);
    }

    @Override
    public void onChoosePhotoResult(String path) {
        super.onChoosePhotoResult(path);
        postCardFace(path);
    }

    /**
     * 拍得或选中的身份证照片交给 onCardFaceOperate，onResume 显示它，下一步上传它
     */
    private void postCardFace(String path) {
        // BitmapFactory.decodeFile returns null for an unreadable file, giving an event with a
        // null bitmap, which onResume and uploadIdCard both ignore.
        EventBus.getDefault().post(new CardFaceEvent(BitmapFactory.decodeFile(path)));
    }

    @Override
    public void initData() {

        // Defaults to -1 when launched without card extras, which happens with both launch helpers
        // shown here.
        cardBusiTag = getIntent().getIntExtra("cardBusiTag", -1);
        cardNumber = getIntent().getStringExtra("cardNumber");
        loadPrivacyTips();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseHelper();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Re-applied on every resume while a decoded photo is held. After a delete it does
        // nothing, because cardFaceEvent is null.
        if (null != cardFaceEvent && null != cardFaceEvent.getBitmap()) {

            headImage.setImageBitmap(cardFaceEvent.getBitmap());
            sealView.setVisibility(View.VISIBLE);
            deleteLayout.setVisibility(View.VISIBLE);
            refreshNextButton();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result under 3053 carrying a non-empty "filepath_1" extra replaces the head image with
        // that file and shows the seal and delete views.
        if (resultCode == RESULT_OK && requestCode == 3053) {

            if (data == null) {
                return;
            }
            String filePathList = data.getStringExtra("filepath_1");
            if (!TextUtils.isEmpty(filePathList)) {
                picPath = data.getStringExtra("filepath_1");
                ImageLoader.with(headImage).loadFile(picPath, headImage, new ImageRequestOptions(R.mipmap.icon_id1, R.mipmap.icon_id1, R.mipmap.icon_id1));
                sealView.setVisibility(View.VISIBLE);
                deleteLayout.setVisibility(View.VISIBLE);
                refreshNextButton();
            }
        } else if (resultCode == RESULT_OK && requestCode == 3057) {

            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
