/*
 * Feeds a route's lower step list into a RecyclerView, choosing a bus, subway or walking row
 * layout for each step. getItemViewType reads each step's type, and onCreateViewHolder inflates
 * the matching layout. onBindViewHolder wraps the step and the shared fragment view model in a new
 * step view model for the row. setItems swaps the whole list and redraws it.
 */
package com.pellato.navigation.view.transit;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.base.list.BindingViewHolder;
import com.pellato.navigation.R;
import com.pellato.navigation.bean.NaviTransitDownStepBean;
import com.pellato.navigation.databinding.ItemNaviTransitDownBusBinding;
import com.pellato.navigation.databinding.ItemNaviTransitDownSubwayBinding;
import com.pellato.navigation.databinding.ItemNaviTransitDownWalkBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.Logger;
import unnamed.NaviTransitDownStepViewModel;
import unnamed.NaviTransitFragmentViewModel;

public class NaviTransitDownStepAdapter
        extends RecyclerView.Adapter<BindingViewHolder<ViewDataBinding>> {
    private static final String                           TAG   = "NaviTransitDownStepAdapter";
    /**
     * Replaced by the constructor and by setItems. It may be null, in which case the list shows no
     * rows.
     */
    private              List<NaviTransitDownStepBean>    items = new ArrayList<>();
    /**
     * Shared by all rows and passed into each step view model.
     */
    private NaviTransitFragmentViewModel viewModel;

    public NaviTransitDownStepAdapter(List<NaviTransitDownStepBean> items,
                                      NaviTransitFragmentViewModel callbacks) {

        this.items = items;
        this.viewModel = callbacks;
    }

    /**
     * Checks which binding class onCreateViewHolder inflated, and makes a new step view model on
     * every bind.
     */
    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<ViewDataBinding> holder, int position) {

        ViewDataBinding viewDataBinding = holder.getBinding();
        if (viewDataBinding instanceof ItemNaviTransitDownBusBinding) {
            ((ItemNaviTransitDownBusBinding) viewDataBinding).setItem(new NaviTransitDownStepViewModel(items.get(
                    position), this.viewModel));
        } else if (viewDataBinding instanceof ItemNaviTransitDownSubwayBinding) {
            ((ItemNaviTransitDownSubwayBinding) viewDataBinding).setItem(new NaviTransitDownStepViewModel(items.get(
                    position), this.viewModel));
        } else if (viewDataBinding instanceof ItemNaviTransitDownWalkBinding) {
            ((ItemNaviTransitDownWalkBinding) viewDataBinding).setItem(new NaviTransitDownStepViewModel(items.get(
                    position), this.viewModel));
        }
        // Applies the bound values now instead of on the next frame, so a recycled row does not
        // keep showing the previous step.
        viewDataBinding.executePendingBindings();
    }

    /**
     * i is the view type returned by getItemViewType, not a position.
     */
    @NonNull
    @Override
    public BindingViewHolder<ViewDataBinding> onCreateViewHolder(@NonNull ViewGroup viewGroup,
                                                                 int i) {

        ViewDataBinding viewDataBinding;
        Logger.e(TAG,
                  "onCreateViewHolder: " + i + " " + getItemViewType(i) + " " + items.get(0));
        // view type 1 is a bus step, 2 a subway step, anything else a walking step
        switch (i) {
            case 1:
                viewDataBinding =
                        DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                                                R.layout.item_navi_transit_down_bus,
                                                viewGroup,
                                                false);
                break;
            case 2:
                viewDataBinding =
                        DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                                                R.layout.item_navi_transit_down_subway,
                                                viewGroup,
                                                false);
                break;
            default:
                viewDataBinding =
                        DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                                                R.layout.item_navi_transit_down_walk,
                                                viewGroup,
                                                false);
                break;
        }
        return new BindingViewHolder<>(viewDataBinding);
    }

    /**
     * Replaces the list by reference and redraws every row.
     */
    public void setItems(List<NaviTransitDownStepBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * Uses the step's own type. A null list or an out-of-range position gives 3, which
     * onCreateViewHolder maps to the walking layout, like any type other than 1 or 2.
     */
    @Override
    public int getItemViewType(int position) {
        if (items != null && position > -1 && position < items.size())
            return items.get(position)
                        .getType();
        return 3;
    }
}
