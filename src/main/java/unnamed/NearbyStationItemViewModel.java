/*
 * Builds the observable state of one nearby-station row from a station and its lines. It sets the
 * name and formatted distance, the line list for the expanded view, a joined summary of line names
 * for the collapsed view, and an arrow icon chosen by the expanded flag.
 */
package unnamed;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.common.res.http.bean.community.NearbyLineInfo;
import com.common.res.http.bean.community.NearbyStationInfo;
import com.pellato.community.R;

import java.util.List;

/**
 * 附近站点列表的一行：站名、距离、途经线路；展开时显示线路列表，收起时显示途经线路名。
 */
public class NearbyStationItemViewModel {

    /**
     * 站点 id（stationNameId），点击展开/收起时交给页面的视图模型
     */
    public final String id;
    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<String> distance = new ObservableField<>();
    public final ObservableField<String> lineName = new ObservableField<>();
    public final ObservableBoolean rvVisible = new ObservableBoolean(true);
    public final ObservableList<NearbyLineInfo> rvList = new ObservableArrayList<>();
    public final ObservableInt upDownSrc = new ObservableInt(R.mipmap.icon_nearby_up);

    public NearbyStationItemViewModel(NearbyStationInfo station, List<NearbyLineInfo> lines, boolean expanded) {
        // A null station gives a null id, which matches no bean when the page toggles rows by id.
        id = station == null ? null : station.getStationNameId();
        if (station != null) {
            name.set(station.getStationName());
            distance.set(DeviceLocator.formatDistance(station.getDistance() == null ? 0 : station.getDistance()));
        }
        StringBuilder names = new StringBuilder();
        if (lines != null) {
            rvList.addAll(lines);
            for (NearbyLineInfo line : lines) {
                if (names.length() > 0) {
                    names.append("、");
                }
                names.append(line.getRouteName());
            }
        }
        lineName.set(names.length() > 0 ? "途经：" + names : "暂无途经线路信息");
        rvVisible.set(expanded);
        // The constructor overrides the field's initial icon: expanded shows the up arrow,
        // collapsed the down arrow, matching rvVisible.
        upDownSrc.set(expanded ? R.mipmap.icon_nearby_up : R.mipmap.icon_nearby_down);
    }
}
