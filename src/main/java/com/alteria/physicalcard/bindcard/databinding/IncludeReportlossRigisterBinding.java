/*
 * Binds the include_reportloss_rigister layout, a LinearLayout root with a single required
 * TextView found under the step2 id. The inflate overloads build the tree and call bind. bind
 * performs that one lookup and either wraps the root and the TextView or throws with the resource
 * name of the missing id.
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

public final class IncludeReportlossRigisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView step2View;

  private IncludeReportlossRigisterBinding(@NonNull LinearLayout rootView,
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
  public static IncludeReportlossRigisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeReportlossRigisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the inflated root rather than parent. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.include_reportloss_rigister, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeReportlossRigisterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view that is missing.
    int id;
    missingId: {
      id = R.id.step2;
      TextView step2 = rootView.findViewById(id);
      if (step2 == null) {
        break missingId;
      }

      // findViewById also checks descendants at any depth, so step2 need not be a direct child. A
      // root that is not a LinearLayout makes this cast throw ClassCastException.
      return new IncludeReportlossRigisterBinding((LinearLayout) rootView, step2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
