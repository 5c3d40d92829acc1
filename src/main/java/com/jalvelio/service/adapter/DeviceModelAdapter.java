/*
 * Lists plain model-name strings in a RecyclerView, one text row per array entry, with no click
 * handling. setModels swaps the array and redraws all rows.
 */
package com.jalvelio.service.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelio.service.R;

public class DeviceModelAdapter extends RecyclerView.Adapter<DeviceModelAdapter.ModelViewHolder>{
    /**
     * Starts as null, so setModels must run before the RecyclerView asks for the count, since
     * getItemCount reads models.length.
     */
    private String[] models;

    public class ModelViewHolder extends RecyclerView.ViewHolder{
        public TextView nameView;
        public ModelViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.model_name);
        }
    }
    @NonNull
    @Override
    public ModelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_device_model_layout, parent, false);
        return new ModelViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ModelViewHolder holder, int position) {
        holder.nameView.setText(models[position]);
    }

    @Override
    public int getItemCount() {
        return models.length;
    }

    public void setModels(String[] devices){
        this.models = devices;
        // Uses a full refresh because the new array may differ from the old one in both length and
        // content.
        notifyDataSetChanged();
    }
}
