/*
 * Shows the bus lines that match a start and end station passed in the launching Intent, as a
 * pull-to-refresh, single-column list. onCreate builds the views, reads both stations from the
 * Intent and then runs the first query, and a pull on the SpringView runs the same query again
 * through onRefresh. A non-empty result replaces the shared lines list, which the inner adapter
 * reads for its count and for each bound row, and every result or failure also sets the
 * empty-state view. Header buttons close the screen, open the application records screen, or open
 * a web page with the user id in its query string.
 */
package com.pellato.community.view.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.common.res.http.bean.community.LineListItem;
import com.common.res.http.bean.community.LineListResp;
import com.liaoinstan.springview.widget.SpringView;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.baseview.BaseFragment;
import com.pellato.community.R;
import com.pellato.community.view.linetopic.LineTopicDetailActivity;

import java.util.ArrayList;

import unnamed.LineDataPresenter;
import unnamed.Logger;
import unnamed.ResponseCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SafeClickListener;
import unnamed.SpringHeaderView;
import unnamed.UserManager;

public class RuyueSearchResultActivity extends BaseActivity implements SpringView.OnFreshListener {
    private static final String TAG = "RuyueSearchResultActivity";
    public static final String START_STATION_KEY = "KEY_START_STATION";
    public static final String END_STATION_KEY = "KEY_END_STATION";
    private static final int PAGE_START = 1;
    private ImageView backView;
    private TextView recordView;
    private TextView actionView;
    private SpringView springView;
    private RecyclerView recyclerView;
    private View emptyGroup;
    private MylistAdapter adapter;
    /**
     * Created in onCreate before loadLines first runs, because the query goes through it.
     */
    private LineDataPresenter lineRepository;
    /**
     * Null until readIntent runs. It stays null if the Intent lacks the extra, and it is passed to
     * the query as is.
     */
    private String startStation;
    private String endStation;
    /**
     * Backing list for MylistAdapter, which reads it directly. It is only replaced wholesale on a
     * non-empty result, so a failed or empty query leaves the earlier rows in place.
     */
    private ArrayList<LineListItem> lines = new ArrayList<>();
    private void readIntent() {
        parseStations(getIntent());
    }

    /**
     * showloading is never read and page is only logged, so every call sends the same query for
     * the current stations. Both callbacks re-enable the SpringView and end its refresh so the
     * pull header collapses whether the request succeeds or fails.
     */
    private void loadLines(boolean showloading, int page) {
        // 搜索线路信息
        lineRepository.queryLines(-1L,-1,-1,3,startStation,endStation,null,null,new ResponseCallback<LineListResp>() {
            @Override
            public void onSuccess(LineListResp response) {
                springView.setEnable(true);
                springView.onFinishFreshAndLoad();
                ArrayList<LineListItem> rLines = response.getLines();
                Logger.e(TAG,"onSuccess: "+page+" "+rLines.size());
                // Only a non-empty result replaces the list. With zero lines, the list is left as
                // it was and the empty view is made visible.
                if (rLines.size() > 0) {
                    lines.clear();
                    lines.addAll(rLines);
                    emptyGroup.setVisibility(View.INVISIBLE);
                } else {
                    emptyGroup.setVisibility(View.VISIBLE);
                }
                emptyGroup.requestLayout();

                // A full reload, because the list may have changed length.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(int errCode, String errInfo, boolean showToast) {
                Logger.e(TAG,"onFailed: "+lines.size());
                springView.setEnable(true);
                springView.onFinishFreshAndLoad();
                // On failure the rows already loaded are kept, so the empty view shows only when
                // nothing has been loaded yet.
                if (lines.isEmpty()) {
                    emptyGroup.setVisibility(View.VISIBLE);
                } else  {
                    emptyGroup.setVisibility(View.INVISIBLE);
                }
                emptyGroup.requestLayout();
            }
        });
    }

    private void parseStations(Intent intent) {
        // A null Intent leaves both stations unchanged, which means null on first creation.
        if (intent != null) {
            startStation = intent.getStringExtra(START_STATION_KEY);
            endStation = intent.getStringExtra(END_STATION_KEY);
        }
    }

    /**
     * Starts through the fragment's host activity, so the fragment must be attached; getActivity()
     * returns null when it is not.
     */
    public static void launchFromFragment(BaseFragment fragment, String departStation, String terminateStation) {
        Intent intent = new Intent(fragment.getActivity(), RuyueSearchResultActivity.class);
        intent.putExtra(RuyueSearchResultActivity.START_STATION_KEY, departStation);
        intent.putExtra(RuyueSearchResultActivity.END_STATION_KEY, terminateStation);
        fragment.getActivity().startActivity(intent);
    }

