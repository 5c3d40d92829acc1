/*
 * Shows a paged list of the user's used-ticket records for one query flag, fetched from the riding
 * API and shown in a pull-to-refresh SpringView around a single-column RecyclerView. The flag
 * arrives through the fragment arguments and is read in onCreate. It then selects both the
 * empty-view text in initView and the labels on each row in the adapter. onActivityCreated binds
 * the views before the first loadData call, because loadData and its callbacks use springView,
 * emptyView, recyclerView and adapter. Pull-down and pull-up both go through loadData, which works
 * out a page number, sends the request and merges the response into the shared ticketInfos list
 * that the adapter reads directly.
 */
package com.pellato.riding.view.ticket.userecord;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.common.res.http.bean.riding.UsedTicketFaceInfo;
import com.common.res.http.bean.riding.UsedTicketQueryReq;
import com.common.res.http.bean.riding.UsedTicketQueryResp;
import com.liaoinstan.springview.widget.SpringView;
import com.pellato.base.baseview.BaseFragment;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;
import com.pellato.riding.R;

import java.util.ArrayList;

import unnamed.DateFormatter;
import unnamed.DefaultFooter;
import unnamed.ImageLoader;
import unnamed.RidingApi;
import unnamed.SafeClickListener;
import unnamed.SpringHeaderView;

public class TicketUsageRecordFragment extends BaseFragment implements SpringView.OnFreshListener {
    public static final String TAG = "TicketUsageRecordFragment";
    private SpringView springView;
    private LayoutInflater inflater;
    /**
     * Last page number requested; loadData overwrites it on every call and only reads it back for
     * a load type that is neither refresh nor load-more.
     */
    private int page = 1;
    private static final int REQUEST_REFRESH = 1;
    private static final int REQUEST_LOAD_MORE = 2;
    private RecyclerView recyclerView;
    private final int pageSize = 10;
    private String queryFlag;
    private MyAdapter adapter;

    /**
     * Shared backing list: loadData's callbacks fill it and the adapter reads it by position, so
     * every change here has to be followed by a notify call before the rows are drawn again.
     */
    private ArrayList<UsedTicketFaceInfo> ticketInfos = new ArrayList<>();

    /**
     * Subscriber of the latest request, kept so the next loadData can hand it to
     * HttpHelper.unsubscriber before it starts another one.
     */
    private BaseSubscriber<UsedTicketQueryResp> subscriber;

    private LinearLayout emptyView;
    private TextView emptyText;

    public TicketUsageRecordFragment() {
    }

