/*
 * Maps this module's layout resources to their binding classes and back, and names the binding
 * variable ids the module uses. A static table turns each R.layout id into a local index from 1 to
 * 28. getDataBinder switches on that index, checks the root view's tag and builds the matching
 * binding. getLayoutId goes the other way, from a root tag string to the R.layout id, and
 * convertBrIdToString reads names from BrIdToNameMap. collectDependencies returns mapper instances
 * for other modules, and every lookup table is filled once in a static initializer and only read
 * afterwards.
 */
package com.pellato.navigation;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellato.navigation.databinding.ActivityNaviChooseBindingImpl;
import com.pellato.navigation.databinding.ActivityNaviCollectBindingImpl;
import com.pellato.navigation.databinding.ActivityNaviRoutePlanBindingImpl;
import com.pellato.navigation.databinding.ActivityNaviRouteTransitBindingImpl;
import com.pellato.navigation.databinding.ActivityNaviSearchBindingImpl;
import com.pellato.navigation.databinding.ActivityNaviStationInfoBindingImpl;
import com.pellato.navigation.databinding.ActivityPoiInfoBindingImpl;
import com.pellato.navigation.databinding.FragmentNaviRouteTransitBindingImpl;
import com.pellato.navigation.databinding.FragmentNavigationBindingImpl;
import com.pellato.navigation.databinding.ItemNaviCollectBindingImpl;
import com.pellato.navigation.databinding.ItemNaviFocusLineBindingImpl;
import com.pellato.navigation.databinding.ItemNaviHomeCollectBindingImpl;
import com.pellato.navigation.databinding.ItemNaviNearbyLineBindingImpl;
import com.pellato.navigation.databinding.ItemNaviNearbyStationBindingImpl;
import com.pellato.navigation.databinding.ItemNaviRoutePlanHistoryBindingImpl;
import com.pellato.navigation.databinding.ItemNaviRoutePlanHistoryEndBindingImpl;
import com.pellato.navigation.databinding.ItemNaviRoutePlanTransitBindingImpl;
import com.pellato.navigation.databinding.ItemNaviRoutePlanVehicleBindingImpl;
import com.pellato.navigation.databinding.ItemNaviSearchHistoryBindingImpl;
import com.pellato.navigation.databinding.ItemNaviSearchHistoryEndBindingImpl;
import com.pellato.navigation.databinding.ItemNaviSearchResultBindingImpl;
import com.pellato.navigation.databinding.ItemNaviSearchResultSubBindingImpl;
import com.pellato.navigation.databinding.ItemNaviSearchSugBindingImpl;
import com.pellato.navigation.databinding.ItemNaviTransitDownBusBindingImpl;
import com.pellato.navigation.databinding.ItemNaviTransitDownSubwayBindingImpl;
import com.pellato.navigation.databinding.ItemNaviTransitDownWalkBindingImpl;
import com.pellato.navigation.databinding.ItemNaviTransitMarkerBindingImpl;
import com.pellato.navigation.databinding.ItemNaviTransitUpStepBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local index for item_navi_transit_marker. Every index constant must equal the value stored for
   * its layout in LAYOUT_ID_TO_BR_INDEX below, because the switch in getDataBinder compares
   * against these constants. This one and the next are declared ahead of the others but still take
   * the last two slots, 27 and 28.
   */
  private static final int TRANSIT_MARKER_LAYOUT = 27;

  private static final int TRANSIT_UP_STEP_LAYOUT = 28;

  /**
   * Indices 1 to 26 follow the alphabetical order of the layout names. None may be 0, since 0 is
   * what the lookup returns for a layout it does not hold, and getDataBinder treats 0 as "not this
   * module's layout".
   */
  private static final int ACTIVITY_NAVI_CHOOSE_LAYOUT = 1;

  private static final int ACTIVITY_NAVI_COLLECT_LAYOUT = 2;

  private static final int ACTIVITY_NAVI_ROUTE_PLAN_LAYOUT = 3;

  private static final int ACTIVITY_NAVI_ROUTE_TRANSIT_LAYOUT = 4;

  private static final int ACTIVITY_NAVI_SEARCH_LAYOUT = 5;

  private static final int ACTIVITY_NAVI_STATION_INFO_LAYOUT = 6;

  private static final int ACTIVITY_POI_INFO_LAYOUT = 7;

  private static final int FRAGMENT_NAVI_ROUTE_TRANSIT_LAYOUT = 8;

  private static final int FRAGMENT_NAVIGATION_LAYOUT = 9;

  private static final int ITEM_NAVI_COLLECT_LAYOUT = 10;

  private static final int ITEM_NAVI_FOCUS_LINE_LAYOUT = 11;

  private static final int ITEM_NAVI_HOME_COLLECT_LAYOUT = 12;

  private static final int ITEM_NAVI_NEARBY_LINE_LAYOUT = 13;

  private static final int ITEM_NAVI_NEARBY_STATION_LAYOUT = 14;

  private static final int ITEM_NAVI_ROUTE_PLAN_HISTORY_LAYOUT = 15;

  private static final int ITEM_NAVI_ROUTE_PLAN_HISTORY_END_LAYOUT = 16;

  private static final int ITEM_NAVI_ROUTE_PLAN_TRANSIT_LAYOUT = 17;

  private static final int ITEM_NAVI_ROUTE_PLAN_VEHICLE_LAYOUT = 18;

  private static final int ITEM_NAVI_SEARCH_HISTORY_LAYOUT = 19;

  private static final int ITEM_NAVI_SEARCH_HISTORY_END_LAYOUT = 20;

  private static final int ITEM_NAVI_SEARCH_RESULT_LAYOUT = 21;

  private static final int ITEM_NAVI_SEARCH_RESULT_SUB_LAYOUT = 22;

  private static final int ITEM_NAVI_SEARCH_SUG_LAYOUT = 23;

  private static final int ITEM_NAVI_TRANSIT_DOWN_BUS_LAYOUT = 24;

  private static final int ITEM_NAVI_TRANSIT_DOWN_SUBWAY_LAYOUT = 25;

  private static final int ITEM_NAVI_TRANSIT_DOWN_WALK_LAYOUT = 26;

  /**
   * Keyed by R.layout id and valued by the local index. The capacity of 28 matches the 28 entries
   * put below, one per layout in this module.
   */
  private static final SparseIntArray LAYOUT_ID_TO_BR_INDEX = new SparseIntArray(28);

  static {
    // Each put pairs a layout with the index of the constant of the same name, e.g.
    // R.layout.activity_navi_choose with 1, which is ACTIVITY_NAVI_CHOOSE_LAYOUT.
    LAYOUT_ID_TO_BR_INDEX.put(R.layout.activity_navi_choose, 1);
    LAYOUT_ID_TO_BR_INDEX.put(R.layout.activity_navi_collect, 2);
    LAYOUT_ID_TO_BR_INDEX.put(R.layout.activity_navi_route_plan, 3);
    LAYOUT_ID_TO_BR_INDEX.put(R.layout.activity_navi_route_transit, 4);
    LAYOUT_ID_TO_BR_INDEX.put(R.layout.activity_navi_search, 5);
    LAYOUT_ID_TO_BR_INDEX.put(R.layout.activity_navi_station_info, 6);
    LAYOUT_ID_TO_BR_INDEX.put(R.layout.activity_poi_info, 7);
    LAYOUT_ID_TO_BR_INDEX.put(R.layout.fragment_navi_route_transit, 8);
    LAYOUT_ID_TO_BR_INDEX.put(R.layout.fragment_navigation, 9);
    LAYOUT_ID_TO_BR_INDEX.put(R.layout.item_navi_collect, 10);
    LAYOUT_ID_TO_BR_INDEX.put(R.layout.item_navi_focus_line, 11);
    LAYOUT_ID_TO_BR_INDEX.put(R.layout.item_navi_home_collect, 12);
    LAYOUT_ID_TO_BR_INDEX.put(R.layout.item_navi_nearby_line, 13);
    LAYOUT_ID_TO_BR_INDEX.put(R.layout.item_navi_nearby_station, 14);
    LAYOUT_ID_TO_BR_INDEX.put(R.layout.item_navi_route_plan_history, 15);
    LAYOUT_ID_TO_BR_INDEX.put(R.layout.item_navi_route_plan_history_end, 16);
    LAYOUT_ID_TO_BR_INDEX.put(R.layout.item_navi_route_plan_transit, 17);
    LAYOUT_ID_TO_BR_INDEX.put(R.layout.item_navi_route_plan_vehicle, 18);
    LAYOUT_ID_TO_BR_INDEX.put(R.layout.item_navi_search_history, 19);
    LAYOUT_ID_TO_BR_INDEX.put(R.layout.item_navi_search_history_end, 20);
    LAYOUT_ID_TO_BR_INDEX.put(R.layout.item_navi_search_result, 21);
    LAYOUT_ID_TO_BR_INDEX.put(R.layout.item_navi_search_result_sub, 22);
    LAYOUT_ID_TO_BR_INDEX.put(R.layout.item_navi_search_sug, 23);
    LAYOUT_ID_TO_BR_INDEX.put(R.layout.item_navi_transit_down_bus, 24);
    LAYOUT_ID_TO_BR_INDEX.put(R.layout.item_navi_transit_down_subway, 25);
    LAYOUT_ID_TO_BR_INDEX.put(R.layout.item_navi_transit_down_walk, 26);
    LAYOUT_ID_TO_BR_INDEX.put(R.layout.item_navi_transit_marker, 27);
    LAYOUT_ID_TO_BR_INDEX.put(R.layout.item_navi_transit_up_step, 28);
  }

  /**
   * Returns a fresh list of fifteen mapper instances on each call, the androidx base adapters
   * mapper first and the base module mapper last. The capacity of 15 equals the number of adds.
   * Nothing is cached here, so every call allocates new mapper objects.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.res.DataBinderMapperImpl());
    result.add(new com.alteria.manage.DataBinderMapperImpl());
    result.add(new com.alteria.pay.apay.DataBinderMapperImpl());
    result.add(new com.alteria.pay.wxin.DataBinderMapperImpl());
    result.add(new com.alteria.pay.zpay.DataBinderMapperImpl());
    result.add(new com.renvovo.cardact.DataBinderMapperImpl());
    result.add(new com.renvovo.component.DataBinderMapperImpl());
    result.add(new com.renvovo.pay.DataBinderMapperImpl());
    result.add(new com.renvovo.pay.ccb.DataBinderMapperImpl());
    result.add(new com.renvovo.pay.icbc.DataBinderMapperImpl());
    result.add(new com.renvovo.pay.jtsp.DataBinderMapperImpl());
    result.add(new com.renvovo.pay.ycsb.DataBinderMapperImpl());
    result.add(new com.renvovo.widget.DataBinderMapperImpl());
    result.add(new com.pellato.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single-root layout. SparseIntArray.get yields 0 for an absent key, so
   * a layout outside this module falls through to the null return. For a known layout, the root
   * view must carry a tag equal to "layout/<name>_0" for that same layout. Example:
   * R.layout.item_navi_collect gives 10, which selects case ITEM_NAVI_COLLECT_LAYOUT. A tag of
   * "layout/item_navi_collect_0" then yields a new ItemNaviCollectBindingImpl, while any other tag
   * throws IllegalArgumentException naming the received value.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = LAYOUT_ID_TO_BR_INDEX.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by every case body. A missing tag is reported as a
      // RuntimeException before the switch, distinct from the wrong-tag IllegalArgumentException
      // inside it.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, so none falls through to the next. Each
      // stored index from 1 to 28 has its own case.
      switch(localizedLayoutId) {
        // The expected tag always ends in _0 here. A tag with any other suffix for the same layout
        // is rejected, not matched loosely.
        case  ACTIVITY_NAVI_CHOOSE_LAYOUT: {
          if("layout/activity_navi_choose_0".equals(tag)) {
            return new ActivityNaviChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_navi_choose is invalid. Received: " + tag);
        }
        case  ACTIVITY_NAVI_COLLECT_LAYOUT: {
          if("layout/activity_navi_collect_0".equals(tag)) {
            return new ActivityNaviCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_navi_collect is invalid. Received: " + tag);
        }
        case  ACTIVITY_NAVI_ROUTE_PLAN_LAYOUT: {
          if("layout/activity_navi_route_plan_0".equals(tag)) {
            return new ActivityNaviRoutePlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_navi_route_plan is invalid. Received: " + tag);
        }
        case  ACTIVITY_NAVI_ROUTE_TRANSIT_LAYOUT: {
          if("layout/activity_navi_route_transit_0".equals(tag)) {
            return new ActivityNaviRouteTransitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_navi_route_transit is invalid. Received: " + tag);
        }
        case  ACTIVITY_NAVI_SEARCH_LAYOUT: {
          if("layout/activity_navi_search_0".equals(tag)) {
            return new ActivityNaviSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_navi_search is invalid. Received: " + tag);
        }
        case  ACTIVITY_NAVI_STATION_INFO_LAYOUT: {
          if("layout/activity_navi_station_info_0".equals(tag)) {
            return new ActivityNaviStationInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_navi_station_info is invalid. Received: " + tag);
        }
        case  ACTIVITY_POI_INFO_LAYOUT: {
          if("layout/activity_poi_info_0".equals(tag)) {
            return new ActivityPoiInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_poi_info is invalid. Received: " + tag);
        }
        case  FRAGMENT_NAVI_ROUTE_TRANSIT_LAYOUT: {
          if("layout/fragment_navi_route_transit_0".equals(tag)) {
            return new FragmentNaviRouteTransitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_navi_route_transit is invalid. Received: " + tag);
        }
        case  FRAGMENT_NAVIGATION_LAYOUT: {
          if("layout/fragment_navigation_0".equals(tag)) {
            return new FragmentNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_navigation is invalid. Received: " + tag);
        }
        case  ITEM_NAVI_COLLECT_LAYOUT: {
          if("layout/item_navi_collect_0".equals(tag)) {
            return new ItemNaviCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_navi_collect is invalid. Received: " + tag);
        }
        case  ITEM_NAVI_FOCUS_LINE_LAYOUT: {
          if("layout/item_navi_focus_line_0".equals(tag)) {
            return new ItemNaviFocusLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_navi_focus_line is invalid. Received: " + tag);
        }
        case  ITEM_NAVI_HOME_COLLECT_LAYOUT: {
          if("layout/item_navi_home_collect_0".equals(tag)) {
            return new ItemNaviHomeCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_navi_home_collect is invalid. Received: " + tag);
        }
        case  ITEM_NAVI_NEARBY_LINE_LAYOUT: {
          if("layout/item_navi_nearby_line_0".equals(tag)) {
            return new ItemNaviNearbyLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_navi_nearby_line is invalid. Received: " + tag);
        }
        case  ITEM_NAVI_NEARBY_STATION_LAYOUT: {
          if("layout/item_navi_nearby_station_0".equals(tag)) {
            return new ItemNaviNearbyStationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_navi_nearby_station is invalid. Received: " + tag);
        }
        case  ITEM_NAVI_ROUTE_PLAN_HISTORY_LAYOUT: {
          if("layout/item_navi_route_plan_history_0".equals(tag)) {
            return new ItemNaviRoutePlanHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_navi_route_plan_history is invalid. Received: " + tag);
        }
        case  ITEM_NAVI_ROUTE_PLAN_HISTORY_END_LAYOUT: {
          if("layout/item_navi_route_plan_history_end_0".equals(tag)) {
            return new ItemNaviRoutePlanHistoryEndBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_navi_route_plan_history_end is invalid. Received: " + tag);
        }
        case  ITEM_NAVI_ROUTE_PLAN_TRANSIT_LAYOUT: {
          if("layout/item_navi_route_plan_transit_0".equals(tag)) {
            return new ItemNaviRoutePlanTransitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_navi_route_plan_transit is invalid. Received: " + tag);
        }
        case  ITEM_NAVI_ROUTE_PLAN_VEHICLE_LAYOUT: {
          if("layout/item_navi_route_plan_vehicle_0".equals(tag)) {
            return new ItemNaviRoutePlanVehicleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_navi_route_plan_vehicle is invalid. Received: " + tag);
        }
        case  ITEM_NAVI_SEARCH_HISTORY_LAYOUT: {
          if("layout/item_navi_search_history_0".equals(tag)) {
            return new ItemNaviSearchHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_navi_search_history is invalid. Received: " + tag);
        }
        case  ITEM_NAVI_SEARCH_HISTORY_END_LAYOUT: {
          if("layout/item_navi_search_history_end_0".equals(tag)) {
            return new ItemNaviSearchHistoryEndBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_navi_search_history_end is invalid. Received: " + tag);
        }
        case  ITEM_NAVI_SEARCH_RESULT_LAYOUT: {
          if("layout/item_navi_search_result_0".equals(tag)) {
            return new ItemNaviSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_navi_search_result is invalid. Received: " + tag);
        }
        case  ITEM_NAVI_SEARCH_RESULT_SUB_LAYOUT: {
          if("layout/item_navi_search_result_sub_0".equals(tag)) {
            return new ItemNaviSearchResultSubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_navi_search_result_sub is invalid. Received: " + tag);
        }
        case  ITEM_NAVI_SEARCH_SUG_LAYOUT: {
          if("layout/item_navi_search_sug_0".equals(tag)) {
            return new ItemNaviSearchSugBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_navi_search_sug is invalid. Received: " + tag);
        }
        case  ITEM_NAVI_TRANSIT_DOWN_BUS_LAYOUT: {
          if("layout/item_navi_transit_down_bus_0".equals(tag)) {
            return new ItemNaviTransitDownBusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_navi_transit_down_bus is invalid. Received: " + tag);
        }
        case  ITEM_NAVI_TRANSIT_DOWN_SUBWAY_LAYOUT: {
          if("layout/item_navi_transit_down_subway_0".equals(tag)) {
            return new ItemNaviTransitDownSubwayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_navi_transit_down_subway is invalid. Received: " + tag);
        }
        case  ITEM_NAVI_TRANSIT_DOWN_WALK_LAYOUT: {
          if("layout/item_navi_transit_down_walk_0".equals(tag)) {
            return new ItemNaviTransitDownWalkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_navi_transit_down_walk is invalid. Received: " + tag);
        }
        // Cases 27 and 28 use the two constants declared first in the class. Their position in the
        // switch does not matter, since all case values are distinct.
        case  TRANSIT_MARKER_LAYOUT: {
          if("layout/item_navi_transit_marker_0".equals(tag)) {
            return new ItemNaviTransitMarkerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_navi_transit_marker is invalid. Received: " + tag);
        }
        case  TRANSIT_UP_STEP_LAYOUT: {
          if("layout/item_navi_transit_up_step_0".equals(tag)) {
            return new ItemNaviTransitUpStepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_navi_transit_up_step is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in LAYOUT_ID_TO_BR_INDEX. Null tells the caller that
    // this mapper has no binding for that layout.
    return null;
  }

  /**
   * Resolves a root view tag to its R.layout id. A null tag, or one not in
   * InnerLayoutIdLookup.sKeys, gives 0 rather than throwing. Example: "layout/activity_poi_info_0"
   * returns R.layout.activity_poi_info, which getDataBinder would then turn into local index 7.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before returning, because unboxing a null Integer into the int
    // result would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for layouts with several root views. A null or empty array returns null at once. For a
   * layout of this module the first view must still be tagged, or a RuntimeException is thrown. No
   * branch builds a binding, so the result is null whenever no exception is thrown.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view method. The tag check runs only for this module's
    // layouts, so an untagged first view of any other layout simply gets null.
    int localizedLayoutId = LAYOUT_ID_TO_BR_INDEX.get(layoutId);
    if(localizedLayoutId > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a binding variable id into its name. Ids other than 0, 1 and 2 give null, because
   * SparseArray.get returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIdToNameMap.BR_ID_TO_NAME.get(localId);
    return tmpVal;
  }

  /**
   * Static table of binding variable ids to names: 0 is "_all", 1 is "item" and 2 is
   * "serverViewModel". The capacity of 3 matches the three entries.
   */
  public static class BrIdToNameMap {
    public static final SparseArray<String> BR_ID_TO_NAME = new SparseArray<>(3);

    static {
      BR_ID_TO_NAME.put(0, "_all");
      BR_ID_TO_NAME.put(1, "item");
      BR_ID_TO_NAME.put(2, "serverViewModel");
    }

    /**
     * Keeps the holder from being instantiated; only its static field is used.
     */
    private BrIdToNameMap(){}
  }

  /**
   * Reverse of the tag check in getDataBinder: each tag string that method accepts maps back to
   * its R.layout id. It holds 28 entries in the same order as LAYOUT_ID_TO_BR_INDEX. A layout
   * added to one table without the other would resolve in one direction only.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Because the map sits in a nested holder class, it is built when InnerLayoutIdLookup is first
     * used, on the first getLayoutId call with a non-null tag, not when the outer class loads.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<>(28);

    static {
      sKeys.put("layout/activity_navi_choose_0", R.layout.activity_navi_choose);
      sKeys.put("layout/activity_navi_collect_0", R.layout.activity_navi_collect);
      sKeys.put("layout/activity_navi_route_plan_0", R.layout.activity_navi_route_plan);
      sKeys.put("layout/activity_navi_route_transit_0", R.layout.activity_navi_route_transit);
      sKeys.put("layout/activity_navi_search_0", R.layout.activity_navi_search);
      sKeys.put("layout/activity_navi_station_info_0", R.layout.activity_navi_station_info);
      sKeys.put("layout/activity_poi_info_0", R.layout.activity_poi_info);
      sKeys.put("layout/fragment_navi_route_transit_0", R.layout.fragment_navi_route_transit);
      sKeys.put("layout/fragment_navigation_0", R.layout.fragment_navigation);
      sKeys.put("layout/item_navi_collect_0", R.layout.item_navi_collect);
      sKeys.put("layout/item_navi_focus_line_0", R.layout.item_navi_focus_line);
      sKeys.put("layout/item_navi_home_collect_0", R.layout.item_navi_home_collect);
      sKeys.put("layout/item_navi_nearby_line_0", R.layout.item_navi_nearby_line);
      sKeys.put("layout/item_navi_nearby_station_0", R.layout.item_navi_nearby_station);
      sKeys.put("layout/item_navi_route_plan_history_0", R.layout.item_navi_route_plan_history);
      sKeys.put("layout/item_navi_route_plan_history_end_0", R.layout.item_navi_route_plan_history_end);
      sKeys.put("layout/item_navi_route_plan_transit_0", R.layout.item_navi_route_plan_transit);
      sKeys.put("layout/item_navi_route_plan_vehicle_0", R.layout.item_navi_route_plan_vehicle);
      sKeys.put("layout/item_navi_search_history_0", R.layout.item_navi_search_history);
      sKeys.put("layout/item_navi_search_history_end_0", R.layout.item_navi_search_history_end);
      sKeys.put("layout/item_navi_search_result_0", R.layout.item_navi_search_result);
      sKeys.put("layout/item_navi_search_result_sub_0", R.layout.item_navi_search_result_sub);
      sKeys.put("layout/item_navi_search_sug_0", R.layout.item_navi_search_sug);
      sKeys.put("layout/item_navi_transit_down_bus_0", R.layout.item_navi_transit_down_bus);
      sKeys.put("layout/item_navi_transit_down_subway_0", R.layout.item_navi_transit_down_subway);
      sKeys.put("layout/item_navi_transit_down_walk_0", R.layout.item_navi_transit_down_walk);
      sKeys.put("layout/item_navi_transit_marker_0", R.layout.item_navi_transit_marker);
      sKeys.put("layout/item_navi_transit_up_step_0", R.layout.item_navi_transit_up_step);
    }

    /**
     * Prevents instantiation; the class exists only to hold sKeys.
     */
    private InnerLayoutIdLookup(){}
  }
}
