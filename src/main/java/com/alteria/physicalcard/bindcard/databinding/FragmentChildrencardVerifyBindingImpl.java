/*
 * Keeps two EditTexts in sync both ways with the view model's name and idNumber ObservableFields,
 * and sends submit clicks to the view model. setViewModel and observed field changes set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits, re-registers the
 * fields and pushes their values into the EditTexts. On the initial pass it also installs text
 * watchers that call the inverse listeners, which read mViewModel at change time and so follow a
 * later view model without being reinstalled.
 */
package com.alteria.physicalcard.bindcard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alteria.physicalcard.bindcard.R;

import unnamed.BR;
import unnamed.IdNumberCheckViewModel;

/**
 * Concrete binding of fragment_childrencard_verify: the name and ID-number fields are two-way bound
 * to viewModel.name and viewModel.idNumber, and the submit view calls viewModel.onSubmitClick.
 */
public class FragmentChildrencardVerifyBindingImpl extends FragmentChildrencardVerifyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 3 hold the name, ID-number and submit views, which mapBindings fills without an
    // entry here; only the two id views are listed.
    sViewsWithIds.put(R.id.global_title, 4);
    sViewsWithIds.put(R.id.global_toolbar, 5);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final EditText nameView;
  @NonNull
  private final EditText idNumberView;
  @NonNull
  private final TextView submitView;

  @Nullable
  private IdNumberCheckViewModel mViewModel;

  /**
   * Runs on each text change of nameView once executeBindings installs the watcher. A null view
   * model or a null name field turns an edit into a no-op.
   */
  private final InverseBindingListener nameAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // write the edited text back into viewModel.name
      IdNumberCheckViewModel viewModel = mViewModel;
      if (viewModel != null && viewModel.name != null) {
        viewModel.name.set(TextViewBindingAdapter.getTextString(nameView));
      }
    }
  };

  private final InverseBindingListener idNumberAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // write the edited text back into viewModel.idNumber
      IdNumberCheckViewModel viewModel = mViewModel;
      if (viewModel != null && viewModel.idNumber != null) {
        viewModel.idNumber.set(TextViewBindingAdapter.getTextString(idNumberView));
      }
    }
  };

  public FragmentChildrencardVerifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 6 slots: the root, the three bound views and the two id views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentChildrencardVerifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observed fields: localFieldId 0 is viewModel.name, 1 is viewModel.idNumber.
    super(bindingComponent, root, 2
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[5]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.nameView = (EditText) bindings[1];
    this.nameView.setTag(null);
    this.idNumberView = (EditText) bindings[2];
    this.idNumberView.setTag(null);
    this.submitView = (TextView) bindings[3];
    this.submitView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This is only the initial bit, and it alone makes executeBindings set both texts, install
      // the watchers and build the click listener.
      mDirtyFlags = 0x8L;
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
      setViewModel((IdNumberCheckViewModel) variable);
      return true;
    }
    return false;
  }

  public void setViewModel(@Nullable IdNumberCheckViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Bit 0x4 makes the next pass re-read both fields and rebuild the click listener. The
      // watchers stay because they read mViewModel live.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // ObservableField.set notifies with BR._all. For example, localFieldId 1 sets bit 1 << 1 =
    // 0x2, which only the idNumber branch tests.
    if (fieldId != BR._all || localFieldId < 0 || localFieldId > 1) {
      return false;
    }
    synchronized(this) {
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Taking and clearing under the lock means a change arriving mid-pass sets fresh bits for
      // the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final IdNumberCheckViewModel viewModel = mViewModel;
    // With a null view model both fields are null, so the registrations are dropped and setText
    // receives null.
    ObservableField<String> name = viewModel == null ? null : viewModel.name;
    ObservableField<String> idNumber = viewModel == null ? null : viewModel.idNumber;

    // 0xd = name (0x1) | viewModel (0x4) | initial (0x8)
    if ((dirtyFlags & 0xdL) != 0) {
      // Moves observation of local field 0 to the current ObservableField so its later set calls
      // reach onFieldChange; the field of a replaced view model stops being watched.
      updateRegistration(0, name);
      // setText skips a value equal to the current text, so a watcher writing the field back does
      // not reset the text and cursor again.
      TextViewBindingAdapter.setText(nameView, name == null ? null : name.get());
    }
    // 0xe = idNumber (0x2) | viewModel (0x4) | initial (0x8)
    if ((dirtyFlags & 0xeL) != 0) {
      updateRegistration(1, idNumber);
      TextViewBindingAdapter.setText(idNumberView, idNumber == null ? null : idNumber.get());
    }
    if ((dirtyFlags & 0x8L) != 0) {
      TextViewBindingAdapter.setTextWatcher(nameView, null, null, null, nameAttrChanged);
      // setTextWatcher replaces the watcher it installed before, so a later invalidateAll does not
      // stack duplicates.
      TextViewBindingAdapter.setTextWatcher(idNumberView, null, null, null, idNumberAttrChanged);
    }
    // 0xc = viewModel | initial: the click goes to the current view model
    if ((dirtyFlags & 0xcL) != 0) {
      // The listener captures this pass's view model as final, and a null model clears the
      // listener.
      submitView.setOnClickListener(viewModel == null ? null : new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          viewModel.onSubmitClick(v);
        }
      });
    }
  }

  /**
   * All bits are set at first; the constructor's invalidateAll sets this to 0x8.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.name
      flag 1 (0x2L): viewModel.idNumber
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
  flag mapping end*/
}
