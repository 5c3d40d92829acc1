/*
 * Holds only a weak reference to the starting activity, so it does not keep that activity alive.
 * All four accessors return the same reference object, and callers must check get() for null each
 * time.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;

/**
 * 发起支付的页面。弱引用持有，页面销毁后拦截器拿到 null，按“操作错误，请重试”处理。
 */
public class PayContext {

    private final WeakReference<AppCompatActivity> activityRef;

    public PayContext(AppCompatActivity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    public WeakReference<AppCompatActivity> getActivityRef() {
        return activityRef;
    }

    public WeakReference<AppCompatActivity> activityRef() {
        return activityRef;
    }

    public WeakReference<AppCompatActivity> getActivityReference() {
        return activityRef;
    }

    public WeakReference<AppCompatActivity> activityReference() {
        return activityRef;
    }
}
