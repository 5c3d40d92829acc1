/*
 * Resolves Android data binding objects for this module's layouts. Given an inflated root view and
 * a resource layout id, it builds the matching binding class; given a view tag string, it returns
 * the layout id. A static SparseIntArray turns each resource id into a local number from 1 to 45,
 * and that number drives a switch in which each case checks that the root view's tag equals
 * "layout/<name>_0" before building the binding. Two nested classes hold the reverse tables: tag
 * string to layout id, and binding variable id to variable name. collectDependencies returns
 * fifteen further mappers that the data binding library can consult for layouts this class does
 * not know. Every table is filled in a static initialiser and only read afterwards.
 */
package com.alteria.studentcard;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alteria.studentcard.databinding.ActivityBuycardBindingImpl;
import com.alteria.studentcard.databinding.ActivityContainerBindingImpl;
import com.alteria.studentcard.databinding.ActivityLosscardHomeBindingImpl;
import com.alteria.studentcard.databinding.ActivityStudentcardApply2BindingImpl;
import com.alteria.studentcard.databinding.ActivityStudentcardApplyBindingImpl;
import com.alteria.studentcard.databinding.ActivityStudentcardApplyInfoBindingImpl;
import com.alteria.studentcard.databinding.ActivityStudentcardApplyPayBindingImpl;
import com.alteria.studentcard.databinding.ActivityStudentcardMainBindingImpl;
import com.alteria.studentcard.databinding.ActivityStudentcardPostMessageBindingImpl;
import com.alteria.studentcard.databinding.ActivityStudentcardProtocolBindingImpl;
import com.alteria.studentcard.databinding.ActivityStudentcardReviewBindingImpl;
import com.alteria.studentcard.databinding.ActivityStudentcardReviewFalseBindingImpl;
import com.alteria.studentcard.databinding.ActivityStudentcardReviewSuccessBindingImpl;
import com.alteria.studentcard.databinding.ActivityStudentcardSelectGradleBindingImpl;
import com.alteria.studentcard.databinding.ActivityStudentcardSelectSchoolBindingImpl;
import com.alteria.studentcard.databinding.ActivityStudentcardUploadPictureBindingImpl;
import com.alteria.studentcard.databinding.ActivityXtcDetailBindingImpl;
import com.alteria.studentcard.databinding.ActivityXtcRechageBindingImpl;
import com.alteria.studentcard.databinding.FragmentApply2BindingImpl;
import com.alteria.studentcard.databinding.FragmentApplyBindingImpl;
import com.alteria.studentcard.databinding.FragmentApplyInfoBindingImpl;
import com.alteria.studentcard.databinding.FragmentApplyProductContainerBindingImpl;
import com.alteria.studentcard.databinding.FragmentApplyProductPreviewContainerBindingImpl;
import com.alteria.studentcard.databinding.FragmentApplyVerifyBindingImpl;
import com.alteria.studentcard.databinding.FragmentLosscardBaltransferBindingImpl;
import com.alteria.studentcard.databinding.FragmentLosscardBaltransferFinishBindingImpl;
import com.alteria.studentcard.databinding.FragmentLosscardBaltransferSuccessBindingImpl;
import com.alteria.studentcard.databinding.FragmentLosscardFalseBindingImpl;
import com.alteria.studentcard.databinding.FragmentLosscardHomeBindingImpl;
import com.alteria.studentcard.databinding.FragmentLosscardIndentifyBindingImpl;
import com.alteria.studentcard.databinding.FragmentLosscardPayinfoBindingImpl;
import com.alteria.studentcard.databinding.FragmentLosscardPendingBindingImpl;
import com.alteria.studentcard.databinding.FragmentLosscardProductContainerBindingImpl;
import com.alteria.studentcard.databinding.FragmentLosscardProductPreviewBindingImpl;
import com.alteria.studentcard.databinding.FragmentLosscardProductPreviewContainerBindingImpl;
import com.alteria.studentcard.databinding.FragmentLosscardProductlistBindingImpl;
import com.alteria.studentcard.databinding.FragmentLosscardProtocolBindingImpl;
import com.alteria.studentcard.databinding.FragmentLosscardRegisterBindingImpl;
import com.alteria.studentcard.databinding.FragmentLosscardRessumeFinishBindingImpl;
import com.alteria.studentcard.databinding.FragmentLosscardReviewBindingImpl;
import com.alteria.studentcard.databinding.FragmentLosscardSelectschoolBindingImpl;
import com.alteria.studentcard.databinding.FragmentLosscardSuccessBindingImpl;
import com.alteria.studentcard.databinding.FragmentProductsBindingImpl;
import com.alteria.studentcard.databinding.FragmentUploadPictureBindingImpl;
import com.alteria.studentcard.databinding.IncludeBaltranCardinfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each public method answers one kind of lookup. A null or 0 result means "not one of mine", so
 * the library can move on to the mappers returned by collectDependencies instead of failing
 * outright.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local layout numbers run from 1 to 45 with no gaps and no repeats. None of them may be 0,
   * because SparseIntArray.get returns 0 for a missing key and getDataBinder reads 0 as "unknown
   * layout". A new layout needs a fresh positive number here, an entry in the static block, a
   * switch case and an InnerLayoutIdLookup entry.
   */
  private static final int LAYOUT_ACTIVITYBUYCARD = 1;

  private static final int LAYOUT_ACTIVITYCONTAINER = 2;

  private static final int LAYOUT_ACTIVITYLOSSCARDHOME = 3;

  private static final int LAYOUT_ACTIVITYSTUDENTCARDAPPLY = 4;

  private static final int LAYOUT_ACTIVITYSTUDENTCARDAPPLY2 = 5;

  private static final int LAYOUT_ACTIVITYSTUDENTCARDAPPLYINFO = 6;

  private static final int LAYOUT_ACTIVITYSTUDENTCARDAPPLYPAY = 7;

  private static final int LAYOUT_ACTIVITYSTUDENTCARDMAIN = 8;

  private static final int LAYOUT_ACTIVITYSTUDENTCARDPOSTMESSAGE = 9;

  private static final int LAYOUT_ACTIVITYSTUDENTCARDPROTOCOL = 10;

  private static final int LAYOUT_ACTIVITYSTUDENTCARDREVIEW = 11;

  private static final int LAYOUT_ACTIVITYSTUDENTCARDREVIEWFALSE = 12;

  private static final int LAYOUT_ACTIVITYSTUDENTCARDREVIEWSUCCESS = 13;

  private static final int LAYOUT_ACTIVITYSTUDENTCARDSELECTGRADLE = 14;

  private static final int LAYOUT_ACTIVITYSTUDENTCARDSELECTSCHOOL = 15;

  private static final int LAYOUT_ACTIVITYSTUDENTCARDUPLOADPICTURE = 16;

  private static final int LAYOUT_ACTIVITYXTCDETAIL = 17;

  private static final int LAYOUT_ACTIVITYXTCRECHAGE = 18;

  /**
   * The fragment layouts continue the same numbering after the eighteen activity layouts, so the
   * constant's value says nothing about layout kind. The switch only needs each value to be
   * distinct.
   */
  private static final int LAYOUT_FRAGMENTAPPLY = 19;

  private static final int LAYOUT_FRAGMENTAPPLY2 = 20;

  private static final int LAYOUT_FRAGMENTAPPLYINFO = 21;

  private static final int LAYOUT_FRAGMENTAPPLYPRODUCTCONTAINER = 22;

  private static final int LAYOUT_FRAGMENTAPPLYPRODUCTPREVIEWCONTAINER = 23;

  private static final int LAYOUT_FRAGMENTAPPLYVERIFY = 24;

  private static final int LAYOUT_FRAGMENTLOSSCARDBALTRANSFER = 25;

  private static final int LAYOUT_FRAGMENTLOSSCARDBALTRANSFERFINISH = 26;

  private static final int LAYOUT_FRAGMENTLOSSCARDBALTRANSFERSUCCESS = 27;

  private static final int LAYOUT_FRAGMENTLOSSCARDFALSE = 28;

  private static final int LAYOUT_FRAGMENTLOSSCARDHOME = 29;

  private static final int LAYOUT_FRAGMENTLOSSCARDINDENTIFY = 30;

  private static final int LAYOUT_FRAGMENTLOSSCARDPAYINFO = 31;

  private static final int LAYOUT_FRAGMENTLOSSCARDPENDING = 32;

  private static final int LAYOUT_FRAGMENTLOSSCARDPRODUCTCONTAINER = 33;

  private static final int LAYOUT_FRAGMENTLOSSCARDPRODUCTPREVIEW = 34;

  private static final int LAYOUT_FRAGMENTLOSSCARDPRODUCTPREVIEWCONTAINER = 35;

  private static final int LAYOUT_FRAGMENTLOSSCARDPRODUCTLIST = 36;

  private static final int LAYOUT_FRAGMENTLOSSCARDPROTOCOL = 37;

  private static final int LAYOUT_FRAGMENTLOSSCARDREGISTER = 38;

  private static final int LAYOUT_FRAGMENTLOSSCARDRESSUMEFINISH = 39;

  private static final int LAYOUT_FRAGMENTLOSSCARDREVIEW = 40;

  private static final int LAYOUT_FRAGMENTLOSSCARDSELECTSCHOOL = 41;

  private static final int LAYOUT_FRAGMENTLOSSCARDSUCCESS = 42;

  /**
   * The constant and the binding class say "products", but the layout it stands for is
   * fragment_studentcard_products. The static block, the switch case and InnerLayoutIdLookup all
   * use that longer layout name and its tag "layout/fragment_studentcard_products_0", so keep them
   * aligned when renaming.
   */
  private static final int LAYOUT_FRAGMENTPRODUCTS = 43;

  private static final int LAYOUT_FRAGMENTUPLOADPICTURE = 44;

  /**
   * This is the highest local number. It equals the initial capacity of INTERNAL_LAYOUT_ID_LOOKUP
   * and the entry count of InnerLayoutIdLookup, which all grow together when a layout is added.
   */
  private static final int LAYOUT_INCLUDEBALTRANCARDINFO = 45;

  /**
   * Keys are the resource ids from the module's R.layout class, and values are the local numbers
   * above. A capacity of 45 holds every entry without the array having to grow during the static
   * block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(45);

  static {
    // Each put pairs a resource id with its local number. If a layout were left out here,
    // getDataBinder would see 0 for it and return null even though a switch case exists, so every
    // case below must have a matching line in this block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alteria.studentcard.R.layout.activity_buycard, LAYOUT_ACTIVITYBUYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alteria.studentcard.R.layout.activity_container, LAYOUT_ACTIVITYCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alteria.studentcard.R.layout.activity_losscard_home, LAYOUT_ACTIVITYLOSSCARDHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alteria.studentcard.R.layout.activity_studentcard_apply, LAYOUT_ACTIVITYSTUDENTCARDAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alteria.studentcard.R.layout.activity_studentcard_apply2, LAYOUT_ACTIVITYSTUDENTCARDAPPLY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alteria.studentcard.R.layout.activity_studentcard_apply_info, LAYOUT_ACTIVITYSTUDENTCARDAPPLYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alteria.studentcard.R.layout.activity_studentcard_apply_pay, LAYOUT_ACTIVITYSTUDENTCARDAPPLYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alteria.studentcard.R.layout.activity_studentcard_main, LAYOUT_ACTIVITYSTUDENTCARDMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alteria.studentcard.R.layout.activity_studentcard_post_message, LAYOUT_ACTIVITYSTUDENTCARDPOSTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alteria.studentcard.R.layout.activity_studentcard_protocol, LAYOUT_ACTIVITYSTUDENTCARDPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alteria.studentcard.R.layout.activity_studentcard_review, LAYOUT_ACTIVITYSTUDENTCARDREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alteria.studentcard.R.layout.activity_studentcard_review_false, LAYOUT_ACTIVITYSTUDENTCARDREVIEWFALSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alteria.studentcard.R.layout.activity_studentcard_review_success, LAYOUT_ACTIVITYSTUDENTCARDREVIEWSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alteria.studentcard.R.layout.activity_studentcard_select_gradle, LAYOUT_ACTIVITYSTUDENTCARDSELECTGRADLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alteria.studentcard.R.layout.activity_studentcard_select_school, LAYOUT_ACTIVITYSTUDENTCARDSELECTSCHOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alteria.studentcard.R.layout.activity_studentcard_upload_picture, LAYOUT_ACTIVITYSTUDENTCARDUPLOADPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alteria.studentcard.R.layout.activity_xtc_detail, LAYOUT_ACTIVITYXTCDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alteria.studentcard.R.layout.activity_xtc_rechage, LAYOUT_ACTIVITYXTCRECHAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alteria.studentcard.R.layout.fragment_apply, LAYOUT_FRAGMENTAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alteria.studentcard.R.layout.fragment_apply2, LAYOUT_FRAGMENTAPPLY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alteria.studentcard.R.layout.fragment_apply_info, LAYOUT_FRAGMENTAPPLYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alteria.studentcard.R.layout.fragment_apply_product_container, LAYOUT_FRAGMENTAPPLYPRODUCTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alteria.studentcard.R.layout.fragment_apply_product_preview_container, LAYOUT_FRAGMENTAPPLYPRODUCTPREVIEWCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alteria.studentcard.R.layout.fragment_apply_verify, LAYOUT_FRAGMENTAPPLYVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alteria.studentcard.R.layout.fragment_losscard_baltransfer, LAYOUT_FRAGMENTLOSSCARDBALTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alteria.studentcard.R.layout.fragment_losscard_baltransfer_finish, LAYOUT_FRAGMENTLOSSCARDBALTRANSFERFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alteria.studentcard.R.layout.fragment_losscard_baltransfer_success, LAYOUT_FRAGMENTLOSSCARDBALTRANSFERSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alteria.studentcard.R.layout.fragment_losscard_false, LAYOUT_FRAGMENTLOSSCARDFALSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alteria.studentcard.R.layout.fragment_losscard_home, LAYOUT_FRAGMENTLOSSCARDHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alteria.studentcard.R.layout.fragment_losscard_indentify, LAYOUT_FRAGMENTLOSSCARDINDENTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alteria.studentcard.R.layout.fragment_losscard_payinfo, LAYOUT_FRAGMENTLOSSCARDPAYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alteria.studentcard.R.layout.fragment_losscard_pending, LAYOUT_FRAGMENTLOSSCARDPENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alteria.studentcard.R.layout.fragment_losscard_product_container, LAYOUT_FRAGMENTLOSSCARDPRODUCTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alteria.studentcard.R.layout.fragment_losscard_product_preview, LAYOUT_FRAGMENTLOSSCARDPRODUCTPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alteria.studentcard.R.layout.fragment_losscard_product_preview_container, LAYOUT_FRAGMENTLOSSCARDPRODUCTPREVIEWCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alteria.studentcard.R.layout.fragment_losscard_productlist, LAYOUT_FRAGMENTLOSSCARDPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alteria.studentcard.R.layout.fragment_losscard_protocol, LAYOUT_FRAGMENTLOSSCARDPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alteria.studentcard.R.layout.fragment_losscard_register, LAYOUT_FRAGMENTLOSSCARDREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alteria.studentcard.R.layout.fragment_losscard_ressume_finish, LAYOUT_FRAGMENTLOSSCARDRESSUMEFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alteria.studentcard.R.layout.fragment_losscard_review, LAYOUT_FRAGMENTLOSSCARDREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alteria.studentcard.R.layout.fragment_losscard_selectschool, LAYOUT_FRAGMENTLOSSCARDSELECTSCHOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alteria.studentcard.R.layout.fragment_losscard_success, LAYOUT_FRAGMENTLOSSCARDSUCCESS);
    // Here the resource fragment_studentcard_products is paired with LAYOUT_FRAGMENTPRODUCTS. This
    // is the one place where the layout name and the constant name differ.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alteria.studentcard.R.layout.fragment_studentcard_products, LAYOUT_FRAGMENTPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alteria.studentcard.R.layout.fragment_upload_picture, LAYOUT_FRAGMENTUPLOADPICTURE);
    // After this block the table holds 45 entries and is never written again. The lookups in both
    // getDataBinder overloads only read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alteria.studentcard.R.layout.include_baltran_cardinfo, LAYOUT_INCLUDEBALTRANCARDINFO);
  }

  /**
   * The library can combine this mapper with the ones listed here, so a layout id this class
   * answers with null can still be resolved by one of them. Each call builds fresh mapper
   * instances, so callers should keep the returned list rather than call this repeatedly.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 15 matches the fifteen add calls below, so the list never resizes while it
    // is being filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
    // The first entry is the data binding library's own base-adapter mapper. The other fourteen
    // come from modules this one builds on, each handling its own layouts.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.adress.DataBinderMapperImpl());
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
    // The list order is the order of the add calls. Nothing in this method removes duplicates or
    // checks the entries.
    result.add(new com.pellato.base.DataBinderMapperImpl());
    // The returned list is a new, mutable ArrayList with fifteen entries. Changes made to it by a
    // caller do not affect later calls.
    return result;
  }

  /**
   * This builds the binding for a layout with a single root view. The result is null when layoutId
   * is not one of this module's 45 layouts. It throws RuntimeException when a known layout's root
   * has no tag, and IllegalArgumentException when the tag is not the one expected for that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // The resource id is translated to a local number so the switch can use the compile-time
    // constants. An unknown id yields 0, the SparseIntArray default.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers are known layouts. With 0 the whole block is skipped and the method
    // falls through to return null, letting another mapper try the same id.
    if(localizedLayoutId > 0) {
      // The tag is read once and then compared in whichever case matches. Its expected form is
      // "layout/<layout name>_0", the same strings stored as keys in InnerLayoutIdLookup.
      final Object tag = view.getTag();
      // The tag is checked before the switch, so a known layout with an untagged root always fails
      // here with "view must have a tag" and never reaches the per-layout
      // IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch. Every value stored in INTERNAL_LAYOUT_ID_LOOKUP has a case,
      // and each case either returns or throws, so inside this block execution never falls past
      // the switch.
      switch(localizedLayoutId) {
        // Example: if layoutId is R.layout.activity_buycard, the lookup gives 1 and control comes
        // here. A root tagged "layout/activity_buycard_0" yields a new ActivityBuycardBindingImpl,
        // and any other tag throws.
        case  LAYOUT_ACTIVITYBUYCARD: {
          // equals is called on the string literal, so a tag that is not a String simply fails the
          // comparison instead of raising a ClassCastException. The tag was already proven
          // non-null above.
          if ("layout/activity_buycard_0".equals(tag)) {
            return new ActivityBuycardBindingImpl(bindingComponent, view);
          }
          // The message adds the received tag through string concatenation, which uses its
          // toString(), so a non-String tag is still shown. The pattern of return-or-throw is the
          // same in every case below.
          throw new IllegalArgumentException("The tag for activity_buycard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTAINER: {
          if ("layout/activity_container_0".equals(tag)) {
            return new ActivityContainerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_container is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOSSCARDHOME: {
          if ("layout/activity_losscard_home_0".equals(tag)) {
            return new ActivityLosscardHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_losscard_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTUDENTCARDAPPLY: {
          if ("layout/activity_studentcard_apply_0".equals(tag)) {
            return new ActivityStudentcardApplyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_studentcard_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTUDENTCARDAPPLY2: {
          if ("layout/activity_studentcard_apply2_0".equals(tag)) {
            return new ActivityStudentcardApply2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_studentcard_apply2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTUDENTCARDAPPLYINFO: {
          if ("layout/activity_studentcard_apply_info_0".equals(tag)) {
            return new ActivityStudentcardApplyInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_studentcard_apply_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTUDENTCARDAPPLYPAY: {
          if ("layout/activity_studentcard_apply_pay_0".equals(tag)) {
            return new ActivityStudentcardApplyPayBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_studentcard_apply_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTUDENTCARDMAIN: {
          if ("layout/activity_studentcard_main_0".equals(tag)) {
            return new ActivityStudentcardMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_studentcard_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTUDENTCARDPOSTMESSAGE: {
          if ("layout/activity_studentcard_post_message_0".equals(tag)) {
            return new ActivityStudentcardPostMessageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_studentcard_post_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTUDENTCARDPROTOCOL: {
          if ("layout/activity_studentcard_protocol_0".equals(tag)) {
            return new ActivityStudentcardProtocolBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_studentcard_protocol is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTUDENTCARDREVIEW: {
          if ("layout/activity_studentcard_review_0".equals(tag)) {
            return new ActivityStudentcardReviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_studentcard_review is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTUDENTCARDREVIEWFALSE: {
          if ("layout/activity_studentcard_review_false_0".equals(tag)) {
            return new ActivityStudentcardReviewFalseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_studentcard_review_false is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTUDENTCARDREVIEWSUCCESS: {
          if ("layout/activity_studentcard_review_success_0".equals(tag)) {
            return new ActivityStudentcardReviewSuccessBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_studentcard_review_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTUDENTCARDSELECTGRADLE: {
          if ("layout/activity_studentcard_select_gradle_0".equals(tag)) {
            return new ActivityStudentcardSelectGradleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_studentcard_select_gradle is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTUDENTCARDSELECTSCHOOL: {
          if ("layout/activity_studentcard_select_school_0".equals(tag)) {
            return new ActivityStudentcardSelectSchoolBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_studentcard_select_school is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTUDENTCARDUPLOADPICTURE: {
          if ("layout/activity_studentcard_upload_picture_0".equals(tag)) {
            return new ActivityStudentcardUploadPictureBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_studentcard_upload_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYXTCDETAIL: {
          if ("layout/activity_xtc_detail_0".equals(tag)) {
            return new ActivityXtcDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_xtc_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYXTCRECHAGE: {
          if ("layout/activity_xtc_rechage_0".equals(tag)) {
            return new ActivityXtcRechageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_xtc_rechage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPLY: {
          if ("layout/fragment_apply_0".equals(tag)) {
            return new FragmentApplyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPLY2: {
          if ("layout/fragment_apply2_0".equals(tag)) {
            return new FragmentApply2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_apply2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPLYINFO: {
          if ("layout/fragment_apply_info_0".equals(tag)) {
            return new FragmentApplyInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_apply_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPLYPRODUCTCONTAINER: {
          if ("layout/fragment_apply_product_container_0".equals(tag)) {
            return new FragmentApplyProductContainerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_apply_product_container is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPLYPRODUCTPREVIEWCONTAINER: {
          if ("layout/fragment_apply_product_preview_container_0".equals(tag)) {
            return new FragmentApplyProductPreviewContainerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_apply_product_preview_container is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPLYVERIFY: {
          if ("layout/fragment_apply_verify_0".equals(tag)) {
            return new FragmentApplyVerifyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_apply_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOSSCARDBALTRANSFER: {
          if ("layout/fragment_losscard_baltransfer_0".equals(tag)) {
            return new FragmentLosscardBaltransferBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_losscard_baltransfer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOSSCARDBALTRANSFERFINISH: {
          if ("layout/fragment_losscard_baltransfer_finish_0".equals(tag)) {
            return new FragmentLosscardBaltransferFinishBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_losscard_baltransfer_finish is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOSSCARDBALTRANSFERSUCCESS: {
          if ("layout/fragment_losscard_baltransfer_success_0".equals(tag)) {
            return new FragmentLosscardBaltransferSuccessBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_losscard_baltransfer_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOSSCARDFALSE: {
          if ("layout/fragment_losscard_false_0".equals(tag)) {
            return new FragmentLosscardFalseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_losscard_false is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOSSCARDHOME: {
          if ("layout/fragment_losscard_home_0".equals(tag)) {
            return new FragmentLosscardHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_losscard_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOSSCARDINDENTIFY: {
          if ("layout/fragment_losscard_indentify_0".equals(tag)) {
            return new FragmentLosscardIndentifyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_losscard_indentify is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOSSCARDPAYINFO: {
          if ("layout/fragment_losscard_payinfo_0".equals(tag)) {
            return new FragmentLosscardPayinfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_losscard_payinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOSSCARDPENDING: {
          if ("layout/fragment_losscard_pending_0".equals(tag)) {
            return new FragmentLosscardPendingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_losscard_pending is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOSSCARDPRODUCTCONTAINER: {
          if ("layout/fragment_losscard_product_container_0".equals(tag)) {
            return new FragmentLosscardProductContainerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_losscard_product_container is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOSSCARDPRODUCTPREVIEW: {
          if ("layout/fragment_losscard_product_preview_0".equals(tag)) {
            return new FragmentLosscardProductPreviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_losscard_product_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOSSCARDPRODUCTPREVIEWCONTAINER: {
          if ("layout/fragment_losscard_product_preview_container_0".equals(tag)) {
            return new FragmentLosscardProductPreviewContainerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_losscard_product_preview_container is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOSSCARDPRODUCTLIST: {
          if ("layout/fragment_losscard_productlist_0".equals(tag)) {
            return new FragmentLosscardProductlistBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_losscard_productlist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOSSCARDPROTOCOL: {
          if ("layout/fragment_losscard_protocol_0".equals(tag)) {
            return new FragmentLosscardProtocolBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_losscard_protocol is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOSSCARDREGISTER: {
          if ("layout/fragment_losscard_register_0".equals(tag)) {
            return new FragmentLosscardRegisterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_losscard_register is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOSSCARDRESSUMEFINISH: {
          if ("layout/fragment_losscard_ressume_finish_0".equals(tag)) {
            return new FragmentLosscardRessumeFinishBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_losscard_ressume_finish is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOSSCARDREVIEW: {
          if ("layout/fragment_losscard_review_0".equals(tag)) {
            return new FragmentLosscardReviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_losscard_review is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOSSCARDSELECTSCHOOL: {
          if ("layout/fragment_losscard_selectschool_0".equals(tag)) {
            return new FragmentLosscardSelectschoolBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_losscard_selectschool is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOSSCARDSUCCESS: {
          if ("layout/fragment_losscard_success_0".equals(tag)) {
            return new FragmentLosscardSuccessBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_losscard_success is invalid. Received: " + tag);
        }
        // The tag checked here is built from the layout name fragment_studentcard_products, not
        // from the constant name. A root tagged "layout/fragment_products_0" would be rejected.
        case  LAYOUT_FRAGMENTPRODUCTS: {
          if ("layout/fragment_studentcard_products_0".equals(tag)) {
            return new FragmentProductsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_studentcard_products is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPLOADPICTURE: {
          if ("layout/fragment_upload_picture_0".equals(tag)) {
            return new FragmentUploadPictureBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_upload_picture is invalid. Received: " + tag);
        }
        // This is the last case, local number 45. Its tag and binding class follow the same
        // pattern as the 44 cases before it.
        case  LAYOUT_INCLUDEBALTRANCARDINFO: {
          if ("layout/include_baltran_cardinfo_0".equals(tag)) {
            return new IncludeBaltranCardinfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_baltran_cardinfo is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only when the lookup gave 0, meaning the layout belongs to none of this
    // module's 45 entries. A null here is the signal to try other mappers, not an error.
    return null;
  }

  /**
   * This overload serves layouts inflated with several root views. It validates the first root's
   * tag for known layouts but builds no binding for any of them, so every call that does not throw
   * returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is only read when at
    // least one view exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same resource-id-to-local-number translation as in the single-view overload.
    // Here, 0 again means the layout is unknown to this module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The other views in the array are not read at all.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Example: a known layout with a tagged first view and an unknown layout id both end here with
    // null. Only a known layout whose first view has a null tag leads to the RuntimeException
    // above.
    return null;
  }

  /**
   * This maps a root view's tag string back to its resource layout id, the reverse of the check
   * done in getDataBinder. Both a null tag and an unrecognised tag give 0, so callers can treat 0
   * as "not found here".
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns early and never reaches the HashMap lookup.
    if (tag == null) {
      return 0;
    }
    // This looks up the tag in the nested table. Reading sKeys loads InnerLayoutIdLookup on first
    // use, so its 45 entries are in place before the get runs.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, so a missing key returns 0 instead of throwing.
    // Example: "layout/fragment_apply_0" gives R.layout.fragment_apply, and
    // "layout/fragment_apply_1" gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * This turns a binding variable's numeric id into its name using InnerBrLookup. The result is
   * null for any id not stored there; for example, 8 gives "item" and 19 gives null, since only
   * ids 0 to 18 exist.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, and that null is passed straight back to the
    // caller with no default name substituted.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * This is a holder for the table from variable id to variable name. It is only read through
   * convertBrIdToString, and its private constructor means it is never instantiated.
   */
  public static class InnerBrLookup {
    /**
     * The table has 19 entries with ids 0 to 18 and no gaps. The initial capacity of 19 matches,
     * so filling it in the static block needs no growth.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      // Id 0 is "_all", a name shared by no real variable. The variable names that follow take ids
      // 1 to 18 in the alphabetical order of their names.
      sKeys.put(0, "_all");
      sKeys.put(1, "applyInfoViewModel");
      sKeys.put(2, "applyPay");
      sKeys.put(3, "applyVerifyViewModel");
      sKeys.put(4, "applyViewModel");
      sKeys.put(5, "applyViewModel2");
      sKeys.put(6, "cardApplyInfo");
      sKeys.put(7, "cardMainViewModel");
      // "item" sits at 8 in the alphabetical sequence. A new name would take its place in that
      // order, and every id after it would move up by one.
      sKeys.put(8, "item");
      sKeys.put(9, "postMsg");
      sKeys.put(10, "rechargeViewModel");
      sKeys.put(11, "reigsterVM");
      sKeys.put(12, "reviewFalse");
      sKeys.put(13, "reviewSuccess");
      sKeys.put(14, "reviewVM");
      sKeys.put(15, "scApplyViewModel");
      sKeys.put(16, "uploadTable");
      sKeys.put(17, "uploadTableViewModel");
      // "xtcRechargeVM" takes the highest id, 18. Its name sorts last, so sKeys.size() is 19 after
      // this put.
      sKeys.put(18, "xtcRechargeVM");
    }

    /**
     * The private constructor blocks instances. Only the static sKeys field is meant to be used.
     */
    private InnerBrLookup() {}
  }

  /**
   * This is a holder for the table from tag string to resource layout id, used only by
   * getLayoutId. Its keys must stay identical to the strings the switch in getDataBinder compares
   * against, or a tag could resolve to a layout id whose binding is then rejected.
   */
  public static class InnerLayoutIdLookup {
    /**
     * With an initial capacity of 45, HashMap sizes its table to 64 with a resize threshold of 48
     * (64 × 0.75), so the 45 puts below never trigger a rehash.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(45);

    static {
      // Each key is "layout/" plus the layout name plus "_0", and each value is the same R.layout
      // id used as a key in INTERNAL_LAYOUT_ID_LOOKUP. Example: "layout/activity_buycard_0" maps
      // to R.layout.activity_buycard, and that id maps to local number 1.
      sKeys.put("layout/activity_buycard_0", com.alteria.studentcard.R.layout.activity_buycard);
      sKeys.put("layout/activity_container_0", com.alteria.studentcard.R.layout.activity_container);
      sKeys.put("layout/activity_losscard_home_0", com.alteria.studentcard.R.layout.activity_losscard_home);
      sKeys.put("layout/activity_studentcard_apply_0", com.alteria.studentcard.R.layout.activity_studentcard_apply);
      sKeys.put("layout/activity_studentcard_apply2_0", com.alteria.studentcard.R.layout.activity_studentcard_apply2);
      sKeys.put("layout/activity_studentcard_apply_info_0", com.alteria.studentcard.R.layout.activity_studentcard_apply_info);
      sKeys.put("layout/activity_studentcard_apply_pay_0", com.alteria.studentcard.R.layout.activity_studentcard_apply_pay);
      sKeys.put("layout/activity_studentcard_main_0", com.alteria.studentcard.R.layout.activity_studentcard_main);
      sKeys.put("layout/activity_studentcard_post_message_0", com.alteria.studentcard.R.layout.activity_studentcard_post_message);
      sKeys.put("layout/activity_studentcard_protocol_0", com.alteria.studentcard.R.layout.activity_studentcard_protocol);
      sKeys.put("layout/activity_studentcard_review_0", com.alteria.studentcard.R.layout.activity_studentcard_review);
      sKeys.put("layout/activity_studentcard_review_false_0", com.alteria.studentcard.R.layout.activity_studentcard_review_false);
      sKeys.put("layout/activity_studentcard_review_success_0", com.alteria.studentcard.R.layout.activity_studentcard_review_success);
      sKeys.put("layout/activity_studentcard_select_gradle_0", com.alteria.studentcard.R.layout.activity_studentcard_select_gradle);
      sKeys.put("layout/activity_studentcard_select_school_0", com.alteria.studentcard.R.layout.activity_studentcard_select_school);
      sKeys.put("layout/activity_studentcard_upload_picture_0", com.alteria.studentcard.R.layout.activity_studentcard_upload_picture);
      sKeys.put("layout/activity_xtc_detail_0", com.alteria.studentcard.R.layout.activity_xtc_detail);
      sKeys.put("layout/activity_xtc_rechage_0", com.alteria.studentcard.R.layout.activity_xtc_rechage);
      sKeys.put("layout/fragment_apply_0", com.alteria.studentcard.R.layout.fragment_apply);
      sKeys.put("layout/fragment_apply2_0", com.alteria.studentcard.R.layout.fragment_apply2);
      sKeys.put("layout/fragment_apply_info_0", com.alteria.studentcard.R.layout.fragment_apply_info);
      sKeys.put("layout/fragment_apply_product_container_0", com.alteria.studentcard.R.layout.fragment_apply_product_container);
      sKeys.put("layout/fragment_apply_product_preview_container_0", com.alteria.studentcard.R.layout.fragment_apply_product_preview_container);
      sKeys.put("layout/fragment_apply_verify_0", com.alteria.studentcard.R.layout.fragment_apply_verify);
      sKeys.put("layout/fragment_losscard_baltransfer_0", com.alteria.studentcard.R.layout.fragment_losscard_baltransfer);
      sKeys.put("layout/fragment_losscard_baltransfer_finish_0", com.alteria.studentcard.R.layout.fragment_losscard_baltransfer_finish);
      sKeys.put("layout/fragment_losscard_baltransfer_success_0", com.alteria.studentcard.R.layout.fragment_losscard_baltransfer_success);
      sKeys.put("layout/fragment_losscard_false_0", com.alteria.studentcard.R.layout.fragment_losscard_false);
      sKeys.put("layout/fragment_losscard_home_0", com.alteria.studentcard.R.layout.fragment_losscard_home);
      sKeys.put("layout/fragment_losscard_indentify_0", com.alteria.studentcard.R.layout.fragment_losscard_indentify);
      sKeys.put("layout/fragment_losscard_payinfo_0", com.alteria.studentcard.R.layout.fragment_losscard_payinfo);
      sKeys.put("layout/fragment_losscard_pending_0", com.alteria.studentcard.R.layout.fragment_losscard_pending);
      sKeys.put("layout/fragment_losscard_product_container_0", com.alteria.studentcard.R.layout.fragment_losscard_product_container);
      sKeys.put("layout/fragment_losscard_product_preview_0", com.alteria.studentcard.R.layout.fragment_losscard_product_preview);
      sKeys.put("layout/fragment_losscard_product_preview_container_0", com.alteria.studentcard.R.layout.fragment_losscard_product_preview_container);
      sKeys.put("layout/fragment_losscard_productlist_0", com.alteria.studentcard.R.layout.fragment_losscard_productlist);
      sKeys.put("layout/fragment_losscard_protocol_0", com.alteria.studentcard.R.layout.fragment_losscard_protocol);
      sKeys.put("layout/fragment_losscard_register_0", com.alteria.studentcard.R.layout.fragment_losscard_register);
      sKeys.put("layout/fragment_losscard_ressume_finish_0", com.alteria.studentcard.R.layout.fragment_losscard_ressume_finish);
      sKeys.put("layout/fragment_losscard_review_0", com.alteria.studentcard.R.layout.fragment_losscard_review);
      sKeys.put("layout/fragment_losscard_selectschool_0", com.alteria.studentcard.R.layout.fragment_losscard_selectschool);
      sKeys.put("layout/fragment_losscard_success_0", com.alteria.studentcard.R.layout.fragment_losscard_success);
      // The key uses the layout name fragment_studentcard_products, matching the tag check in the
      // LAYOUT_FRAGMENTPRODUCTS case rather than that constant's name.
      sKeys.put("layout/fragment_studentcard_products_0", com.alteria.studentcard.R.layout.fragment_studentcard_products);
      sKeys.put("layout/fragment_upload_picture_0", com.alteria.studentcard.R.layout.fragment_upload_picture);
      // After this last put the map holds 45 entries, one for each switch case. It is public and
      // mutable but is not written anywhere else in this class.
      sKeys.put("layout/include_baltran_cardinfo_0", com.alteria.studentcard.R.layout.include_baltran_cardinfo);
    }

    /**
     * The private constructor blocks instances, so the class serves only as a static holder for
     * sKeys.
     */
    private InnerLayoutIdLookup() {}
  }
}
