/*
 * Data-binding adapters that push list attributes and an expanded state from layouts onto
 * RecyclerViews and views of the travel screens. Each list method checks the type of the
 * RecyclerView's current adapter and hands the list to that adapter's own setter. A value bound
 * before the right adapter is attached is therefore dropped. historyItems is the one attribute
 * served by two adapter types.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.search.route.MassTransitRouteLine;
import com.common.res.http.bean.community.LineListItem;
import com.common.res.http.bean.community.NearbyLineInfo;
import com.common.res.http.bean.community.NearbyStationInfo;
import com.common.res.http.bean.navigation.NaviCollectInfo;
import com.common.res.http.bean.navigation.NaviSearchHistoryInfo;
import com.pellato.navigation.bean.NaviTransitDownStepBean;
import com.pellato.navigation.bean.RoutePlanHistoryItem;
import com.pellato.navigation.bean.RoutePlanTransitInfo;
import com.pellato.navigation.bean.RoutePlanVehicleInfo;
import com.pellato.navigation.bean.SearchItemInfo;
import com.pellato.navigation.bean.SearchSubItemInfo;
import com.pellato.navigation.bean.SearchSugItem;
import com.pellato.navigation.view.NaviFocusLineAdapter;
import com.pellato.navigation.view.NaviHomeCollectAdapter;
import com.pellato.navigation.view.NaviNearbyStationAdapter;
import com.pellato.navigation.view.collect.NaviCollectAdapter;
import com.pellato.navigation.view.detail.NearbyLineAdapter;
import com.pellato.navigation.view.routeplan.RoutePlanHistoryAdapter;
import com.pellato.navigation.view.routeplan.RoutePlanTransitAdapter;
import com.pellato.navigation.view.routeplan.RoutePlanVehicleAdapter;
import com.pellato.navigation.view.search.SearchHistoryAdapter;
import com.pellato.navigation.view.search.SearchResultAdapter;
import com.pellato.navigation.view.search.SearchSubResultAdapter;
import com.pellato.navigation.view.search.SearchSugAdapter;
import com.pellato.navigation.view.transit.NaviTransitDownStepAdapter;
import com.pellato.navigation.view.transit.NaviTransitMarkerAdapter;
import com.pellato.navigation.view.transit.NaviTransitUpStepAdapter;

import java.util.List;

/**
 * 出行模块列表的数据绑定：把视图模型里的列表交给 RecyclerView 已设置的适配器（列表按引用保存，之后的变化再次触发绑定）。
 * 适配器还没设置时不做处理。
 */
public final class ListBindingAdapters {

    /** 附近、关注列表收起时的高度 */
    private static final float COLLAPSED_LIST_HEIGHT_DP = 200f;

    private ListBindingAdapters() {
    }

    // ------------------------------------------------------------------ 出行首页

    @BindingAdapter("nearbyStations")
    public static void setNearbyStations(RecyclerView view, List<NearbyStationInfo> items) {
        // instanceof is false for a null adapter, so no separate null check is needed; a null list
        // is passed on to the setter unchanged.
        if (view.getAdapter() instanceof NaviNearbyStationAdapter) {
            ((NaviNearbyStationAdapter) view.getAdapter()).setItems(items);
        }
    }

    @BindingAdapter("focusLines")
    public static void setFocusLines(RecyclerView view, List<LineListItem> items) {
        // The setter name differs from adapter to adapter (setLineItems here), so a new attribute
        // must call the exact method that its adapter exposes.
        if (view.getAdapter() instanceof NaviFocusLineAdapter) {
            ((NaviFocusLineAdapter) view.getAdapter()).setLineItems(items);
        }
    }

    @BindingAdapter("collectedItems")
    public static void setCollectedItems(RecyclerView view, List<NaviCollectInfo> items) {
        if (view.getAdapter() instanceof NaviHomeCollectAdapter) {
            ((NaviHomeCollectAdapter) view.getAdapter()).setCollectInfos(items);
        }
    }

