/*
 * Collects the two photos for real-name verification of a card and uploads them. The viewModel's
 * frontSide flag selects the slot: the first image view and idUrl when true, the second image view
 * and holdUrl otherwise. A photo from the camera or gallery comes back through the base class, is
 * cropped by PhotoPicker, and returns in onActivityResult under request code 3019, where it is
 * shown and uploaded; on success the uploader's file URL is stored in the matching field. onCreate
 * calls initData, initPresenter and initAfterViews in that order, so the card number is read
 * before the view model is made and the image views are found before any result arrives.
 */
package com.alteria.physicalcard.cardupdate;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.alteria.physicalcard.bindcard.R;
import com.pellato.base.baseview.StatusActivity;

import java.io.File;

import unnamed.EventBus2;
import unnamed.PhotoPicker;
import unnamed.PhotoUploader;
import unnamed.ProgressCallback;
import unnamed.RealNameInfoViewModel;
import unnamed.ResUtils;
import unnamed.UploadResult;

/***
 * 实名认证 资料提交
 */
@Route(path = "/card/realnamecard") public class RealNameInfoActivity
        extends StatusActivity {
    private String cardNumber;
    private ImageView applyTableImage, applyTableImage2;

    /**
     * Holds frontSide, cardNumber and the two URL fields; the upload callbacks reach it through
     * the static getBinding.
     */
    private RealNameInfoViewModel viewModel;
    private PhotoUploader uploader;
    private PhotoPicker photoPicker;

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view is set here rather than through getLayoutId, and it has to be set
        // before initAfterViews passes binding to the view model.
        binding =
                DataBindingUtil.setContentView(this, R.layout.activity_realnameinfo);

        initData();
        initPresenter();
        initAfterViews();
    }

    @Override
    public void initData() {
        super.initData();
        cardNumber = getIntent().getStringExtra("cardNumber");
    }

    @Override
    public void initAfterViews() {
        super.initAfterViews();
        EventBus2.getDefault().register(this);

        viewModel = new RealNameInfoViewModel(this, binding, this);
        viewModel.cardNumber.set(cardNumber);
        uploader = new PhotoUploader(this);
        photoPicker = new PhotoPicker(this);
        // request code under which the picked photo comes back in onActivityResult
        photoPicker.setRequestCode(3019);

    }

    @Override
    public void initPresenter() {
        super.initPresenter();

        applyTableImage = (ImageView) findViewById(R.id.applytable_table);
        applyTableImage2 = (ImageView) findViewById(R.id.applytable_table2);

        Toolbar tb = (Toolbar) findViewById(R.id.realnameapply_toolbar);
        tb.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Starts a capture through the base class; the photo path later arrives in onTakePhotoResult,
     * which hands it to cropPhoto.
     */
    public void takePicture() {
        takePhoto(1, null, null);
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result under the picker's request code is handled; cancelled picks change
        // nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == 3019) {
            photoPicker.handleResult(new PhotoPicker.PhotoPickCallback() {
                @Override public void onPhotoPicked(Bitmap photo, String path) {
                    // frontSide is read here and read again when the upload succeeds, so the image
                    // slot and the URL field match only if the side is not switched while the
                    // upload runs.
                    if (getBinding(RealNameInfoActivity.this).frontSide) {
                        getApplyTableImage().setImageBitmap(photo);
                    } else {
                        getApplyTableImage2().setImageBitmap(photo);
                    }

                    uploadPhotoFromPath(path);
                }
            });
        }
    }

    /**
     * Camera and gallery results both go through the same crop step before anything is shown or
     * uploaded.
     */
    @Override public void onTakePhotoResult(String originalPhotoPath) {
        super.onTakePhotoResult(originalPhotoPath);
        cropPhoto(originalPhotoPath);
    }

    @Override public void onPickPhotoResult(String originalPhotoPath) {
        super.onPickPhotoResult(originalPhotoPath);
        cropPhoto(originalPhotoPath);
    }

    private void cropPhoto(String originalPhotoPath) {
        // A null or empty path starts no crop, so nothing further happens.
        if (!TextUtils.isEmpty(originalPhotoPath)) {
            photoPicker.startCrop(originalPhotoPath, 99, photoPicker.getCropOutput(), true, 60, 62, 600, 620, false);
        }
    }

    private void uploadPhotoFromPath(final String photoPath) {
        // Keeps the text after the last separator, e.g. "/sdcard/pics/id.jpg" gives "id.jpg"; a
        // path with no separator gives lastIndexOf -1, so the whole path is used.
        String photoName = photoPath.substring(photoPath.lastIndexOf(File.separator) + 1);
        // The loading indicator is hidden in both onFailure and onSuccess, since onComplete has an
        // empty body.
        showLoading(true, null, 0);
        uploader.upload(photoName, photoPath, new ProgressCallback<UploadResult>() {
            @Override public void onFailure(int errorCode, String errorMessage) {
                ToastUtils.showShort(ResUtils.getString(R.string.upload_img_failure));
                onComplete();
                hideLoading();
            }

            @Override public void onSuccess(UploadResult result) {
                ToastUtils.showShort(ResUtils.getString(R.string.upload_img_success));

                // The URL is read from the uploader, not from the UploadResult.
                String url = getUploader().getFileUrl();

                if (getBinding(RealNameInfoActivity.this).frontSide) {
                    getBinding(RealNameInfoActivity.this).idUrl.set(url);
                } else {
                    getBinding(RealNameInfoActivity.this).holdUrl.set(url);
                }

                // The path is marked as uploaded only after a successful upload, never on failure.
                getPhotoPicker().markUploaded(photoPath);
                hideLoading();
            }

            @Override public void onComplete() {
            }

            @Override public void onProgress(long e, long t) {
            }
        });
    }

    /**
     * Despite its name, this returns the activity's view model, not the data binding.
     */
    public static RealNameInfoViewModel getBinding(RealNameInfoActivity activity) {
        return activity.viewModel;
    }

    private ImageView getApplyTableImage() {
        return applyTableImage;
    }

    private ImageView getApplyTableImage2() {
        return applyTableImage2;
    }

    private PhotoUploader getUploader() {
        return uploader;
    }

    private PhotoPicker getPhotoPicker() {
        return photoPicker;
    }
}
