/*
 * Keeps a recharge screen's views in step with the RechargeViewModel held in mXtcRechargeVM.
 * Setters and observable-change handlers only OR bits into mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock and touches only the views
 * whose bits are set. Five observables of the view model (cardAcctBal, cardNumber, nickName,
 * balance, pendingRechargeMsg) are registered as local fields 0 to 4, and a change to one marks
 * its own bit. Clicks on the seven amount buttons come back through _internalCallbackOnClick,
 * while the two text-view clicks go through stub listeners that hold the current view model.
 */
package com.alteria.studentcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alteria.studentcard.R;

import unnamed.BR;

public class ActivityXtcRechageBindingImpl extends ActivityXtcRechageBinding implements unnamed.ClickCallback.Listener {

    /**
     * No included layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that no binding expression touches but that still need fields; each id maps to its
        // slot in the bindings array, 13 to 15, after the root at 0 and the twelve bound views at
        // 1 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nfc_acct_layout, 13);
        sViewsWithIds.put(R.id.nfc_acct_test, 14);
        sViewsWithIds.put(R.id.recharge1, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    // click listener stubs, reused across rebinds
    @Nullable
    private CardListClickListenerImpl cardListClickListener;
    @Nullable
    private RechargeClickListenerImpl rechargeClickListener;
    // listeners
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
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * The initial -1 sets every bit; the constructor's invalidateAll then replaces it with 0x40.
     */
    private long mDirtyFlags = -1L;

