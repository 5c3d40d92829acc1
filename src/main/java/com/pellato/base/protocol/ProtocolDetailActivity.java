/*
 * Shows one server-supplied rich-text document chosen by a numeric type, with a title bar and
 * pull-to-refresh. The type and title come either from a launching URI (type from its "type" query
 * parameter, title still from the "title" extra) or from the two extras written by start and
 * startFromFragment. When the resolved type is 0, onCreate stops after setting the layout, so
 * views are never bound and no request is sent. Otherwise it binds the views, wires the back
 * button and the refresh gesture, and calls loadData. Each later refresh calls loadData again, and
 * the subscriber field always holds the newest request's callback.
 */
package com.pellato.base.protocol;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pellato.base.R;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.bean.protocol.QAListReq;
import com.pellato.base.bean.protocol.QAListResp;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;

import unnamed.SafeClickListener;
import unnamed.UserApi2;

public class ProtocolDetailActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    public static final String TAG = "ProtocolDetailActivity";
    private int type;
    private String title;
    private BaseSubscriber<QAListResp> subscriber;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Asks for dark status-bar icons on the decor view; this runs before super.onCreate and
        // setContentView.
        getWindow().getDecorView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_protocol_detail);
        Uri uri = getIntent().getData();
        Intent intent = getIntent();
        if (null != uri) {
            // getQueryParameter gives null when the parameter is absent, and
            // Integer.parseInt(null) throws NumberFormatException, so a missing or non-numeric
            // type ends up as 0.
            String t = uri.getQueryParameter("type");
            try {
                type = Integer.parseInt(t);
            } catch (NumberFormatException e) {
                type = 0;
            }
            title = getIntent().getStringExtra("title");
        } else if (null != intent) {
            type = getIntent().getIntExtra("type", 0);
            title = getIntent().getStringExtra("title");
        }
        // Type 0 is the "nothing to show" value: the layout stays on screen, but the view fields
        // stay null and no refresh listener is set, so onRefresh cannot run.
        if (type == 0) {
            return;
        }
        initView();
        initListeners();
        loadData(true);
    }

    @Override
    public String getCustomTitle() {
        return TAG;
    }

    @Override
    public boolean needsLogin() {
        return false;
    }

    private FrameLayout backLayout;
    private TextView titleText;
    private SwipeRefreshLayout refreshLayout;
    private LinearLayout contentLayout;
    private TextView contentText;

    /**
     * Always asks for page 1 with a page size of 1024 for the current type, then shows only the
     * first entry. The isFirst flag is only passed to the BaseSubscriber constructor: true from
     * onCreate, false from a refresh.
     */
    private void loadData(boolean isFirst) {
        QAListReq qaListReq = new QAListReq();
        qaListReq.setPage(1);
        qaListReq.setPagesize(1024);
        qaListReq.setType(type);
        // Hands the previous subscriber (null on the first load) to HttpHelper.unsubscriber before
        // the field is replaced by the new one.
        HttpHelper.unsubscriber(subscriber);
        addSubscriber(subscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(UserApi2.class).getQAList(qaListReq)
                , new BaseSubscriber<QAListResp>(this, isFirst) {
                    @Override
                    public void onSuccess(QAListResp resp) {
                        // Each of the three callbacks clears the refresh spinner, so a
                        // pull-to-refresh ends on success, cancel or failure.
                        refreshLayout.setRefreshing(false);
                        // If the list is empty, or the first entry is null or has empty rich text,
                        // nothing changes. Content from an earlier load stays visible and the
                        // content layout keeps its visibility.
                        if (resp.getQalist().size() > 0) {
                            if (resp.getQalist().get(0) != null) {
                                if (!TextUtils.isEmpty(resp.getQalist().get(0).getRichText())) {
                                    contentLayout.setVisibility(View.VISIBLE);
                                    // The rich text is parsed as HTML, so its markup is rendered
                                    // as styled spans, not shown as literal tags.
                                    contentText.setText(Html.fromHtml(resp.getQalist().get(0).getRichText()));
                                }
                            }
                        }
                    }

                    @Override
                    public void onCancel() {
                        refreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onFailed(int code, String msg, boolean isShow) {
                        refreshLayout.setRefreshing(false);
                    }
                }));
    }

    /**
     * Only the back layout is handled; a click on it closes this screen.
     */
    private SafeClickListener clickListener = new SafeClickListener() {

        @Override
        public void onSafeClick(View view) {
            if (view == backLayout) {
                finish();
            }
        }
    };

    private void initListeners() {
        backLayout.setOnClickListener(clickListener);
        refreshLayout.setOnRefreshListener(this);
    }

    /**
     * Writes the same "type" and "title" extras that onCreate reads in its non-URI branch.
     */
    public static void start(Activity context, int type, String title) {
        Intent intent = new Intent(context, ProtocolDetailActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * Same as start, but launched through the fragment, with the fragment's context used to build
     * the intent.
     */
    public static void startFromFragment(Fragment fragment, int type, String title) {
        Intent intent = new Intent(fragment.getContext(), ProtocolDetailActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("title", title);
        fragment.startActivity(intent);
    }

    private void initView() {
        backLayout = (FrameLayout) findViewById(R.id.back_layout);
        titleText = (TextView) findViewById(R.id.title_text);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.refresh_layout);
        contentLayout = (LinearLayout) findViewById(R.id.content_layout);
        contentText = (TextView) findViewById(R.id.content_text);
        // Lets the TextView scroll long documents by itself.
        contentText.setMovementMethod(ScrollingMovementMethod.getInstance());

        refreshLayout.setColorSchemeResources(R.color.colorPrimary);
        refreshLayout.setProgressViewOffset(true, 0, 100);
        // An empty or missing title leaves the text the layout already holds.
        if (!TextUtils.isEmpty(title)) {
            titleText.setText(title);
        }
    }

    @Override
    public void onRefresh() {
        loadData(false);
    }
}
