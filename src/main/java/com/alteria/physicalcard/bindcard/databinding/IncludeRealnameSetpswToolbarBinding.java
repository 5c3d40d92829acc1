/*
 * Exposes the include_realname_setpsw_toolbar layout through a Toolbar root and its
 * studentcard_title TextView. bind casts the root first, then searches for the title, and builds
 * the holder only when both steps succeed.
 */
package com.alteria.physicalcard.bindcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.alteria.physicalcard.bindcard.R;

public final class IncludeRealnameSetpswToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  private IncludeRealnameSetpswToolbarBinding(@NonNull Toolbar rootView,
      @NonNull Toolbar toolbar, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRealnameSetpswToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRealnameSetpswToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since the root is added to it by hand
    // after inflation.
    View root = inflater.inflate(R.layout.include_realname_setpsw_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRealnameSetpswToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before id is assigned, so a non-Toolbar root fails with ClassCastException
      // before any missing-ID check. The break below can only happen after id is set, which keeps
      // the read at the throw valid.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.studentcard_title;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new IncludeRealnameSetpswToolbarBinding((Toolbar) rootView, toolbar, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
