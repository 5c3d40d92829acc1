/*
 * Resolves data-binding layouts of the riding module by mapping each of ten layout resource ids to
 * a small local number, then checking the root view's tag and building the matching binding class.
 * It also lists the mappers of the modules this one depends on, converts binding-variable ids to
 * names through BrNames, and turns layout tags back into resource ids through LayoutTags. The
 * three tables must stay in step: a layout added to INTERNAL_LAYOUT_ID_LOOKUP needs a switch case
 * in getDataBinder and an entry in LayoutTags with the same tag string.
 */
package com.pellato.riding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellato.riding.databinding.ActivityQrcodeAnswerBindingImpl;
import com.pellato.riding.databinding.ActivityQrcodeSwitchBindingImpl;
import com.pellato.riding.databinding.FragmentJuheBindingImpl;
import com.pellato.riding.databinding.FragmentQrcodeBeijingBindingImpl;
import com.pellato.riding.databinding.FragmentRidingBusQrcodeRecordBindingImpl;
import com.pellato.riding.databinding.ItemQrcodeRecordBeijingBindingImpl;
import com.pellato.riding.databinding.ItemQrcodeSwitchBindingImpl;
import com.pellato.riding.databinding.ItemRidingAnswerBindingImpl;
import com.pellato.riding.databinding.ItemRidingBusQrcodeRecordBindingImpl;
import com.pellato.riding.databinding.ItemRidingCityQrcodeRecordBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 in
   * getDataBinder means the layout is not one of these ten.
   */
  private static final int LAYOUT_ACTIVITYQRCODEANSWER = 1;

  private static final int LAYOUT_ACTIVITYQRCODESWITCH = 2;

  private static final int LAYOUT_FRAGMENTJUHE = 3;

  private static final int LAYOUT_FRAGMENTQRCODEBEIJING = 4;

  private static final int LAYOUT_FRAGMENTRIDINGBUSQRCODERECORD = 5;

  private static final int LAYOUT_ITEMQRCODERECORDBEIJING = 6;

  private static final int LAYOUT_ITEMQRCODESWITCH = 7;

  private static final int LAYOUT_ITEMRIDINGANSWER = 8;

  private static final int LAYOUT_ITEMRIDINGBUSQRCODERECORD = 9;

  private static final int LAYOUT_ITEMRIDINGCITYQRCODERECORD = 10;

  /**
   * Keyed by R.layout id and valued by the local ids above; sized for its ten entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    // Each put pairs one resource id with one local id; two layouts sharing a local id would both
    // land in the same switch case and fail its tag check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qrcode_answer, LAYOUT_ACTIVITYQRCODEANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qrcode_switch, LAYOUT_ACTIVITYQRCODESWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_juhe, LAYOUT_FRAGMENTJUHE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qrcode_beijing, LAYOUT_FRAGMENTQRCODEBEIJING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_riding_bus_qrcode_record, LAYOUT_FRAGMENTRIDINGBUSQRCODERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_qrcode_record_beijing, LAYOUT_ITEMQRCODERECORDBEIJING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_qrcode_switch, LAYOUT_ITEMQRCODESWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_riding_answer, LAYOUT_ITEMRIDINGANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_riding_bus_qrcode_record, LAYOUT_ITEMRIDINGBUSQRCODERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_riding_city_qrcode_record, LAYOUT_ITEMRIDINGCITYQRCODERECORD);
  }

  /**
   * Returns a new list of fresh mapper instances on each call, one for each of the eighteen
   * dependent modules.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 18 matches the eighteen mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(18);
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
    result.add(new com.pellato.community.DataBinderMapperImpl());
    result.add(new com.pellato.yctb.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Looks the name up in BrNames; an id outside 0 to 19 yields null from SparseArray.get.
    return BrNames.brIdToName.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout from another module is absent here, so get returns 0, the if is skipped
    // and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag on the root view decides whether the view really holds the expected layout.
      final Object tag = view.getTag();
      // A known layout without a tag cannot be checked, so this fails hard rather than returning
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case below either returns a new binding or throws, so none falls through to the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYQRCODEANSWER: {
          // An exact string match is required; any other tag, even that of another known layout,
          // ends in the IllegalArgumentException below.
          if("layout/activity_qrcode_answer_0".equals(tag)) {
            return new ActivityQrcodeAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qrcode_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQRCODESWITCH: {
          if("layout/activity_qrcode_switch_0".equals(tag)) {
            return new ActivityQrcodeSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qrcode_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJUHE: {
          if("layout/fragment_juhe_0".equals(tag)) {
            return new FragmentJuheBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_juhe is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQRCODEBEIJING: {
          if("layout/fragment_qrcode_beijing_0".equals(tag)) {
            return new FragmentQrcodeBeijingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qrcode_beijing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRIDINGBUSQRCODERECORD: {
          if("layout/fragment_riding_bus_qrcode_record_0".equals(tag)) {
            return new FragmentRidingBusQrcodeRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_riding_bus_qrcode_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQRCODERECORDBEIJING: {
          if("layout/item_qrcode_record_beijing_0".equals(tag)) {
            return new ItemQrcodeRecordBeijingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_qrcode_record_beijing is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQRCODESWITCH: {
          if("layout/item_qrcode_switch_0".equals(tag)) {
            return new ItemQrcodeSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_qrcode_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRIDINGANSWER: {
          if("layout/item_riding_answer_0".equals(tag)) {
            return new ItemRidingAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_riding_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRIDINGBUSQRCODERECORD: {
          if("layout/item_riding_bus_qrcode_record_0".equals(tag)) {
            return new ItemRidingBusQrcodeRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_riding_bus_qrcode_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRIDINGCITYQRCODERECORD: {
          if("layout/item_riding_city_qrcode_record_0".equals(tag)) {
            return new ItemRidingCityQrcodeRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_riding_city_qrcode_record is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts not listed in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTags.layoutTagToId.get(tag);
    // Unboxes only after the null check, because a missing key gives null and unboxing it would
    // throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // With no views there is no first view to read a tag from.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first view's tag is examined.
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw returns null, so no layout in this mapper is built from an
    // array of root views.
    return null;
  }

  /**
   * The reverse of the tag check in getDataBinder: it maps each of the ten expected root tags to
   * its R.layout id and is read by getLayoutId.
   */
  public static class LayoutTags {
    public static final HashMap<String, Integer> layoutTagToId = new HashMap<String, Integer>(10);

    static {
      // These strings must equal the ones compared in getDataBinder, or getLayoutId and
      // getDataBinder will disagree about a layout.
      layoutTagToId.put("layout/activity_qrcode_answer_0", R.layout.activity_qrcode_answer);
      layoutTagToId.put("layout/activity_qrcode_switch_0", R.layout.activity_qrcode_switch);
      layoutTagToId.put("layout/fragment_juhe_0", R.layout.fragment_juhe);
      layoutTagToId.put("layout/fragment_qrcode_beijing_0", R.layout.fragment_qrcode_beijing);
      layoutTagToId.put("layout/fragment_riding_bus_qrcode_record_0", R.layout.fragment_riding_bus_qrcode_record);
      layoutTagToId.put("layout/item_qrcode_record_beijing_0", R.layout.item_qrcode_record_beijing);
      layoutTagToId.put("layout/item_qrcode_switch_0", R.layout.item_qrcode_switch);
      layoutTagToId.put("layout/item_riding_answer_0", R.layout.item_riding_answer);
      layoutTagToId.put("layout/item_riding_bus_qrcode_record_0", R.layout.item_riding_bus_qrcode_record);
      layoutTagToId.put("layout/item_riding_city_qrcode_record_0", R.layout.item_riding_city_qrcode_record);
    }

    /**
     * A private constructor, since the class only carries its static table.
     */
    private LayoutTags() {}
  }

  /**
   * Twenty entries for ids 0 to 19, matching the capacity given to the SparseArray.
   */
  public static class BrNames {
    public static final SparseArray<String> brIdToName = new SparseArray<String>(20);

    static {
      brIdToName.put(0, "_all");
      brIdToName.put(1, "balTransVM");
      brIdToName.put(2, "cardLossReport");
      brIdToName.put(3, "cardNickName");
      brIdToName.put(4, "cardRechargeViewModel");
      brIdToName.put(5, "cardViewModel");
      brIdToName.put(6, "childrenCardApplyVM");
      brIdToName.put(7, "childrenCardVerifyViewModel");
      brIdToName.put(8, "cityQRItemItem");
      brIdToName.put(9, "fatherViewModel");
      brIdToName.put(10, "item");
      brIdToName.put(11, "mapItem");
      brIdToName.put(12, "payinfo");
      brIdToName.put(13, "realName");
      brIdToName.put(14, "realNameCard");
      brIdToName.put(15, "ruyueSearch");
      brIdToName.put(16, "setPsw");
      brIdToName.put(17, "unRealnameCard");
      brIdToName.put(18, "viewModel");
      brIdToName.put(19, "jalveLioVM");
    }

    private BrNames() {}
  }
}
