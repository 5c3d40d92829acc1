/*
 * Shows the vehicles of one transit plan as a flat list, each wrapped in a
 * NaviRoutePlanVehicleItem for its data-bound layout. It starts empty, is filled only through
 * setItems, and has a single view type.
 */
package com.pellato.navigation.view.routeplan;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.base.list.BindingViewHolder;
import com.pellato.navigation.R;
import com.pellato.navigation.bean.RoutePlanVehicleInfo;
import com.pellato.navigation.databinding.ItemNaviRoutePlanVehicleBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.NaviRoutePlanVehicleItem;

public class RoutePlanVehicleAdapter extends RecyclerView.Adapter<BindingViewHolder<ItemNaviRoutePlanVehicleBinding>> {

    private List<RoutePlanVehicleInfo> items = new ArrayList<>();

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<ItemNaviRoutePlanVehicleBinding> holder, int position) {
        // The wrapper is rebuilt on each bind, so a recycled holder always shows the item at its
        // new position.
        holder.getBinding().setItem(new NaviRoutePlanVehicleItem(items.get(position)));
        holder.getBinding().executePendingBindings();
    }

    @NonNull
    @Override
    public BindingViewHolder<ItemNaviRoutePlanVehicleBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemNaviRoutePlanVehicleBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_navi_route_plan_vehicle,  parent, false);
        return new BindingViewHolder<>(binding);
    }

    public void setItems(List<RoutePlanVehicleInfo> items) {
        // The list is kept by reference and every row is redrawn; a null list shows no rows rather
        // than failing.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }
}
