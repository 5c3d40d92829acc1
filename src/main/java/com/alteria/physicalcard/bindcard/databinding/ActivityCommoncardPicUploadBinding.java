/*
 * Gives typed access to the views of the card picture upload layout: a ConstraintLayout root, two
 * picture ImageViews (cardFace and idFace), a delete icon for each, a label and a top FrameLayout.
 * Both inflate overloads inflate the layout and pass its root to bind. bind can also be called
 * directly on a view that is already inflated. bind looks up each child by id in a fixed order and
 * throws on the first one it cannot find, so every public field of a constructed instance is
 * non-null. The instance keeps no state other than these view references.
 */
package com.alteria.physicalcard.bindcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alteria.physicalcard.bindcard.R;

public final class ActivityCommoncardPicUploadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cardFace;

  @NonNull
  public final ImageView deleteCardFace;

  @NonNull
  public final ImageView deleteIdFace;

  @NonNull
  public final ImageView idFace;

  @NonNull
  public final TextView picUploadText;

  @NonNull
  public final FrameLayout topLayout;

  private ActivityCommoncardPicUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cardFace, @NonNull ImageView deleteCardFace,
      @NonNull ImageView deleteIdFace, @NonNull ImageView idFace,
      @NonNull TextView picUploadText, @NonNull FrameLayout topLayout) {
    this.rootView = rootView;
    this.cardFace = cardFace;
    this.deleteCardFace = deleteCardFace;
    this.deleteIdFace = deleteIdFace;
    this.idFace = idFace;
    this.picUploadText = picUploadText;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommoncardPicUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is left detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommoncardPicUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout params during inflation. The
    // optional attach is done by addView below, which means the result stays the layout root and
    // not the parent. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_commoncard_pic_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommoncardPicUploadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the first missing
    // view. For example, if cardFace is found but deleteCardFace is not, the block exits with id
    // equal to R.id.deleteCardFace.
    missingId: {
      id = R.id.cardFace;
      ImageView cardFace = rootView.findViewById(id);
      if (cardFace == null) {
        break missingId;
      }

      id = R.id.deleteCardFace;
      ImageView deleteCardFace = rootView.findViewById(id);
      if (deleteCardFace == null) {
        break missingId;
      }

      id = R.id.deleteIdFace;
      ImageView deleteIdFace = rootView.findViewById(id);
      if (deleteIdFace == null) {
        break missingId;
      }

      id = R.id.idFace;
      ImageView idFace = rootView.findViewById(id);
      if (idFace == null) {
        break missingId;
      }

      // The label field picUploadText is found under the id r2, and topLayout below is found under
      // top, so field names do not match the ids.
      id = R.id.r2;
      TextView picUploadText = rootView.findViewById(id);
      if (picUploadText == null) {
        break missingId;
      }

      id = R.id.top;
      FrameLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a ConstraintLayout. Any other root type
      // throws ClassCastException even when all six children are found.
      return new ActivityCommoncardPicUploadBinding((ConstraintLayout) rootView, cardFace,
          deleteCardFace, deleteIdFace, idFace, picUploadText, topLayout);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its full
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
