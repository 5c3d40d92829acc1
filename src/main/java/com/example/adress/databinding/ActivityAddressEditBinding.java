/*
 * Holds final references to the root and the thirteen named child views of the address-edit
 * layout, so callers reach them as fields. An instance comes only from inflate or bind. inflate
 * builds the layout and hands its root to bind. bind finds each child by id in a fixed order and
 * then calls the private constructor. If any child is missing, binding stops with a
 * NullPointerException naming that view's resource id, and no instance is made.
 */
package com.example.adress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.adress.R;
import com.pellato.base.widget.PhoneEditView;

public final class ActivityAddressEditBinding implements ViewBinding {
  /**
   * The root of the inflated layout, returned by getRoot. bind casts it to LinearLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText adrressEdittext;

  @NonNull
  public final LinearLayout deleteLayout;

  @NonNull
  public final FrameLayout locationLayout;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final EditText nameEdittext;

  @NonNull
  public final FrameLayout nameLayout;

  /**
   * bind assigns the view with id phone_edittext to this custom type. If the view in the layout is
   * another class, the assignment throws ClassCastException.
   */
  @NonNull
  public final PhoneEditView phoneEdittext;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final ScrollView scrollview;

  /**
   * Typed as the platform Switch, so the layout must use that widget or a subclass of it under
   * switch_btn.
   */
  @NonNull
  public final Switch switchBtn;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView title;

  private ActivityAddressEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditText adrressEdittext, @NonNull LinearLayout deleteLayout,
      @NonNull FrameLayout locationLayout, @NonNull TextView locationText,
      @NonNull EditText nameEdittext, @NonNull FrameLayout nameLayout,
      @NonNull PhoneEditView phoneEdittext, @NonNull TextView saveBtn,
      @NonNull ScrollView scrollview, @NonNull Switch switchBtn, @NonNull LinearLayout tagLayout,
      @NonNull TextView tagText, @NonNull TextView title) {
    this.rootView = rootView;
    this.adrressEdittext = adrressEdittext;
    this.deleteLayout = deleteLayout;
    this.locationLayout = locationLayout;
    this.locationText = locationText;
    this.nameEdittext = nameEdittext;
    this.nameLayout = nameLayout;
    this.phoneEdittext = phoneEdittext;
    this.saveBtn = saveBtn;
    this.scrollview = scrollview;
    this.switchBtn = switchBtn;
    this.tagLayout = tagLayout;
    this.tagText = tagText;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root stays detached and is measured
    // without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches by hand below. With true, LayoutInflater would
    // return the parent instead of the inflated root, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_address_edit, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressEditBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID so a missing view can be reported.
    int id;
    // Any null lookup breaks out of this labeled block and skips construction. Checks run in the
    // order shown, so only the first missing id is reported; for example, a layout without
    // save_btn fails there even if title is also absent.
    missingId: {
      id = R.id.adrress_edittext;
      EditText adrressEdittext = rootView.findViewById(id);
      if (adrressEdittext == null) {
        break missingId;
      }

      id = R.id.delete_layout;
      LinearLayout deleteLayout = rootView.findViewById(id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.location_layout;
      FrameLayout locationLayout = rootView.findViewById(id);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.location_text;
      TextView locationText = rootView.findViewById(id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.name_edittext;
      EditText nameEdittext = rootView.findViewById(id);
      if (nameEdittext == null) {
        break missingId;
      }

      id = R.id.name_layout;
      FrameLayout nameLayout = rootView.findViewById(id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.phone_edittext;
      PhoneEditView phoneEdittext = rootView.findViewById(id);
      if (phoneEdittext == null) {
        break missingId;
      }

      id = R.id.save_btn;
      TextView saveBtn = rootView.findViewById(id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.switch_btn;
      Switch switchBtn = rootView.findViewById(id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.tag_layout;
      LinearLayout tagLayout = rootView.findViewById(id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.tag_text;
      TextView tagText = rootView.findViewById(id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups are non-null. The cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new ActivityAddressEditBinding((LinearLayout) rootView, adrressEdittext, deleteLayout,
          locationLayout, locationText, nameEdittext, nameLayout, phoneEdittext, saveBtn,
          scrollview, switchBtn, tagLayout, tagText, title);
    }
    // Turns the failed numeric id into a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
