/*
 * Shows a paged list of account transaction flows, filtered by a chosen category and a time range.
 * The first load fetches categories. It picks the first category and the current month as
 * defaults, then requests flows page by page into the shared flows list that MyAdapter renders.
 * Two dropdown panels edit the filters: a three-column category grid, and a time panel in
 * day-range or single-month mode. Time picks go into draft fields (selectedStart, selectedEnd,
 * timeType) and are copied into the committed fields (timeBefore, timeAfter, committedTimeType)
 * only when the confirm button is pressed. Any filter change, pull-to-refresh or load-more goes
 * through loadData.
 */
package com.pellato.yctb;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.liaoinstan.springview.widget.SpringView;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.bean.yctb.YctbAcctFlowInfo;
import com.pellato.base.bean.yctb.YctbAcctTransQueryReq;
import com.pellato.base.bean.yctb.YctbAcctTransQueryResp;
import com.pellato.base.bean.yctb.YctbCategoryInfo;
import com.pellato.base.bean.yctb.YctbCategoryQueryResp;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;
import com.pellato.base.widget.datepicker.date.DatePicker;
import com.pellato.base.widget.datepicker.date.YearMonthPicker;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;

import unnamed.DateFormatter;
import unnamed.DefaultFooter;
import unnamed.SafeClickListener;
import unnamed.SpringHeaderView;
import unnamed.UserApi2;

public class YctbBillListActivity extends BaseActivity implements SpringView.OnFreshListener {
    public static final String TAG = "YctbBillListActivity";

    /**
     * A refresh resets to page 1 and replaces the list. A load-more works out the next page from
     * how many flows are already loaded and appends to the list.
     */
    private static final int LOAD_TYPE_REFRESH = 1;
    private static final int LOAD_TYPE_MORE = 2;

    /**
     * Day mode lets the user pick separate start and end days. Month mode picks one whole month,
     * and both ends of the range come from that month.
     */
    private static final int TIME_TYPE_DATE = 1;
    private static final int TIME_TYPE_MONT = 2;


    private FrameLayout backLayout;
    private LinearLayout topLayout;
    private LinearLayout conditionBtn;
    private TextView conditionTextView;
    private View conditionTriangle;
    private LinearLayout timeBtn;
    private TextView timeTextView;
    private View timeTriangle;

    /**
     * Views of the time dropdown: the outer dimmed layer, the inner panel, the mode toggle, the
     * confirm button, the start/end labels and the out-of-range tip.
     */
    private FrameLayout timeOutLayout;
    private LinearLayout timeLayout;
    private ImageView timeTypeBtn;
    private TextView sureBtn;
    private TextView startTimeView;
    private TextView separatorView;
    private TextView endTimeView;
    private TextView timeTipsView;

    private YearMonthPicker yearMonthPicker;
    private DatePicker datePicker;



    /**
     * Views of the category dropdown. conditionOutLayout is the outer layer whose visibility opens
     * and closes the panel.
     */
    private RelativeLayout conditionLayout;
    private FrameLayout conditionOutLayout;
    private RecyclerView conditionRecycler;

    private GridLayoutManager gridLayoutManager;
    private ConditionAdapter conditionAdapter;


    /**
     * Draft range and mode being edited in the time panel, as timestamp strings. selectingStart
     * tells the day picker which end its next pick writes. committedTimeType is the mode last
     * confirmed.
     */
    private String selectedStart;
    private String selectedEnd;
    private boolean selectingStart;
    private int  committedTimeType;

    /**
     * Committed range sent with every flow request. selectDefaultCategory sets it first, and after
     * that only the confirm button changes it.
     */
    private String timeBefore;
    private String timeAfter;

    /**
     * timeType is the mode the panel currently shows. It can differ from committedTimeType until
     * the user confirms.
     */
    private YctbCategoryInfo selectedCategory;
    private int timeType;


    private View emptyView;
    private RecyclerView recyclerView;
    private SpringView springView;

    /**
     * Page requested by the latest flow query, 1-based; loadFlows recomputes it before each
     * request.
     */
    private int pageNo = 1;

    /**
     * Rows per page. It is sent to the server and also used to derive the next page from the
     * loaded count.
     */
    private final int pageSize = 20;

    private MyAdapter adapter;

