/*
 * Builds each station row's nested vertical list of lines once, when the holder is created. It
 * reuses that list's adapter, which holds the shared page view model, across every rebind.
 */
package com.pellato.community.view.linetopic.viewholder;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.base.list.BindingViewHolder;
import com.pellato.community.databinding.ItemNearbyStationBinding;
import com.pellato.community.view.linetopic.adapter.NearbyLineAdapter;

import unnamed.NearbyStationViewModel;

public class NearbyStaionViewHolder extends BindingViewHolder<ItemNearbyStationBinding>{

    public NearbyStaionViewHolder(ItemNearbyStationBinding mBinding,NearbyStationViewModel viewModel) {
        super(mBinding);
        getBinding().rvList.setLayoutManager(new LinearLayoutManager(mBinding.getRoot().getContext(), RecyclerView.VERTICAL, false));
        // The nested adapter starts with no lines and shows nothing until setLines is called on
        // it.
        getBinding().rvList.setAdapter(new NearbyLineAdapter(viewModel));
    }
}
