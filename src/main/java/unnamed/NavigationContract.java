/*
 * Declares what the travel home view offers beyond advert callbacks: asking for location
 * permission, optionally also requiring login, and showing a given position on the map.
 */
package unnamed;

import com.baidu.mapapi.model.LatLng;
import com.pellato.base.baseview.BaseFragment;

/**
 * 出行首页（地图、附近站点、关注线路）视图层接口
 */
public interface NavigationContract {

    interface View extends AdvertPresenter.Callback {

        /**
         * 申请定位权限，needLogin 为 true 时还要求已登录
         */
        void requestLocationPermission(BaseFragment.PermissionCallback callback, boolean needLogin);

        /**
         * 在地图上显示当前位置
         */
        void showLocation(LatLng latLng);
    }
}
