/*
 * Binds the apply-and-pay layout to an ApplyPayViewModel. It fills the card name, count, face
 * image, fees and total, shows or hides the fetch section, sets the two selection icons and wires
 * three click handlers back to the view model. Each of the model's nine observable fields owns one
 * bit in mDirtyFlags (bits 0 to 8), replacing the model sets bit 9, and invalidateAll sets bit 10.
 * onFieldChange and setApplyPay only set bits and request a rebind; executeBindings later reads
 * the bits, re-reads only the affected fields and pushes them into the views. Every read or write
 * of mDirtyFlags happens inside synchronized(this).
 */
package com.alteria.studentcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alteria.studentcard.R;

import unnamed.ApplyPayViewModel;
import unnamed.BR;
import unnamed.ImageBindings;
import unnamed.ViewBindings;

/**
 * Concrete binding whose views come from the superclass constructor plus the private root,
 * container and include fields below; applyPay is the only bindable variable it accepts.
 */
public class ActivityStudentcardApplyPayBindingImpl extends ActivityStudentcardApplyPayBinding  {

    /**
     * No include table is handed to mapBindings; the included layouts are instead bound by hand in
     * the constructor from their slots in the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that carry no binding expression to their slot in the bindings array so
        // mapBindings can place them; for example R.id.heji lands in slot 19, which the
        // constructor passes to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title1, 14);
        sViewsWithIds.put(R.id.newTitle, 15);
        sViewsWithIds.put(R.id.delivery_fee, 17);
        sViewsWithIds.put(R.id.line1, 18);
        sViewsWithIds.put(R.id.heji, 19);
        sViewsWithIds.put(R.id.sfIcon, 20);
        sViewsWithIds.put(R.id.sfName, 21);
        sViewsWithIds.put(R.id.youzheng, 22);
        sViewsWithIds.put(R.id.youzhengTv, 23);
    }
    // views
    @NonNull
    private final android.widget.ScrollView rootScrollView;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout fetchLayout;
    /**
     * Null when slot 13 held no view, because the include is only bound when its root is present.
     */
    @Nullable
    private final com.alteria.studentcard.databinding.IncludeStudentcardApplyToolbarBinding toolbarBinding;
    @NonNull
    private final android.widget.TextView submitText;
    @NonNull
    private final android.widget.FrameLayout payFrameLayout;
    /**
     * Null when slot 16 held no view, for the same reason as toolbarBinding.
     */
    @Nullable
    private final com.alteria.studentcard.databinding.IncludeReportlossPayBinding reportLossPayBinding;

