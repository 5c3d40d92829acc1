/*
 * Click handler for the back and ride-code buttons on the transit detail page. It holds the
 * activity only until release(). After that, back does nothing, while the ride-code button still
 * navigates because it never uses the activity.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pellato.base.baseview.BaseActivity;

/**
 * 换乘方案详情页顶部按钮：返回、乘车码
 */
public class RouteTransitHandler {

    private BaseActivity activity;

    public RouteTransitHandler(BaseActivity activity) {
        this.activity = activity;
    }

    public void onBackClick() {
        if (activity != null) {
            activity.finish();
        }
    }

    public void onRidingClick() {
        ARouter.getInstance().build("/ride/RidingActivity")
                .withInt("mCurPosition", 0)
                .navigation();
    }

    public void release() {
        activity = null;
    }
}
