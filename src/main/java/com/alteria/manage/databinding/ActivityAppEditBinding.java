/*
 * Gives callers typed references to the views in activity_app_edit. The view ids, view types and
 * root type are the same as in the app-all binding, but the layout resource differs. inflate
 * builds the tree and forwards its root to bind. bind resolves each of the eight children in order
 * and fails fast at the first id that resolves to null. When all are present, bind wraps them,
 * together with the root cast to NestedScrollView, in an immutable holder. When one is absent,
 * bind throws NullPointerException carrying the resource name of that id.
 */
package com.alteria.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alteria.manage.R;

public final class ActivityAppEditBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout addAppLayout;

  @NonNull
  public final LinearLayout newAppRecommend;

  @NonNull
  public final TextView newFunDesc;

  @NonNull
  public final ImageView newFunImageView;

  @NonNull
  public final TextView newFunName;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView selectRecycleView;

  @NonNull
  public final TextView textViewGotoNewApp;

  /**
   * Private: bind is the only path in, and it passes only non-null views.
   */
  private ActivityAppEditBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout addAppLayout, @NonNull LinearLayout newAppRecommend,
      @NonNull TextView newFunDesc, @NonNull ImageView newFunImageView,
      @NonNull TextView newFunName, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView selectRecycleView, @NonNull TextView textViewGotoNewApp) {
    this.rootView = rootView;
    this.addAppLayout = addAppLayout;
    this.newAppRecommend = newAppRecommend;
    this.newFunDesc = newFunDesc;
    this.newFunImageView = newFunImageView;
    this.newFunName = newFunName;
    this.recyclerView = recyclerView;
    this.selectRecycleView = selectRecycleView;
    this.textViewGotoNewApp = textViewGotoNewApp;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached and the root's XML layout params are
    // not applied from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent's layout params apply and the
    // returned view is the inflated root, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_app_edit, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppEditBinding bind(@NonNull View rootView) {
    int id;
    // Because id is updated before each null test, breaking out of this block leaves it holding
    // the failed lookup. For example, a layout lacking select_recycleView passes six checks, sets
    // id to R.id.select_recycleView, and exits here into the throw.
    missingId: {
      id = R.id.addAppLayout;
      LinearLayout addAppLayout = rootView.findViewById(id);
      if (addAppLayout == null) {
        break missingId;
      }

      id = R.id.newAppRecommend;
      LinearLayout newAppRecommend = rootView.findViewById(id);
      if (newAppRecommend == null) {
        break missingId;
      }

      id = R.id.newFun_Desc;
      TextView newFunDesc = rootView.findViewById(id);
      if (newFunDesc == null) {
        break missingId;
      }

      id = R.id.newFun_ImageView;
      ImageView newFunImageView = rootView.findViewById(id);
      if (newFunImageView == null) {
        break missingId;
      }

      id = R.id.newFun_Name;
      TextView newFunName = rootView.findViewById(id);
      if (newFunName == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.select_recycleView;
      RecyclerView selectRecycleView = rootView.findViewById(id);
      if (selectRecycleView == null) {
        break missingId;
      }

      id = R.id.textView_GotoNewApp;
      TextView textViewGotoNewApp = rootView.findViewById(id);
      if (textViewGotoNewApp == null) {
        break missingId;
      }

      // The root must actually be a NestedScrollView or this cast throws ClassCastException.
      return new ActivityAppEditBinding((NestedScrollView) rootView, addAppLayout, newAppRecommend,
          newFunDesc, newFunImageView, newFunName, recyclerView, selectRecycleView,
          textViewGotoNewApp);
    }
    // Resolves the numeric id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
