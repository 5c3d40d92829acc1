/*
 * Binds a card face screen's views to one CardViewModel3 and sends taps on its action rows to the
 * model's operation presenter. Setting the card, or a change in one of 23 observed fields, sets a
 * bit in the shared dirty mask and asks for a rebind. executeBindings then takes and clears that
 * mask under the object lock, re-reads only the stale fields and pushes them into text, background
 * and visibility setters. Values come from cardInfo.jalveLio along two paths: twelve
 * ObservableBooleans in cardState.actionVisibility show or hide rows, and eleven fields in
 * cardData supply texts and two ints. Click listeners are created once in the constructor and
 * attached only on a full pass that invalidateAll requests.
 */
package com.alteria.physicalcard.bindcard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alteria.physicalcard.bindcard.R;

import unnamed.BindingIds;
import unnamed.CardBindViewModel;
import unnamed.CardModel;
import unnamed.CardOperationPresenter;
import unnamed.CardPageState;
import unnamed.CardViewModel3;
import unnamed.ClickCallback;
import unnamed.ImageViewBindings;
import unnamed.ViewBindings;

/**
 * Implements ClickCallback.Listener so that each ClickCallback built with this instance and a
 * numeric id calls back into _internalCallbackOnClick, where the id picks the operation string
 * sent to the presenter.
 */
public class ActivityYctcardfaceBindingImpl extends ActivityYctcardfaceBinding implements ClickCallback.Listener {

    /**
     * Passed to mapBindings as the included-layout table; being null, no nested bindings are
     * created for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps four view ids to slots 33 to 36 of the bindings array, so mapBindings finds those
        // views by id rather than by binding tag. All four slots go to the base constructor, and
        // none of them is given a bound value here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.kahao, 33);
        sViewsWithIds.put(R.id.cardBalTag, 34);
        sViewsWithIds.put(R.id.cardBalTag2, 35);
        sViewsWithIds.put(R.id.cardAcctBalTag, 36);
    }

    /**
     * Bits 0 to 22 (0x1 to 0x400000) each mark one observed field stale, and the bit index equals
     * the slot number used in updateRegistration and onFieldChange. Bit 23 (0x800000) marks a new
     * cardInfo and bit 24 (0x1000000) asks for a full rebind. It starts with every bit set until
     * the constructor's invalidateAll replaces it with bit 24 alone. Every read and write goes
     * through the lock on this.
     */
    private long mDirtyFlags = -1L;
    /**
     * The private views below are taken from slot 0, slot 8 and slots 10 to 32 of the bindings
     * array; views handed to the base constructor are used here through the base class fields.
     */
    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    private final LinearLayout layoutBalance;
    @NonNull
    private final ImageView iconBalance;
    @NonNull
    private final LinearLayout layoutRecharge;
    @NonNull
    private final ImageView iconRecharge;
    @NonNull
    private final LinearLayout layoutTransRecords;
    @NonNull
    private final TextView textTransRecords;
    @NonNull
    private final ImageView iconTransRecords;
    @NonNull
    private final LinearLayout layoutQueryRecharge;
    @NonNull
    private final TextView textQueryRecharge;
    @NonNull
    private final ImageView iconQueryRecharge;
    @NonNull
    private final LinearLayout layoutLossReport;
    @NonNull
    private final TextView textLossReport;
    @NonNull
    private final ImageView iconLossReport;
    @NonNull
    private final LinearLayout layoutUpgrade;
    @NonNull
    private final TextView textUpgrade;
    @NonNull
    private final ImageView iconUpgrade;
    @NonNull
    private final LinearLayout layoutDowngrade;
    @NonNull
    private final ImageView iconDowngrade;
    @NonNull
    private final LinearLayout layoutSetTop;
    @NonNull
    private final ImageView iconSetTop;
    @NonNull
    private final LinearLayout layoutUnbind;
    @NonNull
    private final ImageView iconUnbind;
    @NonNull
    private final ImageView iconExpand;
    @NonNull
    private final ConstraintLayout layoutCard;
    /**
     * Each callback field's number minus 27 gives its source id, e.g. mCallback33 carries id 6.
     * All eleven are final, so the listener objects never change after construction.
     */
    @Nullable
    private final View.OnClickListener mCallback33;
    @Nullable
    private final View.OnClickListener mCallback29;
    @Nullable
    private final View.OnClickListener mCallback36;
    @Nullable
    private final View.OnClickListener mCallback34;
    @Nullable
    private final View.OnClickListener mCallback30;
    @Nullable
    private final View.OnClickListener mCallback38;
    @Nullable
    private final View.OnClickListener mCallback37;
    @Nullable
    private final View.OnClickListener mCallback31;
    @Nullable
    private final View.OnClickListener mCallback35;
    @Nullable
    private final View.OnClickListener mCallback32;
    @Nullable
    private final View.OnClickListener mCallback28;

