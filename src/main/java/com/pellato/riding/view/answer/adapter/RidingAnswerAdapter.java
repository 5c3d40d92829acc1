/*
 * Turns a list of QAItemInfo records into data-bound rows, wrapping each record together with the
 * shared QAAnswerViewModel in a RidingAnswerItemViewModel. The list is null until setItems
 * supplies one, and until then the adapter reports zero rows.
 */
package com.pellato.riding.view.answer.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.base.bean.protocol.QAItemInfo;
import com.pellato.base.list.BindingViewHolder;
import com.pellato.riding.R;
import com.pellato.riding.databinding.ItemRidingAnswerBinding;

import java.util.List;

import unnamed.RidingAnswerItemViewModel;
import unnamed.QAAnswerViewModel;

/**
 * 问答列表的适配器
 */
public class RidingAnswerAdapter extends RecyclerView.Adapter<BindingViewHolder<ItemRidingAnswerBinding>> {

    private List<QAItemInfo> items;
    private QAAnswerViewModel viewModel;

    public RidingAnswerAdapter(QAAnswerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<ItemRidingAnswerBinding> viewHolder, int position) {
        QAItemInfo itemInfo = items.get(position);
        // A new item view model is made on every bind. executePendingBindings applies it at once,
        // so a recycled row does not briefly show the previous item.
        viewHolder.getBinding().setItem(new RidingAnswerItemViewModel(itemInfo, viewModel));
        viewHolder.getBinding().executePendingBindings();
    }

    @NonNull
    @Override
    public BindingViewHolder<ItemRidingAnswerBinding> onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemRidingAnswerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_riding_answer, viewGroup, false);
        return new BindingViewHolder<>(binding);
    }

    /**
     * 设置集合
     */
    public void setItems(List<QAItemInfo> items) {
        // The list is kept by reference and the whole view is redrawn, so later changes to it need
        // another setItems or notify call to appear.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return null != items ? items.size() : 0;
    }

}
