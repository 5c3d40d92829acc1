/*
 * Looks up the card screen's views in an inflated activity_card layout and holds them as typed
 * fields, with a nested IncludeCardBlankBinding for the included blank-card layout. inflate builds
 * the view tree and hands it to bind, which resolves each required view by id and, if any is
 * absent, fails with that view's resource name.
 */
package com.alteria.physicalcard.bindcard.databinding;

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

import com.alteria.physicalcard.bindcard.R;
import com.youth.banner.Banner;

public final class ActivityCardBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner bannerCard;

  @NonNull
  public final TextView imageViewMore;

  @NonNull
  public final IncludeCardBlankBinding layoutAddJalveLio;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView recyclerviewCardList;

  private ActivityCardBinding(@NonNull LinearLayout rootView, @NonNull Banner bannerCard,
      @NonNull TextView imageViewMore, @NonNull IncludeCardBlankBinding layoutAddJalveLio,
      @NonNull ProgressBar loading, @NonNull RecyclerView recyclerviewCardList) {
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
    // Inflates with attach false and then adds the root itself, so the parent still supplies
    // layout params and the binding wraps the inflated root either way. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Each lookup stores its id before searching. A null result breaks out of the labeled block,
    // and the code after it reports whichever id was stored last.
    missingId: {
      id = R.id.banner_Card;
      Banner bannerCard = (Banner) rootView.findViewById(id);
      if (bannerCard == null) {
        break missingId;
      }

      id = R.id.imageView_More;
      TextView imageViewMore = (TextView) rootView.findViewById(id);
      if (imageViewMore == null) {
        break missingId;
      }

      id = R.id.layout_Add_JalveLio;
      View layoutAddJalveLio = rootView.findViewById(id);
      if (layoutAddJalveLio == null) {
        break missingId;
      }
      // The included layout's root is wrapped in its own binding class rather than kept as a plain
      // View.
      IncludeCardBlankBinding binding_layoutAddJalveLio = IncludeCardBlankBinding.bind(layoutAddJalveLio);

      id = R.id.loading;
      ProgressBar loading = (ProgressBar) rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.recyclerview_CardList;
      RecyclerView recyclerviewCardList = (RecyclerView) rootView.findViewById(id);
      if (recyclerviewCardList == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityCardBinding((LinearLayout) rootView, bannerCard, imageViewMore,
          binding_layoutAddJalveLio, loading, recyclerviewCardList);
    }
    // Example: if recyclerview_CardList is absent, id still holds its value, so the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
