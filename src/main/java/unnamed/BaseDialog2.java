/*
 * Dialog base that inflates its layout and calls initViews and then initEvents from its own
 * constructor. Dismissing the dialog by any path calls onDismissed.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

/**
 * 自定义布局的对话框基类：构造时加载布局并调用 initViews、initEvents（子类在这里查找控件、设置监听），
 * 关闭时回调 onDismissed。
 */
public abstract class BaseDialog2 extends Dialog {

    public Activity activity;
    public View rootView;

    public BaseDialog2(Activity activity, int layoutId) {
        super(activity);
        this.activity = activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        rootView = LayoutInflater.from(activity).inflate(layoutId, null);
        setContentView(rootView);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                onDismissed();
            }
        });
        // Called inside the superclass constructor, so subclass field initializers and constructor
        // bodies have not run yet. A subclass field with an initializer is reset after initViews
        // assigns it.
        initViews();
        initEvents();
    }

    /** 查找控件 */
    public abstract void initViews();

    /** 设置监听 */
    public abstract void initEvents();

    /** 对话框已关闭 */
    public void onDismissed() {
    }

    public void close() {
        // Skips dismiss when not showing, so repeated calls do nothing.
        if (isShowing()) {
            dismiss();
        }
    }
}
