/*
 * Backs the application form through data binding. Layout expressions read the observable
 * properties and call the click handlers, which open pickers, dialogs and the camera, and
 * onSubmitClick drives submission. Submission first checks the agreement flag. When
 * GlobalApplyBean.schoolDesctrict is 13 it goes straight to submitSpecialDistrict; otherwise it
 * validates the form fields, looks the school up by name through querySchools and passes the first
 * match to submitApplication. Both submit paths map GlobalApplyBean.grade to a number, fill one
 * YctbStudentInfoExsitApplyPersonInfoReq and call queryExistApply. A success code of 0 opens the
 * purchase route with the returned JSON and finishes the activity, while onResult failures go to
 * the inherited result callback.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;

import com.alteria.studentcard.apply.model.bean.GlobalApplyBean;
import com.alteria.studentcard.apply.model.bean.SchoolEntity;
import com.alteria.studentcard.apply.model.bean.YctbStudentInfoExsitApplyPersonInfoReq;
import com.alteria.studentcard.apply.view.StudentCardApplyInfo2Activity;
import com.alteria.studentcard.apply.view.StudentCardApplyMainActivity;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.protocol.ProtocolDetailActivity;

import java.util.List;

public class ApplyViewModel extends BaseViewModel {

    /**
     * These form values reach the layout through the binding variable set in the constructor. The
     * submit methods read them with get(), so any of them may still be null when submission
     * starts.
     */
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> gender = new ObservableField<>();
    public ObservableField<String> idNum = new ObservableField<>();
    public ObservableField<String> remark = new ObservableField<>();
    public ObservableField<String> grade = new ObservableField<>();
    public ObservableField<String> schoolName = new ObservableField<>();
    public ObservableField<String> phone = new ObservableField<>();
    public ObservableField<String> schoolType = new ObservableField<>();
    public ObservableLong schoolDistrict = new ObservableLong();
    public ObservableField<String> receiveName = new ObservableField<>();
    public ObservableField<String> receivePhone = new ObservableField<>();
    public ObservableField<String> receiveArea = new ObservableField<>();
    public ObservableField<String> receiveDetail = new ObservableField<>();
    public ObservableField<String> holdPictureUrl = new ObservableField<>();
    public ObservableField<String> contactAddress = new ObservableField<>();


    /**
     * These four values are copied into the request as they are. No method in this class sets
     * them, so they hold whatever the hosting screen stored before submission.
     */
    public ObservableField<String> genderCode = new ObservableField<>();//性别码
    public ObservableField<String> stage = new ObservableField<>();//学段
    public ObservableField<String> graduate = new ObservableField<>();//毕业年份
    public ObservableField<String> idPictureUrl = new ObservableField<>();

    /**
     * enabled starts true. holdPhotoMode starts false and is changed only by onHoldPictureClick
     * (false) and onIdPictureClick (true), just before the camera opens.
     */
    public ObservableBoolean enabled = new ObservableBoolean(true);
    public ObservableBoolean holdPhotoMode = new ObservableBoolean();

    /**
     * Must be true for onSubmitClick to go past its first check; only setAgreed changes it.
     */
    public boolean agreed;

    /**
     * callback is invoked by onPictureClick. applyService runs the school and existing-application
     * queries. selectedSchool holds the first school returned by the lookup in onSubmitClick.
     */
    public PictureCallback callback;
    public StudentCardApplyPresenter applyService;
    public SchoolEntity selectedSchool;

    /**
     * Registering itself as the layout's viewModel variable is what lets binding expressions call
     * the handlers below. The PictureCallback is kept here, while the BusinessResultCallback goes
     * to the base class. The presenter is built with the activity and a null second argument.
     */
    public ApplyViewModel(BaseActivity activity, ViewDataBinding binding, PictureCallback callback2, BusinessResultCallback callback) {
        super(activity, binding, callback);
        binding.setVariable(BR.viewModel, this);
        this.callback = callback2;
        applyService = new StudentCardApplyPresenter(activity, null);
    }

    /**
     * Five static accessors follow. getActivity, getFinishActivity and getSubmitActivity all
     * return the same inherited activity, and getLegacyCallback and getCallback both return the
     * same postCallback, so the anonymous callbacks below reach identical objects whichever
     * accessor they use.
     */
    public static BaseActivity getActivity(ApplyViewModel viewModel) {
        return viewModel.activity;
    }

    public static BaseActivity getFinishActivity(ApplyViewModel viewModel) {
        return viewModel.activity;
    }

    public static BusinessResultCallback getLegacyCallback(ApplyViewModel viewModel) {
        return viewModel.postCallback;
    }

    public static BaseActivity getSubmitActivity(ApplyViewModel viewModel) {
        return viewModel.activity;
    }

    public static BusinessResultCallback getCallback(ApplyViewModel viewModel) {
        return viewModel.postCallback;
    }

    /**
     * School type, district and name come from the entity found by querySchools; every other
     * request field comes from the observable fields. Both photo URLs must be non-empty, otherwise
     * a toast is shown and nothing is sent.
     */
    public void submitApplication(SchoolEntity entity) {
        if (TextUtils.isEmpty(idPictureUrl.get())) {
            Toast.makeText(activity.getApplicationContext(), "请上传照片", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(holdPictureUrl.get())) {
            Toast.makeText(activity.getApplicationContext(), "请上传照片", Toast.LENGTH_SHORT).show();
            return;
        }

        // The primary labels map to 1–6, and the three junior labels restart at 1. So "八年级 (初二)"
        // produces "2", the same string as "二年级". Any other label returns silently, with no toast
        // and no request.
        int grade;
        if(GlobalApplyBean.grade.equals("一年级")){
            grade = 1;
        }else if(GlobalApplyBean.grade.equals("二年级")){
            grade = 2;
        }else if(GlobalApplyBean.grade.equals("三年级")){
            grade = 3;
        }else if(GlobalApplyBean.grade.equals("四年级")){
            grade = 4;
        }else if(GlobalApplyBean.grade.equals("五年级")){
            grade = 5;
        }else if(GlobalApplyBean.grade.equals("六年级")){
            grade = 6;
        }else if(GlobalApplyBean.grade.equals("七年级 (初一)")){
            grade = 1;
        }else if(GlobalApplyBean.grade.equals("八年级 (初二)")){
            grade = 2;
        }else if(GlobalApplyBean.grade.equals("九年级 (初三)")){
            grade = 3;
        }else {
            return;
        }

        YctbStudentInfoExsitApplyPersonInfoReq reqBody = new YctbStudentInfoExsitApplyPersonInfoReq();

        reqBody.setSchoolType(String.valueOf(entity.getSchoolType())); //学校类型
        reqBody.setName(name.get()); //名字
        reqBody.setGender(genderCode.get()); //性别
        reqBody.setIdNum(idNum.get()); //证件号
        reqBody.setPhone(phone.get()); //手机
        reqBody.setSchoolDistrict(String.valueOf(entity.getSchoolArea())); //区
        reqBody.setSchoolName(entity.getSchoolName()); //学校名
        reqBody.setStage(stage.get()); //学段
        reqBody.setGrade(String.valueOf(grade)); //年级
        reqBody.setGraduate(graduate.get()); //毕业年份
        reqBody.setIdPictureUrl(idPictureUrl.get());//证件照片
        reqBody.setHoldPictureUrl(holdPictureUrl.get());//手持证件照片
        reqBody.setReceiveArea(receiveArea.get()); //地址区
        reqBody.setReceiveDetail(receiveDetail.get()); //地址具体
        reqBody.setReceiveName(receiveName.get()); //收件人
        reqBody.setReceivePhone(receivePhone.get()); //电话

        // onSuccess acts only on code 0: it casts data to a JSON String, opens
        // BuyStudentCardActivity with busiType 1 and that JSON, then finishes this activity. Any
        // other code in onSuccess does nothing. onResult always forwards RESULT_FALSE with the
        // received code and message, whatever status arrived.
        applyService.queryExistApply(reqBody, new RequestCallback() {
            @Override
            public void onSuccess(BusinessResultCallback.ResultCode2 status, int code, String msg, Object data) {
                if (code == 0) {
                    String json = (String) data;
                    ARouter.getInstance().build("/studentcard/BuyStudentCardActivity")
                            .withInt("busiType", 1)
                            .withString("json", json)
                            .navigation();
                    getSubmitActivity(ApplyViewModel.this).finish();
                }
            }

            @Override
            public void onResult(BusinessResultCallback.ResultCode2 status, int code, String msg) {
                getCallback(ApplyViewModel.this).onResult(BusinessResultCallback.ResultCode2.RESULT_FALSE, code, msg);
            }
        });
    }

    /**
     * Submit path used when onSubmitClick sees district 13. It has the same photo checks and grade
     * mapping as submitApplication, but school type and name come from the observable fields, no
     * school district is set, and no school lookup comes before it.
     */
    public void submitSpecialDistrict() {
        if (TextUtils.isEmpty(idPictureUrl.get())) {
            Toast.makeText(activity.getApplicationContext(), "请上传照片", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(holdPictureUrl.get())) {
            Toast.makeText(activity.getApplicationContext(), "请上传照片", Toast.LENGTH_SHORT).show();
            return;
        }

        // The 0 start value never reaches the request, because every unmatched label returns
        // before the request is built.
        int grade = 0;

        if(GlobalApplyBean.grade.equals("一年级")){
            grade = 1;
        }else if(GlobalApplyBean.grade.equals("二年级")){
            grade = 2;
        }else if(GlobalApplyBean.grade.equals("三年级")){
            grade = 3;
        }else if(GlobalApplyBean.grade.equals("四年级")){
            grade = 4;
        }else if(GlobalApplyBean.grade.equals("五年级")){
            grade = 5;
        }else if(GlobalApplyBean.grade.equals("六年级")){
            grade = 6;
        }else if(GlobalApplyBean.grade.equals("七年级 (初一)")){
            grade = 1;
        }else if(GlobalApplyBean.grade.equals("八年级 (初二)")){
            grade = 2;
        }else if(GlobalApplyBean.grade.equals("九年级 (初三)")){
            grade = 3;
        }else {
            return;
        }

        YctbStudentInfoExsitApplyPersonInfoReq reqBody = new YctbStudentInfoExsitApplyPersonInfoReq();

        reqBody.setSchoolType(schoolType.get()); //学校类型
        reqBody.setName(name.get()); //名字
        reqBody.setGender(genderCode.get()); //性别
        reqBody.setIdNum(idNum.get()); //证件号
        reqBody.setPhone(phone.get()); //手机
        reqBody.setSchoolName(schoolName.get()); //学校名
        reqBody.setStage(stage.get()); //学段
        reqBody.setGrade(String.valueOf(grade)); //年级
        reqBody.setGraduate(graduate.get()); //毕业年份
        reqBody.setIdPictureUrl(idPictureUrl.get());//证件照片
        reqBody.setHoldPictureUrl(holdPictureUrl.get());//手持证件照片
        reqBody.setReceiveArea(receiveArea.get()); //地址区
        reqBody.setReceiveDetail(receiveDetail.get()); //地址具体
        reqBody.setReceiveName(receiveName.get()); //收件人
        reqBody.setReceivePhone(receivePhone.get()); //电话

        // Result handling matches submitApplication: code 0 navigates with the JSON and finishes
        // the activity, and onResult forwards RESULT_FALSE through the same postCallback.
        applyService.queryExistApply(reqBody, new RequestCallback() {
            @Override
            public void onSuccess(BusinessResultCallback.ResultCode2 status, int code, String msg, Object data) {
                if (code == 0) {
                    String json = (String) data;
                    ARouter.getInstance().build("/studentcard/BuyStudentCardActivity")
                            .withInt("busiType", 1)
                            .withString("json", json)
                            .navigation();
                    getFinishActivity(ApplyViewModel.this).finish();
                }
            }

            @Override
            public void onResult(BusinessResultCallback.ResultCode2 status, int code, String msg) {
                getLegacyCallback(ApplyViewModel.this).onResult(BusinessResultCallback.ResultCode2.RESULT_FALSE, code, msg);
            }
        });
    }

    /**
     * Hands the photo capture to the PictureCallback given in the constructor.
     */
    public void onPictureClick(View view) {
        this.callback.takePicture();
    }

    /**
     * Passes the id 8 and the notice title unchanged to ProtocolDetailActivity.start.
     */
    public void onProtocolClick(View view) {
        ProtocolDetailActivity.start(activity, 8, "学生卡申办须知");
    }
    /**
     * Opens the address list for a result. The chosen address arrives in the activity's
     * onActivityResult under request code 272, not in this class.
     */
    public void onSelectAddressClick(View view) {
        ARouter.getInstance().build("/adress/AddressListActivity")
                .withBoolean("takeData", true)
                .navigation(activity, 272);
    }

    /**
     * The selected grade returns to the activity under request code 16.
     */
    public void onSelectGradeClick(View view) {
        ARouter.getInstance().build("/studentcard/StudentCardSelectGradeActivity")
                .navigation(activity, 16);
    }

    /**
     * Passes the current schoolType under the key "schooltype"; the result returns to the activity
     * under request code 17.
     */
    public void onSelectSchoolClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("schooltype",schoolType.get());
        ARouter.getInstance().build("/studentcard/StudentCardSelectSchoolActivity")
                .with(bundle)
                .navigation(activity, 17);
    }

    public void setAgreed(boolean isAgreed) {
        this.agreed = isAgreed;
    }

    /**
     * Only the display label gender changes here. Cancelling leaves it as it was, and isMan is
     * checked first if both flags are set.
     */
    public void onGenderClick(View v) {
        GenderDialog genderDialog = new GenderDialog(activity, 0);
        genderDialog.setListener(new GenderDialog.GenderListener() {
            @Override
            public void onSelected(boolean isMan, boolean iswoman, boolean isCancel) {
                if (isMan) {
                    gender.set("男");
                } else if (iswoman) {
                    gender.set("女");
                }
            }
        });
        genderDialog.show();
    }

    /**
     * Checks run in a fixed order and stop at the first failure, each showing its own long toast.
     * Order: agreement, then the district branch, then name, gender, ID, phone presence, phone
     * length, grade, school, address, and ID length.
     */
    public void onSubmitClick(View view) {
        if (!agreed) {
            Toast.makeText(activity.getApplicationContext(), "请阅读并同意学生卡申办须知", Toast.LENGTH_LONG).show();
            return;
        }


        // District 13 bypasses every field check below as well as the school lookup.
        if(GlobalApplyBean.schoolDesctrict == 13) {
            submitSpecialDistrict();
        }else {
            if (TextUtils.isEmpty(name.get())) {
                Toast.makeText(activity.getApplicationContext(), "请输入姓名", Toast.LENGTH_LONG).show();
                return;
            }
            if (TextUtils.isEmpty(gender.get())) {
                Toast.makeText(activity.getApplicationContext(), "请设置性别", Toast.LENGTH_LONG).show();
                return;
            }
            if (TextUtils.isEmpty(idNum.get())) {
                Toast.makeText(activity.getApplicationContext(), "请输入证件号码", Toast.LENGTH_LONG).show();
                return;
            }
            if (TextUtils.isEmpty(phone.get())) {
                Toast.makeText(activity.getApplicationContext(), "请输入联系电话", Toast.LENGTH_LONG).show();
                return;
            }
            // The phone must have exactly 8 or 11 characters: 8 or 11 pass and 10 fails. The
            // single | evaluates both comparisons and gives the same result as ||.
            if (!(phone.get().length() == 8 | phone.get().length() == 11)) {
                phone.get().length();
                Toast.makeText(activity.getApplicationContext(), "请输入正确的联系电话", Toast.LENGTH_LONG).show();
                return;
            }
            if (TextUtils.isEmpty(grade.get())) {
                Toast.makeText(activity.getApplicationContext(), "请设置年级", Toast.LENGTH_LONG).show();
                return;
            }
            if (TextUtils.isEmpty(schoolName.get())) {
                Toast.makeText(activity.getApplicationContext(), "请选择学校", Toast.LENGTH_LONG).show();
                return;
            }
            if (TextUtils.isEmpty(contactAddress.get())) {
                Toast.makeText(activity.getApplicationContext(), "请选择联系地址", Toast.LENGTH_LONG).show();
                return;
            }
            // Any ID of 15 or more characters passes; 14 fails. This check runs only after the
            // address check has passed.
            if (idNum.get().length() < 15) {
                Toast.makeText(activity.getApplicationContext(), "请输入正确的身份证号码", Toast.LENGTH_LONG).show();
                return;
            }
            // Looks the school up by the entered name. Submission continues asynchronously inside
            // the callback, and only the first list entry is used.
            applyService.querySchools(1,-1,-1L,schoolName.get(),null, new StudentCardApplyPresenter.SchoolCallback() {
                @Override
                public void onSchools(List<SchoolEntity> schools) {
                    // A null list, an empty list or a null first element all end with the same
                    // toast and no submission.
                    if (schools == null || schools.size() == 0 || schools.get(0) == null) {
                        Toast.makeText(getActivity(ApplyViewModel.this).getApplicationContext(), "没有查询到学校的相关信息", Toast.LENGTH_SHORT).show();
                    } else {
                        selectedSchool = schools.get(0);
                        submitApplication(selectedSchool);
                    }
                }
            });
        }
    }

    /**
     * Valid only when the hosting activity is a StudentCardApplyMainActivity; otherwise the cast
     * throws ClassCastException.
     */
    public void onMainPictureClick(View v) {
        ((StudentCardApplyMainActivity)activity).takePicture();
    }
    /**
     * Valid only inside StudentCardApplyInfo2Activity; the flag is set before takePicture runs.
     */
    public void onHoldPictureClick(View v) {
        holdPhotoMode.set(false);
        ((StudentCardApplyInfo2Activity)activity).takePicture();
    }
    public void onIdPictureClick(View v) {
        holdPhotoMode.set(true);
        ((StudentCardApplyInfo2Activity)activity).takePicture();
    }

    /**
     * Does nothing; clicks bound to this handler have no effect.
     */
    public void onNoopClick(View v) {

    }

    /**
     * Implemented by the screen that owns the camera; onPictureClick is its only caller here.
     */
    public interface PictureCallback {
        void takePicture();
    }
}
