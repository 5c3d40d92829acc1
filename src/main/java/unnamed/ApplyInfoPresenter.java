/*
 * Binds one student-card application record to observable fields for the detail layout, registered
 * on the binding as cardApplyInfo. bindRecord must run before the button handlers, because with no
 * record both onSubmit and onCancel do nothing. onSubmit serialises the record to JSON and routes
 * to the upload-table page; onCancel asks a lazily created StudentCardApplyPresenter to delete the
 * record by id and finishes the activity once it reports deletion.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.alibaba.fastjson.JSON;
import com.alteria.studentcard.apply.model.bean.ApplyRecordsBean;
import com.alteria.studentcard.apply.model.bean.GradeBeans;
import com.pellato.base.baseview.BaseActivity;

/**
 * 申办详情页（StudentCardApplyInfoActivity）：显示一条申办记录的学生、学校与收货信息。
 * “继续办理”进入上传申请表；“取消申请”删除这条记录并关闭页面。
 */
public class ApplyInfoPresenter extends BaseViewModel {

    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> sex = new ObservableField<>();
    public ObservableField<String> idNumber = new ObservableField<>();
    public ObservableField<String> gradle = new ObservableField<>();
    public ObservableField<String> school = new ObservableField<>();
    public ObservableField<String> phone = new ObservableField<>();
    public ObservableField<String> receiver = new ObservableField<>();
    public ObservableField<String> receiverPhone = new ObservableField<>();
    public ObservableField<String> receiverAddress = new ObservableField<>();

    private ApplyRecordsBean record;
    private StudentCardApplyPresenter applyPresenter;

    public ApplyInfoPresenter(BaseActivity activity, ViewDataBinding binding, BusinessResultCallback callback) {
        super(activity, binding, callback);
        binding.setVariable(BR.cardApplyInfo, this);
    }

    public void bindRecord(ApplyRecordsBean record) {
        this.record = record;
        // A null record clears the stored record but leaves the previously set display fields
        // unchanged.
        if (record == null) {
            return;
        }
        name.set(record.getName());
        // 1 男，2 女
        sex.set(record.getGender() == 1 ? "男" : record.getGender() == 2 ? "女" : "");
        idNumber.set(record.getIdNum());
        // Joins the school-type label and the grade with a space, e.g. grade 3 ends the line in
        // "3年级".
        gradle.set(GradeBeans.getSchoolType(record.getSchoolType()) + " " + record.getGrade() + "年级");
        school.set(record.getSchoolName());
        phone.set(record.getPhone());
        receiver.set(record.getReceiveName());
        receiverPhone.set(record.getReceivePhone());
        // Area and street are joined without a separator; text turns null parts into empty strings
        // so no "null" appears.
        receiverAddress.set(text(record.getReceiveArea()) + text(record.getReceiveAddress()));
    }

    /**
     * 继续办理：上传申请表
     */
    public void onSubmit(View view) {
        if (record == null) {
            return;
        }
        ARouter.getInstance().build("/studentcard/StudentCardUploadTableActivity")
                .withString("json", JSON.toJSONString(record))
                .navigation();
    }

    /**
     * 取消申请：删除记录后关闭页面
     */
    public void onCancel(View view) {
        if (record == null) {
            return;
        }
        // Created on the first cancel and reused afterwards, built with the same activity and
        // callback.
        if (applyPresenter == null) {
            applyPresenter = new StudentCardApplyPresenter(activity, callback);
        }
        // The page closes only inside onDeleted, so a delete that never reports success leaves the
        // page open.
        applyPresenter.deleteApply(record.getId(), callback, new StudentCardApplyPresenter.DeleteCallback() {
            @Override
            public void onDeleted() {
                activity.finish();
            }
        });
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }
}
