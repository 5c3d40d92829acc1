/*
 * Click listener for data-binding layouts. Each instance keeps one source id and, on click, passes
 * that id with the view to the ClickHandler, which decides what runs.
 */
package unnamed;

import android.view.View;

/**
 * 数据绑定布局里的点击回调：把点击连同来源编号交给绑定类处理。
 */
public final class ClickListener implements View.OnClickListener {

    /**
     * 绑定类实现，按来源编号分发点击
     */
    public interface ClickHandler {
        void _internalCallbackOnClick(int sourceId, View callbackArg0);
    }

    private final ClickHandler handler;
    private final int sourceId;

    public ClickListener(ClickHandler handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        handler._internalCallbackOnClick(sourceId, view);
    }
}
