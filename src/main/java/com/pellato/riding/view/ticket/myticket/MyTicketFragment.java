/*
 * Shows the user's transit tickets as a two-column staggered grid of ticket groups, in one of two
 * modes chosen by the "type" argument: type 1 queries the ticket stock and any other value queries
 * the user's tickets. initViews wires the pull-to-refresh SpringView, the empty-state views and
 * the adapter, then runs the first load. Each query disables refreshing, hands the previous
 * subscriber of its kind to HttpHelper.unsubscriber, converts the response entries into
 * TicketUseInfo, groups them by face id and passes the groups to TicketAdapter. Tapping a group
 * opens the detail screen. A ScanUseTicketEvent, or request code 3012 returning RESULT_OK, closes
 * a MyTicketActivity host with a result, while the other listed request codes trigger a quiet
 * reload.
 */
package com.pellato.riding.view.ticket.myticket;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.common.res.http.bean.riding.TicketFaceInfo_N;
import com.common.res.http.bean.riding.TicketStockInfo;
import com.common.res.http.bean.riding.TicketUseInfo;
import com.common.res.http.bean.riding.YctbTicketStockQueryReq;
import com.common.res.http.bean.riding.YctbTicketStockQueryResp;
import com.common.res.http.bean.riding.YctbUserTicketQueryReq;
import com.common.res.http.bean.riding.YctbUserTicketQueryResp;
import com.liaoinstan.springview.widget.SpringView;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.baseview.BaseFragment;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;
import com.pellato.base.util.rxbus.RxEvents;
import com.pellato.base.widget.ScaleHeightImageView;
import com.pellato.base.widget.TicketImageFrameLayout;
import com.pellato.riding.R;
import com.pellato.riding.view.scan.TicketScanActivity;
import com.pellato.riding.view.ticket.buyticket.TicketBuyActivity;

import java.util.ArrayList;

import unnamed.ImageLoadListener;
import unnamed.ImageLoader;
import unnamed.RidingApi;
import unnamed.SafeClickListener;
import unnamed.SpringHeaderView;
import unnamed.ValueCallback2;

/**
 * 我的门票
 */
public class MyTicketFragment extends BaseFragment implements SpringView.OnFreshListener {

    /**
     * Also returned from getPageName as this page's name.
     */
    public static final String TAG = "MyTicketFragment";

    private RecyclerView recyclerView;
    private TicketAdapter adapter;

    private SpringView springView;
    private LinearLayout emptyLayout;
    private ScaleHeightImageView emptyImage;
    private TextView emptyTips;
    private TextView emptyBtn;

    /**
     * Read from the arguments in onCreate and left at 0 when absent; every branch tests only type
     * == 1, so 0 behaves like 2.
     */
    private int type;     //类型 1-购票记录 ； 2-领取记录

    /**
     * The mode travels in the arguments bundle under "type", so it is restored with the fragment
     * and read back in onCreate.
     */
    public static MyTicketFragment newInstance(int type) {
        MyTicketFragment myTicketFragment = new MyTicketFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        myTicketFragment.setArguments(bundle);
        return myTicketFragment;
    }

