/*
 * Binds the include_reportloss_warning layout, exposing its LinearLayout root and the TextView
 * with the step2 id. Either inflate overload creates the views and passes the root to bind. bind
 * looks up that one TextView and builds the binding, or throws naming the id when the TextView is
 * absent.
 */
package com.alteria.physicalcard.bindcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteria.physicalcard.bindcard.R;

public final class IncludeReportlossWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView step2View;

  private IncludeReportlossWarningBinding(@NonNull LinearLayout rootView,
      @NonNull TextView step2View) {
    this.rootView = rootView;
    this.step2View = step2View;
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
    // The root is inflated unattached so that the call returns it instead of parent. It is
    // attached afterwards with addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_reportloss_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeReportlossWarningBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view that is missing.
    int id;
    missingId: {
      id = R.id.step2;
      TextView step2 = rootView.findViewById(id);
      if (step2 == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other view type throws
      // ClassCastException.
      return new IncludeReportlossWarningBinding((LinearLayout) rootView, step2);
    }
    // Only reached when step2 is absent; the message ends with the id's resource name, such as
    // id/step2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
