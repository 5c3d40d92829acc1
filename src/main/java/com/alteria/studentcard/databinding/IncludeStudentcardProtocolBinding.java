/*
 * Wraps the root of the include_studentcard_protocol layout, a Toolbar, so callers reach it
 * through typed fields instead of findViewById. Both inflate overloads end in bind, which casts
 * the root and stores that one object twice, as the binding root and as toolbar.
 */
package com.alteria.studentcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.alteria.studentcard.R;

/**
 * A view binding class for the layout {@code include_studentcard_protocol.xml}.
 */
public final class IncludeStudentcardProtocolBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbar;

  private IncludeStudentcardProtocolBinding(@NonNull Toolbar rootView,
      @NonNull Toolbar studentcardToolbar) {
    this.rootView = rootView;
    this.toolbar = studentcardToolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeStudentcardProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeStudentcardProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own Toolbar rather
    // than the parent, which bind needs for its cast; attaching is done by hand below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_studentcard_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeStudentcardProtocolBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    Toolbar studentcardToolbar = (Toolbar) rootView;

    return new IncludeStudentcardProtocolBinding((Toolbar) rootView, studentcardToolbar);
  }
}
