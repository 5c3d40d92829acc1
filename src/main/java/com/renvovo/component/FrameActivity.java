/*
 * Base activity that, during onCreate, wires a data-binding layout, a view model and a loading
 * dialog in a fixed order, then hands control to initUI and initData. The view model's loading
 * LiveData drives the show and dismiss calls on getLoadingDialog. The dialog comes from injection
 * or setLoadingDialog, or is created lazily as a LoadingDialogWrapper. When a subclass does not
 * override getViewModel, findTypeArgument reads the class's generic superclasses by reflection to
 * find the VM class.
 */
package com.renvovo.component;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.renvovo.widget.dialog.loading.ILoadingDialog;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import kotlin.Unit;
import unnamed.ComponentInject;
import unnamed.LoadingDialogWrapper;

/**
 * MVVM 页面基类：子类给出布局绑定（loadBinding）与视图模型（getViewModel），
 * 在 initUI / initData 中初始化界面与数据。视图模型的 loading 状态由页面的加载框显示。
 *
 * @param <VM>      视图模型
 * @param <BINDING> 布局绑定
 */
public abstract class FrameActivity<VM extends FrameViewModel<?>, BINDING extends ViewDataBinding> extends AppCompatActivity {

    /**
     * 注入页面参数与加载框（由依赖注入设置，可能为 null）
     */
    @Inject
    public ComponentInject componentInject;

    /**
     * Assigned in onCreate before initUI, so subclasses can use it from initUI onward.
     */
    protected BINDING mBinding;

    /**
     * Assigned from getViewModel in onCreate and null before then.
     */
    protected VM mViewModel;

    /**
     * Null until injection, setLoadingDialog or the first getLoadingDialog call supplies one.
     */
    private ILoadingDialog loadingDialog;

    /**
     * 布局绑定，通常为 XxxBinding.inflate(getLayoutInflater())
     */
    public abstract BINDING loadBinding();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = loadBinding();
        // With a lifecycle owner set, LiveData used in layout expressions updates the views while
        // the page is active.
        mBinding.setLifecycleOwner(this);
        setContentView(mBinding.getRoot());
        // Must run before the loading observer below, which reads mViewModel.
        mViewModel = getViewModel();
        injectComponents();
        mViewModel.getLoading().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean show) {
                // Boolean.TRUE.equals treats a null value as hide.
                if (Boolean.TRUE.equals(show)) {
                    getLoadingDialog().onShow();
                } else {
                    getLoadingDialog().onDismiss();
                }
            }
        });
        // initUI runs before initData, so the listeners and observers set up in initUI exist
        // before initData starts loading.
        initUI(savedInstanceState);
        initData(savedInstanceState);
    }

    /**
     * 注入 intent 参数，并查找页面用 @SetAppLoading 标注的加载框；没有时使用默认加载框
     */
    private void injectComponents() {
        // Without an injected componentInject, nothing is injected and the dialog stays lazy.
        if (componentInject != null) {
            componentInject.inject(this, () -> {
                // If no dialog has been set by the time this callback runs, the default wrapper is
                // created.
                if (loadingDialog == null) {
                    loadingDialog = new LoadingDialogWrapper(this);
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
        // During onCreate mViewModel is still null here, so the reflective lookup runs; later
        // calls return the stored instance.
        if (mViewModel != null) {
            return mViewModel;
        }
        Class<VM> vmClass = (Class<VM>) findTypeArgument(getClass(), 0);
        // The provider is scoped to this activity, so the same instance returns across
        // configuration changes.
        return new ViewModelProvider(this).get(vmClass);
    }

    public BINDING getBinding() {
        return mBinding;
    }

    public void initUI(@Nullable Bundle savedInstanceState) {
    }

    public void initData(@Nullable Bundle savedInstanceState) {
    }

    public void setLoadingDialog(ILoadingDialog loadingDialog) {
        this.loadingDialog = loadingDialog;
    }

    public ILoadingDialog getLoadingDialog() {
        // Lazily creates the default wrapper, so this getter never returns null.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialogWrapper(this);
        }
        return loadingDialog;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(@Nullable Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onDestroy() {
        // Only a dialog that was created or set is dismissed, so destroying the page never creates
        // one.
        if (loadingDialog != null) {
            loadingDialog.onDismiss();
        }
        super.onDestroy();
    }

    /**
     * 从 cls 起向上找到 FrameActivity / FrameFragment 的泛型参数；中间类（如 Hilt_Xxx）的类型变量按子类给出的实参解析
     */
    static Class<?> findTypeArgument(Class<?> cls, int index) {
        // Maps each type variable of a superclass to the type that the subclass below it supplied.
        Map<TypeVariable<?>, Type> bound = new HashMap<>();
        // Walks upward from cls, subclass first, so a type variable used as an argument is already
        // bound when it is read.
        for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type raw = ((ParameterizedType) type).getRawType();
                Type[] args = ((ParameterizedType) type).getActualTypeArguments();
                TypeVariable<?>[] params = ((Class<?>) raw).getTypeParameters();
                for (int i = 0; i < args.length; i++) {
                    // For example, C extends H<V, B> and H<X, Y> extends FrameActivity<X, Y>: the
                    // first pass binds X to V and Y to B, the second binds VM to V through X, so
                    // index 0 yields V.
                    bound.put(params[i], args[i] instanceof TypeVariable && bound.containsKey(args[i]) ? bound.get(args[i]) : args[i]);
                }
                // Only the FrameActivity or FrameFragment level answers; index 0 is the view model
                // and index 1 the binding.
                if (raw == FrameActivity.class || raw == FrameFragment.class) {
                    Type arg = bound.get(params[index]);
                    if (arg instanceof Class) {
                        return (Class<?>) arg;
                    }
                    // A parameterized argument yields its raw class.
                    if (arg instanceof ParameterizedType) {
                        return (Class<?>) ((ParameterizedType) arg).getRawType();
                    }
                }
            }
        }
        // Reached when no class in the chain passes a resolvable class to FrameActivity or
        // FrameFragment, for example when a type variable is left unbound.
        throw new IllegalStateException("cannot find the view model class of " + cls.getName());
    }
}
