/*
 * Lets the user supply two photos, a card face and an ID face, uploads each one to a server and,
 * once both uploaded paths exist, stores them and moves on to the next step with the card number.
 * A tap on either slot records the pending slot in uploadType and opens the photo dialog. A
 * selected or taken photo is cropped, and when the result comes back with request code 3019 it is
 * shown in that slot and uploaded. The upload success callback writes the server path into the
 * slot's field, and commit checks those fields.
 */
package com.alteria.physicalcard.cardupdate;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.alteria.physicalcard.bindcard.R;
import com.pellato.base.baseview.StatusActivity;

import java.io.File;

import unnamed.ColorUtils;
import unnamed.PhotoPicker;
import unnamed.PhotoUploader;
import unnamed.ProgressCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.StringUtil;
import unnamed.UploadResult;
import unnamed.VerifyStateStore;

@Route(path = "/card/uploadCardPicActivity")
public class UploadCardPicActivity extends StatusActivity {

    /**
     * Each image view is looked up only when a picture first arrives for its slot, so it stays
     * null until then.
     */
    private ImageView cardFaceView;
    private ImageView idFaceView;

    /**
     * These hold paths reported by the uploader after a successful upload, not local files. Null
     * means the slot has no uploaded picture, and commit needs both to be set.
     */
    private String cardFacePath;
    private String idFacePath;

    private PhotoUploader uploader;
    private PhotoPicker photoPicker;
    private String cardNumber;

    /**
     * These are the slot tags stored in uploadType. Being final with constant initializers makes
     * them compile-time constants, which lets them serve as switch case labels.
     */
    private final int cardFaceType = 1;
    private final int idFaceType = 2;

