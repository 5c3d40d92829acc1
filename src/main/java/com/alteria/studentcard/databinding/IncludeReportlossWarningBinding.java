/*
 * Binds the include_reportloss_warning layout, a LinearLayout root with one required text view,
 * step2. inflate builds the tree and delegates to bind. bind looks up step2 and either wraps both
 * views or throws, naming the missing id.
 */
package com.alteria.studentcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteria.studentcard.R;

public final class IncludeReportlossWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView step2Text;

  private IncludeReportlossWarningBinding(@NonNull LinearLayout rootView,
      @NonNull TextView step2Text) {
    this.rootView = rootView;
    this.step2Text = step2Text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeReportlossWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeReportlossWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, and attaching happens below. A null parent
    // with attachToParent true makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.include_reportloss_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeReportlossWarningBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // step2 is the only required child, so on a break id always equals R.id.step2.
      id = R.id.step2;
      TextView step2Text = rootView.findViewById(id);
      if (step2Text == null) {
        break missingId;
      }

      return new IncludeReportlossWarningBinding((LinearLayout) rootView, step2Text);
    }
    // getResourceName turns the numeric id into its readable package:id/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
