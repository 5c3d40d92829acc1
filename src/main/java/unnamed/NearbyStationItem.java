/*
 * Backs one row of the nearby real-time bus list: the constructor formats the name, route count
 * and distance, and a tap opens the station detail page.
 */
package unnamed;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.baidu.mapapi.model.LatLng;
import com.common.res.http.bean.community.NearbyStationInfo;
import com.pellato.navigation.view.detail.BusStationActivity;

/**
 * 出行首页"附近实时公交"列表的一行；列表按距离排好序，第一行标出"离我最近"
 */
public class NearbyStationItem {

    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<String> lineNum = new ObservableField<>();
    public final ObservableField<String> distance = new ObservableField<>();
    public final ObservableBoolean tipIsVisible = new ObservableBoolean(false);

    private final NearbyStationInfo info;

    public NearbyStationItem(NearbyStationInfo info, boolean nearest) {
        this.info = info;
        tipIsVisible.set(nearest);
        if (info != null) {
            name.set(info.getStationName());
            // A missing count or distance falls back to 0, so the row shows "0条线路" and a zero
            // distance instead of blanks.
            lineNum.set((info.getRouteCount() == null ? 0 : info.getRouteCount()) + "条线路");
            distance.set(DeviceLocator.formatDistance(info.getDistance() == null ? 0 : info.getDistance()));
        }
    }

    /**
     * 打开站点详情；站点坐标是 GCJ-02，地图上用百度坐标
     */
    public void onItemClick() {
        if (info == null) {
            return;
        }
        LatLng latLng = null;
        if (info.getLat() != null && info.getLng() != null) {
            // The converted pair is read as {lng, lat} and swapped into LatLng, which takes
            // latitude first; without both coordinates the page gets a null position.
            double[] bd = CoordinateConverter.toBaidu(info.getLng(), info.getLat());
            latLng = new LatLng(bd[1], bd[0]);
        }
        BusStationActivity.navigate(null, info, latLng, null);
    }
}
