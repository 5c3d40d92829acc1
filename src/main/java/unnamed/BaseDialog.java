/*
 * Dialog base that inflates its layout in the constructor. onCreate applies the gravity and width
 * options stored by configure, then calls initView and initListener. Those default to the empty
 * hooks bindViews and bindListeners, which subclasses override. Dismissing the dialog by any path
 * calls IPopUp.onCancel when a callback is set.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 自定义布局的对话框基类：创建时加载布局（rootView / contentView），第一次显示前调用 initView、initListener
 * （默认分别调用 bindViews、bindListeners）。关闭时回调 IPopUp.onCancel。
 */
public abstract class BaseDialog extends Dialog {

    /**
     * 对话框关闭的回调
     */
    public interface IPopUp {
        void onCancel();
    }

    /**
     * 对话框事件回调
     */
    public interface DialogListener {
        void onDialogEvent();
    }

    public Activity activity;
    public View rootView;
    public View contentView;
    /**
     * Read when the dialog is dismissed, so a value assigned after construction is the one that
     * gets called.
     */
    protected IPopUp iPopUp;

    /**
     * Read only in onCreate, which runs once on the first show, so configure must be called before
     * the first showDialog to take effect.
     */
    private boolean matchWidth;
    private boolean showAtBottom;

    public BaseDialog(Activity activity, int layoutId) {
        this(activity, layoutId, null);
    }

    public BaseDialog(Activity activity, int layoutId, IPopUp iPopUp) {
        super(activity);
        this.activity = activity;
        this.iPopUp = iPopUp;
        // Must come before setContentView, because window features cannot be requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated with no parent, so the root's own layout_width and layout_height are not
        // applied; width comes from matchWidth.
        rootView = LayoutInflater.from(activity).inflate(layoutId, null);
        contentView = rootView;
        setContentView(rootView);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (BaseDialog.this.iPopUp != null) {
                    BaseDialog.this.iPopUp.onCancel();
                }
            }
        });
    }

    /**
     * @param cancelable   点击外部或返回键能否关闭
     * @param matchWidth   是否横向铺满屏幕
     * @param showAtBottom 是否显示在屏幕底部（否则居中）
     */
    public void configure(boolean cancelable, boolean matchWidth, boolean showAtBottom) {
        setCancelable(cancelable);
        // One flag covers both the back key and touches outside the window.
        setCanceledOnTouchOutside(cancelable);
        this.matchWidth = matchWidth;
        this.showAtBottom = showAtBottom;
    }

    public void setDialogOptions(boolean cancelable, boolean matchWidth, boolean showAtBottom) {
        configure(cancelable, matchWidth, showAtBottom);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Example: configure(true, true, true) gives a full-width dialog anchored to the
            // bottom edge; all false gives a centered, wrap-sized one.
            window.setGravity(showAtBottom ? Gravity.BOTTOM : Gravity.CENTER);
            if (matchWidth) {
                // Only the width is forced; the height stays wrap content.
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            }
        }
        initView();
        initListener();
    }

    /**
     * 查找布局中的控件
     */
    public void initView() {
        bindViews();
    }

    public void bindViews() {
    }

    /**
     * 设置控件的监听
     */
    public void initListener() {
        bindListeners();
    }

    public void bindListeners() {
    }

    /**
     * 按当前状态重新绑定控件与监听
     */
    public void refresh() {
        initView();
        initListener();
    }

    public void showDialog() {
        // Shows when there is no activity or the activity is not finishing; a finishing activity
        // skips the show.
        if (activity == null || !activity.isFinishing()) {
            show();
        }
    }

    public void dismissDialog() {
        // Skips dismiss when not showing, so close can be called more than once.
        if (isShowing()) {
            dismiss();
        }
    }

    public void close() {
        dismissDialog();
    }
}
