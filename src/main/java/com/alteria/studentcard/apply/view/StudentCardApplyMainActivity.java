/*
 * Runs the student card application form: it fills the form from intent extras, lets the user pick
 * an ID photo, uploads it, and copies in the results that other screens return. onCreate calls
 * initData, initPresenter and initAfterViews in that order. This way the parsed extras and the
 * found views exist before the view model is built and filled. Static fields of GlobalApplyBean
 * carry grade, school type, district, school name and photo URL between this screen and the
 * screens it starts. initData clears those fields each time it runs. Uploads go through
 * PhotoUploader, and a loading dialog stays up until the upload callback ends.
 */
package com.alteria.studentcard.apply.view;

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
import android.widget.EditText;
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
import com.alteria.studentcard.apply.model.bean.ApplyRecordsBean;
import com.alteria.studentcard.apply.model.bean.GlobalApplyBean;
import com.alteria.studentcard.apply.model.bean.GradeBeans;
import com.alteria.studentcard.apply.model.bean.StCheckBean;
import com.pellato.base.baseview.StatusActivity;

import java.io.File;

import unnamed.DateFormatter;
import unnamed.ColorUtils;
import unnamed.PhotoPicker;
import unnamed.PhotoUploader;
import unnamed.ProgressCallback;
import unnamed.StudentCardApplyViewModel;
import unnamed.UploadResult;
import unnamed.UserManager;

@Route(path = "/studentcard/StudentCardApplyMainActivity")
public class StudentCardApplyMainActivity extends StatusActivity implements StudentCardApplyViewModel.ApplyView {
    /**
     * Shows the picked photo; initPresenter sets it, and the photo callbacks draw into it.
     */
    private ImageView picView;
    /**
     * Holds the upload dialog built by showUploadDialog; it is null whenever no dialog is held,
     * and dismissLoadingDialog restores that state.
     */
    private Dialog loadingDialog3;
    private LayoutInflater inflater;
    private PhotoPicker photoPicker;
    private PhotoUploader uploader;
    private StCheckBean checkBean;
    private StudentCardApplyViewModel viewModel;
    /**
     * Holds the record being edited, parsed from the "json" extra; when it is set, initAfterViews
     * uses it in preference to checkBean.
     */
    public ApplyRecordsBean applyRecord;
    /**
     * Mirrors the protocol button's state, because tapping a RadioButton can only check it, so the
     * click listener sets the state by hand from this flag.
     */
    public boolean protocolChecked = false;

    /**
     * Stops the running upload; before initAfterViews creates the uploader, it does nothing.
     */
    private void cancelUpload() {
        if (uploader != null) {
            uploader.cancel();
        }
    }

    /**
     * Starts cropping only for a non-empty path, passing the picker's own crop output and fixed
     * crop settings; an empty or null path is ignored.
     */
    private void cropPhoto(String path) {
        if (!TextUtils.isEmpty(path)) {
            photoPicker.startCrop(path, 99, photoPicker.getCropOutput(),
                    true, 60, 62, 600, 620, false);
        }
    }

    private void uploadPhoto(final String path) {
        final String name = path.substring(path.lastIndexOf(File.separator) + 1);
        showLoadingDialog(false, null, 0);
        // The object name is the user's OSS path, then a timestamp, then ".jpg"; for example, a
        // path "p/" and a timestamp "170" give "p/170.jpg".
        String ossUrl = UserManager.Companion.getInstance(getApplicationContext()).getOssPath();
        String upName = ossUrl + DateFormatter.getTimestamp() + ".jpg";
        uploader.upload(upName, path, new ProgressCallback<UploadResult>() {
            @Override
            public void onFinish() {
                cancelLoadingDialog();
            }

            @Override
            public void onFailure(int errCode, String errMessage) {
                ToastUtils.showShort(ColorUtils.getString(R.string.upload_img_failure));
                cancelUpload();
                onFinish();
            }

            @Override
            public void onSuccess(UploadResult data) {
                ToastUtils.showShort(ColorUtils.getString(R.string.upload_img_success));
                GlobalApplyBean.ossUrl = uploader.getUrl();
                cancelUpload();
                cancelLoadingDialog();
            }

            @Override
            public void onProgress(long currentSize, long totalSize) {

            }
        });
    }

