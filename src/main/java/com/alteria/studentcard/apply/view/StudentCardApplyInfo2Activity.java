/*
 * Collects a student-card application for a student whose details arrive as JSON in the launching
 * intent. The parsed record fills an ApplyViewModel, and screens started for a result feed school,
 * grade and address choices back into it. Photos, whether from the picker or from the photo
 * callbacks, are previewed and then sent through PhotoUploader, and the returned file URL is
 * stored in the view model. onCreate runs initData, initPresenter and initAfterViews in that
 * order, so studentInfo is parsed before the view model is built from it. School choices travel
 * through static fields of GlobalApplyBean, which initData resets on each creation.
 */
package com.alteria.studentcard.apply.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.common.res.http.bean.adress.Address;
import com.alteria.studentcard.R;
import com.alteria.studentcard.apply.model.bean.GlobalApplyBean;
import com.alteria.studentcard.apply.model.bean.YctbStudentInfoCheckResp;
import com.pellato.base.baseview.StatusActivity;

import java.io.File;

import unnamed.ApplyViewModel;
import unnamed.ColorUtils;
import unnamed.DateFormatter;
import unnamed.PhotoPicker;
import unnamed.PhotoUploader;
import unnamed.ProgressCallback;
import unnamed.UploadResult;
import unnamed.UserManager;

@Route(path = "/studentcard/StudentCardApplyMain2Activity")
public class StudentCardApplyInfo2Activity extends StatusActivity implements ApplyViewModel.PictureCallback {


    /**
     * Parsed in initData from the "data" extra, and left null when the intent carries no extras.
     */
    public YctbStudentInfoCheckResp studentInfo;
    /**
     * Tracks the agreement state that the protocol button shows. Its click handler flips this flag
     * rather than reading the button's own checked state.
     */
    public boolean protocolChecked = false;
    private ImageView picView;
    /**
     * The dialog built by showLoading. Both showLoading and dismissLoading set it to null after
     * closing it, so at most one such dialog exists at a time.
     */
    private Dialog loadingDialog2;
    private PhotoPicker picker;
    private PhotoUploader uploader;
    /**
     * Created in initAfterViews. The click and result handlers that use it can only fire after
     * onCreate has finished.
     */
    private ApplyViewModel applyViewModel;
    private LayoutInflater inflater;

    /**
     * 取消当前图片上传
     */
    private void cancelUpload() {
        // The null check covers calls made before initAfterViews has created the uploader. This
        // runs after a success, after a failure and whenever the loading dialog closes.
        if (uploader != null) {
            uploader.cancel();
        }
    }

    /**
     * 裁剪照片
     *
     * @param picPath 图片路径
     */
    private void cropPhoto(String picPath) {
        // A null or empty path is ignored. The crop writes to the picker's own output file and
        // reports back under request code 99.
        if (!TextUtils.isEmpty(picPath)) {
            picker.crop(picPath, 99,
                    picker.getCropOutput(), true,
                    60, 62, 600, 620,false);
        }
    }

    /**
     * 上传照片
     *
     * @param path 图片路径
     */
    private void uploadPicture(final String path) {
        String fileName = path.substring(path.lastIndexOf(File.separator) + 1);

        showLoadingDialog(false, null, 0);
        // The name given to the upload does not use the local file name. It is the user id
        // followed by a formatted time and ".jpg", so id 42 with time string T gives "42T.jpg".
        fileName = UserManager.Companion.getInstance(getApplicationContext()).getUserId() +
                DateFormatter.formatFileTime() + ".jpg";
        uploader.upload(
                fileName, path, new ProgressCallback<UploadResult>() {
                    @Override
                    public void onProgress(long currentSize, long totalSize) {
                    }

                    @Override
                    public void onSuccess(UploadResult data) {
                        ToastUtils.showShort(ColorUtils.getString(R.string.upload_img_success));
                        String url = uploader.getFileUrl();
                        // holdPhotoMode is read when the upload finishes, not when it starts.
                        // Switching the mode mid-upload therefore changes which URL field gets
                        // filled.
                        if (applyViewModel.holdPhotoMode.get()) {
                            applyViewModel.idPictureUrl.set(url);
                        } else {
                            applyViewModel.holdPictureUrl.set(url);
                        }
                        // Releases the finished upload and closes the spinner that
                        // showLoadingDialog opened at the start of this method.
                        cancelUpload();
                        cancelLoadingDialog();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showShort(ColorUtils.getString(R.string.upload_img_failure));
                        cancelUpload();
                        // Closes the dialog by reusing onFinish, so the success and failure paths
                        // both end with the spinner gone.
                        onFinish();
                    }

                    @Override
                    public void onFinish() {
                        cancelLoadingDialog();
                    }
                });
    }

