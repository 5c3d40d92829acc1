/*
 * Shows the user's collected places in a RecyclerView. Each NaviCollectInfo is wrapped in a
 * CollectItem that carries the shared NavigationViewModel, and that wrapper is bound to the
 * item_navi_home_collect layout. New data replaces the old list wholesale through setCollectInfos.
 */
package com.pellato.navigation.view;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.common.res.http.bean.navigation.NaviCollectInfo;
import com.pellato.base.list.BindingViewHolder;
import com.pellato.navigation.R;
import com.pellato.navigation.databinding.ItemNaviHomeCollectBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectItem;
import unnamed.NavigationViewModel;

public class NaviHomeCollectAdapter extends RecyclerView.Adapter<BindingViewHolder<ItemNaviHomeCollectBinding>> {

    /**
     * Stores the caller's list by reference, with no copy. Null is accepted and treated as empty
     * by getItemCount.
     */
    private List<NaviCollectInfo> collectInfos = new ArrayList<>();
    private NavigationViewModel viewModel;

    public NaviHomeCollectAdapter(NavigationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<ItemNaviHomeCollectBinding> viewHolder, int i) {
        // The wrapper is rebuilt on each bind, pairing the item at this index with the view model
        // shared by every row.
        CollectItem collectItem = new CollectItem(collectInfos.get(i),viewModel);
        viewHolder.getBinding().setItem(collectItem);
        // Flushes the binding immediately so recycled cells show the new item before they are
        // drawn.
        viewHolder.getBinding().executePendingBindings();
    }

    @NonNull
    @Override
    public BindingViewHolder<ItemNaviHomeCollectBinding> onCreateViewHolder(
            @NonNull ViewGroup viewGroup, int i) {
        ItemNaviHomeCollectBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(viewGroup.getContext()),
                R.layout.item_navi_home_collect, viewGroup, false);
        return new BindingViewHolder<>(binding);
    }

    public void setCollectInfos(List<NaviCollectInfo> infos) {
        this. collectInfos = infos;
        // Every row is rebound, since the old and new lists are not compared.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return collectInfos != null ? collectInfos.size() : 0;
    }
}
