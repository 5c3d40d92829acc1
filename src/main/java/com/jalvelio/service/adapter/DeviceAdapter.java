/*
 * Shows a single-choice list of devices in a RecyclerView. Each DeviceBean name is drawn in a row,
 * and the row whose position equals selectedPosition gets a check mark and its own background and
 * text colours. A tap travels through the row's tag to handleItemClick, which reports the position
 * to the listener given to setItemClickListener, then moves the selection and redraws every row.
 * The list comes from setDeviceBeanList. While no listener is set, taps only log and the selection
 * stays put.
 */
package com.jalvelio.service.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelio.service.R;
import com.jalvelio.service.adapter.bean.DeviceBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.Logger;

public class DeviceAdapter  extends RecyclerView.Adapter<DeviceAdapter.DeviceViewHolder>{
    private List<DeviceBean> deviceBeanList = new ArrayList<>();
    private Context context;
    /**
     * Uses the callback interface declared in QuestionAdapter, which receives the tapped position.
     */
    private QuestionAdapter.ItemClickListener itemClickListener;  // 声明成员变量
    /**
     * Defaults to 0, so the first row is drawn as selected before any tap.
     */
    private int selectedPosition;

    // 设置点击监听器
    public void setItemClickListener(QuestionAdapter.ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public class DeviceViewHolder extends RecyclerView.ViewHolder{
        public TextView checkView,nameView;
        public ConstraintLayout itemLayout;

        public DeviceViewHolder(@NonNull View itemView) {
            super(itemView);
            checkView = itemView.findViewById(R.id.textView17);
            nameView = itemView.findViewById(R.id.device_name);
            itemLayout = itemView.findViewById(R.id.item_layout);
        }
    }

    @NonNull
    @Override
    public DeviceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Kept in a field because onBindViewHolder reads colours through it. Binding runs only
        // after a holder has been created, so it is set by then.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.listitem_device_layout, parent, false);
        return new DeviceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DeviceViewHolder holder, int position) {
        // The same comparison drives the check mark, the background and the text colour, so
        // exactly one row at a time looks selected.
        holder.checkView.setVisibility(selectedPosition == position ? View.VISIBLE : View.GONE);
        holder.itemLayout.setBackgroundColor(selectedPosition == position ? context.getResources().getColor(R.color.second_page_title_color) :
                context.getResources().getColor(R.color.recycle_color));
        holder.nameView.setText(deviceBeanList.get(position).getName());
        holder.nameView.setTextColor(selectedPosition == position ? context.getResources().getColor(R.color.first_page_title_color) :
                context.getResources().getColor(R.color.black_color));
        // The tag carries the bound position to the click handler. Rebinding a recycled row
        // overwrites it, so a row reused for position 4 reports 4.
        holder.itemLayout.setTag(position);
        holder.itemLayout.setOnClickListener(v -> handleItemClick(v));
    }

    private void handleItemClick(View view) {
        // Unboxes the Integer tag stored at bind time.
        int position = (int) view.getTag();
        if (itemClickListener != null) {
            itemClickListener.onItemClick(position);
            // The listener is told first. The selection then moves, and the full refresh redraws
            // both the old and the new highlighted rows.
            selectedPosition = position;
            notifyDataSetChanged();  // 刷新整个RecyclerView
        } else {
            Logger.i("DeviceAdapter","QuestionItemClickListener is null");
        }
    }

    public void setDeviceBeanList(List<DeviceBean> deviceBeanList){
        // Replaces the list by reference without notifying, so a caller changing the data of a
        // shown list must trigger a refresh itself.
        this.deviceBeanList = deviceBeanList;
    }

    @Override
    public int getItemCount() {
        return deviceBeanList.size();
    }
}
