/*
 * Keeps the pay-info page in step with a PayInfoViewModel. The eight string fields share one code
 * path: textField maps index i to a field, textViews[i] holds its view, and bit 1 << i marks it
 * dirty. The two boolean fields use bits 0x100 and 0x200 to show or hide their rows. setViewModel
 * sets 0x400 and invalidateAll sets 0x800, and either one makes executeBindings reread every field
 * and rebuild the three click listeners. onFieldChange only records bits; executeBindings acts on
 * a snapshot of them.
 */
package com.alteria.physicalcard.bindcard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alteria.physicalcard.bindcard.R;

import unnamed.BR;
import unnamed.PayInfoViewModel;

/**
 * Concrete binding of fragment_childrencard_payinfo: holder, fees, payable amount, address,
 * contact, fetch type and policy deduction are shown from the view model; the fetch-type row shows
 * only when viewModel.supportFetch, the deduction row only when viewModel.nhPolicy; the address
 * row, fetch-type row and submit view call the view model.
 */
public class FragmentChildrencardPayinfoBindingImpl extends FragmentChildrencardPayinfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // These three views are found by id into slots 13 to 15, after slots 0 to 12 that the
    // constructor reads itself.
    sViewsWithIds.put(R.id.cardFaceImg, 13);
    sViewsWithIds.put(R.id.global_title, 14);
    sViewsWithIds.put(R.id.global_toolbar, 15);
  }

  /** slot of each bound text view, in field order (localFieldId 0..7) */
  private final TextView[] textViews = new TextView[8];
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final View addressLayout;
  @NonNull
  private final View fetchLayout;
  @NonNull
  private final View nhPolicyLayout;
  @NonNull
  private final TextView submitView;

  @Nullable
  private PayInfoViewModel mViewModel;

  public FragmentChildrencardPayinfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  /**
   * The slots array below decides which view shows which field, so entry i of slots must match
   * case i of textField.
   */
  private FragmentChildrencardPayinfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Ten observed fields: 0 userName, 1 totalFeeText, 2 serviceFeeText, 3 payAmountText,
    // 4 addressText, 5 contactText, 6 fetchTypeText, 7 nhPolicyText, 8 supportFetch, 9 nhPolicy.
    super(bindingComponent, root, 10
        , (android.widget.ImageView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.view.View) bindings[15]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Example: entry 4 is slot 6, so textViews[4] shows addressText, while slot 5, the address row
    // itself, is kept as addressLayout.
    int[] slots = {1, 2, 3, 4, 6, 7, 9, 11};
    for (int i = 0; i < slots.length; i++) {
      textViews[i] = (TextView) bindings[slots[i]];
      textViews[i].setTag(null);
    }
    this.addressLayout = (View) bindings[5];
    this.addressLayout.setTag(null);
    this.fetchLayout = (View) bindings[8];
    this.fetchLayout.setTag(null);
    this.nhPolicyLayout = (View) bindings[10];
    this.nhPolicyLayout.setTag(null);
    this.submitView = (TextView) bindings[12];
    this.submitView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Initial-pass bit. Together with 0x400 it forms the mask that refreshes everything.
      mDirtyFlags = 0x800L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewModel == variableId) {
      setViewModel((PayInfoViewModel) variable);
      return true;
    }
    return false;
  }

  public void setViewModel(@Nullable PayInfoViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // 0x400 makes the next pass rebind all ten fields to the new view model.
      mDirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Fields 0 to 9 each have their own bit. Any other slot, or a notification for a single
    // property, is ignored.
    if (fieldId != BR._all || localFieldId < 0 || localFieldId > 9) {
      return false;
    }
    synchronized(this) {
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  /**
   * Returns null when there is no view model, so the matching text view is cleared and its slot
   * unregistered.
   */
  private static ObservableField<String> textField(PayInfoViewModel viewModel, int index) {
    if (viewModel == null) {
      return null;
    }
    switch (index) {
      case 0: return viewModel.userName;
      case 1: return viewModel.totalFeeText;
      case 2: return viewModel.serviceFeeText;
      case 3: return viewModel.payAmountText;
      case 4: return viewModel.addressText;
      case 5: return viewModel.contactText;
      case 6: return viewModel.fetchTypeText;
      // Index 7 and any larger index land here; callers only pass 0 to 7.
      default: return viewModel.nhPolicyText;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // The flags are read and reset together under the lock, so bits set during the pass wait for
      // the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final PayInfoViewModel viewModel = mViewModel;
    // 0xc00 = viewModel (0x400) | initial (0x800): every field is read again
    long all = 0xc00L;
    for (int i = 0; i < textViews.length; i++) {
      // Example: a change to payAmountText sets bit 0x8, so only i = 3 passes the test and
      // textViews[3], slot 4, is rewritten.
      if ((dirtyFlags & ((1L << i) | all)) != 0) {
        ObservableField<String> field = textField(viewModel, i);
        // Slot i here is the same index that onFieldChange later reports for this field.
        updateRegistration(i, field);
        TextViewBindingAdapter.setText(textViews[i], field == null ? null : field.get());
      }
    }
    if ((dirtyFlags & (0x100L | all)) != 0) {
      ObservableBoolean supportFetch = viewModel == null ? null : viewModel.supportFetch;
      updateRegistration(8, supportFetch);
      // The row is GONE whenever the view model or field is null, and shown only while
      // supportFetch is true.
      fetchLayout.setVisibility(supportFetch != null && supportFetch.get() ? View.VISIBLE : View.GONE);
    }
    if ((dirtyFlags & (0x200L | all)) != 0) {
      ObservableBoolean nhPolicy = viewModel == null ? null : viewModel.nhPolicy;
      updateRegistration(9, nhPolicy);
      nhPolicyLayout.setVisibility(nhPolicy != null && nhPolicy.get() ? View.VISIBLE : View.GONE);
    }
    // Listeners change only with the view model, so field bits alone never rebuild them; a null
    // view model clears all three.
    if ((dirtyFlags & all) != 0) {
      addressLayout.setOnClickListener(viewModel == null ? null : new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          viewModel.onAddressClick(v);
        }
      });
      fetchLayout.setOnClickListener(viewModel == null ? null : new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          viewModel.onFetchTypeClick(v);
        }
      });
      submitView.setOnClickListener(viewModel == null ? null : new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          viewModel.onSubmitClick(v);
        }
      });
    }
  }

  /**
   * The constructor's invalidateAll replaces this value with 0x800.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flags 0-7 (0x1L-0x80L): viewModel.userName, totalFeeText, serviceFeeText, payAmountText,
                              addressText, contactText, fetchTypeText, nhPolicyText
      flag 8 (0x100L): viewModel.supportFetch
      flag 9 (0x200L): viewModel.nhPolicy
      flag 10 (0x400L): viewModel
      flag 11 (0x800L): null
  flag mapping end*/
}
