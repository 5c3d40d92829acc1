/*
 * Activity base whose layout id comes from the abstract getLayoutResId.
 */
package unnamed;

import com.pellato.base.baseview.StatusActivity;

/**
 * 容纳多个页面（Fragment）的 Activity 基类：布局由 getLayoutResId 给出，页面由子类切换。
 */
public abstract class BaseContainerActivity extends StatusActivity {

    public abstract int getLayoutResId();

    @Override
    public int getLayoutId() {
        return getLayoutResId();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
