/*
 * Holds typed references to the children's-card main page views under a LinearLayout root: two
 * image buttons, a ScaleHeightFramLayout content area, a TabLayout and a ViewPager. inflate
 * creates the layout and hands its root to bind. bind looks the five views up by id in a fixed
 * order and throws NullPointerException naming the first one not found. The binding itself wires
 * nothing together; it only exposes the views.
 */
package com.alteria.physicalcard.bindcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.alteria.physicalcard.bindcard.R;
import com.pellato.base.widget.ScaleHeightFramLayout;

public final class ActivityChildrencardMainpageBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView applyButton;

  @NonNull
  public final ScaleHeightFramLayout fragmentContent;

  @NonNull
  public final ImageView lossReportButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Field names differ from the ids: applyButton comes from apply and lossReportButton from
   * lossReport.
   */
  private ActivityChildrencardMainpageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView applyButton, @NonNull ScaleHeightFramLayout fragmentContent,
      @NonNull ImageView lossReportButton, @NonNull TabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.fragmentContent = fragmentContent;
    this.lossReportButton = lossReportButton;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChildrencardMainpageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChildrencardMainpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false and added by hand, so bind gets this layout's root rather than
    // the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_childrencard_mainpage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChildrencardMainpageBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order apply, fragment_content, lossReport, tabLayout, viewPager; when
    // several are absent, only the first is named.
    missingId: {
      id = R.id.apply;
      ImageView applyButton = rootView.findViewById(id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.fragment_content;
      ScaleHeightFramLayout fragmentContent = rootView.findViewById(id);
      if (fragmentContent == null) {
        break missingId;
      }

      id = R.id.lossReport;
      ImageView lossReportButton = rootView.findViewById(id);
      if (lossReportButton == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityChildrencardMainpageBinding((LinearLayout) rootView, applyButton,
          fragmentContent, lossReportButton, tabLayout, viewPager);
    }
    // id still holds the failing lookup's id here, and the thrown message carries its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
