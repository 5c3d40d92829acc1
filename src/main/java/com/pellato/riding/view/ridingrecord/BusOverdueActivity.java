/*
 * Lists unpaid orders whose fares were advanced by the bank and lets the user pay them one at a
 * time. startWithOrders opens the page through the ARouter route with the orders as a parcelable
 * list. onCreate wires the views and then calls loadOrders, which subclasses can override to get
 * orders elsewhere. showOrders refills the shared orders list, sums the amounts and updates the
 * total, the empty view and the adapter. A row's pay button passes its order's id to
 * zPayViewModel, which onDestroy cancels.
 */
package com.pellato.riding.view.ridingrecord;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.res.http.bean.riding.YctpayQrcodeZhaoOrder;
import com.common.res.http.bean.riding.YctpayQrcodeZhaoPayResp;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.riding.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ResponseCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SafeClickListener;
import unnamed.ZPayViewModel;

/**
 * 招行一网通垫付、尚未补缴的乘车订单：合计金额和每笔订单，逐笔补缴（拉起招行支付）。
 * 订单由打开页面的一方带来（乘车码页查到的垫付订单）。
 */
@Route(path = "/ride/busOverdue")
public class BusOverdueActivity extends BaseActivity {

    public static final String TAG = "BusOverdueActivity";
    /**
     * Written by startWithOrders and read by loadOrders.
     */
    public static final String EXTRA_ORDERS = "orders";

    /**
     * Backing data of OrderAdapter. Change it only through showOrders, which keeps the total, the
     * empty view and the list in step.
     */
    protected final List<YctpayQrcodeZhaoOrder> orders = new ArrayList<>();
    protected ZPayViewModel zPayViewModel;
    private OrderAdapter adapter;
    private TextView totalText;
    private View emptyView;

    /**
     * 带着垫付订单打开本页。
     */
    public static void startWithOrders(ArrayList<YctpayQrcodeZhaoOrder> orders) {
        // A null argument becomes an empty list, so the page always receives the extra and shows
        // its empty state.
        ARouter.getInstance().build("/ride/busOverdue")
                .withParcelableArrayList(EXTRA_ORDERS, orders == null ? new ArrayList<YctpayQrcodeZhaoOrder>() : orders)
                .navigation();
    }

    @Override
    public String getCustomTitle() {
        return TAG;
    }

    @Override
    public boolean needsLogin() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.riding_activity_bus_overdue);
        zPayViewModel = new ZPayViewModel(this);
        totalText = findViewById(R.id.tv_overdue_total);
        emptyView = findViewById(R.id.tv_overdue_empty);
        RecyclerView list = findViewById(R.id.rv_overdue_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        // The adapter, totalText and emptyView must all exist before loadOrders runs, because
        // showOrders uses all three.
        list.setAdapter(adapter = new OrderAdapter());
        findViewById(R.id.back_layout).setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_overdue_all).setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Opens the all-orders route with no extras.
                ARouter.getInstance().build("/ride/busOverdueAll").navigation();
            }
        });
        loadOrders();
    }

    /** 本页的订单来自 Intent；全部订单页改为向后台查询 */
    protected void loadOrders() {
        // Returns null when the page is opened without the extra; showOrders treats that as an
        // empty list.
        ArrayList<YctpayQrcodeZhaoOrder> fromIntent = getIntent().getParcelableArrayListExtra(EXTRA_ORDERS);
        showOrders(fromIntent);
    }

    protected void showOrders(List<YctpayQrcodeZhaoOrder> list) {
        orders.clear();
        if (list != null) {
            orders.addAll(list);
        }
        // Amounts are summed in fen, the unit yuan divides by 100. Example: orders of 200 and 350
        // give total 550 and the text "共2笔，合计5.50元".
        int total = 0;
        for (YctpayQrcodeZhaoOrder order : orders) {
            total += order.getOrderAmount();
        }
        totalText.setText("共" + orders.size() + "笔，合计" + BusRecordDetailActivity.yuan(total) + "元");
        emptyView.setVisibility(orders.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }

    /**
     * Only the order id goes to the view model.
     */
    private void pay(final YctpayQrcodeZhaoOrder order) {
        zPayViewModel.payAdvanceOrder(order.getOrderId(), new ResponseCallback<YctpayQrcodeZhaoPayResp>() {
            @Override
            public void onSuccess(YctpayQrcodeZhaoPayResp data) {
                // The pay page reports the outcome itself; the order stays listed until a later
                // query no longer returns it.
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the view model's work once the page is destroyed.
        zPayViewModel.cancel();
    }

    private class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.Holder> {

        class Holder extends RecyclerView.ViewHolder {
            final TextView date;
            final TextView orderId;
            final TextView amount;
            final TextView payButton;

            Holder(View itemView) {
                super(itemView);
                date = itemView.findViewById(R.id.tv_overdue_date);
                orderId = itemView.findViewById(R.id.tv_overdue_order);
                amount = itemView.findViewById(R.id.tv_overdue_amount);
                payButton = itemView.findViewById(R.id.tv_overdue_pay);
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.riding_item_bus_overdue, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // The order is captured per bind, and each bind replaces the button's listener, so a
            // recycled row always pays the order it currently shows.
            final YctpayQrcodeZhaoOrder order = orders.get(position);
            holder.date.setText(order.getOrderDate());
            holder.orderId.setText(order.getOrderId());
            holder.amount.setText(BusRecordDetailActivity.yuan(order.getOrderAmount()) + "元");
            holder.payButton.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(View v) {
                    pay(order);
                }
            });
        }

        @Override
        public int getItemCount() {
            return orders.size();
        }
    }
}