    /**
     * 附近站点、关注线路列表：展开时随内容伸展，收起时固定高度
     */
    @BindingAdapter("expanded")
    public static void setExpanded(View view, boolean expanded) {
        // A view that has not yet been laid into a parent may have no LayoutParams; then the call
        // does nothing, and the height is only applied on a later binding.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            return;
        }
        // The collapsed height comes from DensityUtils.dp2px of COLLAPSED_LIST_HEIGHT_DP; when
        // expanded, WRAP_CONTENT sizes the list to its rows.
        params.height = expanded ? ViewGroup.LayoutParams.WRAP_CONTENT : DensityUtils.dp2px(COLLAPSED_LIST_HEIGHT_DP);
        // setLayoutParams is needed after editing the params in place, so that the view requests a
        // new layout.
        view.setLayoutParams(params);
    }

    // ------------------------------------------------------------------ 搜索

    @BindingAdapter("searchResults")
    public static void setSearchResults(RecyclerView view, List<SearchItemInfo> items) {
        if (view.getAdapter() instanceof SearchResultAdapter) {
            ((SearchResultAdapter) view.getAdapter()).setItems(items);
        }
    }

    @BindingAdapter("suggestions")
    public static void setSuggestions(RecyclerView view, List<SearchSugItem> items) {
        if (view.getAdapter() instanceof SearchSugAdapter) {
            ((SearchSugAdapter) view.getAdapter()).setSuggestions(items);
        }
    }

    /**
     * The attribute name list is generic, but here it only reaches
     * SearchSubResultAdapter.setSubItems.
     */
    @BindingAdapter("list")
    public static void setList(RecyclerView view, List<SearchSubItemInfo> items) {
        if (view.getAdapter() instanceof SearchSubResultAdapter) {
            ((SearchSubResultAdapter) view.getAdapter()).setSubItems(items);
        }
    }

    /**
     * 搜索历史（NaviSearchHistoryInfo）或路线规划历史（RoutePlanHistoryItem），按 RecyclerView 的适配器区分
     */
    @BindingAdapter("historyItems")
    @SuppressWarnings("unchecked")
    public static void setHistoryItems(RecyclerView view, List<?> items) {
        // The element type is erased at runtime, so the unchecked casts rely on the layout binding
        // search history to a SearchHistoryAdapter and route history to a RoutePlanHistoryAdapter.
        // A mismatch only surfaces as a ClassCastException when the adapter reads an element.
        RecyclerView.Adapter<?> adapter = view.getAdapter();
        if (adapter instanceof SearchHistoryAdapter) {
            ((SearchHistoryAdapter) adapter).setHistory((List<NaviSearchHistoryInfo>) items);
        } else if (adapter instanceof RoutePlanHistoryAdapter) {
            ((RoutePlanHistoryAdapter) adapter).setItems((List<RoutePlanHistoryItem>) items);
        }
    }

    // ------------------------------------------------------------------ 路线规划

    @BindingAdapter("transitInfos")
    public static void setTransitInfos(RecyclerView view, List<RoutePlanTransitInfo> items) {
        // Transit plans and vehicle plans use separate attributes (transitInfos and items) and
        // separate adapters.
        if (view.getAdapter() instanceof RoutePlanTransitAdapter) {
            ((RoutePlanTransitAdapter) view.getAdapter()).setItems(items);
        }
    }

    @BindingAdapter("items")
    public static void bindItems(RecyclerView view, List<RoutePlanVehicleInfo> items) {
        if (view.getAdapter() instanceof RoutePlanVehicleAdapter) {
            ((RoutePlanVehicleAdapter) view.getAdapter()).setItems(items);
        }
    }

    // ------------------------------------------------------------------ 换乘详情、站点详情、常用地址

    @BindingAdapter("stepLists")
    public static void bindStepLists(RecyclerView view, List<List<MassTransitRouteLine.TransitStep>> items) {
        // Each element is one list of transit steps, and the nested list is handed to setSteps as
        // a whole.
        if (view.getAdapter() instanceof NaviTransitUpStepAdapter) {
            ((NaviTransitUpStepAdapter) view.getAdapter()).setSteps(items);
        }
    }

    @BindingAdapter("stepBeans")
    public static void bindStepBeans(RecyclerView view, List<NaviTransitDownStepBean> items) {
        if (view.getAdapter() instanceof NaviTransitDownStepAdapter) {
            ((NaviTransitDownStepAdapter) view.getAdapter()).setItems(items);
        }
    }

    @BindingAdapter("selectedFlags")
    public static void bindSelectedFlags(RecyclerView view, List<Boolean> items) {
        if (view.getAdapter() instanceof NaviTransitMarkerAdapter) {
            ((NaviTransitMarkerAdapter) view.getAdapter()).setMarkers(items);
        }
    }

    @BindingAdapter("nearbyLines")
    public static void bindList(RecyclerView view, List<NearbyLineInfo> items) {
        if (view.getAdapter() instanceof NearbyLineAdapter) {
            ((NearbyLineAdapter) view.getAdapter()).setItems(items);
        }
    }

    /**
     * collects and collectedItems both carry NaviCollectInfo lists but target different adapters:
     * collectedItems feeds NaviHomeCollectAdapter, and collects feeds NaviCollectAdapter.
     */
    @BindingAdapter("collects")
    public static void setItems(RecyclerView view, List<NaviCollectInfo> items) {
        if (view.getAdapter() instanceof NaviCollectAdapter) {
            ((NaviCollectAdapter) view.getAdapter()).setItems(items);
        }
    }
}
