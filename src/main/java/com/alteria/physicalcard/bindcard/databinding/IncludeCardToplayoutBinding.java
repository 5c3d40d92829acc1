/*
 * Gives typed access to the include_card_toplayout layout: a LinearLayout root holding five
 * entries, each made of an ImageView icon, a TextView label and a LinearLayout container, all
 * fifteen exposed as final fields. inflate creates the tree and passes it to bind. bind must find
 * every child before the private constructor runs, so a holder is never built with a null field.
 */
package com.alteria.physicalcard.bindcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteria.physicalcard.bindcard.R;

/**
 * Instances cannot change after bind. The constructor is private, so the only way to get one is
 * through inflate or bind.
 */
public final class IncludeCardToplayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cceIcon;

  @NonNull
  public final ImageView jmIcon;

  @NonNull
  public final ImageView rechargeIcon;

  @NonNull
  public final ImageView stdIcon;

  @NonNull
  public final ImageView travelIcon;

  @NonNull
  public final TextView ccLabel;

  @NonNull
  public final TextView jmLabel;

  @NonNull
  public final TextView rechargeLabel;

  @NonNull
  public final TextView stdLabel;

  @NonNull
  public final TextView travelLabel;

  @NonNull
  public final LinearLayout ccLayout;

  @NonNull
  public final LinearLayout mobileCardLayout;

  @NonNull
  public final LinearLayout rechargeLayout;

  @NonNull
  public final LinearLayout studentCardLayout;

  @NonNull
  public final LinearLayout travelLayout;

  /**
   * Takes the already-checked views in the same order bind finds them: icons, then labels, then
   * layouts.
   */
  private IncludeCardToplayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView cceIcon,
      @NonNull ImageView jmIcon, @NonNull ImageView rechargeIcon, @NonNull ImageView stdIcon,
      @NonNull ImageView travelIcon, @NonNull TextView ccLabel, @NonNull TextView jmLabel,
      @NonNull TextView rechargeLabel, @NonNull TextView stdLabel, @NonNull TextView travelLabel,
      @NonNull LinearLayout ccLayout, @NonNull LinearLayout mobileCardLayout,
      @NonNull LinearLayout rechargeLayout, @NonNull LinearLayout studentCardLayout,
      @NonNull LinearLayout travelLayout) {
    this.rootView = rootView;
    this.cceIcon = cceIcon;
    this.jmIcon = jmIcon;
    this.rechargeIcon = rechargeIcon;
    this.stdIcon = stdIcon;
    this.travelIcon = travelIcon;
    this.ccLabel = ccLabel;
    this.jmLabel = jmLabel;
    this.rechargeLabel = rechargeLabel;
    this.stdLabel = stdLabel;
    this.travelLabel = travelLabel;
    this.ccLayout = ccLayout;
    this.mobileCardLayout = mobileCardLayout;
    this.rechargeLayout = rechargeLayout;
    this.studentCardLayout = studentCardLayout;
    this.travelLayout = travelLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCardToplayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is not attached anywhere and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCardToplayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater and attaching is applied by hand afterwards. This way
    // the returned view is the layout root, not the parent that inflate would return on true. A
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.include_card_toplayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCardToplayoutBinding bind(@NonNull View rootView) {
    // id holds the resource ID of the lookup in progress, so on a block exit the message can name
    // exactly which view was missing.
    int id;
    // The fifteen lookups run in a fixed order and stop at the first null. For example, if
    // TextView_cc is absent, the five icon lookups succeed and id is left at R.id.TextView_cc. The
    // throw reports that name, and the later layouts are never searched.
    missingId: {
      id = R.id.ImageView_cce;
      // findViewById searches rootView and its descendants. The cast throws ClassCastException if
      // the view found under this ID is not an ImageView.
      ImageView cceIcon = (ImageView) rootView.findViewById(id);
      if (cceIcon == null) {
        break missingId;
      }

      id = R.id.ImageView_JM;
      ImageView jmIcon = (ImageView) rootView.findViewById(id);
      if (jmIcon == null) {
        break missingId;
      }

      id = R.id.ImageView_Recharge;
      ImageView rechargeIcon = (ImageView) rootView.findViewById(id);
      if (rechargeIcon == null) {
        break missingId;
      }

      id = R.id.ImageView_Std;
      ImageView stdIcon = (ImageView) rootView.findViewById(id);
      if (stdIcon == null) {
        break missingId;
      }

      id = R.id.ImageView_Travel;
      ImageView travelIcon = (ImageView) rootView.findViewById(id);
      if (travelIcon == null) {
        break missingId;
      }

      id = R.id.TextView_cc;
      TextView ccLabel = (TextView) rootView.findViewById(id);
      if (ccLabel == null) {
        break missingId;
      }

      id = R.id.TextView_JM;
      TextView jmLabel = (TextView) rootView.findViewById(id);
      if (jmLabel == null) {
        break missingId;
      }

      id = R.id.TextView_Recharge;
      TextView rechargeLabel = (TextView) rootView.findViewById(id);
      if (rechargeLabel == null) {
        break missingId;
      }

      id = R.id.TextView_Std;
      TextView stdLabel = (TextView) rootView.findViewById(id);
      if (stdLabel == null) {
        break missingId;
      }

      id = R.id.TextView_Travel;
      TextView travelLabel = (TextView) rootView.findViewById(id);
      if (travelLabel == null) {
        break missingId;
      }

      id = R.id.layout_cc;
      LinearLayout ccLayout = (LinearLayout) rootView.findViewById(id);
      if (ccLayout == null) {
        break missingId;
      }

      id = R.id.layout_MobileCard;
      LinearLayout mobileCardLayout = (LinearLayout) rootView.findViewById(id);
      if (mobileCardLayout == null) {
        break missingId;
      }

      id = R.id.layout_Recharge;
      LinearLayout rechargeLayout = (LinearLayout) rootView.findViewById(id);
      if (rechargeLayout == null) {
        break missingId;
      }

      id = R.id.layout_studentCard;
      LinearLayout studentCardLayout = (LinearLayout) rootView.findViewById(id);
      if (studentCardLayout == null) {
        break missingId;
      }

      id = R.id.layout_Travel;
      LinearLayout travelLayout = (LinearLayout) rootView.findViewById(id);
      if (travelLayout == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root cast requires the layout's top
      // element to be a LinearLayout.
      return new IncludeCardToplayoutBinding((LinearLayout) rootView, cceIcon, jmIcon,
          rechargeIcon, stdIcon, travelIcon, ccLabel, jmLabel, rechargeLabel, stdLabel,
          travelLabel, ccLayout, mobileCardLayout, rechargeLayout, studentCardLayout,
          travelLayout);
    }
    // getResourceName expands the numeric id into its package:type/entry form for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
