/*
 * Turns fragment_apply_product_container into a typed object whose title, toolbar, step text, tab
 * strip and pager are public final fields. Static methods either inflate the layout or wrap a view
 * already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or the static
 * ViewDataBinding.bind with this layout's id, which yields a concrete subclass such as
 * FragmentApplyProductContainerBindingImpl that finds the views and passes them up. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent().
 */
package com.alteria.studentcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.alteria.studentcard.R;

/**
 * Binding of fragment_apply_product_container: no layout variables; its views with an id are fields.
 */
public abstract class FragmentApplyProductContainerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView globalTitle;

  @NonNull
  public final androidx.appcompat.widget.Toolbar globalToolbar;

  @NonNull
  public final android.widget.TextView scBuyCardStep2;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  /**
   * Called only by subclasses once they have located and cast the five views. _localFieldCount is
   * how many observable fields the subclass watches. Each view is stored once, so the fields never
   * change afterwards.
   */
  protected FragmentApplyProductContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView globalTitle,
      androidx.appcompat.widget.Toolbar globalToolbar,
      android.widget.TextView scBuyCardStep2,
      com.google.android.material.tabs.TabLayout tabLayout,
      androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.globalTitle = globalTitle;
    this.globalToolbar = globalToolbar;
    this.scBuyCardStep2 = scBuyCardStep2;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Pass the future parent as root so the layout's layout_ attributes resolve against it;
   * attachToRoot is usually false in onCreateView, where the fragment adds the view itself.
   */
  @NonNull
  public static FragmentApplyProductContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApplyProductContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentApplyProductContainerBinding>inflateInternal(inflater, R.layout.fragment_apply_product_container, root, attachToRoot, component);
  }

  /**
   * With no parent, the root's layout_ attributes are not applied.
   */
  @NonNull
  public static FragmentApplyProductContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApplyProductContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentApplyProductContainerBinding>inflateInternal(inflater, R.layout.fragment_apply_product_container, null, false, component);
  }

  public static FragmentApplyProductContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentApplyProductContainerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentApplyProductContainerBinding) bind(component, view, R.layout.fragment_apply_product_container);
  }
}
