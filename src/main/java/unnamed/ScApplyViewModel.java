/*
 * Form state for the student card application, bound to the layout through data binding. Pickers
 * for sex, school, grade and address fill the fields, and showPhoto uploads the ID photo and keeps
 * its URL only when the upload succeeds. commit validates the form with check() and then hands
 * every value to StudentCardApplyPresenter. The presenter's callbacks forward to the constructor's
 * RealNameCallback: results through onResult go to onError, and the application string goes to
 * onSuccess.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alteria.studentcard.R;
import com.alteria.studentcard.apply.model.bean.GradeBeans;
import com.alteria.studentcard.xtc.apply.fragment.ApplyFragment;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.common.res.http.bean.adress.Address;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.protocol.ProtocolDetailActivity;

/**
 * 手表学生卡申办表单（学生不在学籍库中时）：学生、性别、证件照、学校与年级、联系电话、收货地址，
 * 同意须知后提交申请人信息（yctb.student.apply.personinfo），成功时把申办记录（JSON）交给回调。
 */
public class ScApplyViewModel extends BaseViewModel {

    public ObservableField<String> mUserName = new ObservableField<>();
    /**
     * Alias of mUserName, not a copy. Both names refer to the same observable, so the layout can
     * bind either one.
     */
    public ObservableField<String> studentName = mUserName;
    public ObservableField<String> mIdNumber = new ObservableField<>();
    /**
     * Same aliasing as studentName, for the ID number.
     */
    public ObservableField<String> idNumber = mIdNumber;
    public ObservableField<String> mSex = new ObservableField<>();
    public ObservableField<String> mMobile = new ObservableField<>();
    public ObservableField<String> mSchoolName = new ObservableField<>();
    /**
     * Same aliasing as studentName, for the school name.
     */
    public ObservableField<String> schoolName = mSchoolName;
    public ObservableField<String> mGrade = new ObservableField<>();
    public ObservableField<String> mAddressInfo = new ObservableField<>();
    /** 学校是手填的（true）还是从列表选的 */
    public ObservableBoolean mSchoolEdit = new ObservableBoolean(false);
    public ObservableBoolean isAgreeProtocol = new ObservableBoolean(false);
    /** 学校类型 15~17 时要选年级 */
    public ObservableBoolean gradeVisible = new ObservableBoolean(false);

    private final RealNameCallback<String> callback;
    private final PhotoUploader uploader;
    private StudentCardApplyPresenter presenter;
    private ApplyFragment applyFragment;
    private Address address;
    private String idPhotoUrl;
    /**
     * Stays 0 until setSchoolInfo runs. It is passed to the school picker and sent on commit as a
     * string.
     */
    private int schoolType;
    private long schoolDistrict;
    /**
     * Raw grade sent on commit. mGrade only holds the display text.
     */
    private String grade;

    public ScApplyViewModel(BaseActivity activity, ViewDataBinding binding, RealNameCallback<String> callback) {
        super(activity, binding);
        this.callback = callback;
        this.uploader = new PhotoUploader(activity);
        // Registers this object as the binding's viewModel variable, so layout expressions can
        // call the handlers below.
        binding.setVariable(BR.viewModel, this);
    }

    public void setApplyFragment(ApplyFragment fragment) {
        this.applyFragment = fragment;
    }

    public void setSchoolInfo(int schoolType, long schoolDistrict, String grade) {
        this.schoolType = schoolType;
        this.schoolDistrict = schoolDistrict;
        this.grade = grade;
        // The display text is the school type name, two spaces, then the grade. A null grade
        // leaves the type name followed by the spaces.
        mGrade.set(GradeBeans.getSchoolType(schoolType) + "  " + (grade == null ? "" : grade));
    }

    public void setSchoolName(String name) {
        mSchoolName.set(name);
    }

    public void setAddress(Address address) {
        this.address = address;
        if (address != null) {
            // Area and detail are joined with no separator.
            mAddressInfo.set(address.getArea() + address.getDetail());
        }
    }

    public void selectSex(View view) {
        GenderDialog dialog = new GenderDialog(activity, 0);
        dialog.setGenderListener(new GenderDialog.GenderListener() {
            @Override
            public void onGenderSelected(boolean man, boolean woman, boolean cancel) {
                if (man) {
                    mSex.set("男");
                } else if (woman) {
                    mSex.set("女");
                }
            }
        });
        dialog.showDialog();
    }

    public void choosePhoto(View view) {
        // Until setApplyFragment has supplied a fragment, the click does nothing.
        if (applyFragment != null) {
            applyFragment.takePicture();
        }
    }

