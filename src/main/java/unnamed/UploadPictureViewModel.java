/*
 * Collects the form photo and the ID photo and submits them for one application record. takePhoto
 * and selectPicture set isTableImage before handing over to the activity's picture flow. commit
 * needs both URL fields filled, sends them with recordId through a lazily built
 * StudentCardApplyPresenter, and on success moves on to the purchase page.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.alteria.studentcard.apply.view.StudentCardUploadTableActivity;

/**
 * 上传申请表页（StudentCardUploadTableActivity）：拍/选申请表照片与证件照，两张都上传后提交
 * （yctb.student.apply.photo），成功后同申办列表里状态 5 的记录一样进入选卡面并缴费。
 */
public class UploadPictureViewModel extends BaseViewModel {

    /** 下一张照片是申请表（true）还是证件照（false） */
    public boolean isTableImage;

    /**
     * Defaults to 0, so an unset id is sent as the string "0".
     */
    public ObservableInt recordId = new ObservableInt();
    /** 流水号文字（页面里叫 applyId） */
    public ObservableField<String> serialText = new ObservableField<>();
    /**
     * Same ObservableField object as serialText, not a copy, so a value set through either name
     * shows under both.
     */
    public ObservableField<String> applyId = serialText;
    /** 申办记录（JSON） */
    public ObservableField<String> recordJson = new ObservableField<>();
    public ObservableField<String> tableImageUrl = new ObservableField<>();
    public ObservableField<String> idImageUrl = new ObservableField<>();

    /**
     * Concrete type kept so takePicture can be called on it.
     */
    private final StudentCardUploadTableActivity uploadActivity;
    private StudentCardApplyPresenter presenter;

    public UploadPictureViewModel(StudentCardUploadTableActivity activity, ViewDataBinding binding, BusinessResultCallback callback) {
        super(activity, binding, callback);
        this.uploadActivity = activity;
        binding.setVariable(BR.uploadTable, this);
    }

    /**
     * 证件照
     */
    public void takePhoto(View view) {
        // Set before takePicture so the flag already names the target photo when the picture flow
        // starts.
        isTableImage = false;
        uploadActivity.takePicture();
    }

    /**
     * 申请表
     */
    public void selectPicture(View view) {
        isTableImage = true;
        uploadActivity.takePicture();
    }

    public void commit(View view) {
        // Checks run in order, so with both photos missing only the application-form prompt
        // appears.
        if (TextUtils.isEmpty(tableImageUrl.get())) {
            Toast.makeText(activity, "请上传申请表照片", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(idImageUrl.get())) {
            Toast.makeText(activity, "请上传证件照", Toast.LENGTH_SHORT).show();
            return;
        }
        // Created on the first commit and reused afterwards, carrying the constructor's callback.
        if (presenter == null) {
            presenter = new StudentCardApplyPresenter(activity, callback);
        }
        // The presenter reports the upload with code 0 on success and the server code otherwise.
        presenter.uploadPhotos(String.valueOf(recordId.get()), "0", tableImageUrl.get(), idImageUrl.get(),
                idImageUrl.get(), new BusinessResultCallback() {
                    @Override
                    public void onResult(ResultCode2 type, int resultCode, String msg) {
                        // Only code 0 continues: the route carries busiType 0 and recordJson, then
                        // finish() closes this page.
                        if (resultCode == 0) {
                            UserManager.getInstance(activity.getApplicationContext()).saveUploadResult("ok");
                            ARouter.getInstance().build("/studentcard/BuyStudentCardActivity")
                                    .withInt("busiType", 0)
                                    .withString("json", recordJson.get())
                                    .navigation();
                            activity.finish();
                        } else if (callback != null) {
                            callback.onResult(type, resultCode, msg);
                        }
                    }
                });
    }
}
