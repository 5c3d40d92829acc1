/*
 * Shows a list of RuyueSearchHistoryItem entries in a RecyclerView, one data-bound row per entry.
 * onCreateViewHolder inflates the history row layout into a BindingViewHolder. onBindViewHolder
 * wraps the entry at that position, together with the view model given to the constructor, in a
 * SearchHistoryItem and binds it to the row. setItems replaces the list and redraws every row.
 */
package com.pellato.community.view.search.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.base.list.BindingViewHolder;
import com.pellato.community.R;
import com.pellato.community.databinding.ItemCommunityRuyueSearchHistoryBinding;
import com.pellato.community.view.search.bean.RuyueSearchHistoryItem;

import java.util.ArrayList;
import java.util.List;

import unnamed.RuyueSearchViewModel;
import unnamed.SearchHistoryItem;

public class RuyueSearchHistoryAdapter extends RecyclerView.Adapter<BindingViewHolder<ItemCommunityRuyueSearchHistoryBinding>> {
  private List<RuyueSearchHistoryItem> items = new ArrayList<>();
  private RuyueSearchViewModel viewModel;

  public RuyueSearchHistoryAdapter(RuyueSearchViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void onBindViewHolder(@NonNull BindingViewHolder<ItemCommunityRuyueSearchHistoryBinding> holder, int i) {
    holder.getBinding().setItem(new SearchHistoryItem(items.get(i), viewModel));
    // Applies the new item to the views at once, so a recycled row does not show the previous
    // entry's values until the next frame.
    holder.getBinding().executePendingBindings();
  }

  @NonNull
  @Override
  public BindingViewHolder<ItemCommunityRuyueSearchHistoryBinding> onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
    ItemCommunityRuyueSearchHistoryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_community_ruyue_search_history, viewGroup, false);
    return new BindingViewHolder<>(binding);
  }

  public void setItems(List<RuyueSearchHistoryItem> items) {
    // The caller's list is kept by reference, not copied. A null list is accepted and shows as an
    // empty list through getItemCount.
    this.items = items;
    this.notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return items!=null?items.size():0;
  }
}
