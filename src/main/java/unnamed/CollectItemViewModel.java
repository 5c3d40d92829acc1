/*
 * Turns one saved-address record into bindable fields for a list row and decides what a tap on the
 * row does. The constructor fills the icon, name, colour flag and tag once from the record. A tap
 * opens route planning to the saved point, or, when the record lacks a POI uid or coordinates,
 * hands the record back to CollectViewModel so the user can choose an address.
 */
package unnamed;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.PlanNode;
import com.common.res.http.bean.navigation.NaviCollectInfo;
import com.pellato.navigation.bean.RoutePlanNodeInfo;
import com.pellato.navigation.view.routeplan.NaviRoutePlanActivity;

/**
 * 常用地址页的一行。已设置的地址点击后规划到这里的路线，没设置的（家、公司）点击后去设置。
 */
public class CollectItemViewModel {

    public final ObservableInt icon = new ObservableInt();
    public final ObservableField<String> name = new ObservableField<>();
    /**
     * 已设置的地址名称为黑色，"去设置"为灰色
     */
    public final ObservableBoolean nameIsBlack = new ObservableBoolean(false);
    public final ObservableField<String> tag = new ObservableField<>();
    public final ObservableBoolean tagIsVisible = new ObservableBoolean(false);

    private final NaviCollectInfo info;
    private final CollectViewModel viewModel;

    public CollectItemViewModel(NaviCollectInfo info, CollectViewModel viewModel) {
        this.info = info;
        this.viewModel = viewModel;
        if (info != null) {
            // A record counts as set only when it has a POI uid; a home or company slot without
            // one shows the placeholder name in grey.
            boolean isSet = !TextUtils.isEmpty(info.getPoiUid());
            icon.set(CollectItem.iconOf(info));
            name.set(isSet ? info.getPoiName() : "去设置");
            nameIsBlack.set(isSet);
            Integer special = info.getSpecial();
            // A null special value, or any value other than home or company, leaves the tag empty
            // and hidden.
            if (special != null && special == NaviCollectStore.SPECIAL_HOME) {
                tag.set("家");
                tagIsVisible.set(true);
            } else if (special != null && special == NaviCollectStore.SPECIAL_COMPANY) {
                tag.set("公司");
                tagIsVisible.set(true);
            }
        }
    }

    public void onItemClick() {
        // A null record also goes to addCollect, which then opens search to add a new favourite
        // place; a record with a uid but no latitude or longitude is treated like an unset one.
        if (info == null || TextUtils.isEmpty(info.getPoiUid()) || info.getLat() == null || info.getLng() == null) {
            viewModel.addCollect(info);
            return;
        }
        RoutePlanNodeInfo node = new RoutePlanNodeInfo(info.getPoiName(), info.getPoiUid(),
                PlanNode.withLocation(new LatLng(info.getLat(), info.getLng())), "", info.getPoiType(), 2);
        // A null special value is passed on to the route node as 0.
        node.setSpecial(info.getSpecial() == null ? 0 : info.getSpecial());
        NaviRoutePlanActivity.start(node);
    }
}