    @Override
    public void registerRxEvents() {
        super.registerRxEvents();
        // The event's contents are ignored; any such event closes the host only when it is a
        // MyTicketActivity, and does nothing in any other host.
        subscribeEvent(RxEvents.ScanUseTicketEvent.class, new ValueCallback2<RxEvents.ScanUseTicketEvent>() {
            @Override
            public void call(RxEvents.ScanUseTicketEvent changeNoPswPayEvent) {
                if (MyTicketFragment.this.getActivity() instanceof MyTicketActivity) {
                    ((MyTicketActivity) MyTicketFragment.this.getActivity()).finishWithResult();
                }
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // initViews reads getView(), which is available only once onCreateView has returned the
        // inflated layout.
        super.onActivityCreated(savedInstanceState);
        initViews();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A 3012 result with RESULT_OK closes the page; the same code with any other result falls
        // to the else branch and reloads, as do 3036 and 3001, without showing the loading
        // indicator.
        if (requestCode == 3012
                && resultCode == Activity.RESULT_OK) { // 使用成功后，关闭该页面
            if (getActivity() instanceof MyTicketActivity) {
                ((MyTicketActivity) getActivity()).finishWithResult();
            }
        } else {
            if (requestCode == 3036 ||
                    requestCode == 3001 ||
                    requestCode == 3012) {
                loadTickets(false);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires non-null arguments, which newInstance always sets; the Object value is unboxed
        // by the int cast.
        if (getArguments().get("type") != null) {
            type = (int) getArguments().get("type");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_my_ticket, container, false);
    }
    
    @Override
    public void onRefresh() {
        // Pull-to-refresh follows the same mode split as loadTickets but never shows the loading
        // indicator.
        if (type == 1) {
            loadStockTickets(false);
        } else {
            loadUserTickets(false);
        }
    }
    
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    public void initData() {
    }
    
    @Override
    public String getPageName() {
        return TAG;
    }
    
    /**
     * 初始化控件
     */
    private void initViews() {
        View rootView = getView();
        springView = rootView.findViewById(R.id.springview);
        springView.setHeader(new SpringHeaderView(getContext()));
        springView.setType(SpringView.Type.FOLLOW);
        // This fragment's onRefresh handles pulls.
        springView.setListener(this);
        
        emptyLayout = rootView.findViewById(R.id.empty_layout);
        emptyImage = rootView.findViewById(R.id.empty_image);
        emptyTips = rootView.findViewById(R.id.empty_tips);
        emptyBtn = rootView.findViewById(R.id.empty_btn);
        // The empty-state button offers the way to get tickets for the current mode: buying in
        // type 1, scanning otherwise. Both are started from the fragment, so their results reach
        // this fragment's onActivityResult.
        emptyBtn.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                if (type == 1) {
                    TicketBuyActivity.startForResult(MyTicketFragment.this);
                } else {
                    TicketScanActivity.launchFromFragment(MyTicketFragment.this);
                }
            }
        });
        
        recyclerView = rootView.findViewById(R.id.rv_list);
        // Two vertical columns whose cells may differ in height.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        adapter = new TicketAdapter(getContext());
        recyclerView.setAdapter(adapter);
        
        // Only the empty-state texts and image depend on the mode here; visibility is set only
        // after a successful query.
        if (type == 1) {
            ImageLoader.fromView(emptyImage).loadImage(R.mipmap.magnifier,
                    emptyImage, ImageLoader.DEFAULT_OPTIONS);
            emptyTips.setText("还没有购买过交通票哦");
            emptyBtn.setText("去买票");
        } else {
            ImageLoader.fromView(emptyImage).loadImage(R.mipmap.ic_empty1,
                    emptyImage, ImageLoader.DEFAULT_OPTIONS);
            emptyTips.setText("这里还没有交通票哦");
            emptyBtn.setText("扫一扫领取车票");
        }
        
        // Only this first load passes true and shows the loading indicator.
        loadTickets(true);
    }
    
    private void loadTickets(boolean showloading) {
        if (type == 1) {
            loadStockTickets(showloading);
        } else {
            loadUserTickets(showloading);
        }
    }

    /**
     * Kept so each new stock query can pass the previous subscriber to HttpHelper.unsubscriber
     * before replacing it.
     */
    private BaseSubscriber<YctbTicketStockQueryResp> stockTicketSubscriber;

    /**
     * 查询库存
     */
    private void loadStockTickets(boolean showloading) {
        // Disabled for the duration of the request; onSuccess, onCancel and onFailed each
        // re-enable it and end the refresh animation.
        springView.setEnable(false);
        YctbTicketStockQueryReq req = new YctbTicketStockQueryReq();
        // One page of up to 1024 entries is requested, and no further pages are fetched.
        req.setPage_no(1);
        req.setPage_size(1024);
        HttpHelper.unsubscriber(stockTicketSubscriber);
        addSubscriber(stockTicketSubscriber = HttpHelper.subscriber(
                HttpHelper.getInstance().getApi(RidingApi.class).queryTicketStock(req),
                new BaseSubscriber<YctbTicketStockQueryResp>(getActivity(), showloading) {
                    @Override
                    public void onSuccess(YctbTicketStockQueryResp result) {
                        springView.setEnable(true);
                        springView.onFinishFreshAndLoad();
                        int size = result.getCanUseStocks().size();
                        // 按票面 id 分组，每张可用票单独计入
                        ArrayList<TicketUseInfo> infoList = new ArrayList<>();
                        for (int i = 0; i < size; i++) {
                            // Every element of the response list must be a TicketStockInfo.
                            TicketStockInfo info = result.getCanUseStocks().get(i);
                            // The host activity must be a BaseActivity, or this cast throws.
                            infoList.add(TicketUseInfo.transform(info, (BaseActivity) MyTicketFragment.this.getActivity()));
                        }

                        // Collects distinct face ids in order of first appearance, which becomes
                        // the order of the groups on screen.
                        ArrayList<String> faceIdList = new ArrayList<>();
                        for (TicketUseInfo item : infoList) {
                            if (!faceIdList.contains(item.getFace_id())) {
                                faceIdList.add(item.getFace_id());
                            }
                        }

                        ArrayList<ArrayList<TicketUseInfo>> list = new ArrayList<>();
                        for (String id : faceIdList) {
                            ArrayList<TicketUseInfo> subList = new ArrayList<>();
                            for (TicketUseInfo item : infoList) {
                                if (id.equals(item.getFace_id())) {
                                    // Each stock entry is added once per available unit, so a
                                    // group's size is the total available count. Example: entries
                                    // X(qty 2), Y(qty 1), X(qty 3) give groups X with 5 references
                                    // and Y with 1. A face whose quantities are all 0 still yields
                                    // an empty group, which counts toward list.size() and binds
                                    // with a blank label.
                                    for (int i = 0; i < item.getAval_quantity(); i++) {
                                        subList.add(item);
                                    }
                                }
                            }
                            list.add(subList);
                        }

                        adapter.setData(list);

                        // The empty state appears only when the response produced no face ids at
                        // all.
                        if (list.size() > 0) {
                            emptyLayout.setVisibility(View.GONE);
                        } else {
                            emptyLayout.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onCancel() {
                        // Cancel and failure only restore the refresh control; the adapter keeps
                        // its previous groups and the empty state is left as it was.
                        springView.setEnable(true);
                        springView.onFinishFreshAndLoad();
                    }

                    @Override
                    public void onFailed(int code, String msg, boolean hasShow) {
                        springView.setEnable(true);
                        springView.onFinishFreshAndLoad();
                    }
                }));
    }


    /**
     * Plays the same role for user-ticket queries as stockTicketSubscriber does for stock queries.
     */
    private BaseSubscriber<YctbUserTicketQueryResp> userTicketSubscriber;

    /**
     * 查询已购和领取票
     */
    private void loadUserTickets(final boolean a) {
        springView.setEnable(false);
        YctbUserTicketQueryReq req = new YctbUserTicketQueryReq();
        req.setPage_no(1);
        req.setPage_size(1024);
        req.setQuery_flag("1");
        HttpHelper.unsubscriber(userTicketSubscriber);
        addSubscriber(userTicketSubscriber = HttpHelper.subscriber(
                HttpHelper.getInstance().getApi(RidingApi.class).queryUserTickets(req),
                new BaseSubscriber<YctbUserTicketQueryResp>(getActivity(), a) {
                    @Override
                    public void onSuccess(YctbUserTicketQueryResp result) {
                        springView.setEnable(true);
                        springView.onFinishFreshAndLoad();

                        // Unlike the stock query, entries here are not expanded by a quantity, so
                        // a group's size is the number of returned records with that face id.
                        int size = result.getTickets().size();
                        // 按票面 id 分组
                        ArrayList<TicketUseInfo> infoList = new ArrayList<>();
                        for (int i = 0; i < size; i++) {
                            TicketFaceInfo_N info = result.getTickets().get(i);
                            infoList.add(TicketUseInfo.transform(info, (BaseActivity) MyTicketFragment.this.getActivity()));
                        }

                        ArrayList<String> faceIdList = new ArrayList<>();
                        for (TicketUseInfo item : infoList) {
                            if (!faceIdList.contains(item.getFace_id())) {
                                faceIdList.add(item.getFace_id());
                            }
                        }

                        ArrayList<ArrayList<TicketUseInfo>> list = new ArrayList<>();
                        for (String id : faceIdList) {
                            ArrayList<TicketUseInfo> subList = new ArrayList<>();
                            for (TicketUseInfo item : infoList) {
                                if (id.equals(item.getFace_id())) {
                                    subList.add(item);
                                }
                            }
                            list.add(subList);
                        }

                        adapter.setData(list);

                        if (list.size() > 0) {
                            emptyLayout.setVisibility(View.GONE);
                        } else {
                            emptyLayout.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onCancel() {
                        springView.setEnable(true);
                        springView.onFinishFreshAndLoad();
                    }

                    @Override
                    public void onFailed(int code, String msg, boolean hasShow) {
                        springView.setEnable(true);
                        springView.onFinishFreshAndLoad();
                    }
                }));
    }
    
    public class TicketAdapter extends RecyclerView.Adapter<TicketAdapter.TicketViewHolder> {
        
        private Context context;
        /**
         * Starts empty, so getItemCount returns 0 until the first setData.
         */
        private ArrayList<ArrayList<TicketUseInfo>> dataList = new ArrayList<>();
        
        public TicketAdapter(Context context) {
            this.context = context;
        }
        
        public void setData(ArrayList<ArrayList<TicketUseInfo>> data) {
            // Clears the current list first; a non-empty argument then replaces the reference, so
            // the adapter holds the caller's list itself rather than a copy, while null or empty
            // input leaves the cleared list in place.
            dataList.clear();
            if (data != null && data.size() > 0) {
                dataList = data;
            }
            notifyDataSetChanged();
        }
        
        @Override
        public TicketViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = View.inflate(parent.getContext(), R.layout.item_my_ticket, null);
            return new TicketViewHolder(view);
        }
        
        @Override
        public void onBindViewHolder(TicketViewHolder holder, int position) {
            holder.bind(position);
        }
        
        @Override
        public int getItemCount() {
            return dataList.size();
        }
        
        public class TicketViewHolder extends RecyclerView.ViewHolder {
            
            public LinearLayout layout;
            public TicketImageFrameLayout imageView;
            public TextView nameView;
            
            public TicketViewHolder(final View itemView) {
                super(itemView);
                layout = itemView.findViewById(R.id.ticket_layout);
                imageView = itemView.findViewById(R.id.ticket_image);
                nameView = itemView.findViewById(R.id.ticket_name);
            }
            
            public void bind(final int position) {
                itemView.setTag(position);
                // Holders are recycled, so the previous group's image is cleared before the new
                // one is requested; otherwise it would stay visible until the new load completes.
                imageView.setImageResource(null);
                final ArrayList<TicketUseInfo> tickets = dataList.get(position);
                if (tickets != null && tickets.size() > 0) {
                    // The first ticket stands for the whole group, and its face image is cached on
                    // disk. If loading fails, the cleared image remains.
                    ImageLoader.fromContext(context).load(tickets.get(0).getFace_url(), DiskCacheStrategy.ALL, new ImageLoadListener() {
                        @Override
                        public boolean onResourceReady(Drawable resource, String model) {
                            imageView.setImageResource(resource);
                            return false;
                        }
    
                        @Override
                        public boolean onLoadFailed(Exception e, String model) {
                            return false;
                        }
                    });
                    // The label is the first ticket's name followed by the group size; a group of
                    // 5 named N reads "N (5张)", and an empty name leaves just "(5张)". In stock
                    // mode the size is the summed available quantity.
                    nameView.setText(TextUtils.isEmpty(tickets.get(0).getTiketName()) ? "(" + tickets.size() + "张)" : tickets.get(0).getTiketName() + " (" + tickets.size() + "张)");
                    itemView.setOnClickListener(new SafeClickListener() {
                        @Override
                        public void onSafeClick(View v) {
                            // Passes the whole group and the mode, and starts from the fragment so
                            // the result returns to this fragment's onActivityResult.
                            MyTicketDetailActivity.start(MyTicketFragment.this, tickets, type);
                        }
                    });
                } else {
                    // An empty group clears both label and click listener, so a recycled view
                    // neither shows nor opens a previous group's tickets.
                    nameView.setText("");
                    itemView.setOnClickListener(null);
                }
            }
        }
    }
}
