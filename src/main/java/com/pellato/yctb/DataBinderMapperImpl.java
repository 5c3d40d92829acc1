/*
 * Registers this module's data binding lookup with the framework. It lists the mappers of the
 * libraries it depends on, maps binding variable ids to names, and maps layout tags to layout ids.
 * The module resolves no layouts of its own, so binding requests fall through to the mappers that
 * collectDependencies returns.
 */
package com.pellato.yctb;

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
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 16 matches the sixteen mappers added below, and each one serves layouts this mapper
    // does not own.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.res.DataBinderMapperImpl());
    result.add(new com.alteria.idcarddetect.DataBinderMapperImpl());
    result.add(new com.alteria.pay.apay.DataBinderMapperImpl());
    result.add(new com.alteria.pay.wxin.DataBinderMapperImpl());
    result.add(new com.alteria.pay.zpay.DataBinderMapperImpl());
    result.add(new com.alteria.physicalcard.bindcard.DataBinderMapperImpl());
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
    // INTERNAL_LAYOUT_ID_LOOKUP is private and nothing puts into it, so get returns the default 0,
    // the tag check is skipped and null is returned, leaving the binding to another mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    // A null or empty array returns null before views[0] is read.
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
    // A null tag yields 0, and so does an unknown tag, because the map lookup gives null and the
    // ternary turns it into 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 15, such as 16 or -1.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Keys 0 to 15 are binding variable ids; key 0 maps to "_all" and the others map to variable
     * names.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "balTransVM");
      sKeys.put(2, "cardLossReport");
      sKeys.put(3, "cardNickName");
      sKeys.put(4, "cardRechargeViewModel");
      sKeys.put(5, "cardViewModel");
      sKeys.put(6, "childrenCardApplyVM");
      sKeys.put(7, "childrenCardVerifyViewModel");
      sKeys.put(8, "item");
      sKeys.put(9, "payinfo");
      sKeys.put(10, "realName");
      sKeys.put(11, "realNameCard");
      sKeys.put(12, "setPsw");
      sKeys.put(13, "unRealnameCard");
      sKeys.put(14, "viewModel");
      sKeys.put(15, "jalveLioVM");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

    private InnerLayoutIdLookup() {}
  }

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);
}
