/*
 * Start of the card upgrade: the screen shows the card number from the "cardNumber" extra, and
 * onCommit opens the new-process service password route with that number and NFCFlag "1". The base
 * class gets the layout, title and back ids, and the title is fixed.
 */
package com.alteria.physicalcard.cardupdate;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alteria.physicalcard.bindcard.R;
import com.pellato.base.baseview.StatusActivity;

import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/card/cardNumberActivity")

public class UpdateCardActivity extends StatusActivity {

    private String cardNumber;

    @Override
    public int getLayoutId() {
        return R.layout.activity_updatecard;
    }

    @Override
    public int getTitleViewId() {
        return R.id.global_title;
    }

    @Override
    public int getBackViewId() {
        return R.id.global_toolbar;
    }

    @Override
    public void initData() {
        cardNumber = getIntent().getStringExtra("cardNumber");
    }

    @Override
    public void initPresenter() {

        // Reads the extra again into a local that shadows the field; for "123" the text becomes
        // "卡号: 123", and an empty or missing number leaves the layout's own text.
        String cardNumber = getIntent().getStringExtra("cardNumber");
        if (TextUtils.isEmpty(cardNumber)) {
            return;
        }

        TextView textView = (TextView) findViewById(R.id.cardNumber);
        textView.setText("卡号: " + cardNumber);
    }

    /**
     * Closes the screen as soon as this is called, without using the listener.
     */
    @Override public void setToolBarClick(ToolBarClickListener listener) {
        finish();
    }

    public void onCommit(View v) {
        // Uses the field set in initData, and passes "1" so the next screen does not fall back to
        // its "0" default.
        ARouter.getInstance().build("/card/setSerPswInNewProc").withString("cardNumber", cardNumber)
                .withString("NFCFlag", "1").navigation();
    }

    @Override public String getToolBarTitle() {
        return "升级为记名卡";
    }
}
