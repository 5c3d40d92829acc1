/*
 * Gives callers typed handles on the nine views of fragment_losscard_indentify that carry an id,
 * as public final fields that the protected constructor fills once. The static inflate methods
 * create the view tree through ViewDataBinding.inflateInternal, and the bind methods wrap a tree
 * already inflated from that layout. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin.
 * FragmentLosscardIndentifyBindingImpl, the subclass in this package, looks the views up and hands
 * them to the constructor in the order of the parameter list.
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
 * Binding of fragment_losscard_indentify: no layout variables; its views with an id are fields.
 */
public abstract class FragmentLosscardIndentifyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText idNumber;

  @NonNull
  public final android.widget.Button lossCardIdentifyBtn;

  @NonNull
  public final android.widget.TextView protocolBtn;

  @NonNull
  public final android.widget.CheckBox protocolCheckBox;

  @NonNull
  public final android.widget.TextView scIdentifyTitleTv;

  @NonNull
  public final androidx.appcompat.widget.Toolbar scIdentifyToolbar;

  @NonNull
  public final android.widget.TextView school;

  @NonNull
  public final android.widget.LinearLayout selectSchoolLayout;

  @NonNull
  public final android.widget.EditText studentName;

  /**
   * The parameter order must match the casts in the subclass, because the two EditTexts or the
   * three TextViews would still compile if swapped. _localFieldCount is the number of observed
   * fields, which the subclass passes as 0.
   */
  protected FragmentLosscardIndentifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText idNumber,
      android.widget.Button lossCardIdentifyBtn,
      android.widget.TextView protocolBtn,
      android.widget.CheckBox protocolCheckBox,
      android.widget.TextView scIdentifyTitleTv,
      androidx.appcompat.widget.Toolbar scIdentifyToolbar,
      android.widget.TextView school,
      android.widget.LinearLayout selectSchoolLayout,
      android.widget.EditText studentName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idNumber = idNumber;
    this.lossCardIdentifyBtn = lossCardIdentifyBtn;
    this.protocolBtn = protocolBtn;
    this.protocolCheckBox = protocolCheckBox;
    this.scIdentifyTitleTv = scIdentifyTitleTv;
    this.scIdentifyToolbar = scIdentifyToolbar;
    this.school = school;
    this.selectSchoolLayout = selectSchoolLayout;
    this.studentName = studentName;
  }

  @NonNull
  public static FragmentLosscardIndentifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout params and the caller adds the
    // view itself; root may also be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLosscardIndentifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLosscardIndentifyBinding>inflateInternal(inflater, R.layout.fragment_losscard_indentify, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLosscardIndentifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLosscardIndentifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view comes back detached and gets no layout params from
    // a container.
    return ViewDataBinding.<FragmentLosscardIndentifyBinding>inflateInternal(inflater, R.layout.fragment_losscard_indentify, null, false, component);
  }

  public static FragmentLosscardIndentifyBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from fragment_losscard_indentify.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLosscardIndentifyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLosscardIndentifyBinding) bind(component, view, R.layout.fragment_losscard_indentify);
  }
}
