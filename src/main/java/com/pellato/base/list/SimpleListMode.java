/*
 * Wraps a RecyclerView in a vertical list with a single row layout, and a SimpleListListener fills
 * every row. The calls must come in order: attachTo creates the adapter, so it has to precede
 * setData. The layout id and listener must be set before the RecyclerView starts creating and
 * binding rows.
 */
package com.pellato.base.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.base.baseview.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.BasePresenter;

public class SimpleListMode<T> extends BasePresenter {
    private RecyclerView recyclerView;
    private int layoutId;
    private DataAdapter adapter;
    private SimpleListListener listener;

    public SimpleListMode(BaseActivity base) {
        super(base);
    }

    /**
     * This needs attachTo first, since that is where the adapter is created. The data is copied
     * into the adapter's list and every row is redrawn.
     */
    public SimpleListMode setData(List<T> data) {
        adapter.replaceItems(data);
        return this;
    }

    public SimpleListMode setListener(SimpleListListener l) {
        listener = l;
        return this;
    }

    public SimpleListMode setLayoutId(int id) {
        layoutId = id;
        return this;
    }

    public SimpleListMode attachTo(RecyclerView rv) {
        recyclerView = rv;
        recyclerView.setLayoutManager(new LinearLayoutManager(baseActivity));
        adapter = new DataAdapter(null);
        recyclerView.setAdapter(adapter);
        return this;
    }

    public interface SimpleListListener {
        void onBindItem(ViewHolder holder, Object item, int position);

        void onItemClick(Object item, int position);
    }

    public class DataAdapter extends RecyclerView.Adapter<ViewHolder> {
        private List<T> items = new ArrayList<>();

        public DataAdapter(List<T> data) {
            // A null or empty list keeps the fresh ArrayList. A non-empty list is used as is, so a
            // later replaceItems clears and refills the caller's list.
            if (data != null && data.size() > 0) {
                items = data;
            }
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Binding is fully delegated to the listener, which looks up its own views inside the
            // bare holder.
            listener.onBindItem(holder, items.get(position), position);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
            return new ViewHolder(view);
        }

        public void replaceItems(List<T> newItems) {
            items.clear();
            items.addAll(newItems);
            this.notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