    /**
     * 显示并上传证件照
     */
    public void showPhoto(String path) {
        // The preview is shown before the upload starts and stays even if the upload fails.
        ImageView imageView = activity.findViewById(R.id.studentcard_apply_pic);
        if (imageView != null) {
            Glide.with(activity).load(path).fitCenter().into(imageView);
        }
        // The object key is the user's upload prefix, a timestamp and .jpg, so uploads with
        // different timestamps get distinct names.
        String key = UserManager.getInstance(activity.getApplicationContext()).getUploadPathPrefix()
                + DateFormatter.getTimestamp() + ".jpg";
        activity.showLoadingDialog(false, null, 0);
        uploader.upload(key, path, new ProgressCallback<UploadResult>() {
            @Override
            public void onSuccess(UploadResult result) {
                activity.cancelLoadingDialog();
                // The URL is taken from the uploader only on success. A failed upload leaves any
                // earlier idPhotoUrl in place.
                idPhotoUrl = uploader.getUrl();
                ToastUtils.showShort(ResUtils.getString(R.string.upload_img_success));
            }

            @Override
            public void onError(int errorCode, String msg) {
                activity.cancelLoadingDialog();
                ToastUtils.showShort(ResUtils.getString(R.string.upload_img_failure));
            }
        });
    }

    public void selectGrade(View view) {
        // Opened for a result with request code 16. Nothing in this class reads that result
        // directly.
        ARouter.getInstance().build("/studentcard/StudentCardSelectGradeActivity").navigation(activity, 16);
    }

    public void selectSchool(View view) {
        // Passes the current school type as a string extra and uses request code 17 for the
        // result.
        ARouter.getInstance().build("/studentcard/StudentCardSelectSchoolActivity")
                .withString("schooltype", String.valueOf(schoolType))
                .navigation(activity, 17);
    }

    public void selectAddress(View view) {
        // Opened for a result with request code 272, with takeData set to true.
        ARouter.getInstance().build("/adress/AddressListActivity")
                .withBoolean("takeData", true)
                .navigation(activity, 272);
    }

    public void showProtocol(View view) {
        ProtocolDetailActivity.start(activity, 8, "学生卡申办须知");
    }

    public void toggleAgreeProtocol(View view) {
        isAgreeProtocol.set(!isAgreeProtocol.get());
    }

    public void commit(View view) {
        // Only the first missing item is reported, as a toast, and nothing is sent.
        String message = check();
        if (message != null) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            return;
        }
        // Created on the first valid commit and reused for later ones.
        if (presenter == null) {
            presenter = new StudentCardApplyPresenter(activity, null);
        }
        // address is non-null here because check() rejects a null address. grade is the raw value
        // and may be null when no grade was required.
        presenter.submitPersonInfo(0, mUserName.get(), mSex.get(), mIdNumber.get(), mMobile.get(),
                String.valueOf(schoolType), String.valueOf(schoolDistrict), mSchoolName.get(), grade, "",
                "0", idPhotoUrl, address.getName(), address.getPhone(), address.getArea(), address.getDetail(),
                new BusinessResultCallback() {
                    @Override
                    public void onResult(ResultCode2 type, int resultCode, String msg) {
                        // Every result reported through onResult goes to the caller as an error
                        // and is also toasted. The application arrives separately through
                        // onApplication.
                        callback.onError(resultCode, msg, null);
                        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                    }
                },
                new StudentCardApplyPresenter.ApplicationCallback() {
                    @Override
                    public void onApplication(String application) {
                        callback.onSuccess(application);
                    }
                });
    }

    /**
     * The first missing item, or null when the form is complete.
     */
    private String check() {
        // The order of these checks decides which message appears when several items are missing.
        // For example, with the agreement unchecked and every field empty, only the agreement
        // prompt is shown.
        if (!isAgreeProtocol.get()) return "请阅读并同意须知";
        if (TextUtils.isEmpty(mUserName.get())) return "请输入学生姓名";
        if (TextUtils.isEmpty(mIdNumber.get())) return "请输入身份证号码";
        if (TextUtils.isEmpty(mSex.get())) return "请选择性别";
        if (TextUtils.isEmpty(idPhotoUrl)) return "请上传证件照";
        // A school name made only of spaces counts as missing.
        if (TextUtils.isEmpty(mSchoolName.get()) || TextUtils.isEmpty(mSchoolName.get().trim())) return "请选择学校";
        // A grade is required only while gradeVisible is true.
        if (gradeVisible.get() && TextUtils.isEmpty(grade)) return "请选择年级";
        if (TextUtils.isEmpty(mMobile.get())) return "请输入联系电话";
        if (address == null) return "请选择联系地址";
        return null;
    }
}
