/*
 * Shows the transit plans found for the current search, one row per RoutePlanTransitInfo. Each
 * bind wraps the plan in a new RoutePlanTransitViewModel together with the activity and the shared
 * RoutePlanViewModel, so row actions reach the screen's view model.
 */
package com.pellato.navigation.view.routeplan;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.base.baseview.BaseActivity;
import com.pellato.navigation.R;
import com.pellato.navigation.bean.RoutePlanTransitInfo;
import com.pellato.navigation.databinding.ItemNaviRoutePlanTransitBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.Logger;
import unnamed.RoutePlanTransitViewModel;
import unnamed.RoutePlanViewModel;

public class RoutePlanTransitAdapter extends RecyclerView.Adapter<RoutePlanTransitViewHolder> {

    private static final String TAG = "RoutePlanTransitAdapter";

    private BaseActivity baseActivity;
    private List<RoutePlanTransitInfo> items = new ArrayList<>();
    private RoutePlanViewModel viewModel;


    public RoutePlanTransitAdapter(RoutePlanViewModel viewModel, BaseActivity activity) {
        this.viewModel = viewModel;
        this.baseActivity = activity;
    }

    @Override
    public void onBindViewHolder(@NonNull RoutePlanTransitViewHolder holder, int position) {
        // A fresh row view model is made on every bind, so nothing from a recycled row carries
        // over to the next plan.
        holder.getBinding().setItem(new RoutePlanTransitViewModel(items.get(position), baseActivity, viewModel));
        holder.getBinding().executePendingBindings();
    }

    @NonNull
    @Override
    public RoutePlanTransitViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Logs each holder creation with its view type, which is always the default because this
        // adapter defines only one type.
        Logger.e(TAG, "onCreateViewHolder: " + viewType);
        ItemNaviRoutePlanTransitBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_navi_route_plan_transit,  parent, false);
        return new RoutePlanTransitViewHolder(binding);
    }

    public void setItems(List<RoutePlanTransitInfo> items) {
        // Stores the given list as is and redraws all rows; passing null empties the list, as
        // getItemCount treats null as zero.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }
}
