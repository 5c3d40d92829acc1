/*
 * Maps layout ids and binding-variable ids to generated data bindings for this module, which
 * registers no layouts of its own. Because tagRequiredLayouts and LayoutIds.idsByTag are empty,
 * both getDataBinder overloads return null and getLayoutId returns 0 for every input.
 * collectDependencies lists the mappers of the other modules so the data-binding runtime can
 * consult them. BrIds is the one table with content; it gives names for variable ids 0 and 1.
 */
package com.braberen.update;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for an absent key, and this array has no entries, so every lookup
   * below yields 0 and neither tag check can throw.
   */
  private static final SparseIntArray tagRequiredLayouts = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 13 matches the number of mappers added below.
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
  public ViewDataBinding getDataBinder(DataBindingComponent mBindingComponent, View view,
      int layoutId) {
    if (tagRequiredLayouts.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mBindingComponent, View[] views,
      int layoutId) {
    // Returns null for a null or empty array, an unregistered layout, or a tagged first view; only
    // an untagged first view of a tag-required layout reaches the throw.
    if (views == null || views.length == 0 || tagRequiredLayouts.get(layoutId) <= 0
        || views[0].getTag() != null) {
      return null;
    }
    throw new RuntimeException("view must have a tag");
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an unknown id: 1 gives "item", while 5 gives null.
    return BrIds.namesById.get(localId);
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is handled here because HashMap accepts a null key; null and unknown tags both
    // give 0.
    if (tag == null) return 0;

    Integer id = LayoutIds.idsByTag.get(tag);
    return id == null ? 0 : id;
  }

  public static class LayoutIds {
    public static final HashMap<String, Integer> idsByTag = new HashMap(0);

    private LayoutIds() {
    }
  }

  public static class BrIds {
    public static final SparseArray<String> namesById = new SparseArray(2);
    static {
      namesById.put(0, "_all");
      namesById.put(1, "item");
    }

    private BrIds() {
    }
  }
}
