/*
 * Binds the loading dialog layout, whose only looked-up child is a progress bar. inflate builds
 * the tree from the layout resource and hands the root to bind. bind checks for the progress bar
 * by id and, if it is absent, throws a NullPointerException carrying that id's resource name.
 */
package com.pellato.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellato.base.R;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  private DialogLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar nfcLoadingProgressbar) {
    this.rootView = rootView;
    // The view found under nfc_loading_progressbar is exposed as progressBar.
    this.progressBar = nfcLoadingProgressbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.nfc_loading_progressbar;
      ProgressBar nfcLoadingProgressbar = rootView.findViewById(id);
      if (nfcLoadingProgressbar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException. The progress bar
      // may sit at any depth, since findViewById searches the whole tree.
      return new DialogLoadingBinding((RelativeLayout) rootView, nfcLoadingProgressbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
