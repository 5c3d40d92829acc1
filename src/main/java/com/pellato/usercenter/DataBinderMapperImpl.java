/*
 * Maps this module's two binding layouts to their generated binding classes and gives the binding
 * runtime its lookup tables. A resource layout id is first turned into a small local index. That
 * index, checked against the root view's tag, picks the binding class to build. getLayoutId maps a
 * tag string back to the resource id, and convertBrIdToString turns a variable id into its name.
 * collectDependencies lists the other modules' mappers so the runtime can consult them too.
 */
package com.pellato.usercenter;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellato.usercenter.databinding.ActivityUsercenterInsuranceDetailBindingImpl;
import com.pellato.usercenter.databinding.ItemInsuranceBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not from this module.
   */
  private static final int LAYOUT_ACTIVITYUSERCENTERINSURANCEDETAIL = 1;

  private static final int LAYOUT_ITEMINSURANCE = 2;

  /**
   * Keyed by resource layout id, valued by local index; sized for the two layouts put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellato.riding.R.layout.activity_usercenter_insurance_detail, LAYOUT_ACTIVITYUSERCENTERINSURANCEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellato.riding.R.layout.item_insurance, LAYOUT_ITEMINSURANCE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // A layout id not registered here yields 0, skips the if and returns null, so other mappers
    // can answer.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root without a tag is a hard error here rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYUSERCENTERINSURANCEDETAIL: {
          // The tag must equal this exact string; any other value, such as another suffix, throws
          // IllegalArgumentException.
          if ("layout/activity_usercenter_insurance_detail_0".equals(tag)) {
            return new ActivityUsercenterInsuranceDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_usercenter_insurance_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINSURANCE: {
          if ("layout/item_insurance_0".equals(tag)) {
            return new ItemInsuranceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_insurance is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked, and no case builds a binding from several roots, so
    // every layout ends at null here.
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
    // A null tag gives 0, the same value as a tag missing from InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id not in the table, such as 19 or any negative id, gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Exactly 19 mappers are added, matching the initial capacity.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(19);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.adress.DataBinderMapperImpl());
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
    result.add(new com.pellato.community.DataBinderMapperImpl());
    result.add(new com.pellato.yctb.DataBinderMapperImpl());
    return result;
  }

  /**
   * Variable ids 0 to 18 and their names, with 0 as _all; SparseArray lookups by id return null
   * for gaps.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(19);
    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "balTransVM");
      sKeys.put(2, "cardLossReport");
      sKeys.put(3, "cardNickName");
      sKeys.put(4, "cardRechargeViewModel");
      sKeys.put(5, "cardViewModel");
      sKeys.put(6, "childrenCardApplyVM");
      sKeys.put(7, "childrenCardVerifyViewModel");
      sKeys.put(8, "fatherViewModel");
      sKeys.put(9, "item");
      sKeys.put(10, "mapItem");
      sKeys.put(11, "payinfo");
      sKeys.put(12, "realName");
      sKeys.put(13, "realNameCard");
      sKeys.put(14, "ruyueSearch");
      sKeys.put(15, "setPsw");
      sKeys.put(16, "unRealnameCard");
      sKeys.put(17, "viewModel");
      sKeys.put(18, "jalveLioVM");
    }

    private InnerBrLookup() {}
  }

  /**
   * Maps root tag strings to resource layout ids; it must list the same two layouts as
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);
    static {
      sKeys.put("layout/activity_usercenter_insurance_detail_0", com.pellato.riding.R.layout.activity_usercenter_insurance_detail);
      sKeys.put("layout/item_insurance_0", com.pellato.riding.R.layout.item_insurance);
    }

    private InnerLayoutIdLookup() {}
  }
}
