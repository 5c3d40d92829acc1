/*
 * Answers each Umeng share outcome with a short toast for success, failure or cancellation. The
 * platform argument and the error Throwable are ignored.
 */
package unnamed;

import com.blankj.utilcode.util.ToastUtils;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 网页分享的结果：成功、失败、取消各提示一句。
 */
public class ShareResultListener implements UMShareListener {

    /**
     * Nothing is shown when a share begins; only its outcome is reported.
     */
    @Override
    public void onStart(SHARE_MEDIA platform) {
    }

    @Override
    public void onResult(SHARE_MEDIA platform) {
        ToastUtils.showShort("分享成功");
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        ToastUtils.showShort("分享失败");
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        ToastUtils.showShort("分享取消");
    }
}
