/*
 * Shows search suggestions as one row per SearchSugItem. Each row is bound to a
 * SearchSugItemViewModel that pairs the shared NaviSearchViewModel with that suggestion, so a row
 * can act on the screen's state. The list starts empty and changes only through setSuggestions,
 * which redraws every row.
 */
package com.pellato.navigation.view.search;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.base.list.BindingViewHolder;
import com.pellato.navigation.R;
import com.pellato.navigation.bean.SearchSugItem;
import com.pellato.navigation.databinding.ItemNaviSearchSugBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.NaviSearchViewModel;
import unnamed.SearchSugItemViewModel;

public class SearchSugAdapter extends RecyclerView.Adapter<BindingViewHolder<ItemNaviSearchSugBinding>> {

    private List<SearchSugItem> suggestions = new ArrayList<>();
    private NaviSearchViewModel viewModel;

    public SearchSugAdapter(NaviSearchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<ItemNaviSearchSugBinding> holder, int position) {
        SearchSugItem item = suggestions.get(position);
        // A new row view model is built on every bind, so no per-row state survives recycling.
        holder.getBinding().setItem(new SearchSugItemViewModel(viewModel, item));
        holder.getBinding().executePendingBindings();
    }



    @NonNull
    @Override
    public BindingViewHolder<ItemNaviSearchSugBinding> onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        ItemNaviSearchSugBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_navi_search_sug, viewGroup, false);
        return new BindingViewHolder<>(binding);
    }


    /**
     * The caller's list is kept by reference. A null list is allowed and makes the adapter show no
     * rows.
     */
    public void setSuggestions(List<SearchSugItem> suggestions) {
        this.suggestions = suggestions;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return suggestions != null ? suggestions.size() : 0;
    }
}
