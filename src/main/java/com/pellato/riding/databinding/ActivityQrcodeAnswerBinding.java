/*
 * Declares the binding for the activity_qrcode_answer layout: final references to its six named
 * views, the bindable QAAnswerViewModel item, and static factories that inflate the layout or bind
 * an existing view. The concrete subclass fills in the views through the constructor and
 * implements setItem. Every factory here ends in inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_qrcode_answer.
 */
package com.pellato.riding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.liaoinstan.springview.widget.SpringView;
import com.pellato.riding.R;

import unnamed.QAAnswerViewModel;

public abstract class ActivityQrcodeAnswerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backLayout;

  @NonNull
  public final View bgContent;

  @NonNull
  public final View bgTitle;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SpringView svList;

  @NonNull
  public final TextView title;

  /**
   * Written by the subclass's setItem; it may be null, and getItem returns it without touching any
   * view.
   */
  @Bindable
  public QAAnswerViewModel item;

  public ActivityQrcodeAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backLayout, View bgContent, View bgTitle, RecyclerView rvList, SpringView svList,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backLayout = backLayout;
    this.bgContent = bgContent;
    this.bgTitle = bgTitle;
    this.rvList = rvList;
    this.svList = svList;
    this.title = title;
  }

  public abstract void setItem(@Nullable QAAnswerViewModel item);

  @Nullable
  public QAAnswerViewModel getItem() {
    return item;
  }

  @NonNull
  public static ActivityQrcodeAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent, so the inflated root gets no parent layout
    // params and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQrcodeAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQrcodeAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The route that every inflate overload takes, deprecated or not.
    return ViewDataBinding.<ActivityQrcodeAnswerBinding>inflateInternal(inflater, R.layout.activity_qrcode_answer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityQrcodeAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  public static ActivityQrcodeAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQrcodeAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's tag is layout/activity_qrcode_answer_0;
    // DataBinderMapperImpl throws IllegalArgumentException for any other tag and RuntimeException
    // when there is none.
    return (ActivityQrcodeAnswerBinding) bind(component, view, R.layout.activity_qrcode_answer);
  }
}
