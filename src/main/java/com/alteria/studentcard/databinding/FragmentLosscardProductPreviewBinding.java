/*
 * Gives typed access to the two image views of fragment_losscard_product_preview: a card face
 * image and a screen image. The inflate overloads and bind all pass
 * R.layout.fragment_losscard_product_preview to ViewDataBinding, which builds the binding and
 * fills both final fields once.
 */
package com.alteria.studentcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alteria.studentcard.R;

public abstract class FragmentLosscardProductPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView scLossCardProductPreViewCardFace;

  @NonNull
  public final ImageView scLossCardProductPreViewScreen;

  /**
   * After the component, root and local field count, the two images come in field order: card face
   * first, then screen.
   */
  public FragmentLosscardProductPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView scLossCardProductPreViewCardFace,
      ImageView scLossCardProductPreViewScreen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scLossCardProductPreViewCardFace = scLossCardProductPreViewCardFace;
    this.scLossCardProductPreViewScreen = scLossCardProductPreViewScreen;
  }

  /**
   * Inflates with no parent and the default component, so the view has no parent layout params.
   */
  @NonNull
  public static FragmentLosscardProductPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params, and attachToRoot decides whether the view is also added to it.
   */
  @NonNull
  public static FragmentLosscardProductPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLosscardProductPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate chains end here or below in inflateInternal with this layout id, and component
    // may be null.
    return ViewDataBinding.<FragmentLosscardProductPreviewBinding>inflateInternal(inflater, R.layout.fragment_losscard_product_preview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLosscardProductPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLosscardProductPreviewBinding>inflateInternal(inflater, R.layout.fragment_losscard_product_preview, null, false, component);
  }

  /**
   * Wraps an existing view of this layout using the default component.
   */
  public static FragmentLosscardProductPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLosscardProductPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class, and the cast assumes this type.
    return (FragmentLosscardProductPreviewBinding)bind(component, view, R.layout.fragment_losscard_product_preview);
  }
}
