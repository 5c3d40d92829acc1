/*
 * Turns one NearbyLineInfo into data-binding fields for a passing line on the station page, and
 * opens that line's detail on click. All fields are set once in the constructor; a null info
 * leaves them empty, with timeIsBlack true.
 */
package unnamed;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.common.res.http.bean.community.NearbyLineInfo;

/**
 * 站点详情页途经线路的一行：线路名、方向、最近一班车还有几站、几分钟到站。没有预报时时间显示为黑色的"暂无车辆"。
 */
public class NaviNearbyLineItem {

    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<String> terminateStation = new ObservableField<>();
    public final ObservableField<String> distance = new ObservableField<>();
    public final ObservableField<String> time = new ObservableField<>();
    public final ObservableBoolean timeIsBlack = new ObservableBoolean(true);

    private final NearbyLineInfo info;
    private final BusStationViewModel viewModel;

    public NaviNearbyLineItem(NearbyLineInfo info, BusStationViewModel viewModel) {
        this.info = info;
        this.viewModel = viewModel;
        if (info != null) {
            name.set(info.getRouteName());
            if (!TextUtils.isEmpty(info.getStartEndStationName())) {
                terminateStation.set(info.getStartEndStationName());
            }
            Integer count = info.getDistanceStationCount();
            Integer minutes = info.getForecastTime();
            // Both values must be present and non-negative, otherwise the row shows no stop count
            // and the no-vehicle text.
            if (count == null || count < 0 || minutes == null || minutes < 0) {
                distance.set("");
                time.set("暂无车辆");
                timeIsBlack.set(true);
            } else {
                distance.set(count + "站");
                // 3 stops and 1 minute, or 0 stops and 5 minutes, both show the arriving-soon
                // text; 3 stops and 7 minutes shows the minute count.
                time.set(minutes <= 1 || count == 0 ? "即将到站" : minutes + "分钟");
                timeIsBlack.set(false);
            }
        }
    }

    public void onItemClick() {
        if (info != null && viewModel != null) {
            // A missing line id is sent as 0.
            viewModel.openLineDetail(info.getLineId() == null ? 0 : info.getLineId());
        }
    }
}