    // OnClickListeners
    private RefundClickListenerImpl mApplyPaySubmitAndroidViewViewOnClickListener;
    /**
     * Null until the first pass that sees a non-null view model; this stub forwards clicks to
     * selectSfFetch.
     */
    private ApplyClickListenerImpl mApplyPaySelectSfFetchAndroidViewViewOnClickListener;
    /**
     * Despite its class name, this stub forwards clicks to selectYzFetch and is attached to
     * youzhengSelectIcon.
     */
    private BackClickListenerImpl mApplyPaySelectYzFetchAndroidViewViewOnClickListener;
    /**
     * mapBindings walks the inflated tree into a 24-slot array, filled from view tags and
     * sViewsWithIds, before the private constructor casts each slot to its view type.
     */
    public ActivityStudentcardApplyPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityStudentcardApplyPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observables this binding can register, matching the nine cases in
        // onFieldChange; the remaining arguments are the superclass views, each taken by its slot
        // index.
        super(bindingComponent, root, 9
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[18]
            , (bindings[15] != null) ? com.alteria.studentcard.databinding.IncludeScStatusPayNewBinding.bind((android.view.View) bindings[15]) : null
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (bindings[14] != null) ? com.alteria.studentcard.databinding.IncludeScStatusPayBinding.bind((android.view.View) bindings[14]) : null
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[23]
            );
        // Each view that carries a binding expression has its tag reset once its slot is captured;
        // views found only through sViewsWithIds, such as slot 17, are left untouched.
        this.cardCountText.setTag(null);
        this.cardFaceImage.setTag(null);
        this.cardNameText.setTag(null);
        this.cardFeeText.setTag(null);
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.fetchLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.fetchLayout.setTag(null);
        // An include is bound with its own binding class only when its slot is non-null, so an
        // absent include yields a null field rather than a failed bind.
        this.toolbarBinding = (bindings[13] != null) ? com.alteria.studentcard.databinding.IncludeStudentcardApplyToolbarBinding.bind((android.view.View) bindings[13]) : null;
        this.submitText = (android.widget.TextView) bindings[12];
        this.submitText.setTag(null);
        this.payFrameLayout = (android.widget.FrameLayout) bindings[2];
        this.payFrameLayout.setTag(null);
        this.reportLossPayBinding = (bindings[16] != null) ? com.alteria.studentcard.databinding.IncludeReportlossPayBinding.bind((android.view.View) bindings[16]) : null;
        this.postFeeText.setTag(null);
        this.shunfengSelectIcon.setTag(null);
        this.youzhengSelectIcon.setTag(null);
        this.totalFeeText.setTag(null);
        // setRootTag links this binding to its root view; invalidateAll then schedules the first
        // full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns bit 10 (0x400) rather than OR-ing it. Every mask in executeBindings contains 0x400,
     * so the next pass refreshes all views and re-registers all nine fields.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // requestRebind schedules executeBindings instead of running it inline.
        requestRebind();
    }

    /**
     * Any nonzero bit, including the bit 10 left by the constructor, means a pass is still owed;
     * executeBindings zeroes the field when it starts.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.applyPay is recognized. Any other id returns false without touching state, and a
        // value of the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.applyPay == variableId) {
            setApplyPay((unnamed.ApplyPayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setApplyPay(@Nullable unnamed.ApplyPayViewModel ApplyPay) {
        this.mApplyPay = ApplyPay;
        synchronized(this) {
            // Bit 9 (0x200) is part of every mask in executeBindings, so a new model, or null,
            // refreshes all views and moves the nine registrations onto the new model's
            // observables.
            mDirtyFlags |= 0x200L;
        }
        // notifyPropertyChanged lets observers of this binding see the variable change;
        // requestRebind then schedules the pass that applies it.
        notifyPropertyChanged(BR.applyPay);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCardFeeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onCardCountChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onPostFeeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onSFImageResIdChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onEnableFetchChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onYZImageResIdChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onCardNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onCardFaceUrlChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onTotalFeeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all, the id an ObservableField, ObservableInt or
     * ObservableBoolean reports when its value is set. Any other fieldId returns false and leaves
     * the flags alone; this one sets bit 0 (0x1).
     */
    private boolean onCardFeeChanged(androidx.databinding.ObservableField<java.lang.String> ApplyPayMCardFee, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 1 (0x2), which the 0x602 mask turns into a refresh of cardCountText.
     */
    private boolean onCardCountChanged(androidx.databinding.ObservableField<java.lang.String> ApplyPayMCardCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 2 (0x4), which the 0x604 mask turns into a refresh of postFeeText.
     */
    private boolean onPostFeeChanged(androidx.databinding.ObservableField<java.lang.String> ApplyPayMPostFee, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 3 (0x8), which the 0x608 mask turns into a new image resource on
     * shunfengSelectIcon.
     */
    private boolean onSFImageResIdChanged(androidx.databinding.ObservableInt ApplyPayMSFImageViewResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 4 (0x10), which the 0x610 mask turns into a new visibility on fetchLayout.
     */
    private boolean onEnableFetchChanged(androidx.databinding.ObservableBoolean ApplyPayMEnableFetch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 5 (0x20), which the 0x620 mask turns into a new image resource on
     * youzhengSelectIcon.
     */
    private boolean onYZImageResIdChanged(androidx.databinding.ObservableInt ApplyPayMYZImageViewResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 6 (0x40), which the 0x640 mask turns into a refresh of cardNameText.
     */
    private boolean onCardNameChanged(androidx.databinding.ObservableField<java.lang.String> ApplyPayMCardName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 7 (0x80), which the 0x680 mask turns into a reload of cardFaceImage.
     */
    private boolean onCardFaceUrlChanged(androidx.databinding.ObservableField<java.lang.String> ApplyPayMCardFaceUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 8 (0x100), which the 0x700 mask turns into a refresh of totalFeeText.
     */
    private boolean onTotalFeeChanged(androidx.databinding.ObservableField<java.lang.String> ApplyPayMTotalFee, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Does only the work whose bits are set. After mTotalFee fires, dirtyFlags is 0x100, so only
     * the 0x700 block reads the total and only totalFeeText is set; 0x100 & 0x601 is 0, so the fee
     * text keeps its value.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a field that fires while the views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every block in this pass works with the same model reference.
        ApplyPayViewModel applyPay = mApplyPay;
        // Locals start as null, 0 or false. With a null model they stay that way, which clears the
        // texts, sets fetchLayout to GONE and passes null listeners to bindOnClick.
        BackClickListenerImpl applyPaySelectYzFetchAndroidViewViewOnClickListener = null;
        RefundClickListenerImpl applyPaySubmitAndroidViewViewOnClickListener = null;
        ApplyClickListenerImpl applyPaySelectSfFetchAndroidViewViewOnClickListener = null;
        java.lang.String applyPayMCardFeeGet = null;
        java.lang.String applyPayMCardCountGet = null;
        java.lang.String applyPayMPostFeeGet = null;
        int applyPayMSFImageViewResIdGet = 0;
        int applyPayMEnableFetchVisibility = 0;
        int applyPayMYZImageViewResIdGet = 0;
        java.lang.String applyPayMCardNameGet = null;
        java.lang.String applyPayMCardFaceUrlGet = null;
        java.lang.String applyPayMTotalFeeGet = null;

        // 0x7ff covers bits 0 to 10; values are read only when at least one of them is set.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // Listeners depend on nothing but the model, so they are refreshed only when bit 9 or
            // bit 10 is set.
            if ((dirtyFlags & 0x600L) != 0 && applyPay != null) {
                // click listener stubs are created once and rebound to the current view model
                if (mApplyPaySelectYzFetchAndroidViewViewOnClickListener == null) {
                    mApplyPaySelectYzFetchAndroidViewViewOnClickListener = new BackClickListenerImpl();
                }
                applyPaySelectYzFetchAndroidViewViewOnClickListener = mApplyPaySelectYzFetchAndroidViewViewOnClickListener.setPresenter(applyPay);
                if (mApplyPaySubmitAndroidViewViewOnClickListener == null) {
                    mApplyPaySubmitAndroidViewViewOnClickListener = new RefundClickListenerImpl();
                }
                applyPaySubmitAndroidViewViewOnClickListener = mApplyPaySubmitAndroidViewViewOnClickListener.setPresenter(applyPay);
                if (mApplyPaySelectSfFetchAndroidViewViewOnClickListener == null) {
                    mApplyPaySelectSfFetchAndroidViewViewOnClickListener = new ApplyClickListenerImpl();
                }
                applyPaySelectSfFetchAndroidViewViewOnClickListener = mApplyPaySelectSfFetchAndroidViewViewOnClickListener.setPresenter(applyPay);
            }
            if ((dirtyFlags & 0x601L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> applyPayMCardFee = null;
                if (applyPay != null) {
                    applyPayMCardFee = applyPay.mCardFee;
                }
                // updateRegistration ties local id 0 to the model's current mCardFee so its
                // changes reach case 0 of onFieldChange; passing null drops the old registration,
                // so a replaced model no longer drives this view.
                updateRegistration(0, applyPayMCardFee);
                if (applyPayMCardFee != null) {
                    applyPayMCardFeeGet = applyPayMCardFee.get();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> applyPayMCardCount = null;
                if (applyPay != null) {
                    applyPayMCardCount = applyPay.mCardCount;
                }
                updateRegistration(1, applyPayMCardCount);
                if (applyPayMCardCount != null) {
                    applyPayMCardCountGet = applyPayMCardCount.get();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> applyPayMPostFee = null;
                if (applyPay != null) {
                    applyPayMPostFee = applyPay.mPostFee;
                }
                updateRegistration(2, applyPayMPostFee);
                if (applyPayMPostFee != null) {
                    applyPayMPostFeeGet = applyPayMPostFee.get();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                androidx.databinding.ObservableInt applyPayMSFImageViewResId = null;
                if (applyPay != null) {
                    applyPayMSFImageViewResId = applyPay.mSFImageViewResId;
                }
                updateRegistration(3, applyPayMSFImageViewResId);
                if (applyPayMSFImageViewResId != null) {
                    applyPayMSFImageViewResIdGet = applyPayMSFImageViewResId.get();
                }
            }
            long enableFetchFlags = dirtyFlags & 0x610L;
            if (enableFetchFlags != 0) {
                androidx.databinding.ObservableBoolean applyPayMEnableFetch = null;
                if (applyPay != null) {
                    applyPayMEnableFetch = applyPay.mEnableFetch;
                }
                updateRegistration(4, applyPayMEnableFetch);
                boolean applyPayMEnableFetchGet = false;
                if (applyPayMEnableFetch != null) {
                    applyPayMEnableFetchGet = applyPayMEnableFetch.get();
                }
                if (enableFetchFlags != 0) {
                    dirtyFlags |= applyPayMEnableFetchGet ? 0x1000L : 0x800L;
                }
                // true gives VISIBLE; false, a null field or a null model all give GONE, because
                // the flag starts out false.
                applyPayMEnableFetchVisibility = applyPayMEnableFetchGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x620L) != 0) {
                androidx.databinding.ObservableInt applyPayMYZImageViewResId = null;
                if (applyPay != null) {
                    applyPayMYZImageViewResId = applyPay.mYZImageViewResId;
                }
                updateRegistration(5, applyPayMYZImageViewResId);
                if (applyPayMYZImageViewResId != null) {
                    applyPayMYZImageViewResIdGet = applyPayMYZImageViewResId.get();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> applyPayMCardName = null;
                if (applyPay != null) {
                    applyPayMCardName = applyPay.mCardName;
                }
                updateRegistration(6, applyPayMCardName);
                if (applyPayMCardName != null) {
                    applyPayMCardNameGet = applyPayMCardName.get();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> applyPayMCardFaceUrl = null;
                if (applyPay != null) {
                    applyPayMCardFaceUrl = applyPay.mCardFaceUrl;
                }
                updateRegistration(7, applyPayMCardFaceUrl);
                if (applyPayMCardFaceUrl != null) {
                    applyPayMCardFaceUrlGet = applyPayMCardFaceUrl.get();
                }
            }
            if ((dirtyFlags & 0x700L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> applyPayMTotalFee = null;
                if (applyPay != null) {
                    applyPayMTotalFee = applyPay.mTotalFee;
                }
                updateRegistration(8, applyPayMTotalFee);
                if (applyPayMTotalFee != null) {
                    applyPayMTotalFeeGet = applyPayMTotalFee.get();
                }
            }
        }
        // The setters run after all the reads, and each is gated by the same mask as its read, so
        // a view is touched only when its own field, the model or invalidateAll changed.
        if ((dirtyFlags & 0x602L) != 0) {
            TextViewBindingAdapter.setText(this.cardCountText, applyPayMCardCountGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            // The URL string passed to loadImage is null when either the model or its mCardFaceUrl
            // field is null.
            ViewBindings.loadImage(this.cardFaceImage, applyPayMCardFaceUrlGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            TextViewBindingAdapter.setText(this.cardNameText, applyPayMCardNameGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            TextViewBindingAdapter.setText(this.cardFeeText, applyPayMCardFeeGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            this.fetchLayout.setVisibility(applyPayMEnableFetchVisibility);
        }
        // All three handlers are rebound together: submitText calls submit, shunfengSelectIcon
        // calls selectSfFetch and youzhengSelectIcon calls selectYzFetch.
        if ((dirtyFlags & 0x600L) != 0) {
            ViewBindings.bindOnClick(this.submitText, applyPaySubmitAndroidViewViewOnClickListener);
            ViewBindings.bindOnClick(this.shunfengSelectIcon, applyPaySelectSfFetchAndroidViewViewOnClickListener);
            ViewBindings.bindOnClick(this.youzhengSelectIcon, applyPaySelectYzFetchAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            TextViewBindingAdapter.setText(this.postFeeText, applyPayMPostFeeGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // The resource id comes from mSFImageViewResId and is 0 when the model or the field is
            // null.
            ImageBindings.setSrcRes(this.shunfengSelectIcon, applyPayMSFImageViewResIdGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            ImageBindings.setSrcRes(this.youzhengSelectIcon, applyPayMYZImageViewResIdGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            TextViewBindingAdapter.setText(this.totalFeeText, applyPayMTotalFeeGet);
        }
    }

    // Listener Stub Implementations
    public static class RefundClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to; it is replaced by setPresenter on each pass that
         * rebinds the listeners.
         */
        private unnamed.ApplyPayViewModel value;
        /**
         * Returning null for a null model makes executeBindings pass null to bindOnClick instead
         * of this stub; the stored field is overwritten in both cases.
         */
        public RefundClickListenerImpl setPresenter(unnamed.ApplyPayViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the model's submit; this stub is the one attached to
            // submitText.
            this.value.submit(arg0); 
        }
    }
    public static class ApplyClickListenerImpl implements android.view.View.OnClickListener{
        private unnamed.ApplyPayViewModel value;
        /**
         * Stores the model and returns this, or null when the model is null, the same way
         * RefundClickListenerImpl does.
         */
        public ApplyClickListenerImpl setPresenter(unnamed.ApplyPayViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to selectSfFetch; this stub is attached to
            // shunfengSelectIcon.
            this.value.selectSfFetch(arg0); 
        }
    }
    public static class BackClickListenerImpl implements android.view.View.OnClickListener{
        private unnamed.ApplyPayViewModel value;
        /**
         * Stores the model and returns this, or null when the model is null.
         */
        public BackClickListenerImpl setPresenter(unnamed.ApplyPayViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to selectYzFetch; this stub is attached to
            // youzhengSelectIcon.
            this.value.selectYzFetch(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): applyPay.mCardFee
        flag 1 (0x2L): applyPay.mCardCount
        flag 2 (0x4L): applyPay.mPostFee
        flag 3 (0x8L): applyPay.mSFImageViewResId
        flag 4 (0x10L): applyPay.mEnableFetch
        flag 5 (0x20L): applyPay.mYZImageViewResId
        flag 6 (0x40L): applyPay.mCardName
        flag 7 (0x80L): applyPay.mCardFaceUrl
        flag 8 (0x100L): applyPay.mTotalFee
        flag 9 (0x200L): applyPay
        flag 10 (0x400L): null
        flag 11 (0x800L): applyPay.mEnableFetch.get() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): applyPay.mEnableFetch.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
