/*
 * Lists search results, one row per SearchItemInfo. Each row is bound to a NaviSearchResultItem
 * that also holds the shared view model. Rows are inflated through SearchResultViewHolder, which
 * gives each row its own nested horizontal list.
 */
package com.pellato.navigation.view.search;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.navigation.R;
import com.pellato.navigation.bean.SearchItemInfo;
import com.pellato.navigation.databinding.ItemNaviSearchResultBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.NaviSearchResultItem;
import unnamed.NaviSearchViewModel;

public class SearchResultAdapter extends RecyclerView.Adapter<SearchResultViewHolder> {

    private List<SearchItemInfo> items = new ArrayList<>();
    private NaviSearchViewModel viewModel;

    public SearchResultAdapter(NaviSearchViewModel viewModel) {
        this.viewModel = viewModel;
    }


    @Override
    public void onBindViewHolder(@NonNull SearchResultViewHolder holder, int position) {
        SearchItemInfo item = items.get(position);
        holder.getBinding().setItem(new NaviSearchResultItem(item, viewModel));
        holder.getBinding().executePendingBindings();
    }



    @NonNull
    @Override
    public SearchResultViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup,  int viewType) {
        ItemNaviSearchResultBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_navi_search_result, viewGroup, false);
        return new SearchResultViewHolder(binding);
    }


    /**
     * The list reference is kept as given and the whole list is redrawn. A null list shows no
     * rows.
     */
    public void setItems(List<SearchItemInfo> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never reached with a null list.
        return items != null ? items.size() : 0;
    }
}
