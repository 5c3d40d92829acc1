/*
 * Builds the binding for fragment_losscard_payinfo. A static table maps each view id to a slot,
 * mapBindings walks the inflated root once to fill an array of those slots, and the private
 * constructor casts each slot to its view type and hands it to the abstract parent. The layout
 * declares no variables, so the rebind cycle is only a dirty flag. invalidateAll sets it and
 * requests a rebind, hasPendingBindings reports it, and executeBindings clears it. mDirtyFlags is
 * read and written under the instance lock.
 */
package com.alteria.studentcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alteria.studentcard.R;

public class FragmentLosscardPayinfoBindingImpl extends FragmentLosscardPayinfoBinding {

    /**
     * Null because the layout has no included layouts, so mapBindings fills no include slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root LinearLayout, so the ids here use slots 1 to 24. Each slot
        // number must agree with the cast at the same index in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.pageTitleTv, 2);
        sViewsWithIds.put(R.id.status_imageview, 3);
        sViewsWithIds.put(R.id.text1, 4);
        sViewsWithIds.put(R.id.text2, 5);
        sViewsWithIds.put(R.id.text3, 6);
        sViewsWithIds.put(R.id.text4, 7);
        sViewsWithIds.put(R.id.sc_payInfo_address_layout, 8);
        sViewsWithIds.put(R.id.sc_payInfo_address_tv, 9);
        sViewsWithIds.put(R.id.sc_payInfo_receiver_name, 10);
        sViewsWithIds.put(R.id.sc_payInfo_receiver_mobile_tv, 11);
        sViewsWithIds.put(R.id.sc_payInfo_card_face_url_img, 12);
        sViewsWithIds.put(R.id.sc_payInfo_product_name_tv, 13);
        sViewsWithIds.put(R.id.sc_payInfo_product_count_tv, 14);
        sViewsWithIds.put(R.id.sc_payInfo_product_fee_tv, 15);
        sViewsWithIds.put(R.id.sc_payInfo_deliver_tv, 16);
        sViewsWithIds.put(R.id.sc_payInfo_deliver_fee_tv, 17);
        sViewsWithIds.put(R.id.line1, 18);
        sViewsWithIds.put(R.id.sc_payInfo_total_tv, 19);
        sViewsWithIds.put(R.id.sc_payInfo_total_fee_tv, 20);
        sViewsWithIds.put(R.id.sc_payInfo_yz_mail_icon_img, 21);
        sViewsWithIds.put(R.id.sc_payInfo_yz_com_tv, 22);
        sViewsWithIds.put(R.id.sc_payInfo_yz_radioButton, 23);
        sViewsWithIds.put(R.id.sc_payInfo_commit_order_btn, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentLosscardPayinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the slot count: the root plus the 24 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentLosscardPayinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order. For example, R.id.line1 maps
        // to 18, so bindings[18] comes first and becomes line1, while R.id.toolbar maps to 1 and
        // goes last as toolbar. If a slot and its cast disagree, this throws ClassCastException or
        // stores the wrong view. The 0 means no observable local fields.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.pellato.base.widget.CustomRoundAngleImageView) bindings[12]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Slot 0 is the root view. It is held privately and not exposed as a public field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapBindings has read it. setRootTag then records this
        // binding on the root so a lookup from that view returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only bit 0, replacing the all-ones starting value. requestRebind then asks the base
        // class to run executeBindings later.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until executeBindings clears the flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so this stores nothing and returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to write to the views, so a rebind only zeroes the flag.
        // hasPendingBindings stays false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
