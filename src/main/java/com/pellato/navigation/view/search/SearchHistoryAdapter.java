/*
 * Shows search history as one row per entry, followed by a single trailing end row that has its
 * own layout. Both row kinds are wrapped in NaviSearchHistoryItem together with the shared view
 * model. An empty or null history shows nothing at all, not even the end row.
 */
package com.pellato.navigation.view.search;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.common.res.http.bean.navigation.NaviSearchHistoryInfo;
import com.pellato.base.list.BindingViewHolder;
import com.pellato.navigation.R;
import com.pellato.navigation.databinding.ItemNaviSearchHistoryBinding;
import com.pellato.navigation.databinding.ItemNaviSearchHistoryEndBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.NaviSearchHistoryItem;
import unnamed.NaviSearchViewModel;

public class SearchHistoryAdapter extends RecyclerView.Adapter<BindingViewHolder<ViewDataBinding>> {

    private List<NaviSearchHistoryInfo> history = new ArrayList<>();
    private NaviSearchViewModel viewModel;

    public SearchHistoryAdapter(NaviSearchViewModel viewModel) {
        this.viewModel = viewModel;
    }


    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<ViewDataBinding> holder, int position) {
        ViewDataBinding viewDataBinding = holder.getBinding();
        // The row kind is chosen from the binding class that onCreateViewHolder inflated, not from
        // the position.
        if (viewDataBinding instanceof ItemNaviSearchHistoryBinding) {
            NaviSearchHistoryInfo item = history.get(position);
            ((ItemNaviSearchHistoryBinding) viewDataBinding).setItem(new NaviSearchHistoryItem(item, viewModel));
        } else if (viewDataBinding instanceof ItemNaviSearchHistoryEndBinding) {
            ((ItemNaviSearchHistoryEndBinding) viewDataBinding).setItem(new NaviSearchHistoryItem(null, viewModel));
        }
        // Pending bindings run right away so the row shows the new item before it is drawn, not
        // one frame late.
        viewDataBinding.executePendingBindings();
    }



    @NonNull
    @Override
    public BindingViewHolder<ViewDataBinding> onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        ViewDataBinding binding;
        // View type 1, set only for the last position, gets the end layout. Every other position
        // gets a history entry layout.
        if (viewType == 1) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_navi_search_history_end, viewGroup, false);
        } else {
            binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_navi_search_history, viewGroup, false);
        }
        return new BindingViewHolder<>(binding);
    }

    /**
     * The adapter keeps this list reference rather than copying it, and redraws everything.
     * Passing null is allowed and yields zero rows.
     */
    public void setHistory(List<NaviSearchHistoryInfo> history) {
        this.history = history;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // With three entries this returns 4: positions 0 to 2 are history entries and position 3
        // is the end row.
        if (history == null || history.isEmpty())
            return 0;
        return history.size() + 1;
    }


    @Override
    public int getItemViewType(int position) {
        if (getItemCount() <= 0)
            return 0;
        // In the same three-entry case, position 3 equals getItemCount() - 1 and gets type 1.
        if (position == getItemCount() - 1)
            return 1;
        return 0;
    }
}
