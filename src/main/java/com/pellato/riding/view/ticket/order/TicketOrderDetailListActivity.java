/*
 * Shows the usage records of one ticket order in a pull-to-refresh list that loads ten records per
 * page. start() puts the order id into the intent, and onCreate() reads it back. Only when the id
 * is non-empty does onCreate() build the views, bind the back button and request page 1. Pull-down
 * and pull-up gestures on the SpringView call onRefresh() and onLoadmore(), and both go through
 * loadData(). Its callbacks merge each response into the activity's items list and hand that list
 * to MylistAdapter, which keeps its own copy for the rows.
 */
package com.pellato.riding.view.ticket.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.common.res.http.bean.riding.YctbTicketOrderDetailListItem;
import com.common.res.http.bean.riding.YctbTicketOrderDetailListReq;
import com.common.res.http.bean.riding.YctbTicketOrderDetailListResp;
import com.liaoinstan.springview.widget.SpringView;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;
import com.pellato.riding.R;

import java.util.ArrayList;

import unnamed.DefaultFooter;
import unnamed.RidingApi;
import unnamed.SafeClickListener;
import unnamed.SpringHeaderView;

public class TicketOrderDetailListActivity extends BaseActivity
    implements com.liaoinstan.springview.widget.SpringView.OnFreshListener
{

    /**
     * Sets the starting page, the page size of 10 and a back listener that finishes the activity
     * only when the clicked view is backLayout. pageSize is final with no initialiser, so it has
     * to be assigned here.
     */
    public TicketOrderDetailListActivity()
    {
        pageNo = 1;
        pageSize = 10;
        backClickListener = new SafeClickListener() {

            @Override
            public void onSafeClick(View view)
            {
                if (view == backLayout)
                {
                    finish();
                    return;
                } else
                {
                    return;
                }
            }

        };
        // Holds the rows gathered across pages. The adapter never reads this list directly; it
        // receives a copy through setData().
        items = new ArrayList();
    }

    /**
     * Needs initView() to have run first, because backLayout is looked up there.
     */
    private void bindListeners()
    {
        backLayout.setOnClickListener(backClickListener);
    }

    /**
     * Must run after setContentView(). It finds the views of the detail layout, gives the
     * SpringView its header, footer and FOLLOW type, and makes this activity its refresh listener.
     */
    private void initView()
    {
        backLayout = (FrameLayout)findViewById(R.id.back_layout);
        springView = (SpringView)findViewById(R.id.springview);
        springView.setHeader(new SpringHeaderView(this));
        springView.setFooter(new DefaultFooter(this));
        springView.setType(com.liaoinstan.springview.widget.SpringView.Type.FOLLOW);
        springView.setListener(this);
        recyclerView = (RecyclerView)findViewById(R.id.rv_list);
        // One vertical span, so rows stack as a single list.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        adapter = new MylistAdapter();
        recyclerView.setAdapter(adapter);
    }

    /**
     * flag goes to BaseSubscriber unchanged: it is true for the first load from onCreate() and
     * false for gestures. Mode 1 restarts at page 1 and mode 2 asks for the page after the rows
     * already held. Any other value reuses the current pageNo.
     */
    private void loadData(boolean flag, int mode)
    {
        // The previous subscriber goes to HttpHelper.unsubscriber before detailSubscriber is
        // overwritten by the new one.
        HttpHelper.unsubscriber(detailSubscriber);
        // Load-more example: with 10 rows held, 10 % 10 == 0, so the page sent is 10/10+1 = 2.
        if(mode == 1){
            pageNo = 1;
        }else if(mode == 2){
            // next page after the items already loaded
            pageNo = items.size() % pageSize ==0 ? items.size()/pageSize+1: items.size()/pageSize+2;
        }
        YctbTicketOrderDetailListReq req = new YctbTicketOrderDetailListReq();
        req.setPageNo(pageNo);
        req.setPageSize(pageSize);
        // orderId comes from the intent. It is non-empty here, because onCreate() only calls
        // loadData() after checking it.
        req.setOrderId(orderId);
        addSubscriber(detailSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(RidingApi.class).queryTicketOrderDetails(req), 
                new BaseSubscriber<YctbTicketOrderDetailListResp>(this, flag){

                    // Cancel and failure both re-enable the SpringView and close its header or
                    // footer so the user can pull again. Both leave items as they were.
                    @Override
                    public void onCancel()
                    {
                        springView.setEnable(true);
                        springView.onFinishFreshAndLoad();
                    }

                    @Override
                    public void onFailed(int i, String s, boolean flag1)
                    {
                        springView.setEnable(true);
                        springView.onFinishFreshAndLoad();
                    }

                    @Override
                    public void onSuccess(YctbTicketOrderDetailListResp yctbticketorderdetaillistresp)
                    {
                        springView.setEnable(true);
                        ArrayList<YctbTicketOrderDetailListItem> list1 = yctbticketorderdetaillistresp.getTicketStockOrderUseDetailList();
                        // A refresh that returns no rows keeps the previous rows instead of
                        // emptying the list.
                        if (mode == 1)
                        {
                            if (list1.size() > 0)
                            {
                                items.clear();
                                items.addAll(list1);
                            }
                        } else
                        if (mode == 2 && list1.size() > 0)
                        {
                            items.addAll(list1);
                        }
                        // Runs in every mode, even when nothing changed. setData() ignores an
                        // empty list, so the adapter then keeps its rows.
                        adapter.setData(items);
                        // After a page is appended, scrolling by the footer's measured height
                        // brings the first new row into the space the footer filled. Move time 0
                        // then lets the footer close without animation.
                        if (mode == 2 && list1.size() > 0)
                        {
                            recyclerView.scrollBy(0, springView.getFooterView().getMeasuredHeight());
                            springView.setMoveTime(0);
                        }
                        // Closes the header or footer using whichever move time is in force, then
                        // restores 400 for later gestures. setMoveTime(0) above must come before
                        // this call to have any effect on it.
                        springView.onFinishFreshAndLoad();
                        springView.setMoveTime(400);
                    }

            }
        ));
    }

    /**
     * The extra key "orderId" must match the one onCreate() reads. A null or empty id opens a
     * screen with the bare layout, no list and no working back button.
     */
    public static void start(Activity activity, String s)
    {
        Intent intent = new Intent(activity, TicketOrderDetailListActivity.class);
        intent.putExtra("orderId", s);
        activity.startActivity(intent);
    }

    public static final String TAG = "TicketOrderDetailListActivity";
    private MylistAdapter adapter;
    private FrameLayout backLayout;
    private SafeClickListener backClickListener;
    /**
     * Keeps the pending request so the next loadData() can release it.
     */
    private BaseSubscriber<YctbTicketOrderDetailListResp> detailSubscriber;
    private LayoutInflater inflater;
    private ArrayList<YctbTicketOrderDetailListItem> items;
    private ListView listView;
    private String orderId;
    private int pageNo;
    private final int pageSize;
    private RecyclerView recyclerView;
    private SpringView springView;


    @Override
    public String getCustomTitle()
    {
        return "TicketOrderDetailListActivity";
    }

    @Override
    public boolean needsLogin()
    {
        return false;
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        super.onCreate(bundle);
        // A local variable with the same value 1 as the class constant it hides.
        int MODE_REFRESH = 1;
        setContentView(R.layout.activity_ticket_order_detail_list);
        orderId = getIntent().getStringExtra("orderId");
        inflater = LayoutInflater.from(this);
        // Without an order id nothing is set up: no views are wired, the back layout gets no
        // listener and no request is sent.
        if (TextUtils.isEmpty(orderId))
        {
            return;
        } else
        {
            // initView() must come before bindListeners() and loadData(), because both use the
            // views it finds.
            initView();
            bindListeners();
            loadData(true, MODE_REFRESH);
        }
    }

    /**
     * Called by the SpringView on pull-up. It passes false where the first load passes true.
     */
    @Override
    public void onLoadmore()
    {
        int MODE_LOAD_MORE = 2;
        loadData(false, MODE_LOAD_MORE);
    }

    /**
     * Pull-down reloads page 1. Rows are replaced only if the response contains any.
     */
    @Override
    public void onRefresh()
    {
        int MODE_REFRESH = 1;
        loadData(false, MODE_REFRESH);
    }

    /**
     * These static accessors return private fields as they are. The view fields are null until
     * initView() runs.
     */
    public static FrameLayout getBackLayout(TicketOrderDetailListActivity activity) {
        return activity.backLayout;
    }

    public static ArrayList getItems(TicketOrderDetailListActivity activity) {
        return activity.items;
    }

    public static RecyclerView getRecyclerView(TicketOrderDetailListActivity activity) {
        return activity.recyclerView;
    }

    public static MylistAdapter getAdapter(TicketOrderDetailListActivity activity) {
        return activity.adapter;
    }

    public static SpringView getSpringView(TicketOrderDetailListActivity activity){
        return activity.springView;
    }

    private static final int MODE_LOAD_MORE = 2;
    private static final int MODE_REFRESH = 1;
    /**
     * Adapter for the usage rows. It holds its own items list, which only setData() fills.
     */
    public class MylistAdapter extends RecyclerView.Adapter<TicketOrderDetailListActivity.MylistAdapter.DetailViewHolder>
    {

        /**
         * Copies list into the adapter's items only when list is non-null and non-empty. Otherwise
         * the current rows stay, but a redraw is still requested. Passing the adapter's own items
         * list would empty it, because clear() runs before addAll().
         */
        public void setData(ArrayList<YctbTicketOrderDetailListItem> list)
        {
            if (list != null && list.size() > 0)
            {
                items.clear();
                items.addAll(list);
            }
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount()
        {
            return items.size();
        }

        /**
         * The id is the position, so a row's id changes whenever rows before it change.
         */
        @Override
        public long getItemId(int i)
        {
            return (long)i;
        }

        @Override
        public void onBindViewHolder(DetailViewHolder detailviewholder, int i)
        {
            detailviewholder.bind(i);
        }

        /**
         * Inflating with a null parent means the item layout's root layout_ attributes are not
         * applied.
         */
        @Override
        public DetailViewHolder onCreateViewHolder(ViewGroup viewgroup, int i)
        {
            View view = View.inflate(viewgroup.getContext(), R.layout.item_ticket_order_detaillist, null);
            return new DetailViewHolder(view);
        }

        public ArrayList<YctbTicketOrderDetailListItem> items;

        public MylistAdapter()
        {
            items = new ArrayList<YctbTicketOrderDetailListItem>();
        }

                /**
                 * An inner class, so bind() can read the adapter's items and getItemCount().
                 */
                public class DetailViewHolder extends RecyclerView.ViewHolder
                {

                    /**
                     * Holders are recycled, so the divider is set both ways on every bind: the
                     * last row hides it and every other row shows it.
                     */
                    public void bind(int i)
                    {
                        itemView.setTag(Integer.valueOf(i));
                        YctbTicketOrderDetailListItem item =items.get(i);
                        titleText.setText(item.getUseName());
                        infoText.setText(item.getUseTime());
                        // The use count is followed by a fixed one-character suffix, so a count of
                        // 3 shows as "3" plus that character.
                        numText.setText((new StringBuilder()).append(item.getUseNumber()).append("\u5F20").toString());
                        if (i == getItemCount() - 1)
                        {
                            divider.setVisibility(View.GONE);
                            return;
                        } else
                        {
                            divider.setVisibility(View.VISIBLE);
                            return;
                        }
                    }

                    public View divider;
                    public TextView infoText;
                    public TextView numText;
                    public View rootView;
                    public TextView titleText;

                    /**
                     * Looks up the row's child views once, so bind() does not search the view tree
                     * on every scroll.
                     */
                    public DetailViewHolder(final View itemView)
                    {
                        super(itemView);
                        rootView = itemView;
                        titleText = (TextView)itemView.findViewById(R.id.title_text);
                        infoText = (TextView)itemView.findViewById(R.id.info_text);
                        numText = (TextView)itemView.findViewById(R.id.num_text);
                        divider = itemView.findViewById(R.id.divider);
                    }
                }
    }
}
