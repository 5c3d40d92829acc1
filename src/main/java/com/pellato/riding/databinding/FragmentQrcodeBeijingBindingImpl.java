/*
 * Keeps a QR-code fragment's views in step with a QrcodeViewModel. Each of twelve observable
 * fields on the view model owns one bit of mDirtyFlags, and onFieldChange sets that bit when the
 * field reports a change. executeBindings takes and clears the dirty bits under the lock, reads
 * only the fields whose bits are set, re-registers each observable under its index, and pushes
 * text, visibility, bitmap and checked state to the views. Clicks come back through seven numbered
 * OnClickListener callbacks into _internalCallbackOnClick, and the toggle's checked state flows
 * back into the view model through toggleCheckedListener.
 */
package com.pellato.riding.databinding;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pellato.riding.R;

import unnamed.BR;
import unnamed.OnClickListener;
import unnamed.QrcodeViewModel;
import unnamed.ViewBindings;

/**
 * Implements OnClickListener.Listener so that each numbered OnClickListener built in the
 * constructor can call _internalCallbackOnClick with its own source id.
 */
public class FragmentQrcodeBeijingBindingImpl extends FragmentQrcodeBeijingBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_top, 19);
        sViewsWithIds.put(R.id.v_bg_sign, 20);
        sViewsWithIds.put(R.id.iv_bg_sign, 21);
        sViewsWithIds.put(R.id.tv_qrcode_name, 22);
        sViewsWithIds.put(R.id.tv_qrcode_desciption, 23);
        sViewsWithIds.put(R.id.tv_check_1, 24);
        sViewsWithIds.put(R.id.iv_network_fail, 25);
        sViewsWithIds.put(R.id.tv_network_fail_reason, 26);
        sViewsWithIds.put(R.id.tv_network_fail_tip, 27);
        sViewsWithIds.put(R.id.iv_warning, 28);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Inverse half of the two-way binding on signToggle: when the user toggles it, the new checked
     * state is written into viewModel.signTbIsChecked. That set makes the observable report a
     * change, which marks bit 0x80, and the following rebind writes the same value back to the
     * toggle.
     */
    private InverseBindingListener toggleCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.signTbIsChecked
            //         is viewModel.signTbIsChecked.set((boolean) value)
            boolean viewModelSignTbIsCheckedGet = signToggle.isChecked();
            // viewModel
            QrcodeViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.signTbIsChecked != null
            boolean viewModelSignTbIsCheckedJavaLangObjectNull = false;

            // If the view model or its signTbIsChecked field is null, the user's toggle is not
            // recorded anywhere and the view model keeps its old state.
            viewModelJavaLangObjectNull = (viewModel != null) ? true : false;
            if (viewModelJavaLangObjectNull) {
                ObservableBoolean viewModelSignTbIsChecked = viewModel.signTbIsChecked;
                viewModelSignTbIsCheckedJavaLangObjectNull = (viewModelSignTbIsChecked != null) ? true : false;
                if (viewModelSignTbIsCheckedJavaLangObjectNull) {
                    // viewModel.signTbIsChecked.set((boolean) value)
                    viewModelSignTbIsChecked.set(viewModelSignTbIsCheckedGet);
                }
            }
        }
    };
    // each bit marks an observable, the view model or the listeners as needing a rebind
    private long mDirtyFlags = -1;

    /**
     * mapBindings walks the root view and fills a 29-slot array, indexes 0 to 28. Bound views go
     * below 19 and the id-mapped views from sViewsWithIds go from 19 to 28.
     */
    public FragmentQrcodeBeijingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentQrcodeBeijingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 passed here is the number of observable slots, matching localFieldId 0 to 11 in
        // onFieldChange and updateRegistration. The casts must follow the parameter order of the
        // base-class constructor, or the fields get the wrong views.
        super(bindingComponent, root, 12
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (android.widget.ImageView) bindings[21]
            , (com.pellato.base.widget.ScaleHeightFramLayout) bindings[15]
            , (android.widget.ImageView) bindings[25]
            , (com.pellato.base.widget.ScaleHeightImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.pellato.base.widget.ScaleHeightFramLayout) bindings[16]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ToggleButton) bindings[6]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[19]
            );
        // Tags on the views that carry bindings are reset to null once mapBindings has located
        // them.
        this.container.setTag(null);
        this.leftAd.setTag(null);
        this.signToggle.setTag(null);
        this.loginText.setTag(null);
        this.networkFailGroup.setTag(null);
        this.notLoginText.setTag(null);
        this.privacyText.setTag(null);
        this.qrcodeGroup.setTag(null);
        this.qrcodeImage.setTag(null);
        this.qrcodeSignGroup.setTag(null);
        this.qrcodeStartSignText.setTag(null);
        this.refreshNetworkText.setTag(null);
        this.refreshQrcodeImage.setTag(null);
        this.refreshQrcodeText.setTag(null);
        this.rightAd.setTag(null);
        this.userProtocolText.setTag(null);
        this.warningReasonText.setTag(null);
        this.warningTipText.setTag(null);
        this.qrcodeWarningGroup.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 7);
        mCallback5 = new OnClickListener(this, 5);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        mCallback6 = new OnClickListener(this, 6);
        mCallback2 = new OnClickListener(this, 2);
        mCallback4 = new OnClickListener(this, 4);
        // Sets bit 0x2000 and requests a rebind, so the first executeBindings reads all twelve
        // fields and attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits. This is harmless because
                // 0x2000 lies inside every mask that executeBindings tests. For example, 0x2000 &
                // 0x3001 is nonzero, so privacy is re-read, and the listener block, guarded by
                // 0x2000 alone, also runs.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1000 from setViewModel and 0x2000 from
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false and changes nothing.
        // Passing an object of the wrong type for viewModel makes the cast throw
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((QrcodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable QrcodeViewModel ViewModel) {
        // The model is stored before the bit is set. Bit 0x1000 is part of every field mask, so
        // the next pass re-reads all twelve fields from the new model and moves each registration
        // onto its observables. Listeners are not re-attached because they read mViewModel only
        // when clicked.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings. For example, a
        // change to signTbIsChecked, registered at 7, arrives as case 7 and sets bit 0x80. Unknown
        // ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPrivacy((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 1 :
                return onChangeViewModelWarningReason((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLoginIsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelTvRefreshQrcode((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 4 :
                return onChangeViewModelWarningIsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelQrcodeBitmap((androidx.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
            case 6 :
                return onChangeViewModelWarningTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelSignTbIsChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelQrcodeIsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelNetworkFailIsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelAdIsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelSignIsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChangeViewModel handler sets bit 1 << localFieldId, here 0x1 for id 0. Only a change
     * reported with BR._all marks the field dirty; any other fieldId returns false and sets
     * nothing.
     */
    private boolean onChangeViewModelPrivacy(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelPrivacy, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWarningReason(androidx.databinding.ObservableField<java.lang.String> ViewModelWarningReason, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginIsVisible(androidx.databinding.ObservableBoolean ViewModelLoginIsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTvRefreshQrcode(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelTvRefreshQrcode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWarningIsVisible(androidx.databinding.ObservableBoolean ViewModelWarningIsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQrcodeBitmap(androidx.databinding.ObservableField<android.graphics.Bitmap> ViewModelQrcodeBitmap, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWarningTip(androidx.databinding.ObservableField<java.lang.String> ViewModelWarningTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80, which is 1 << 7, is also set after toggleCheckedListener writes the user's choice
     * into the same observable.
     */
    private boolean onChangeViewModelSignTbIsChecked(androidx.databinding.ObservableBoolean ViewModelSignTbIsChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQrcodeIsVisible(androidx.databinding.ObservableBoolean ViewModelQrcodeIsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNetworkFailIsVisible(androidx.databinding.ObservableBoolean ViewModelNetworkFailIsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdIsVisible(androidx.databinding.ObservableBoolean ViewModelAdIsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x800, which is 1 << 11, is the highest per-field bit. 0x1000 (view model replaced) and
     * 0x2000 (invalidate all) sit directly above it.
     */
    private boolean onChangeViewModelSignIsVisible(androidx.databinding.ObservableBoolean ViewModelSignIsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes a snapshot and clears the flags under the lock. A change that arrives while this
        // pass runs sets its bit in mDirtyFlags again and is handled by the next pass, not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so the whole pass works against a single model even if
        // setViewModel is called meanwhile.
        QrcodeViewModel viewModel = mViewModel;
        // These are the values pushed when the view model or a field is null: null text and
        // bitmap, unchecked toggle. Each visibility is computed inside its block from a false
        // default, so a missing model yields View.GONE.
        SpannableString viewModelPrivacyGet = null;
        String viewModelWarningReasonGet = null;
        int viewModelLoginIsVisibleViewVISIBLEViewGONE = 0;
        SpannableString viewModelTvRefreshQrcodeGet = null;
        int viewModelWarningIsVisibleViewVISIBLEViewGONE = 0;
        Bitmap viewModelQrcodeBitmapGet = null;
        String viewModelWarningTipGet = null;
        boolean viewModelSignTbIsCheckedGet = false;
        Drawable qrcodeStartSignTextBackground = null;
        int qrcodeStartSignTextColor = 0;
        int viewModelQrcodeIsVisibleViewVISIBLEViewGONE = 0;
        int viewModelNetworkFailIsVisibleViewVISIBLEViewGONE = 0;
        int viewModelAdIsVisibleViewVISIBLEViewGONE = 0;
        int viewModelSignIsVisibleViewVISIBLEViewGONE = 0;

        // 0x3fff covers bits 0 to 13, which are the twelve field bits plus 0x1000 and 0x2000. When
        // none are set, nothing is read.
        if (((dirtyFlags & 0x3fffL) != 0)) {

            // Each mask is the field's own bit plus 0x1000 and 0x2000. For example, 0x3001 means
            // privacy changed, the model was replaced, or everything was invalidated.
            if ((dirtyFlags & 0x3001L) != 0) {
                    ObservableField<SpannableString> viewModelPrivacy = null;
                    if (viewModel != null) {
                        // read viewModel.privacy
                        viewModelPrivacy = viewModel.privacy;
                    }
                    // Registers the current observable under local id 0 before reading it, so
                    // later changes to this exact object come back as onFieldChange case 0. This
                    // keeps observation aligned with whichever model is current.
                    updateRegistration(0, viewModelPrivacy);

                    if (viewModelPrivacy != null) {
                        // read viewModel.privacy.get()
                        viewModelPrivacyGet = viewModelPrivacy.get();
                    }
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                    ObservableField<String> viewModelWarningReason = null;
                    if (viewModel != null) {
                        // read viewModel.warningReason
                        viewModelWarningReason = viewModel.warningReason;
                    }
                    updateRegistration(1, viewModelWarningReason);

                    if (viewModelWarningReason != null) {
                        // read viewModel.warningReason.get()
                        viewModelWarningReasonGet = viewModelWarningReason.get();
                    }
            }
            // A false or missing loginIsVisible gives View.GONE. The one computed value is applied
            // to both loginText and notLoginText further down.
            if ((dirtyFlags & 0x3004L) != 0) {
                    ObservableBoolean viewModelLoginIsVisible = null;
                    boolean viewModelLoginIsVisibleGet = false;
                    if (viewModel != null) {
                        // read viewModel.loginIsVisible
                        viewModelLoginIsVisible = viewModel.loginIsVisible;
                    }
                    updateRegistration(2, viewModelLoginIsVisible);

                    if (viewModelLoginIsVisible != null) {
                        // read viewModel.loginIsVisible.get()
                        viewModelLoginIsVisibleGet = viewModelLoginIsVisible.get();
                    }
                if((dirtyFlags & 0x3004L) != 0) {
                    if(viewModelLoginIsVisibleGet) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }

                    // read viewModel.loginIsVisible.get() ? View.VISIBLE : View.GONE
                    viewModelLoginIsVisibleViewVISIBLEViewGONE = ((viewModelLoginIsVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                    ObservableField<SpannableString> viewModelTvRefreshQrcode = null;
                    if (viewModel != null) {
                        // read viewModel.tvRefreshQrcode
                        viewModelTvRefreshQrcode = viewModel.tvRefreshQrcode;
                    }
                    updateRegistration(3, viewModelTvRefreshQrcode);

                    if (viewModelTvRefreshQrcode != null) {
                        // read viewModel.tvRefreshQrcode.get()
                        viewModelTvRefreshQrcodeGet = viewModelTvRefreshQrcode.get();
                    }
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                    ObservableBoolean viewModelWarningIsVisible = null;
                    boolean viewModelWarningIsVisibleGet = false;
                    if (viewModel != null) {
                        // read viewModel.warningIsVisible
                        viewModelWarningIsVisible = viewModel.warningIsVisible;
                    }
                    updateRegistration(4, viewModelWarningIsVisible);

                    if (viewModelWarningIsVisible != null) {
                        // read viewModel.warningIsVisible.get()
                        viewModelWarningIsVisibleGet = viewModelWarningIsVisible.get();
                    }
                if((dirtyFlags & 0x3010L) != 0) {
                    if(viewModelWarningIsVisibleGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                    // read viewModel.warningIsVisible.get() ? View.VISIBLE : View.GONE
                    viewModelWarningIsVisibleViewVISIBLEViewGONE = ((viewModelWarningIsVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            // With no model or no qrcodeBitmap field, the bitmap stays null and that null is what
            // reaches ViewBindings.setBitmap.
            if ((dirtyFlags & 0x3020L) != 0) {
                    ObservableField<Bitmap> viewModelQrcodeBitmap = null;
                    if (viewModel != null) {
                        // read viewModel.qrcodeBitmap
                        viewModelQrcodeBitmap = viewModel.qrcodeBitmap;
                    }
                    updateRegistration(5, viewModelQrcodeBitmap);

                    if (viewModelQrcodeBitmap != null) {
                        // read viewModel.qrcodeBitmap.get()
                        viewModelQrcodeBitmapGet = viewModelQrcodeBitmap.get();
                    }
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                    ObservableField<String> viewModelWarningTip = null;
                    if (viewModel != null) {
                        // read viewModel.warningTip
                        viewModelWarningTip = viewModel.warningTip;
                    }
                    updateRegistration(6, viewModelWarningTip);

                    if (viewModelWarningTip != null) {
                        // read viewModel.warningTip.get()
                        viewModelWarningTipGet = viewModelWarningTip.get();
                    }
            }
            // One read of signTbIsChecked drives three properties: the toggle's checked state, the
            // start-sign text background and its text color. true gives
            // bg_corner_4_gradient_orange with white text; false, or a null model, gives the
            // alpha50 drawable and alpha50white.
            if ((dirtyFlags & 0x3080L) != 0) {
                    ObservableBoolean viewModelSignTbIsChecked = null;
                    if (viewModel != null) {
                        // read viewModel.signTbIsChecked
                        viewModelSignTbIsChecked = viewModel.signTbIsChecked;
                    }
                    updateRegistration(7, viewModelSignTbIsChecked);

                    if (viewModelSignTbIsChecked != null) {
                        // read viewModel.signTbIsChecked.get()
                        viewModelSignTbIsCheckedGet = viewModelSignTbIsChecked.get();
                    }
                if((dirtyFlags & 0x3080L) != 0) {
                    if(viewModelSignTbIsCheckedGet) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x10000000L;
                    }
                }

                    // read viewModel.signTbIsChecked.get() ? @drawable/bg_corner_4_gradient_orange : @drawable/bg_corner_4_gradient_orange_alpha50
                    qrcodeStartSignTextBackground = AppCompatResources.getDrawable(qrcodeStartSignText.getContext(), ((viewModelSignTbIsCheckedGet) ? (R.drawable.bg_corner_4_gradient_orange) : (R.drawable.bg_corner_4_gradient_orange_alpha50)));
                    // read viewModel.signTbIsChecked.get() ? @color/white : @color/alpha50white
                    qrcodeStartSignTextColor = ((viewModelSignTbIsCheckedGet) ? (getColorFromResource(qrcodeStartSignText, R.color.white)) : (getColorFromResource(qrcodeStartSignText, R.color.alpha50white)));
            }
            if ((dirtyFlags & 0x3100L) != 0) {
                    ObservableBoolean viewModelQrcodeIsVisible = null;
                    boolean viewModelQrcodeIsVisibleGet = false;
                    if (viewModel != null) {
                        // read viewModel.qrcodeIsVisible
                        viewModelQrcodeIsVisible = viewModel.qrcodeIsVisible;
                    }
                    updateRegistration(8, viewModelQrcodeIsVisible);

                    if (viewModelQrcodeIsVisible != null) {
                        // read viewModel.qrcodeIsVisible.get()
                        viewModelQrcodeIsVisibleGet = viewModelQrcodeIsVisible.get();
                    }
                if((dirtyFlags & 0x3100L) != 0) {
                    if(viewModelQrcodeIsVisibleGet) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }

                    // read viewModel.qrcodeIsVisible.get() ? View.VISIBLE : View.GONE
                    viewModelQrcodeIsVisibleViewVISIBLEViewGONE = ((viewModelQrcodeIsVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                    ObservableBoolean viewModelNetworkFailIsVisible = null;
                    boolean viewModelNetworkFailIsVisibleGet = false;
                    if (viewModel != null) {
                        // read viewModel.networkFailIsVisible
                        viewModelNetworkFailIsVisible = viewModel.networkFailIsVisible;
                    }
                    updateRegistration(9, viewModelNetworkFailIsVisible);

                    if (viewModelNetworkFailIsVisible != null) {
                        // read viewModel.networkFailIsVisible.get()
                        viewModelNetworkFailIsVisibleGet = viewModelNetworkFailIsVisible.get();
                    }
                if((dirtyFlags & 0x3200L) != 0) {
                    if(viewModelNetworkFailIsVisibleGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                    // read viewModel.networkFailIsVisible.get() ? View.VISIBLE : View.GONE
                    viewModelNetworkFailIsVisibleViewVISIBLEViewGONE = ((viewModelNetworkFailIsVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            // adIsVisible alone decides the visibility of both leftAd and rightAd.
            if ((dirtyFlags & 0x3400L) != 0) {
                    ObservableBoolean viewModelAdIsVisible = null;
                    boolean viewModelAdIsVisibleGet = false;
                    if (viewModel != null) {
                        // read viewModel.adIsVisible
                        viewModelAdIsVisible = viewModel.adIsVisible;
                    }
                    updateRegistration(10, viewModelAdIsVisible);

                    if (viewModelAdIsVisible != null) {
                        // read viewModel.adIsVisible.get()
                        viewModelAdIsVisibleGet = viewModelAdIsVisible.get();
                    }
                if((dirtyFlags & 0x3400L) != 0) {
                    if(viewModelAdIsVisibleGet) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }

                    // read viewModel.adIsVisible.get() ? View.VISIBLE : View.GONE
                    viewModelAdIsVisibleViewVISIBLEViewGONE = ((viewModelAdIsVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x3800L) != 0) {
                    ObservableBoolean viewModelSignIsVisible = null;
                    boolean viewModelSignIsVisibleGet = false;
                    if (viewModel != null) {
                        // read viewModel.signIsVisible
                        viewModelSignIsVisible = viewModel.signIsVisible;
                    }
                    updateRegistration(11, viewModelSignIsVisible);

                    if (viewModelSignIsVisible != null) {
                        // read viewModel.signIsVisible.get()
                        viewModelSignIsVisibleGet = viewModelSignIsVisible.get();
                    }
                if((dirtyFlags & 0x3800L) != 0) {
                    if(viewModelSignIsVisibleGet) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }

                    // read viewModel.signIsVisible.get() ? View.VISIBLE : View.GONE
                    viewModelSignIsVisibleViewVISIBLEViewGONE = ((viewModelSignIsVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Each setter below uses the same mask as its read above, so a view is touched only when
        // its source field changed, the model was replaced, or all was invalidated. For example,
        // dirty 0x40 updates only warningTipText.
        if ((dirtyFlags & 0x3100L) != 0) {
            this.qrcodeGroup.setVisibility(viewModelQrcodeIsVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            this.networkFailGroup.setVisibility(viewModelNetworkFailIsVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            this.qrcodeSignGroup.setVisibility(viewModelSignIsVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            this.qrcodeWarningGroup.setVisibility(viewModelWarningIsVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            this.leftAd.setVisibility(viewModelAdIsVisibleViewVISIBLEViewGONE);
            this.rightAd.setVisibility(viewModelAdIsVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            ViewBindings.setBitmap(this.qrcodeImage, viewModelQrcodeBitmapGet);
        }
        // Guarded by 0x2000 alone, so listeners are attached after invalidateAll but not after
        // setViewModel. setListeners gets no change listener and toggleCheckedListener as the
        // inverse listener, so user toggles reach the view model.
        if ((dirtyFlags & 0x2000L) != 0) {
            ViewBindings.bindOnClick(this.refreshQrcodeImage, mCallback1);
            CompoundButtonBindingAdapter.setListeners(this.signToggle, (android.widget.CompoundButton.OnCheckedChangeListener)null, toggleCheckedListener);
            ViewBindings.bindOnClick(this.loginText, mCallback7);
            ViewBindings.bindOnClick(this.privacyText, mCallback5);
            ViewBindings.bindOnClick(this.qrcodeStartSignText, mCallback3);
            ViewBindings.bindOnClick(this.refreshNetworkText, mCallback6);
            ViewBindings.bindOnClick(this.refreshQrcodeText, mCallback2);
            ViewBindings.bindOnClick(this.userProtocolText, mCallback4);
        }
        // The checked state and the start-sign text's background and color are applied together
        // from one read, so the three cannot disagree after a pass.
        if ((dirtyFlags & 0x3080L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.signToggle, viewModelSignTbIsCheckedGet);
            ViewBindingAdapter.setBackground(this.qrcodeStartSignText, qrcodeStartSignTextBackground);
            this.qrcodeStartSignText.setTextColor(qrcodeStartSignTextColor);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            this.loginText.setVisibility(viewModelLoginIsVisibleViewVISIBLEViewGONE);
            this.notLoginText.setVisibility(viewModelLoginIsVisibleViewVISIBLEViewGONE);
        }
        // The four text setters each take the value read in the matching block; with no model or
        // field they receive null.
        if ((dirtyFlags & 0x3001L) != 0) {
            TextViewBindingAdapter.setText(this.privacyText, viewModelPrivacyGet);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            TextViewBindingAdapter.setText(this.refreshQrcodeText, viewModelTvRefreshQrcodeGet);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            TextViewBindingAdapter.setText(this.warningReasonText, viewModelWarningReasonGet);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            TextViewBindingAdapter.setText(this.warningTipText, viewModelWarningTipGet);
        }
    }

    /**
     * sourceId is the number each OnClickListener was built with. 1, 2 and 6 (refreshQrcodeImage,
     * refreshQrcodeText, refreshNetworkText) go to onRefreshClick; 3 goes to onStartSignClick; 4
     * to onUserProtocolClick; 5 to onPrivacyClick; 7 to onLoginClick. mViewModel is read once into
     * a local; when it is null, or the id is unknown, the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        QrcodeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel != null) ? true : false;
        switch(sourceId) {
            case 1: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onRefreshClick();
                }
                break;
            }
            case 2: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onRefreshClick();
                }
                break;
            }
            case 3: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onStartSignClick();
                }
                break;
            }
            case 4: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onUserProtocolClick();
                }
                break;
            }
            case 5: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onPrivacyClick();
                }
                break;
            }
            case 6: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onRefreshClick();
                }
                break;
            }
            case 7: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onLoginClick();
                }
                break;
            }
            default:
                break;
        }
    }
}
