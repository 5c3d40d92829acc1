/*
 * Data binding mapper for this module. It maps no binding layouts of its own and instead lists
 * thirteen dependency mappers from other modules. Its layout lookups hold no entries, so both
 * getDataBinder overloads return null and getLayoutId returns 0, while BR ids 0 and 1 map to
 * "_all" and "item".
 */
package com.example.res;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Created empty. get on a missing key returns 0, so the localizedLayoutId > 0 branches are
   * skipped for any id not stored here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 13 matches the thirteen mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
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

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a layout this module knows would require the view to carry a tag; other ids fall
    // straight through to null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty views array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0 or 1.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
    }

    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Starts with no entries, so getLayoutId returns 0 for every tag unless something adds to this
     * public map.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

    private InnerLayoutIdLookup() {
    }
  }
}