    /**
     * Builds a fresh upload dialog that a touch outside it cannot close. Cancelling the dialog
     * (for example with the back key) runs dismissLoadingDialog, and any dismissal cancels the
     * running upload through the dismiss listener.
     */
    private void showUploadDialog() {
        dismissLoadingDialog();

        if (loadingDialog3 != null) {
            loadingDialog3.dismiss();
            loadingDialog3 = null;
        }

        loadingDialog3 = new Dialog(this, R.style.LoadingDialog);
        View view = inflater.inflate(R.layout.loading_layout, null);
        loadingDialog3.setContentView(view);
        loadingDialog3.getWindow().setGravity(Gravity.CENTER);
        loadingDialog3.setCanceledOnTouchOutside(false);
        loadingDialog3.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(final DialogInterface dialog) {
                dismissLoadingDialog();
            }
        });
        loadingDialog3.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                cancelUpload();
            }
        });
        loadingDialog3.show();
    }

    @Override
    public void initData() {
        // Clears the state that a previous application left in the static fields before this one
        // is read.
        GlobalApplyBean.reset();
        Bundle b = getIntent().getExtras();
        String jsonApply = "";
        String checkData = "";
        // When both extras are present, only the "json" record is parsed and checkBean stays null;
        // with no extras, both stay null and the form starts empty.
        if (b != null) {
            jsonApply = b.getString("json");
            checkData = b.getString("checkInfo");
            if (!TextUtils.isEmpty(jsonApply)) {
                applyRecord = JSON.parseObject(jsonApply, ApplyRecordsBean.class);
            } else if (!TextUtils.isEmpty(checkData)) {
                checkBean = JSON.parseObject(checkData, StCheckBean.class);
            }
        }
    }

    @Override
    public void initAfterViews() {
        uploader = new PhotoUploader(this);
        photoPicker = new PhotoPicker(this);
        photoPicker.setRequestCode(3019);
        // The view model needs binding, which onCreate sets before this method runs.
        viewModel = new StudentCardApplyViewModel(this, binding, this, this);
        if (applyRecord != null) {
            viewModel.name.set(applyRecord.getName());
            // Gender code 1 shows the male label, and any other value shows the female label.
            viewModel.gender.set((applyRecord.getGender() == 1 ? "男" : "女"));
            viewModel.idNumber.set(applyRecord.getIdNum());
            String gradeDesc = "";
            // Grades 1 to 3 take middle-school labels when the school type is 2 and primary labels
            // otherwise; grades 4 to 6 always take primary labels. Any other grade leaves the
            // label empty, so the grade field shows only the school-type prefix.
            switch (applyRecord.getGrade()) {
                case 1:
                    gradeDesc = applyRecord.getSchoolType() == 2 ? "七年级 (初一)" : "一年级";
                    break;
                case 2:
                    gradeDesc = applyRecord.getSchoolType() == 2 ? "八年级 (初二)" : "二年级";
                    break;
                case 3:
                    gradeDesc = applyRecord.getSchoolType() == 2 ? "九年级 (初三)" : "三年级";
                    break;
                case 4:
                    gradeDesc = "四年级";
                    break;
                case 5:
                    gradeDesc = "五年级";
                    break;
                case 6:
                    gradeDesc = "六年级";
                    break;
            }
            GlobalApplyBean.grade = gradeDesc;
            GlobalApplyBean.school = applyRecord.getSchoolName();
            GlobalApplyBean.schoolType = applyRecord.getSchoolType();
            GlobalApplyBean.schoolDesctrict = Long.valueOf(applyRecord.getSchoolDistrict());
            GlobalApplyBean.ossUrl = applyRecord.getIdPictureUrl();
            String schoolTypeStr = GradeBeans.getSchoolType(GlobalApplyBean.schoolType);
            // The school-type name and the grade label are joined with no separator here, unlike
            // the two-space join used when request 16 returns.
            viewModel.grade.set(schoolTypeStr + gradeDesc);
            viewModel.school.set(applyRecord.getSchoolName());
            viewModel.phone.set(applyRecord.getPhone());
            viewModel.contactAddress.set(applyRecord.getReceiveAddress());
            // receivePhone takes the applicant's phone number, and contactAddress takes the
            // receive address.
            viewModel.receivePhone.set(applyRecord.getPhone());
            viewModel.receiveName.set(applyRecord.getReceiveName());
            viewModel.receiveArea.set(applyRecord.getReceiveArea());
            viewModel.receiveAddress.set(applyRecord.getReceiveAddress());
        } else if (checkBean != null && !TextUtils.isEmpty(checkBean.getIdNum()) && !TextUtils.isEmpty(checkBean.getName())) {
            viewModel.name.set(checkBean.getName());
            viewModel.idNumber.set(checkBean.getIdNum());
            final EditText nameEt = (EditText) findViewById(R.id.applyMain_name);
            final EditText idNumber = (EditText) findViewById(R.id.applyMain_idNum);
            nameEt.setEnabled(false);
            idNumber.setEnabled(false);
        }
    }

    @Override
    public void initPresenter() {
        picView = (ImageView) findViewById(R.id.studentcard_apply_pic);
        Toolbar toolbar = findViewById(R.id.studentcard_toolbar);
        toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        final RadioButton protocolButton = (RadioButton) findViewById(R.id.studentprotocol);
        ((RadioButton) findViewById(R.id.studentprotocol)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Because a tap always checks a RadioButton, the state comes from protocolChecked
                // instead. A tap while agreed unchecks the button and clears the agreement in the
                // view model. Otherwise the tap checks the button and sets the agreement, and the
                // flag then flips to match.
                if (protocolChecked) {
                    protocolButton.setChecked(false);
                    viewModel.setAgreed(false);
                    protocolChecked = !protocolChecked;
                } else {
                    protocolButton.setChecked(true);
                    viewModel.setAgreed(true);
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

    /**
     * Dismisses the dialog only if it is showing, but always drops the reference, so a later
     * showUploadDialog starts fresh.
     */
    public void dismissLoadingDialog() {
        if (loadingDialog3 != null && loadingDialog3.isShowing()) {
            loadingDialog3.dismiss();
        }
        loadingDialog3 = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 3019 is the request code given to the picker in initAfterViews; the picked bitmap is
        // shown at once and the file at its path is uploaded.
        if (resultCode == RESULT_OK &&
                requestCode == 3019) {
            photoPicker.loadResult(new PhotoPicker.PhotoPickCallback() {
                @Override
                public void onPhotoPicked(Bitmap bm, String picPath) {
                    picView.setImageBitmap(bm);
                    uploadPhoto(picPath);
                }
            });
        } else if (resultCode == RESULT_OK && requestCode == 16) {
            String schoolTypeName = GlobalApplyBean.schoolTypeDesc;
            viewModel.schoolType.set(String.valueOf(GlobalApplyBean.schoolType));
            viewModel.grade.set(schoolTypeName + "  " + GlobalApplyBean.grade);
            viewModel.school.set(" ");
            GlobalApplyBean.school = "";
            Integer schoolType = GlobalApplyBean.schoolType;
            // School types 15, 16 and 17 show the agreement and set district 13; any other type,
            // for example 14 or 18, hides it and sets district -1.
            if (schoolType > 14 && schoolType < 18) {
                viewModel.agreementVisible.set(true);
                GlobalApplyBean.schoolDesctrict = 13L;
            } else {
                GlobalApplyBean.schoolDesctrict = -1L;
                viewModel.agreementVisible.set(false);
            }
        } else if (resultCode == RESULT_OK && requestCode == 17) {
            viewModel.school.set(GlobalApplyBean.school);
        } else if (resultCode == RESULT_OK && requestCode == 272) {
            String address = data.getStringExtra("json");
            Address adress = JSON.parseObject(address, Address.class);
            viewModel.contactAddress.set(adress.getArea() + adress.getDetail());
            viewModel.receiveArea.set(adress.getArea());
            viewModel.receiveAddress.set(adress.getDetail());
            viewModel.receiveName.set(adress.getName());
            viewModel.receivePhone.set(adress.getPhone());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is set before the init steps because initAfterViews passes it to the view
        // model.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_studentcard_apply);
        initData();
        initPresenter();
        initAfterViews();
    }

    /**
     * Shows the chosen file, with the add image as placeholder and error image, and starts
     * uploading it at once.
     */
    @Override
    public void onPhotoSelected(String photoPath) {
        super.onPhotoSelected(photoPath);
        Glide.with(this)
                .load(photoPath)
                .placeholder(R.mipmap.add)
                .error(R.mipmap.add)
                .into(picView);
        uploadPhoto(photoPath);
    }

    @Override
    public void onPhotoTaken(String photoPath) {
        super.onPhotoTaken(photoPath);
        Glide.with(this).load(photoPath).fitCenter().into(picView);
        uploadPhoto(photoPath);
    }

    @Override
    public void takePicture() {
        showSelectPhotoDialog(1, null, null);
    }

}
