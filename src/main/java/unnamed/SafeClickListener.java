/*
 * Debounces clicks by the time elapsed since the last accepted click. Each accepted click goes to
 * onSafeClick, which by default forwards to onSingleClick.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;

/**
 * 防止重复点击的点击监听：距上次被处理的点击不足 MIN_CLICK_INTERVAL 毫秒的点击被忽略。
 * 子类覆写 onSafeClick（或 onSingleClick）处理点击。
 */
public abstract class SafeClickListener implements View.OnClickListener {

    /**
     * 两次点击的最小间隔（毫秒）
     */
    public static final long MIN_CLICK_INTERVAL = 500;

    private long lastClickTime;

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        // A stored time of 0 means no click has been accepted yet, so the first click always
        // passes. After a click at 1000 ms, a click at 1300 is dropped and one at 1500 is
        // accepted. Dropped clicks do not move lastClickTime.
        if (lastClickTime != 0 && now - lastClickTime < MIN_CLICK_INTERVAL) {
            return;
        }
        lastClickTime = now;
        onSafeClick(v);
    }

    /**
     * 一次有效点击
     */
    public void onSafeClick(View v) {
        onSingleClick(v);
    }

    public void onSingleClick(View v) {
    }
}
