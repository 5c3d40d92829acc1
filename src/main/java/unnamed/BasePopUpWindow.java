/*
 * Wraps a PopupWindow around an inflated layout. configure sets dismissal, width and position.
 * initView calls the abstract bindElement and bindEvent, and callers must invoke it themselves.
 * showDialog places the window on the activity's decor view. Any dismissal calls IPopUp.onCancel
 * when a callback is set.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * 自定义布局的弹窗基类（PopupWindow）：创建时加载布局（popupView），initView 时依次调用 bindElement、
 * bindEvent。弹窗关闭时回调 IPopUp.onCancel。
 */
public abstract class BasePopUpWindow {

    /**
     * 弹窗关闭的回调
     */
    public interface IPopUp {
        void onCancel();
    }

    protected Activity activity;
    public View popupView;
    protected PopupWindow popupWindow;
    protected IPopUp iPopUp;

    private boolean showAtBottom;

    public BasePopUpWindow(Activity activity, int layoutId, IPopUp iPopUp) {
        this.activity = activity;
        this.iPopUp = iPopUp;
        popupView = LayoutInflater.from(activity).inflate(layoutId, null);
        // Starts wrap-sized and focusable; configure can change both afterwards.
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (BasePopUpWindow.this.iPopUp != null) {
                    BasePopUpWindow.this.iPopUp.onCancel();
                }
            }
        });
    }

    /**
     * @param cancelable   点击外部能否关闭
     * @param matchWidth   是否横向铺满屏幕
     * @param showAtBottom 是否显示在屏幕底部（否则居中）
     */
    public void configure(boolean cancelable, boolean matchWidth, boolean showAtBottom) {
        popupWindow.setOutsideTouchable(cancelable);
        // Focus follows cancelable, so a non-cancelable popup also does not take focus.
        popupWindow.setFocusable(cancelable);
        // Takes effect on the next show; a window already showing keeps its width until it is
        // shown again.
        popupWindow.setWidth(matchWidth ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT);
        this.showAtBottom = showAtBottom;
    }

    /**
     * 查找控件并设置监听；显示前调用一次
     */
    public void initView() {
        bindElement();
        bindEvent();
    }

    public abstract void bindElement();

    public abstract void bindEvent();

    public void showDialog() {
        // Skips the show when there is no activity, when the activity is finishing, or when the
        // popup is already up, so repeated calls do not stack windows.
        if (activity != null && !activity.isFinishing() && !popupWindow.isShowing()) {
            // Offsets are zero, so the popup sits flush at the bottom edge or in the center of the
            // decor view.
            popupWindow.showAtLocation(activity.getWindow().getDecorView(),
                    showAtBottom ? Gravity.BOTTOM : Gravity.CENTER, 0, 0);
        }
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void close() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}
