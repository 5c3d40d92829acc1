/*
 * Formats one line's arrival forecast for a station row and forwards taps to the nearby-station
 * view model. A missing or negative forecast time shows a no-vehicle message in black with the
 * stop count blank; otherwise the stop count and minutes are shown and the black flag is cleared.
 */
package unnamed;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.common.res.http.bean.community.NearbyLineInfo;

/**
 * 站点下的一条线路：线路名、开往、还有几站、预计到站时间；没有预报时时间显示为黑色提示。
 */
public class NearbyLineItem {

    private final NearbyLineInfo line;
    private final NearbyStationViewModel viewModel;

    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<String> terminateStation = new ObservableField<>();
    public final ObservableField<String> distance = new ObservableField<>();
    public final ObservableField<String> time = new ObservableField<>();
    public final ObservableBoolean timeIsBlack = new ObservableBoolean(true);

    public NearbyLineItem(NearbyLineInfo line, NearbyStationViewModel viewModel) {
        this.line = line;
        this.viewModel = viewModel;
        // The line must be non-null; only the terminus text has a null fallback.
        name.set(line.getRouteName());
        terminateStation.set(line.getStartEndStationName() == null ? "" : line.getStartEndStationName());
        Integer stations = line.getDistanceStationCount();
        Integer minutes = line.getForecastTime();
        if (minutes == null || minutes < 0) {
            distance.set("");
            time.set("暂无车辆信息");
            timeIsBlack.set(true);
        } else {
            // Zero or fewer stops, like zero or fewer minutes, reads as arriving now; e.g. 3 stops
            // and 0 minutes give "还有3站" and "即将到站", while a null stop count leaves the distance
            // blank.
            distance.set(stations == null ? "" : (stations <= 0 ? "即将到站" : "还有" + stations + "站"));
            time.set(minutes <= 0 ? "即将到站" : minutes + "分钟");
            timeIsBlack.set(false);
        }
    }

    /**
     * 打开该线路的线路说
     */
    public void onItemClick() {
        if (viewModel != null) {
            viewModel.openLine(line);
        }
    }
}
