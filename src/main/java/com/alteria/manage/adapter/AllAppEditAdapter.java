/*
 * Lists named app groups like AllAppAdapter, but renders each group's apps in a nested
 * RecyclerView with a four-column GridLayoutManager and an ItemAppsRvAdapter. In edit mode this
 * lets each app tile post an add event. The editable flag flows from setEditable to each holder
 * when it is created, then from the holder into its inner adapter on every bind. setItems replaces
 * the group list and redraws everything.
 */
package com.alteria.manage.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alteria.manage.R;
import com.alteria.manage.bean.ItemUserApps;
import com.pellato.base.recycleview.GridDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class AllAppEditAdapter extends RecyclerView.Adapter<AllAppEditAdapter.AppEditRowHolder> {

    private Context context;
    public List<ItemUserApps> items = new ArrayList<>();
    public boolean editable = false;
    public int selectedPosition = -1;

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    @Override
    public void onBindViewHolder(@NonNull AppEditRowHolder viewHolder, int i) {

        ItemUserApps itemUserApps = items.get(i);
        viewHolder.bind(itemUserApps);
    }

    @NonNull
    @Override
    public AppEditRowHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = View.inflate(viewGroup.getContext(), R.layout.item_userapps_allapps_edit, null);

        AppEditRowHolder appRowHolder = new AppEditRowHolder(v);
        // Called exactly once per holder, because each call to the holder's setEditable with true
        // adds another divider decoration.
        appRowHolder.setEditable(editable);
        return appRowHolder;
    }

    public void setItems(List<ItemUserApps> userAppsList) {
        items.clear();
        items.addAll(userAppsList);
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class AppEditRowHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private ItemAppsRvAdapter appsAdapter;
        private RecyclerView recyclerView;
        private GridLayoutManager layoutManager;
        private boolean editable = false;

        public AppEditRowHolder(@NonNull View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.recycleView_userApps);
            titleView = itemView.findViewById(R.id.title);
            appsAdapter = new ItemAppsRvAdapter();
            // Four spans, laid out vertically and not reversed.
            layoutManager = new GridLayoutManager(itemView.getContext(),4,RecyclerView.VERTICAL,false) {
                @Override
                public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                    // Tiles that arrive without layout params fill their span's width and take
                    // their height from their content.
                    return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                            RecyclerView.LayoutParams.WRAP_CONTENT);
                }
            };
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(appsAdapter);
            // Nested scrolling is off, so the inner grid does not scroll on its own inside the
            // outer list.
            recyclerView.setNestedScrollingEnabled(false);
        }

        public void bind(ItemUserApps itemUserApps) {
            // The flag is set before setDatas so that the redraw setDatas triggers binds tiles in
            // the matching mode.
            appsAdapter.setEditable(editable);
            appsAdapter.setDatas(itemUserApps.getUserApps());
            titleView.setText(itemUserApps.getName());

        }

        public void setEditable(boolean editable) {
            this.editable = editable;
            // Edit mode draws gray grid lines between tiles, including one after the last row.
            // Non-edit mode adds no decoration, and nothing here removes one added earlier.
            if (editable) {
                GridDividerItemDecoration spaceItemDecoration = new GridDividerItemDecoration.Builder(itemView.getContext())
                        .setHorizontalSpacingRes(R.dimen.common_vew_column_padding)
                        .setVerticalSpacingRes(R.dimen.common_vew_raw_padding)
                        .setColorRes(R.color.gray4).setShowLastLine(true).build();
                recyclerView.addItemDecoration(spaceItemDecoration);
            }
        }
    }




}
