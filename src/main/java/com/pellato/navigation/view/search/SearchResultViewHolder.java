/*
 * Holds one search result row and gives it a horizontal nested list backed by its own
 * SearchSubResultAdapter.
 */
package com.pellato.navigation.view.search;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pellato.base.list.BindingViewHolder;
import com.pellato.navigation.databinding.ItemNaviSearchResultBinding;

public class SearchResultViewHolder extends BindingViewHolder<ItemNaviSearchResultBinding> {


    public SearchResultViewHolder(ItemNaviSearchResultBinding mBinding) {
        super(mBinding);
        // The layout manager and adapter are set once when the holder is created, so a recycled
        // holder keeps them across binds.
        getBinding().rvList.setLayoutManager(new LinearLayoutManager(mBinding.getRoot().getContext(), LinearLayoutManager.HORIZONTAL, false));
        getBinding().rvList.setAdapter(new SearchSubResultAdapter());
    }

}
