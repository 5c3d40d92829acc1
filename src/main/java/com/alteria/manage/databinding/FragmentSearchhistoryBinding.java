/*
 * Gives typed access to the search-history layout: two FlowLayouts, one ImageView and two
 * LinearLayouts under a LinearLayout root. inflate creates the tree and passes it to bind. bind
 * looks up each child by id in declaration order and stops at the first null result. That id's
 * resource name then goes into a NullPointerException. Each lookup also casts the found view to
 * the declared field type, so a view of the wrong class at a known id raises ClassCastException
 * rather than a missing-view error.
 */
package com.alteria.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteria.manage.R;
import com.pellato.base.widget.FlowLayout;

/**
 * Binds fragment_searchhistory, whose two flow views are the FlowLayout type from
 * com.pellato.base.widget. All five views are required.
 */
public final class FragmentSearchhistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlowLayout flowLayoutSearchHistoryHis;

  @NonNull
  public final FlowLayout flowLayoutSearchHistoryHot;

  /**
   * Typed ImageView, so the view at R.id.linearLayout_searchHistory_delete must be an ImageView or
   * bind fails on the assignment.
   */
  @NonNull
  public final ImageView linearLayoutSearchHistoryDelete;

  @NonNull
  public final LinearLayout linearLayoutSearchHistoryHot;

  @NonNull
  public final LinearLayout linearLayoutSearchHistorySearch;

  /**
   * Private; bind supplies every argument only after all five lookups succeed.
   */
  private FragmentSearchhistoryBinding(@NonNull LinearLayout rootView,
      @NonNull FlowLayout flowLayoutSearchHistoryHis,
      @NonNull FlowLayout flowLayoutSearchHistoryHot,
      @NonNull ImageView linearLayoutSearchHistoryDelete,
      @NonNull LinearLayout linearLayoutSearchHistoryHot,
      @NonNull LinearLayout linearLayoutSearchHistorySearch) {
    this.rootView = rootView;
    this.flowLayoutSearchHistoryHis = flowLayoutSearchHistoryHis;
    this.flowLayoutSearchHistoryHot = flowLayoutSearchHistoryHot;
    this.linearLayoutSearchHistoryDelete = linearLayoutSearchHistoryDelete;
    this.linearLayoutSearchHistoryHot = linearLayoutSearchHistoryHot;
    this.linearLayoutSearchHistorySearch = linearLayoutSearchHistorySearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchhistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root detached and without parent layout params; the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchhistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned view is the layout root, even when the caller
    // asks to attach.
    View root = inflater.inflate(R.layout.fragment_searchhistory, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchhistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before testing, so the break carries the failing id to the throw below.
    // For example, if only the hot LinearLayout is absent, the first three lookups succeed, id
    // becomes R.id.linearLayout_searchHistory_hot, and the search layout is never looked up.
    missingId: {
      id = R.id.flowLayout_searchHistory_his;
      FlowLayout flowLayoutSearchHistoryHis = rootView.findViewById(id);
      if (flowLayoutSearchHistoryHis == null) {
        break missingId;
      }

      id = R.id.flowLayout_searchHistory_hot;
      FlowLayout flowLayoutSearchHistoryHot = rootView.findViewById(id);
      if (flowLayoutSearchHistoryHot == null) {
        break missingId;
      }

      id = R.id.linearLayout_searchHistory_delete;
      // findViewById infers its return type from this assignment, so a non-ImageView at this id
      // throws ClassCastException here.
      ImageView linearLayoutSearchHistoryDelete = rootView.findViewById(id);
      if (linearLayoutSearchHistoryDelete == null) {
        break missingId;
      }

      id = R.id.linearLayout_searchHistory_hot;
      LinearLayout linearLayoutSearchHistoryHot = rootView.findViewById(id);
      if (linearLayoutSearchHistoryHot == null) {
        break missingId;
      }

      id = R.id.linearLayout_searchHistory_search;
      LinearLayout linearLayoutSearchHistorySearch = rootView.findViewById(id);
      if (linearLayoutSearchHistorySearch == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentSearchhistoryBinding((LinearLayout) rootView, flowLayoutSearchHistoryHis,
          flowLayoutSearchHistoryHot, linearLayoutSearchHistoryDelete, linearLayoutSearchHistoryHot,
          linearLayoutSearchHistorySearch);
    }
    // Converts the numeric id to its package:type/entry name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
