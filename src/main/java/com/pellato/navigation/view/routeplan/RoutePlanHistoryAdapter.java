/*
 * Lists past route-plan entries followed by one extra end row, each row bound to a
 * HistoryItemViewModel that shares the screen's RoutePlanViewModel. The end row takes the last
 * position and uses its own layout and a view model with no item. A null or empty list shows
 * nothing at all, not even the end row.
 */
package com.pellato.navigation.view.routeplan;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.base.list.BindingViewHolder;
import com.pellato.navigation.R;
import com.pellato.navigation.bean.RoutePlanHistoryItem;
import com.pellato.navigation.databinding.ItemNaviRoutePlanHistoryBinding;
import com.pellato.navigation.databinding.ItemNaviRoutePlanHistoryEndBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.HistoryItemViewModel;
import unnamed.RoutePlanViewModel;

public class RoutePlanHistoryAdapter extends RecyclerView.Adapter<BindingViewHolder<ViewDataBinding>> {

    private List<RoutePlanHistoryItem> items = new ArrayList<>();
    private RoutePlanViewModel viewModel;

    public RoutePlanHistoryAdapter(RoutePlanViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<ViewDataBinding> holder, int position) {
        ViewDataBinding binding = holder.getBinding();
        // Entry holders get the item at this position; the end holder never reads the list, since
        // its position equals items.size() and would be out of range.
        if(binding instanceof ItemNaviRoutePlanHistoryBinding){
            ((ItemNaviRoutePlanHistoryBinding)binding).setItem(new HistoryItemViewModel(items.get(position), viewModel));
        }
        else if(binding instanceof ItemNaviRoutePlanHistoryEndBinding){
            ((ItemNaviRoutePlanHistoryEndBinding)binding).setItem(new HistoryItemViewModel(null, viewModel));
        }
        binding.executePendingBindings();
    }

    @NonNull
    @Override
    public BindingViewHolder<ViewDataBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = null;
        // View type 1 is the end row; every other type inflates the normal entry layout.
        if(viewType != 1){
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_navi_route_plan_history,  parent, false);
        }
        else {
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_navi_route_plan_history_end,  parent, false);
        }
        return new BindingViewHolder<>(binding);
    }

    public void setItems(List<RoutePlanHistoryItem> items) {
        // Keeps the caller's list itself rather than a copy, then redraws every row.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if(items == null || items.isEmpty()){
            return 0;
        }
        // One row per entry plus the end row: 3 entries give 4 rows, positions 0 to 2 for entries
        // and 3 for the end.
        return items.size() + 1;
    }


    @Override
    public int getItemViewType(int position) {
        if(getItemCount() > 0 && position == getItemCount() -1){
            return 1;
        }
        return 0;
    }
}
