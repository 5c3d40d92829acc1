/*
 * Fragment base that inflates getLayoutId and then calls initAfterViews once the view exists. It
 * also lets the page close its host's loading dialog.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.pellato.base.baseview.BaseActivity;

/**
 * 删卡流程各页面的基类：按 getLayoutId 填充布局，布局建好后调用 initAfterViews；
 * huaWeiAidl 是容器页传入的华为钱包服务。
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Set from outside the fragment before use; nothing here assigns it.
     */
    public WalletCardPresenter huaWeiAidl;

    public abstract int getLayoutId();

    public void initAfterViews() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has returned the view, so lookups on the fragment's view succeed
        // here.
        initAfterViews();
    }

    /**
     * 关闭所在页面的加载框
     */
    public void dismissLoading() {
        // Does nothing when the fragment is detached (getActivity is null) or the host is not a
        // BaseActivity.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).cancelLoadingDialog();
        }
    }
}
