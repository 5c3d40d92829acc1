/*
 * Gives typed access to the views of the update failure layout: a reason TextView, a warning icon
 * and a warning TextView inside a LinearLayout root. The inflate overloads inflate that layout and
 * hand the root to bind. bind finds the three children by id in order and throws
 * NullPointerException naming the first one that is absent. The fields are set once in the private
 * constructor and nothing else is stored.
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

public final class ActivityCommoncardUpdateFalseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView reasonText;

  @NonNull
  public final ImageView warningIcon;

  @NonNull
  public final TextView warningText;

  private ActivityCommoncardUpdateFalseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView reasonText, @NonNull ImageView warningIcon,
      @NonNull TextView warningText) {
    this.rootView = rootView;
    this.reasonText = reasonText;
    this.warningIcon = warningIcon;
    this.warningText = warningText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommoncardUpdateFalseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommoncardUpdateFalseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The parent only shapes layout params, and addView below attaches
    // the view only when asked. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_commoncard_update_false, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommoncardUpdateFalseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The field reasonText is found under the id reason. Setting id before each lookup lets a
      // break carry the missing id out of the block.
      id = R.id.reason;
      TextView reasonText = rootView.findViewById(id);
      if (reasonText == null) {
        break missingId;
      }

      // warning_icon and warning_text are the same ids that the update success binding looks up.
      id = R.id.warning_icon;
      ImageView warningIcon = rootView.findViewById(id);
      if (warningIcon == null) {
        break missingId;
      }

      id = R.id.warning_text;
      TextView warningText = rootView.findViewById(id);
      if (warningText == null) {
        break missingId;
      }

      // The cast means bind accepts only a LinearLayout root. Any other type throws
      // ClassCastException after the lookups succeed.
      return new ActivityCommoncardUpdateFalseBinding((LinearLayout) rootView, reasonText,
          warningIcon, warningText);
    }
    // getResourceName turns the id of the first missing view into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
