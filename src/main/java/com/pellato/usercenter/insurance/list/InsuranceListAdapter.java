/*
 * Binds each insurance order to one item_insurance row through data binding. Every row is bound to
 * a new InsuranceItem built from the order, the adapter's expired flag and the owning activity.
 * The order list is supplied by setOrders, and the adapter shows nothing until that call.
 */
package com.pellato.usercenter.insurance.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.list.BindingViewHolder;
import com.pellato.usercenter.R;
import com.pellato.usercenter.bean.insurance.InsuranceOrder;
import com.pellato.usercenter.databinding.ItemInsuranceBinding;

import java.util.List;

import unnamed.InsuranceItem;

public class InsuranceListAdapter extends RecyclerView.Adapter<BindingViewHolder<ItemInsuranceBinding>> {

  private boolean expired;
  private BaseActivity activity;
  /**
   * This list is null until setOrders is called; getItemCount then reports 0, so onBindViewHolder
   * never runs on it.
   */
  private List<InsuranceOrder> orders;

  public InsuranceListAdapter(final BaseActivity activity, final boolean expired) {
    this.activity = activity;
    this.expired = expired;
  }

  @Override
  public void onBindViewHolder(@NonNull final BindingViewHolder<ItemInsuranceBinding> holder,
      final int position) {
    // The expired flag is the same for every row, because it is fixed per adapter at construction.
    // executePendingBindings applies the new item immediately, so a recycled row does not briefly
    // show its previous order.
    holder.getBinding()
        .setItem(new InsuranceItem(this.orders.get(position), expired,
            activity));
    holder.getBinding().executePendingBindings();
  }

  @NonNull
  @Override
  public BindingViewHolder<ItemInsuranceBinding> onCreateViewHolder(
      @NonNull final ViewGroup parent, final int viewType) {
    ItemInsuranceBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
        , R.layout.item_insurance, parent, false);
    return new BindingViewHolder<>(binding);
  }

  /**
   * The reference is stored as given, not copied, so later changes by the caller show after the
   * next notify. notifyDataSetChanged redraws every row.
   */
  public void setOrders(final List<InsuranceOrder> orders) {
    this.orders = orders;
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return orders != null ? orders.size() : 0;
  }
}
