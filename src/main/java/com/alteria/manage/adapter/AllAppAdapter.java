/*
 * Shows a vertical list of named app groups, each row being a titled four-column grid filled by an
 * AppsGridAdapter. setItems replaces the backing list and redraws everything. onCreateViewHolder
 * builds a row holder that carries the adapter's editable flag as it is at that moment.
 * onBindViewHolder hands the group at that position to the holder, which passes the group's apps
 * to the grid adapter and its name to the title.
 */
package com.alteria.manage.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alteria.manage.R;
import com.alteria.manage.bean.ItemUserApps;
import com.pellato.base.widget.gridview.NoScrollGridView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppsGridAdapter;

public class AllAppAdapter extends RecyclerView.Adapter<AllAppAdapter.AppRowHolder> {

    public List<ItemUserApps> items = new ArrayList<>();
    public boolean editable = false;

    @Override
    public void onBindViewHolder(@NonNull AppRowHolder viewHolder, int i) {

        ItemUserApps itemUserApps = items.get(i);
        viewHolder.bind(itemUserApps);

    }

    @NonNull
    @Override
    public AppRowHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with no parent, so layout params from the row layout's root are not applied
        // here; the RecyclerView supplies its own when the view is added.
        View v = View.inflate(viewGroup.getContext(), R.layout.item_userapps_allapps, null);

        AppRowHolder appRowHolder = new AppRowHolder(v);
        // Holders are never returned to the recycled pool, so each row keeps the grid adapter that
        // was built for it.
        appRowHolder.setIsRecyclable(false);
        // The flag is copied once per holder, so changing editable later only reaches holders
        // created afterwards.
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

    public static class AppRowHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private AppsGridAdapter appsAdapter;
        private NoScrollGridView gridView;
        private boolean editable = false;

        public AppRowHolder(@NonNull View itemView) {
            super(itemView);
            gridView = itemView.findViewById(R.id.recycleView_userApps);
            titleView = itemView.findViewById(R.id.title);
            appsAdapter = new AppsGridAdapter();
            gridView.setAdapter(appsAdapter);
            gridView.setNumColumns(4);

        }

        public void bind(ItemUserApps itemUserApps) {
            // Only a true flag is passed on; when it is false, the grid adapter keeps whatever
            // mode it already has.
            if (editable) {
                appsAdapter.setEditable(editable);
            }
            appsAdapter.setItems(itemUserApps.getUserApps());

            titleView.setText(itemUserApps.getName());

        }

        public void setEditable(boolean editable) {
            this.editable = editable;
        }
    }




}
