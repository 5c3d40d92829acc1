/*
 * Holds final references to the root and the ten named child views of the tag-selection dialog
 * layout. The children form three preset groups, home, office and school, each with a row layout
 * and a select view, plus an edit field with its own select view and the close and finish
 * controls. inflate creates the layout and hands the root to bind. bind resolves all ten ids in
 * order and builds the instance through the private constructor. If any id is not found, no
 * instance is made, and a NullPointerException naming that id is thrown.
 */
package com.example.adress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.adress.R;

public final class DialogSelectTagBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout closeBtn;

  @NonNull
  public final FrameLayout editSelectView;

  /**
   * The only text-entry view in this binding.
   */
  @NonNull
  public final EditText edittext;

  /**
   * Typed as TextView, so the view with id finish_btn must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView finishBtn;

  @NonNull
  public final LinearLayout homeLayout;

  @NonNull
  public final FrameLayout homeSelectView;

  @NonNull
  public final LinearLayout officeLayout;

  @NonNull
  public final FrameLayout officeSelectView;

  @NonNull
  public final LinearLayout schoolLayout;

  @NonNull
  public final FrameLayout schoolSelectView;

  private DialogSelectTagBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout closeBtn,
      @NonNull FrameLayout editSelectView, @NonNull EditText edittext, @NonNull TextView finishBtn,
      @NonNull LinearLayout homeLayout, @NonNull FrameLayout homeSelectView,
      @NonNull LinearLayout officeLayout, @NonNull FrameLayout officeSelectView,
      @NonNull LinearLayout schoolLayout, @NonNull FrameLayout schoolSelectView) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.editSelectView = editSelectView;
    this.edittext = edittext;
    this.finishBtn = finishBtn;
    this.homeLayout = homeLayout;
    this.homeSelectView = homeSelectView;
    this.officeLayout = officeLayout;
    this.officeSelectView = officeSelectView;
    this.schoolLayout = schoolLayout;
    this.schoolSelectView = schoolSelectView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller adds the root to a window or container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so root is the dialog layout itself; attaching
    // through the inflater would make it return the parent.
    View root = inflater.inflate(R.layout.dialog_select_tag, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectTagBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID so a missing view can be reported.
    int id;
    // Each failed lookup breaks out of this block. Lookups go in the order shown, so with both
    // close_btn and edittext missing, only close_btn is reported.
    missingId: {
      id = R.id.close_btn;
      // close_btn must be a FrameLayout, or the assignment throws ClassCastException.
      FrameLayout closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.edit_select_view;
      FrameLayout editSelectView = rootView.findViewById(id);
      if (editSelectView == null) {
        break missingId;
      }

      id = R.id.edittext;
      EditText edittext = rootView.findViewById(id);
      if (edittext == null) {
        break missingId;
      }

      id = R.id.finish_btn;
      TextView finishBtn = rootView.findViewById(id);
      if (finishBtn == null) {
        break missingId;
      }

      id = R.id.home_layout;
      LinearLayout homeLayout = rootView.findViewById(id);
      if (homeLayout == null) {
        break missingId;
      }

      id = R.id.home_select_view;
      FrameLayout homeSelectView = rootView.findViewById(id);
      if (homeSelectView == null) {
        break missingId;
      }

      id = R.id.office_layout;
      LinearLayout officeLayout = rootView.findViewById(id);
      if (officeLayout == null) {
        break missingId;
      }

      id = R.id.office_select_view;
      FrameLayout officeSelectView = rootView.findViewById(id);
      if (officeSelectView == null) {
        break missingId;
      }

      id = R.id.school_layout;
      LinearLayout schoolLayout = rootView.findViewById(id);
      if (schoolLayout == null) {
        break missingId;
      }

      id = R.id.school_select_view;
      FrameLayout schoolSelectView = rootView.findViewById(id);
      if (schoolSelectView == null) {
        break missingId;
      }

      // Reached only when all ten views were found; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new DialogSelectTagBinding((LinearLayout) rootView, closeBtn, editSelectView, edittext,
          finishBtn, homeLayout, homeSelectView, officeLayout, officeSelectView, schoolLayout,
          schoolSelectView);
    }
    // Resolves the failed numeric id to its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
