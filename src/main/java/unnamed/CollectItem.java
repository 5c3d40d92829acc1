/*
 * View state for one saved place in the grid. The constructor derives the icon, label, tag
 * visibility and column from a NaviCollectInfo, and a click hands that info to
 * NavigationViewModel.
 */
package unnamed;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.common.res.http.bean.navigation.NaviCollectInfo;
import com.pellato.navigation.R;

/**
 * 出行首页常用地址格子（两列）的一项：家、公司或收藏的地点；没设置的家、公司显示"去设置"标签
 */
public class CollectItem {

    public final ObservableInt icon = new ObservableInt();
    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableBoolean isTagVisible = new ObservableBoolean(false);
    /**
     * 右列的格子
     */
    public final ObservableBoolean isRight = new ObservableBoolean(false);

    private final NaviCollectInfo info;
    private final NavigationViewModel viewModel;

    public CollectItem(NaviCollectInfo info, NavigationViewModel viewModel) {
        this.info = info;
        this.viewModel = viewModel;
        // A null info leaves the defaults: no icon, no name, no tag, left column.
        if (info != null) {
            icon.set(iconOf(info));
            name.set(nameOf(info));
            // Without a POI uid the place counts as not set, so the tag shows.
            isTagVisible.set(TextUtils.isEmpty(info.getPoiUid()));
            // An odd index puts the cell in the right column: 3 goes right and 4 goes left. A
            // negative odd index gives -1 and stays left.
            isRight.set(info.getIndex() % 2 == 1);
        }
    }

    static int iconOf(NaviCollectInfo info) {
        // special is checked for null before it is compared. Neither home nor company gets the
        // favorite icon.
        Integer special = info.getSpecial();
        if (special != null && special == NaviCollectStore.SPECIAL_HOME) {
            return R.mipmap.ic_navi_home;
        }
        if (special != null && special == NaviCollectStore.SPECIAL_COMPANY) {
            return R.mipmap.ic_navi_company;
        }
        return R.mipmap.ic_navi_favorite;
    }

    /**
     * 家、公司没设置时显示类型名，设置了显示地点名
     */
    static String nameOf(NaviCollectInfo info) {
        // A set place with a name shows that name. Otherwise home and company show their type, and
        // others fall back to the POI name, which may be empty.
        if (!TextUtils.isEmpty(info.getPoiUid()) && !TextUtils.isEmpty(info.getPoiName())) {
            return info.getPoiName();
        }
        Integer special = info.getSpecial();
        if (special != null && special == NaviCollectStore.SPECIAL_HOME) {
            return "家";
        }
        if (special != null && special == NaviCollectStore.SPECIAL_COMPANY) {
            return "公司";
        }
        return info.getPoiName();
    }

    public void onItemClick() {
        if (info != null && viewModel != null) {
            viewModel.openCollectedItem(info);
        }
    }
}
