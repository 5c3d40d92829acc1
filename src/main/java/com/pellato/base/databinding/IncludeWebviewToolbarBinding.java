/*
 * Binds include_webview_toolbar, a Toolbar root containing the webview_title TextView. bind first
 * requires the title, then takes the root itself as webviewToolbar, so rootView and webviewToolbar
 * refer to one object.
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

public final class IncludeWebviewToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final TextView webviewTitle;

  /**
   * Not found by id: it is the root view cast to Toolbar.
   */
  @NonNull
  public final Toolbar webviewToolbar;

  private IncludeWebviewToolbarBinding(@NonNull Toolbar rootView, @NonNull TextView webviewTitle,
      @NonNull Toolbar webviewToolbar) {
    this.rootView = rootView;
    this.webviewTitle = webviewTitle;
    this.webviewToolbar = webviewToolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeWebviewToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeWebviewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching needs a non-null parent and happens through
    // addView when attachToParent is true.
    View root = inflater.inflate(R.layout.include_webview_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeWebviewToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.webview_title;
      TextView webviewTitle = rootView.findViewById(id);
      if (webviewTitle == null) {
        break missingId;
      }

      // Cast only after the title was found, so a missing title is reported before a wrong root
      // type could raise ClassCastException.
      Toolbar webviewToolbar = (Toolbar) rootView;

      return new IncludeWebviewToolbarBinding((Toolbar) rootView, webviewTitle, webviewToolbar);
    }
    // webview_title is the only id that can be missing, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
