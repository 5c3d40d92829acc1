/*
 * View binding for the dialog_progress layout, holding its percent text, title text and progress
 * bar as final fields. Both inflate overloads inflate the layout without attaching it, add it to
 * the parent themselves if asked, and then hand the root to bind. bind looks up each child by id
 * and either returns a complete binding or throws a NullPointerException that names the first id
 * it could not find.
 */
package com.braberen.update.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braberen.update.R;

public final class DialogProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView percentText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ProgressBar progressBar;

  private DialogProgressBinding(@NonNull LinearLayout rootView, @NonNull TextView updateProgressPercent,
      @NonNull TextView updateProgressTitle, @NonNull ProgressBar updateProgressbar) {
    this.rootLayout = rootView;
    this.percentText = updateProgressPercent;
    this.titleText = updateProgressTitle;
    this.progressBar = updateProgressbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent supply layout params while
    // inflate still returns the inflated view; with true it would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_progress, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressBinding bind(@NonNull View rootView) {
    // id holds the last view id looked up, so a missing view can be reported by name
    int id;
    // Each failed lookup breaks out of this block with id still set to the view it failed on, so
    // only a layout with all three views reaches the return.
    missingId: {
      id = R.id.update_progress_percent;
      TextView updateProgressPercent = rootView.findViewById(id);
      if (updateProgressPercent == null) {
        break missingId;
      }

      id = R.id.update_progress_title;
      TextView updateProgressTitle = rootView.findViewById(id);
      if (updateProgressTitle == null) {
        break missingId;
      }

      id = R.id.update_progressbar;
      ProgressBar updateProgressbar = rootView.findViewById(id);
      if (updateProgressbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new DialogProgressBinding((LinearLayout) rootView, updateProgressPercent,
          updateProgressTitle, updateProgressbar);
    }
    // getResourceName turns the int id into a readable package:type/name string, so a missing
    // title is reported as update_progress_title rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
