/*
 * Holds public references to the school-selection layout's views: two RecyclerViews, a SpringView
 * wrapping the school list, a search EditText with its frames, a guideline, text views and a
 * toolbar. It offers static ways to inflate R.layout.fragment_losscard_selectschool or bind an
 * existing view of it. Overloads without a component use DataBindingUtil's default component and
 * pass on to the overloads that take one, which call the base class's inflateInternal or bind with
 * this layout id.
 */
package com.alteria.studentcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alteria.studentcard.R;
import com.liaoinstan.springview.widget.SpringView;

public abstract class FragmentLosscardSelectschoolBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView areaRecycleView;

  @NonNull
  public final FrameLayout deleteKeyIv;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView pageTitleTv;

  @NonNull
  public final TextView reminder;

  @NonNull
  public final RecyclerView schoolRecycleView;

  @NonNull
  public final SpringView schoolSprintView;

  @NonNull
  public final FrameLayout search;

  @NonNull
  public final EditText searchKey;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Each of the ten views is stored as a final field once, after the base class receives the root
   * and the observable field count; the order of parameters here fixes which bindings slot the
   * subclass passes to each field.
   */
  public FragmentLosscardSelectschoolBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView areaRecycleView, FrameLayout deleteKeyIv,
      Guideline guideline, TextView pageTitleTv, TextView reminder, RecyclerView schoolRecycleView,
      SpringView schoolSprintView, FrameLayout search, EditText searchKey, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaRecycleView = areaRecycleView;
    this.deleteKeyIv = deleteKeyIv;
    this.guideline = guideline;
    this.pageTitleTv = pageTitleTv;
    this.reminder = reminder;
    this.schoolRecycleView = schoolRecycleView;
    this.schoolSprintView = schoolSprintView;
    this.search = search;
    this.searchKey = searchKey;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentLosscardSelectschoolBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload below, so the view has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLosscardSelectschoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLosscardSelectschoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; with false, root is used only
    // for layout parameters.
    return ViewDataBinding.<FragmentLosscardSelectschoolBinding>inflateInternal(inflater, R.layout.fragment_losscard_selectschool, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLosscardSelectschoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach leave adding the view to the caller.
    return ViewDataBinding.<FragmentLosscardSelectschoolBinding>inflateInternal(inflater, R.layout.fragment_losscard_selectschool, null, false, component);
  }

  public static FragmentLosscardSelectschoolBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLosscardSelectschoolBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for the school-selection layout id on the view, and the
    // result is cast to this type.
    return (FragmentLosscardSelectschoolBinding)bind(component, view, R.layout.fragment_losscard_selectschool);
  }
}
