/*
 * Binds the activity_card layout to a typed holder for its LinearLayout root, a banner, a "more"
 * text view, an included blank-card section, a progress bar and a RecyclerView card list. The
 * inflate overloads inflate the layout and pass it to bind. bind looks up each required view in a
 * fixed order and stops at the first one missing, throwing a NullPointerException that names it.
 * The included section is wrapped in its own IncludeCardBlankBinding rather than exposed as a bare
 * view.
 */
package com.alteria.studentcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alteria.studentcard.R;

public final class ActivityCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final com.youth.banner.Banner bannerCard;

  @NonNull
  public final TextView imageViewMore;

  /**
   * Holds the nested binding for the included layout, so callers reach its views through this
   * object.
   */
  @NonNull
  public final IncludeCardBlankBinding layoutAddJalveLio;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView recyclerviewCardList;

  private ActivityCardBinding(@NonNull LinearLayout rootView,
      @NonNull com.youth.banner.Banner bannerCard, @NonNull TextView imageViewMore,
      @NonNull IncludeCardBlankBinding layoutAddJalveLio, @NonNull ProgressBar loading,
      @NonNull RecyclerView recyclerviewCardList) {
    this.rootView = rootView;
    this.bannerCard = bannerCard;
    this.imageViewMore = imageViewMore;
    this.layoutAddJalveLio = layoutAddJalveLio;
    this.loading = loading;
    this.recyclerviewCardList = recyclerviewCardList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached. A true attachToParent requires a non-null parent, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and id is reassigned before each one, so on failure it
    // holds the id of the first missing view.
    missingId: {
      id = R.id.banner_Card;
      com.youth.banner.Banner bannerCard = rootView.findViewById(id);
      if (bannerCard == null) {
        break missingId;
      }

      id = R.id.imageView_More;
      TextView imageViewMore = rootView.findViewById(id);
      if (imageViewMore == null) {
        break missingId;
      }

      id = R.id.layout_Add_JalveLio;
      // The include is found as a plain View by its id, and only after the null check is it
      // converted into the nested binding.
      View layoutAddJalveLio = rootView.findViewById(id);
      if (layoutAddJalveLio == null) {
        break missingId;
      }
      // Conversion into the nested binding is left to IncludeCardBlankBinding.bind, which receives
      // the include's root view.
      IncludeCardBlankBinding binding_layoutAddJalveLio = IncludeCardBlankBinding.bind(layoutAddJalveLio);

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.recyclerview_CardList;
      RecyclerView recyclerviewCardList = rootView.findViewById(id);
      if (recyclerviewCardList == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityCardBinding((LinearLayout) rootView, bannerCard, imageViewMore,
          binding_layoutAddJalveLio, loading, recyclerviewCardList);
    }
    // For example, if only the progress bar is missing, id equals R.id.loading at this point and
    // the message carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
