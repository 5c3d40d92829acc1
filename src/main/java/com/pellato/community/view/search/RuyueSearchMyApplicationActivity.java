package com.pellato.community.view.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.res.http.bean.community.LineListItem;
import com.common.res.http.bean.community.LineListResp;
import com.common.res.http.bean.community.RuyueApplicationInfo;
import com.common.res.http.bean.community.RuyueApplicationRecordReq;
import com.common.res.http.bean.community.RuyueApplicationRecordResp;
import com.liaoinstan.springview.widget.SpringView;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.util.http.retrofit.ApiServiceName;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;
import com.pellato.community.R;
import com.pellato.community.view.linetopic.LineTopicDetailActivity;

import java.util.ArrayList;

import retrofit2.http.Body;
import retrofit2.http.POST;
import rx.Observable;
import unnamed.LineDataPresenter;
import unnamed.ResponseCallback;
import unnamed.SafeClickListener;
import unnamed.SpringHeaderView;

/**
 * 我的如约线路申请：申请的起止站、发车时间与状态；已开通线路（有线路 id）的申请可进入线路说。
 */
@Route(path = "/community/RuyueSearchMyApplicationActivity")
public class RuyueSearchMyApplicationActivity extends BaseActivity implements SpringView.OnFreshListener {

    public static final String TAG = "RuyueSearchMyApplicationActivity";

    public interface Api {
        @POST("/yctpay/app/ext")
        @ApiServiceName("ryzhuxue.line.apply.query")
        Observable<RuyueApplicationRecordResp> queryApplications(@Body RuyueApplicationRecordReq request);
    }

    private SpringView springView;
    private View emptyText;
    private final ArrayList<RuyueApplicationInfo> applications = new ArrayList<>();
    private ApplicationAdapter adapter;
    private LineDataPresenter lineRepository;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, RuyueSearchMyApplicationActivity.class));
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
    public void onCreate(@Nullable Bundle savedInstanceState) {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ruyue_my_application);
        lineRepository = new LineDataPresenter(this, null);
        findViewById(R.id.back_layout).setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                finish();
            }
        });
        emptyText = findViewById(R.id.empty_text);
        springView = findViewById(R.id.springview);
        springView.setHeader(new SpringHeaderView(this));
        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(this);
        RecyclerView recyclerView = findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ApplicationAdapter();
        recyclerView.setAdapter(adapter);
        loadApplications(true);
    }

    @Override
    public void onRefresh() {
        loadApplications(false);
    }

    private void loadApplications(boolean showLoading) {
        addSubscriber(HttpHelper.subscriber(HttpHelper.getInstance().getApi(Api.class)
                .queryApplications(new RuyueApplicationRecordReq()), new BaseSubscriber<RuyueApplicationRecordResp>(this, showLoading) {
            @Override
            public void onSuccess(RuyueApplicationRecordResp resp) {
                springView.onFinishFreshAndLoad();
                applications.clear();
                applications.addAll(resp.getRyzhuxueLineApplys());
                emptyText.setVisibility(applications.isEmpty() ? View.VISIBLE : View.GONE);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onCancel() {
                springView.onFinishFreshAndLoad();
            }

            @Override
            public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                springView.onFinishFreshAndLoad();
                emptyText.setVisibility(applications.isEmpty() ? View.VISIBLE : View.GONE);
            }
        }));
    }

    /**
     * 按线路 id 查出线路后进入线路说
     */
    private void openLine(long lineId) {
        lineRepository.queryLineList(lineId, 1, 1, 3, null, null, null, null, new ResponseCallback<LineListResp>() {
            @Override
            public void onSuccess(LineListResp response) {
                ArrayList<LineListItem> lines = response.getLines();
                if (!lines.isEmpty()) {
                    LineTopicDetailActivity.launch(RuyueSearchMyApplicationActivity.this, lines.get(0));
                }
            }

            @Override
            public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
            }
        });
    }

    private class ApplicationAdapter extends RecyclerView.Adapter<ApplicationAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ruyue_my_application, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            final RuyueApplicationInfo info = applications.get(position);
            holder.station.setText(info.getStartPlace() + " ⇀ " + info.getEndPlace());
            holder.time.setText(TextUtils.isEmpty(info.getStartTime()) ? "" : "发车时间：" + info.getStartTime());
            holder.status.setText(info.getStatus());
            if (info.getLineId() > 0) {
                holder.itemView.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void onSafeClick(View v) {
                        openLine(info.getLineId());
                    }
                });
            } else {
                holder.itemView.setOnClickListener(null);
            }
        }

        @Override
        public int getItemCount() {
            return applications.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final TextView station;
            final TextView time;
            final TextView status;

            Holder(View itemView) {
                super(itemView);
                station = itemView.findViewById(R.id.application_station);
                time = itemView.findViewById(R.id.application_time);
                status = itemView.findViewById(R.id.application_status);
            }
        }
    }
}
