/*
 * Exposes the views of the activity_navi_collect layout that outside code uses (back image,
 * guideline, collection list, title and a middle view), together with the bound CollectViewModel.
 * The inflate overloads all go to ViewDataBinding.inflateInternal with that layout id. The bind
 * overloads wrap a view that has already been inflated, so callers receive the concrete subclass
 * without naming it. Storing the model is abstract, so the subclass can set its dirty bit and
 * request a rebind.
 */
package com.pellato.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.navigation.R;

import unnamed.CollectViewModel;

public abstract class ActivityNaviCollectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backLayout;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final RecyclerView rvCollect;

  @NonNull
  public final TextView title;

  @NonNull
  public final View vMiddle;

  /**
   * The subclass reads this field when it binds the list and when it dispatches clicks; while it
   * is null, the list is given null and clicks do nothing.
   */
  @Bindable
  public CollectViewModel mItem;

  /**
   * Views are positional and some share a type, so reordering parameters still compiles but
   * assigns the wrong view; the subclass passes them in exactly this order from its bindings
   * array.
   */
  public ActivityNaviCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backLayout, Guideline guideLine, RecyclerView rvCollect, TextView title,
      View vMiddle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backLayout = backLayout;
    this.guideLine = guideLine;
    this.rvCollect = rvCollect;
    this.title = title;
    this.vMiddle = vMiddle;
  }

  public abstract void setItem(@Nullable CollectViewModel item);

  @Nullable
  public CollectViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ActivityNaviCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNaviCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout_ attributes cannot be resolved against a container;
    // use the three-argument overload to supply one.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_navi_collect, null, false, component);
  }

  @NonNull
  public static ActivityNaviCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot only has an effect when root is non-null; in that case the inflated hierarchy
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNaviCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNaviCollectBinding>inflateInternal(inflater, R.layout.activity_navi_collect, root, attachToRoot, component);
  }

  public static ActivityNaviCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNaviCollectBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view inflated from activity_navi_collect through the given
    // component and casts it to this type.
    return (ActivityNaviCollectBinding)bind(component, view, R.layout.activity_navi_collect);
  }
}
