/*
 * Backs the student card application form: observable fields hold what the layout shows, click
 * handlers open pickers through ARouter, and setters bring the picked address, school and grade
 * back in. A photo flow runs in order: onPhotoClick records which slot is meant and asks the
 * fragment for a picture, showPhoto previews the returned file and uploads it, and the upload
 * callback stores the resulting URL in the ID or face field. commit checks the address and the
 * agreement, then passes every field to a lazily created SubmitDialog, whose success result goes
 * to the callback given at construction.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.common.res.http.bean.adress.Address;
import com.alteria.studentcard.R;
import com.alteria.studentcard.apply.model.bean.GlobalApplyBean;
import com.alteria.studentcard.apply.model.bean.GradeBeans;
import com.alteria.studentcard.apply.model.bean.SchoolEntity;
import com.alteria.studentcard.apply.model.bean.YctbStudentInfoExsitApplyPersonInfoReq;
import com.alteria.studentcard.apply.view.StudentCardApplyMainActivity;
import com.alteria.studentcard.xtc.apply.fragment.ApplyWithRegFragment;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.protocol.ProtocolDetailActivity;

import java.io.File;

public class StudentApplyViewModel extends BaseViewModel {

    public ObservableField<String> studentName = new ObservableField<>();
    public ObservableField<String> idNumber = new ObservableField<>();
    public ObservableField<String> gradeText = new ObservableField<>();
    public ObservableField<String> schoolName = new ObservableField<>();
    public ObservableField<String> classNumber = new ObservableField<>();
    public ObservableField<String> facePhotoUrl = new ObservableField<>();
    public ObservableField<String> idPhotoUrl = new ObservableField<>();
    public ObservableField<String> addressText = new ObservableField<>();
    public ObservableBoolean agreed = new ObservableBoolean();
    public ObservableField<String> gender = new ObservableField<>();
    public ObservableField<String> schoolType = new ObservableField<>();
    public ObservableField<String> parentName = new ObservableField<>();
    public ObservableField<String> parentPhone = new ObservableField<>();
    public ObservableField<String> schoolDistrictId = new ObservableField<>();
    public ObservableField<String> gradeName = new ObservableField<>();
    /**
     * Public and never read or written by the methods of this class.
     */
    public SchoolEntity school;
    public ObservableField<String> studentNumber = new ObservableField<>();
    // The layout's names for the fields above.
    public ObservableField<String> mUserName = studentName;
    public ObservableField<String> mIdNumber = idNumber;
    public ObservableField<String> mSex = gender;
    public ObservableField<String> mSchoolName = schoolName;
    public ObservableField<String> mGrade = gradeText;
    public ObservableField<String> mAddressInfo = addressText;
    public ObservableField<String> mMobile = parentPhone;
    public ObservableBoolean isAgreeProtocol = agreed;
    /**
     * Filled only by setAddress; commit refuses to submit while it is null and reads area, detail,
     * name and phone from it.
     */
    private Address selectedAddress;
    private PhotoUploader uploadManager;
    /**
     * Chooses the photo slot: 1 means the ID photo, any other value the face photo; it is read
     * again when the upload finishes, not when it starts.
     */
    private int photoIndex = 0;
    private YctbStudentInfoExsitApplyPersonInfoReq personInfoReq = new YctbStudentInfoExsitApplyPersonInfoReq();
    private SubmitDialog submitDialog;
    private ApplyWithRegFragment applyFragment;
    private RealNameCallback<String> responseCallback;

    /**
     * Binds this object as the layout's viewModel variable, so the fields and click methods below
     * become reachable from the layout.
     */
    public StudentApplyViewModel(BaseActivity context, ViewDataBinding mBinding, RealNameCallback<String> responseCallback) {
        super(context, mBinding);
        mBinding.setVariable(BR.viewModel, this);
        this.responseCallback = responseCallback;
        uploadManager = new PhotoUploader(this.activity);
        agreed.set(false);//默认打的textView勾去掉
    }

    /**
     * Null check keeps this callable from the upload callbacks regardless of how far setup got.
     */
    private void cancelUpload() {
        if (uploadManager != null) {
            uploadManager.cancel();
        }
    }

    /**
     * The stored key ignores the local file name: it is the user's upload prefix plus a timestamp
     * plus ".jpg", so prefix "p/" gives "p/<timestamp>.jpg".
     */
    private void uploadPhoto(final String photoPath) {
        String fileKey = photoPath.substring(photoPath.lastIndexOf(File.separator) + 1);//开始位置( int beginIndex )－起始索引（包括）, 从0开始

        // Loading dialog stays up until success, onFinish or onError dismisses it.
        activity.showLoadingDialog(false, null, 0);

        StringBuilder builder = new StringBuilder();
        builder.append(UserManager.Companion.getInstance(activity.getApplicationContext()).getUploadPathPrefix())
                .append(DateFormatter.getTimestamp())
                .append(".jpg");

        String uploadKey = builder.toString();
        uploadManager.upload(uploadKey, photoPath, new ProgressCallback<UploadResult>() {

            @Override
            public void onProgress(long current, long total) {
            }

            @Override
            public void onSuccess(UploadResult data) {
                ToastUtils.showShort(ResUtils.getString(R.string.upload_img_success));
                // The URL is taken from the uploader after success, not from the result object.
                String url = uploadManager.getUrl();
                // photoIndex is read at completion, so a tap on the other slot during the upload
                // sends this URL to that slot.
                if (photoIndex == 1) {
                    //set to idPhotoUrl
                    idPhotoUrl.set(url);
                } else {
                    facePhotoUrl.set(url);
                }
                cancelUpload();
                activity.cancelLoadingDialog();
            }

            @Override
            public void onFinish() {

                activity.cancelLoadingDialog();
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showShort(ResUtils.getString(R.string.upload_img_failure));
                cancelUpload();
                // Reuses onFinish so the error path also dismisses the loading dialog.
                onFinish();
            }
        });
    }

    public void commit(final View view) {
        // Built once and reused by later commits; its success result is forwarded unchanged to
        // responseCallback.
        if (submitDialog == null) {
            submitDialog = new SubmitDialog(this.activity) {
                @Override
                public void onSubmitSuccess(String bean) {
                    responseCallback.onResult(bean);
                }
            };
        }

        // Only the address and the agreement are checked; other fields are passed even if null,
        // address first, so a missing address is reported before a missing agreement.
        if (selectedAddress == null) {
            Toast.makeText(activity, "请选择联系地址", Toast.LENGTH_SHORT)
                    .show();
            return;
        }

        if (!agreed.get()) {
            Toast.makeText(activity, "请阅读并同意须知", Toast.LENGTH_SHORT).show();
            return;
        }
        // Arguments are positional and must follow SubmitDialog.submit's parameter order; the
        // address detail is passed in two places.
        submitDialog.submit(schoolDistrictId.get(), studentNumber.get(), parentName.get(), parentPhone.get(),
                studentName.get(), gender.get(), idNumber.get(), classNumber.get(), gradeText.get(),
                schoolName.get(), selectedAddress.getDetail(), idPhotoUrl.get(), facePhotoUrl.get(),
                selectedAddress.getArea(), selectedAddress.getDetail(), selectedAddress.getName(),
                selectedAddress.getPhone());
    }

    public YctbStudentInfoExsitApplyPersonInfoReq getPersonInfoReq() {
        return personInfoReq;
    }

    public void onProtocolClick(View view) {
        ProtocolDetailActivity.start(this.activity, 8, "学生卡申办须知");
    }

    /**
     * Which ImageView gets the preview depends on photoIndex set by the earlier onPhotoClick; the
     * upload then starts for the same path.
     */
    public void showPhoto(String photoPath) {
        ImageView imageView;
        if (photoIndex == 1) {
            imageView = (ImageView) activity.findViewById(R.id.id_photo);
        } else {
            imageView = (ImageView) activity.findViewById(R.id.face_photo);
        }
        Glide.with(activity).load(photoPath).fitCenter().into(imageView);
        uploadPhoto(photoPath);

    }

    /**
     * The request code goes to startActivityForResult, so the picked address arrives in the
     * activity's result handling with code 272, which is expected to call setAddress.
     */
    public void onSelectAddress(final View view) {
        ARouter.getInstance().build("/adress/AddressListActivity")
                .withBoolean("takeData", true)
                .navigation(activity, 272);
    }

    public void onSelectGrade(View view) {
        ARouter.getInstance().build("/studentcard/StudentCardSelectGradeActivity")
                .navigation(activity, 16);
    }

    public void onToggleAgree(View view) {
        if (agreed.get()) {
            agreed.set(false);
        } else {
            agreed.set(true);
        }
    }

    public void onSelectSchool(View view) {
        Bundle bundle = new Bundle();
        // Sends the school type stored by setSchoolInfo; before that call the value is null.
        bundle.putString("schooltype", schoolType.get());

        ARouter.getInstance().build("/studentcard/StudentCardSelectSchoolActivity")
                .with(bundle)
                .navigation(activity, 17);
    }

    /**
     * Area and detail are joined with no separator for display; a null address throws here.
     */
    public void setAddress(Address address) {
        this.addressText.set(address.getArea() + address.getDetail());
        this.selectedAddress = address;
    }

    public void setApplyFragment(ApplyWithRegFragment fragment) {
        this.applyFragment = fragment;
    }

    /**
     * Numbers are stored as strings for later submission; gradeText combines the school-type
     * label, two spaces and GlobalApplyBean.grade, not the gradeName argument.
     */
    public void setSchoolInfo(int schoolType, long schoolDistrictId, String gradeName) {
        this.schoolType.set(String.valueOf(schoolType));
        this.gradeName.set(gradeName);
        this.schoolDistrictId.set(String.valueOf(schoolDistrictId));
        gradeText.set(GradeBeans.getSchoolType(schoolType) + "  " + GlobalApplyBean.grade);
    }

    public void setSchoolName(String schoolName) {
        this.schoolName.set(schoolName);
    }

    public void onSelectGender(View view) {
        GenderDialog dialog = new GenderDialog(activity, 0) ;
        dialog.setGenderListener(new GenderDialog.GenderListener() {
            @Override
            public void onGenderSelected(boolean manSelected, boolean womanSelected, boolean cancel) {
                // When the dialog is cancelled or neither option is chosen, gender keeps its
                // earlier value.
                if (manSelected) {
                    gender.set("男");
                } else if (womanSelected) {
                    gender.set("女");
                }
            }
        });
        dialog.showDialog();
    }

    /**
     * Requires the host activity to be a StudentCardApplyMainActivity; any other activity makes
     * this cast throw.
     */
    public void onTakePicture(View view) {
        ((StudentCardApplyMainActivity) activity).takePicture();
    }

    public void onSelectPhoto(View view, int index) {
        onPhotoClick(view, index);
    }

    /**
     * photoIndex must be set before the picture is taken so the later showPhoto and upload target
     * the right slot; setApplyFragment must have been called first.
     */
    public void onPhotoClick(View view, int index) {
        photoIndex = index;
        applyFragment.takePicture();
    }

}
