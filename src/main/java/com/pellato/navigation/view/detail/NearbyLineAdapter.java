/*
 * Feeds a list of NearbyLineInfo rows to a RecyclerView, inflating item_navi_nearby_line through
 * data binding. Each row is bound to a NaviNearbyLineItem built from that row and the shared
 * BusStationViewModel. The list starts out null and shows zero rows until setItems supplies one.
 */
package com.pellato.navigation.view.detail;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.common.res.http.bean.community.NearbyLineInfo;
import com.pellato.base.list.BindingViewHolder;
import com.pellato.navigation.R;
import com.pellato.navigation.databinding.ItemNaviNearbyLineBinding;

import java.util.List;

import unnamed.BusStationViewModel;
import unnamed.NaviNearbyLineItem;

/**
 * 站点详情->附近路线Adapter
 */

public class NearbyLineAdapter extends RecyclerView.Adapter<BindingViewHolder<ItemNaviNearbyLineBinding>> {
    /**
     * Holds the caller's list by reference, not a copy, and stays null until setItems is called.
     */
    private List<NearbyLineInfo> items;
    public BusStationViewModel viewModel;

    public NearbyLineAdapter(BusStationViewModel viewModel) {

        this.viewModel = viewModel;
    }

    /**
     * Each bind wraps the row's data in a new NaviNearbyLineItem that shares the view model.
     * executePendingBindings applies it at once, not on the next frame.
     */
    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<ItemNaviNearbyLineBinding> holder, int i) {
        holder.getBinding().setItem(new NaviNearbyLineItem(items.get(i), viewModel));
        holder.getBinding().executePendingBindings();

    }

    @NonNull
    @Override
    public BindingViewHolder<ItemNaviNearbyLineBinding> onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemNaviNearbyLineBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                R.layout.item_navi_nearby_line, viewGroup, false);

        return new BindingViewHolder<>(binding);
    }

    /**
     * Replaces the whole list and rebinds every row. Later changes made in place to the same list
     * only show after another notify.
     */
    public void setItems(List<NearbyLineInfo> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Returning 0 for a null list keeps onBindViewHolder from being reached before setItems.
        return items != null ? items.size() : 0;
    }
}
