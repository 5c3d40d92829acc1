/*
 * Backs the nested list of lines inside one station row. Each bound row wraps its line and the
 * shared page view model in a fresh NearbyLineItem.
 */
package com.pellato.community.view.linetopic.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.common.res.http.bean.community.NearbyLineInfo;
import com.pellato.base.list.BindingViewHolder;
import com.pellato.community.R;
import com.pellato.community.databinding.ItemNearbyLineBinding;

import java.util.List;

import unnamed.NearbyLineItem;
import unnamed.NearbyStationViewModel;

public class NearbyLineAdapter extends RecyclerView.Adapter<BindingViewHolder<ItemNearbyLineBinding>> {

    private List<NearbyLineInfo> lines;
    public NearbyStationViewModel viewModel;



    public NearbyLineAdapter(NearbyStationViewModel vm){
        viewModel = vm;
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<ItemNearbyLineBinding> holder, int position) {
        // A new item object is built on every bind, so rows keep no per-row state across
        // recycling.
        holder.getBinding().setItem(new NearbyLineItem(lines.get(position),viewModel));
        // Applies the binding right away so a recycled row does not show its old line for a frame.
        holder.getBinding().executePendingBindings();
    }

    @NonNull
    @Override
    public BindingViewHolder<ItemNearbyLineBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemNearbyLineBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_nearby_line, parent, false);
        return new BindingViewHolder<>(binding);
    }

    /**
     * Keeps the caller's list rather than a copy and redraws every row.
     */
    public void setLines(List<NearbyLineInfo> list){
        lines = list;
        notifyDataSetChanged();
    }



    @Override
    public int getItemCount() {
        // A list not yet set counts as empty, so binding never runs before setLines.
        return lines!=null?lines.size():0;
    }
}
