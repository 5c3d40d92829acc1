/*
 * Gives typed access to seven child views of the set-school dialog layout, among them an EditText
 * for entering the school and three image views. inflate builds the view tree from that layout and
 * passes its root to bind; bind can also be called on a root the caller already has. bind looks up
 * each view in a fixed order and throws on the first one it cannot find. Only a complete set
 * reaches the private constructor, so the public fields are never null.
 */
package com.alteria.physicalcard.bindcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteria.physicalcard.bindcard.R;

public final class DialogSetSchoolBinding implements ViewBinding {
  /**
   * Top view of the layout; the cast in bind requires it to be a FrameLayout, or bind throws
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final EditText inputSchool;

  /**
   * Bound to id line; lineMiddle and lineBottom below come from line0 and line2.
   */
  @NonNull
  public final ImageView lineTop;

  @NonNull
  public final ImageView lineMiddle;

  @NonNull
  public final ImageView lineBottom;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView title;

  private DialogSetSchoolBinding(@NonNull FrameLayout rootView, @NonNull TextView cancel,
      @NonNull EditText inputSchool, @NonNull ImageView lineTop, @NonNull ImageView lineMiddle,
      @NonNull ImageView lineBottom, @NonNull TextView ok, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.inputSchool = inputSchool;
    this.lineTop = lineTop;
    this.lineMiddle = lineMiddle;
    this.lineBottom = lineBottom;
    this.ok = ok;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; when attachToParent is true the view is added to
    // it by hand below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_set_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetSchoolBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // id is updated before each search so the code after the block can name the failed lookup;
    // with both line0 and title missing, line0 is reported because it is checked first.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.inputSchool;
      EditText inputSchool = rootView.findViewById(id);
      if (inputSchool == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView lineTop = rootView.findViewById(id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.line0;
      ImageView lineMiddle = rootView.findViewById(id);
      if (lineMiddle == null) {
        break missingId;
      }

      id = R.id.line2;
      ImageView lineBottom = rootView.findViewById(id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null views.
      return new DialogSetSchoolBinding((FrameLayout) rootView, cancel, inputSchool, lineTop,
          lineMiddle, lineBottom, ok, title);
    }
    // Turns the failed numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
