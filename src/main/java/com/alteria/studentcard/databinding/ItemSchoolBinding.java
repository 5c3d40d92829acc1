package com.alteria.studentcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.alteria.studentcard.R;

/**
 * A view binding class for the layout file `res/layout/item_school.xml`.
 */
public final class ItemSchoolBinding implements ViewBinding {
  /**
   * The root view of the layout file.
   */
  @NonNull
  private final FrameLayout rootLayout;

  /**
   * The inflated view for the `layout` ID in the layout file.
   */
  @NonNull
  public final LinearLayoutCompat contentLayout;

  /**
   * The inflated view for the `text` ID in the layout file.
   */
  @NonNull
  public final TextView textView;

  /**
   * Private so that instances come only from bind, which has already checked both child views, so
   * neither field is ever null.
   */
  private ItemSchoolBinding(
      @NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat layout,
      @NonNull TextView text
  ) {
    this.rootLayout = rootView;
    this.contentLayout = layout;
    this.textView = text;
  }

  /**
   * Gets the root view of the layout file.
   *
   * @return the root view
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates the view for this binding class.
   *
   * @param inflater the inflater to use
   *
   * @return the binding for the inflated view
   */
  @NonNull
  public static ItemSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateInto(inflater, null, false);
  }

  /**
   * Inflates the view for this binding class with a given parent view.
   *
   * @param inflater the inflater to use
   *
   * @param parent the parent view
   *
   * @param attachToParent whether to attach the inflated view to the parent view
   *
   * @return the binding for the inflated view
   */
  @NonNull
  public static ItemSchoolBinding inflateInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind gets the inflated root. If attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View inflated = inflater.inflate(R.layout.item_school, parent, false);
    if (attachToParent) {
      parent.addView(inflated);
    }
    return bind(inflated);
  }

  /**
   * Binds the given view to this binding class.
   *
   * @param rootView the view to bind
   *
   * @return the binding for the view
   */
  @NonNull
  public static ItemSchoolBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The view with ID layout must be a LinearLayoutCompat. A view of an unrelated type throws
      // ClassCastException here instead of being reported as missing.
      id = R.id.layout;
      LinearLayoutCompat layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      // Reached only if layout was found, so when both views are missing, only layout is named.
      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ItemSchoolBinding((FrameLayout) rootView, layout, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
