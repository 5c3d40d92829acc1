/*
 * Data-binding mapper for two layouts, activity_modify_reserved_phone and item_pay_channel, whose
 * resource ids come from com.braberen.update.R. getDataBinder translates a layout id into a local
 * constant, then requires the root view's tag to equal that layout's expected string before
 * constructing the generated binding. LayoutIds maps the same tag strings back to resource ids for
 * getLayoutId, so the two lookups agree. The array overload only checks the tag of the first view
 * and never builds a binding. collectDependencies lists twelve mappers from other modules.
 */
package com.pellato.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellato.base.databinding.ActivityModifyReservedPhoneBindingImpl;
import com.pellato.base.databinding.ItemPayChannelBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes must stay above 0, since SparseIntArray reports an absent key as 0 and
   * getDataBinder treats 0 as unregistered.
   */
  private static final int LAYOUT_ACTIVITYMODIFYRESERVEDPHONE = 1;

  private static final int LAYOUT_ITEMPAYCHANNEL = 2;

  /**
   * Keyed by layout resource id, not by tag string, and valued by the local codes above.
   */
  private static final SparseIntArray layoutIdsByTag = new SparseIntArray(2);

  static {
    layoutIdsByTag.put(com.braberen.update.R.layout.activity_modify_reserved_phone, LAYOUT_ACTIVITYMODIFYRESERVEDPHONE);
    layoutIdsByTag.put(com.braberen.update.R.layout.item_pay_channel, LAYOUT_ITEMPAYCHANNEL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mBindingComponent, View view,
      int layoutId) {
    // An unregistered layout id gives 0, skips the whole block and returns null.
    int localizedLayoutId = layoutIdsByTag.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tagObj = view.getTag();
      if(tagObj == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMODIFYRESERVEDPHONE: {
          // The tag must match exactly: a view tagged "layout/item_pay_channel_0" passed with the
          // activity_modify_reserved_phone layout id throws IllegalArgumentException here.
          if ("layout/activity_modify_reserved_phone_0".equals(tagObj)) {
            return new ActivityModifyReservedPhoneBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_reserved_phone is invalid. Received: " + tagObj);
        }
        case  LAYOUT_ITEMPAYCHANNEL: {
          if ("layout/item_pay_channel_0".equals(tagObj)) {
            return new ItemPayChannelBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pay_channel is invalid. Received: " + tagObj);
        }
      }
    }
    // Reached only for layout ids absent from layoutIdsByTag.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mBindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdsByTag.get(layoutId);
    // Only the first view's tag is checked; a registered layout with a tagged first view still
    // returns null below.
    if(localizedLayoutId > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // For example, "layout/item_pay_channel_0" gives R.layout.item_pay_channel; any other tag
    // gives 0.
    Integer tmpVal = LayoutIds.idsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Unknown ids return null; only 0 ("_all") and 1 ("item") are registered.
    String tmpVal = BrIds.namesById.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 12 matches the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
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
    return result;
  }

  public static class BrIds {
    public static final SparseArray<String> namesById = new SparseArray<String>(2);

    static {
      namesById.put(0, "_all");
      namesById.put(1, "item");
    }

    private BrIds() {
    }
  }

  public static class LayoutIds {
    public static final HashMap<String, Integer> idsByTag = new HashMap<String, Integer>(2);

    static {
      // These keys are the same strings getDataBinder compares against the view tag.
      idsByTag.put("layout/activity_modify_reserved_phone_0", com.braberen.update.R.layout.activity_modify_reserved_phone);
      idsByTag.put("layout/item_pay_channel_0", com.braberen.update.R.layout.item_pay_channel);
    }

    private LayoutIds() {
    }
  }
}
