/*
 * Presenter for layouts with data binding. It stores the page, the binding and the callback, which
 * is kept only when it is a BusinessResultCallback.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import com.pellato.base.baseview.BaseActivity;

/**
 * 绑定到页面布局的视图模型基类：持有所在页面、布局的绑定对象与页面传入的回调。
 */
public class BaseViewModel extends BasePresenter {

    /**
     * 布局的绑定对象，可为 null
     */
    public ViewDataBinding binding;

    /**
     * 所在页面（与 baseActivity 相同）
     */
    public BaseActivity activity;
    public BaseActivity hostActivity;

    /**
     * 页面传入的回调为 BusinessResultCallback 时即是它（与 iPost 相同），否则为 null
     */
    public BusinessResultCallback callback;
    public BusinessResultCallback mResultCallback;
    public BusinessResultCallback postCallback;
    public BusinessResultCallback resultHandle;

    /**
     * Leaves every field null, including the inherited ones.
     */
    public BaseViewModel() {
    }

    public BaseViewModel(BaseActivity baseActivity) {
        this(baseActivity, null, null);
    }

    public BaseViewModel(BaseActivity baseActivity, ViewDataBinding binding) {
        this(baseActivity, binding, null);
    }

    public BaseViewModel(BaseActivity baseActivity, ViewDataBinding binding, Object callback) {
        // Example: passing a Runnable as callback leaves iPost and every callback field null.
        super(baseActivity, callback instanceof BusinessResultCallback ? (BusinessResultCallback) callback : null);
        this.activity = baseActivity;
        this.hostActivity = baseActivity;
        this.binding = binding;
        // Copied once at construction; assigning iPost later does not change these four fields.
        this.callback = iPost;
        this.mResultCallback = iPost;
        this.postCallback = iPost;
        this.resultHandle = iPost;
    }
}
