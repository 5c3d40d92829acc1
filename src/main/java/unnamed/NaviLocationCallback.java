/*
 * Lets a navigation page implement NavigationContract.View through its own location callbacks:
 * default methods forward the contract's calls to onLocationUpdate, onLocationFailed and
 * checkLoginAndPermission.
 */
package unnamed;

import com.baidu.mapapi.model.LatLng;
import com.pellato.base.baseview.BaseFragment;

/**
 * 出行首页页面的回调：定位结果、权限与登录检查、广告位结果
 */
public interface NaviLocationCallback {

    interface Callback extends NavigationContract.View {

        void onLocationUpdate(LatLng latLng);

        void onLocationFailed(int locationType, String errorMsg, boolean isDeviceNoOpen);

        void checkLoginAndPermission(BaseFragment.PermissionCallback callback, boolean needLogin);

        @Override
        default void requestLocationPermission(BaseFragment.PermissionCallback callback, boolean needLogin) {
            checkLoginAndPermission(callback, needLogin);
        }

        @Override
        default void showLocation(LatLng latLng) {
            onLocationUpdate(latLng);
        }

        /**
         * 广告位查询失败或没有广告
         */
        @Override
        default void onError(int errCode, String errMsg, boolean hasShowToast) {
            // Arguments map by position: errCode arrives as locationType and hasShowToast as
            // isDeviceNoOpen.
            onLocationFailed(errCode, errMsg, hasShowToast);
        }
    }
}
