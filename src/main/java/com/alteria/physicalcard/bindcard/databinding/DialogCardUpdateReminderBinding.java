/*
 * Wraps the dialog_card_update_reminder layout in typed references to a close_dialog image and the
 * realname and text views. inflate produces the tree and passes its root to bind. bind requires
 * all three children and throws a NullPointerException naming the first missing one.
 */
package com.alteria.physicalcard.bindcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteria.physicalcard.bindcard.R;

public final class DialogCardUpdateReminderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Mapped from the close_dialog id, with the underscore dropped and the next letter capitalised.
   */
  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final TextView realname;

  @NonNull
  public final TextView text;

  private DialogCardUpdateReminderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeDialog, @NonNull TextView realname, @NonNull TextView text) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.realname = realname;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCardUpdateReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCardUpdateReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below so the layout root, not
    // the parent, reaches bind.
    View root = inflater.inflate(R.layout.dialog_card_update_reminder, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCardUpdateReminderBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the exception can name it.
    int id;
    // Checks run close_dialog, realname, text; if realname and text were both missing, realname is
    // the one named.
    missingId: {
      id = R.id.close_dialog;
      ImageView closeDialog = rootView.findViewById(id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.realname;
      TextView realname = rootView.findViewById(id);
      if (realname == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // All three lookups succeeded; the cast requires the layout root to be a LinearLayout.
      return new DialogCardUpdateReminderBinding((LinearLayout) rootView, closeDialog, realname,
          text);
    }
    // Looks up the name of whichever id was being checked when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
