/*
 * Turns one search hit into observable fields for a result row. The constructor picks an icon from
 * the hit's type and a title, either the highlighted title or the plain POI name. It fills in the
 * address, or for a station the list of lines it serves, and a distance label measured from the
 * device position carried in the hit. Clicks forward the hit to the search view model.
 */
package unnamed;

import android.text.SpannableString;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.utils.DistanceUtil;
import com.pellato.navigation.R;
import com.pellato.navigation.bean.SearchItemInfo;
import com.pellato.navigation.bean.SearchSubItemInfo;

/**
 * 搜索结果的一行。站点下面列出途经的线路（百度 POI 的地址字段，分号分隔），其他地点显示地址；
 * 线路不能作为路线的起终点，不显示"路线"按钮。按钮上显示与当前位置的距离。
 */
public class NaviSearchResultItem {

    public final ObservableInt icon = new ObservableInt();
    public final ObservableField<SpannableString> name = new ObservableField<>();
    public final ObservableField<String> distance = new ObservableField<>();
    public final ObservableBoolean routePlanIsVisible = new ObservableBoolean(true);
    public final ObservableField<String> locationRelation = new ObservableField<>();
    public final ObservableBoolean locationRelationIsVisible = new ObservableBoolean(true);
    public final ObservableList<SearchSubItemInfo> list = new ObservableArrayList<>();

    private final SearchItemInfo info;
    private final NaviSearchViewModel viewModel;

    public NaviSearchResultItem(SearchItemInfo info, NaviSearchViewModel viewModel) {
        this.info = info;
        this.viewModel = viewModel;
        // A null hit leaves every field at its default: icon 0, empty texts, route button and
        // address visible. Clicks then do nothing.
        if (info == null) {
            return;
        }
        PoiInfo poi = info.getPoiInfo();
        String type = info.getType();
        // Stations and lines are told apart by type alone; any other type counts as neither, so it
        // gets the place icon, keeps the route button and shows its address.
        boolean isStation = TextValidator.TYPE_SUBWAY_STATION.equals(type) || TextValidator.TYPE_BUS_STATION.equals(type);
        boolean isLine = TextValidator.TYPE_SUBWAY_LINE.equals(type) || TextValidator.TYPE_BUS_LINE.equals(type);
        if (TextValidator.TYPE_SUBWAY_STATION.equals(type) || TextValidator.TYPE_SUBWAY_LINE.equals(type)) {
            icon.set(R.mipmap.ic_navi_subway);
        } else if (TextValidator.TYPE_BUS_STATION.equals(type) || TextValidator.TYPE_BUS_LINE.equals(type)) {
            icon.set(R.mipmap.ic_navi_bus);
        } else {
            icon.set(R.mipmap.ic_navi_place);
        }
        // The title supplied with the hit wins and keeps its spans; otherwise the POI name is
        // wrapped without styling, and a missing POI or name gives an empty string.
        name.set(info.getTitle() != null ? info.getTitle() : new SpannableString(poi != null && poi.getName() != null ? poi.getName() : ""));
        routePlanIsVisible.set(!isLine);
        String address = poi != null ? poi.getAddress() : null;
        // For a station the address holds the lines separated by semicolons; e.g. "3; ;5" splits
        // into "3", " ", "5", and trimming and dropping blanks leaves sub-items "3" and "5".
        if (isStation && !TextUtils.isEmpty(address)) {
            for (String line : address.split(";")) {
                if (!TextUtils.isEmpty(line.trim())) {
                    SearchSubItemInfo sub = new SearchSubItemInfo();
                    sub.setName(line.trim());
                    list.add(sub);
                }
            }
        }
        // The address line is shown only when no sub-items were built, so a non-station, or a
        // station with a blank address, shows the raw address text.
        locationRelationIsVisible.set(list.isEmpty());
        locationRelation.set(address);
        // The distance from DistanceUtil is truncated to an int before formatting; without both
        // the device position and the POI location, the button shows the plain label "路线".
        if (info.getCurrentLatlng() != null && poi != null && poi.getLocation() != null) {
            distance.set(DeviceLocator.formatDistance((int) DistanceUtil.getDistance(info.getCurrentLatlng(), poi.getLocation())));
        } else {
            distance.set("路线");
        }
    }

    public void onItemClick() {
        if (info != null && viewModel != null) {
            viewModel.clickSearchResult(info);
        }
    }

    public void onRoutePlanClick() {
        if (info != null && viewModel != null) {
            viewModel.clickRoutePlan(info);
        }
    }
}
