/*
 * Hosts the bind-card screen: onCreate creates a BindCardPresenter and binds it as the layout's
 * item, and onDestroy releases it. Other code opens the screen through launch(), which navigates
 * to this class's route with new-task and single-top flags.
 */
package com.alteria.yctwallet.vf.bindcard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alteria.physicalcard.bindcard.R;
import com.alteria.physicalcard.bindcard.databinding.ActivityBindCardBinding;
import com.pellato.base.baseview.BaseActivity;

import unnamed.BindCardPresenter;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/card/bindCardActivity")
public class BindCardActivity extends BaseActivity {
    private static final String TAG = "BindCardActivity";
    private BindCardPresenter presenter;
    private ActivityBindCardBinding binding;

   private void  initBinding(){
       binding = DataBindingUtil.setContentView(this, R.layout.activity_bind_card);
       binding.setItem(presenter);
   }

    public static void launch() {
        ARouter.getInstance().build("/card/bindCardActivity")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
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
        //改变状态栏字体颜色
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        super.onCreate(savedInstanceState);

        // The presenter must exist before initBinding, since setItem binds whatever the field
        // holds at that moment.
        presenter = new BindCardPresenter(this);
        initBinding();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.release();
        }
    }


}
