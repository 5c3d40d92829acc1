/*
 * Gives typed access to the set-school dialog layout: a FrameLayout root with a title, an EditText
 * for input, ok and cancel texts and three image views. inflate builds the tree from
 * dialog_set_school and passes it to bind. bind finds all seven views by id in turn and returns
 * the object only when none is missing; otherwise it throws with the resource name of the first id
 * it could not find.
 */
package com.alteria.studentcard.databinding;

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

import com.alteria.studentcard.R;

public final class DialogSetSchoolBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final EditText schoolInput;

  /**
   * Field names differ from ids: lineFirst, lineSecond and lineThird come from the ids line, line0
   * and line2, in that order.
   */
  @NonNull
  public final ImageView lineFirst;

  @NonNull
  public final ImageView lineSecond;

  @NonNull
  public final ImageView lineThird;

  @NonNull
  public final TextView okText;

  @NonNull
  public final TextView titleText;

  private DialogSetSchoolBinding(@NonNull FrameLayout rootView, @NonNull TextView cancelText,
      @NonNull EditText schoolInput, @NonNull ImageView lineFirst, @NonNull ImageView lineSecond,
      @NonNull ImageView lineThird, @NonNull TextView okText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.schoolInput = schoolInput;
    this.lineFirst = lineFirst;
    this.lineSecond = lineSecond;
    this.lineThird = lineThird;
    this.okText = okText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root itself only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_set_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetSchoolBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of these checks sets which id is reported when several views are missing: cancel
      // comes first and title last.
      id = R.id.cancel;
      TextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.inputSchool;
      EditText schoolInput = rootView.findViewById(id);
      if (schoolInput == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView lineFirst = rootView.findViewById(id);
      if (lineFirst == null) {
        break missingId;
      }

      id = R.id.line0;
      ImageView lineSecond = rootView.findViewById(id);
      if (lineSecond == null) {
        break missingId;
      }

      id = R.id.line2;
      ImageView lineThird = rootView.findViewById(id);
      if (lineThird == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView okText = rootView.findViewById(id);
      if (okText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Built only when all seven lookups succeed; the root cast throws ClassCastException unless
      // the layout's top element is a FrameLayout.
      return new DialogSetSchoolBinding((FrameLayout) rootView, cancelText, schoolInput, lineFirst,
          lineSecond, lineThird, okText, titleText);
    }
    // Names the failed id in the exception, for example inputSchool when the text field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
