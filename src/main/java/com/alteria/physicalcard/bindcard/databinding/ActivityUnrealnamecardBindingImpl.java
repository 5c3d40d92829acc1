/*
 * Connects one CardUpdateViewModel to the card screen's views: nine observable fields of the model
 * drive text and visibility, and eight click-listener stubs forward taps to model methods. Each
 * source of change sets one bit in mDirtyFlags and then requests a rebind: bits 0x1 to 0x100 come
 * from the observables through onFieldChange, 0x200 from setCardViewModel and 0x400 from
 * invalidateAll. executeBindings later takes and clears those bits under the lock, re-reads and
 * re-registers only the observables whose bits are set, and then pushes the values and listeners
 * to the views. The constructor ends with invalidateAll so the first pass binds everything.
 */
package com.alteria.physicalcard.bindcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alteria.physicalcard.bindcard.R;

import unnamed.BindingIds;
import unnamed.CardUpdateViewModel;
import unnamed.ViewBindings;

public class ActivityUnrealnamecardBindingImpl extends ActivityUnrealnamecardBinding {

    /**
     * No included sub-layouts, so mapBindings has nothing extra to resolve for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expressions, mapped to their slots in the bindings array;
     * they take slots 17 to 22, after the tagged views in slots 0 to 16.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bindcard_toolbar, 17);
        sViewsWithIds.put(R.id.realnameTextView, 18);
        sViewsWithIds.put(R.id.acctBalTextView, 19);
        sViewsWithIds.put(R.id.leftLine, 20);
        sViewsWithIds.put(R.id.rightLine, 21);
        sViewsWithIds.put(R.id.cardStatusTextView, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView realnameView;
    @NonNull
    private final android.widget.LinearLayout acctBalLayout;
    @NonNull
    private final android.widget.TextView cardNumberView;
    @NonNull
    private final android.widget.LinearLayout cardStatusLayout;
    @NonNull
    private final android.widget.TextView cardStatusView;
    @NonNull
    private final android.widget.LinearLayout updateLayout;
    @NonNull
    private final android.widget.TextView rechargeView;
    @NonNull
    private final android.widget.TextView unbindView;
    // listeners
    private RealnameViewClickListener realnameViewListener;
    private UnbindClickListener unbindListener;
    private RealNameClickListener realNameListener;
    private AcctBalClickListener acctBalListener;
    private RechargeClickListener rechargeListener;
    private UpdateClickListener updateListener;
    private CardTagClickListener cardTagListener;
    private CardBalClickListener cardBalListener;
    /**
     * Bit map: 0x1 modifyIconShow, 0x2 cardTag, 0x4 cardBal, 0x8 statusVisible, 0x10 cardNumber,
     * 0x20 acctBal, 0x40 cardStatus, 0x80 updateVisible, 0x100 realnameStatus, 0x200 new model,
     * 0x400 full invalidation. Starts with all bits set until invalidateAll in the constructor
     * overwrites it with 0x400.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and fills a 23-slot array (indices 0 to 22) from the
     * tagged views and sViewsWithIds; the private constructor then picks views out of that array.
     */
    public ActivityUnrealnamecardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityUnrealnamecardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable slots this binding can register, matching the local
        // field ids 0 to 8 used by updateRegistration and onFieldChange; the views that follow go
        // to the superclass fields in the order its constructor declares them.
        super(bindingComponent, root, 9
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.Toolbar) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[16]
            );
        // Clears the binding tags that mapBindings used to locate each view, now that each view is
        // held in a field.
        this.acctBal.setTag(null);
        this.cardBal.setTag(null);
        this.cardBalTextView.setTag(null);
        this.cardNumber.setTag(null);
        this.cardStatus.setTag(null);
        this.cardTag.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.realnameView = (android.widget.TextView) bindings[10];
        this.realnameView.setTag(null);
        this.acctBalLayout = (android.widget.LinearLayout) bindings[11];
        this.acctBalLayout.setTag(null);
        this.cardNumberView = (android.widget.TextView) bindings[12];
        this.cardNumberView.setTag(null);
        this.cardStatusLayout = (android.widget.LinearLayout) bindings[13];
        this.cardStatusLayout.setTag(null);
        this.cardStatusView = (android.widget.TextView) bindings[14];
        this.cardStatusView.setTag(null);
        this.updateLayout = (android.widget.LinearLayout) bindings[15];
        this.updateLayout.setTag(null);
        this.rechargeView = (android.widget.TextView) bindings[4];
        this.rechargeView.setTag(null);
        this.unbindView = (android.widget.TextView) bindings[9];
        this.unbindView.setTag(null);
        this.modify.setTag(null);
        this.updateCard.setTag(null);
        // Links this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing loses nothing, because every mask tested in
                // executeBindings includes 0x400, so all fields are re-read and every view is
                // rewritten.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any mark until executeBindings takes the flags and resets them to zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the cardViewModel variable id is accepted. Any other id returns false, so the caller
     * learns this layout has no such variable, and a value that is not a CardUpdateViewModel fails
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BindingIds.cardViewModel == variableId) {
                setCardViewModel((CardUpdateViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setCardViewModel(@Nullable CardUpdateViewModel UnRealnameCard) {
        // The field is stored before the bit is set so that a pass triggered by the bit reads the
        // new model.
        this.mCardViewModel = UnRealnameCard;
        synchronized(this) {
            // Bit 0x200 is in every field mask, so the next pass re-reads all nine observables
            // from the new model, moves their registrations over and rebuilds the click listeners.
            mDirtyFlags |= 0x200L;
        }
        // Tells anyone observing this binding that its cardViewModel property changed.
        notifyPropertyChanged(BindingIds.cardViewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings: 0 modifyIconShow, 1
     * cardTag, 2 cardBal, 3 statusVisible, 4 cardNumber, 5 acctBal, 6 cardStatus, 7 updateVisible,
     * 8 realnameStatus. A true result tells the base class to request a rebind, and an unknown
     * slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onModifyIconShowChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onCardTagChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onCardBalChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onStatusVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onCardNumberChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onAcctBalChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onCardStatusChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onUpdateVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onRealnameStatusChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 only when fieldId equals BindingIds.all; any other fieldId returns false and
     * causes no rebind. The eight handlers below follow the same rule for their own bits.
     */
    private boolean onModifyIconShowChanged(androidx.databinding.ObservableBoolean UnRealnameCardIsModifyIconShow, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 makes the next pass re-read cardTag and rewrite both the cardTag view and
     * cardNumberView.
     */
    private boolean onCardTagChanged(androidx.databinding.ObservableField<java.lang.String> UnRealnameCardCardTag, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 makes the next pass re-read cardBal and rewrite the cardBal text.
     */
    private boolean onCardBalChanged(androidx.databinding.ObservableField<java.lang.String> UnRealnameCardCardBalSw, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 makes the next pass recompute the visibility of cardStatusLayout.
     */
    private boolean onStatusVisibleChanged(androidx.databinding.ObservableBoolean UnRealnameCardStatusVisible, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 makes the next pass rewrite the cardNumber view's text.
     */
    private boolean onCardNumberChanged(androidx.databinding.ObservableField<java.lang.String> UnRealnameCardCardNumber, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 makes the next pass rewrite the acctBal text.
     */
    private boolean onAcctBalChanged(androidx.databinding.ObservableField<java.lang.String> UnRealnameCardAcctBalSw, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 makes the next pass rewrite the cardStatus view's text.
     */
    private boolean onCardStatusChanged(androidx.databinding.ObservableField<java.lang.String> UnRealnameCardCardStatusSW, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 makes the next pass recompute the visibility of updateLayout.
     */
    private boolean onUpdateVisibleChanged(androidx.databinding.ObservableBoolean UnRealnameCardUpdateVisible, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 makes the next pass rewrite the cardStatusView text.
     */
    private boolean onRealnameStatusChanged(androidx.databinding.ObservableField<java.lang.String> UnRealnameCardRealnameStatus, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and zeroing the flags in one locked step means that a change arriving during this
        // pass sets fresh bits and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cardViewModelCardStatusGet = null;
        java.lang.String cardViewModelCardNumberGet = null;
        int cardViewModelUpdateVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean cardViewModelModifyIconShow = null;
        int cardViewModelStatusVisibleViewVISIBLEViewGONE = 0;
        java.lang.String cardViewModelRealnameStatusGet = null;
        androidx.databinding.ObservableField<java.lang.String> cardViewModelCardStatus = null;
        androidx.databinding.ObservableBoolean cardViewModelStatusVisible = null;
        androidx.databinding.ObservableField<java.lang.String> cardViewModelCardBal = null;
        com.alteria.physicalcard.bindcard.databinding.ActivityUnrealnamecardBindingImpl.CardBalClickListener cardViewModelCardBalClickAndroidViewViewOnClickListenerCardViewModel = null;
        com.alteria.physicalcard.bindcard.databinding.ActivityUnrealnamecardBindingImpl.CardTagClickListener cardViewModelCardTagClickAndroidViewViewOnClickListenerCardViewModel = null;
        com.alteria.physicalcard.bindcard.databinding.ActivityUnrealnamecardBindingImpl.AcctBalClickListener cardViewModelAcctBalClickAndroidViewViewOnClickListenerCardViewModel = null;
        androidx.databinding.ObservableField<java.lang.String> cardViewModelCardNumber = null;
        androidx.databinding.ObservableField<java.lang.String> cardViewModelCardTag = null;
        androidx.databinding.ObservableBoolean cardViewModelUpdateVisible = null;
        com.alteria.physicalcard.bindcard.databinding.ActivityUnrealnamecardBindingImpl.UpdateClickListener cardViewModelUpdateClickAndroidViewViewOnClickListenerCardViewModel = null;
        java.lang.String cardViewModelAcctBalGet = null;
        com.alteria.physicalcard.bindcard.databinding.ActivityUnrealnamecardBindingImpl.RechargeClickListener cardViewModelRechargeClickAndroidViewViewOnClickListenerCardViewModel = null;
        com.alteria.physicalcard.bindcard.databinding.ActivityUnrealnamecardBindingImpl.RealNameClickListener cardViewModelRealNameClickAndroidViewViewOnClickListenerCardViewModel = null;
        java.lang.String cardViewModelCardTagGet = null;
        androidx.databinding.ObservableField<java.lang.String> cardViewModelRealnameStatus = null;
        com.alteria.physicalcard.bindcard.databinding.ActivityUnrealnamecardBindingImpl.UnbindClickListener cardViewModelUnbindClickAndroidViewViewOnClickListenerCardViewModel = null;
        com.alteria.physicalcard.bindcard.databinding.ActivityUnrealnamecardBindingImpl.RealnameViewClickListener cardViewModelRealnameViewClickAndroidViewViewOnClickListenerCardViewModel = null;
        java.lang.String cardViewModelCardBalGet = null;
        androidx.databinding.ObservableField<java.lang.String> cardViewModelAcctBal = null;
        int cardViewModelModifyIconShowViewVISIBLEViewGONE = 0;
        // The model is read once, so the whole pass works on one model even if setCardViewModel
        // runs meanwhile.
        CardUpdateViewModel cardViewModel = mCardViewModel;
        boolean cardViewModelUpdateVisibleGet = false;
        boolean cardViewModelStatusVisibleGet = false;
        boolean cardViewModelModifyIconShowGet = false;

        // 0x7ff covers bits 0x1 through 0x400; when none are set nothing is read from the model,
        // and no view is written below either.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x601 means modifyIconShow changed, a new model arrived, or everything was
            // invalidated.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (cardViewModel != null) {
                        // read cardViewModel.modifyIconShow
                        cardViewModelModifyIconShow = cardViewModel.modifyIconShow;
                    }
                    // Moves slot 0's observer onto the current ObservableBoolean, or drops it when
                    // the model or field is null, so later changes to that object reach
                    // onFieldChange case 0.
                    updateRegistration(0, cardViewModelModifyIconShow);


                    // With no model or no observable the value stays false, so a null model, for
                    // example, gives GONE for the modify icon rather than VISIBLE.
                    if (cardViewModelModifyIconShow != null) {
                        // read cardViewModel.modifyIconShow.get()
                        cardViewModelModifyIconShowGet = cardViewModelModifyIconShow.get();
                    }
                if((dirtyFlags & 0x601L) != 0) {
                    if(cardViewModelModifyIconShowGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read cardViewModel.modifyIconShow.get() ? View.VISIBLE : View.GONE
                    cardViewModelModifyIconShowViewVISIBLEViewGONE = ((cardViewModelModifyIconShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Listeners are rebound only for a new model or a full invalidation. With a null model
            // every listener local stays null, and the click targets below receive null.
            if (((dirtyFlags & 0x600L) != 0) && (cardViewModel != null)) {

                    // Each listener object is created once, cached in its field and reused;
                    // setValue only swaps the model it forwards to.
                    cardViewModelCardBalClickAndroidViewViewOnClickListenerCardViewModel = (cardBalListener == null) ? (cardBalListener = new CardBalClickListener()) : cardBalListener;

                    cardViewModelCardBalClickAndroidViewViewOnClickListenerCardViewModel = cardViewModelCardBalClickAndroidViewViewOnClickListenerCardViewModel.setValue(cardViewModel);

                    cardViewModelUpdateClickAndroidViewViewOnClickListenerCardViewModel = (updateListener == null) ? (updateListener = new UpdateClickListener()) : updateListener;

                    cardViewModelUpdateClickAndroidViewViewOnClickListenerCardViewModel = cardViewModelUpdateClickAndroidViewViewOnClickListenerCardViewModel.setValue(cardViewModel);

                    cardViewModelRechargeClickAndroidViewViewOnClickListenerCardViewModel = (rechargeListener == null) ? (rechargeListener = new RechargeClickListener()) : rechargeListener;

                    cardViewModelRechargeClickAndroidViewViewOnClickListenerCardViewModel = cardViewModelRechargeClickAndroidViewViewOnClickListenerCardViewModel.setValue(cardViewModel);

                    cardViewModelCardTagClickAndroidViewViewOnClickListenerCardViewModel = (cardTagListener == null) ? (cardTagListener = new CardTagClickListener()) : cardTagListener;

                    cardViewModelCardTagClickAndroidViewViewOnClickListenerCardViewModel = cardViewModelCardTagClickAndroidViewViewOnClickListenerCardViewModel.setValue(cardViewModel);

                    cardViewModelAcctBalClickAndroidViewViewOnClickListenerCardViewModel = (acctBalListener == null) ? (acctBalListener = new AcctBalClickListener()) : acctBalListener;

                    cardViewModelAcctBalClickAndroidViewViewOnClickListenerCardViewModel = cardViewModelAcctBalClickAndroidViewViewOnClickListenerCardViewModel.setValue(cardViewModel);

                    cardViewModelUnbindClickAndroidViewViewOnClickListenerCardViewModel = (unbindListener == null) ? (unbindListener = new UnbindClickListener()) : unbindListener;

                    cardViewModelUnbindClickAndroidViewViewOnClickListenerCardViewModel = cardViewModelUnbindClickAndroidViewViewOnClickListenerCardViewModel.setValue(cardViewModel);

                    cardViewModelRealnameViewClickAndroidViewViewOnClickListenerCardViewModel = (realnameViewListener == null) ? (realnameViewListener = new RealnameViewClickListener()) : realnameViewListener;

                    cardViewModelRealnameViewClickAndroidViewViewOnClickListenerCardViewModel = cardViewModelRealnameViewClickAndroidViewViewOnClickListenerCardViewModel.setValue(cardViewModel);

                    cardViewModelRealNameClickAndroidViewViewOnClickListenerCardViewModel = (realNameListener == null) ? (realNameListener = new RealNameClickListener()) : realNameListener;

                    cardViewModelRealNameClickAndroidViewViewOnClickListenerCardViewModel = cardViewModelRealNameClickAndroidViewViewOnClickListenerCardViewModel.setValue(cardViewModel);
            }
            // Same read, re-register and get pattern for cardTag in slot 1; a null model or null
            // field leaves the text null.
            if ((dirtyFlags & 0x602L) != 0) {

                        if (cardViewModel != null) {
                            // read cardViewModel.cardTag
                            cardViewModelCardTag = cardViewModel.cardTag;
                        }
                        updateRegistration(1, cardViewModelCardTag);


                        if (cardViewModelCardTag != null) {
                            // read cardViewModel.cardTag.get()
                            cardViewModelCardTagGet = cardViewModelCardTag.get();
                        }
            }
            // cardBal uses slot 2 and mask 0x604; a null model or null field leaves the text null.
            if ((dirtyFlags & 0x604L) != 0) {

                        if (cardViewModel != null) {
                            // read cardViewModel.cardBal
                            cardViewModelCardBal = cardViewModel.cardBal;
                        }
                        updateRegistration(2, cardViewModelCardBal);


                        if (cardViewModelCardBal != null) {
                            // read cardViewModel.cardBal.get()
                            cardViewModelCardBalGet = cardViewModelCardBal.get();
                        }
            }
            // statusVisible uses slot 3; a false value, including the null-model case, hides
            // cardStatusLayout.
            if ((dirtyFlags & 0x608L) != 0) {

                        if (cardViewModel != null) {
                            // read cardViewModel.statusVisible
                            cardViewModelStatusVisible = cardViewModel.statusVisible;
                        }
                        updateRegistration(3, cardViewModelStatusVisible);


                        if (cardViewModelStatusVisible != null) {
                            // read cardViewModel.statusVisible.get()
                            cardViewModelStatusVisibleGet = cardViewModelStatusVisible.get();
                        }
                    if((dirtyFlags & 0x608L) != 0) {
                        if(cardViewModelStatusVisibleGet) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                        // read cardViewModel.statusVisible.get() ? View.VISIBLE : View.GONE
                        cardViewModelStatusVisibleViewVISIBLEViewGONE = ((cardViewModelStatusVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // cardNumber uses slot 4 and mask 0x610.
            if ((dirtyFlags & 0x610L) != 0) {

                        if (cardViewModel != null) {
                            // read cardViewModel.cardNumber
                            cardViewModelCardNumber = cardViewModel.cardNumber;
                        }
                        updateRegistration(4, cardViewModelCardNumber);


                        if (cardViewModelCardNumber != null) {
                            // read cardViewModel.cardNumber.get()
                            cardViewModelCardNumberGet = cardViewModelCardNumber.get();
                        }
            }
            // acctBal uses slot 5 and mask 0x620.
            if ((dirtyFlags & 0x620L) != 0) {

                        if (cardViewModel != null) {
                            // read cardViewModel.acctBal
                            cardViewModelAcctBal = cardViewModel.acctBal;
                        }
                        updateRegistration(5, cardViewModelAcctBal);


                        if (cardViewModelAcctBal != null) {
                            // read cardViewModel.acctBal.get()
                            cardViewModelAcctBalGet = cardViewModelAcctBal.get();
                        }
            }
            // cardStatus uses slot 6 and mask 0x640.
            if ((dirtyFlags & 0x640L) != 0) {

                        if (cardViewModel != null) {
                            // read cardViewModel.cardStatus
                            cardViewModelCardStatus = cardViewModel.cardStatus;
                        }
                        updateRegistration(6, cardViewModelCardStatus);


                        if (cardViewModelCardStatus != null) {
                            // read cardViewModel.cardStatus.get()
                            cardViewModelCardStatusGet = cardViewModelCardStatus.get();
                        }
            }
            // updateVisible uses slot 7; a false value, including the null-model case, hides
            // updateLayout.
            if ((dirtyFlags & 0x680L) != 0) {

                        if (cardViewModel != null) {
                            // read cardViewModel.updateVisible
                            cardViewModelUpdateVisible = cardViewModel.updateVisible;
                        }
                        updateRegistration(7, cardViewModelUpdateVisible);


                        if (cardViewModelUpdateVisible != null) {
                            // read cardViewModel.updateVisible.get()
                            cardViewModelUpdateVisibleGet = cardViewModelUpdateVisible.get();
                        }
                    if((dirtyFlags & 0x680L) != 0) {
                        if(cardViewModelUpdateVisibleGet) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                        // read cardViewModel.updateVisible.get() ? View.VISIBLE : View.GONE
                        cardViewModelUpdateVisibleViewVISIBLEViewGONE = ((cardViewModelUpdateVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // realnameStatus uses slot 8; its mask 0x700 is its own bit 0x100 plus the model and
            // invalidation bits.
            if ((dirtyFlags & 0x700L) != 0) {

                        if (cardViewModel != null) {
                            // read cardViewModel.realnameStatus
                            cardViewModelRealnameStatus = cardViewModel.realnameStatus;
                        }
                        updateRegistration(8, cardViewModelRealnameStatus);


                        if (cardViewModelRealnameStatus != null) {
                            // read cardViewModel.realnameStatus.get()
                            cardViewModelRealnameStatusGet = cardViewModelRealnameStatus.get();
                        }
            }
        }
        // Writing phase: each view is touched only when a bit that feeds it is set, so a change to
        // acctBal alone (0x20) rewrites the acctBal text and nothing else.
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.acctBal, cardViewModelAcctBalGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardBal, cardViewModelCardBalGet);
        }
        // Nine click targets share the eight listeners, and all of them are rebound together
        // whenever 0x200 or 0x400 is set.
        if ((dirtyFlags & 0x600L) != 0) {

            ViewBindings.bindOnClick(this.cardBalTextView, cardViewModelCardBalClickAndroidViewViewOnClickListenerCardViewModel);
            ViewBindings.bindOnClick(this.cardTag, cardViewModelCardTagClickAndroidViewViewOnClickListenerCardViewModel);
            ViewBindings.bindOnClick(this.realnameView, cardViewModelRealnameViewClickAndroidViewViewOnClickListenerCardViewModel);
            ViewBindings.bindOnClick(this.acctBalLayout, cardViewModelAcctBalClickAndroidViewViewOnClickListenerCardViewModel);
            // cardStatusLayout forwards to onRealNameClick, while realnameView above forwards to
            // onRealnameViewClick.
            ViewBindings.bindOnClick(this.cardStatusLayout, cardViewModelRealNameClickAndroidViewViewOnClickListenerCardViewModel);
            ViewBindings.bindOnClick(this.rechargeView, cardViewModelRechargeClickAndroidViewViewOnClickListenerCardViewModel);
            ViewBindings.bindOnClick(this.unbindView, cardViewModelUnbindClickAndroidViewViewOnClickListenerCardViewModel);
            // The modify icon shares the acctBal listener, so tapping it calls onAcctBalClick just
            // as acctBalLayout does.
            ViewBindings.bindOnClick(this.modify, cardViewModelAcctBalClickAndroidViewViewOnClickListenerCardViewModel);
            ViewBindings.bindOnClick(this.updateCard, cardViewModelUpdateClickAndroidViewViewOnClickListenerCardViewModel);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // The cardNumber observable feeds only the cardNumber view; cardNumberView is fed by
            // cardTag further below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardNumber, cardViewModelCardNumberGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardStatus, cardViewModelCardStatusGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // The cardTag string is written to both the cardTag view and cardNumberView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardTag, cardViewModelCardTagGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardNumberView, cardViewModelCardTagGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // Uses the VISIBLE or GONE value computed from statusVisible in the reading phase.
            this.cardStatusLayout.setVisibility(cardViewModelStatusVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardStatusView, cardViewModelRealnameStatusGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            this.updateLayout.setVisibility(cardViewModelUpdateVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            this.modify.setVisibility(cardViewModelModifyIconShowViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class CardBalClickListener implements android.view.View.OnClickListener{
        /**
         * The model this stub forwards to, replaced each time the binding rebinds its listeners.
         */
        private CardUpdateViewModel value;
        /**
         * Returns null for a null model, so the binding passes null to the click target instead of
         * a stub whose onClick would dereference null; otherwise returns this.
         */
        public CardBalClickListener setValue(CardUpdateViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to onCardBalClick on the stored model; bound to
            // cardBalTextView.
            this.value.onCardBalClick(arg0); 
        }
    }
    /**
     * Forwards taps to onCardTagClick on the model; bound to the cardTag view, with the same
     * null-returning setValue.
     */
    public static class CardTagClickListener implements android.view.View.OnClickListener{
        private CardUpdateViewModel value;
        public CardTagClickListener setValue(CardUpdateViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCardTagClick(arg0); 
        }
    }
    /**
     * Forwards taps to onAcctBalClick; bound to both acctBalLayout and the modify icon.
     */
    public static class AcctBalClickListener implements android.view.View.OnClickListener{
        private CardUpdateViewModel value;
        public AcctBalClickListener setValue(CardUpdateViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAcctBalClick(arg0); 
        }
    }
    /**
     * Forwards taps to onUpdateClick; bound to updateCard.
     */
    public static class UpdateClickListener implements android.view.View.OnClickListener{
        private CardUpdateViewModel value;
        public UpdateClickListener setValue(CardUpdateViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onUpdateClick(arg0); 
        }
    }
    /**
     * Forwards taps to the model's recharge method; bound to rechargeView.
     */
    public static class RechargeClickListener implements android.view.View.OnClickListener{
        private CardUpdateViewModel value;
        public RechargeClickListener setValue(CardUpdateViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.recharge(arg0); 
        }
    }
    /**
     * Forwards taps to onUnbindClick; bound to unbindView.
     */
    public static class UnbindClickListener implements android.view.View.OnClickListener{
        private CardUpdateViewModel value;
        public UnbindClickListener setValue(CardUpdateViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onUnbindClick(arg0); 
        }
    }
    /**
     * Forwards taps to onRealNameClick; bound to cardStatusLayout.
     */
    public static class RealNameClickListener implements android.view.View.OnClickListener{
        private CardUpdateViewModel value;
        public RealNameClickListener setValue(CardUpdateViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRealNameClick(arg0); 
        }
    }
    /**
     * Forwards taps to onRealnameViewClick; bound to realnameView.
     */
    public static class RealnameViewClickListener implements android.view.View.OnClickListener{
        private CardUpdateViewModel value;
        public RealnameViewClickListener setValue(CardUpdateViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRealnameViewClick(arg0); 
        }
    }
}
