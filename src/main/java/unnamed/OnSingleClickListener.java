/*
 * Click listener that drops a click coming too soon after the last accepted one.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;

/**
 * 防重复点击：两次点击间隔不足 500ms 时忽略后一次，其余交给 onSingleClick。
 */
public abstract class OnSingleClickListener implements View.OnClickListener {

    private static final long MIN_CLICK_INTERVAL = 500;

    private long lastClickTime;

    @Override
    public void onClick(View view) {
        long now = SystemClock.elapsedRealtime();
        // A zero time means no click yet. Ignored clicks leave lastClickTime alone, so clicks at
        // 1000, 1300 and 1600 ms run the first and third: 1300 is 300 ms after 1000, and 1600 is
        // 600 ms after it.
        if (lastClickTime != 0 && now - lastClickTime < MIN_CLICK_INTERVAL) {
            return;
        }
        lastClickTime = now;
        onSingleClick(view);
    }

    public abstract void onSingleClick(View view);
}