    /**
     * Set by loadCardFace or loadIdFace and read twice: once when the picture is displayed and
     * again when its upload succeeds. Whichever slot was chosen last at each of those moments
     * receives the result.
     */
    private int uploadType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_commoncard_pic_upload;
    }

    @Override
    public int getTitleViewId() {
        return R.id.toolbar_bg_white_title;
    }

    @Override
    public int getBackViewId() {
        return R.id.toolbar_bg_white;
    }

    @Override
    public void initAfterViews() {
        uploader = new PhotoUploader(this);
        photoPicker = new PhotoPicker(this);
        // Must match the code that onActivityResult checks before handing a result to the picker.
        photoPicker.setRequestCode(3019);
    }

    @Override
    public void initPresenter() {
        // Delete buttons start hidden and become visible only after a picture is shown in their
        // slot.
        findViewById(R.id.deleteIdFace).setVisibility(View.INVISIBLE);
        findViewById(R.id.deleteCardFace).setVisibility(View.INVISIBLE);
        findViewById(R.id.deleteCardFace).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The visibility check keeps a click on the hidden button from touching
                // cardFaceView, which is null until the first picture arrives. Clearing the path
                // makes commit reject the form again.
                if (findViewById(R.id.deleteCardFace).getVisibility() == View.VISIBLE) {
                    cardFaceView.setImageBitmap(null);
                    cardFacePath = null;
                    findViewById(R.id.deleteCardFace).setVisibility(View.INVISIBLE);
                }
            }
        });

        findViewById(R.id.deleteIdFace).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (findViewById(R.id.deleteIdFace).getVisibility() == View.VISIBLE) {
                    idFaceView.setImageBitmap(null);
                    idFacePath = null;
                    findViewById(R.id.deleteIdFace).setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    @Override
    public void preInit() {
        // Asks for dark status-bar icons, suited to a light status bar background.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    public void setToolBarClick(ToolBarClickListener clickListener) {
        // Any toolbar click simply closes the screen; the listener argument is not used.
        finish();
    }

    public void commit(View view) {
        // Both paths are saved before the check, so a null slot is also written to the store.
        VerifyStateStore.setCardFacePic(cardFacePath);
        VerifyStateStore.setIdFacePic(idFacePath);
        // Example: if the card face is uploaded but the ID face was deleted, idFacePath is null,
        // so the toast is shown and the screen stays open.
        if (StringUtil.isNotEmpty(cardFacePath) && StringUtil.isNotEmpty(idFacePath)) {
            ARouter.getInstance()
                    .build("/card/setSerPswInNewProc")
                    .withString("cardNumber", cardNumber)
                    .navigation();
            // Closing after navigating takes this screen off the back stack.
            finish();

        } else {
            Toast.makeText(getApplicationContext(), "请上传示例公交卡卡号面照片", Toast.LENGTH_LONG).show();
        }
    }


    public void loadCardFace(View view) {
        uploadType = cardFaceType;
        takePicture();

    }

    public void loadIdFace(View view) {
        uploadType = idFaceType;
        takePicture();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled results and other request codes are ignored. Only RESULT_OK with 3019 lets the
        // picker deliver the bitmap and its local path.
        if (resultCode == Activity.RESULT_OK && requestCode == 3019) {
            photoPicker.handleResult(new PhotoPicker.PhotoPickCallback() {
                @Override
                public void onPhotoReady(Bitmap bitmap, String picPath) {
                    // The upload starts before the slot is updated, and the bitmap is displayed
                    // right away whether or not the upload later succeeds.
                    uploadImage(picPath);
                    switch (uploadType) {
                        case cardFaceType:
                            cardFaceView = findViewById(R.id.cardFace);
                            cardFaceView.setImageBitmap(bitmap);
                            findViewById(R.id.deleteCardFace).setVisibility(View.VISIBLE);
                            break;
                        case idFaceType:
                            idFaceView = findViewById(R.id.idFace);
                            idFaceView.setImageBitmap(bitmap);
                            findViewById(R.id.deleteIdFace).setVisibility(View.VISIBLE);
                            break;
                    }
                }
            });
        }
    }

    @Override
    public String getToolBarTitle() {
        return "升级为记名卡";
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Read after super.onCreate and only forwarded to the next screen in commit; it is null if
        // the launching intent has no such extra.
        cardNumber = getIntent().getStringExtra("cardNumber");
    }

    @Override
    public void onPhotoSelected(String picPath) {
        super.onPhotoSelected(picPath);
        // Gallery picks and camera shots both go through the same crop step.
        cropPhoto(picPath);

    }

    @Override
    public void onPhotoTaken(String picPath) {
        super.onPhotoTaken(picPath);
        cropPhoto(picPath);
    }

    public void takePicture() {
        showSelectPhotoDialog(0, null, null);
    }


    /**
     * 裁剪图片
     */
    private void cropPhoto(final String picPath) {
        // A null or empty path is ignored, so no crop is started.
        if (!TextUtils.isEmpty(picPath)) {
            //裁切图片
            photoPicker.crop(picPath, 99, photoPicker.getCropOutput(),
                    true, 60, 62, 600, 620,
                    false);
        }
    }

    private void uploadImage(final String finalPicPath) {

        // Keeps the part after the last separator, so /sdcard/DCIM/a.jpg gives a.jpg. With no
        // separator, lastIndexOf returns -1 and the whole path is kept.
        String filename = finalPicPath.substring(finalPicPath.lastIndexOf(File.separator) + 1);
        showLoadingDialog(true, null, 0);
        uploader.upload(filename, finalPicPath, new ProgressCallback<UploadResult>() {
            @Override
            public void onFailure(int code, String msg) {
                // On failure the slot's path keeps its old value, even though the new bitmap is
                // already on screen.
                ToastUtils.showShort(ColorUtils.getString(R.string.upload_img_failure));
                cancelLoadingDialog();
                onFinish();
            }

            @Override
            public void onProgress(long currentSize, long totalSize) {
            }

            @Override
            public void onSuccess(UploadResult data) {
                ToastUtils.showShort(ColorUtils.getString(R.string.upload_img_success));
                switch (uploadType) {
                    case cardFaceType:
                        // The uploaded location comes from the uploader, not from the result
                        // object.
                        cardFacePath = uploader.getUploadedPath();
                        break;
                    case idFaceType:
                        idFacePath = uploader.getUploadedPath();
                        break;
                }
                // The local file is deleted only after success; after a failure it stays on disk.
                photoPicker.deletePhoto(finalPicPath);
                cancelLoadingDialog();
            }

            @Override
            public void onFinish() {
            }
        });
    }


}
