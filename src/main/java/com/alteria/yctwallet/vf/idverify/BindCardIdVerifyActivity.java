/*
 * Screen on the route "/card/BindCardIdVerifyActivity" that takes a name and an ID number, hands
 * both to an IdVerifyViewModel and binds that model into the activity_bindcard_id_verify layout.
 * navigate() is the sending side: it puts the two values in as string extras under the keys that
 * the @Autowired fields read.
 */
package com.alteria.yctwallet.vf.idverify;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alteria.physicalcard.bindcard.R;
import com.alteria.physicalcard.bindcard.databinding.ActivityBindcardIdVerifyBinding;
import com.pellato.base.baseview.BaseActivity;

import unnamed.IdVerifyViewModel;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/card/BindCardIdVerifyActivity")
public class BindCardIdVerifyActivity extends BaseActivity {

    private static final String TAG = "BindCardIdVerifyActivity";
    @Autowired
    public String idName;
    @Autowired
    public String idNum;

    private ActivityBindcardIdVerifyBinding binding;
    private IdVerifyViewModel presenter;

    private void setUpBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bindcard_id_verify);
        binding.setViewModel(presenter);
    }

    /**
     * Needs no Context. The extra keys must stay identical to the field names idName and idNum, or
     * the values never reach the fields.
     */
    public static void navigate(String idName, String idNum) {
        ARouter.getInstance().build("/card/BindCardIdVerifyActivity")
                .withString("idName", idName)
                .withString("idNum", idNum)
                .navigation();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        super.onCreate(savedInstanceState);
        // Must run before setUpBinding, because the binding receives this instance. The model sees
        // only whatever idName and idNum hold at this moment, so any later change to the fields
        // does not reach it.
        presenter = new IdVerifyViewModel(this, idName, idNum);
        setUpBinding();
        initView();

    }


    private void initView() {


    }

    @Override
    public String getCustomTitle() {
        return TAG;
    }

    @Override
    public boolean needsLogin() {
        return false;
    }

}
