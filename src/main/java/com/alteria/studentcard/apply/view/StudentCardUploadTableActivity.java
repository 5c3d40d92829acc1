/*
 * Screen that lets the user capture or pick a photo for one of two image slots (the table image or
 * the ID image), shows it, uploads it and stores the returned URL in the view model. onCreate
 * wires the views, then builds the uploader and view model, then reads the apply record passed as
 * JSON in the intent extras. The view model's isTableImage flag decides which slot gets both the
 * preview and the returned URL. Each upload shows a loading dialog, which the callback dismisses
 * on both success and failure.
 */
package com.alteria.studentcard.apply.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.alteria.studentcard.R;
import com.alteria.studentcard.apply.model.bean.ApplyRecordsBean;
import com.pellato.base.baseview.StatusActivity;

import java.io.File;

import unnamed.ProgressCallback;
import unnamed.DateFormatter;
import unnamed.PhotoUploader;
import unnamed.UploadResult;
import unnamed.UploadPictureViewModel;
import unnamed.ColorUtils;
import unnamed.UserManager;

@Route(path = "/studentcard/StudentCardUploadTableActivity")
public class StudentCardUploadTableActivity extends StatusActivity {
    /**
     * Per-instance suffix for upload names. It starts at 1 and rises by one per upload, so two
     * uploads made within the same timestamp still get distinct destination names.
     */
    private int imageCounter = 1;
    private PhotoUploader presenter;

    private UploadPictureViewModel viewModel;

    private ImageView tableImage, idImage;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_studentcard_upload_picture);
        initPresenter();
        // initAfterViews must run before initData, because initData writes into the view model
        // that initAfterViews creates.
        initAfterViews();
        initData();
    }

    @Override
    public void initPresenter() {
        tableImage = (ImageView) findViewById(R.id.applytable_table);
        idImage = (ImageView) findViewById(R.id.applytable_id);
        ((Toolbar) findViewById(R.id.studentcard_toolbar)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        // Without extras, the view model keeps its defaults and no record is loaded.
        if (bundle != null) {
            String json = bundle.getString("json");
            ApplyRecordsBean applyRecordsBean = JSON.parseObject(json, ApplyRecordsBean.class);
            viewModel.recordId.set(applyRecordsBean.getId());
            String serial = applyRecordsBean.getSerial();
            // A null or empty serial leaves the serial label untouched.
            if (!TextUtils.isEmpty(serial)) {
                viewModel.serialText.set("流水号: " + serial);
            }
            // The raw JSON is stored exactly as received, not re-serialized from the parsed bean.
            viewModel.recordJson.set(json);
        }
    }

    @Override
    public void initAfterViews() {
        presenter = new PhotoUploader(this);
        viewModel = new UploadPictureViewModel(this, binding, this);
    }

    public void takePicture() {
        takePhoto(1, null, null);
    }

    @Override
    public void onPhotoTaken(String targetPath) {
        super.onPhotoTaken(targetPath);
        // isTableImage picks which preview gets the photo. The add icon shows while loading and
        // also stays if loading fails.
        if (viewModel.isTableImage) {
            Glide.with(this).load(targetPath).placeholder(R.mipmap.icon_add).error(R.mipmap.icon_add).into(tableImage);
        } else {
            Glide.with(this).load(targetPath).placeholder(R.mipmap.icon_add).error(R.mipmap.icon_add).into(idImage);
        }
        uploadPhoto(targetPath);
    }

    @Override
    public void onPhotoSelected(String targetPath) {
        super.onPhotoSelected(targetPath);
        if (viewModel.isTableImage) {
            Glide.with(this).load(targetPath).placeholder(R.mipmap.icon_add).error(R.mipmap.icon_add).into(tableImage);
        } else {
            Glide.with(this).load(targetPath).placeholder(R.mipmap.icon_add).error(R.mipmap.icon_add).into(idImage);
        }
        uploadPhoto(targetPath);
    }

    private void uploadPhoto(String path) {
        final String fileName = path.substring(path.lastIndexOf(File.separator) + 1);
        showLoadingDialog(false, null, 0);
        // The destination name is prefix + current time + counter + ".jpg". With the counter at 1,
        // the first upload ends in "1.jpg" and the next in "2.jpg", because the post-increment
        // uses the old value first.
        String dstPath = UserManager.AppCore.getInstance(getApplicationContext()).getImagePathPrefix()
                + DateFormatter.getCurrentTime()
                + String.valueOf(imageCounter++) + ".jpg";
        presenter.uploadFile(dstPath, path, new ProgressCallback<UploadResult>() {
            @Override
            public void onFailure(int errorCode, String errorMessage) {
                ToastUtils.showShort(ColorUtils.getString(R.string.upload_img_failure));
                // Failure also calls onComplete, so the loading dialog is dismissed on both
                // outcomes.
                onComplete();
            }

            @Override
            public void onProgress(long currentSize, long totalSize) {

            }

            @Override
            public void onComplete() {
                StudentCardUploadTableActivity.this.dismissLoadingDialog();
            }

            @Override
            public void onSuccess(UploadResult data) {
                ToastUtils.showShort(ColorUtils.getString(R.string.upload_img_success));
                // The URL is read from the uploader only after success. The slot is chosen by
                // isTableImage as it stands when the callback runs, not when the upload began.
                String imgUrl = getPresenter(StudentCardUploadTableActivity.this).getImageUrl();
                if (getViewModel(StudentCardUploadTableActivity.this).isTableImage) {
                    getViewModel(StudentCardUploadTableActivity.this).tableImageUrl.set(imgUrl);
                } else {
                    getViewModel(StudentCardUploadTableActivity.this).idImageUrl.set(imgUrl);
                }
                onComplete();
            }
        });
    }

    /**
     * Static accessors that the anonymous upload callback uses to reach this activity's view model
     * and uploader.
     */
    public static UploadPictureViewModel getViewModel(StudentCardUploadTableActivity activity) {
        return activity.viewModel;
    }

    public static PhotoUploader getPresenter(StudentCardUploadTableActivity activity) {
        return activity.presenter;
    }
}
