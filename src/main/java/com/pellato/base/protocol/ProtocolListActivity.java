/*
 * Menu screen of fixed documents. Each row opens ProtocolDetailActivity with a hard-coded type
 * code and title, and the back button closes the screen. onCreate binds the views in initView
 * before initListeners attaches the shared click listener, since initListeners reads the fields
 * that initView fills.
 */
package com.pellato.base.protocol;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.pellato.base.R;
import com.pellato.base.baseview.BaseActivity;

import unnamed.SafeClickListener;

public class ProtocolListActivity extends BaseActivity {


    public static final String TAG = "ProtocolListActivity";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        getWindow().getDecorView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_protocol);
        initView();
        initListeners();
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
     * All of these are set in initView from the activity_protocol layout, and all must be set
     * before initListeners runs.
     */
    private FrameLayout backLayout;
    private LinearLayout studentCardLayout;
    private LinearLayout appLayout;
    private LinearLayout communityLayout;
    private LinearLayout communityComplainLayout;
    private LinearLayout communityXunLayout;
    private LinearLayout privacyLayout;
    private LinearLayout thirdSdkLayout;

    /**
     * One listener serves every row and tells them apart by view identity. Each branch maps one
     * row to its type code (8, 20, 21, 22, 30, 31 or 60) and a title. Five titles are string
     * literals and two come from string resources.
     */
    private SafeClickListener clickListener = new SafeClickListener() {

        @Override
        public void onSafeClick(View view) {
            if (view == backLayout) {
                finish();
            } else if (view == studentCardLayout) {
                ProtocolDetailActivity.start(ProtocolListActivity.this, 8, "学生卡申办须知");
            } else if (view == appLayout) {
                ProtocolDetailActivity.start(ProtocolListActivity.this, 20, "示例出行app使用协议");
            } else if (view == communityLayout) {
                ProtocolDetailActivity.start(ProtocolListActivity.this, 21, "示例出行社区规范");
            } else if (view == communityComplainLayout) {
                ProtocolDetailActivity.start(ProtocolListActivity.this, 22, "示例出行社区侵权投诉指引");
            } else if (view == communityXunLayout) {
                ProtocolDetailActivity.start(ProtocolListActivity.this, 30, "寻人/寻物协议");
            } else if (view == privacyLayout) {
                ProtocolDetailActivity.start(ProtocolListActivity.this, 31, getString(R.string.protocal_name_privacy));
            } else if (view == thirdSdkLayout) {
                ProtocolDetailActivity.start(ProtocolListActivity.this, 60, getString(R.string.protocal_name_third_sdk));
            }
        }
    };

    /**
     * Must run after initView; each view here would otherwise still be null when
     * setOnClickListener is called on it.
     */
    private void initListeners() {
        backLayout.setOnClickListener(clickListener);
        studentCardLayout.setOnClickListener(clickListener);
        appLayout.setOnClickListener(clickListener);
        communityLayout.setOnClickListener(clickListener);
        communityComplainLayout.setOnClickListener(clickListener);
        communityXunLayout.setOnClickListener(clickListener);
        privacyLayout.setOnClickListener(clickListener);
        thirdSdkLayout.setOnClickListener(clickListener);
    }

    /**
     * Sends no extras; the list screen needs no input.
     */
    public static void start(Activity context) {
        Intent intent = new Intent(context, ProtocolListActivity.class);
        context.startActivity(intent);
    }

    private void initView() {
        backLayout = (FrameLayout) findViewById(R.id.back_layout);
        studentCardLayout = (LinearLayout) findViewById(R.id.student_card_layout);
        appLayout = (LinearLayout) findViewById(R.id.app_layout);
        communityLayout = (LinearLayout) findViewById(R.id.community_layout);
        communityComplainLayout = (LinearLayout) findViewById(R.id.community_complain_layout);
        communityXunLayout = (LinearLayout) findViewById(R.id.community_xun_layout);
        // Has no cast: the generic findViewById takes its type from the field it is assigned to.
        privacyLayout = findViewById(R.id.ll_privacy);
        thirdSdkLayout = findViewById(R.id.ll_third_sdk);
    }
}
