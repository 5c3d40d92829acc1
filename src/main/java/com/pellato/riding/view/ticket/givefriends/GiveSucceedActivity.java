/*
 * Confirmation screen opened after a ticket is successfully given by phone; its only control is a
 * finish button that closes it.
 */
package com.pellato.riding.view.ticket.givefriends;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.pellato.base.baseview.BaseActivity;
import com.pellato.riding.R;

import unnamed.SafeClickListener;

public class GiveSucceedActivity extends BaseActivity {

    public static final String TAG = "GiveSucceedActivity";

    private TextView finishButton;


    /**
     * Acts only when the clicked view is the finish button set up in initView.
     */
    private SafeClickListener clickListener = new SafeClickListener() {
        @Override
        public void onSafeClick(View v) {

            if(v == finishButton){
                finish();
            }

        }
    };

    private void bindClickListeners() {
        finishButton.setOnClickListener(clickListener);
    }

    /**
     * Started without a request code, so closing it sends no result back to the launching screen.
     */
    public static void startFromActivity(Activity activity) {
        Intent intent = new Intent(activity, GiveSucceedActivity.class);
        activity.startActivity(intent);
    }

    private void initView() {
        finishButton = (TextView)findViewById(R.id.finish_btn);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_give_succeed);

        // initView must run first so finishButton is non-null when the listener is bound.
        initView();
        bindClickListeners();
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
