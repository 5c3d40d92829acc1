/*
 * Shows a full-screen popup for picking one of three payment channels, stored as "YPAY", "WXIN" or
 * "APAY". show() creates the PopupWindow on first use and hides channels switched off through
 * setChannelEnabled. It marks the channel held in PayConfig.selectedPayChannel and fills in
 * PayConfig.accountBalance. Tapping a channel writes the choice back to PayConfig and dismisses;
 * the back area dismisses with an empty choice. Each dismissal ends in
 * channelListener.onChannelSelected with the current selection.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pellato.base.R;

public class SelectChannelDialog {
	public boolean wxinEnabled = true;
	public boolean ypayEnabled = true;
	public boolean apayEnabled = true;
	private String selectedChannel = "YPAY";
	public View decorView;
	public SelectChannelListener channelListener;
	public Activity activity;
	public View dialogView;
	public LinearLayout aliPayLayout;
	public TextView balanceView;
	public FrameLayout contentLayout;
	public PopupWindow popupWindow;
	public LinearLayout wxPayLayout;
	public LinearLayout yctPayLayout;

	public SelectChannelDialog(Activity activity, View decorView, SelectChannelListener selectChannelListener)
	{
		this.channelListener = selectChannelListener;
		// The decorView argument is not stored; the activity's window decor view anchors the popup
		// until setDecorView replaces it.
		this.decorView = activity.getWindow().getDecorView();
		this.activity = activity;
		this.dialogView = ((LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_paycenter_selchannel, null);
	}

	public void dismiss()
	{
		// Dismissing the popup triggers the OnDismissListener registered in show(), which reports
		// selectedChannel.
		if (this.popupWindow.isShowing())
			this.popupWindow.dismiss();
	}

	/**
	 * show() rewrites this label from PayConfig.accountBalance, so a balance set here before
	 * show() is replaced.
	 */
	public void setBalance(int paramInt)
	{
		((TextView)this.dialogView.findViewById(R.id.paycenter_acctbal)).setText(MoneyFormatter.getInstance().formatBalance(paramInt));
	}

	public void setDecorView(View paramView)
	{
		this.decorView = paramView;
	}

	/**
	 * The flags take effect only at the next show(); note the argument order is ypay, wxin, apay.
	 */
	public void setChannelEnabled(boolean ypayEnabled, boolean wxinEnabled, boolean apayEnabled) {
		this.apayEnabled = apayEnabled;
		this.wxinEnabled = wxinEnabled;
		this.ypayEnabled = ypayEnabled;
	}

	@TargetApi(19)
	public void show()
	{
		if (this.popupWindow == null)
		{
			// -1 is MATCH_PARENT for both width and height; the popup is focusable and, once
			// built, is reused across show() calls.
			this.popupWindow = new PopupWindow(this.dialogView, -1, -1, true);
		}
		// Starts from the shared PayConfig value rather than the last local choice, so an empty
		// choice from a cancelled dialog does not carry over.
		this.selectedChannel = PayConfig.selectedPayChannel;
		this.yctPayLayout = ((LinearLayout)this.dialogView.findViewById(R.id.paycenter_yctpay));
		this.wxPayLayout = ((LinearLayout)this.dialogView.findViewById(R.id.paycenter_wxpay));
		this.aliPayLayout = ((LinearLayout)this.dialogView.findViewById(R.id.paycenter_alipay));

		if (ypayEnabled) {
			yctPayLayout.setVisibility(View.VISIBLE);
		}
		else {
			yctPayLayout.setVisibility(View.GONE);
		}

		if (wxinEnabled) {
			wxPayLayout.setVisibility(View.VISIBLE);
		}
		else {
			wxPayLayout.setVisibility(View.GONE);
		}

		if (apayEnabled) {
			aliPayLayout.setVisibility(View.VISIBLE);
		}
		else {
			aliPayLayout.setVisibility(View.GONE);
		}

		// Hides all three check marks, then reveals the one matching the selection; an empty or
		// unknown value leaves none shown.
		this.dialogView.findViewById(R.id.nfc_select_channel_apay).setVisibility(View.INVISIBLE);
		this.dialogView.findViewById(R.id.nfc_select_channel_wxin).setVisibility(View.INVISIBLE);
		this.dialogView.findViewById(R.id.nfc_select_channel_ypay).setVisibility(View.INVISIBLE);

		if (this.selectedChannel.equals("APAY"))
			this.dialogView.findViewById(R.id.nfc_select_channel_apay).setVisibility(View.VISIBLE);
		else if (this.selectedChannel.equals("WXIN"))
			this.dialogView.findViewById(R.id.nfc_select_channel_wxin).setVisibility(View.VISIBLE);
		else if (this.selectedChannel.equals("YPAY"))
			this.dialogView.findViewById(R.id.nfc_select_channel_ypay).setVisibility(View.VISIBLE);

		this.dialogView.findViewById(R.id.paycenter_yctpay).setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View paramAnonymousView)
			{
				SelectChannelDialog.this.selectedChannel = "YPAY";
				PayConfig.selectedPayChannel = SelectChannelDialog.this.selectedChannel;
				SelectChannelDialog.this.dismiss();
			}
		});
		this.dialogView.findViewById(R.id.paycenter_wxpay).setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View paramAnonymousView)
			{
				SelectChannelDialog.this.selectedChannel = "WXIN";
				PayConfig.selectedPayChannel = SelectChannelDialog.this.selectedChannel;
				SelectChannelDialog.this.dismiss();
			}
		});
		this.dialogView.findViewById(R.id.paycenter_alipay).setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View paramAnonymousView)
			{
				SelectChannelDialog.this.selectedChannel = "APAY";
				PayConfig.selectedPayChannel = SelectChannelDialog.this.selectedChannel;
				SelectChannelDialog.this.dismiss();
			}
		});
		this.dialogView.findViewById(R.id.back_layout).setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View paramAnonymousView)
			{
				// Clears the choice without touching PayConfig, so the listener receives "" while
				// the previously saved channel stays in effect.
				SelectChannelDialog.this.selectedChannel = "";
				SelectChannelDialog.this.dismiss();
			}
		});

		((TextView)this.dialogView.findViewById(R.id.paycenter_acctbal)).setText(MoneyFormatter.getInstance().formatBalance(PayConfig.accountBalance));
		this.popupWindow.setFocusable(true);
		// Runs on every dismissal; if the popup closes by a route other than the click handlers,
		// the listener gets the value read from PayConfig in show().
		this.popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener()
		{
			public void onDismiss()
			{
				SelectChannelDialog.this.channelListener.onChannelSelected(SelectChannelDialog.this.selectedChannel);
			}
		});
		this.popupWindow.setAnimationStyle(R.style.popupAnimation);
		this.popupWindow.showAtLocation(SelectChannelDialog.this.decorView, Gravity.CENTER, 0, 0);
	}

	public static abstract interface SelectChannelListener
	{
		public abstract void onChannelSelected(String paramString);
	}
}
