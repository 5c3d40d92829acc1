/*
 * Base for paged auth screens: a title bar with back button and step indicator sits above one page
 * container, and showPage swaps the page in it. Setup runs in BaseActivity.onCreate: layout, then
 * handleExtras, then init (initViews before initData), then onPageSetup. Subclasses hook in by
 * overriding parseExtras, initViews, initData and the two page callbacks. They record server
 * replies in one of two result field pairs, which BaseLvdtAuthActivity reads with
 * retCode/retMessage taking priority.
 */
package cn.obdavio.sdk.wiiauth.base;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;

import cn.obdavio.sdk.wiiauth.R;
import cn.obdavio.sdk.wiiauth.widget.StepView;
import cn.obdavio.sdk.wiiauth.widget.TitleBar;

/**
 * 分页的认证页面：标题栏（返回与步骤指示）下是一个页面容器，showPage 换上一页内容。
 * 启动顺序（BaseActivity.onCreate）：布局、handleExtras（有参数时转给 parseExtras）、
 * init（先 initViews 再 initData）、onPageSetup。
 * 结果码与说明有两组字段（retCode/retMessage、resultCode/resultMessage），供不同页面记录服务端应答。
 */
public abstract class BasePageActivity extends BaseActivity {

    /** 标题栏；精简模式或结果页可隐藏 */
    public TitleBar titleBar;
    /** 标题栏右侧的步骤指示 */
    public StepView stepView;

    /**
     * Left at 0 or null until a subclass records a reply; BaseLvdtAuthActivity treats 0 and null
     * as "not set" and falls back to the other pair.
     */
    public int retCode;
    public String retMessage;
    public int resultCode;
    public String resultMessage;

    /**
     * Set in initViews; showPage needs initViews to have run first.
     */
    private FrameLayout pageContainer;

    /**
     * 换页后的回调（如 OTG 检查）
     */
    public interface PageCallback {
        void onOtgCheck();
    }

    @Override
    public int getLayoutId() {
        return R.layout.wa_activity_page;
    }

    @Override
    public void handleExtras(Bundle bundle) {
        // A null bundle skips parseExtras, so overrides never receive null.
        if (bundle != null) {
            parseExtras(bundle);
        }
    }

    public void parseExtras(Bundle bundle) {
    }

    @Override
    public void init() {
        // Views are looked up first so initData can use titleBar, stepView and the container.
        initViews();
        initData();
    }

    public void initViews() {
        titleBar = findViewById(R.id.wa_title_bar);
        stepView = titleBar.getStepView();
        pageContainer = findViewById(R.id.wa_page_container);
        // Routes the title bar's back button to onBackPressed, so a subclass override (such as an
        // exit confirmation) covers both back paths.
        titleBar.setBackListener(v -> onBackPressed());
    }

    public void initData() {
    }

    /**
     * 换上一页；animate 为真时淡入
     */
    public void showPage(BasePage page, boolean animate) {
        if (page == null) {
            return;
        }
        // Only one page is ever in the container: the previous one is removed before the new one
        // is added.
        pageContainer.removeAllViews();
        pageContainer.addView(page, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        if (animate) {
            AlphaAnimation fadeIn = new AlphaAnimation(0f, 1f);
            fadeIn.setDuration(200);
            page.startAnimation(fadeIn);
        }
        // Both hooks run after the page is attached, onPageChanged first.
        onPageChanged(page);
        onPageShown(page);
    }

    /**
     * 换上一页后执行 callback
     */
    public void showPage(BasePage page, PageCallback callback) {
        // Never animated; the callback runs after both page hooks.
        showPage(page, false);
        if (callback != null) {
            callback.onOtgCheck();
        }
    }

    public void onPageChanged(BasePage page) {
    }

    public void onPageShown(BasePage page) {
    }

    public void setBackClickListener(View.OnClickListener listener) {
        // Replaces the listener set in initViews, so the title bar's back button no longer reaches
        // onBackPressed.
        titleBar.setBackListener(listener);
    }

    public void setBackListener(View.OnClickListener listener) {
        // Does the same as setBackClickListener.
        titleBar.setBackListener(listener);
    }

    /**
     * 同 showAlertDialog
     */
    public final void showMessageDialog(String title, String message, String confirmText,
                                        View.OnClickListener listener, boolean showConfirm, boolean cancelable) {
        showAlertDialog(title, message, confirmText, listener, showConfirm, cancelable);
    }

    /**
     * 同 requestPermissionsIfNeeded
     */
    public final boolean checkPermissions(String... permissions) {
        return requestPermissionsIfNeeded(permissions);
    }
}
