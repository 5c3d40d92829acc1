/*
 * Shows a payment management screen with a back button and an entry row that opens
 * NoPayPswListActivity. onCreate sets dark status bar icons, inflates the layout, looks up both
 * views and then attaches one shared click listener to them. The listener tells the two views
 * apart by identity, so any other view given to it does nothing.
 */
package com.pellato.base.account.paymanage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.pellato.base.R;
import com.pellato.base.baseview.BaseActivity;

import unnamed.SafeClickListener;

public class PayManageActivity extends BaseActivity {
	public final static String TAG = "PayManageActivity";

	private FrameLayout backLayout;
	private LinearLayout noPswPayLayout;

	/*==============================================生命周期相关===================================================*/
	@Override
	public void onCreate(Bundle savedInstanceState) {

		/*状态栏使用深色图标*/
		Window window = getWindow();
		View decor = window.getDecorView();
		decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pay_manage);

		initView();
		bindListeners();

	}

	@Override
	public String getCustomTitle() {
		return "PayManageActivity";
	}
	/*==============================================生命周期相关===================================================*/



	/*==================================view,initView====================================*/
	private void initView() {
		backLayout = findViewById(R.id.back_layout);
		noPswPayLayout = findViewById(R.id.no_psw_pay_layout);
	}
	/*==================================view,initView====================================*/


	/*==============================================跳转相关===================================================*/
	public static void start(BaseActivity activity) {
		// Launches with no extras and no request code, so no result comes back.
		activity.startActivity(new Intent(activity, PayManageActivity.class));
	}
	/*==============================================跳转相关===================================================*/


	
	/*==============================================绑定点击事件===================================================*/
	private SafeClickListener clickListener = new SafeClickListener() {
		@Override
		public void onSafeClick(View v) {
			if (v == backLayout) {
				finish();
			} else if (v == noPswPayLayout){
				NoPayPswListActivity.start(PayManageActivity.this);
			}
		}
	};

	/**
	 * Needs initView first; a view id missing from the layout leaves a null field, and
	 * setOnClickListener then fails.
	 */
	private void bindListeners() {
		backLayout.setOnClickListener(clickListener);
		noPswPayLayout.setOnClickListener(clickListener);
	}
	/*==============================================绑定点击事件===================================================*/


	@Override
	public boolean needsLogin() {
		return false;
	}
}
