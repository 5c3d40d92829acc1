package com.pellato.community.view.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.community.R;

import unnamed.SafeClickListener;

/**
 * 社区搜索里的“公交”入口：按起点、终点查询如约（定制公交）线路，页面内容为 RuyueSearchFragment。
 */
@Route(path = "/community/NewSearchActivity")
public class NewSearchActivity extends BaseActivity {

    public static final String TAG = "NewSearchActivity";

    public static void start(Fragment fragment) {
        fragment.startActivity(new Intent(fragment.getContext(), NewSearchActivity.class));
    }

    @Override
    public String getCustomTitle() {
        return TAG;
    }

    @Override
    public boolean needsLogin() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_search);
        findViewById(R.id.back_layout).setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                finish();
            }
        });
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.content_container, RuyueSearchFragment.newInstance())
                    .commit();
        }
    }
}