    /**
     * flows is the single list MyAdapter reads. categories can become null if a category response
     * carries no list, which loadData treats as empty.
     */
    private ArrayList<YctbAcctFlowInfo> flows = new ArrayList<>();
    private ArrayList<YctbCategoryInfo> categories = new ArrayList<>();

    /**
     * Kept so that each new request of the same kind first unsubscribes the previous one, and a
     * stale response cannot overwrite newer results.
     */
    private BaseSubscriber<YctbAcctTransQueryResp> flowSubscriber;
    private BaseSubscriber<YctbCategoryQueryResp> categorySubscriber;




    /**
     * Opens this screen from the given activity; no extras are passed.
     */
    public static void start(Activity activity){
        Intent intent = new Intent(activity,YctbBillListActivity.class);
        activity.startActivity(intent);
    }


    @Override
    public boolean needsLogin() {
        return false;
    }

    @Override
    public String getCustomTitle() {
        return TAG;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The light status bar flag is set on the decor view before the base onCreate runs.
        getWindow().getDecorView().setSystemUiVisibility( View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yctb_bill_list);
        initView();
        bindListeners();
        // Initial load with the loading indicator on. The categories list starts empty, so this
        // goes through loadCategories first.
        loadData(true,LOAD_TYPE_REFRESH);
    }


    /**
     * Has no list of its own: item count and binding read the outer flows field, so callers mutate
     * flows and then call refresh.
     */
    public class MyAdapter extends RecyclerView.Adapter<MyAdapter.BillViewHolder> {

        @Override
        public void onBindViewHolder(BillViewHolder holder, int position) {
            holder.bind(position);
        }

        @Override
        public BillViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with a null parent, so the layout's root layout params are not applied
            // against the RecyclerView.
            View view = View.inflate(parent.getContext(), R.layout.item_yacb_bill, null);
            return new BillViewHolder(view);
        }


        /**
         * Only notifies a full data change; the argument is not read, and the rows shown are
         * whatever flows holds at bind time.
         */
        public void refresh(ArrayList<YctbAcctFlowInfo> dataList){
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return flows.size();
        }


        public class BillViewHolder extends RecyclerView.ViewHolder {
            public View itemRoot;
            public View divider;
            public TextView billNameView;
            public TextView tranFeeView;
            public TextView billTimeView;
            public TextView balanceView;


            public BillViewHolder(View itemView) {
                super(itemView);
                this.itemRoot = itemView;
                divider = itemView.findViewById(R.id.divider);
                billNameView = (TextView) itemView.findViewById(R.id.bill_name);
                tranFeeView = (TextView)itemView.findViewById(R.id.tran_fee);
                billTimeView = (TextView) itemView.findViewById(R.id.bill_time);
                balanceView = (TextView) itemView.findViewById(R.id.balance);
            }

