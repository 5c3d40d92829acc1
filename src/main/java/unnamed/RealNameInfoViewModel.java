/*
 * Keeps the form state of a data-bound screen in observable fields and handles its clicks. The
 * photo clicks record the requested side in frontSide and ask the host activity to take a picture.
 * submit copies every field into a bundle and passes it under the key "para" to the routed page,
 * then finishes the activity.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.alteria.physicalcard.cardupdate.RealNameInfoActivity;
import com.pellato.base.baseview.BaseActivity;

/**
 * 实名认证页面的ViewModel
 * 主要处理点击事件
 */
public class RealNameInfoViewModel extends BaseViewModel {
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> cardNumber = new ObservableField<>();
    public ObservableField<String> idNumber = new ObservableField<>();
    public ObservableField<String> idUrl = new ObservableField<>();
    public ObservableField<String> holdUrl = new ObservableField<>();

    /**
     * Records which side the latest photo request was for. Each take-picture handler sets it
     * before calling takePicture, and it starts as the front side.
     */
    public boolean frontSide = true;


    public RealNameInfoViewModel(BaseActivity activity, ViewDataBinding viewDataBinding, BusinessResultCallback iPost) {
        super(activity, viewDataBinding, iPost);
        viewDataBinding.setVariable(BindingIds.viewModel, this);
    }

    public void submit(View view) {
        //跳转到设置服务密码界面
        Bundle bundle = new Bundle();
        bundle.putString("name", name.get());
        bundle.putString("idNumber", idNumber.get());
        bundle.putString("idUrl", idUrl.get());
        bundle.putString("holdUrl", holdUrl.get());
        bundle.putBoolean("isRealName", false);
        bundle.putString("cardNumber", cardNumber.get());
        ARouter.getInstance().build("/card/setSerPsw").withBundle("para", bundle).navigation();
        activity.finish();
    }

    /**
     * 点击拍摄正面
     */
    public void takeFrontPicture(View view) {
        // Set before the cast call below. The host activity must be a RealNameInfoActivity, or
        // that cast throws a ClassCastException.
        frontSide = true;
        ((RealNameInfoActivity) activity).takePicture();
    }

    /**
     * 点击拍摄反面
     */
    public void takeBackPicture(View view) {
        frontSide = false;
        ((RealNameInfoActivity) activity).takePicture();
    }
}
