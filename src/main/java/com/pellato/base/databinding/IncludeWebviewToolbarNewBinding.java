/*
 * Binds include_webview_toolbar_new, a ConstraintLayout root with ivBack, tvFinish and
 * webviewTitle children. bind requires the three children in that order, then reuses the root
 * itself as webviewToolbar, so rootView and webviewToolbar are the same ConstraintLayout.
 * R.id.webview_title is also used by the Toolbar-based include_webview_toolbar binding, but each
 * binding searches only its own tree.
 */
package com.pellato.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pellato.base.R;

public final class IncludeWebviewToolbarNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView webviewTitle;

  /**
   * Not looked up by id; bind assigns the root view to this field.
   */
  @NonNull
  public final ConstraintLayout webviewToolbar;

  private IncludeWebviewToolbarNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull TextView tvFinish, @NonNull TextView webviewTitle,
      @NonNull ConstraintLayout webviewToolbar) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvFinish = tvFinish;
    this.webviewTitle = webviewTitle;
    this.webviewToolbar = webviewToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeWebviewToolbarNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeWebviewToolbarNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent while attaching is left to addView, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_webview_toolbar_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeWebviewToolbarNewBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break leaves the missing view's id here for the message.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.webview_title;
      TextView webviewTitle = rootView.findViewById(id);
      if (webviewTitle == null) {
        break missingId;
      }

      // The cast runs only after all three children were found; a root of another type then throws
      // ClassCastException.
      ConstraintLayout webviewToolbar = (ConstraintLayout) rootView;

      return new IncludeWebviewToolbarNewBinding((ConstraintLayout) rootView, ivBack, tvFinish,
          webviewTitle, webviewToolbar);
    }
    // For example, if iv_back is found but tv_finish is not, id equals R.id.tv_finish,
    // webview_title is never searched, and the message ends with id/tv_finish.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
