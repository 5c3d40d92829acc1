/*
 * Gives typed access to the activity_bind_realname layout: one public final field per referenced
 * view, each set once by the constructor, plus a bindable RealnameViewModel that getItem reads and
 * a concrete subclass's setItem writes. The static inflate methods build a new view tree for the
 * layout through ViewDataBinding.inflateInternal, and the bind methods wrap a tree that is already
 * inflated. The overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated overloads that take one.
 */
package com.alteria.physicalcard.bindcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.alteria.physicalcard.bindcard.R;
import unnamed.RealnameViewModel;

/**
 * Abstract binding of activity_bind_realname: the views with an id or a binding, and the layout variable.
 */
public abstract class ActivityBindRealnameBinding extends ViewDataBinding {
  /**
   * Every view field below is marked non-null and final, so it is assigned once in the constructor
   * and keeps pointing at the same view for the life of the binding.
   */
  @NonNull
  public final android.widget.ImageView ivClear;

  @NonNull
  public final android.view.View divider1;

  @NonNull
  public final android.view.View divider2;

  @NonNull
  public final android.view.View divider3;

  @NonNull
  public final android.view.View divider4;

  @NonNull
  public final android.widget.EditText etCardNumber;

  @NonNull
  public final android.widget.EditText etIdNumber;

  @NonNull
  public final android.widget.EditText etName;

  @NonNull
  public final android.widget.ImageView backLayout;

  @NonNull
  public final android.widget.ImageView ivRelation;

  @NonNull
  public final android.widget.ToggleButton tbAgree;

  @NonNull
  public final android.widget.TextView tvAgree;

  @NonNull
  public final android.widget.TextView tvAuthority;

  @NonNull
  public final android.widget.TextView tvColumn1;

  @NonNull
  public final android.widget.TextView tvColumn2;

  @NonNull
  public final android.widget.TextView tvColumn3;

  @NonNull
  public final android.widget.TextView tvNext;

  @NonNull
  public final android.widget.TextView tvDescription;

  @NonNull
  public final android.widget.TextView tvHint;

  @NonNull
  public final android.widget.TextView tvSubmit;

  @NonNull
  public final android.widget.TextView bindingView11;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Not set by the constructor, so it is null until a subclass assigns it; getItem returns
   * whatever is stored here.
   */
  @Bindable
  protected RealnameViewModel mViewModel;

  /**
   * Views arrive in parameter order, with backLayout first and ivClear ninth, not in field order,
   * so a subclass must pass them in this order; each one is stored in the field of the same name.
   */
  protected ActivityBindRealnameBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView backLayout, android.view.View divider1, android.view.View divider2, android.view.View divider3, android.view.View divider4, android.widget.EditText etCardNumber, android.widget.EditText etIdNumber, android.widget.EditText etName, android.widget.ImageView ivClear, android.widget.ImageView ivRelation, android.widget.ToggleButton tbAgree, android.widget.TextView tvAgree, android.widget.TextView tvAuthority, android.widget.TextView tvColumn1, android.widget.TextView tvColumn2, android.widget.TextView tvColumn3, android.widget.TextView tvNext, android.widget.TextView tvDescription, android.widget.TextView tvHint, android.widget.TextView tvSubmit, android.widget.TextView bindingView11, android.widget.TextView tvTitle) {
    // _localFieldCount tells ViewDataBinding how many observable fields this layout's bindings
    // will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClear = ivClear;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.etCardNumber = etCardNumber;
    this.etIdNumber = etIdNumber;
    this.etName = etName;
    this.backLayout = backLayout;
    this.ivRelation = ivRelation;
    this.tbAgree = tbAgree;
    this.tvAgree = tvAgree;
    this.tvAuthority = tvAuthority;
    this.tvColumn1 = tvColumn1;
    this.tvColumn2 = tvColumn2;
    this.tvColumn3 = tvColumn3;
    this.tvNext = tvNext;
    this.tvDescription = tvDescription;
    this.tvHint = tvHint;
    this.tvSubmit = tvSubmit;
    this.bindingView11 = bindingView11;
    this.tvTitle = tvTitle;
  }

  /**
   * getItem only reads mViewModel, so an implementation must assign that field for getItem to see
   * the new model.
   */
  public abstract void setItem(@Nullable RealnameViewModel item);

  @Nullable
  public RealnameViewModel getItem() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it; that is standard LayoutInflater behaviour.
   */
  @NonNull
  public static ActivityBindRealnameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindRealnameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_bind_realname and returns the binding created for
    // it; component is handed on to the binding adapters.
    return ViewDataBinding.<ActivityBindRealnameBinding>inflateInternal(inflater, R.layout.activity_bind_realname, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindRealnameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindRealnameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, the root view comes back detached, and the caller must place
    // it, for example with setContentView.
    return ViewDataBinding.<ActivityBindRealnameBinding>inflateInternal(inflater, R.layout.activity_bind_realname, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_bind_realname by delegating with the default
   * component; unlike inflate, it is not annotated non-null.
   */
  public static ActivityBindRealnameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindRealnameBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id goes with the view, so the binding produced is the one for
    // activity_bind_realname; the cast to this type depends on that match.
    return (ActivityBindRealnameBinding) bind(component, view, R.layout.activity_bind_realname);
  }
}
