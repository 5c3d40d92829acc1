/*
 * Lists the user's ticket orders ten per page in a pull-to-refresh RecyclerView and opens an
 * order's detail screen when a row is tapped. onCreate() builds the views, binds the back button
 * and a scroll listener, then requests page 1. Pull-down, pull-up and the scroll listener all call
 * loadData(), which merges each response into the orders list and copies that list into
 * MylistAdapter. Callers open the screen through start() or startFromFragment() with request code
 * 3039. It reloads from page 1 when a result with request code 3038 comes back OK.
 */
package com.pellato.riding.view.ticket.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.common.res.http.bean.riding.TicketOrderListItemInfo;
import com.common.res.http.bean.riding.YctbTicketOrderListReq;
import com.common.res.http.bean.riding.YctbTicketOrderListResp;
import com.liaoinstan.springview.widget.SpringView;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.baseview.BaseFragment;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;
import com.pellato.base.util.utils.OnLoadMoreListener;
import com.pellato.riding.R;

import java.text.DecimalFormat;
import java.util.ArrayList;

import unnamed.DefaultFooter;
import unnamed.ImageLoader;
import unnamed.RidingApi;
import unnamed.SafeClickListener;
import unnamed.SpringHeaderView;

public class TicketOrderListActivity extends BaseActivity
    implements com.liaoinstan.springview.widget.SpringView.OnFreshListener
{

    /**
     * Assigns the final page size of 10, the starting page and a back listener that finishes the
     * activity only for clicks on backLayout.
     */
    public TicketOrderListActivity()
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
        // Holds the orders gathered across pages. The adapter keeps a separate copy of them.
        orders = new ArrayList();
    }

    /**
     * Relies on initView() having found backLayout and recyclerView.
     */
    private void bindListeners()
    {
        backLayout.setOnClickListener(backClickListener);
        // Both this scroll listener and onLoadmore() request the next page. loadData releases the earlier
        // subscriber first, so only one of those requests stays active.
        recyclerView.setOnScrollListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore()
            {
                // Goes through the static reloadData() with false as the flag, the same as a
                // pull-up gesture.
                reloadData(TicketOrderListActivity.this, false, MODE_LOAD_MORE);
            }

        });
    }

    /**
     * The SpringView id comes from the base module's R, while every other id here comes from this
     * module's R.
     */
    private void initView()
    {
        backLayout = (FrameLayout)findViewById(R.id.back_layout);
        springView = (SpringView)findViewById(com.pellato.base.R.id.springview);
        springView.setHeader(new SpringHeaderView(this));
        springView.setFooter(new DefaultFooter(this));
        springView.setType(com.liaoinstan.springview.widget.SpringView.Type.FOLLOW);
        springView.setListener(this);
        recyclerView = (RecyclerView)findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        adapter = new MylistAdapter();
        recyclerView.setAdapter(adapter);
    }

    /**
     * flag goes to BaseSubscriber as is: true from onCreate() and onActivityResult(), false from
     * gestures and scrolling. Only paging is sent; there is no order id, unlike the detail screen.
     */
    private void loadData(boolean flag, int mode)
    {
        // The previous subscriber goes to HttpHelper.unsubscriber before orderSubscriber is
        // overwritten by the new one.
        HttpHelper.unsubscriber(orderSubscriber);
        // A refresh here always asks for page 1. Load-more derives the page from the orders held:
        // none gives page 1, and 20 with pageSize 10 give page 3.
        if(mode == 1){
            pageNo = 1;
        }else if(mode == 2){
            // next page after the orders already loaded
            pageNo = orders.size() % pageSize ==0 ? orders.size()/pageSize+1: orders.size()/pageSize+2;
        }
        YctbTicketOrderListReq req = new YctbTicketOrderListReq();
        req.setPageNo(pageNo);
        req.setPageSize(pageSize);
        addSubscriber(orderSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(RidingApi.class).queryTicketOrderList(req), 
                new BaseSubscriber<YctbTicketOrderListResp>(this, flag){

                    // Cancel and failure both re-enable the SpringView and close its header or
                    // footer. Both leave orders unchanged.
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
                    public void onSuccess(YctbTicketOrderListResp yctbticketorderlistresp)
                    {
                        // The header or footer closes before the rows change, and a new page gets
                        // no scroll adjustment.
                        springView.setEnable(true);
                        springView.onFinishFreshAndLoad();
                        ArrayList<TicketOrderListItemInfo> arraylist = yctbticketorderlistresp.getOrders();
                        // A refresh with no rows keeps the old orders, and an empty load-more page
                        // adds nothing.
                        if (mode == 1)
                        {
                            if (arraylist.size() > 0)
                            {
                                orders.clear();
                                orders.addAll(arraylist);
                            }
                        } else
                        if (mode == 2 && arraylist.size() > 0)
                        {
                            orders.addAll(arraylist);
                        }
                        // setData() clears and then copies, so after each response the adapter
                        // mirrors orders exactly.
                        adapter.setData(orders);
                    }

            }
        ));
    }

    /**
     * Static entry point used by the scroll listener in bindListeners(). i is the mode: 1
     * refreshes and 2 loads more.
     */
    public static void reloadData(TicketOrderListActivity activity, boolean flag, int i)
    {
        activity.loadData(flag, i);
    }

    /**
     * These accessors return private fields as they are. The view fields stay null until
     * initView() runs.
     */
    public static FrameLayout getBackLayout(TicketOrderListActivity activity) {
        return activity.backLayout;
    }

    public static ArrayList getOrders(TicketOrderListActivity activity) {
        return activity.orders;
    }

    public static MylistAdapter getAdapter(TicketOrderListActivity activity) {
        return activity.adapter;
    }

    public static SpringView getSpringView(TicketOrderListActivity activity){
        return activity.springView;
    }

    /**
     * Both starters use request code 3039. The caller therefore receives this screen's result
     * under that code.
     */
    public static void start(BaseActivity activity){
        Intent intent = new Intent(activity, TicketOrderListActivity.class);
        activity.startActivityForResult(intent, 3039);
    }

    public static void startFromFragment(BaseFragment fragment){
        Intent intent = new Intent(fragment.getContext(), TicketOrderListActivity.class);
        fragment.startActivityForResult(intent, 3039);
    }

    public static final String TAG = "TicketOrderListActivity";
    private MylistAdapter adapter;
    private BaseSubscriber<YctbTicketOrderListResp> orderSubscriber;
    private int pageNo;
    private final int pageSize;
    private RecyclerView recyclerView;
    private SpringView springView;
    private FrameLayout backLayout;
    private SafeClickListener backClickListener;
    private ArrayList<TicketOrderListItemInfo> orders;
    private LayoutInflater inflater;

    @Override
    public String getCustomTitle()
    {
        return "TicketOrderListActivity";
    }

    @Override
    public boolean needsLogin()
    {
        return false;
    }

    @Override
    public void onActivityResult(int i, int j, Intent intent)
    {
        // i is the request code and j the result code, in the order Activity.onActivityResult()
        // passes them.
        super.onActivityResult(i, j, intent);
        int refreshRequestCode = 3038;
        // Only RESULT_OK for request 3038 triggers a reload. Orders are emptied
        // first because a refresh with an empty response would otherwise leave the old rows on
        // screen.
        if (j == RESULT_OK && i == refreshRequestCode)
        {
            orders.clear();
            adapter.setData(orders);
            int MODE_REFRESH = 1;
            // Passes true, like the first load in onCreate().
            loadData(true, MODE_REFRESH);
        }
    }

    /**
     * No intent extra is needed, so setup always runs in this order: views, then listeners, then
     * the page-1 request.
     */
    @Override
    public void onCreate(Bundle bundle)
    {
        int MODE_REFRESH = 1;
        super.onCreate(bundle);
        setContentView(R.layout.activity_ticket_order_list);
        inflater = LayoutInflater.from(this);
        initView();
        bindListeners();
        loadData(true, MODE_REFRESH);
    }

    @Override
    public void onLoadmore()
    {
        int MODE_LOAD_MORE = 2;
        loadData(false, MODE_LOAD_MORE);
    }

    @Override
    public void onRefresh()
    {
        int MODE_REFRESH = 1;
        loadData(false, MODE_REFRESH);
    }

    private static final int MODE_LOAD_MORE = 2;
    private static final int MODE_REFRESH = 1;
    /**
     * Adapter for the order rows. It holds its own items list, which setData() replaces on each
     * call.
     */
    public class MylistAdapter extends RecyclerView.Adapter<TicketOrderListActivity.MylistAdapter.OrderViewHolder>
    {

        /**
         * Always clears first, so a null or empty list leaves no rows. Passing the adapter's own
         * items list would also empty it.
         */
        public void setData(ArrayList<TicketOrderListItemInfo> list)
        {
            items.clear();
            if (list != null)
            {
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
        public void onBindViewHolder(OrderViewHolder orderviewholder, int i)
        {
            orderviewholder.bind(i);
        }

        @Override
        public OrderViewHolder onCreateViewHolder(ViewGroup viewgroup, int i)
        {
            // Inflating with a null parent means the item layout's root layout_ attributes are not
            // applied.
            View view = View.inflate(viewgroup.getContext(), R.layout.item_ticket_order, null);
            return new OrderViewHolder(view);
        }

        public ArrayList<TicketOrderListItemInfo> items;

        public MylistAdapter()
        {
            items = new ArrayList<TicketOrderListItemInfo>();
        }

                /**
                 * An inner class, so bind() can read the adapter's items and getItemCount(), and
                 * the click can use the activity as its caller.
                 */
                public class OrderViewHolder extends RecyclerView.ViewHolder
                {

                    public void bind(final int position)
                    {
                        itemView.setTag(Integer.valueOf(position));
                        final  TicketOrderListItemInfo item = items.get(position);
                        // Loads the card face image from item.getUrl() with the shared default
                        // options.
                        ImageLoader.with(cardFaceImage).displayImage(item.getUrl(), cardFaceImage, ImageLoader.DEFAULT_OPTIONS);
                        titleText.setText(item.getFaceName());
                        // The total fee is scaled by 0.01 and printed with two decimals, so 1250
                        // becomes "12.50".
                        DecimalFormat decimalformat = new DecimalFormat("0.00");
                        float f = (float)((double)item.getTotalFee() * 0.01D);
                        String s = decimalformat.format(f);
                        // Fixed text surrounds the quantity and the formatted amount.
                        infoText.setText((new StringBuilder()).append("\u5171").append(item.getTotalQuantity()).append("\u5F20  \u5408\u8BA1\uFF1A \u00A5").append(s).toString());
                        // Status codes "1" to "4" each show the text label with its own fixed
                        // string and hide the image. Any other code, null included, hides the text
                        // and shows the image. Calling equals on the literal keeps a null status
                        // from throwing.
                        if ("1".equals(item.getOrderStatus()))
                        {
                            stateText.setVisibility(View.VISIBLE);
                            stateText.setText("\u652F\u4ED8\u6210\u529F");
                            stateImage.setVisibility(View.GONE);
                        } else
                        if ("4".equals(item.getOrderStatus()))
                        {
                            stateText.setVisibility(View.VISIBLE);
                            stateText.setText("\u9000\u6B3E\u5931\u8D25");
                            stateImage.setVisibility(View.GONE);
                        } else
                        if ("2".equals(item.getOrderStatus()))
                        {
                            stateText.setVisibility(View.VISIBLE);
                            stateText.setText("\u9000\u6B3E\u4E2D");
                            stateImage.setVisibility(View.GONE);
                        } else
                        if ("3".equals(item.getOrderStatus()))
                        {
                            stateText.setVisibility(View.VISIBLE);
                            stateText.setText("\u9000\u6B3E\u6210\u529F");
                            stateImage.setVisibility(View.GONE);
                        } else
                        {
                            stateText.setVisibility(View.GONE);
                            stateImage.setVisibility(View.VISIBLE);
                        }
                        // Both branches set the divider because holders are recycled: only the
                        // last row hides it.
                        if (position == getItemCount() - 1)
                        {
                            divider.setVisibility(View.GONE);
                        } else
                        {
                            divider.setVisibility(View.VISIBLE);
                        }
                        // A new listener is set on every bind, so the captured item matches the
                        // row's current position after recycling. The click passes the order
                        // status, order id, stock id and quantity to
                        // TicketOrderDetailActivity.launch(), with this activity as the caller.
                        rootView.setOnClickListener(new SafeClickListener() {

                            @Override
                            public void onSafeClick(View view)
                            {
                                TicketOrderDetailActivity.launch(TicketOrderListActivity.this, item.getOrderStatus(), item.getOrderId(), item.getStockId(), item.getTotalQuantity());
                            }


                        });
                    }

                    public ImageView cardFaceImage;
                    public View divider;
                    public ImageView stateImage;
                    public TextView stateText;
                    public TextView infoText;
                    public View rootView;
                    public TextView titleText;

                    /**
                     * Finds the row's child views once, so bind() reuses them instead of searching
                     * on every scroll.
                     */
                    public OrderViewHolder(final View itemView)
                    {
                        super(itemView);
                        rootView = itemView;
                        cardFaceImage = (ImageView)itemView.findViewById(R.id.cardFaceImg);
                        titleText = (TextView)itemView.findViewById(R.id.title_text);
                        infoText = (TextView)itemView.findViewById(R.id.info_text);
                        stateImage = (ImageView)itemView.findViewById(R.id.state_image);
                        stateText = (TextView)itemView.findViewById(R.id.state_text);
                        divider = itemView.findViewById(R.id.divider);
                    }
                }
    }
}
