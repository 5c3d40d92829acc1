/*
 * Shows the signed-in user's comment replies inside a fragment placed in this activity's content
 * container, with a back control that closes the page. needsLogin returns true, unlike the nearby
 * station page. onCreate sets the content view first, then finds views and adds the fragment, then
 * wires the back click. That order matters because the click binding needs backLayout, which only
 * exists after the layout is inflated.
 */
package com.pellato.community.view.mytopic;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.community.R;

import unnamed.SafeClickListener;

@Route(path = "/community/MyCommentReplyListActivity")
public class MyCommentReplyListActivity extends BaseActivity {

    public static final String TAG = "MyCommentReplyListActivity" ;
    private FrameLayout backLayout;

    @Override
    public String getCustomTitle() {
        return TAG;
    }

    @Override
    public boolean needsLogin() {
        return true;
    }

    private void bindBackClick() {
        backLayout.setOnClickListener(backClickListener);
    }

    /**
     * Reacts only when the clicked view is the back layout, so the listener ends the activity only
     * for that one view.
     */
    private SafeClickListener backClickListener = new SafeClickListener() {
        @Override
        public void onSafeClick(View v) {
            if (v == backLayout) {
                finish();
            }
        }
    };

    public static void start(Activity act) {
        Intent intentToStart = new Intent(act, MyCommentReplyListActivity.class);
        act.startActivity(intentToStart);
    }

    public static void start(Fragment fragment) {
        Intent intentToStart = new Intent(fragment.getContext(), MyCommentReplyListActivity.class);
        // Starts from the fragment itself rather than its host activity.
        fragment.startActivity(intentToStart);
    }


    private void initView() {

        backLayout = (FrameLayout) findViewById(R.id.back_layout);
        // A new fragment is created on every call but only added when the container is empty.
        // After recreation the restored fragment stays and this one is dropped, so no duplicate is
        // stacked.
        MyCommentReplyListFragment fragment = MyCommentReplyListFragment.newInstance();
        if (getSupportFragmentManager().findFragmentById(R.id.content_container) == null) {
            // Allows the add to go through even if state has already been saved, at the cost of
            // possibly losing it.
            getSupportFragmentManager().beginTransaction().add(R.id.content_container,fragment).commitAllowingStateLoss();
        }


    }

    @Override
    public void onCreate( Bundle savedInstanceState) {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);//状态栏白底黑字日间模式
        super.onCreate(savedInstanceState);
        // Must come before initView, whose findViewById calls need this layout.
        setContentView(R.layout.activity_my_comment_reply);
        initView();
        bindBackClick();
    }
}
