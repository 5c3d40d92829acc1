/*
 * Shows one marker row per Boolean in the list, each bound through a NaviTransitMarkerViewModel
 * built on every bind. The list starts empty, so no rows appear until setMarkers supplies values.
 */
package com.pellato.navigation.view.transit;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.base.list.BindingViewHolder;
import com.pellato.navigation.R;
import com.pellato.navigation.databinding.ItemNaviTransitMarkerBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.NaviTransitMarkerViewModel;

public class NaviTransitMarkerAdapter
        extends RecyclerView.Adapter<BindingViewHolder<ItemNaviTransitMarkerBinding>> {
    private List<Boolean> markers = new ArrayList<>();

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<ItemNaviTransitMarkerBinding> holder,
                                 int position) {

        // A new view model is made on each bind, and executePendingBindings applies it before the
        // row is drawn.
        holder.getBinding()
              .setItem(new NaviTransitMarkerViewModel(markers.get(position)));
        holder.getBinding()
              .executePendingBindings();
    }

    @NonNull
    @Override
    public BindingViewHolder<ItemNaviTransitMarkerBinding> onCreateViewHolder(@NonNull ViewGroup viewGroup,
                                                                              int i) {

        ItemNaviTransitMarkerBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                                        R.layout.item_navi_transit_marker,
                                        viewGroup,
                                        false);
        return new BindingViewHolder<>(binding);
    }

    /**
     * Replaces the list by reference and redraws all rows. A null list is accepted and gives zero
     * rows.
     */
    public void setMarkers(List<Boolean> markers) {
        this.markers = markers;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return markers != null ? markers.size() : 0;
    }
}
