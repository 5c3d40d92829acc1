/*
 * Holds the page, its Context and a result callback for page logic. The Context constructor fills
 * baseActivity only when the Context is a BaseActivity.
 */
package unnamed;

import android.content.Context;

import com.pellato.base.baseview.BaseActivity;

/**
 * 页面逻辑的基类：持有所在页面（BaseActivity）与结果回调 iPost。
 */
public class BasePresenter {

    /**
     * 所在页面；用 Context 创建且该 Context 不是 BaseActivity 时为 null
     */
    public BaseActivity baseActivity;

    /**
     * 创建时传入的 Context
     */
    public Context context;

    /**
     * 结果回调，可为 null
     */
    public BusinessResultCallback iPost;

    /**
     * Leaves every field null.
     */
    public BasePresenter() {
    }

    public BasePresenter(BaseActivity baseActivity) {
        // iPost stays null.
        this(baseActivity, null);
    }

    public BasePresenter(BaseActivity baseActivity, BusinessResultCallback iPost) {
        this.baseActivity = baseActivity;
        // context and baseActivity refer to the same object here.
        this.context = baseActivity;
        this.iPost = iPost;
    }

    /**
     * iPost stays null on this path.
     */
    public BasePresenter(Context context) {
        this.context = context;
        if (context instanceof BaseActivity) {
            this.baseActivity = (BaseActivity) context;
        }
    }
}
