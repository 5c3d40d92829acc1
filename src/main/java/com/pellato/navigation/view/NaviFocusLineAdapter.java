/*
 * Shows the followed lines in a RecyclerView. Each LineListItem is wrapped in a FocusLineItem that
 * shares the screen's NavigationViewModel, and that wrapper is bound to the item_navi_focus_line
 * data-binding layout. The whole list is swapped through setLineItems, which redraws every row.
 */
package com.pellato.navigation.view;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.common.res.http.bean.community.LineListItem;
import com.pellato.base.list.BindingViewHolder;
import com.pellato.navigation.R;
import com.pellato.navigation.databinding.ItemNaviFocusLineBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.FocusLineItem;
import unnamed.NavigationViewModel;

public class NaviFocusLineAdapter extends RecyclerView.Adapter<BindingViewHolder<ItemNaviFocusLineBinding>> {

    /**
     * Holds the list exactly as passed to setLineItems, with no copy, so later changes the caller
     * makes to it show up on the next bind. Null is allowed and counts as an empty list.
     */
    private List<LineListItem> lineItems = new ArrayList<>();
    private NavigationViewModel viewModel;

    public NaviFocusLineAdapter(NavigationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder
                                         <ItemNaviFocusLineBinding> viewHolder, int position) {
        // A fresh wrapper is built on every bind, so a recycled row never keeps the wrapper of its
        // previous item.
        FocusLineItem lineItem = new FocusLineItem(lineItems.get(position),viewModel);
        viewHolder.getBinding().setItem(lineItem);
        // Applies the binding now rather than on the next frame, so a recycled row does not
        // briefly show the old item's data.
        viewHolder.getBinding().executePendingBindings();
    }

    @NonNull
    @Override
    public BindingViewHolder<ItemNaviFocusLineBinding> onCreateViewHolder(
            @NonNull ViewGroup viewGroup, int i) {
        ItemNaviFocusLineBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(viewGroup.getContext()),
                R.layout.item_navi_focus_line, viewGroup, false);
        return new BindingViewHolder<>(binding);
    }

    public void setLineItems(List<LineListItem> infos) {
        this.lineItems = infos;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list set through setLineItems yields zero rows, so onBindViewHolder is never
        // reached with it.
        return lineItems != null ? lineItems.size() : 0;
    }
}
