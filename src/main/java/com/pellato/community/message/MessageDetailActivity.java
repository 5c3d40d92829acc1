/*
 * Shows one message in detail: its title, an optional body text and an optional three-column image
 * grid, all read from intent extras, and tells the server the message was read once the views
 * exist. initData must run before initPresenter, because initPresenter only binds what initData
 * stored in the fields. initAfterViews then sends the read report, whose result does not change
 * the screen.
 */
package com.pellato.community.message;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pellato.base.baseview.StatusActivity;
import com.pellato.base.bean.base.BaseResponseEntity;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;
import com.pellato.community.R;
import com.pellato.community.bean.UserMessageReportReq;
import com.pellato.community.message.adapter.NinePatchAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.LikeApi;
import unnamed.StringUtil;

@Route(path = "/community/MessageDetailActivity")
public class MessageDetailActivity extends StatusActivity {

    private String title;
    private String content;
    private long messageId;
    private TextView contentView;
    /**
     * Holds the comma-split image URLs, e.g. "a.jpg,b.jpg" gives two entries; it only decides
     * whether the grid is shown, while the adapter is handed the raw string.
     */
    private List<String> imageUrls = new ArrayList<>();
    private NinePatchAdapter imageAdapter;
    private RecyclerView recyclerView;
    public BaseSubscriber<BaseResponseEntity> subscriber;

    private void reportMessageRead () {
        // The id extra defaults to -1 when absent, so a missing, zero or negative id sends no
        // report.
        if (this.messageId < 1) return;
        UserMessageReportReq req = new UserMessageReportReq();
        req.setMessageId(messageId);
        // Every callback is empty, so success, cancel and failure all leave the screen as it is.
        subscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(LikeApi.class).reportMessage(req), new BaseSubscriber<BaseResponseEntity>(this, true) {
            @Override
            public void onSuccess(BaseResponseEntity response) {
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onFailed(int failType, String failMsg, boolean showFailmsg) {
            }
        });
        addSubscriber(subscriber);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_message_detail;
    }

    @Override
    public int getTitleViewId() {
        return R.id.toolbar_bg_white_title;
    }

    @Override
    public int getBackViewId() {
        return R.id.toolbar_bg_white;
    }

    @Override
    public void initData() {
        title = getIntent().getStringExtra("title");
        content = getIntent().getStringExtra("content");
        String images = getIntent().getStringExtra("imageViewUrl");
        // -1 is the value that the guard in reportMessageRead rejects.
        messageId = getIntent().getLongExtra("messageId", -1);
        imageAdapter = new NinePatchAdapter();
        // Without the imageViewUrl extra, imageUrls stays empty and the adapter gets no URLs,
        // which later hides the grid.
        if (images != null) {
            imageUrls.addAll(Arrays.asList(images.split(",")));
            imageAdapter.setUrls(images);
        }
    }

    @Override
    public void initAfterViews() {
        reportMessageRead();
    }

    @Override
    public void initPresenter() {
        contentView = findViewById(R.id.content);

        TextView titleView = (TextView) findViewById(R.id.title);
        titleView.setText(this.title);

        // TextUtils.isEmpty treats null and "" alike, so a missing content extra collapses the
        // body view.
        if (TextUtils.isEmpty(this.content)) {
            contentView.setVisibility(View.GONE);
        } else {
            contentView.setVisibility(View.VISIBLE);
            contentView.setText(this.content);
        }

        recyclerView = findViewById(R.id.recyclerview);

        // Relies on initData having filled imageUrls; the adapter was also created there, so it
        // exists even when the grid stays hidden.
        if (StringUtil.isEmpty(this.imageUrls)) {
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            // Nested scrolling is turned off so the grid does not take part in nested scrolling
            // with its parent.
            recyclerView.setNestedScrollingEnabled(false);
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);// 设置行／列数
            recyclerView.setLayoutManager(layoutManager);

            recyclerView.setAdapter(imageAdapter);
        }
    }

    @Override
    public void preInit() {
        // Sets the light status bar flag on the decor view, so the status bar icons are drawn
        // dark.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    public void setToolBarClick(StatusActivity.ToolBarClickListener toolBarClickListener) {
        super.setToolBarClick(toolBarClickListener);

    }

    @Override
    public String getToolBarTitle() {
        // Fixed toolbar title; the message's own title goes to the title view in initPresenter
        // instead.
        return "公告详情";
    }
}
