/*
 * Hosts the card-removal steps as pages of one activity. initViews builds a PageNavigator, sets
 * the title to a mobile transit card label and makes a toolbar tap act as back. navigateToPage
 * records the id in currentPage and has the navigator show that page; the fragments call it to
 * move between steps. onResume hands the navigator showHomePage, which sets pendingReturn and
 * shows page 1.
 */
package com.alteria.virtualcard.huawei.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alteria.physicalcard.bindcard.R;

import unnamed.ActivitySupport;
import unnamed.BaseContainerActivity;
import unnamed.InjectEntry;
import unnamed.PageNavigator;

@ActivitySupport(support = true)
@Route(path = "/suckcard/ContainerActivity")
@InjectEntry
public class ContainerActivity extends BaseContainerActivity {
    private PageNavigator pageNavigator;
    private int currentPage;
/**
 * Set only by showHomePage, and nothing in this class resets it. Once it is true, a toolbar tap on
 * page 4 leads to page 3.
 */
private boolean pendingReturn=false;
    public static int getCurrentPage(ContainerActivity activity) { return activity.currentPage; }
    public static boolean isPendingReturn(ContainerActivity activity) { return activity.pendingReturn; }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_huawei_container;
    }

    @Override
    public void initViews() {
        pageNavigator=new PageNavigator(this);
        // title
        TextView global_title = findViewById(R.id.global_title);
        global_title.setText("手机交通卡");
        Toolbar global_toolbar = findViewById(R.id.global_toolbar);
        global_toolbar.setOnClickListener(v->{
            // On any page but 4 a tap finishes the activity. On page 4 it goes to page 3 only
            // after showHomePage has run; otherwise the tap does nothing.
            if (getCurrentPage(ContainerActivity.this) != 4) {
                // 点击返回
                finish();
            }
            else{
                if (isPendingReturn(ContainerActivity.this)) {
                    navigateToPage(3);
                }
            }
        });
    
    }
    private void showHomePage() {
        pendingReturn=true;
        navigateToPage(1);
    }
    public void navigateToPage(int pageId) {
        this.currentPage = pageId;
        pageNavigator.showPage(pageId);
    }

    @Override
    public void onResume() {
        super.onResume();
        pageNavigator.setResumeAction(this::showHomePage);
    }
}
