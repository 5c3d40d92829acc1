/*
 * Feeds a RecyclerView whose rows each show one group of mass-transit route steps. setSteps stores
 * the list of groups and refreshes every row, getItemCount reports how many groups there are, and
 * each bound row gets a fresh RouteStepsViewModel wrapping its own group.
 */
package com.pellato.navigation.view.transit;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.search.route.MassTransitRouteLine;
import com.pellato.base.list.BindingViewHolder;
import com.pellato.navigation.R;
import com.pellato.navigation.databinding.ItemNaviTransitUpStepBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.RouteStepsViewModel;

public class NaviTransitUpStepAdapter extends RecyclerView.Adapter<BindingViewHolder<ItemNaviTransitUpStepBinding>> {

    /**
     * Holds the caller's list itself, not a copy, so later changes to it show only after a notify.
     * setSteps may make it null, which getItemCount treats as zero rows.
     */
    private List<List<MassTransitRouteLine.TransitStep>> stepGroups = new ArrayList<>();

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<ItemNaviTransitUpStepBinding> holder, int position) {
        holder.getBinding().setItem(new RouteStepsViewModel(stepGroups.get(position)));
        // Applies the new view model at once instead of on the next frame, so a recycled row does
        // not briefly show its previous group.
        holder.getBinding().executePendingBindings();
    }

    @NonNull
    @Override
    public BindingViewHolder<ItemNaviTransitUpStepBinding> onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        ItemNaviTransitUpStepBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.item_navi_transit_up_step, viewGroup, false);
        return new BindingViewHolder<>(mBinding);
    }

    public void setSteps(List<List<MassTransitRouteLine.TransitStep>> steps) {
        stepGroups = steps;
        // Redraws every row on any change, because no finer change notice is sent.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return stepGroups != null ? stepGroups.size() : 0;
    }
}
