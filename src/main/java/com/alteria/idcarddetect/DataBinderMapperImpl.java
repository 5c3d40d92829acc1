/*
 * Maps layout resource ids and view tags to binding objects for this module, and lists the mappers
 * of other modules to consult for layouts it does not own. getDataBinder first translates a layout
 * id through layoutIdMap to a local index, then checks the root view's tag before building the
 * binding. InnerLayoutIdLookup serves the reverse lookup from tag to layout id, and InnerBrLookup
 * turns variable ids into names.
 */
package com.alteria.idcarddetect;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alteria.idcarddetect.databinding.ActivityRealnameLogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local index for activity_realname_log; it must be above zero, because getDataBinder treats 0
   * as a layout this module does not own.
   */
  private static final int activityRealnameLogLayoutId = 1;

  private static final SparseIntArray layoutIdMap = new SparseIntArray(1);

  static {
    layoutIdMap.put(R.layout.activity_realname_log, activityRealnameLogLayoutId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 14 equals the number of mappers added below.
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

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for layouts missing from the map, so foreign layout ids skip
    // the block and return null, leaving them to another mapper.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  activityRealnameLogLayoutId: {
          // Only this exact tag builds the binding; any other non-null tag on a view from this
          // layout throws rather than producing a mismatched binding.
          if ("layout/activity_realname_log_0".equals(tag)) {
            return new ActivityRealnameLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_realname_log is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null at once; for a known layout only the first view's tag is
    // checked, and the method still returns null because no multi-root binding is built here.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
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
    if (tag == null) {
      return 0;
    }
    // Returns 0 for unknown tags, for example a tag from another module, since the map yields
    // null.
    Integer tmpVal = InnerLayoutIdLookup.lookUpLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0, 1 or 2.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    private InnerBrLookup() {
    }

    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "viewModel");
    }
  }

  public static class InnerLayoutIdLookup {
    private InnerLayoutIdLookup() {
    }

    public static final HashMap<String, Integer> lookUpLayoutId = new HashMap<String, Integer>(1);

    static {
      lookUpLayoutId.put("layout/activity_realname_log_0", R.layout.activity_realname_log);
    }
  }
}
