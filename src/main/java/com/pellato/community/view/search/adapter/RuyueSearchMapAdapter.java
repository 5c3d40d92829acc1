/*
 * Shows a list of strings in a RecyclerView, one data-bound row per string, in the same way as the
 * history adapter. Rows are inflated from the map row layout. Each bound row gets a MapItem built
 * from its string and the shared view model. setItems swaps in a new list and refreshes all rows.
 */
package com.pellato.community.view.search.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.base.list.BindingViewHolder;
import com.pellato.community.R;
import com.pellato.community.databinding.ItemCommunityRuyueSearchMapBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.MapItem;
import unnamed.RuyueSearchViewModel;

public class RuyueSearchMapAdapter extends RecyclerView.Adapter<BindingViewHolder<ItemCommunityRuyueSearchMapBinding>> {
  private List<String> items = new ArrayList<>();
  private RuyueSearchViewModel viewModel;

  public RuyueSearchMapAdapter(RuyueSearchViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void onBindViewHolder(@NonNull BindingViewHolder<ItemCommunityRuyueSearchMapBinding> holder, int i) {
    holder.getBinding().setItem(new MapItem(items.get(i), viewModel));
    // Forces the binding to run now, so a recycled row is updated before it is drawn.
    holder.getBinding().executePendingBindings();
  }

  @NonNull
  @Override
  public BindingViewHolder<ItemCommunityRuyueSearchMapBinding> onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
    ItemCommunityRuyueSearchMapBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_community_ruyue_search_map, viewGroup, false);
    return new BindingViewHolder<>(binding);
  }

  public void setItems(List<String> items) {
    this.items = items;
    this.notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    // A null list counts as zero rows, so setItems(null) leaves the list empty instead of failing
    // here.
    return items!=null?items.size():0;
  }
}
