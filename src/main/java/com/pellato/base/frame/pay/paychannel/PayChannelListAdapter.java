/*
 * Lists payment channels in a RecyclerView using data binding. setPayChannels replaces the list
 * and redraws every row. Each bind wraps the bean at that position in a new
 * PayChannelItemViewModel, which also gets the shared callback for reporting channel selection.
 */
package com.pellato.base.frame.pay.paychannel;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.base.R;
import com.pellato.base.bean.yctb.PayChannelBean;
import com.pellato.base.databinding.ItemPayChannelBinding;
import com.pellato.base.list.BindingViewHolder;

import java.util.List;

import unnamed.PayChannelItemViewModel;

public class PayChannelListAdapter extends RecyclerView.Adapter<BindingViewHolder<ItemPayChannelBinding>>{
    private List<PayChannelBean> payChannels;
    private Activity activity;
    private PayChannelCallback callback;

    public PayChannelListAdapter(Activity baseActivity, PayChannelCallback callback) {
        this.activity = baseActivity;
        this.callback=callback;
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<ItemPayChannelBinding> holder, int position) {

        // A new view model is built on every bind, so no row state carries over when a holder is
        // recycled.
        holder.getBinding().setItem(new PayChannelItemViewModel(payChannels.get(position), callback));
        // Applies the binding right away, so a recycled row does not briefly show the previous
        // item.
        holder.getBinding().executePendingBindings();
    }

    @NonNull
    @Override
    public BindingViewHolder<ItemPayChannelBinding> onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemPayChannelBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_pay_channel, viewGroup, false);
        return new BindingViewHolder<ItemPayChannelBinding>(binding);
    }

    public void setPayChannels(List<PayChannelBean>payChannels){
        this.payChannels = payChannels;
        // Redraws all rows; the adapter keeps the caller's list reference rather than copying it.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Before any list is set, or when it is null, the adapter reports zero rows.
        return payChannels != null ? payChannels.size() :0;
    }

    public interface PayChannelCallback{
        void onChannelSelected(String id,String channelName,int channelType,boolean selected);
    }
}
