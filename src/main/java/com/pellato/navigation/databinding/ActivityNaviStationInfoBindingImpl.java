/*
 * Fills the station info views from a BusStationViewModel and sends their clicks back to it.
 * Setters and observable callbacks set bits in mDirtyFlags under a lock and request a rebind.
 * executeBindings later takes and clears those bits, then reads name, nearbyLineInfos and distance
 * from the item and re-registers listeners on those observables. It writes only the views whose
 * bits are set. Three ClickCallbackListener instances carry ids 1 to 3 into
 * _internalCallbackOnClick, which looks up the current item at click time and calls the matching
 * handler.
 */
package com.pellato.navigation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellato.navigation.R;

import unnamed.BR;
import unnamed.BusStationViewModel;
import unnamed.ClickCallbackListener;
import unnamed.ListBindingAdapters;
import unnamed.ViewBindings;

public class ActivityNaviStationInfoBindingImpl extends ActivityNaviStationInfoBinding implements ClickCallbackListener.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids that have no binding expression to their slots, 7 to 13, in the array filled by
   * mapBindings; the bound views use slots 0 to 6.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.v_divider_h, 7);
    sViewsWithIds.put(R.id.fl_map_container, 8);
    sViewsWithIds.put(R.id.nsl_container, 9);
    sViewsWithIds.put(R.id.cl_container, 10);
    sViewsWithIds.put(R.id.v_divider_h2, 11);
    sViewsWithIds.put(R.id.tv_qrcode, 12);
    sViewsWithIds.put(R.id.tv_route, 13);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;
  /**
   * The back icon is kept here rather than in the base class, so only this class can reach it.
   */
  @NonNull
  private final ImageView ivBack;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener routeClickListener;
  @Nullable
  private final android.view.View.OnClickListener cancelClickListener;
  @Nullable
  private final android.view.View.OnClickListener backClickListener;

  /**
   * mapBindings walks the root and fills a 14-slot array, one slot per bound or id-carrying view,
   * which the private constructor then unpacks.
   */
  public ActivityNaviStationInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ActivityNaviStationInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 3 is the count of observable local fields: name, nearbyLineInfos and distance,
    // registered as ids 0, 1 and 2 in executeBindings.
    super(bindingComponent, root, 3
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (android.widget.FrameLayout) bindings[8]
        , (jarvis.com.library.NestedTouchScrollingLayout) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[11]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag that mapBindings used to find this view, so the view's tag is free again.
    this.rootLayout.setTag(null);
    this.ivBack = (android.widget.ImageView) bindings[1];
    this.ivBack.setTag(null);
    this.rvListLine.setTag(null);
    this.tvDistance.setTag(null);
    this.tvName.setTag(null);
    this.vBgQrcode.setTag(null);
    this.vBgRoute.setTag(null);
    // Tags the root with this binding so a later bind on the same view can find it.
    setRootTag(root);
    // listeners
    routeClickListener = new ClickCallbackListener(this, 2);
    // The ids passed here come back as sourceId; for example, a tap on vBgQrcode goes through
    // routeClickListener with id 2 and reaches onQrcodeClick.
    cancelClickListener = new ClickCallbackListener(this, 3);
    backClickListener = new ClickCallbackListener(this, 1);
    // Forces one full first pass so click listeners are attached and every text is set even before
    // setItem.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 4, whose masks 0x19, 0x1a and 0x1c each include it, so every view is
        // refreshed; this replaces the all-ones starting value of mDirtyFlags.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any set bit means executeBindings has work left to do.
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
    // Only the item variable belongs to this layout; any other id returns false so the caller
    // knows it was not applied.
    if (BR.item == variableId) {
      setItem((BusStationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable BusStationViewModel item) {
    this.mItem = item;
    synchronized(this) {
      // Bit 3 marks the item itself as replaced; it falls in all three read masks, so name, lines
      // and distance are all read again from the new item.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids match the updateRegistration calls in executeBindings; any other id is ignored and
    // reports no change.
    switch (localFieldId) {
      case 0 :
        return onNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onNearbyLinesChanged((androidx.databinding.ObservableList<com.common.res.http.bean.community.NearbyLineInfo>) object, fieldId);
      case 2 :
        return onDistanceChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onNameChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
    // Only a whole-value change (BR._all) marks the name dirty; returning true reports that the
    // binding now needs a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * An ObservableList change also reaches here as BR._all, so any list edit rebinds rvListLine.
   */
  private boolean onNearbyLinesChanged(androidx.databinding.ObservableList<com.common.res.http.bean.community.NearbyLineInfo> ViewModelNearbyLines, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onDistanceChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelDistance, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a change that arrives during this pass sets fresh bits
    // for the next one instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelNameGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
    // Reads mItem once so the whole pass uses one item even if setItem runs meanwhile.
    BusStationViewModel viewModel = mItem;
    androidx.databinding.ObservableList<com.common.res.http.bean.community.NearbyLineInfo> viewModelNearbyLines = null;
    java.lang.String viewModelDistanceGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelDistance = null;

    if ((dirtyFlags & 0x1fL) != 0) {


      // Mask 0x19 covers name, item and the full-refresh bit. Example: after name.set alone only
      // 0x1 is set, so only this block and the tvName write run.
      if ((dirtyFlags & 0x19L) != 0) {
          // read viewModel != null
          boolean viewModelJavaLangObjectNull = false;
          // read viewModel
          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {


              viewModelName = viewModel.name;
          }
          // With a null item this registers null, which drops the listener on the name field of
          // the previous item.
          updateRegistration(0, viewModelName);


          // A null item or a null name field leaves the text null, and the empty name is written
          // to tvName below.
          if (viewModelName != null) {
              // read viewModel.name.get()
              viewModelNameGet = viewModelName.get();
          }
      }
      if ((dirtyFlags & 0x1aL) != 0) {
          // read viewModel != null
          boolean viewModelJavaLangObjectNull = false;
          // read viewModel
          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {


              viewModelNearbyLines = viewModel.nearbyLineInfos;
          }
          // The list itself is observed, so adding or removing lines sets bit 1 through
          // onNearbyLinesChanged.
          updateRegistration(1, viewModelNearbyLines);
      }
      if ((dirtyFlags & 0x1cL) != 0) {
          // read viewModel != null
          boolean viewModelJavaLangObjectNull = false;
          // read viewModel
          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {


              viewModelDistance = viewModel.distance;
          }
          // Same pattern as the name: re-registers the listener for slot 2 on the current distance
          // field, or on null when there is no item.
          updateRegistration(2, viewModelDistance);


          if (viewModelDistance != null) {
              // read viewModel.distance.get()
              viewModelDistanceGet = viewModelDistance.get();
          }
      }
    }
    // Listeners read mItem when clicked, so they are attached only on a full refresh and need no
    // update when the item changes.
    if ((dirtyFlags & 0x10L) != 0) {

      ViewBindings.bindOnClick(this.ivBack, backClickListener);
      ViewBindings.bindOnClick(this.vBgQrcode, routeClickListener);
      ViewBindings.bindOnClick(this.vBgRoute, cancelClickListener);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      // A null list from a missing item is passed on as is to ListBindingAdapters.bindList.
      ListBindingAdapters.bindList(this.rvListLine, viewModelNearbyLines);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistance, viewModelDistanceGet);
    }
    // Views are written after all reads, so every value comes from the same snapshot of flags and
    // item.
    if ((dirtyFlags & 0x19L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelNameGet);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // viewModel
    BusStationViewModel viewModel = mItem;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    // With no item every click is ignored, and any sourceId other than 1 to 3 does nothing.
    switch(sourceId) {
      case 1: {
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          viewModel.onBackClick();
        }
        break;
      }
      // Id 2 comes from vBgQrcode and calls onQrcodeClick.
      case 2: {
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          viewModel.onQrcodeClick();
        }
        break;
      }
      // Id 3 comes from vBgRoute and calls onRouteClick.
      case 3: {
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          viewModel.onRouteClick();
        }
        break;
      }
    }
    return;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item.name
      flag 1 (0x2L): item.nearbyLineInfos
      flag 2 (0x4L): item.distance
      flag 3 (0x8L): item
      flag 4 (0x10L): null
    flag mapping end*/
}
