/*
 * Keeps the card number and balance text views in step with a CardViewModel through dirty bits
 * held in one long. Bits 0 and 1 mark changes inside the model's cardNumber and cardBal
 * ObservableFields, bit 2 marks a new model, and bit 3 marks a full invalidation. setCardViewModel
 * and the field-change callbacks set bits under the object's lock and request a rebind.
 * executeBindings takes and clears the bits in one step, re-registers observers on the current
 * fields and pushes their strings into the two text views.
 */
package com.alteria.physicalcard.bindcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.alteria.physicalcard.bindcard.R;

import unnamed.BindingIds;
import unnamed.CardViewModel;

public class FragmentPrepareBindingImpl extends FragmentPrepareBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots for views that have ids but no bound expression: line at 3, card at 4 and
    // prepareButton at 5. Slots 1 and 2, used by the number and balance views, are not listed
    // here.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.line, 3);
    sViewsWithIds.put(R.id.card, 4);
    sViewsWithIds.put(R.id.prepareButton, 5);
  }
  @NonNull
  private final android.widget.RelativeLayout rootLayout;

  private long mDirtyFlags = -1L;
  public FragmentPrepareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots in all: 0 is the root, 1 the number, 2 the balance, 3 the line, 4 the card and 5
    // the button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentPrepareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the count of observed local fields. Field 0 is cardNumber and field 1 is cardBal,
    // matching onFieldChange and the updateRegistration calls.
    super(bindingComponent, root, 2
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.Button) bindings[5]
        );
    // Clears the tags on the two bound text views once they have been mapped.
    this.cardBalance.setTag(null);
    this.cardNumber.setTag(null);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 8 is bit 3, which lies inside both masks 0xd and 0xe, so the next pass refreshes both
        // text views.
        mDirtyFlags = 8L;
    }
    requestRebind();
  }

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
    boolean variableSet = true;
    // Any other id is rejected with false.
    if (BindingIds.cardViewModel == variableId) {
      setCardViewModel((CardViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCardViewModel(@Nullable CardViewModel CardViewModel) {
    this.mCardViewModel = CardViewModel;
    synchronized(this) {
      // Bit 2 (value 4) lies in both 0xd and 0xe, so a new model refreshes both views and moves
      // the field observers to the new model's fields.
      mDirtyFlags |= 4L;
    }
    // Notifies listeners on this binding first, then schedules executeBindings.
    notifyPropertyChanged(BindingIds.cardViewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // The cast relies on slot 0 always being registered with cardNumber and slot 1 with
        // cardBal.
        return onCardNumberChanged((ObservableField<String>) object, fieldId);
      case 1 :
        return onCardBalanceChanged((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onCardNumberChanged(ObservableField<String> CardViewModelCardNumber, int fieldId) {
    // Only BindingIds.all marks the view dirty; the true result signals that the change matters to
    // this binding.
    if (fieldId == BindingIds.all) {
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }
    return false;
  }
  private boolean onCardBalanceChanged(ObservableField<String> CardViewModelCardBal, int fieldId) {
    // Same handling as cardNumber, but sets bit 1 for the balance field.
    if (fieldId == BindingIds.all) {
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Reads and clears the flags in one locked step. A change that arrives while the views are
    // being updated therefore sets fresh bits for a later pass instead of being wiped out.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String cardViewModelCardBalCardBalanceGet = null;
    unnamed.CardViewModel cardViewModel = mCardViewModel;
    java.lang.String cardViewModelCardNumberCardNumberGet = null;

    // 0xf covers all four bits; when none is set, nothing is read.
    if ((dirtyFlags & 0xfL) != 0) {



        // Example: a change only to cardBal sets 2 (binary 0010). That value fails this 0xd test
        // and passes the 0xe test, so only the balance view is updated.
        if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<java.lang.String> cardViewModelCardNumber = null;

                if (cardViewModel != null) {
                    // read CardViewModel.cardNumber
                    cardViewModelCardNumber = cardViewModel.cardNumber;
                }

                // Registering null removes the observer from slot 0, so a model replaced by null
                // stops delivering changes from its old field.
                updateRegistration(0, cardViewModelCardNumber);

                // A null model or field leaves the string null, and that null is passed to setText
                // unchanged.
                if (cardViewModelCardNumber != null) {
                    // read CardViewModel.cardNumber.get()
                    cardViewModelCardNumberCardNumberGet = cardViewModelCardNumber.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<java.lang.String> cardViewModelCardBal = null;

                if (cardViewModel != null) {
                    // read CardViewModel.cardBal
                    cardViewModelCardBal = cardViewModel.cardBal;
                }

                updateRegistration(1, cardViewModelCardBal);

                if (cardViewModelCardBal != null) {
                    // read CardViewModel.cardBal.get()
                    cardViewModelCardBalCardBalanceGet = cardViewModelCardBal.get();
                }
        }
    }
    // The views are written after all reads, using the same masks, so a view is set only when its
    // value was read in this pass.
    if ((dirtyFlags & 0xeL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardBalance, cardViewModelCardBalCardBalanceGet);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardNumber, cardViewModelCardNumberCardNumberGet);
    }
  }
}
