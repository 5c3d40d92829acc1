/*
 * Abstract base for the upload page; subclasses supply onTakePicture and onFinish. onPictureClick
 * records the wanted slot before opening the picker, and uploadPhoto sends the chosen file and
 * fills that slot's URL. commit then posts both URLs for the record in idValue.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.pellato.base.baseview.BaseActivity;

/**
 * 手表学生卡申办：上传申请表与证件照。点图片拍照/选图（onTakePicture），照片当即上传；两张都有后
 * 提交（yctb.student.apply.photo），成功时 onFinish。
 */
public abstract class UploadTableViewModel extends BaseViewModel {

    /** 申办记录 id（页面里叫 mApplyId） */
    public ObservableField<String> idValue = new ObservableField<>();
    /**
     * Alias of idValue: the same field object under a second name.
     */
    public ObservableField<String> mApplyId = idValue;

    public ObservableField<String> tableImageUrl = new ObservableField<>();
    public ObservableField<String> idImageUrl = new ObservableField<>();

    /** 0 申请表，1 证件照 */
    private int pictureIndex;
    private final PhotoUploader uploader;
    private StudentCardApplyPresenter presenter;

    public UploadTableViewModel(BaseActivity activity, ViewDataBinding binding) {
        super(activity, binding);
        // One uploader per view model; its getUrl is read in the success callback.
        uploader = new PhotoUploader(activity);
        binding.setVariable(BR.uploadTableViewModel, this);
    }

    /**
     * 上传完成并提交成功
     */
    public abstract void onFinish();

    /**
     * 打开拍照/选图
     */
    public abstract void onTakePicture();

    public void onPictureClick(View view, int index) {
        pictureIndex = index;
        onTakePicture();
    }

    public void uploadPhoto(String path) {
        // Copied now so that a click on the other picture during the upload cannot redirect the
        // result to the wrong slot.
        final int index = pictureIndex;
        // The key is prefix, then timestamp, then index with no separator; for example, timestamp
        // 1700 and index 1 give a key ending in 17001.jpg.
        String key = UserManager.getInstance(activity.getApplicationContext()).getUploadPathPrefix()
                + DateFormatter.getTimestamp() + index + ".jpg";
        activity.showLoadingDialog(false, null, 0);
        uploader.upload(key, path, new ProgressCallback<UploadResult>() {
            @Override
            public void onSuccess(UploadResult result) {
                activity.cancelLoadingDialog();
                // Index 0 fills the form slot; every other index fills the ID slot.
                if (index == 0) {
                    tableImageUrl.set(uploader.getUrl());
                } else {
                    idImageUrl.set(uploader.getUrl());
                }
                ToastUtils.showShort("上传成功");
            }

            @Override
            public void onError(int errorCode, String msg) {
                // The dialog is closed on both paths, and a failed upload leaves the slot's
                // previous URL in place.
                activity.cancelLoadingDialog();
                ToastUtils.showShort("上传失败，请重试");
            }
        });
    }

    public void commit(View view) {
        if (TextUtils.isEmpty(tableImageUrl.get())) {
            Toast.makeText(activity, "请上传申请表照片", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(idImageUrl.get())) {
            Toast.makeText(activity, "请上传证件照", Toast.LENGTH_SHORT).show();
            return;
        }
        if (presenter == null) {
            // Created with a null callback; this method handles the result through the callback
            // passed to uploadPhotos.
            presenter = new StudentCardApplyPresenter(activity, null);
        }
        presenter.uploadPhotos(idValue.get(), "0", tableImageUrl.get(), idImageUrl.get(), idImageUrl.get(),
                new BusinessResultCallback() {
                    @Override
                    public void onResult(ResultCode2 type, int resultCode, String msg) {
                        if (resultCode == 0) {
                            onFinish();
                        } else {
                            // Non-zero codes show the server message and leave the page open.
                            Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
