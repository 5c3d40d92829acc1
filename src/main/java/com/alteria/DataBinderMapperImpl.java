/*
 * Maps layout resource ids and view tags to data binding classes for the ten layouts of this
 * module, and lists the mappers of the other modules it depends on. INTERNAL_LAYOUT_ID_LOOKUP
 * turns an R.layout id into a small local number. getDataBinder switches on that number, checks
 * the root view's tag string and builds the matching binding implementation. getLayoutId goes the
 * other way, from a tag to an R.layout id, through InnerLayoutIdLookup, and convertBrIdToString
 * turns a binding variable id into its name through InnerBrLookup. All the tables are filled in
 * static initializers, so they are complete before any method runs.
 */
package com.alteria;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alteria.databinding.ActivityLauncherBindingImpl;
import com.alteria.databinding.ActivityMainBindingImpl;
import com.alteria.databinding.FragmentAppAdvertiseBindingImpl;
import com.alteria.databinding.FragmentBizAdvertiseBindingImpl;
import com.alteria.databinding.FragmentDigitalpayBindingImpl;
import com.alteria.databinding.FragmentHomeServerBindingImpl;
import com.alteria.databinding.FragmentPrivacyBindingImpl;
import com.alteria.databinding.FragmentSplashBindingImpl;
import com.alteria.databinding.FragmentStoreBindingImpl;
import com.alteria.databinding.FragmentUsercenterBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * means the layout does not belong to this module. Each number here must match exactly one case
   * in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYLAUNCHER = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_FRAGMENTAPPADVERTISE = 3;

  private static final int LAYOUT_FRAGMENTBIZADVERTISE = 4;

  private static final int LAYOUT_FRAGMENTDIGITALPAY = 5;

  private static final int LAYOUT_FRAGMENTHOMESERVER = 6;

  private static final int LAYOUT_FRAGMENTPRIVACY = 7;

  private static final int LAYOUT_FRAGMENTSPLASH = 8;

  private static final int LAYOUT_FRAGMENTSTORE = 9;

  private static final int LAYOUT_FRAGMENTUSERCENTER = 10;

  /**
   * Sized for the ten entries put below; the keys are R.layout ids and the values are the local
   * numbers above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_advertise, LAYOUT_FRAGMENTAPPADVERTISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_biz_advertise, LAYOUT_FRAGMENTBIZADVERTISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_digitalpay, LAYOUT_FRAGMENTDIGITALPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_server, LAYOUT_FRAGMENTHOMESERVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privacy, LAYOUT_FRAGMENTPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store, LAYOUT_FRAGMENTSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_usercenter, LAYOUT_FRAGMENTUSERCENTER);
  }

  /**
   * Returns the binding for a single-root layout, or null when layoutId is not one of this
   * module's layouts. For example, R.layout.activity_main maps to 2, so the tag must equal
   * "layout/activity_main_0" and an ActivityMainBindingImpl is built on the view; any other tag
   * for that layout throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout belongs to another mapper, so the method falls through to return null.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view; a root without one cannot be matched and fails at once
      // with a RuntimeException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLAUNCHER: {
          // The expected string is the same key InnerLayoutIdLookup holds for this layout. Calling
          // equals on the literal means a tag of any other type simply fails the match instead of
          // throwing.
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPADVERTISE: {
          if ("layout/fragment_app_advertise_0".equals(tag)) {
            return new FragmentAppAdvertiseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_app_advertise is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBIZADVERTISE: {
          if ("layout/fragment_biz_advertise_0".equals(tag)) {
            return new FragmentBizAdvertiseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_biz_advertise is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIGITALPAY: {
          if ("layout/fragment_digitalpay_0".equals(tag)) {
            return new FragmentDigitalpayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_digitalpay is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMESERVER: {
          if ("layout/fragment_home_server_0".equals(tag)) {
            return new FragmentHomeServerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_server is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRIVACY: {
          if ("layout/fragment_privacy_0".equals(tag)) {
            return new FragmentPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new FragmentSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTORE: {
          if ("layout/fragment_store_0".equals(tag)) {
            return new FragmentStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_store is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERCENTER: {
          if ("layout/fragment_usercenter_0".equals(tag)) {
            return new FragmentUsercenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_usercenter is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId had no local number, because every known number either returns or
    // throws inside the switch.
    return null;
  }

  /**
   * Variant for layouts with several root views. It returns null for a null or empty array, and
   * also for every layout listed here once the first view's tag check passes; that check is the
   * only way it can throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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

  /**
   * Converts a root tag such as "layout/fragment_store_0" back into R.layout.fragment_store. A
   * null or unknown tag yields 0, the same value that means no layout elsewhere in this class.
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
   * Returns the name registered for a binding variable id; for example, 16 gives "viewModel".
   * SparseArray.get returns null for an id that is not in the table.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call holding the sixteen mappers of the libraries and modules this
   * one builds on, so layouts and variable ids outside this module can be resolved by one of them.
   * The initial capacity matches that count.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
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

  /**
   * Table from binding variable ids to their names, read by convertBrIdToString. Id 0 is "_all",
   * and the ids run without gaps from 0 to 17, which fills the capacity of 18.
   */
  public static class InnerBrLookup {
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
      sKeys.put(9, "payinfo");
      sKeys.put(10, "realName");
      sKeys.put(11, "realNameCard");
      sKeys.put(12, "serverViewModel");
      sKeys.put(13, "setPsw");
      sKeys.put(14, "unRealnameCard");
      sKeys.put(15, "userCenterViewModel");
      sKeys.put(16, "viewModel");
      sKeys.put(17, "jalveLioVM");
    }

    /**
     * Private, so the class only serves as a holder for its static table.
     */
    private InnerBrLookup() {}
  }

  /**
   * Reverse table from root tag strings to R.layout ids, read by getLayoutId. Its keys are the
   * same strings getDataBinder compares against, so the two must be changed together.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/activity_launcher_0", R.layout.activity_launcher);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/fragment_app_advertise_0", R.layout.fragment_app_advertise);
      sKeys.put("layout/fragment_biz_advertise_0", R.layout.fragment_biz_advertise);
      sKeys.put("layout/fragment_digitalpay_0", R.layout.fragment_digitalpay);
      sKeys.put("layout/fragment_home_server_0", R.layout.fragment_home_server);
      sKeys.put("layout/fragment_privacy_0", R.layout.fragment_privacy);
      sKeys.put("layout/fragment_splash_0", R.layout.fragment_splash);
      sKeys.put("layout/fragment_store_0", R.layout.fragment_store);
      sKeys.put("layout/fragment_usercenter_0", R.layout.fragment_usercenter);
    }

    private InnerLayoutIdLookup() {}
  }
}
