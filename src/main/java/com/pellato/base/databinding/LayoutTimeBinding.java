/*
 * Binds layout_time, a LinearLayout root holding an hour picker and a minute picker, to typed
 * fields. inflate creates the view tree and passes the root to bind. bind looks up both pickers by
 * id, hour first, and throws if either is missing. A returned binding holds these two pickers plus
 * the root for getRoot.
 */
package com.pellato.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellato.base.R;
import com.pellato.base.widget.datepicker.time.HourPicker;
import com.pellato.base.widget.datepicker.time.MinutePicker;

public final class LayoutTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final HourPicker hourPicker;

  @NonNull
  public final MinutePicker minutePicker;

  private LayoutTimeBinding(@NonNull LinearLayout rootView, @NonNull HourPicker hourPicker,
      @NonNull MinutePicker minutePicker) {
    this.root = rootView;
    this.hourPicker = hourPicker;
    this.minutePicker = minutePicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller must add the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the root rather than the parent depends on attachToRoot being false here. Passing
    // true for attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTimeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.hourPicker_layout_time;
      // The cast requires the view under R.id.hourPicker_layout_time to be an HourPicker, or it
      // throws ClassCastException.
      HourPicker hourPicker = (HourPicker) rootView.findViewById(id);
      if (hourPicker == null) {
        break missingId;
      }

      id = R.id.minutePicker_layout_time;
      MinutePicker minutePicker = (MinutePicker) rootView.findViewById(id);
      if (minutePicker == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null views. The root cast still throws if
      // layout_time's root is not a LinearLayout.
      return new LayoutTimeBinding((LinearLayout) rootView, hourPicker, minutePicker);
    }
    // Example: with the hour picker present and the minute picker absent, id holds
    // R.id.minutePicker_layout_time when the block is left, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
