/*
 * Feeds a search result row's nested horizontal list. Each SearchSubItemInfo is wrapped in a
 * SearchSubItem for binding. Unlike the other adapters, it holds no view model. It starts with an
 * empty list, so it shows nothing until setSubItems is called.
 */
package com.pellato.navigation.view.search;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.base.list.BindingViewHolder;
import com.pellato.navigation.R;
import com.pellato.navigation.bean.SearchSubItemInfo;
import com.pellato.navigation.databinding.ItemNaviSearchResultSubBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.SearchSubItem;

public class SearchSubResultAdapter extends RecyclerView.Adapter<BindingViewHolder<ItemNaviSearchResultSubBinding>> {

    private List<SearchSubItemInfo> subItems = new ArrayList<>();

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<ItemNaviSearchResultSubBinding> holder, int position) {
        SearchSubItemInfo info = subItems.get(position);
        holder.getBinding().setItem(new SearchSubItem(info));
        holder.getBinding().executePendingBindings();
    }



    @NonNull
    @Override
    public BindingViewHolder<ItemNaviSearchResultSubBinding> onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        ItemNaviSearchResultSubBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_navi_search_result_sub, viewGroup, false);
        return new BindingViewHolder<>(binding);
    }


    /**
     * The given list replaces the current one by reference and every row is redrawn. Null shows no
     * rows.
     */
    public void setSubItems(List<SearchSubItemInfo> subItems) {
        this.subItems = subItems;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Null is treated as zero rows, so onBindViewHolder never dereferences a null list.
        return subItems != null ? subItems.size() : 0;
    }
}
