/*
 * Concrete binding for activity_qrcode_answer that keeps the back button and the recycler list in
 * step with a QAAnswerViewModel. Setting item, or a whole-list change in item.items, raises bits
 * in mDirtyFlags and requests a rebind. executeBindings then reads those bits once, re-registers
 * the observer on item.items, hands the list to the RecyclerView and, only after invalidateAll,
 * attaches the click callback. A tap on the back view comes back through _internalCallbackOnClick
 * and calls item.onBackClick.
 */
package com.pellato.riding.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.liaoinstan.springview.widget.SpringView;
import com.pellato.base.bean.protocol.QAItemInfo;
import com.pellato.riding.R;

import unnamed.BR;
import unnamed.ClickCallbackBinder;
import unnamed.QAAnswerViewModel;
import unnamed.RecyclerBindingAdapters;
import unnamed.ViewBindings;

public class ActivityQrcodeAnswerBindingImpl extends ActivityQrcodeAnswerBinding implements ClickCallbackBinder.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These views are found by id rather than by binding tag, each with its slot in the bindings
    // array; slots 0 to 2 hold the root, backLayout and rvList.
    sViewsWithIds.put(R.id.bg_title, 3);
    sViewsWithIds.put(R.id.bg_content, 4);
    sViewsWithIds.put(R.id.title, 5);
    sViewsWithIds.put(R.id.sv_list, 6);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  // listeners
  @Nullable
  private final View.OnClickListener mCallback1;

  public ActivityQrcodeAnswerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots, 0 to 6, cover the root and the six views passed to the parent constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityQrcodeAnswerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the number of observed fields: only item.items, watched in slot 0.
    super(bindingComponent, root, 1
        , (ImageView) bindings[1]
        , (View) bindings[4]
        , (View) bindings[3]
        , (RecyclerView) bindings[2]
        , (SpringView) bindings[6]
        , (TextView) bindings[5]
        );
    this.backLayout.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rvList.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new ClickCallbackBinder(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Value 4 is flag 2, the only bit that makes executeBindings attach the click listener; it
        // also falls inside the 0x7 mask, so the items are re-read.
        mDirtyFlags = 4L;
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
    // Any other variable id is refused and reported by returning false.
    if (BR.item == variableId) {
      setItem((QAAnswerViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable QAAnswerViewModel Item) {
    this.item = Item;
    synchronized(this) {
      // Flag 1 marks item as replaced; the 0x7 mask in executeBindings picks it up.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItemItems((ObservableList<QAItemInfo>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemItems(ObservableList<QAItemInfo> ItemBeans, int fieldId) {
    // Only the all-fields notice dirties the binding; any other field id returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags under the lock, so flags set during binding are handled in a
      // later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    QAAnswerViewModel item = this.item;
    ObservableList<QAItemInfo> itemItems = null;

    // Example: after setItem alone, dirtyFlags is 0x2, so the list is re-read and set again but
    // the click listener is not re-bound.
    if ((dirtyFlags & 0x7L) != 0) {
            if (item != null) {
                // read item.items
                itemItems = item.items;
            }
            // Runs even when item or its list is null, moving the observer from the old list to
            // the new one or dropping it.
            updateRegistration(0, itemItems);
    }
    if ((dirtyFlags & 0x4L) != 0) {
        ViewBindings.bindOnClick(this.backLayout, mCallback1);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        RecyclerBindingAdapters.setItems(this.rvList, itemItems);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    QAAnswerViewModel item = this.item;
    boolean itemJavaLangObjectNull = false;
    // True when item is non-null; a tap with no item set does nothing.
    itemJavaLangObjectNull = (item) != (null);
    if (itemJavaLangObjectNull) {
        item.onBackClick();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item.items
      flag 1 (0x2L): item
      flag 2 (0x4L): null
    flag mapping end*/
}
