/*
 * Dims an activity window while a PopupWindow shows and restores it when the popup closes, and
 * sets the window's screen brightness. setupPopupWindow must run before the popup is shown. It
 * keeps the popup through a weak reference so dismiss can close it later without keeping it alive.
 * Brightness sits in a static field so applyBrightness can apply it again to another activity's
 * window; -1 means no override.
 */
package unnamed;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import java.lang.ref.WeakReference;

/**
 * 弹出窗口时把页面调暗，关闭时恢复；以及页面屏幕亮度的调节（展示乘车码时调到最亮）。
 */
public final class PopupUtils {

    /**
     * 弹窗显示时页面的透明度
     */
    private static final float DIM_ALPHA = 0.5f;

    /**
     * 最近一次通过本类显示的弹窗
     */
    private static WeakReference<PopupWindow> currentPopup;

    /**
     * setBrightness 记下的亮度（0~255），applyBrightness 使用
     */
    private static int brightness = -1;

    private PopupUtils() {
    }

    /**
     * 在弹窗显示前调用：页面变暗，弹窗关闭时恢复，并回调 onDismissListener。
     */
    public static void setupPopupWindow(PopupWindow popupWindow, final Activity activity,
                                        final PopupWindow.OnDismissListener onDismissListener) {
        if (popupWindow == null || activity == null) {
            return;
        }
        // Only the latest popup is remembered; setting up a second popup replaces the first
        // reference.
        currentPopup = new WeakReference<>(popupWindow);
        setWindowAlpha(activity, DIM_ALPHA);
        // This replaces any dismiss listener already on the popup, so callers pass theirs as
        // onDismissListener.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(activity, 1f);
                if (onDismissListener != null) {
                    onDismissListener.onDismiss();
                }
            }
        });
    }

    public static void setup(PopupWindow popupWindow, Activity activity, PopupWindow.OnDismissListener onDismissListener) {
        setupPopupWindow(popupWindow, activity, onDismissListener);
    }

    public static void prepare(PopupWindow popupWindow, Activity activity, PopupWindow.OnDismissListener onDismissListener) {
        setupPopupWindow(popupWindow, activity, onDismissListener);
    }

    /**
     * 关闭仍在显示的弹窗，并恢复页面透明度
     */
    public static void dismiss(Activity activity) {
        PopupWindow popupWindow = currentPopup == null ? null : currentPopup.get();
        if (popupWindow != null && popupWindow.isShowing()) {
            try {
                // If dismiss throws, the error is printed and the window alpha is still restored
                // below.
                popupWindow.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        currentPopup = null;
        if (activity != null) {
            setWindowAlpha(activity, 1f);
        }
    }

    private static void setWindowAlpha(Activity activity, float alpha) {
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = alpha;
        window.setAttributes(params);
    }

    /**
     * 设置页面亮度（0~255）
     */
    public static void setBrightness(Activity activity, int value) {
        // Clamped to 0..255: 300 becomes 255 and -5 becomes 0, so a stored value is never -1.
        brightness = Math.max(0, Math.min(255, value));
        applyBrightness(activity);
    }

    /**
     * 把 setBrightness 记下的亮度应用到页面窗口
     */
    public static void applyBrightness(Activity activity) {
        if (activity == null || brightness < 0) {
            return;
        }
        // Window brightness takes 0..1, so 255 becomes 1.0 and 128 about 0.50.
        setWindowBrightness(activity, brightness / 255f);
    }

    /**
     * 页面亮度恢复为跟随系统
     */
    public static void resetBrightness(Activity activity) {
        brightness = -1;
        if (activity != null) {
            // BRIGHTNESS_OVERRIDE_NONE lets the window follow the system brightness again.
            setWindowBrightness(activity, WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE);
        }
    }

    public static void restoreBrightness(Activity activity) {
        resetBrightness(activity);
    }

    private static void setWindowBrightness(Activity activity, float value) {
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        params.screenBrightness = value;
        window.setAttributes(params);
    }
}
