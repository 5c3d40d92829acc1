/*
 * Result screen that shows one of three activation status pages, chosen by the integer "status"
 * intent extra. Its toolbar action returns to the student card main route. initData reads the
 * extra and either passes it to showStatusFragment or, when it is missing, shows an error toast
 * and closes.
 */
package com.alteria.studentcard.xtc.activities.acivity;

import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alteria.studentcard.R;
import com.alteria.studentcard.xtc.activities.fragment.StatusActivationFalseFragment;
import com.alteria.studentcard.xtc.activities.fragment.StatusActivationSuccessFragment;
import com.alteria.studentcard.xtc.activities.fragment.StatusActivingFragment;
import com.pellato.base.baseview.StatusActivity;

import unnamed.FragmentNavigator;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/studentcard/XtcActivationStatusActivity")
public class XtcActivationStatusActivity extends StatusActivity {
    private FragmentNavigator pageNavigator;
    private final int STATUS_ACTIVATING=0;
    private final int STATUS_SUCCESS=1;
    private final int STATUS_FALSE=2;

    private void showStatusFragment(int status){
        // Acts only on the first call, because once the navigator exists later calls change
        // nothing. Values 0, 1 and 2 map to the activating, success and failure pages. Any other
        // non-negative value, such as 3, leaves the container empty because the switch has no
        // default.
        if(pageNavigator ==null){
            pageNavigator = new FragmentNavigator(this);
            pageNavigator.setContainer(R.id.container);
            switch (status){
                case STATUS_ACTIVATING:{
                    pageNavigator.show(StatusActivingFragment.class);
                    break;
                }
                case STATUS_SUCCESS:{
                    pageNavigator.show(StatusActivationSuccessFragment.class);
                    break;
                }
                case STATUS_FALSE:{
                    pageNavigator.show(StatusActivationFalseFragment.class);
                    break;
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_xtc_activation_status;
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
        // -1 marks a missing extra. Any negative value, for example -1 or -5, takes the error
        // branch, while 0 or above goes on to showStatusFragment.
        int status = getIntent().getIntExtra("status",-1);
        if(status>-1){
            showStatusFragment(status);
        }else{
            Toast.makeText(getApplicationContext(),"状态错误",Toast.LENGTH_LONG).show();
            finish();
        }
    }

    @Override
    public void initPresenter() {
        setToolBarClick(new ToolBarClickListener() {
            @Override
            public void onClick4() {
                // Opens the main activity by route and then finishes this one, so it is removed
                // from the back stack.
                ARouter.getInstance().build("/studentcard/StudentCardMainActivity").navigation();
                finish();
            }
        });
    }

    @Override
    public void preInit() {
        useLightStatusBar();
    }

    @Override
    public String getToolBarTitle() {
        return "扫码验证";
    }
}
