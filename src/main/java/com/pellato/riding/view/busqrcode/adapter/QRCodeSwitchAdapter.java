/*
 * RecyclerView adapter for the list of QR codes the user can switch to. setItems replaces the
 * adapter's own list in one step. Each bound row gets a new QRCodeSwitchViewModel that wraps its
 * bean and the single listener passed to the constructor.
 */
package com.pellato.riding.view.busqrcode.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.base.list.BindingViewHolder;
import com.pellato.riding.R;
import com.pellato.riding.databinding.ItemQrcodeSwitchBinding;
import com.pellato.riding.view.busqrcode.bean.QRCodeSwitchBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.QRCodeSwitchListener;
import unnamed.QRCodeSwitchViewModel;

/**
 * 可切换的乘车码列表；每行由一个 QRCodeSwitchViewModel 绑定，点击后交给页面的视图模型。
 */
public class QRCodeSwitchAdapter extends RecyclerView.Adapter<BindingViewHolder<ItemQrcodeSwitchBinding>> {

    private final QRCodeSwitchListener listener;
    /**
     * Holds the adapter's own references to the beans. Changes the caller later makes to its list
     * object have no effect here until setItems is called again.
     */
    private final List<QRCodeSwitchBean> items = new ArrayList<>();

    public QRCodeSwitchAdapter(QRCodeSwitchListener listener) {
        this.listener = listener;
    }

    /**
     * 由数据绑定（RecyclerBindingAdapters.bindMatchList）调用，整体替换列表。
     */
    public void setItems(List<QRCodeSwitchBean> beans) {
        // A null list clears the rows instead of failing.
        items.clear();
        if (beans != null) {
            items.addAll(beans);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BindingViewHolder<ItemQrcodeSwitchBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemQrcodeSwitchBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_qrcode_switch, parent, false);
        return new BindingViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<ItemQrcodeSwitchBinding> holder, int position) {
        // Builds a new row view model on every bind. executePendingBindings applies it at once, so
        // a recycled row never shows the previous bean's values for a frame.
        holder.getBinding().setItem(new QRCodeSwitchViewModel(items.get(position), listener));
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
