/*
 * Binds the include_toolbar_bg_white layout, whose root is itself a Toolbar holding one title
 * TextView. bind casts the root to Toolbar before anything else, then requires
 * toolbar_bg_white_title inside it. As a result, rootView and toolbarBgWhite are the same object.
 */
package com.pellato.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.pellato.base.R;

public final class IncludeToolbarBgWhiteBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * Same object as rootView: the root view serves as this field, so it is not looked up by id.
   */
  @NonNull
  public final Toolbar toolbarBgWhite;

  @NonNull
  public final TextView toolbarBgWhiteTitle;

  private IncludeToolbarBgWhiteBinding(@NonNull Toolbar rootView,
      @NonNull Toolbar toolbarBgWhite, @NonNull TextView toolbarBgWhiteTitle) {
    this.rootView = rootView;
    this.toolbarBgWhite = toolbarBgWhite;
    this.toolbarBgWhiteTitle = toolbarBgWhiteTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeToolbarBgWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeToolbarBgWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null or addView throws; otherwise the parent
    // only shapes layout params.
    View root = inflater.inflate(R.layout.include_toolbar_bg_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeToolbarBgWhiteBinding bind(@NonNull View rootView) {
    // The cast comes first, so a root that is not a Toolbar fails with ClassCastException before
    // any id is checked.
    Toolbar toolbarBgWhite = (Toolbar) rootView;

    int id;
    missingId: {
      id = R.id.toolbar_bg_white_title;
      TextView toolbarBgWhiteTitle = rootView.findViewById(id);
      if (toolbarBgWhiteTitle == null) {
        break missingId;
      }

      return new IncludeToolbarBgWhiteBinding((Toolbar) rootView, toolbarBgWhite,
          toolbarBgWhiteTitle);
    }
    // Only toolbar_bg_white_title can be missing at this point, so the message always names that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