    private void initView() {
        backView = (ImageView) findViewById(R.id.back_layout);
        recordView = (TextView) findViewById(R.id.application_record);
        actionView = (TextView) findViewById(R.id.application_action);
        springView = (SpringView) findViewById(R.id.springview);
        recyclerView = (RecyclerView) findViewById(R.id.rv_list);
        emptyGroup = findViewById(R.id.empty_group);
        backView.setOnClickListener(clickListener);
        recordView.setOnClickListener(clickListener);
        actionView.setOnClickListener(clickListener);


        springView.setHeader(new SpringHeaderView(this));
        springView.setType(SpringView.Type.FOLLOW);
        // Registering this activity as the listener routes pulls to onRefresh and onLoadmore.
        springView.setListener(this);

        // A staggered grid with one span gives a plain vertical list.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1,
                StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        adapter = new MylistAdapter();
        recyclerView.setAdapter(adapter);
    }


    /**
     * The three header views share this listener and are told apart by identity, so a new
     * clickable view needs its own branch here.
     */
    private SafeClickListener clickListener = new SafeClickListener() {
        @Override
        public void onSingleClick(View v) {
            if (v == backView) {
                finish();
            } else if (v == recordView) {
                RuyueSearchMyApplicationActivity.start(RuyueSearchResultActivity.this);
            } else if (v == actionView) {
                // The user id is read at tap time and appended as the userid query parameter. The
                // keys URL and TITILE go unchanged to the /webview/BrowserActivity route, so their
                // spelling must match what that screen reads.
                String uid = UserManager.AppCore.getInstance(RuyueSearchResultActivity.this).getUserId();
                String webUrl = "https://r2.transitcard.example/ryApplyLine/#/index?type=1&userid="+uid;
                Logger.e(TAG,"onSingleClick: "+uid+" "+webUrl);
                Bundle bundle = new Bundle();
                // 用户id，用来拼接参数，url拼参数，http://url/xxxx/index?type=1&userid=用户id
                bundle.putString("URL",webUrl);
                bundle.putString("TITILE", "城市卡");
                ARouter.getInstance().build("/webview/BrowserActivity").with(bundle).navigation();
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The light-status-bar flag makes the status bar icons dark. It is set before
        // super.onCreate.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ruyue_search_result);
        lineRepository = new LineDataPresenter(this, null);
        initView();
        // Order matters: loadLines uses springView, emptyGroup and adapter, so initView must run
        // first, and the stations must be read before the query uses them.
        readIntent();
        loadLines(false, PAGE_START);
    }

    @Override
    public void onRefresh() {
        loadLines(false, PAGE_START);
    }

    /**
     * No paging: pulling up does nothing, and every query keeps using PAGE_START.
     */
    @Override
    public void onLoadmore() {
    }

    @Override
    public String getCustomTitle() {
        return TAG;
    }

    @Override
    public boolean needsLogin() {
        return false;
    }
    /**
     * A non-static inner class that reads the activity's lines field directly. Any change to lines
     * must therefore be followed by a notify call, or the RecyclerView's count goes stale.
     */
    public class MylistAdapter extends RecyclerView.Adapter<MylistAdapter.LineViewHolder>
    {

        @Override
        public void onBindViewHolder(LineViewHolder viewHolder, int i) {
            viewHolder.bind(i);
        }

        @Override
        public LineViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View viewItem = View.inflate(viewGroup.getContext(),R.layout.item_community_ruyue_search_result,null);
            return new LineViewHolder(viewItem);
        }

        @Override
        public int getItemCount() {
            return lines.size();
        }
        public class LineViewHolder extends RecyclerView.ViewHolder {

            public View itemView;
            public TextView timeView;
            public TextView stationView;
            public TextView passbyView;

            public LineViewHolder(View view) {
                super(view);
                this.itemView = view;
                timeView = (TextView) itemView.findViewById(R.id.time);
                stationView = (TextView) itemView.findViewById(R.id.station);
                passbyView = (TextView) itemView.findViewById(R.id.passby_textview);
            }


            /**
             * The range check skips any position outside lines. For example, position 3 with a
             * list of 3 binds nothing, and the row keeps its previous text and listener.
             */
            public void bind(final int position) {
                if (position > -1 && position < lines.size()) {
                    final LineListItem item = lines.get(position);
                    timeView.setText(item.getOperationTime());
                    stationView.setText(item.getDepartureStation()+" ⇀ "+item.getTerminateStation());
                    passbyView.setText("途经学校："+item.getServiceSchool());


                    // 点击进入线路详情页面，未登录时先登录
                    itemView.setOnClickListener(new SafeClickListener() {
                        @Override
                        public void onSingleClick(View view) {
                            // Login is checked on each tap, not at bind time, so a user who logs
                            // in later can open the detail page without the row being bound again.
                            if (UserManager.AppCore.getInstance(RuyueSearchResultActivity.this).isLogin()) {
                                LineTopicDetailActivity.launch(RuyueSearchResultActivity.this, item);
                            } else {
                                checkLogin(null);
                            }
                        }
                    });

                }
            }


        }
    }
}