            /**
             * The position is stored as the view tag, and the divider is hidden only under the
             * last row.
             */
            public void bind(int position) {
                itemView.setTag(position);
                if (position == getItemCount() - 1) {
                    divider.setVisibility(View.GONE);
                } else {
                    divider.setVisibility(View.VISIBLE);
                }
                final YctbAcctFlowInfo flow = flows.get(position);
                DecimalFormat df = new DecimalFormat("0.00");
                // Amounts arrive in hundredths and are scaled to two decimals, for example 1234
                // becomes "12.34". Flag 1 adds a plus sign, flag 2 a minus sign, and any other
                // flag leaves the amount unsigned.
                String tranFee = df.format((flow.getTran_fee()) * 0.01);
                //1-收入 2-支出
                if (flow.getFlag() == 1){
                    tranFee = "+" + tranFee;
                }else if(flow.getFlag() == 2){
                    tranFee = "-" + tranFee;
                }

                // The balance after the transaction uses the same hundredths scaling, for example
                // 50 becomes "0.50".
                String balance = df.format((flow.getBalance_after()) * 0.01);
                billNameView.setText(flow.getTran_type_name());
                tranFeeView.setText(tranFee);
                billTimeView.setText(DateFormatter.toTranTimeText(flow.getTran_time()));
                balanceView.setText("余额：" + balance);

                // The click listener is replaced on every bind, so a recycled row always opens the
                // detail screen for the flow it currently shows.
                itemRoot.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void onSafeClick(View view) {
                        YctbBillDetailActivity.start(YctbBillListActivity.this,flow);
                    }
                });

            }


        }
    }

    /**
     * Unlike MyAdapter, keeps its own copy of the categories, filled through updateItems.
     */
    public class ConditionAdapter extends RecyclerView.Adapter<ConditionAdapter.ConditionViewHolder> {
        private ArrayList<YctbCategoryInfo> items = new ArrayList<>();


        @Override
        public void onBindViewHolder(ConditionViewHolder holder, int position) {
            holder.bind(position);
        }

        @Override
        public ConditionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = View.inflate(parent.getContext(), R.layout.item_yacb_bill_condition, null);
            return new ConditionViewHolder(view);
        }


        /**
         * A null or empty list keeps the previous items but still triggers a redraw.
         */
        public void updateItems(ArrayList<YctbCategoryInfo> dataList){
            if (dataList != null && dataList.size() > 0){
                items.clear();
                items.addAll(dataList);
            }

            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }


        public class ConditionViewHolder extends RecyclerView.ViewHolder {
            public View itemRoot;
            public TextView textView;


            public ConditionViewHolder(final View itemView) {
                super(itemView);
                this.itemRoot = itemView;

                textView = (TextView) itemView.findViewById(R.id.text);

            }

            public void bind(int position) {
                itemView.setTag(position);
                final YctbCategoryInfo category = items.get(position);
                textView.setText("" + category.getCategoryName());
                // Highlight is decided by category id rather than object identity, so it survives
                // the category list being reloaded.
                textView.setSelected(selectedCategory != null && category.getCategoryId() == selectedCategory.getCategoryId());
                itemRoot.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void onSafeClick(View view) {
                        // A tap commits the category right away: update the header label, rebind
                        // every cell so only this one stays highlighted, then reload flows from
                        // page 1 and close the panel.
                        selectedCategory = category;
                        textView.setSelected(true);
                        conditionTextView.setText("" + selectedCategory.getCategoryName());
                        ConditionAdapter.this.notifyDataSetChanged();

                        // The list is emptied and redrawn before the request, so rows from the
                        // previous category are not shown while the new page loads.
                        flows.clear();
                        adapter.refresh(flows);
                        loadData(true,LOAD_TYPE_REFRESH);
                        conditionOutLayout.setVisibility(View.GONE);
                        conditionTriangle.setRotation(0);
                    }
                });

            }


        }
    }


    /**
     * Looks up every view, sets up both adapters, bounds the two pickers, and configures the
     * pull-to-refresh container.
     */
    private void initView() {
        backLayout = (FrameLayout)findViewById(R.id.back_layout);
        emptyView = findViewById(R.id.empty_view);
        topLayout = (LinearLayout) findViewById(R.id.top_layout);
        conditionBtn = (LinearLayout) findViewById(R.id.condition_btn);
        conditionTextView = (TextView) findViewById(R.id.condition_textview);
        conditionTriangle = findViewById(R.id.condition_triangle);

        timeBtn = (LinearLayout) findViewById(R.id.time_btn);
        timeTextView = (TextView) findViewById(R.id.time_textview);
        timeTriangle = findViewById(R.id.time_triangle);

        conditionOutLayout = (FrameLayout) findViewById(R.id.condition_out_layout);
        conditionLayout = (RelativeLayout) findViewById(R.id.condition_layout);
        conditionRecycler = (RecyclerView) findViewById(R.id.condition_recyclerView);
        // Categories are laid out three per row.
        gridLayoutManager = new GridLayoutManager(this, 3);
        conditionRecycler.setLayoutManager(gridLayoutManager);
        conditionAdapter = new ConditionAdapter();
        conditionRecycler.setAdapter(conditionAdapter);

        timeOutLayout = (FrameLayout)findViewById(R.id.time_out_layout);
        timeLayout = (LinearLayout) findViewById(R.id.time_layout);
        timeTypeBtn = (ImageView) findViewById(R.id.time_type_btn);
        sureBtn = (TextView) findViewById(R.id.sure_btn);
        startTimeView = (TextView) findViewById(R.id.time_text_select_1);
        separatorView = (TextView) findViewById(R.id.time_text_zhi);
        endTimeView = (TextView)findViewById(R.id.time_text_select_2);

        timeTipsView = (TextView)findViewById(R.id.time_tips);


        // Lower bound for both pickers: a fixed calendar day at midnight. Calendar.MONTH is
        // zero-based, so the month value here is one less than the month number.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, 2017);
        calendar.set(Calendar.MONTH, 6);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY,0);
        calendar.set(Calendar.MINUTE,0);
        calendar.set(Calendar.SECOND,0);

        long minMills = calendar.getTimeInMillis();

        yearMonthPicker = (YearMonthPicker) findViewById(R.id.year_month_picker);
        // Neither picker can go past the current moment.
        yearMonthPicker.setMaxDate(System.currentTimeMillis());
        yearMonthPicker.setMinDate(minMills);

        datePicker = (DatePicker) findViewById(R.id.date_picker);
        datePicker.setMaxDate(System.currentTimeMillis());
        datePicker.setMinDate(minMills);


        //初始化下拉刷新组件
        springView = (SpringView) findViewById(R.id.springview);
        //设置头部
        springView.setHeader(new SpringHeaderView(this));
        springView.setFooter(new DefaultFooter(this));
        // Header and footer follow the content while dragging; this activity receives the refresh
        // and load-more callbacks.
        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(this);
        recyclerView = (RecyclerView) findViewById(R.id.rv_list);
        // A single-column vertical staggered grid, so flows are shown as a plain vertical list.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        adapter =  new MyAdapter();
        recyclerView.setAdapter(adapter);
    }

    /**
     * One shared listener serves every button and dimmed layer, and it tells them apart by
     * comparing the clicked view.
     */
    private void bindListeners() {
        backLayout.setOnClickListener(itemClickListener);
        conditionBtn.setOnClickListener(itemClickListener);
        timeBtn.setOnClickListener(itemClickListener);
        timeTypeBtn.setOnClickListener(itemClickListener);
        sureBtn.setOnClickListener(itemClickListener);
        startTimeView.setOnClickListener(itemClickListener);
        endTimeView.setOnClickListener(itemClickListener);

        // The inner panels get the listener too, though it has no branch for them. This way a tap
        // inside a panel is consumed there and does not reach the outer layer, which closes the
        // panel.
        timeOutLayout.setOnClickListener(itemClickListener);
        timeLayout.setOnClickListener(itemClickListener);

        conditionOutLayout.setOnClickListener(itemClickListener);
        conditionLayout.setOnClickListener(itemClickListener);

        yearMonthPicker.setOnDateSelectedListener(new YearMonthPicker.OnDateSelectedListener() {
            @Override
            public void onDateSelected(int year, int month) {

                // A pick earlier than the fixed cutoff year and month shows the tip and returns,
                // so the draft keeps its previous value.
                if (year < 2019 ||(year == 2019 && month < 6)){
                    timeTipsView.setVisibility(View.VISIBLE);
                    return;
                }

                timeTipsView.setVisibility(View.GONE);
                // Month mode fills both draft ends from the chosen month's first and last moments,
                // but only the start label is updated because the end label is hidden in this
                // mode.
                selectedStart = DateFormatter.toTimestamp(DateFormatter.getMonthStart(year,month));
                selectedEnd = DateFormatter.toTimestamp(DateFormatter.getMonthEnd(year,month));
                startTimeView.setText(DateFormatter.toYearMonthText(selectedStart));
            }
        });


        datePicker.setOnDateSelectedListener(new DatePicker.OnDateSelectedListener() {
            @Override
            public void onDateSelected(int year, int month, int dayOfMonth) {

                if (year < 2019 ||(year == 2019 && month < 6)){
                    timeTipsView.setVisibility(View.VISIBLE);
                    return;
                }
                timeTipsView.setVisibility(View.GONE);

                // The same day picker serves both ends; selectingStart, set by tapping a label,
                // decides which draft value and label change.
                if (selectingStart){
                    selectedStart = DateFormatter.toTimestamp(DateFormatter.getDate(year,month,dayOfMonth));
                    startTimeView.setText(DateFormatter.toDateText(selectedStart));
                }else {
                    selectedEnd = DateFormatter.toTimestamp(DateFormatter.getDate(year,month,dayOfMonth));
                    endTimeView.setText(DateFormatter.toDateText(selectedEnd));
                }

            }
        });
    }


    /**
     * Resets the draft to the committed range, puts the start end in edit mode, and shows the
     * picker for timeType. It runs on opening the panel and on each mode toggle, so a toggle drops
     * any unconfirmed picks.
     */
    private void updateTimeViews() {
        selectingStart = true;
        selectedStart = timeBefore;
        selectedEnd = timeAfter;
        if (timeType == TIME_TYPE_DATE){
            timeTypeBtn.setImageResource(R.mipmap.button_date);
            yearMonthPicker.setVisibility(View.GONE);
            datePicker.setVisibility(View.VISIBLE);
            // The day picker starts on the committed start day, matching selectingStart being
            // true.
            datePicker.setDate(DateFormatter.getYear(selectedStart), DateFormatter.getMonth(selectedStart), DateFormatter.getDay(selectedStart), true);

            startTimeView.setVisibility(View.VISIBLE);
            separatorView.setVisibility(View.VISIBLE);
            endTimeView.setVisibility(View.VISIBLE);

            //开始时间
            startTimeView.setText(DateFormatter.toDateText(selectedStart));
            // The highlight colour marks the end currently being edited, and black marks the other
            // end.
            startTimeView.setTextColor(Color.parseColor("#FC8C06"));
            //结束时间
            endTimeView.setText(DateFormatter.toDateText(selectedEnd));
            endTimeView.setTextColor(Color.BLACK);
        }else {
            timeTypeBtn.setImageResource(R.mipmap.button_month);
            yearMonthPicker.setVisibility(View.VISIBLE);
            // Month mode shows only the start label, as year and month, and hides the separator
            // and end label.
            yearMonthPicker.setDate(DateFormatter.getYear(selectedStart),DateFormatter.getMonth(selectedStart),true);
            datePicker.setVisibility(View.GONE);

            startTimeView.setVisibility(View.VISIBLE);
            startTimeView.setTextColor(Color.parseColor("#FC8C06"));
            String time = DateFormatter.toYearMonthText(selectedStart);
            startTimeView.setText("" + time);
            separatorView.setVisibility(View.GONE);
            endTimeView.setVisibility(View.GONE);
        }

    }


    /**
     * Handles every click in the panels through one chain of identity checks.
     */
    private SafeClickListener itemClickListener = new SafeClickListener() {
        @Override
        public void onSafeClick(View view) {

            if (view == backLayout){
                finish();
            }else if (view == conditionBtn){
                // Toggles the category panel and closes the time panel, so at most one dropdown is
                // open and each arrow points down again.
                if (conditionOutLayout.getVisibility() == View.VISIBLE){
                    conditionOutLayout.setVisibility(View.GONE);
                    conditionTriangle.setRotation( 0);
                }else {
                    conditionTriangle.setRotation(180);
                    conditionOutLayout.setVisibility(View.VISIBLE);
                }

                timeOutLayout.setVisibility(View.GONE);
                timeTriangle.setRotation( 0);
            }else if(view == timeBtn){
                if (timeOutLayout.getVisibility() == View.VISIBLE){
                    timeOutLayout.setVisibility(View.GONE);
                    timeTriangle.setRotation( 0);
                }else {
                    timeOutLayout.setVisibility(View.VISIBLE);
                    timeTriangle.setRotation( 180);
                    // On open, the mode goes back to the last confirmed one, so a toggle left
                    // unconfirmed in an earlier session is discarded.
                    timeType = committedTimeType;
                    updateTimeViews();
                }

                conditionOutLayout.setVisibility(View.GONE);
                conditionTriangle.setRotation( 0);
            }else if (view == timeTypeBtn){
                // Switching modes rebuilds the panel from the committed range rather than from the
                // current picks.
                if (timeType == TIME_TYPE_DATE){
                    timeType = TIME_TYPE_MONT;
                }else {
                    timeType = TIME_TYPE_DATE;
                }
                updateTimeViews();
            }else if (view == startTimeView){

                // Only acts in day mode, where the start label is a selectable end; in month mode
                // the label just shows the month.
                if (timeType == TIME_TYPE_DATE){
                    selectingStart = true;
                    startTimeView.setTextColor(Color.parseColor("#FC8C06"));
                    endTimeView.setTextColor(Color.BLACK);
                    datePicker.setDate(DateFormatter.getYear(selectedStart), DateFormatter.getMonth(selectedStart), DateFormatter.getDay(selectedStart), true);
                }
            }else if (view == endTimeView){
                // No mode check is needed here because the end label is visible only in day mode.
                selectingStart = false;
                startTimeView.setTextColor(Color.BLACK);
                endTimeView.setTextColor(Color.parseColor("#FC8C06"));
                datePicker.setDate(DateFormatter.getYear(selectedEnd), DateFormatter.getMonth(selectedEnd), DateFormatter.getDay(selectedEnd), true);
            }else if (view == sureBtn){
                // Draft ends are numeric timestamp strings, compared as longs. An equal start and
                // end is also rejected, for example start 1000 and end 1000 shows the toast and
                // keeps the panel open.
                if (Long.parseLong(selectedStart) >= Long.parseLong(selectedEnd)){
                    Toast.makeText(YctbBillListActivity.this, "结束时间不能早于开始时间", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Commits the draft: these become the range and mode for all later flow requests.
                timeBefore = selectedStart;
                timeAfter = selectedEnd;
                committedTimeType = timeType;
                // Month mode labels the header with the month only; day mode shows start and end
                // joined by a separator.
                if (committedTimeType == TIME_TYPE_MONT){
                    String time = DateFormatter.toYearMonthText(timeBefore);
                    timeTextView.setText("" + time);
                }else {
                    String timeStart = DateFormatter.toDateText(timeBefore);
                    String timeEnd = DateFormatter.toDateText(timeAfter);
                    timeTextView.setText(timeStart + "至" + timeEnd);
                }

                timeOutLayout.setVisibility(View.GONE);
                timeTriangle.setRotation( 0);

                // As with a category change, the list is cleared and reloaded from page 1 under
                // the new range.
                flows.clear();
                adapter.refresh(flows);
                loadData(true,LOAD_TYPE_REFRESH);
            }else if (view == timeOutLayout){
                timeOutLayout.setVisibility(View.GONE);
                timeTriangle.setRotation( 0);
            }else if (view == conditionOutLayout){
                conditionOutLayout.setVisibility(View.GONE);
                conditionTriangle.setRotation( 0);
            }
        }
    };

    /**
     * Flows can only be queried once a category list exists, so the load goes through
     * loadCategories whenever the list is missing or empty.
     */
    private void loadData(boolean shoaloading,final int loadType){
        if (categories == null || categories.size() == 0){
            loadCategories(shoaloading,loadType);
        }else {
            loadFlows(shoaloading,loadType);
        }
    }

    /**
     * Fetches the transaction categories. On success it applies the default filters and chains
     * straight into loadFlows with the same arguments.
     */
    private void loadCategories(final boolean shoaloading,final int loadType){
        // Drops any category request still in flight before starting a new one.
        HttpHelper.unsubscriber(categorySubscriber);
        final BasePostEntity req = new BasePostEntity();
        categorySubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(UserApi2.class).queryTransCategories(req), new BaseSubscriber<YctbCategoryQueryResp>() {
            @Override
            public void onSuccess(YctbCategoryQueryResp data) {

                // Each successful category load calls selectDefaultCategory again, resetting the
                // category and time range to the defaults.
                categories = data.getUserAcctTransCategorys();
                if (categories != null && categories.size() > 0){
                    selectDefaultCategory();
                    conditionAdapter.updateItems(categories);
                    //加载交易流水
                    loadFlows(shoaloading,loadType);
                }else {
                    // With no categories, no flow request is made. The pull-to-refresh container
                    // is released, and the toast prompts the user to pull down, which retries
                    // through loadData.
                    springView.setEnable(true);
                    springView.onFinishFreshAndLoad();
                    Toast.makeText(YctbBillListActivity.this, "下拉刷新", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailed(int errorCode, String msg, boolean showMsg) {
                // Failure is handled like an empty result, so the next pull-to-refresh tries
                // categories again.
                springView.setEnable(true);
                springView.onFinishFreshAndLoad();
                Toast.makeText(YctbBillListActivity.this, "下拉刷新", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancel() {

            }
        });


        addSubscriber(categorySubscriber);
    }



    /**
     * Queries one page of flows for the committed category and range, then merges it into flows
     * according to loadType.
     */
    private void loadFlows(boolean shoaloading,final int loadType){
        emptyView.setVisibility(View.GONE);
        if (loadType == LOAD_TYPE_REFRESH){
            pageNo =  1;
        }else if (loadType == LOAD_TYPE_MORE){
            // Next page from the loaded count: 40 rows gives 40 % 20 == 0, so page 40/20+1 = 3. 45
            // rows gives a remainder, so page 45/20+2 = 4.
            pageNo = flows.size() % pageSize == 0 ? (flows.size() / pageSize) + 1 : (flows.size() / pageSize) + 2;
        }
        // Dragging is disabled while the request runs; the success, failure and cancel callbacks
        // each turn it back on.
        springView.setEnable(false);
        HttpHelper.unsubscriber(flowSubscriber);
        final YctbAcctTransQueryReq req = new YctbAcctTransQueryReq();
        // The category filter is sent only when one is chosen; the range fields are always sent as
        // committed.
        if (selectedCategory != null){
            req.setCategoryId(selectedCategory.getCategoryId());
        }

        req.setTimeBefore(timeBefore);
        req.setTimeAfter(timeAfter);
        req.setPage(pageNo);
        req.setPagesize(pageSize);
        // This subscriber gets the activity and shoaloading, so the initial load can show a
        // loading indicator while pull gestures pass false.
        flowSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(UserApi2.class).queryAcctTrans(req), new BaseSubscriber<YctbAcctTransQueryResp>(YctbBillListActivity.this,shoaloading) {
            @Override
            public void onSuccess(YctbAcctTransQueryResp data) {
                springView.setEnable(true);
                ArrayList<YctbAcctFlowInfo> temp = data.getFlows();
                // On refresh, a non-empty page replaces flows. An empty page shows the empty view
                // but leaves flows as it was; callers that change filters clear it beforehand.
                if (loadType == LOAD_TYPE_REFRESH){
                    if (temp.size() > 0){
                        flows.clear();
                        flows.addAll(temp);
                    }else {
                        emptyView.setVisibility(View.VISIBLE);
                    }
                }else if (loadType == LOAD_TYPE_MORE){
                    // An empty load-more page adds nothing, so pageNo is computed the same way on
                    // the next attempt.
                    if (temp.size() > 0){
                        flows.addAll(temp);
                    }
                }

                adapter.refresh(flows);

                // After rows are appended, the list scrolls down by the footer's height so the new
                // rows come into view. Move time is set to zero so the footer closes without
                // animation, then set back to 400.
                if (loadType == LOAD_TYPE_MORE && temp.size() > 0){
                    recyclerView.scrollBy(0,springView.getFooterView().getMeasuredHeight()); //滚动一个加载更多的高度
                    springView.setMoveTime(0);
                }

                springView.onFinishFreshAndLoad();
                springView.setMoveTime(400);
            }

            @Override
            public void onFailed(int errorCode, String msg, boolean showMsg) {
                // On failure or cancel the loaded rows stay as they were; only the drag state and
                // the header or footer are reset.
                springView.setEnable(true);
                springView.onFinishFreshAndLoad();
            }

            @Override
            public void onCancel() {
                springView.setEnable(true);
                springView.onFinishFreshAndLoad();
            }
        });


        addSubscriber(flowSubscriber);

    }

    /**
     * Defaults after a category load: the first category, month mode, and a range from the start
     * of the current month to now. It also reveals the filter bar.
     */
    private void selectDefaultCategory() {
        committedTimeType = TIME_TYPE_MONT;
        topLayout.setVisibility(View.VISIBLE);

        selectedCategory = categories.get(0);
        conditionTextView.setText("" + selectedCategory.getCategoryName());

        // Both ends are stored as timestamp strings, the same form the pickers write and the
        // request sends.
        timeBefore = DateFormatter.toTimestamp(DateFormatter.getCurrentMonthStart());
        timeAfter = DateFormatter.getNowTimestamp();

        String time = DateFormatter.toYearMonthText(timeBefore);
        timeTextView.setText("" + time);
    }


    /**
     * Pull-down refresh runs without the loading indicator, because the header already shows
     * progress.
     */
    @Override
    public void onRefresh() {

        loadData(false,LOAD_TYPE_REFRESH);
    }

    // load more
    @Override
    public void onLoadmore() {
        // Pull-up load-more, also without the loading indicator; if categories are missing it
        // loads them first.
        loadData(false,LOAD_TYPE_MORE);
    }
}
