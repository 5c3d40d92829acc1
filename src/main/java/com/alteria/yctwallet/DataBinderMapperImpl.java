/*
 * Answers Android data binding lookups for this module and hands the framework 27 other module
 * mappers through collectDependencies. This class's own tables hold no layouts. Both getDataBinder
 * overloads return null, after a tag check that runs only for layouts with a positive entry in
 * tagRequiredLayouts. getLayoutId and convertBrIdToString read the two nested holders, whose
 * static blocks fill their tables when each class loads.
 */
package com.alteria.yctwallet;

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
   * Maps a layout id to a positive value when that layout's root must carry a tag.
   * SparseIntArray.get yields 0 for an absent key, and with capacity 0 and no puts, every lookup
   * here reads 0, so the tag check is skipped.
   */
  private static final SparseIntArray tagRequiredLayouts;

  static {
    tagRequiredLayouts = new SparseIntArray(0);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 27 matches the number of add calls below, and the list returns the mappers
    // in the order they are added, starting with the androidx base adapters mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(27);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.res.DataBinderMapperImpl());
    result.add(new com.alteria.DataBinderMapperImpl());
    result.add(new com.alteria.idcarddetect.DataBinderMapperImpl());
    result.add(new com.alteria.manage.DataBinderMapperImpl());
    result.add(new com.alteria.nfc.DataBinderMapperImpl());
    result.add(new com.alteria.pay.apay.DataBinderMapperImpl());
    result.add(new com.alteria.pay.wxin.DataBinderMapperImpl());
    result.add(new com.alteria.pay.zpay.DataBinderMapperImpl());
    result.add(new com.alteria.physicalcard.bindcard.DataBinderMapperImpl());
    result.add(new com.alteria.studentcard.DataBinderMapperImpl());
    result.add(new com.renvovo.cardact.DataBinderMapperImpl());
    result.add(new com.renvovo.component.DataBinderMapperImpl());
    result.add(new com.renvovo.pay.DataBinderMapperImpl());
    result.add(new com.renvovo.pay.ccb.DataBinderMapperImpl());
    result.add(new com.renvovo.pay.icbc.DataBinderMapperImpl());
    result.add(new com.renvovo.pay.jtsp.DataBinderMapperImpl());
    result.add(new com.renvovo.pay.ycsb.DataBinderMapperImpl());
    result.add(new com.renvovo.widget.DataBinderMapperImpl());
    result.add(new com.braberen.update.DataBinderMapperImpl());
    result.add(new com.pellato.base.DataBinderMapperImpl());
    result.add(new com.pellato.community.DataBinderMapperImpl());
    result.add(new com.pellato.navigation.DataBinderMapperImpl());
    result.add(new com.pellato.riding.DataBinderMapperImpl());
    result.add(new com.pellato.serve.DataBinderMapperImpl());
    result.add(new com.pellato.usercenter.DataBinderMapperImpl());
    result.add(new com.pellato.yctb.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns null in every path that does not throw. A null result leaves the layout to another
   * mapper in the merged set. The check throws only when tagRequiredLayouts gives a positive value
   * and the view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = tagRequiredLayouts.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a layout tag into its id, with 0 meaning unknown. A null tag returns 0 before the map is
   * read. A missing key gives a null Integer, which is also mapped to 0 instead of being unboxed,
   * because unboxing null would throw.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * For the multi-root variant, a null or empty array returns null at once. Only views[0] has its
   * tag checked, under the same rule as the single-view overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = tagRequiredLayouts.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a binding-variable id back into its name. SparseArray.get returns null for ids outside 0
   * to 40, so 17 gives item and 41 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Holds the fixed id-to-name table for binding variables, with ids dense from 0 (_all) to 40.
   * The capacity of 41 equals the number of puts, and the private constructor keeps it a
   * static-only holder.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(41);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "applyInfoViewModel");
      sKeys.put(2, "applyPay");
      sKeys.put(3, "applyVerifyViewModel");
      sKeys.put(4, "applyViewModel");
      sKeys.put(5, "applyViewModel2");
      sKeys.put(6, "balTransVM");
      sKeys.put(7, "cardApplyInfo");
      sKeys.put(8, "cardLossReport");
      sKeys.put(9, "cardMainViewModel");
      sKeys.put(10, "cardNickName");
      sKeys.put(11, "cardRechargeViewModel");
      sKeys.put(12, "cardViewModel");
      sKeys.put(13, "childrenCardApplyVM");
      sKeys.put(14, "childrenCardVerifyViewModel");
      sKeys.put(15, "cityQRItemItem");
      sKeys.put(16, "fatherViewModel");
      sKeys.put(17, "item");
      sKeys.put(18, "mapItem");
      sKeys.put(19, "nfcRechargeDetailVM");
      sKeys.put(20, "payinfo");
      sKeys.put(21, "postMsg");
      sKeys.put(22, "realName");
      sKeys.put(23, "realNameCard");
      sKeys.put(24, "rechargeViewModel");
      sKeys.put(25, "reigsterVM");
      sKeys.put(26, "reviewFalse");
      sKeys.put(27, "reviewSuccess");
      sKeys.put(28, "reviewVM");
      sKeys.put(29, "ruyueSearch");
      sKeys.put(30, "scApplyViewModel");
      sKeys.put(31, "serverViewModel");
      sKeys.put(32, "setPsw");
      sKeys.put(33, "simCardRechargeDetailVM");
      sKeys.put(34, "unRealnameCard");
      sKeys.put(35, "uploadTable");
      sKeys.put(36, "uploadTableViewModel");
      sKeys.put(37, "userCenterViewModel");
      sKeys.put(38, "viewModel");
      sKeys.put(39, "xtcRechargeVM");
      sKeys.put(40, "jalveLioVM");
    }

    private InnerBrLookup() {
    }
  }

  /**
   * Holds the tag-to-layout-id table that getLayoutId reads. Nothing shown here puts entries into
   * it, so those lookups answer 0 unless the public map is filled elsewhere.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

    private InnerLayoutIdLookup() {
    }
  }
}