    private void showLoading() {
        // Any earlier dialog is torn down first, so only one loading dialog is ever on screen.
        dismissLoading();
        if (loadingDialog2 != null) {
            loadingDialog2.dismiss();
            loadingDialog2 = null;
        }
        loadingDialog2 = new Dialog(this, R.style.LoadingDialog);
        View loadingView = inflater.inflate(R.layout.loading_layout, null);
        loadingDialog2.setContentView(loadingView);
        loadingDialog2.getWindow().setGravity(Gravity.CENTER);
        //点击外部不可消失
        loadingDialog2.setCanceledOnTouchOutside(false);
        // Cancelling by the back key calls dismissLoading, which dismisses the dialog. That
        // dismissal then fires the listener below, which stops the upload.
        loadingDialog2.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                //点击屏幕或物理返回键，dialog消失
                dismissLoading();
            }
        });
        loadingDialog2.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Every way the dialog can close ends the running upload, whether by cancel, the
                // back key or dismissLoading.
                cancelUpload();
            }
        });
        loadingDialog2.show();
    }

    @Override
    public void initData() {
        // Clears static application state left over from an earlier application before the new
        // data is read.
        GlobalApplyBean.reset();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String data = extras.getString("data");
            studentInfo = JSON.parseObject(data, YctbStudentInfoCheckResp.class);
        }
    }

    @Override
    public void initAfterViews() {
        uploader = new PhotoUploader(this);

        picker = new PhotoPicker(this);
        // onActivityResult matches request code 3019 to hand the picked image back to this picker.
        picker.setRequestCode(3019);

        applyViewModel = new ApplyViewModel(this, binding, this, this);
        applyViewModel.name.set(studentInfo.getName());
        // A gender code of "1" maps to 男 and any other code maps to 女. The raw code is kept
        // separately in genderCode.
        applyViewModel.gender.set(studentInfo.getGender().equals("1") ? "男" : "女");
        applyViewModel.genderCode.set(studentInfo.getGender());
        applyViewModel.idNum.set(studentInfo.getIdNum());


        int l = studentInfo.getIdNum().length();
        // Masks the ID number except for its first and last four characters, so
        // "110101200001011234" becomes "1101****1234". The ID must be at least four characters
        // long, or substring throws.
        applyViewModel.remark.set(studentInfo.getIdNum().substring(0, 4) + "****" + studentInfo.getIdNum().substring(l - 4, l));

        applyViewModel.stage.set(studentInfo.getStage());
        applyViewModel.graduate.set(studentInfo.getGraduate());
    }

    @Override
    public void initPresenter() {
        picView = (ImageView) findViewById(R.id.studentcard_apply_pic);

        Toolbar toolbar = (Toolbar) findViewById(R.id.studentcard_toolbar);
        toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        final RadioButton protocolView = ((RadioButton) findViewById(R.id.studentprotocol));
        protocolView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A RadioButton cannot uncheck itself when clicked, so the handler sets the state
                // from the flag. For example, the first click checks it and agrees, and the second
                // click unchecks it and withdraws agreement.
                if (protocolChecked) {
                    protocolView.setChecked(false);
                    applyViewModel.setAgreed(false);
                    protocolChecked = !protocolChecked;
                } else {
                    protocolView.setChecked(true);
                    applyViewModel.setAgreed(true);
                    protocolChecked = !protocolChecked;
                }
            }
        });
        ((RadioButton) findViewById(R.id.studentprotocol)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            }
        });

    }

    public void dismissLoading() {
        if (loadingDialog2 != null && loadingDialog2.isShowing()) {
            loadingDialog2.dismiss();
        }
        loadingDialog2 = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 3019 is the picker's result. The bitmap is previewed and its path is
        // uploaded.
        if (resultCode == Activity.RESULT_OK && requestCode == 3019) {
            this.picker.handleResult(new PhotoPicker.PhotoPickCallback() {

                @Override
                public void onPicked(Bitmap bitmap, String path) {
                    picView.setImageBitmap(bitmap);
                    // 加入上传列表，开始上传
                    uploadPicture(path);
                }
            });
        } else if (resultCode == Activity.RESULT_OK && requestCode == 16) {
            // Request code 16 returns a school type, district and grade through GlobalApplyBean.
            // The earlier school name is blanked in both places because it may not match the new
            // type.
            String schoolTypeDesc = GlobalApplyBean.schoolTypeDesc;
            applyViewModel.schoolType.set(String.valueOf(GlobalApplyBean.schoolType));
            applyViewModel.schoolDistrict.set(GlobalApplyBean.schoolDesctrict);
            applyViewModel.grade.set(schoolTypeDesc + "  " + GlobalApplyBean.grade);
            applyViewModel.schoolName.set(" ");
            GlobalApplyBean.school = "";
            // Only school types 15, 16 and 17 pass this check. Type 16, for example, enables the
            // field and sets the static district to 13, while any other type disables it and sets
            // -1. The view model keeps the district value that was read above.
            if (GlobalApplyBean.schoolType > 14 &&
                    GlobalApplyBean.schoolType < 18) {
                applyViewModel.enabled.set(true);
                GlobalApplyBean.schoolDesctrict = 13L;
            } else {
                applyViewModel.enabled.set(false);
                GlobalApplyBean.schoolDesctrict = -1L;
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 17) {
            // Request code 17 returns only the chosen school name, again through GlobalApplyBean.
            applyViewModel.schoolName.set(GlobalApplyBean.school);
        } else if (resultCode == Activity.RESULT_OK && requestCode == 272) {
            // Request code 272 returns an address as JSON in the "json" extra.
            String json = data.getStringExtra("json");
            Address address = JSON.parseObject(json, Address.class);
            // The area and the detail are joined with no separator, so "A" and "B" give "AB". Both
            // parts are also stored separately for the receiver fields.
            applyViewModel.contactAddress.set(address.getArea() + address.getDetail());
            applyViewModel.receiveArea.set(address.getArea());
            applyViewModel.receiveDetail.set(address.getDetail());
            applyViewModel.receiveName.set(address.getName());
            applyViewModel.receivePhone.set(address.getPhone());
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout and binding must exist before initPresenter looks up views and initAfterViews
        // hands the binding to ApplyViewModel.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_studentcard_apply2);

        initData();
        initPresenter();
        initAfterViews();
    }

    @Override
    public void onPhotoSelected(String path) {
        super.onPhotoSelected(path);

        ImageView imageView = null;
        // holdPhotoMode picks which preview gets the image: face_photo when it is set, and
        // id_photo otherwise.
        if (applyViewModel.holdPhotoMode.get()) {
            imageView = ((ImageView) findViewById(R.id.face_photo));
        } else {
            imageView = (ImageView) findViewById(R.id.id_photo);
        }
        Glide.with(this).load(path)
                .placeholder(R.mipmap.add)
                .error(R.mipmap.add)
                .into(imageView);
        // The upload starts while the preview is still loading. Its URL field is chosen only when
        // the upload finishes.
        uploadPicture(path);
    }

    @Override
    public void onPhotoTaken(String path) {
        super.onPhotoTaken(path);

        ImageView imageView = null;
        if (applyViewModel.holdPhotoMode.get()) {
            imageView = ((ImageView) findViewById(R.id.face_photo));
        } else {
            imageView = (ImageView) findViewById(R.id.id_photo);
        }
        // Unlike onPhotoSelected, this load sets no placeholder or error image and only scales the
        // photo to fit.
        Glide.with(this).load(path)
                .fitCenter()
                .into(imageView);
        uploadPicture(path);
    }

    @Override
    public void takePicture() {
        showSelectPhotoDialog(1, null, null);
    }

}
