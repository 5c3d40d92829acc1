/*
 * Entry screen that decides which activation page to show. After the views exist, it asks
 * ActivationLoader for the unactivated list. The callback then puts either ActivationFragment or
 * UnactivateListFragment into the container through a FragmentNavigator. The navigator is created
 * in initAfterViews and shared with showActivationFragment.
 */
package com.alteria.studentcard.xtc.activities.acivity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.res.http.bean.watch.VirtualStucardProductUnactiveListResp;
import com.alteria.studentcard.R;
import com.alteria.studentcard.xtc.activities.fragment.ActivationFragment;
import com.alteria.studentcard.xtc.activities.fragment.UnactivateListFragment;
import com.pellato.base.baseview.StatusActivity;

import unnamed.ActivationLoader;
import unnamed.FragmentNavigator;
import unnamed.RealNameCallback;

@Route(path = "/studentcard/PreActivationActivity")
public class PreActivationActivity extends StatusActivity{
    private FragmentNavigator pageNavigator;
    private ActivationLoader activationLoader;
    public static FragmentNavigator getPageNavigator(PreActivationActivity activity){
        return activity.pageNavigator;
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_xtc_activation;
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
    public void initAfterViews() {
        pageNavigator = new FragmentNavigator(this);
        // The loader is reused if it already exists, whereas the navigator is rebuilt on every
        // call.
        if(activationLoader==null){
            activationLoader=new ActivationLoader(this);
        }
        activationLoader.loadUnactiveList(1,new RealNameCallback<VirtualStucardProductUnactiveListResp>() {
            @Override
            public void onFailure(int code,String msg,Bundle data) {
                getPageNavigator(PreActivationActivity.this).setContainer(R.id.container).show(ActivationFragment.class);
            }

            @Override
            public void onSuccess(VirtualStucardProductUnactiveListResp data) {
                // A null or empty flows list is treated like a failure: either way the activation
                // page is shown. Only a non-empty list leads to the list page.
                if(data.getFlows()==null || data.getFlows().size()==0){
                    getPageNavigator(PreActivationActivity.this).setContainer(R.id.container).show(ActivationFragment.class);
                }else{
                    getPageNavigator(PreActivationActivity.this).setContainer(R.id.container).show(UnactivateListFragment.class);
                }
            }
        });
    }

    @Override
    public void preInit() {
        // Replaces the decor view's system UI flags with just the light status bar flag, clearing
        // any others.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

    }

    public void showActivationFragment(){
        // Relies on the navigator from initAfterViews and on the container the load callback set.
        // Before initAfterViews the field is null.
        pageNavigator.show(ActivationFragment.class);
    }

    @Override
    public String getToolBarTitle() {
        return "学生空发卡激活";
    }
}
