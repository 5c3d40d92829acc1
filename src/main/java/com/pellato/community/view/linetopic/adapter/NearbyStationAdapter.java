/*
 * Feeds the station list on the nearby station page. Each row is bound to a
 * NearbyStationItemViewModel built from one NearbyStationBean. It also gets the page view model as
 * its father view model. The same page view model is handed to every view holder, which passes it
 * on to that row's nested line adapter.
 */
package com.pellato.community.view.linetopic.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.community.R;
import com.pellato.community.databinding.ItemNearbyStationBinding;
import com.pellato.community.view.linetopic.bean.NearbyStationBean;
import com.pellato.community.view.linetopic.viewholder.NearbyStaionViewHolder;

import java.util.List;

import unnamed.NearbyStationItemViewModel;
import unnamed.NearbyStationViewModel;

public class NearbyStationAdapter extends RecyclerView.Adapter<NearbyStaionViewHolder>{

    private List<NearbyStationBean> beans;
    private NearbyStationViewModel viewModel;

    public NearbyStationAdapter(NearbyStationViewModel vm){
        viewModel = vm;
    }

    @Override
    public void onBindViewHolder(@NonNull NearbyStaionViewHolder holder, int position) {
        NearbyStationBean bean = beans.get(position);
        // The visibility flag is copied from the bean on each bind. A change to the bean shows
        // only after the row is bound again.
        holder.getBinding().setItem(new NearbyStationItemViewModel(bean.getNearbyStationInfo(),bean.getNearbyLineInfoList(),bean.isRvIsVisible()));
        holder.getBinding().setFatherViewModel(viewModel);
        holder.getBinding().executePendingBindings();
    }

    @NonNull
    @Override
    public NearbyStaionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemNearbyStationBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_nearby_station, parent, false);
        // Each holder is built with the page view model so its nested line list can reach it.
        return new NearbyStaionViewHolder(binding,viewModel);
    }

    /**
     * The list is stored by reference and the whole list is redrawn; nothing diffs old and new
     * rows.
     */
    public void setBeans(List<NearbyStationBean> list){
        beans = list;
        notifyDataSetChanged();
    }



    @Override
    public int getItemCount() {
        return beans!=null?beans.size():0;
    }
}
