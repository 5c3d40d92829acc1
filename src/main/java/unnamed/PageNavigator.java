/*
 * Switches the fragment inside the card-removal container activity by page number. It also starts
 * the shared wallet service once. The WalletCardPresenter built with the navigator is handed to
 * pages 1 to 4, and pages 5 to 7 are built without it. The first page is normally shown from the
 * resume action, which runs only after the service reports success.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.alteria.physicalcard.bindcard.R;
import com.alteria.virtualcard.huawei.activity.ContainerActivity;
import com.alteria.virtualcard.huawei.fragment.ApplyFragment;
import com.alteria.virtualcard.huawei.fragment.InitFragment;
import com.alteria.virtualcard.huawei.fragment.PrepareFragment;
import com.alteria.virtualcard.huawei.fragment.RefundRetryFragment;
import com.alteria.virtualcard.huawei.fragment.RegisterFragment;
import com.alteria.virtualcard.huawei.fragment.ResultFragment;

/**
 * 删卡容器页的页面切换。页面编号：
 * 1 初始化检查（/suckcard/init）、2 删卡申请（/suckcard/apply）、3 删卡准备（/suckcard/prepare）、
 * 4 删卡并通知服务端（/suckcard/apply）、5 登记退款账户（/suckcard/register）、6 退款结果（/suckcard/result）、
 * 7 重新登记退款账户（/suckcard/refund_retry）。
 * 各页共用一个华为钱包服务（WalletCardPresenter），服务连上后才执行 resume 动作（显示第一页）。
 */
public class PageNavigator {

    private final ContainerActivity activity;
    private final WalletCardPresenter walletPresenter;
    private Runnable resumeAction;
    /**
     * Set before the start call, so a second setResumeAction while connecting does not start the
     * service again.
     */
    private boolean serviceStarted = false;
    private boolean serviceConnected = false;

    public PageNavigator(ContainerActivity activity) {
        this.activity = activity;
        this.walletPresenter = new WalletCardPresenter(activity);
    }

    /**
     * 钱包服务首次连上时执行 action；已连上后只记下，不再执行
     */
    public void setResumeAction(Runnable action) {
        this.resumeAction = action;
        if (serviceConnected) {
            return;
        }
        // Calls made while the service is still connecting only replace resumeAction. The success
        // callback reads the field when it runs, so only the latest action is executed.
        if (!serviceStarted) {
            serviceStarted = true;
            walletPresenter.startWalletService(new WalletCardPresenter.StartCallback() {
                @Override
                public void onSuccess() {
                    // Success may arrive off the UI thread, so the action is posted to it.
                    // Fragment transactions need the UI thread.
                    serviceConnected = true;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (resumeAction != null) {
                                resumeAction.run();
                            }
                        }
                    });
                }
            });
        }
    }

    public void showPage(int pageId) {
        Fragment fragment = createPage(pageId);
        // An unknown page number or a finishing activity leaves the current page in place.
        if (fragment == null || activity.isFinishing()) {
            return;
        }
        activity.getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container_layout, fragment)
                .commitAllowingStateLoss();
    }

    private Fragment createPage(int pageId) {
        switch (pageId) {
            case 1:
                return InitFragment.newInstance(walletPresenter);
            case 2:
                return ApplyFragment.newInstance(walletPresenter);
            case 3:
                return PrepareFragment.newInstance(walletPresenter);
            case 4:
                return ApplyFragment.newInstance(walletPresenter);
            case 5:
                return new RegisterFragment();
            case 6:
                return new ResultFragment();
            case 7:
                return new RefundRetryFragment();
            default:
                return null;
        }
    }
}
