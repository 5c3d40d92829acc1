/*
 * Binds layout_date, a LinearLayout holding a day picker, a month picker and a year picker, so
 * callers can reach all three through typed fields. The inflate overloads create the tree and pass
 * its root to bind. bind looks up the pickers by id in day, month, year order and throws a
 * NullPointerException naming the first id it cannot find. The binding keeps no state beyond these
 * references.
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
import com.pellato.base.widget.datepicker.date.DayPicker;
import com.pellato.base.widget.datepicker.date.MonthPicker;
import com.pellato.base.widget.datepicker.date.YearPicker;

public final class LayoutDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Found under R.id.dayPicker_layout_date. The cast in bind requires that view to be a DayPicker
   * or a subclass of it.
   */
  @NonNull
  public final DayPicker dayPicker;

  @NonNull
  public final MonthPicker monthPicker;

  @NonNull
  public final YearPicker yearPicker;

  private LayoutDateBinding(@NonNull LinearLayout rootView, @NonNull DayPicker dayPicker,
      @NonNull MonthPicker monthPicker, @NonNull YearPicker yearPicker) {
    this.root = rootView;
    this.dayPicker = dayPicker;
    this.monthPicker = monthPicker;
    this.yearPicker = yearPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attaching turned off, so the root is neither given
    // container layout params nor added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the call return the layout root itself. Attaching happens
    // below only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.layout_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDateBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.dayPicker_layout_date;
      // findViewById checks rootView and all of its descendants, so a picker nested at any depth
      // is found.
      DayPicker dayPicker = (DayPicker) rootView.findViewById(id);
      if (dayPicker == null) {
        break missingId;
      }

      id = R.id.monthPicker_layout_date;
      MonthPicker monthPicker = (MonthPicker) rootView.findViewById(id);
      if (monthPicker == null) {
        break missingId;
      }

      id = R.id.yearPicker_layout_date;
      YearPicker yearPicker = (YearPicker) rootView.findViewById(id);
      if (yearPicker == null) {
        break missingId;
      }

      // When a view exists under one of these ids but has a different type, the casts above fail
      // with ClassCastException rather than the NullPointerException below.
      return new LayoutDateBinding((LinearLayout) rootView, dayPicker, monthPicker, yearPicker);
    }
    // Example: if only yearPicker_layout_date is absent, the day and month lookups pass, id ends
    // as R.id.yearPicker_layout_date, and its resource name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