    /**
     * Stores the flag under the "queryFlag" argument key, the same key onCreate reads back.
     */
    public static TicketUsageRecordFragment newInstance(String queryFlag) {
        TicketUsageRecordFragment fragment = new TicketUsageRecordFragment();
        Bundle args = new Bundle();
        args.putString("queryFlag", queryFlag);
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Switches the list to another flag. The arguments are replaced so that a recreated fragment
     * reads the new flag in onCreate, the old rows are dropped and notified at once, and then page
     * 1 is loaded with showLoading set. The view must already be bound, since loadData uses
     * emptyView and springView.
     */
    public void updateQueryFlag(String queryFlag) {
        Bundle args = new Bundle();
        args.putString("queryFlag", queryFlag);
        setArguments(args);

        this.queryFlag = queryFlag;
        ticketInfos.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        loadData(true, REQUEST_REFRESH);
    }

    /**
     * Pull-down gesture from SpringView: reloads page 1 with showLoading false.
     */
    @Override
    public void onRefresh() {
        loadData(false, REQUEST_REFRESH);
    }
     public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ItemViewHolder> {
         public class ItemViewHolder extends RecyclerView.ViewHolder {

             public View rootLayout;
             public ImageView faceImage;
             public TextView titleText;
             public TextView infoText;

             public ItemViewHolder(View itemView) {
                 super(itemView);

                 rootLayout = itemView.findViewById(R.id.root_layout);
                 faceImage = itemView.findViewById(R.id.cardFaceImg);
                 titleText = itemView.findViewById(R.id.title_text);
                 infoText = itemView.findViewById(R.id.info_text);
                 rootLayout.setOnClickListener(new SafeClickListener() {
                     @Override
                     public void onSafeClick(View v) {
                         // The holder's ticketInfo field is reassigned on each bind, so a click
                         // opens the detail screen for whatever row the holder shows at that
                         // moment, passed together with the fragment's current flag.
                         TicketUsedDetailActivity.launch(getActivity(), ticketInfo,queryFlag);
                     }
                 });
             }

             UsedTicketFaceInfo ticketInfo;

             /**
              * Fills the row from ticketInfos at the given position and stores the position as the
              * view tag. The flag chooses which timestamp is shown: consume time for "0", send
              * time for "1" or "4", expire time for "2". Any other flag sets neither text view,
              * only the image and the tag.
              */
             public void bind(int position) {
                 itemView.setTag(position);

                 ticketInfo = ticketInfos.get(position);

                 ImageLoader.fromView(faceImage).load(ticketInfo.getFace_url(), faceImage, ImageLoader.DEFAULT_OPTIONS);
                 if ("0".equals(queryFlag)) {
                     titleText.setText("广州公交");
                     infoText.setText("使用时间：" + DateFormatter.formatDateTime(ticketInfo.getConsume_time()));
                 }
                 else if ("4".equals(queryFlag) || "1".equals(queryFlag)) {
                     titleText.setText("赠予" + ticketInfo.getSend_user_name());
                     infoText.setText("赠送时间：" + DateFormatter.formatDateTime(ticketInfo.getSend_time()));
                 }
                 else if ("2".equals(queryFlag)) {
                     // The sender name falls back to the buyer name when from_user_name is null or
                     // empty, as TextUtils.isEmpty reports it.
                     titleText.setText("来自" + (TextUtils.isEmpty(ticketInfo.getFrom_user_name()) ? ticketInfo.getBuyer_name() : ticketInfo.getFrom_user_name()) + "");
                     infoText.setText("失效时间：" + DateFormatter.formatDateTime(ticketInfo.getExpire_time()));
                 }

             }

         }


         @Override
         public void onBindViewHolder(ItemViewHolder holder, int position) {
             holder.bind(position);
         }

         @Override
         public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
             View view = View.inflate(parent.getContext(), R.layout.item_usage_ticket_record, null);
             return new ItemViewHolder(view);
         }

         public void updateData(ArrayList<UsedTicketFaceInfo> dataList) {
             notifyDataSetChanged();
         }

         @Override
         public int getItemCount() {
             // The item count follows the shared list, so it changes only when ticketInfos
             // changes.
             return ticketInfos.size();
         }
     }
    /**
     * Loads one page for the current flag. REQUEST_REFRESH always asks for page 1,
     * REQUEST_LOAD_MORE derives the page from how many items are held, and any other type reuses
     * the stored page.
     */
    private void loadData(boolean showLoading, final int loadType) {
        int pageNo;

        // Hides the empty view first; the callbacks show it again only if the list is still empty
        // when the request ends.
        emptyView.setVisibility(View.GONE);

        if (loadType == REQUEST_REFRESH) {
            pageNo = 1;
        } else if (loadType == REQUEST_LOAD_MORE) {
            // next page after the items already loaded
            pageNo = 2 + ticketInfos.size() / pageSize;
            if (ticketInfos.size() % pageSize == 0) {
                pageNo -= 1;
            }
        } else {
            pageNo = page;
        }
        page = pageNo;

        // Pull gestures stay disabled until onSuccess, onCancel or onFailed turns them back on, so
        // a second gesture cannot start another request while this one is pending.
        springView.setEnable(false);

        // Releases the previous subscriber before the new one replaces it in the field.
        HttpHelper.unsubscriber(subscriber);

        UsedTicketQueryReq req = new UsedTicketQueryReq();
        req.setQuery_flag(queryFlag);
        req.setPage_no(page);
        req.setPage_size(pageSize);

        addSubscriber(subscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(RidingApi.class).queryUsedTicketRecord(req),
                new BaseSubscriber<UsedTicketQueryResp>(getContext(), showLoading) {

                    @Override
                    public void onSuccess(UsedTicketQueryResp resp) {
                        springView.setEnable(true);

                        springView.onFinishFreshAndLoad();

                        ArrayList<UsedTicketFaceInfo> newData = resp.getTickets();

                        // A refresh replaces the list only when the response holds tickets; an
                        // empty page-1 response leaves the earlier rows in place.
                        if (loadType == REQUEST_REFRESH) {
                            if (newData.size() > 0) {
                                ticketInfos.clear();
                                ticketInfos.addAll(newData);
                            }

                        } else if (loadType == REQUEST_LOAD_MORE) {
                            if (newData.size() > 0) {
                                // Index of the first appended row, taken before addAll so that the
                                // list scrolls to the start of the new page.
                                int position = ticketInfos.size();
                                ticketInfos.addAll(newData);
                                recyclerView.smoothScrollToPosition(position);
                            }
                        }
                        // Shown only when nothing is held after the merge, which covers an empty
                        // first load.
                        if (ticketInfos == null || ticketInfos.size() == 0) {
                            emptyView.setVisibility(View.VISIBLE);
                        }
                        adapter.updateData(ticketInfos);
                        // After a load-more that added rows, the list moves down by the footer's
                        // height and the SpringView move time is set to 0, so the
                        // onFinishFreshAndLoad below closes the footer without animation. The move
                        // time is then set back to 400 for later gestures.
                        if (loadType == REQUEST_LOAD_MORE) {
                            if (newData.size() > 0) {
                                recyclerView.scrollBy(0, springView.getFooterView().getMeasuredHeight());
                                springView.setMoveTime(0);
                            }
                        }


                        springView.onFinishFreshAndLoad();
                        springView.setMoveTime(400);
                    }

                    // A cancelled request leaves the list as it is; it only turns gestures back on
                    // and closes the header or footer.
                    @Override
                    public void onCancel() {
                        springView.setEnable(true);
                        springView.onFinishFreshAndLoad();
                    }

                    // A failure keeps the rows already loaded; the empty view appears only if
                    // there are none.
                    @Override
                    public void onFailed(int code, String msg, boolean needShowMsg) {
                        springView.setEnable(true);

                        springView.onFinishFreshAndLoad();
                        if (ticketInfos == null || ticketInfos.size() == 0) {
                            emptyView.setVisibility(View.VISIBLE);
                        }


                    }
                }));

    }
    /**
     * Pull-up gesture: asks for the page after the rows already held.
     */
    @Override
    public void onLoadmore() {
        loadData(false, REQUEST_LOAD_MORE);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // initView must run before loadData, which uses emptyView, springView and the adapter
        // built here.
        super.onActivityCreated(savedInstanceState);
        initView(getView());
        loadData(true, REQUEST_REFRESH);
    }

    private void initView(View contentView) {
        springView = contentView.findViewById(R.id.springview);

        springView.setHeader(new SpringHeaderView(getContext()));
        springView.setFooter(new DefaultFooter(getContext()));
        springView.setType(SpringView.Type.FOLLOW);
        // Registering this fragment is what makes SpringView call onRefresh and onLoadmore.
        springView.setListener(this);

        emptyView = contentView.findViewById(R.id.empty_view);
        emptyText = contentView.findViewById(R.id.empty_text);

        // The empty-view text depends on the flag read in onCreate; flags other than "0", "1" and
        // "2" keep the layout's own text.
        if("0".equals(queryFlag)){
            emptyText.setText("您还没有使用过交通票乘车哦");
        }else if("1".equals(queryFlag)){
            emptyText.setText("您还没有任何车票赠送记录哦");
        }else if("2".equals(queryFlag)){
            emptyText.setText("您暂无失效车票");
        }

        recyclerView = contentView.findViewById(R.id.rv_list);

        // A StaggeredGridLayoutManager with a span count of 1 lays the rows out as a single
        // vertical column.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        adapter = new MyAdapter();

        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //获取从上个页面传过来的状态参数
        if (getArguments().get("queryFlag") != null)
            queryFlag = (String) getArguments().get("queryFlag");
    }

    @Override
    public String getPageName() {
        return TAG;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_usage_ticket_record, container, false);

        this.inflater = inflater;
        return contentView;
    }
}