    /**
     * mapBindings walks the view tree under root and returns an array of 37 views, one per slot,
     * found through the layout's binding tags and the sViewsWithIds table. The private constructor
     * below then takes its views out of that array.
     */
    public ActivityYctcardfaceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    private ActivityYctcardfaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // 23 is the number of observable slots this binding can register, matching slot ids 0 to
        // 22 in onFieldChange and executeBindings. The twelve casts give the base class the views
        // it keeps as fields, and each cast fails with ClassCastException if the inflated view has
        // a different type.
        super(bindingComponent, root, 23
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[9]
                );
        // setTag(null) removes the tags that mapBindings used to locate each bound view, so those
        // tags no longer sit on the views once the binding is built.
        this.background.setTag(null);
        this.cardAcctBal.setTag(null);
        this.cardBal.setTag(null);
        this.cardBalMore.setTag(null);
        this.cardNumber.setTag(null);
        this.cardRecharge.setTag(null);
        this.cardTag.setTag(null);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.layoutBalance = (android.widget.LinearLayout) bindings[10];
        this.layoutBalance.setTag(null);
        this.iconBalance = (android.widget.ImageView) bindings[11];
        this.iconBalance.setTag(null);
        this.layoutRecharge = (android.widget.LinearLayout) bindings[12];
        this.layoutRecharge.setTag(null);
        this.iconRecharge = (android.widget.ImageView) bindings[13];
        this.iconRecharge.setTag(null);
        this.layoutTransRecords = (android.widget.LinearLayout) bindings[14];
        this.layoutTransRecords.setTag(null);
        this.textTransRecords = (android.widget.TextView) bindings[15];
        this.textTransRecords.setTag(null);
        this.iconTransRecords = (android.widget.ImageView) bindings[16];
        this.iconTransRecords.setTag(null);
        this.layoutQueryRecharge = (android.widget.LinearLayout) bindings[17];
        this.layoutQueryRecharge.setTag(null);
        this.textQueryRecharge = (android.widget.TextView) bindings[18];
        this.textQueryRecharge.setTag(null);
        this.iconQueryRecharge = (android.widget.ImageView) bindings[19];
        this.iconQueryRecharge.setTag(null);
        this.layoutLossReport = (android.widget.LinearLayout) bindings[20];
        this.layoutLossReport.setTag(null);
        this.textLossReport = (android.widget.TextView) bindings[21];
        this.textLossReport.setTag(null);
        this.iconLossReport = (android.widget.ImageView) bindings[22];
        this.iconLossReport.setTag(null);
        this.layoutUpgrade = (android.widget.LinearLayout) bindings[23];
        this.layoutUpgrade.setTag(null);
        this.textUpgrade = (android.widget.TextView) bindings[24];
        this.textUpgrade.setTag(null);
        this.iconUpgrade = (android.widget.ImageView) bindings[25];
        this.iconUpgrade.setTag(null);
        this.layoutDowngrade = (android.widget.LinearLayout) bindings[26];
        this.layoutDowngrade.setTag(null);
        this.iconDowngrade = (android.widget.ImageView) bindings[27];
        this.iconDowngrade.setTag(null);
        this.layoutSetTop = (android.widget.LinearLayout) bindings[28];
        this.layoutSetTop.setTag(null);
        this.iconSetTop = (android.widget.ImageView) bindings[29];
        this.iconSetTop.setTag(null);
        this.layoutUnbind = (android.widget.LinearLayout) bindings[30];
        this.layoutUnbind.setTag(null);
        this.iconUnbind = (android.widget.ImageView) bindings[31];
        this.iconUnbind.setTag(null);
        this.iconExpand = (android.widget.ImageView) bindings[32];
        this.iconExpand.setTag(null);
        // layoutCard comes from slot 8 and is the only ConstraintLayout here; its visibility is
        // later driven by the actionVisibility.mTravelCount boolean.
        this.layoutCard = (ConstraintLayout) bindings[8];
        this.layoutCard.setTag(null);
        this.travelCount.setTag(null);
        // Stores this binding on the root view, so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback33 = new ClickCallback(this, 6);
        // Source ids 1 to 11 map to operations in _internalCallbackOnClick. Creating a
        // ClickCallback here only stores the id; views get the listeners during the first full
        // binding pass.
        mCallback29 = new ClickCallback(this, 2);
        mCallback36 = new ClickCallback(this, 9);
        mCallback34 = new ClickCallback(this, 7);
        mCallback30 = new ClickCallback(this, 3);
        mCallback38 = new ClickCallback(this, 11);
        mCallback37 = new ClickCallback(this, 10);
        mCallback31 = new ClickCallback(this, 4);
        mCallback35 = new ClickCallback(this, 8);
        mCallback32 = new ClickCallback(this, 5);
        mCallback28 = new ClickCallback(this, 1);
        // Runs last, after all eleven callbacks exist, because the full pass it requests is the
        // one that attaches them to their views; it also replaces the all-ones starting mask with
        // bit 24 alone.
        invalidateAll();
    }

    /**
     * Assigns instead of OR-ing, so any pending field bits are dropped. Nothing is lost, because
     * bit 24 is part of every mask in executeBindings, so all 23 fields are re-read and every
     * setter runs again. requestRebind then asks for the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Shares the lock with every writer of mDirtyFlags. Any set bit counts as pending,
        // including a bit raised during a pass that has not yet been consumed. There are no child
        // bindings to ask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingIds.cardInfo == variableId) {
            setCardInfo((CardViewModel3) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardInfo(@Nullable CardViewModel3 CardInfo) {
        this.mCardInfo = CardInfo;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(BindingIds.cardInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCardFaceBalanceChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onCardNoteChanged((ObservableBoolean) object, fieldId);
            case 2 :
                return onCardAcctBalanceChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onQueryBillVisibleChanged((ObservableBoolean) object, fieldId);
            case 4 :
                return onUpgradeVisibleChanged((ObservableBoolean) object, fieldId);
            case 5 :
                return onStatusTextChanged((ObservableField<String>) object, fieldId);
            case 6 :
                return onMonthCountChanged((ObservableField<String>) object, fieldId);
            case 7 :
                return onVerifyStatusTextChanged((ObservableField<String>) object, fieldId);
            case 8 :
                return onUnbindVisibleChanged((ObservableBoolean) object, fieldId);
            case 9 :
                return onBalanceVisibleChanged((ObservableBoolean) object, fieldId);
            case 10 :
                return onQueryTransRecordsVisibleChanged((ObservableBoolean) object, fieldId);
            case 11 :
                return onFaceBalanceStatusChanged((ObservableInt) object, fieldId);
            case 12 :
                return onDowngradeVisibleChanged((ObservableBoolean) object, fieldId);
            case 13 :
                return onCardNumberChanged((ObservableField<String>) object, fieldId);
            case 14 :
                return onCardTagTextChanged((ObservableField<String>) object, fieldId);
            case 15 :
                return onExpandVisibleChanged((ObservableBoolean) object, fieldId);
            case 16 :
                return onCardNoteVisibleChanged((ObservableBoolean) object, fieldId);
            case 17 :
                return onCardTagChanged((ObservableField<String>) object, fieldId);
            case 18 :
                return onLossReportVisibleChanged((ObservableBoolean) object, fieldId);
            case 19 :
                return onChargeRecordsVisibleChanged((ObservableBoolean) object, fieldId);
            case 20 :
                return onAcctBalanceStatusChanged((ObservableInt) object, fieldId);
            case 21 :
                return onCardNameChanged((ObservableField<String>) object, fieldId);
            case 22 :
                return onSetTopVisibleChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks its bit and returns true only when fieldId is BindingIds._all, meaning
     * the whole observable reported a change; any other field id is ignored. Slot 0 holds
     * cardData.mCardBal. Bit 0x1 makes the next pass re-read only that field and set cardBal's
     * text, because 0x1 lies outside the actionVisibility mask.
     */
    private boolean onCardFaceBalanceChanged(ObservableField<String> JalveLioVMMJalveLioJalveLioDataMCardBal, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds actionVisibility.mCardNote; bit 0x2 refreshes the shared visibility of
     * layoutUpgrade and iconUpgrade.
     */
    private boolean onCardNoteChanged(ObservableBoolean JalveLioVMMJalveLioJalveLioFuncCardPowerMCardNote, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds cardData.mCardAcctBal; bit 0x4 refreshes cardAcctBal's text.
     */
    private boolean onCardAcctBalanceChanged(ObservableField<String> JalveLioVMMJalveLioJalveLioDataMCardAcctBal, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds actionVisibility.mHolder; bit 0x8 refreshes the visibility of
     * layoutTransRecords and iconTransRecords.
     */
    private boolean onQueryBillVisibleChanged(ObservableBoolean JalveLioVMMJalveLioJalveLioFuncCardPowerMHolder, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds actionVisibility.mUpgrade; bit 0x10 shows or hides layoutLossReport and
     * iconLossReport.
     */
    private boolean onUpgradeVisibleChanged(ObservableBoolean JalveLioVMMJalveLioJalveLioFuncCardPowerMUpgrade, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds cardData.mLossReportStatus; bit 0x20 sets textQueryRecharge's text.
     */
    private boolean onStatusTextChanged(ObservableField<String> JalveLioVMMJalveLioJalveLioDataMLossReportStatus, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds cardData.mTravelCount, a string; bit 0x40 sets travelCount's text.
     */
    private boolean onMonthCountChanged(ObservableField<String> JalveLioVMMJalveLioJalveLioDataMTravelCount, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 holds cardData.mUpgradeStatusDesc; bit 0x80 sets textLossReport's text.
     */
    private boolean onVerifyStatusTextChanged(ObservableField<String> JalveLioVMMJalveLioJalveLioDataMUpgradeStatusDesc, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 holds actionVisibility.mUnbind; bit 0x100 shows or hides layoutUnbind and iconUnbind.
     */
    private boolean onUnbindVisibleChanged(ObservableBoolean JalveLioVMMJalveLioJalveLioFuncCardPowerMUnbind, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 holds actionVisibility.mTravelCount, a boolean; bit 0x200 refreshes layoutCard's
     * visibility only.
     */
    private boolean onBalanceVisibleChanged(ObservableBoolean JalveLioVMMJalveLioJalveLioFuncCardPowerMTravelCount, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 holds actionVisibility.mTransRecords; bit 0x400 shows or hides layoutBalance and
     * iconBalance.
     */
    private boolean onQueryTransRecordsVisibleChanged(ObservableBoolean JalveLioVMMJalveLioJalveLioFuncCardPowerMTransRecords, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 holds cardData.mCardFaceBg, an ObservableInt; bit 0x800 passes its value to
     * ImageViewBindings.bindBackground for background.
     */
    private boolean onFaceBalanceStatusChanged(ObservableInt JalveLioVMMJalveLioJalveLioDataMCardFaceBg, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 holds actionVisibility.mDownGrade; bit 0x1000 shows or hides layoutDowngrade and
     * iconDowngrade.
     */
    private boolean onDowngradeVisibleChanged(ObservableBoolean JalveLioVMMJalveLioJalveLioFuncCardPowerMDownGrade, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 holds cardData.mCardNumber; bit 0x2000 sets cardNumber's text.
     */
    private boolean onCardNumberChanged(ObservableField<String> JalveLioVMMJalveLioJalveLioDataMCardNumber, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 holds cardData.mCardNote, a string; bit 0x4000 sets textUpgrade's text.
     */
    private boolean onCardTagTextChanged(ObservableField<String> JalveLioVMMJalveLioJalveLioDataMCardNote, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 holds actionVisibility.mExpand; bit 0x8000 refreshes iconExpand's visibility.
     */
    private boolean onExpandVisibleChanged(ObservableBoolean JalveLioVMMJalveLioJalveLioFuncCardPowerMExpand, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 holds actionVisibility.mRecharge; bit 0x10000 refreshes cardRecharge's visibility.
     */
    private boolean onCardNoteVisibleChanged(ObservableBoolean JalveLioVMMJalveLioJalveLioFuncCardPowerMRecharge, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17 holds cardData.mCardType; bit 0x20000 sets cardTag's text.
     */
    private boolean onCardTagChanged(ObservableField<String> JalveLioVMMJalveLioJalveLioDataMCardType, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18 holds actionVisibility.mLossReport; bit 0x40000 shows or hides layoutQueryRecharge
     * and iconQueryRecharge.
     */
    private boolean onLossReportVisibleChanged(ObservableBoolean JalveLioVMMJalveLioJalveLioFuncCardPowerMLossReport, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19 holds actionVisibility.mChargeRecords; bit 0x80000 shows or hides layoutRecharge and
     * iconRecharge.
     */
    private boolean onChargeRecordsVisibleChanged(ObservableBoolean JalveLioVMMJalveLioJalveLioFuncCardPowerMChargeRecords, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20 holds cardData.mExpand, an ObservableInt; bit 0x100000 passes its value to
     * ImageViewBindings.bindExpand for iconExpand.
     */
    private boolean onAcctBalanceStatusChanged(ObservableInt JalveLioVMMJalveLioJalveLioDataMExpand, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21 holds cardData.mHolder; bit 0x200000 sets textTransRecords's text.
     */
    private boolean onCardNameChanged(ObservableField<String> JalveLioVMMJalveLioJalveLioDataMHolder, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22 holds actionVisibility.mSetTop; bit 0x400000 is the highest field bit, just below
     * the cardInfo bit 0x800000, and shows or hides layoutSetTop and iconSetTop.
     */
    private boolean onSetTopVisibleChanged(ObservableBoolean JalveLioVMMJalveLioJalveLioFuncCardPowerMSetTop, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means a change that arrives during this pass
        // sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CardViewModel3 cardInfo = mCardInfo;
        String holderText = null;
        String cardAcctBalText = null;
        String travelCountText = null;
        String upgradeStatusText = null;
        String cardNoteText = null;
        String cardTypeText = null;
        String cardBalText = null;
        String lossReportStatusText = null;
        String cardNumberText = null;
        int cardFaceBg = 0;
        int expandState = 0;
        int holderVisibility = 0;
        int rechargeVisibility = 0;
        int chargeRecordsVisibility = 0;
        int travelCountVisibility = 0;
        int transRecordsVisibility = 0;
        int lossReportVisibility = 0;
        int expandVisibility = 0;
        int upgradeVisibility = 0;
        int cardNoteVisibility = 0;
        int downGradeVisibility = 0;
        int setTopVisibility = 0;
        int unbindVisibility = 0;

        // 0x1ffffff covers bits 0 to 24, every bit a handler, setCardInfo or invalidateAll can
        // set, so the model is read whenever any work is pending.
        if ((dirtyFlags & 0x1ffffffL) != 0) {
            CardModel jalveLio = null;
            if (cardInfo != null) {
                // read cardInfo.jalveLio
                jalveLio = cardInfo.jalveLio;
            }

            // 0x1cd971a is bits 1, 3, 4, 8, 9, 10, 12, 15, 16, 18, 19 and 22, which are the twelve
            // actionVisibility slots, plus bits 23 and 24. When only cardData fields changed, this
            // block and its getter chain are skipped.
            if ((dirtyFlags & 0x1cd971aL) != 0) {
                CardPageState cardState = null;
                if (jalveLio != null) {
                    // read jalveLio.cardState
                    cardState = jalveLio.getCardState();
                }
                CardPageState.ActionVisibility actionVisibility = null;
                if (cardState != null) {
                    // read jalveLio.cardState.actionVisibility
                    actionVisibility = cardState.getActionVisibility();
                }

                // Each block tests its own slot bit together with 0x1800000 (bits 23 and 24), so
                // it runs when its field changed, the card was replaced or a full rebind was asked
                // for. For example, with only 0x8 pending, 0x8 & 0x1800002 is 0, so mCardNote is
                // neither read nor re-registered.
                long cardNoteFlags = dirtyFlags & 0x1800002L;
                if (cardNoteFlags != 0) {
                    ObservableBoolean cardNote = null;
                    if (actionVisibility != null) {
                        cardNote = actionVisibility.mCardNote;
                    }
                    // updateRegistration moves the listener for slot 1 onto the current object;
                    // after the card or its state is replaced, the old observable no longer
                    // reaches onFieldChange, and a null object just drops the slot's listener.
                    // Every block below does the same for its own slot.
                    updateRegistration(1, cardNote);
                    boolean cardNoteShown = false;
                    if (cardNote != null) {
                        cardNoteShown = cardNote.get();
                    }
                    if (cardNoteFlags != 0) {
                        dirtyFlags |= cardNoteShown ? 0x1000000000L : 0x800000000L;
                    }
                    // A missing actionVisibility or a null ObservableBoolean counts as false, so
                    // the row becomes GONE; this holds for all twelve visibility blocks.
                    cardNoteVisibility = cardNoteShown ? View.VISIBLE : View.GONE;
                }
                long holderFlags = dirtyFlags & 0x1800008L;
                if (holderFlags != 0) {
                    ObservableBoolean holder = null;
                    if (actionVisibility != null) {
                        holder = actionVisibility.mHolder;
                    }
                    updateRegistration(3, holder);
                    boolean holderShown = false;
                    if (holder != null) {
                        holderShown = holder.get();
                    }
                    if (holderFlags != 0) {
                        dirtyFlags |= holderShown ? 0x1000000000000L : 0x800000000000L;
                    }
                    holderVisibility = holderShown ? View.VISIBLE : View.GONE;
                }
                long upgradeFlags = dirtyFlags & 0x1800010L;
                if (upgradeFlags != 0) {
                    ObservableBoolean upgrade = null;
                    if (actionVisibility != null) {
                        upgrade = actionVisibility.mUpgrade;
                    }
                    updateRegistration(4, upgrade);
                    boolean upgradeShown = false;
                    if (upgrade != null) {
                        upgradeShown = upgrade.get();
                    }
                    if (upgradeFlags != 0) {
                        dirtyFlags |= upgradeShown ? 0x400000000L : 0x200000000L;
                    }
                    upgradeVisibility = upgradeShown ? View.VISIBLE : View.GONE;
                }
                long unbindFlags = dirtyFlags & 0x1800100L;
                if (unbindFlags != 0) {
                    ObservableBoolean unbind = null;
                    if (actionVisibility != null) {
                        unbind = actionVisibility.mUnbind;
                    }
                    updateRegistration(8, unbind);
                    boolean unbindShown = false;
                    if (unbind != null) {
                        unbindShown = unbind.get();
                    }
                    if (unbindFlags != 0) {
                        dirtyFlags |= unbindShown ? 0x10000000L : 0x8000000L;
                    }
                    unbindVisibility = unbindShown ? View.VISIBLE : View.GONE;
                }
                // This boolean decides layoutCard's visibility, while travelCount's text comes
                // from the string cardData.mTravelCount in slot 6, so a change in one does not
                // refresh the other.
                long travelCountFlags = dirtyFlags & 0x1800200L;
                if (travelCountFlags != 0) {
                    ObservableBoolean travelCountPower = null;
                    if (actionVisibility != null) {
                        travelCountPower = actionVisibility.mTravelCount;
                    }
                    updateRegistration(9, travelCountPower);
                    boolean travelCountShown = false;
                    if (travelCountPower != null) {
                        travelCountShown = travelCountPower.get();
                    }
                    if (travelCountFlags != 0) {
                        dirtyFlags |= travelCountShown ? 0x40000000000L : 0x20000000000L;
                    }
                    travelCountVisibility = travelCountShown ? View.VISIBLE : View.GONE;
                }
                long transRecordsFlags = dirtyFlags & 0x1800400L;
                if (transRecordsFlags != 0) {
                    ObservableBoolean transRecords = null;
                    if (actionVisibility != null) {
                        transRecords = actionVisibility.mTransRecords;
                    }
                    updateRegistration(10, transRecords);
                    boolean transRecordsShown = false;
                    if (transRecords != null) {
                        transRecordsShown = transRecords.get();
                    }
                    if (transRecordsFlags != 0) {
                        dirtyFlags |= transRecordsShown ? 0x40000000L : 0x20000000L;
                    }
                    transRecordsVisibility = transRecordsShown ? View.VISIBLE : View.GONE;
                }
                long downGradeFlags = dirtyFlags & 0x1801000L;
                if (downGradeFlags != 0) {
                    ObservableBoolean downGrade = null;
                    if (actionVisibility != null) {
                        downGrade = actionVisibility.mDownGrade;
                    }
                    updateRegistration(12, downGrade);
                    boolean downGradeShown = false;
                    if (downGrade != null) {
                        downGradeShown = downGrade.get();
                    }
                    if (downGradeFlags != 0) {
                        dirtyFlags |= downGradeShown ? 0x4000000000L : 0x2000000000L;
                    }
                    downGradeVisibility = downGradeShown ? View.VISIBLE : View.GONE;
                }
                long expandFlags = dirtyFlags & 0x1808000L;
                if (expandFlags != 0) {
                    ObservableBoolean expand = null;
                    if (actionVisibility != null) {
                        expand = actionVisibility.mExpand;
                    }
                    updateRegistration(15, expand);
                    boolean expandShown = false;
                    if (expand != null) {
                        expandShown = expand.get();
                    }
                    if (expandFlags != 0) {
                        dirtyFlags |= expandShown ? 0x100000000L : 0x80000000L;
                    }
                    expandVisibility = expandShown ? View.VISIBLE : View.GONE;
                }
                long rechargeFlags = dirtyFlags & 0x1810000L;
                if (rechargeFlags != 0) {
                    ObservableBoolean recharge = null;
                    if (actionVisibility != null) {
                        recharge = actionVisibility.mRecharge;
                    }
                    updateRegistration(16, recharge);
                    boolean rechargeShown = false;
                    if (recharge != null) {
                        rechargeShown = recharge.get();
                    }
                    if (rechargeFlags != 0) {
                        dirtyFlags |= rechargeShown ? 0x4000000L : 0x2000000L;
                    }
                    rechargeVisibility = rechargeShown ? View.VISIBLE : View.GONE;
                }
                long lossReportFlags = dirtyFlags & 0x1840000L;
                if (lossReportFlags != 0) {
                    ObservableBoolean lossReport = null;
                    if (actionVisibility != null) {
                        lossReport = actionVisibility.mLossReport;
                    }
                    updateRegistration(18, lossReport);
                    boolean lossReportShown = false;
                    if (lossReport != null) {
                        lossReportShown = lossReport.get();
                    }
                    if (lossReportFlags != 0) {
                        dirtyFlags |= lossReportShown ? 0x400000000000L : 0x200000000000L;
                    }
                    lossReportVisibility = lossReportShown ? View.VISIBLE : View.GONE;
                }
                long chargeRecordsFlags = dirtyFlags & 0x1880000L;
                if (chargeRecordsFlags != 0) {
                    ObservableBoolean chargeRecords = null;
                    if (actionVisibility != null) {
                        chargeRecords = actionVisibility.mChargeRecords;
                    }
                    updateRegistration(19, chargeRecords);
                    boolean chargeRecordsShown = false;
                    if (chargeRecords != null) {
                        chargeRecordsShown = chargeRecords.get();
                    }
                    if (chargeRecordsFlags != 0) {
                        dirtyFlags |= chargeRecordsShown ? 0x100000000000L : 0x80000000000L;
                    }
                    chargeRecordsVisibility = chargeRecordsShown ? View.VISIBLE : View.GONE;
                }
                long setTopFlags = dirtyFlags & 0x1c00000L;
                if (setTopFlags != 0) {
                    ObservableBoolean setTop = null;
                    if (actionVisibility != null) {
                        setTop = actionVisibility.mSetTop;
                    }
                    updateRegistration(22, setTop);
                    boolean setTopShown = false;
                    if (setTop != null) {
                        setTopShown = setTop.get();
                    }
                    if (setTopFlags != 0) {
                        dirtyFlags |= setTopShown ? 0x10000000000L : 0x8000000000L;
                    }
                    setTopVisibility = setTopShown ? View.VISIBLE : View.GONE;
                }
            }

            // 0x1b268e5 is bits 0, 2, 5, 6, 7, 11, 13, 14, 17, 20 and 21, which are the eleven
            // cardData slots, plus bits 23 and 24.
            if ((dirtyFlags & 0x1b268e5L) != 0) {
                CardBindViewModel cardData = null;
                if (jalveLio != null) {
                    // read jalveLio.cardData
                    cardData = jalveLio.getCardData();
                }

                // If cardData or the field is null, cardBalText stays null and the view's text is
                // set to null, so the view is cleared rather than keeping an earlier card's value;
                // each string block below behaves the same way.
                if ((dirtyFlags & 0x1800001L) != 0) {
                    ObservableField<String> cardBalField = null;
                    if (cardData != null) {
                        cardBalField = cardData.mCardBal;
                    }
                    updateRegistration(0, cardBalField);
                    if (cardBalField != null) {
                        cardBalText = cardBalField.get();
                    }
                }
                if ((dirtyFlags & 0x1800004L) != 0) {
                    ObservableField<String> cardAcctBalField = null;
                    if (cardData != null) {
                        cardAcctBalField = cardData.mCardAcctBal;
                    }
                    updateRegistration(2, cardAcctBalField);
                    if (cardAcctBalField != null) {
                        cardAcctBalText = cardAcctBalField.get();
                    }
                }
                if ((dirtyFlags & 0x1800020L) != 0) {
                    ObservableField<String> lossReportStatusField = null;
                    if (cardData != null) {
                        lossReportStatusField = cardData.mLossReportStatus;
                    }
                    updateRegistration(5, lossReportStatusField);
                    if (lossReportStatusField != null) {
                        lossReportStatusText = lossReportStatusField.get();
                    }
                }
                if ((dirtyFlags & 0x1800040L) != 0) {
                    ObservableField<String> travelCountField = null;
                    if (cardData != null) {
                        travelCountField = cardData.mTravelCount;
                    }
                    updateRegistration(6, travelCountField);
                    if (travelCountField != null) {
                        travelCountText = travelCountField.get();
                    }
                }
                if ((dirtyFlags & 0x1800080L) != 0) {
                    ObservableField<String> upgradeStatusField = null;
                    if (cardData != null) {
                        upgradeStatusField = cardData.mUpgradeStatusDesc;
                    }
                    updateRegistration(7, upgradeStatusField);
                    if (upgradeStatusField != null) {
                        upgradeStatusText = upgradeStatusField.get();
                    }
                }
                // When mCardFaceBg is missing, cardFaceBg stays 0 and that 0 is still passed to
                // ImageViewBindings.bindBackground.
                if ((dirtyFlags & 0x1800800L) != 0) {
                    ObservableInt cardFaceBgField = null;
                    if (cardData != null) {
                        cardFaceBgField = cardData.mCardFaceBg;
                    }
                    updateRegistration(11, cardFaceBgField);
                    if (cardFaceBgField != null) {
                        cardFaceBg = cardFaceBgField.get();
                    }
                }
                if ((dirtyFlags & 0x1802000L) != 0) {
                    ObservableField<String> cardNumberField = null;
                    if (cardData != null) {
                        cardNumberField = cardData.mCardNumber;
                    }
                    updateRegistration(13, cardNumberField);
                    if (cardNumberField != null) {
                        cardNumberText = cardNumberField.get();
                    }
                }
                if ((dirtyFlags & 0x1804000L) != 0) {
                    ObservableField<String> cardNoteField = null;
                    if (cardData != null) {
                        cardNoteField = cardData.mCardNote;
                    }
                    updateRegistration(14, cardNoteField);
                    if (cardNoteField != null) {
                        cardNoteText = cardNoteField.get();
                    }
                }
                if ((dirtyFlags & 0x1820000L) != 0) {
                    ObservableField<String> cardTypeField = null;
                    if (cardData != null) {
                        cardTypeField = cardData.mCardType;
                    }
                    updateRegistration(17, cardTypeField);
                    if (cardTypeField != null) {
                        cardTypeText = cardTypeField.get();
                    }
                }
                // cardData.mExpand is an int in slot 20, separate from the
                // actionVisibility.mExpand boolean in slot 15; both end up on iconExpand.
                if ((dirtyFlags & 0x1900000L) != 0) {
                    ObservableInt expandField = null;
                    if (cardData != null) {
                        expandField = cardData.mExpand;
                    }
                    updateRegistration(20, expandField);
                    if (expandField != null) {
                        expandState = expandField.get();
                    }
                }
                if ((dirtyFlags & 0x1a00000L) != 0) {
                    ObservableField<String> holderField = null;
                    if (cardData != null) {
                        holderField = cardData.mHolder;
                    }
                    updateRegistration(21, holderField);
                    if (holderField != null) {
                        holderText = holderField.get();
                    }
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1800800L) != 0) {
            // Each setter below repeats the mask of the block that computed its value, so it runs
            // exactly when that value was refreshed in this pass.
            ImageViewBindings.bindBackground(this.background, cardFaceBg);
        }
        if ((dirtyFlags & 0x1800004L) != 0) {
            TextViewBindingAdapter.setText(this.cardAcctBal, cardAcctBalText);
        }
        if ((dirtyFlags & 0x1800001L) != 0) {
            TextViewBindingAdapter.setText(this.cardBal, cardBalText);
        }
        // Guarded by bit 24 alone, so listeners are attached only on a full pass, as after
        // construction. setCardInfo does not attach them again, which works because the callbacks
        // point at this binding rather than at one card.
        if ((dirtyFlags & 0x1000000L) != 0) {
            ViewBindings.bindOnClick(this.cardBalMore, this.mCallback28);
            ViewBindings.bindOnClick(this.cardRecharge, this.mCallback29);
            ViewBindings.bindOnClick(this.layoutBalance, this.mCallback30);
            ViewBindings.bindOnClick(this.layoutRecharge, this.mCallback31);
            ViewBindings.bindOnClick(this.layoutQueryRecharge, this.mCallback32);
            ViewBindings.bindOnClick(this.layoutLossReport, this.mCallback33);
            ViewBindings.bindOnClick(this.layoutUpgrade, this.mCallback34);
            ViewBindings.bindOnClick(this.layoutDowngrade, this.mCallback35);
            ViewBindings.bindOnClick(this.layoutSetTop, this.mCallback36);
            ViewBindings.bindOnClick(this.layoutUnbind, this.mCallback37);
            ViewBindings.bindOnClick(this.iconExpand, this.mCallback38);
        }
        if ((dirtyFlags & 0x1802000L) != 0) {
            TextViewBindingAdapter.setText(this.cardNumber, cardNumberText);
        }
        if ((dirtyFlags & 0x1810000L) != 0) {
            this.cardRecharge.setVisibility(rechargeVisibility);
        }
        if ((dirtyFlags & 0x1820000L) != 0) {
            TextViewBindingAdapter.setText(this.cardTag, cardTypeText);
        }
        // Row and icon share one visibility. mTransRecords controls layoutBalance, the row whose
        // tap sends QUERY_TRANS_RECORDS.
        if ((dirtyFlags & 0x1800400L) != 0) {
            this.layoutBalance.setVisibility(transRecordsVisibility);
            this.iconBalance.setVisibility(transRecordsVisibility);
        }
        // mChargeRecords controls layoutRecharge, the row whose tap sends QUERY_RECHARGE_RECORDS.
        if ((dirtyFlags & 0x1880000L) != 0) {
            this.layoutRecharge.setVisibility(chargeRecordsVisibility);
            this.iconRecharge.setVisibility(chargeRecordsVisibility);
        }
        // mHolder controls layoutTransRecords, while its text, textTransRecords, comes from the
        // string cardData.mHolder in slot 21.
        if ((dirtyFlags & 0x1800008L) != 0) {
            this.layoutTransRecords.setVisibility(holderVisibility);
            this.iconTransRecords.setVisibility(holderVisibility);
        }
        if ((dirtyFlags & 0x1a00000L) != 0) {
            TextViewBindingAdapter.setText(this.textTransRecords, holderText);
        }
        // mLossReport controls layoutQueryRecharge, the row whose tap sends LOSS_REPORT and whose
        // text comes from cardData.mLossReportStatus.
        if ((dirtyFlags & 0x1840000L) != 0) {
            this.layoutQueryRecharge.setVisibility(lossReportVisibility);
            this.iconQueryRecharge.setVisibility(lossReportVisibility);
        }
        if ((dirtyFlags & 0x1800020L) != 0) {
            TextViewBindingAdapter.setText(this.textQueryRecharge, lossReportStatusText);
        }
        // mUpgrade controls layoutLossReport, the row whose tap sends UPGRADE and whose text comes
        // from cardData.mUpgradeStatusDesc.
        if ((dirtyFlags & 0x1800010L) != 0) {
            this.layoutLossReport.setVisibility(upgradeVisibility);
            this.iconLossReport.setVisibility(upgradeVisibility);
        }
        if ((dirtyFlags & 0x1800080L) != 0) {
            TextViewBindingAdapter.setText(this.textLossReport, upgradeStatusText);
        }
        // mCardNote controls layoutUpgrade, the row whose tap sends CARDNOTE and whose text comes
        // from cardData.mCardNote.
        if ((dirtyFlags & 0x1800002L) != 0) {
            this.layoutUpgrade.setVisibility(cardNoteVisibility);
            this.iconUpgrade.setVisibility(cardNoteVisibility);
        }
        if ((dirtyFlags & 0x1804000L) != 0) {
            TextViewBindingAdapter.setText(this.textUpgrade, cardNoteText);
        }
        // mDownGrade controls layoutDowngrade, the row whose tap sends DOWNGRADE.
        if ((dirtyFlags & 0x1801000L) != 0) {
            this.layoutDowngrade.setVisibility(downGradeVisibility);
            this.iconDowngrade.setVisibility(downGradeVisibility);
        }
        // 0x1c00000 is slot 22 plus bits 23 and 24; mSetTop controls layoutSetTop, the row whose
        // tap sends SET_TOP.
        if ((dirtyFlags & 0x1c00000L) != 0) {
            this.layoutSetTop.setVisibility(setTopVisibility);
            this.iconSetTop.setVisibility(setTopVisibility);
        }
        // mUnbind controls layoutUnbind, the row whose tap sends UNBIND.
        if ((dirtyFlags & 0x1800100L) != 0) {
            this.layoutUnbind.setVisibility(unbindVisibility);
            this.iconUnbind.setVisibility(unbindVisibility);
        }
        // iconExpand's visibility comes from the boolean in slot 15; its tap sends "Expand".
        if ((dirtyFlags & 0x1808000L) != 0) {
            this.iconExpand.setVisibility(expandVisibility);
        }
        // Runs after the visibility setter when both masks match, as on a new card, so bindExpand
        // gets the int from slot 20 once the view's visibility is already set.
        if ((dirtyFlags & 0x1900000L) != 0) {
            ImageViewBindings.bindExpand(this.iconExpand, expandState);
        }
        // travelCountVisibility here comes from the boolean in slot 9, while the text set just
        // below comes from the string in slot 6.
        if ((dirtyFlags & 0x1800200L) != 0) {
            this.layoutCard.setVisibility(travelCountVisibility);
        }
        if ((dirtyFlags & 0x1800040L) != 0) {
            TextViewBindingAdapter.setText(this.travelCount, travelCountText);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each case reads mCardInfo when the click happens, so a click goes to the model bound at
        // that moment. If cardInfo, jalveLio or the presenter is null, the click does nothing.
        switch(sourceId) {
            // Source id 1 comes from mCallback28 on cardBalMore. Each case passes its operation
            // string to the presenter exactly as written.
            case 1: {
                CardViewModel3 cardInfo = mCardInfo;
                if (cardInfo != null) {
                    CardModel jalveLio = cardInfo.jalveLio;
                    if (jalveLio != null) {
                        // The presenter is fetched on every click, so a presenter set on the model
                        // after binding is still used.
                        CardOperationPresenter presenter = jalveLio.getOperationPresenter();
                        if (presenter != null) {
                            presenter.onOperation("BALINFO");
                        }
                    }
                }
                break;
            }
            // Source id 2 comes from mCallback29 on cardRecharge, whose visibility follows
            // actionVisibility.mRecharge.
            case 2: {
                CardViewModel3 cardInfo = mCardInfo;
                if (cardInfo != null) {
                    CardModel jalveLio = cardInfo.jalveLio;
                    if (jalveLio != null) {
                        CardOperationPresenter presenter = jalveLio.getOperationPresenter();
                        if (presenter != null) {
                            presenter.onOperation("RECHARGE");
                        }
                    }
                }
                break;
            }
            // Source id 3 comes from mCallback30 on layoutBalance, which is shown when
            // mTransRecords is true.
            case 3: {
                CardViewModel3 cardInfo = mCardInfo;
                if (cardInfo != null) {
                    CardModel jalveLio = cardInfo.jalveLio;
                    if (jalveLio != null) {
                        CardOperationPresenter presenter = jalveLio.getOperationPresenter();
                        if (presenter != null) {
                            presenter.onOperation("QUERY_TRANS_RECORDS");
                        }
                    }
                }
                break;
            }
            // Source id 4 comes from mCallback31 on layoutRecharge, which is shown when
            // mChargeRecords is true.
            case 4: {
                CardViewModel3 cardInfo = mCardInfo;
                if (cardInfo != null) {
                    CardModel jalveLio = cardInfo.jalveLio;
                    if (jalveLio != null) {
                        CardOperationPresenter presenter = jalveLio.getOperationPresenter();
                        if (presenter != null) {
                            presenter.onOperation("QUERY_RECHARGE_RECORDS");
                        }
                    }
                }
                break;
            }
            // Source id 5 comes from mCallback32 on layoutQueryRecharge, which is shown when
            // mLossReport is true.
            case 5: {
                CardViewModel3 cardInfo = mCardInfo;
                if (cardInfo != null) {
                    CardModel jalveLio = cardInfo.jalveLio;
                    if (jalveLio != null) {
                        CardOperationPresenter presenter = jalveLio.getOperationPresenter();
                        if (presenter != null) {
                            presenter.onOperation("LOSS_REPORT");
                        }
                    }
                }
                break;
            }
            // Source id 6 comes from mCallback33 on layoutLossReport, which is shown when mUpgrade
            // is true.
            case 6: {
                CardViewModel3 cardInfo = mCardInfo;
                if (cardInfo != null) {
                    CardModel jalveLio = cardInfo.jalveLio;
                    if (jalveLio != null) {
                        CardOperationPresenter presenter = jalveLio.getOperationPresenter();
                        if (presenter != null) {
                            presenter.onOperation("UPGRADE");
                        }
                    }
                }
                break;
            }
            // Source id 7 comes from mCallback34 on layoutUpgrade, which is shown when mCardNote
            // is true.
            case 7: {
                CardViewModel3 cardInfo = mCardInfo;
                if (cardInfo != null) {
                    CardModel jalveLio = cardInfo.jalveLio;
                    if (jalveLio != null) {
                        CardOperationPresenter presenter = jalveLio.getOperationPresenter();
                        if (presenter != null) {
                            presenter.onOperation("CARDNOTE");
                        }
                    }
                }
                break;
            }
            // Source id 8 comes from mCallback35 on layoutDowngrade, which is shown when
            // mDownGrade is true.
            case 8: {
                CardViewModel3 cardInfo = mCardInfo;
                if (cardInfo != null) {
                    CardModel jalveLio = cardInfo.jalveLio;
                    if (jalveLio != null) {
                        CardOperationPresenter presenter = jalveLio.getOperationPresenter();
                        if (presenter != null) {
                            presenter.onOperation("DOWNGRADE");
                        }
                    }
                }
                break;
            }
            // Source id 9 comes from mCallback36 on layoutSetTop, which is shown when mSetTop is
            // true.
            case 9: {
                CardViewModel3 cardInfo = mCardInfo;
                if (cardInfo != null) {
                    CardModel jalveLio = cardInfo.jalveLio;
                    if (jalveLio != null) {
                        CardOperationPresenter presenter = jalveLio.getOperationPresenter();
                        if (presenter != null) {
                            presenter.onOperation("SET_TOP");
                        }
                    }
                }
                break;
            }
            // Source id 10 comes from mCallback37 on layoutUnbind, which is shown when mUnbind is
            // true.
            case 10: {
                CardViewModel3 cardInfo = mCardInfo;
                if (cardInfo != null) {
                    CardModel jalveLio = cardInfo.jalveLio;
                    if (jalveLio != null) {
                        CardOperationPresenter presenter = jalveLio.getOperationPresenter();
                        if (presenter != null) {
                            presenter.onOperation("UNBIND");
                        }
                    }
                }
                break;
            }
            // Source id 11 comes from mCallback38 on iconExpand. This string alone is in mixed
            // case and is passed on unchanged.
            case 11: {
                CardViewModel3 cardInfo = mCardInfo;
                if (cardInfo != null) {
                    CardModel jalveLio = cardInfo.jalveLio;
                    if (jalveLio != null) {
                        CardOperationPresenter presenter = jalveLio.getOperationPresenter();
                        if (presenter != null) {
                            presenter.onOperation("Expand");
                        }
                    }
                }
                break;
            }
            // Ids outside 1 to 11 do nothing; every ClickCallback created in the constructor uses
            // an id inside that range.
            default:
                break;
        }
    }
}
