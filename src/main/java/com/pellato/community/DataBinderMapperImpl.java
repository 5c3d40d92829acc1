/*
 * Maps this module's six layout resources to their data-binding classes, so inflation can create
 * the right binding for a view. LAYOUT_IDS turns an R.layout id into a local index from 1 to 6.
 * getDataBinder switches on that index and checks that the root view's tag is the expected
 * "layout/<name>_0" string before it constructs the binding. InnerLayoutIdLookup does the same
 * pairing backwards, from tag to layout id, and BrIdNames turns binding variable ids into names. A
 * null or 0 result means this module does not own the layout.
 */
package com.pellato.community;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellato.community.databinding.ActivityNearbyStationBindingImpl;
import com.pellato.community.databinding.FragmentRuyueSearchBindingImpl;
import com.pellato.community.databinding.ItemCommunityRuyueSearchHistoryBindingImpl;
import com.pellato.community.databinding.ItemCommunityRuyueSearchMapBindingImpl;
import com.pellato.community.databinding.ItemNearbyLineBindingImpl;
import com.pellato.community.databinding.ItemNearbyStationBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "not one of this module's layouts".
   */
  private static final int LAYOUT_ACTIVITYNEARBYSTATION = 1;

  private static final int LAYOUT_FRAGMENTRUYUESEARCH = 2;

  private static final int LAYOUT_ITEMCOMMUNITYRUYUESEARCHHISTORY = 3;

  private static final int LAYOUT_ITEMCOMMUNITYRUYUESEARCHMAP = 4;

  private static final int LAYOUT_ITEMNEARBYLINE = 5;

  private static final int LAYOUT_ITEMNEARBYSTATION = 6;

  /**
   * Keyed by R.layout id, with the local index as the value, and sized for the six layouts put in
   * below.
   */
  private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(6);

  static {
    // Each layout here must also appear in InnerLayoutIdLookup and in the switch in getDataBinder
    // under the same tag, or the lookups disagree.
    LAYOUT_IDS.put(R.layout.activity_nearby_station, LAYOUT_ACTIVITYNEARBYSTATION);
    LAYOUT_IDS.put(R.layout.fragment_ruyue_search, LAYOUT_FRAGMENTRUYUESEARCH);
    LAYOUT_IDS.put(R.layout.item_community_ruyue_search_history, LAYOUT_ITEMCOMMUNITYRUYUESEARCHHISTORY);
    LAYOUT_IDS.put(R.layout.item_community_ruyue_search_map, LAYOUT_ITEMCOMMUNITYRUYUESEARCHMAP);
    LAYOUT_IDS.put(R.layout.item_nearby_line, LAYOUT_ITEMNEARBYLINE);
    LAYOUT_IDS.put(R.layout.item_nearby_station, LAYOUT_ITEMNEARBYSTATION);
  }

  /**
   * Builds a new list of 14 mapper instances on each call, the first being the androidx base
   * adapters mapper and the rest those of the modules this one depends on.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 14 matches the number of adds below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.res.DataBinderMapperImpl());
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
   * Returns null when layoutId is not one of this module's layouts. Otherwise the view's tag must
   * equal the exact tag for that layout, and anything else throws; for example, item_nearby_line
   * maps to 5, and its root must carry "layout/item_nearby_line_0".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key reads as 0, which fails the > 0 test and falls through to null.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose view has no tag throws a RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYNEARBYSTATION: {
          // Only the _0 tag is accepted, and any other tag value falls through to the exception
          // below.
          if("layout/activity_nearby_station_0".equals(tag)) {
            return new ActivityNearbyStationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nearby_station is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRUYUESEARCH: {
          if("layout/fragment_ruyue_search_0".equals(tag)) {
            return new FragmentRuyueSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ruyue_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMUNITYRUYUESEARCHHISTORY: {
          if("layout/item_community_ruyue_search_history_0".equals(tag)) {
            return new ItemCommunityRuyueSearchHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_community_ruyue_search_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMUNITYRUYUESEARCHMAP: {
          if("layout/item_community_ruyue_search_map_0".equals(tag)) {
            return new ItemCommunityRuyueSearchMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_community_ruyue_search_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEARBYLINE: {
          if("layout/item_nearby_line_0".equals(tag)) {
            return new ItemNearbyLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_nearby_line is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEARBYSTATION: {
          if("layout/item_nearby_station_0".equals(tag)) {
            return new ItemNearbyStationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_nearby_station is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in LAYOUT_IDS.
    return null;
  }

  /**
   * Ids 0 to 4 map to names in BrIdNames, and any other id gives null, since SparseArray.get
   * returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpBrId = BrIdNames.BR_ID_NAMES.get(localId);
    return tmpBrId;
  }

  /**
   * Never builds a binding: a null or empty array gives null at once, and for a known layout the
   * first view must still carry a tag or this throws, and it returns null after that.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * The reverse of the tag check in getDataBinder: a known tag gives its R.layout id, and a null
   * or unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw, so a missed lookup is turned into 0 here.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Index 0 is "_all", the id that stands for every variable, and indexes 1 to 4 name the
   * variables used by this module's layouts.
   */
  public static class BrIdNames {
    public static final SparseArray<String> BR_ID_NAMES = new SparseArray<String>(5);

    static {
      BR_ID_NAMES.put(0, "_all");
      BR_ID_NAMES.put(1, "fatherViewModel");
      BR_ID_NAMES.put(2, "item");
      BR_ID_NAMES.put(3, "mapItem");
      BR_ID_NAMES.put(4, "ruyueSearch");
    }

    private BrIdNames() {}
  }

  /**
   * Its keys are the same tag strings that getDataBinder compares, so adding a layout means
   * updating this map, LAYOUT_IDS and the switch together.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_nearby_station_0", R.layout.activity_nearby_station);
      sKeys.put("layout/fragment_ruyue_search_0", R.layout.fragment_ruyue_search);
      sKeys.put("layout/item_community_ruyue_search_history_0", R.layout.item_community_ruyue_search_history);
      sKeys.put("layout/item_community_ruyue_search_map_0", R.layout.item_community_ruyue_search_map);
      sKeys.put("layout/item_nearby_line_0", R.layout.item_nearby_line);
      sKeys.put("layout/item_nearby_station_0", R.layout.item_nearby_station);
    }

    private InnerLayoutIdLookup() {}
  }
}
