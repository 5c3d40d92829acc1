/*
 * Resolves a layout id or a layout tag to a binding for the two layouts of this module, and
 * answers nothing for other layouts. getDataBinder first turns an R.layout id into a local id
 * through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view's tag names the same layout
 * before it builds the binding. getLayoutId runs the reverse path, from tag to R.layout id, and
 * InnerBrLookup gives names for the variable ids this module knows.
 */
package com.alteria.nfc;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alteria.nfc.databinding.ActivitySimDetailBindingImpl;
import com.alteria.nfc.databinding.FragmentScanCardBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the two data-binding layouts of the NFC module (activity_sim_detail, fragment_scan_card) to
 * their binding classes. Layouts of other modules go through the mappers in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYSIMDETAIL = 1;

  private static final int LAYOUT_FRAGMENTSCANCARD = 2;

  /**
   * R.layout id to local id. 0, what SparseIntArray.get returns for a missing key, means the
   * layout is not handled here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sim_detail, LAYOUT_ACTIVITYSIMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan_card, LAYOUT_FRAGMENTSCANCARD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not in the table gives 0, which skips straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag fails here instead of returning null.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_ACTIVITYSIMDETAIL: {
          // A tag for any other layout fails with IllegalArgumentException instead of falling
          // back.
          if ("layout/activity_sim_detail_0".equals(tag)) {
            return new ActivitySimDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sim_detail is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTSCANCARD: {
          if ("layout/fragment_scan_card_0".equals(tag)) {
            return new FragmentScanCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scan_card is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For a view array only the first view's tag is checked, and no binding is built for either
    // layout.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag gives 0, the same value used for unknown layout ids.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids that were not put into InnerBrLookup give null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returned to the caller that merges mappers: the mappers of the two dependency modules plus
    // the library adapters.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.alteria.physicalcard.bindcard.DataBinderMapperImpl());
    result.add(new com.pellato.base.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(38, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_sim_detail_0", R.layout.activity_sim_detail);
      sKeys.put("layout/fragment_scan_card_0", R.layout.fragment_scan_card);
    }
  }
}
