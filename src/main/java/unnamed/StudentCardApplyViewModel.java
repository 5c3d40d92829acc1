/*
 * Data-binding view model for the student card application form. Observable fields hold the form
 * input. Click handlers open pickers through ARouter with request codes, show a gender dialog, or
 * hand off photo taking. onSubmitClick validates the fields in a fixed order, converts the grade
 * label to a number, and sends the form together with static GlobalApplyBean state to
 * StudentCardApplyPresenter.submitPersonInfo. The presenter's callback turns the reply into an
 * ApplyRecordsBean, passes it as JSON to the info screen, and finishes the activity.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.alibaba.fastjson.JSON;
import com.alteria.studentcard.apply.model.bean.ApplyNode;
import com.alteria.studentcard.apply.model.bean.ApplyRecordsBean;
import com.alteria.studentcard.apply.model.bean.GlobalApplyBean;
import com.alteria.studentcard.apply.view.StudentCardApplyMainActivity;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.protocol.ProtocolDetailActivity;

public class StudentCardApplyViewModel extends BaseViewModel {
    public ObservableField<String> name =new ObservableField<>();
    public ObservableField<String> gender =new ObservableField<>();//性别
    public ObservableField<String> idNumber =new ObservableField<>();//证件号码
    public ObservableField<String> grade =new ObservableField<>();//年级
    public ObservableField<String> school =new ObservableField<>();//学校
    public ObservableField<String> phone =new ObservableField<>();//联系电话
    public ObservableField<String> schoolType =new ObservableField<>();//学校性质
    public ObservableField<String> district =new ObservableField<>();

    /**
     * Receives the takePicture call from onPhotoClick. It is set from the constructor argument.
     */
    public ApplyView view;
    public interface ApplyView{
        public void takePicture();
    }
    public ObservableField<String> receiveName =new ObservableField<>();//收件人
    public ObservableField<String> receivePhone =new ObservableField<>();//收件人电话
    public ObservableField<String> receiveArea =new ObservableField<>();//收件地区
    public ObservableField<String> receiveAddress =new ObservableField<>();//收件地址
    public ObservableField<String> idPhotoPath =new ObservableField<>();
    public ObservableField<String> contactAddress =new ObservableField<>();
    public ObservableBoolean agreementVisible=new ObservableBoolean(true);
    // The layout's names for the fields above: address is contactAddress, gradle is grade, sex is gender.
    public ObservableField<String> address = contactAddress;
    public ObservableField<String> gradle = grade;
    public ObservableField<String> sex = gender;
    /** 学校是手填的（true）还是从列表选的 */
    public ObservableBoolean mSchoolEdit = new ObservableBoolean(false);

    public StudentCardApplyPresenter applyHelper;
    /**
     * Stays false until setAgreed(true). While it is false, onSubmitClick only shows a toast.
     */
    public boolean agreed;

    public StudentCardApplyViewModel(BaseActivity activity, ViewDataBinding binding, ApplyView view, BusinessResultCallback resultHandle) {
        super(activity, binding, resultHandle);
        // Binding this object as the viewModel variable lets layout expressions reach the fields
        // and click handlers.
        binding.setVariable(BR.viewModel, this);
        this.view=view;
        applyHelper = new StudentCardApplyPresenter(activity,null);
    }
    /**
     * 拍照点击
     *
     * @param v
     */
    public void onPhotoClick(View v) {
        view.takePicture();
    }
    public void onProtocolClick(View v){
        ProtocolDetailActivity.start(activity, 8, "学生卡申办须知");
    }
    public void onAddressClick(View v){
        // The request codes 272 here, 16 for grade and 17 for school let the activity tell which
        // picker returned a result.
        ARouter.getInstance().build("/adress/AddressListActivity")
                .withBoolean("takeData", true)
                .navigation(activity, 272);
    }

    public void onGradeClick(View view){
        ARouter.getInstance().build("/studentcard/StudentCardSelectGradeActivity").navigation(activity,16);
    }

    public void onSchoolClick(View v){
        Bundle bundle=new Bundle();
        // The current schoolType text is passed under the key schooltype; it may be null if
        // nothing has been set.
        bundle.putString("schooltype",schoolType.get());
        ARouter.getInstance().build("/studentcard/StudentCardSelectSchoolActivity")
                .with(bundle)
                .navigation(activity,17);
    }

    public void setAgreed(boolean agreed) {
        this.agreed =agreed;
    }

    public void onSexClick(View v) {
        onGenderClick(v);
    }

    public void onGenderClick(View v){
        GenderDialog genderDialog=new GenderDialog(activity,0);
        genderDialog.setGenderListener(new GenderDialog.GenderListener() {
            @Override
            public void onGenderSelected(boolean man, boolean woman, boolean cancel) {
                // When neither box is chosen, as on cancel, gender keeps its previous value.
                if (man){
                    gender.set("男");
                }else if (woman){
                    gender.set("女");
                }
            }
        });
        genderDialog.show();

    }
    public void onSubmitClick(View v){
        if (!agreed){
            Toast.makeText(activity.getApplicationContext(),"请阅读并同意学生卡申办须知",Toast.LENGTH_LONG).show();
            return;
        }
        // This check runs only on a non-empty name. "张三" passes, while "Zhang" or "张 三" fail
        // because of the Latin letters or the space.
        if (!TextUtils.isEmpty(name.get())&&!name.get().matches("[\u4e00-\u9fa5]+")){
            Toast.makeText(activity.getApplicationContext(),"请输入中文姓名",Toast.LENGTH_SHORT).show();
            return;
        }
        // For schoolType 15 to 17, the typed school name is copied into GlobalApplyBean.school
        // before validation, so even a submit that fails later still updates it.
        if (GlobalApplyBean.schoolType>14&&GlobalApplyBean.schoolType<18){
            GlobalApplyBean.school=school.get();
        }
        // The checks stop at the first empty or invalid field. If both name and phone are empty,
        // only the name toast appears.
        if (TextUtils.isEmpty(name.get())) {
            Toast.makeText(activity.getApplicationContext(), "请输入姓名", Toast.LENGTH_LONG).show();
        }else if(TextUtils.isEmpty(gender.get())){
            Toast.makeText(activity.getApplicationContext(),"请设置性别",Toast.LENGTH_LONG).show();
        } else if (TextUtils.isEmpty(idNumber.get())) {
            Toast.makeText(activity.getApplicationContext(), "请输入证件号码", Toast.LENGTH_LONG).show();
        }else if (TextUtils.isEmpty(phone.get())) {
            Toast.makeText(activity.getApplicationContext(), "请输入联系电话", Toast.LENGTH_LONG).show();
        } else if (phone.get().length()!=8&&phone.get().length()!=11) {
            Toast.makeText(activity.getApplicationContext(), "请输入正确的联系电话", Toast.LENGTH_LONG).show();
        } else if (TextUtils.isEmpty(grade.get())){
            Toast.makeText(activity.getApplicationContext(), "请设置年级", Toast.LENGTH_LONG).show();
        } else if (TextUtils.isEmpty(school.get())) {
            Toast.makeText(activity.getApplicationContext(), "请选择学校", Toast.LENGTH_LONG).show();
        }else if (TextUtils.isEmpty(contactAddress.get())){
            Toast.makeText(activity.getApplicationContext(),"请选择联系地址",Toast.LENGTH_LONG).show();
        }
        else if (idNumber.get().length()<15){
            Toast.makeText(activity.getApplicationContext(),"请输入正确的身份证号码",Toast.LENGTH_LONG).show();
        }else {
            //初中的七至九年级按1至3提交
            int selectedGrade;
            // The label is read from GlobalApplyBean.grade, not from the grade field. For example,
            // "八年级 (初二)" gives 2. An unknown label returns with no toast.
            if (GlobalApplyBean.grade.equals("一年级")){
                selectedGrade=1;
            }else if (GlobalApplyBean.grade.equals("二年级")){
                selectedGrade=2;
            }else if (GlobalApplyBean.grade.equals("三年级")){
                selectedGrade=3;
            }else if (GlobalApplyBean.grade.equals("四年级")){
                selectedGrade=4;
            }else if (GlobalApplyBean.grade.equals("五年级")){
                selectedGrade=5;
            }else if (GlobalApplyBean.grade.equals("六年级")){
                selectedGrade=6;
            }else if (GlobalApplyBean.grade.equals("七年级 (初一)")){
                selectedGrade=1;
            }else if (GlobalApplyBean.grade.equals("八年级 (初二)")){
                selectedGrade=2;
            }else if (GlobalApplyBean.grade.equals("九年级 (初三)")){
                selectedGrade=3;
            }else {
                return;
            }
            // Gender "男" is sent as "1" and anything else as "0". The school type, district,
            // school and photo URL come from GlobalApplyBean.
            applyHelper.submitPersonInfo(0,name.get(),gender.get().equals("男")?"1":"0" ,
                    idNumber.get(),phone.get(),String.valueOf(GlobalApplyBean.schoolType),String.valueOf(GlobalApplyBean.schoolDesctrict),GlobalApplyBean.school,
                    String.valueOf(selectedGrade),null,"0",GlobalApplyBean.ossUrl,receiveName.get(),receivePhone.get(),receiveArea.get(),
                    receiveAddress.get(), resultHandle, new StudentCardApplyPresenter.ApplicationCallback() {
                        @Override
                        public void onApplication(String data) {
                            // Integer.valueOf on the reply fields throws NumberFormatException if
                            // the reply holds non-numeric schoolType, grade or id.
                            ApplyNode applyNode=JSON.parseObject(data,ApplyNode.class);
                            ApplyRecordsBean recordsBean=new ApplyRecordsBean();
                            recordsBean.setName(applyNode.getName());
                            // Gender is taken from the form field, not from the reply.
                            recordsBean.setGender(gender.get().equals("男")?1:0);
                            recordsBean.setIdNum(applyNode.getIdNum());
                            recordsBean.setPhone(applyNode.getPhone());
                            recordsBean.setSchoolType(Integer.valueOf(applyNode.getSchoolType()));
                            recordsBean.setSchoolDistrict(applyNode.getSchoolDistrict());
                            recordsBean.setSchoolName(applyNode.getSchoolName());
                            recordsBean.setGrade(Integer.valueOf(applyNode.getGrade()));
                            recordsBean.setIdPictureType("0");
                            recordsBean.setReceiveName(receiveName.get());
                            recordsBean.setReceivePhone(receivePhone.get());
                            recordsBean.setReceiveArea(receiveArea.get());
                            recordsBean.setReceiveAddress(receiveAddress.get());
                            recordsBean.setId(Integer.valueOf(applyNode.getId()));
                            recordsBean.setPrint_url(applyNode.getPrint_url());
                            String json= JSON.toJSONString(recordsBean);
                            ARouter.getInstance().build("/studentcard/StudentCardApplyInfoActivity").withString("json",json).navigation();
                            // Finishing after navigation removes the form from the back stack.
                            activity.finish();
                        }
            });
        }

    }
    /**
     * The cast assumes the host is StudentCardApplyMainActivity; any other host throws
     * ClassCastException. onPhotoClick goes through view instead.
     */
    public void onTakePhotoClick(View v){

        ((StudentCardApplyMainActivity)activity).takePicture();
    }
    public void onBackClick(View view){

    }
}
