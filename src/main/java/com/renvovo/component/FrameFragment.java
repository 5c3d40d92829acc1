/*
 * Base fragment that pairs a data binding with a view model over the fragment's view lifetime.
 * onCreateView asks the subclass for the binding. onViewCreated then resolves the view model, runs
 * injection and starts observing the loading flag, and only after that calls initUI, observerData
 * and viewModelDoWork, in that order. Each loading change goes to whichever dialog
 * getLoadingDialog finds at that moment. onDestroyView dismisses the fragment's own dialog and
 * drops the binding.
 */
package com.renvovo.component;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.renvovo.widget.dialog.loading.ILoadingDialog;

import javax.inject.Inject;

import kotlin.Unit;
import unnamed.ComponentInject;
import unnamed.LoadingDialogWrapper;

/**
 * MVVM fragment 基类：子类给出布局绑定（getDataBinding）与视图模型（getViewModel），
 * 视图创建后依次调用 initUI、observerData、viewModelDoWork。视图模型的 loading 状态由加载框显示。
 *
 * @param <VM>      视图模型
 * @param <BINDING> 布局绑定
 */
public abstract class FrameFragment<VM extends FrameViewModel<?>, BINDING extends ViewDataBinding> extends Fragment {

    /**
     * 注入页面参数与加载框（由依赖注入设置，可能为 null）
     */
    @Inject
    public ComponentInject componentInject;

    protected BINDING mBinding;

    protected VM mViewModel;

    /**
     * Set by the setters, by the injection callback or by the AppCompatActivity fallback in
     * getLoadingDialog.
     */
    private ILoadingDialog loadingDialog;

    /**
     * 布局绑定，通常为 XxxBinding.inflate(inflater, container, false)
     */
    public abstract BINDING getDataBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = getDataBinding(inflater, container);
        // Ties layout LiveData to the view lifecycle, so bound expressions stop updating once the
        // view is destroyed.
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Resolved before the observer and the hooks run, so they all see a non-null mViewModel.
        mViewModel = getViewModel();
        injectComponents();
        // Uses the view lifecycle owner, so the observer goes away with the view, and a recreated
        // view registers a fresh observer instead of a duplicate.
        mViewModel.getLoading().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean show) {
                // Looked up on every change, so a dialog set after onViewCreated still takes
                // effect. With no dialog the change is ignored.
                ILoadingDialog dialog = getLoadingDialog();
                if (dialog == null) {
                    return;
                }
                // A null value counts as false and dismisses.
                if (Boolean.TRUE.equals(show)) {
                    dialog.onShow();
                } else {
                    dialog.onDismiss();
                }
            }
        });
        initUI();
        observerData();
        viewModelDoWork();
    }

    /**
     * 注入 intent 参数，并查找用 @SetAppLoading 标注的加载框；没有时使用默认加载框
     */
    private void injectComponents() {
        if (componentInject != null) {
            componentInject.inject(this, () -> {
                // Fills the field only if nothing has set it yet. The cast requires the host to be
                // an AppCompatActivity.
                if (loadingDialog == null && getActivity() != null) {
                    loadingDialog = new LoadingDialogWrapper((androidx.appcompat.app.AppCompatActivity) getActivity());
                }
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * 视图模型；默认按类声明的泛型参数 VM 从 ViewModelProvider 取得
     */
    @SuppressWarnings("unchecked")
    public VM getViewModel() {
        if (mViewModel != null) {
            return mViewModel;
        }
        // Index 0 is VM, the first type parameter of this class.
        Class<VM> vmClass = (Class<VM>) FrameActivity.findTypeArgument(getClass(), 0);
        return new ViewModelProvider(this).get(vmClass);
    }

    public BINDING getBinding() {
        return mBinding;
    }

    /**
     * 布局绑定；视图未创建时抛出 IllegalStateException
     */
    public BINDING requireBinding() {
        if (mBinding == null) {
            throw new IllegalStateException("Fragment " + this + " has no view binding yet.");
        }
        return mBinding;
    }

    /**
     * 初始化界面
     */
    public void initUI() {
    }

    /**
     * 观察视图模型的数据
     */
    public void observerData() {
    }

    /**
     * 让视图模型开始加载数据
     */
    public void viewModelDoWork() {
    }

    public void bindLoadingDialog(ILoadingDialog loadingDialog) {
        this.loadingDialog = loadingDialog;
    }

    public void setLoadingDialog(ILoadingDialog loadingDialog) {
        this.loadingDialog = loadingDialog;
    }

    public ILoadingDialog getLoadingDialog() {
        // Checked first and not cached, so a FrameActivity host supplies its own dialog on every
        // call.
        if (loadingDialog == null && getActivity() instanceof FrameActivity) {
            return ((FrameActivity<?, ?>) getActivity()).getLoadingDialog();
        }
        if (loadingDialog == null && getActivity() instanceof androidx.appcompat.app.AppCompatActivity) {
            // Cached, so later calls reuse this wrapper. With no activity, or a host of neither
            // kind, null is returned.
            loadingDialog = new LoadingDialogWrapper((androidx.appcompat.app.AppCompatActivity) getActivity());
        }
        return loadingDialog;
    }

    @Override
    public void onDestroyView() {
        // Only this fragment's own dialog is dismissed. A dialog borrowed from a FrameActivity is
        // left alone.
        if (loadingDialog != null) {
            loadingDialog.onDismiss();
        }
        super.onDestroyView();
        // Cleared after super, so requireBinding throws from here on.
        mBinding = null;
    }
}