    public ActivityXtcRechageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: the root, twelve views with bindings and the three id-only views listed
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityXtcRechageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of local observable fields, ids 0 to 4, that the base class tracks for
        // updateRegistration; each bindings slot is cast to the view type the base class exposes
        // as a field.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.Button) bindings[15]
            );
        // Clears the tag each bound view carried so mapBindings could find it, leaving the tag
        // free for other use.
        this.amount20Button.setTag(null);
        this.cardAcctBalMsgText.setTag(null);
        this.balanceText.setTag(null);
        this.cardNumberText.setTag(null);
        this.amount1Button.setTag(null);
        this.amount100Button.setTag(null);
        this.amount150Button.setTag(null);
        this.amount200Button.setTag(null);
        this.amount50Button.setTag(null);
        this.amount80Button.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.cardListText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new unnamed.ClickCallback(this, 6);
        mCallback5 = new unnamed.ClickCallback(this, 4);
        mCallback3 = new unnamed.ClickCallback(this, 2);
        mCallback8 = new unnamed.ClickCallback(this, 7);
        mCallback6 = new unnamed.ClickCallback(this, 5);
        mCallback4 = new unnamed.ClickCallback(this, 3);
        mCallback2 = new unnamed.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone stands for a full refresh: every mask tested in executeBindings
                // includes it, so all views and all listeners, the amount buttons too, are
                // rebound.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one raised after the last executeBindings, means a rebind is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the view-model variable is known; any other id returns false so the caller can tell
        // it was not applied.
        boolean variableSet = true;
        if (BR.xtcRechargeVM == variableId) {
            setXtcRechargeVM((unnamed.RechargeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXtcRechargeVM(@Nullable unnamed.RechargeViewModel XtcRechargeVM) {
        this.mXtcRechargeVM = XtcRechargeVM;
        synchronized(this) {
            // Marks only 0x20; since every view mask but the amount-button one includes it,
            // swapping the view model rereads all five observables and rebuilds both stub
            // listeners, but leaves the amount callbacks alone.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.xtcRechargeVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration in executeBindings, so each case
        // must match the observable registered under that index; unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCardAcctBal((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeCardNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeBalance((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeCardAcctBalMsg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardAcctBal(androidx.databinding.ObservableInt ObservableCardAcctBal, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty; any other field id returns
        // false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 reaches only the 0x61 checks, so a change of the count recomputes
                    // just cardAcctBalMsgText's visibility.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardNumber(androidx.databinding.ObservableField<java.lang.String> ObservableCardNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 selects the 0x62 checks, which reread cardNumber and set only
                    // cardNumberText.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNickName(androidx.databinding.ObservableField<java.lang.String> ObservableNickName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 feeds the 0x64 checks, which refresh only mboundView4.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBalance(androidx.databinding.ObservableField<java.lang.String> ObservableBalance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 feeds the 0x68 checks, refreshing only balanceText.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardAcctBalMsg(androidx.databinding.ObservableField<java.lang.String> ObservableCardAcctBalMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x10 feeds the 0x70 checks, refreshing the text of cardAcctBalMsgText
                    // but not its visibility or click handler.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change arriving while views are
        // being set raises fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int cardAcctBalGet = 0;
        boolean cardAcctBalPositive = false;
        androidx.databinding.ObservableInt ObservableCardAcctBal = null;
        androidx.databinding.ObservableField<java.lang.String> ObservableCardNumber = null;
        android.view.View.OnClickListener cardListClick = null;
        java.lang.String CardNumberGet = null;
        // Read once into a local so a concurrent setXtcRechargeVM cannot switch view models
        // partway through this pass.
        unnamed.RechargeViewModel XtcRechargeVM = mXtcRechargeVM;
        int cardAcctBalVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> ObservableNickName = null;
        java.lang.String balanceGet = null;
        android.view.View.OnClickListener rechargeClick = null;
        java.lang.String NickNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> ObservableBalance = null;
        java.lang.String CardAcctBalMsgGet = null;
        androidx.databinding.ObservableField<java.lang.String> ObservableCardAcctBalMsg = null;

        // 0x7f covers every source bit from 0x1 to 0x40; when the view model is null the locals
        // keep their defaults of null, 0 and false.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x60L) != 0) {
                    // With no view model the stubs are not touched, so cardListClick and
                    // rechargeClick stay null and the text views are given null listeners.
                    if (XtcRechargeVM != null) {
                        if (cardListClickListener == null) {
                            cardListClickListener = new CardListClickListenerImpl();
                        }
                        cardListClick = cardListClickListener.setVm(XtcRechargeVM);
                        if (rechargeClickListener == null) {
                            rechargeClickListener = new RechargeClickListenerImpl();
                        }
                        rechargeClick = rechargeClickListener.setVm(XtcRechargeVM);
                    }
            }
            if (((dirtyFlags & 0x61L)) != 0) {


                    if (XtcRechargeVM != null) {
                        ObservableCardAcctBal = XtcRechargeVM.cardAcctBal;
                    }
                    // Registers whatever observable is current under index 0, so its later changes
                    // come back through onFieldChange with localFieldId 0.
                    updateRegistration(0, ObservableCardAcctBal);


                    if (ObservableCardAcctBal != null) {
                        cardAcctBalGet = ObservableCardAcctBal.get();
                    }
                    // Only a strictly positive count shows the message: 3 gives VISIBLE, while 0,
                    // a negative count or a missing observable gives INVISIBLE, which still keeps
                    // the view's space in the layout.
                    cardAcctBalPositive = cardAcctBalGet > 0;

                if((dirtyFlags & 0x61L) != 0) {
                    if(cardAcctBalPositive) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read cardAcctBal.get() > 0 ? View.VISIBLE : View.INVISIBLE
                    cardAcctBalVisibility = ((cardAcctBalPositive) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if (((dirtyFlags & 0x62L)) != 0) {


                    if (XtcRechargeVM != null) {
                        ObservableCardNumber = XtcRechargeVM.cardNumber;
                    }
                    updateRegistration(1, ObservableCardNumber);


                    if (ObservableCardNumber != null) {
                        CardNumberGet = ObservableCardNumber.get();
                    }
            }
            if (((dirtyFlags & 0x64L)) != 0) {


                    if (XtcRechargeVM != null) {
                        ObservableNickName = XtcRechargeVM.nickName;
                    }
                    updateRegistration(2, ObservableNickName);


                    if (ObservableNickName != null) {
                        NickNameGet = ObservableNickName.get();
                    }
            }
            if (((dirtyFlags & 0x68L)) != 0) {


                    if (XtcRechargeVM != null) {
                        ObservableBalance = XtcRechargeVM.balance;
                    }
                    updateRegistration(3, ObservableBalance);


                    if (ObservableBalance != null) {
                        balanceGet = ObservableBalance.get();
                    }
            }
            if (((dirtyFlags & 0x70L)) != 0) {


                    if (XtcRechargeVM != null) {
                        // The text comes from pendingRechargeMsg, though the locals and bit 0x10
                        // name it the card account balance message.
                        ObservableCardAcctBalMsg = XtcRechargeVM.pendingRechargeMsg;
                    }
                    updateRegistration(4, ObservableCardAcctBalMsg);


                    if (ObservableCardAcctBalMsg != null) {
                        CardAcctBalMsgGet = ObservableCardAcctBalMsg.get();
                    }
            }
        }
        // The amount callbacks never change, so they are attached only on a full invalidation, not
        // when the view model or an observable changes.
        if ((dirtyFlags & 0x40L) != 0) {

            unnamed.ViewBindings.bindOnClick(this.amount20Button, mCallback2);
            unnamed.ViewBindings.bindOnClick(this.amount1Button, mCallback8);
            unnamed.ViewBindings.bindOnClick(this.amount100Button, mCallback5);
            unnamed.ViewBindings.bindOnClick(this.amount150Button, mCallback6);
            unnamed.ViewBindings.bindOnClick(this.amount200Button, mCallback7);
            unnamed.ViewBindings.bindOnClick(this.amount50Button, mCallback3);
            unnamed.ViewBindings.bindOnClick(this.amount80Button, mCallback4);
        }
        // Bit 0x20 or 0x40 rebinds both stub listeners, or passes nulls when there is no view
        // model.
        if ((dirtyFlags & 0x60L) != 0) {

            unnamed.ViewBindings.bindOnClick(this.cardAcctBalMsgText, rechargeClick);
            unnamed.ViewBindings.bindOnClick(this.cardListText, cardListClick);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardAcctBalMsgText, CardAcctBalMsgGet);
        }
        // Visibility and text of cardAcctBalMsgText come from different observables, so each has
        // its own mask: 0x61 for the count, 0x70 for the message.
        if ((dirtyFlags & 0x61L) != 0) {

            this.cardAcctBalMsgText.setVisibility(cardAcctBalVisibility);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceText, balanceGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardNumberText, CardNumberGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, NickNameGet);
        }
    }
    // Listener Stub Implementations
    public static class CardListClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * View model the stub forwards to; replaced on each pass that has bit 0x20 or 0x40.
         */
        private unnamed.RechargeViewModel vm;
        public CardListClickListenerImpl setVm(unnamed.RechargeViewModel value) {
            this.vm = value;
            // Returning null for a null view model lets the caller pass null as the listener
            // instead of a stub with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The stub is only handed out after a non-null vm was set, so the click reaches
            // onCardListClick with the clicked view.
            this.vm.onCardListClick(arg0);
        }
    }
    public static class RechargeClickListenerImpl implements android.view.View.OnClickListener{
        private unnamed.RechargeViewModel vm;
        public RechargeClickListenerImpl setVm(unnamed.RechargeViewModel value) {
            this.vm = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards clicks on cardAcctBalMsgText to onRechargeClick.
            this.vm.onRechargeClick(arg0);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int callbackArg_0, android.view.View callbackArg_1) {
        // Ids come from the ClickCallback objects built in the constructor: 1 pays 20, 2 pays 50,
        // 3 pays 80, 4 pays 100, 5 pays 150, 6 pays 200 and 7 pays 1; a tap on amount80Button
        // carries mCallback4 with id 3 and calls onYctPay with 80.
        switch(callbackArg_0) {
            case 6: {
                // The view model is read at click time, so a tap while none is set is ignored
                // rather than failing.
                unnamed.RechargeViewModel xtcRechargeVM = mXtcRechargeVM;
                if (xtcRechargeVM != null) {
                    xtcRechargeVM.onYctPay(callbackArg_1, 200);
                }
                break;
            }
            case 4: {
                unnamed.RechargeViewModel xtcRechargeVM = mXtcRechargeVM;
                if (xtcRechargeVM != null) {
                    xtcRechargeVM.onYctPay(callbackArg_1, 100);
                }
                break;
            }
            case 2: {
                unnamed.RechargeViewModel xtcRechargeVM = mXtcRechargeVM;
                if (xtcRechargeVM != null) {
                    xtcRechargeVM.onYctPay(callbackArg_1, 50);
                }
                break;
            }
            case 7: {
                unnamed.RechargeViewModel xtcRechargeVM = mXtcRechargeVM;
                if (xtcRechargeVM != null) {
                    xtcRechargeVM.onYctPay(callbackArg_1, 1);
                }
                break;
            }
            case 5: {
                unnamed.RechargeViewModel xtcRechargeVM = mXtcRechargeVM;
                if (xtcRechargeVM != null) {
                    xtcRechargeVM.onYctPay(callbackArg_1, 150);
                }
                break;
            }
            case 3: {
                unnamed.RechargeViewModel xtcRechargeVM = mXtcRechargeVM;
                if (xtcRechargeVM != null) {
                    xtcRechargeVM.onYctPay(callbackArg_1, 80);
                }
                break;
            }
            case 1: {
                unnamed.RechargeViewModel xtcRechargeVM = mXtcRechargeVM;
                if (xtcRechargeVM != null) {
                    xtcRechargeVM.onYctPay(callbackArg_1, 20);
                }
                break;
            }
        }
    }

	/* flag mapping
        flag 0 (0x1L): cardAcctBal
        flag 1 (0x2L): cardNumber
        flag 2 (0x4L): nickName
        flag 3 (0x8L): balance
        flag 4 (0x10L): pendingRechargeMsg
        flag 5 (0x20L): XtcRechargeVM
        flag 6 (0x40L): null
        flag 7 (0x80L): (XtcRechargeVM.cardAcctBal.get() > 0) ? View.VISIBLE : View.INVISIBLE, false branch
        flag 8 (0x100L): (XtcRechargeVM.cardAcctBal.get() > 0) ? View.VISIBLE : View.INVISIBLE, true branch
    flag mapping end*/
}
