/*
 * Wraps the student card check layout. It inflates the layout and looks up five views: two
 * container layouts, a text view, and the name and ID number fields, keeping them as final fields.
 * The inflate overloads end in bind, which checks each required view in turn and either builds the
 * binding or throws naming the first view it cannot find.
 */
package com.alteria.physicalcard.bindcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteria.physicalcard.bindcard.R;

public final class ActivityStudentcardCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardNameLayout;

  @NonNull
  public final LinearLayout certIdLayout;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final EditText idNumberEdit;

  @NonNull
  public final EditText nameEdit;

  private ActivityStudentcardCheckBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardNameLayout, @NonNull LinearLayout certIdLayout,
      @NonNull TextView contentView, @NonNull EditText idNumberEdit, @NonNull EditText nameEdit) {
    this.rootView = rootView;
    this.cardNameLayout = cardNameLayout;
    this.certIdLayout = certIdLayout;
    this.contentView = contentView;
    this.idNumberEdit = idNumberEdit;
    this.nameEdit = nameEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentcardCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentcardCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here and is done by addView afterwards, so bind always sees the layout root.
    // Passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_studentcard_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentcardCheckBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Views are looked up in the order cardName, certId, content, idNumber, nameEt, and the
      // first missing one stops the search.
      id = R.id.cardName;
      LinearLayout cardNameLayout = rootView.findViewById(id);
      if (cardNameLayout == null) {
        break missingId;
      }

      id = R.id.certId;
      LinearLayout certIdLayout = rootView.findViewById(id);
      if (certIdLayout == null) {
        break missingId;
      }

      id = R.id.content;
      TextView contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.idNumber;
      EditText idNumberEdit = rootView.findViewById(id);
      if (idNumberEdit == null) {
        break missingId;
      }

      id = R.id.nameEt;
      EditText nameEdit = rootView.findViewById(id);
      if (nameEdit == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityStudentcardCheckBinding((LinearLayout) rootView, cardNameLayout,
          certIdLayout, contentView, idNumberEdit, nameEdit);
    }
    // For example, with no idNumber view the block exits after the first three lookups succeed,
    // and the message names idNumber's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
