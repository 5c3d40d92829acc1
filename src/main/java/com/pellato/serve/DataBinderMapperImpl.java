/*
 * Maps this module's data-binding layout ids and variable ids to what the framework needs. For a
 * layout resource id, getDataBinder uses layoutIds to find a local constant, checks that the root
 * view's tag names the expected layout variant, and then builds the concrete binding. getLayoutId
 * goes the other way, from a tag string to a layout resource id. convertBrIdToString turns a
 * numeric variable id into its name. collectDependencies returns the mappers of the other modules
 * so their layouts can be resolved as well.
 */
package com.pellato.serve;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellato.serve.databinding.ActivityTransferAccount2BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout resource id to a local constant. SparseIntArray.get returns 0 for ids it does
   * not hold, which is why the local constants start at 1.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(1);

  private static final int LAYOUT_ACTIVITYTRANSFERACCOUNT2 = 1;

  static {
    // Filled once, when the class is loaded. It holds one entry because this module has one
    // binding layout.
    layoutIds.put(R.layout.activity_transfer_account2, LAYOUT_ACTIVITYTRANSFERACCOUNT2);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 17 matches the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.res.DataBinderMapperImpl());
    result.add(new com.alteria.nfc.DataBinderMapperImpl());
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
    result.add(new com.pellato.yctb.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id gives 0, which skips the whole block, and the method returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view carries a tag that names the layout variant it was inflated from. A view
      // without a tag cannot be matched to a variant, so it is rejected.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYTRANSFERACCOUNT2: {
          // Only the tag for variant 0 of activity_transfer_account2 is accepted here.
          if ("layout/activity_transfer_account2_0".equals(tag)) {
            return new ActivityTransferAccount2BindingImpl(component, view);
          }
          // A tag from any other variant throws, so a view is never bound with the wrong binding
          // class.
          throw new IllegalArgumentException("The tag for activity_transfer_account2 is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup is done.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No case here builds a binding from several root views, so a known layout also returns null
    // once its tag check passes.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, which is turned into 0 instead of being unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 17, for example 18.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Variable ids 0 to 17 map to their names. Id 0, "_all", stands for every variable.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(18);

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
      sKeys.put(9, "nfcRechargeDetailVM");
      sKeys.put(10, "payinfo");
      sKeys.put(11, "realName");
      sKeys.put(12, "realNameCard");
      sKeys.put(13, "setPsw");
      sKeys.put(14, "simCardRechargeDetailVM");
      sKeys.put(15, "unRealnameCard");
      sKeys.put(16, "viewModel");
      sKeys.put(17, "jalveLioVM");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * Maps a tag string to a layout resource id, the reverse direction of layoutIds.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/activity_transfer_account2_0", R.layout.activity_transfer_account2);
    }

    private InnerLayoutIdLookup() {}
  }
}
