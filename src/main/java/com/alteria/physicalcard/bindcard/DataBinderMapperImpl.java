/*
 * Connects this module's 37 layout resources to their binding classes, in both directions, for the
 * data binding library. getDataBinder turns a layout resource id into a small local code through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the expected
 * "layout/<name>_0" string and constructs the matching binding. getLayoutId goes the other way,
 * from a tag string back to the resource id through InnerLayoutIdLookup, while convertBrIdToString
 * names binding variable ids through InnerBrLookup. collectDependencies lists the mappers of the
 * modules this one builds on; all tables are filled once in static initializers and only read
 * afterwards.
 */
package com.alteria.physicalcard.bindcard;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alteria.physicalcard.bindcard.databinding.ActivityBalTransBindingImpl;
import com.alteria.physicalcard.bindcard.databinding.ActivityBalTransInNewProcBindingImpl;
import com.alteria.physicalcard.bindcard.databinding.ActivityBindCardBindingImpl;
import com.alteria.physicalcard.bindcard.databinding.ActivityBindNoRealnameBindingImpl;
import com.alteria.physicalcard.bindcard.databinding.ActivityBindRealnameBindingImpl;
import com.alteria.physicalcard.bindcard.databinding.ActivityBindcardIdVerifyBindingImpl;
import com.alteria.physicalcard.bindcard.databinding.ActivityCardRechargeDetailBindingImpl;
import com.alteria.physicalcard.bindcard.databinding.ActivityCardTradeDetailBindingImpl;
import com.alteria.physicalcard.bindcard.databinding.ActivityContainerBindingImpl;
import com.alteria.physicalcard.bindcard.databinding.ActivityHuaweiContainerBindingImpl;
import com.alteria.physicalcard.bindcard.databinding.ActivityLossReportBindingImpl;
import com.alteria.physicalcard.bindcard.databinding.ActivityRealnameSetpswBindingImpl;
import com.alteria.physicalcard.bindcard.databinding.ActivityRealnameSetpswInNewProBindingImpl;
import com.alteria.physicalcard.bindcard.databinding.ActivityRealnamecardBindingImpl;
import com.alteria.physicalcard.bindcard.databinding.ActivityRealnameinfoBindingImpl;
import com.alteria.physicalcard.bindcard.databinding.ActivitySetNicknameBindingImpl;
import com.alteria.physicalcard.bindcard.databinding.ActivityStudentcardBindingImpl;
import com.alteria.physicalcard.bindcard.databinding.ActivityUnrealnamecardBindingImpl;
import com.alteria.physicalcard.bindcard.databinding.ActivityYctcardfaceBindingImpl;
import com.alteria.physicalcard.bindcard.databinding.FragmentCardListBindingImpl;
import com.alteria.physicalcard.bindcard.databinding.FragmentCardproductListBindingImpl;
import com.alteria.physicalcard.bindcard.databinding.FragmentChildcardProductlistBindingImpl;
import com.alteria.physicalcard.bindcard.databinding.FragmentChildrencardApplyBindingImpl;
import com.alteria.physicalcard.bindcard.databinding.FragmentChildrencardPayinfoBindingImpl;
import com.alteria.physicalcard.bindcard.databinding.FragmentChildrencardProductcontainerBindingImpl;
import com.alteria.physicalcard.bindcard.databinding.FragmentChildrencardProductsPreviewBindingImpl;
import com.alteria.physicalcard.bindcard.databinding.FragmentChildrencardProductsPreviewContainerBindingImpl;
import com.alteria.physicalcard.bindcard.databinding.FragmentChildrencardVerifyBindingImpl;
import com.alteria.physicalcard.bindcard.databinding.FragmentDeleteBindingImpl;
import com.alteria.physicalcard.bindcard.databinding.FragmentLoadingBindingImpl;
import com.alteria.physicalcard.bindcard.databinding.FragmentPrepareBindingImpl;
import com.alteria.physicalcard.bindcard.databinding.FragmentProductsBindingImpl;
import com.alteria.physicalcard.bindcard.databinding.FragmentRegisterBindingImpl;
import com.alteria.physicalcard.bindcard.databinding.FragmentResultBindingImpl;
import com.alteria.physicalcard.bindcard.databinding.FragmentRetryBindingImpl;
import com.alteria.physicalcard.bindcard.databinding.FragmentSuckcardBindingImpl;
import com.alteria.physicalcard.bindcard.databinding.IncludeBaltranCardinfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each of the 37 layouts appears in three places that must agree: a LAYOUT_ constant with its
 * entry in INTERNAL_LAYOUT_ID_LOOKUP, a switch case in getDataBinder that checks its tag literal,
 * and a tag-to-id entry in InnerLayoutIdLookup. Adding or removing a layout means touching all
 * three, or one direction of the lookup will fail for it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local codes run from 1 to 37 with no gaps and no zero. SparseIntArray.get returns 0 for an
     * absent key, so 0 has to stay free to mean "not a layout of this module". A constant of 0
     * would make its layout look unknown to getDataBinder.
     */
    private static final int LAYOUT_ACTIVITYBALTRANS = 1;

    private static final int LAYOUT_ACTIVITYBALTRANSINNEWPROC = 2;

    private static final int LAYOUT_ACTIVITYBINDCARD = 3;

    private static final int LAYOUT_ACTIVITYBINDNOREALNAME = 4;

    private static final int LAYOUT_ACTIVITYBINDREALNAME = 5;

    private static final int LAYOUT_ACTIVITYBINDCARDIDVERIFY = 6;

    private static final int LAYOUT_ACTIVITYCARDRECHARGEDETAIL = 7;

    private static final int LAYOUT_ACTIVITYCARDTRADEDETAIL = 8;

    private static final int LAYOUT_ACTIVITYCONTAINER = 9;

    private static final int LAYOUT_ACTIVITYHUAWEICONTAINER = 10;

    private static final int LAYOUT_ACTIVITYLOSSREPORT = 11;

    private static final int LAYOUT_ACTIVITYREALNAMESETPSW = 12;

    private static final int LAYOUT_ACTIVITYREALNAMESETPSWINNEWPRO = 13;

    private static final int LAYOUT_ACTIVITYREALNAMECARD = 14;

    private static final int LAYOUT_ACTIVITYREALNAMEINFO = 15;

    private static final int LAYOUT_ACTIVITYSETNICKNAME = 16;

    private static final int LAYOUT_ACTIVITYSTUDENTCARD = 17;

    private static final int LAYOUT_ACTIVITYUNREALNAMECARD = 18;

    /**
     * Codes 1 to 19 are activity layouts and 20 to 36 are fragment layouts, in the same order as
     * the imports. Only the values matter to the switch; the order itself has no effect.
     */
    private static final int LAYOUT_ACTIVITYYCTCARDFACE = 19;

    private static final int LAYOUT_FRAGMENTCARDLIST = 20;

    private static final int LAYOUT_FRAGMENTCARDPRODUCTLIST = 21;

    private static final int LAYOUT_FRAGMENTCHILDCARDPRODUCTLIST = 22;

    private static final int LAYOUT_FRAGMENTCHILDRENCARDAPPLY = 23;

    private static final int LAYOUT_FRAGMENTCHILDRENCARDPAYINFO = 24;

    private static final int LAYOUT_FRAGMENTCHILDRENCARDPRODUCTCONTAINER = 25;

    private static final int LAYOUT_FRAGMENTCHILDRENCARDPRODUCTSPREVIEW = 26;

    private static final int LAYOUT_FRAGMENTCHILDRENCARDPRODUCTSPREVIEWCONTAINER = 27;

    private static final int LAYOUT_FRAGMENTCHILDRENCARDVERIFY = 28;

    private static final int LAYOUT_FRAGMENTDELETE = 29;

    private static final int LAYOUT_FRAGMENTLOADING = 30;

    private static final int LAYOUT_FRAGMENTPREPARE = 31;

    private static final int LAYOUT_FRAGMENTPRODUCTS = 32;

    private static final int LAYOUT_FRAGMENTREGISTER = 33;

    private static final int LAYOUT_FRAGMENTRESULT = 34;

    private static final int LAYOUT_FRAGMENTRETRY = 35;

    private static final int LAYOUT_FRAGMENTSUCKCARD = 36;

    /**
     * The single include layout takes the last code, 37, which is also the initial capacity given
     * to INTERNAL_LAYOUT_ID_LOOKUP below.
     */
    private static final int LAYOUT_INCLUDEBALTRANCARDINFO = 37;

    /**
     * The key is a layout resource id and the value is a local LAYOUT_ code. Sizing it at 37
     * matches the number of put calls, so the array does not grow while the class initializes.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(37);

    static {
        // Runs once, when the class is first loaded, before any getDataBinder call can read the
        // table. Each resource id is entered exactly once; a second put for the same id would
        // replace the earlier code rather than add one.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bal_trans, LAYOUT_ACTIVITYBALTRANS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bal_trans_in_new_proc, LAYOUT_ACTIVITYBALTRANSINNEWPROC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_card, LAYOUT_ACTIVITYBINDCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_no_realname, LAYOUT_ACTIVITYBINDNOREALNAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_realname, LAYOUT_ACTIVITYBINDREALNAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bindcard_id_verify, LAYOUT_ACTIVITYBINDCARDIDVERIFY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_recharge_detail, LAYOUT_ACTIVITYCARDRECHARGEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_trade_detail, LAYOUT_ACTIVITYCARDTRADEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_container, LAYOUT_ACTIVITYCONTAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_huawei_container, LAYOUT_ACTIVITYHUAWEICONTAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loss_report, LAYOUT_ACTIVITYLOSSREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_realname_setpsw, LAYOUT_ACTIVITYREALNAMESETPSW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_realname_setpsw_in_new_pro, LAYOUT_ACTIVITYREALNAMESETPSWINNEWPRO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_realnamecard, LAYOUT_ACTIVITYREALNAMECARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_realnameinfo, LAYOUT_ACTIVITYREALNAMEINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_nickname, LAYOUT_ACTIVITYSETNICKNAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_studentcard, LAYOUT_ACTIVITYSTUDENTCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unrealnamecard, LAYOUT_ACTIVITYUNREALNAMECARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yctcardface, LAYOUT_ACTIVITYYCTCARDFACE);
        // From here on the keys are fragment layouts, still paired one-to-one with the constants
        // 20 to 36.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_list, LAYOUT_FRAGMENTCARDLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cardproduct_list, LAYOUT_FRAGMENTCARDPRODUCTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_childcard_productlist, LAYOUT_FRAGMENTCHILDCARDPRODUCTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_childrencard_apply, LAYOUT_FRAGMENTCHILDRENCARDAPPLY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_childrencard_payinfo, LAYOUT_FRAGMENTCHILDRENCARDPAYINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_childrencard_productcontainer, LAYOUT_FRAGMENTCHILDRENCARDPRODUCTCONTAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_childrencard_products_preview, LAYOUT_FRAGMENTCHILDRENCARDPRODUCTSPREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_childrencard_products_preview_container, LAYOUT_FRAGMENTCHILDRENCARDPRODUCTSPREVIEWCONTAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_childrencard_verify, LAYOUT_FRAGMENTCHILDRENCARDVERIFY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delete, LAYOUT_FRAGMENTDELETE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loading, LAYOUT_FRAGMENTLOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_prepare, LAYOUT_FRAGMENTPREPARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_products, LAYOUT_FRAGMENTPRODUCTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_result, LAYOUT_FRAGMENTRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_retry, LAYOUT_FRAGMENTRETRY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_suckcard, LAYOUT_FRAGMENTSUCKCARD);
        // The last mapping gives the include layout its code, 37; after this the table is only
        // read.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_baltran_cardinfo, LAYOUT_INCLUDEBALTRANCARDINFO);
    }

    /**
     * Resolves a layout resource id plus its inflated root view into a binding object. Example:
     * R.layout.fragment_loading looks up to 30, the tag must equal "layout/fragment_loading_0",
     * and the result is a new FragmentLoadingBindingImpl. An id from another module looks up to 0
     * and falls through to the final return of null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
                                         int layoutId) {
        // The lookup yields 0 for any id not put in the static block, which the next test treats
        // as "not handled here".
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // The tag is checked only after the layout is known to belong to this module. A view from
        // some other module's layout with no tag therefore returns null here instead of throwing.
        if (localizedLayoutId > 0) {
            // The root view's tag names the layout file it was inflated from and its variant. It
            // is the only thing the code has to confirm that the view really came from the layout
            // the caller named.
            final Object tag = view.getTag();
            // A layout known to this module but whose root carries no tag cannot be matched to a
            // binding class. That is treated as a hard error rather than a null result.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case tests one exact tag string and either builds the binding or throws. No
            // case falls through or reaches the return null below, so once a code between 1 and 37
            // is found, the method ends in a binding or an exception.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYBALTRANS: {
                    // The literal is the receiver of equals, so a tag of any other type, such as
                    // an Integer, simply fails to match instead of raising a cast error. The "_0"
                    // suffix is the only variant accepted for this layout.
                    if ("layout/activity_bal_trans_0".equals(tag)) {
                        return new ActivityBalTransBindingImpl(component, view);
                    }
                    // A tag of the right layout with a different suffix or a typo lands here. The
                    // message includes the received tag so the mismatch can be seen in the log.
                    throw new IllegalArgumentException("The tag for activity_bal_trans is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYBALTRANSINNEWPROC: {
                    if ("layout/activity_bal_trans_in_new_proc_0".equals(tag)) {
                        return new ActivityBalTransInNewProcBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_bal_trans_in_new_proc is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYBINDCARD: {
                    if ("layout/activity_bind_card_0".equals(tag)) {
                        return new ActivityBindCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_bind_card is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYBINDNOREALNAME: {
                    if ("layout/activity_bind_no_realname_0".equals(tag)) {
                        return new ActivityBindNoRealnameBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_bind_no_realname is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYBINDREALNAME: {
                    if ("layout/activity_bind_realname_0".equals(tag)) {
                        return new ActivityBindRealnameBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_bind_realname is invalid. Received: " + tag);
                }
                // The tag literal must spell the layout file name exactly, "bindcard_id_verify"
                // rather than "bind_card_id_verify". The same literal appears as a key in
                // InnerLayoutIdLookup and must match it character for character.
                case  LAYOUT_ACTIVITYBINDCARDIDVERIFY: {
                    if ("layout/activity_bindcard_id_verify_0".equals(tag)) {
                        return new ActivityBindcardIdVerifyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_bindcard_id_verify is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCARDRECHARGEDETAIL: {
                    if ("layout/activity_card_recharge_detail_0".equals(tag)) {
                        return new ActivityCardRechargeDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_card_recharge_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCARDTRADEDETAIL: {
                    if ("layout/activity_card_trade_detail_0".equals(tag)) {
                        return new ActivityCardTradeDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_card_trade_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCONTAINER: {
                    if ("layout/activity_container_0".equals(tag)) {
                        return new ActivityContainerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_container is invalid. Received: " + tag);
                }
                // Same pattern as the other cases: one accepted tag, one binding class, and an
                // IllegalArgumentException for anything else.
                case  LAYOUT_ACTIVITYHUAWEICONTAINER: {
                    if ("layout/activity_huawei_container_0".equals(tag)) {
                        return new ActivityHuaweiContainerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_huawei_container is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLOSSREPORT: {
                    if ("layout/activity_loss_report_0".equals(tag)) {
                        return new ActivityLossReportBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_loss_report is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYREALNAMESETPSW: {
                    if ("layout/activity_realname_setpsw_0".equals(tag)) {
                        return new ActivityRealnameSetpswBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_realname_setpsw is invalid. Received: " + tag);
                }
                // This case and the one before differ only in the "_in_new_pro" part of the tag.
                // Each binding is reached only through its own exact string, so the two can never
                // be confused for each other.
                case  LAYOUT_ACTIVITYREALNAMESETPSWINNEWPRO: {
                    if ("layout/activity_realname_setpsw_in_new_pro_0".equals(tag)) {
                        return new ActivityRealnameSetpswInNewProBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_realname_setpsw_in_new_pro is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYREALNAMECARD: {
                    if ("layout/activity_realnamecard_0".equals(tag)) {
                        return new ActivityRealnamecardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_realnamecard is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYREALNAMEINFO: {
                    if ("layout/activity_realnameinfo_0".equals(tag)) {
                        return new ActivityRealnameinfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_realnameinfo is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSETNICKNAME: {
                    if ("layout/activity_set_nickname_0".equals(tag)) {
                        return new ActivitySetNicknameBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_set_nickname is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSTUDENTCARD: {
                    if ("layout/activity_studentcard_0".equals(tag)) {
                        return new ActivityStudentcardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_studentcard is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYUNREALNAMECARD: {
                    if ("layout/activity_unrealnamecard_0".equals(tag)) {
                        return new ActivityUnrealnamecardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_unrealnamecard is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYYCTCARDFACE: {
                    if ("layout/activity_yctcardface_0".equals(tag)) {
                        return new ActivityYctcardfaceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_yctcardface is invalid. Received: " + tag);
                }
                // The fragment layouts from here to code 36 follow the same tag rule as the
                // activity layouts. Case labels follow the order of the codes, although the switch
                // would work in any order.
                case  LAYOUT_FRAGMENTCARDLIST: {
                    if ("layout/fragment_card_list_0".equals(tag)) {
                        return new FragmentCardListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_card_list is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCARDPRODUCTLIST: {
                    if ("layout/fragment_cardproduct_list_0".equals(tag)) {
                        return new FragmentCardproductListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_cardproduct_list is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCHILDCARDPRODUCTLIST: {
                    if ("layout/fragment_childcard_productlist_0".equals(tag)) {
                        return new FragmentChildcardProductlistBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_childcard_productlist is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCHILDRENCARDAPPLY: {
                    if ("layout/fragment_childrencard_apply_0".equals(tag)) {
                        return new FragmentChildrencardApplyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_childrencard_apply is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCHILDRENCARDPAYINFO: {
                    if ("layout/fragment_childrencard_payinfo_0".equals(tag)) {
                        return new FragmentChildrencardPayinfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_childrencard_payinfo is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCHILDRENCARDPRODUCTCONTAINER: {
                    if ("layout/fragment_childrencard_productcontainer_0".equals(tag)) {
                        return new FragmentChildrencardProductcontainerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_childrencard_productcontainer is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCHILDRENCARDPRODUCTSPREVIEW: {
                    if ("layout/fragment_childrencard_products_preview_0".equals(tag)) {
                        return new FragmentChildrencardProductsPreviewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_childrencard_products_preview is invalid. Received: " + tag);
                }
                // The tag for the preview container layout starts with the same text as the plain
                // preview tag above it. Because equals compares the whole string,
                // "layout/fragment_childrencard_products_preview_0" can never select this case.
                case  LAYOUT_FRAGMENTCHILDRENCARDPRODUCTSPREVIEWCONTAINER: {
                    if ("layout/fragment_childrencard_products_preview_container_0".equals(tag)) {
                        return new FragmentChildrencardProductsPreviewContainerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_childrencard_products_preview_container is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCHILDRENCARDVERIFY: {
                    if ("layout/fragment_childrencard_verify_0".equals(tag)) {
                        return new FragmentChildrencardVerifyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_childrencard_verify is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDELETE: {
                    if ("layout/fragment_delete_0".equals(tag)) {
                        return new FragmentDeleteBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_delete is invalid. Received: " + tag);
                }
                // Worked case for the example above: code 30, tag "layout/fragment_loading_0",
                // result FragmentLoadingBindingImpl. A tag such as "layout/fragment_loading_1"
                // would throw here instead.
                case  LAYOUT_FRAGMENTLOADING: {
                    if ("layout/fragment_loading_0".equals(tag)) {
                        return new FragmentLoadingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_loading is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPREPARE: {
                    if ("layout/fragment_prepare_0".equals(tag)) {
                        return new FragmentPrepareBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_prepare is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPRODUCTS: {
                    if ("layout/fragment_products_0".equals(tag)) {
                        return new FragmentProductsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_products is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTREGISTER: {
                    if ("layout/fragment_register_0".equals(tag)) {
                        return new FragmentRegisterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTRESULT: {
                    if ("layout/fragment_result_0".equals(tag)) {
                        return new FragmentResultBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_result is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTRETRY: {
                    if ("layout/fragment_retry_0".equals(tag)) {
                        return new FragmentRetryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_retry is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSUCKCARD: {
                    if ("layout/fragment_suckcard_0".equals(tag)) {
                        return new FragmentSuckcardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_suckcard is invalid. Received: " + tag);
                }
                // The include layout is bound the same way as a full screen. The tag check here is
                // what ties a root view to IncludeBaltranCardinfoBindingImpl.
                case  LAYOUT_INCLUDEBALTRANCARDINFO: {
                    if ("layout/include_baltran_cardinfo_0".equals(tag)) {
                        return new IncludeBaltranCardinfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_baltran_cardinfo is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP. A caller that
        // consults several mappers can take null as "try another mapper".
        return null;
    }

    /**
     * Overload for a layout inflated into several root views. A null or empty array returns null
     * before any indexing. For a layout of this module, only the first view's tag is checked for
     * presence, and no binding is built, so the result is always null or a thrown
     * RuntimeException.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
                                         int layoutId) {
        // This guard must come before views[0] is read, or an empty array would raise
        // ArrayIndexOutOfBoundsException.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same table as the single-view overload, so an id from another module returns null
        // without touching any view.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first root's tag is read; any tags on the remaining views are not examined.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Inverse of the tag check in getDataBinder, mapping a tag string to the layout resource id.
     * Example: "layout/fragment_delete_0" gives R.layout.fragment_delete, while any unlisted
     * string such as "layout/fragment_delete_1" gives 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0, the same "unknown" value as an unlisted tag, without consulting
        // the map.
        if (tag == null) {
            return 0;
        }
        // HashMap.get returns null for a missing key. The boxed result is tested before unboxing,
        // so an unknown tag yields 0 rather than a NullPointerException.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Turns a binding variable id into its name through InnerBrLookup. Ids 0 to 15 return a name,
     * for example 5 gives "cardViewModel". Any other id returns null, because SparseArray.get
     * returns null when the key is absent.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Returns a fresh list of 16 mapper instances on every call. None of them is cached in this
     * class, so each call allocates new objects.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 16 equals the number of add calls that follow, so the list does not
        // resize.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
        // The base-adapter mapper from androidx data binding comes first. The rest are the mappers
        // of other modules whose layouts or variables this module can reach; their order here is
        // the order of the returned list.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.example.adress.DataBinderMapperImpl());
        result.add(new com.example.res.DataBinderMapperImpl());
        result.add(new com.alteria.idcarddetect.DataBinderMapperImpl());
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
        // Last of the 16 dependency mappers. A module missing from this list is not reached
        // through this method.
        result.add(new com.pellato.base.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holds the binding variable names by numeric id, used only by convertBrIdToString. The table
     * is public and mutable, so a put from outside this class would change the names every caller
     * sees.
     */
    public static class InnerBrLookup {
        /**
         * The capacity of 16 matches the puts in the static block, which cover ids 0 through 15
         * with no gaps.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(16);

        static {
            // Id 0 is "_all", a name kept apart from the real variables. The variable names proper
            // start at id 1.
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
            // The last id, 15, comes after "viewModel" at 14. Ids, not alphabetical order, decide
            // each lookup, so the name's position in the list has no effect.
            sKeys.put(15, "jalveLioVM");
        }

        /**
         * The private constructor keeps this static-only holder from being instantiated.
         */
        private InnerBrLookup() {}
    }

    /**
     * Tag-to-resource-id table read by getLayoutId. The 37 keys must be the same strings that
     * getDataBinder compares against, or a round trip from id to tag and back would break for that
     * layout.
     */
    public static class InnerLayoutIdLookup {
        /**
         * Sized to 37 for the 37 entries below. The map itself is public and mutable like the
         * variable-name table.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(37);

        static {
            // Each value is written with the fully qualified R class of this module. This pins the
            // ids to this module's own resources even if another R class were in scope.
            sKeys.put("layout/activity_bal_trans_0", com.alteria.physicalcard.bindcard.R.layout.activity_bal_trans);
            sKeys.put("layout/activity_bal_trans_in_new_proc_0", com.alteria.physicalcard.bindcard.R.layout.activity_bal_trans_in_new_proc);
            sKeys.put("layout/activity_bind_card_0", com.alteria.physicalcard.bindcard.R.layout.activity_bind_card);
            sKeys.put("layout/activity_bind_no_realname_0", com.alteria.physicalcard.bindcard.R.layout.activity_bind_no_realname);
            sKeys.put("layout/activity_bind_realname_0", com.alteria.physicalcard.bindcard.R.layout.activity_bind_realname);
            sKeys.put("layout/activity_bindcard_id_verify_0", com.alteria.physicalcard.bindcard.R.layout.activity_bindcard_id_verify);
            sKeys.put("layout/activity_card_recharge_detail_0", com.alteria.physicalcard.bindcard.R.layout.activity_card_recharge_detail);
            sKeys.put("layout/activity_card_trade_detail_0", com.alteria.physicalcard.bindcard.R.layout.activity_card_trade_detail);
            sKeys.put("layout/activity_container_0", com.alteria.physicalcard.bindcard.R.layout.activity_container);
            sKeys.put("layout/activity_huawei_container_0", com.alteria.physicalcard.bindcard.R.layout.activity_huawei_container);
            sKeys.put("layout/activity_loss_report_0", com.alteria.physicalcard.bindcard.R.layout.activity_loss_report);
            sKeys.put("layout/activity_realname_setpsw_0", com.alteria.physicalcard.bindcard.R.layout.activity_realname_setpsw);
            sKeys.put("layout/activity_realname_setpsw_in_new_pro_0", com.alteria.physicalcard.bindcard.R.layout.activity_realname_setpsw_in_new_pro);
            sKeys.put("layout/activity_realnamecard_0", com.alteria.physicalcard.bindcard.R.layout.activity_realnamecard);
            sKeys.put("layout/activity_realnameinfo_0", com.alteria.physicalcard.bindcard.R.layout.activity_realnameinfo);
            sKeys.put("layout/activity_set_nickname_0", com.alteria.physicalcard.bindcard.R.layout.activity_set_nickname);
            sKeys.put("layout/activity_studentcard_0", com.alteria.physicalcard.bindcard.R.layout.activity_studentcard);
            sKeys.put("layout/activity_unrealnamecard_0", com.alteria.physicalcard.bindcard.R.layout.activity_unrealnamecard);
            sKeys.put("layout/activity_yctcardface_0", com.alteria.physicalcard.bindcard.R.layout.activity_yctcardface);
            sKeys.put("layout/fragment_card_list_0", com.alteria.physicalcard.bindcard.R.layout.fragment_card_list);
            sKeys.put("layout/fragment_cardproduct_list_0", com.alteria.physicalcard.bindcard.R.layout.fragment_cardproduct_list);
            sKeys.put("layout/fragment_childcard_productlist_0", com.alteria.physicalcard.bindcard.R.layout.fragment_childcard_productlist);
            sKeys.put("layout/fragment_childrencard_apply_0", com.alteria.physicalcard.bindcard.R.layout.fragment_childrencard_apply);
            sKeys.put("layout/fragment_childrencard_payinfo_0", com.alteria.physicalcard.bindcard.R.layout.fragment_childrencard_payinfo);
            sKeys.put("layout/fragment_childrencard_productcontainer_0", com.alteria.physicalcard.bindcard.R.layout.fragment_childrencard_productcontainer);
            sKeys.put("layout/fragment_childrencard_products_preview_0", com.alteria.physicalcard.bindcard.R.layout.fragment_childrencard_products_preview);
            sKeys.put("layout/fragment_childrencard_products_preview_container_0", com.alteria.physicalcard.bindcard.R.layout.fragment_childrencard_products_preview_container);
            sKeys.put("layout/fragment_childrencard_verify_0", com.alteria.physicalcard.bindcard.R.layout.fragment_childrencard_verify);
            sKeys.put("layout/fragment_delete_0", com.alteria.physicalcard.bindcard.R.layout.fragment_delete);
            sKeys.put("layout/fragment_loading_0", com.alteria.physicalcard.bindcard.R.layout.fragment_loading);
            sKeys.put("layout/fragment_prepare_0", com.alteria.physicalcard.bindcard.R.layout.fragment_prepare);
            sKeys.put("layout/fragment_products_0", com.alteria.physicalcard.bindcard.R.layout.fragment_products);
            sKeys.put("layout/fragment_register_0", com.alteria.physicalcard.bindcard.R.layout.fragment_register);
            sKeys.put("layout/fragment_result_0", com.alteria.physicalcard.bindcard.R.layout.fragment_result);
            sKeys.put("layout/fragment_retry_0", com.alteria.physicalcard.bindcard.R.layout.fragment_retry);
            sKeys.put("layout/fragment_suckcard_0", com.alteria.physicalcard.bindcard.R.layout.fragment_suckcard);
            // The final entry, for the include layout, completes the 37 keys that match the 37
            // switch cases in getDataBinder.
            sKeys.put("layout/include_baltran_cardinfo_0", com.alteria.physicalcard.bindcard.R.layout.include_baltran_cardinfo);
        }

        /**
         * Like InnerBrLookup, this class only carries the static map and is never instantiated.
         */
        private InnerLayoutIdLookup() {}
    }
}
