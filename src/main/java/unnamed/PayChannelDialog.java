/*
 * Shows a dialog listing payment channels and reports the chosen one to a ChannelSelectListener.
 * showChannels rebuilds the list from its flags in a fixed order (wallet, WeChat, Alipay, ZPay)
 * and marks the current payType as selected. updateChannelStatus writes to the adapter created in
 * initViews, so the views must be initialised before showChannels runs. A tap on a channel records
 * it, re-marks the list, notifies the listener and closes the dialog; both the back and cancel
 * views only close it.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.base.R;
import com.pellato.base.bean.yctb.PayChannelBean;
import com.pellato.base.frame.pay.paychannel.PayChannelListAdapter;

import java.util.ArrayList;
import java.util.List;

public class PayChannelDialog extends BaseDialog2 {
    private ChannelSelectListener listener;
    /**
     * Starts as the wallet type, so the wallet is selected unless a default channel is given.
     */
    private String payType = "YPAY";
    private PayChannelListAdapter adapter;
    private List<PayChannelBean> channelList = new ArrayList();

    public PayChannelDialog(Activity activity, ChannelSelectListener channelSelectListener) {
        super(activity, R.layout.dialog_pay_channel);
        this.listener = channelSelectListener;
    }

    // Marks the selected channel with status 2, all others with status 1
    private void updateChannelStatus() {
        for (PayChannelBean payChannelBean : this.channelList) {
            // A payType matching no listed channel leaves every entry at status 1.
            payChannelBean.setStatus(payChannelBean.getType().equals(payType) ? 2 : 1);
        }
        adapter.setPayChannels(channelList);
    }

    @Override
    public void initEvents() {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view.getId() == R.id.back_layout || view.getId() == R.id.ll_cancel) {
                    close();
                }
            }
        };
        rootView.findViewById(R.id.back_layout).setOnClickListener(onClickListener);
        rootView.findViewById(R.id.ll_cancel).setOnClickListener(onClickListener);
    }

    @Override
    public void initViews() {
        RecyclerView recyclerView = rootView.findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter = new PayChannelListAdapter(activity, new PayChannelListAdapter.PayChannelCallback() {
            @Override
            public void onChannelSelected(String type, String channelName, int channelIcon, boolean isUnAvailable) {
                // The selection is stored and the list re-marked before the listener runs, so
                // reopening shows this channel selected.
                payType = type;
                updateChannelStatus();
                listener.onChannelSelected(payType, channelName, channelIcon, isUnAvailable);
                close();
            }
        }));
    }

    @Override
    public void onDismissed() {
        // Fires on every dismissal, including the one that follows a channel selection.
        this.listener.onDismiss();
    }

    public void showChannels(int i, String defaultChannel, boolean showybt, boolean showWechat,
                             boolean showAlipay, boolean showZPay) {
        // Clearing first keeps repeated calls from duplicating entries.
        this.channelList.clear();
        // An empty or null default keeps the previous payType, so an earlier choice carries over.
        if (!TextUtils.isEmpty(defaultChannel)) {
            this.payType = defaultChannel;
        }
        if (showybt) {
            // i is the wallet balance, formatted by MoneyFormatter for the subtitle.
            this.channelList.add(new PayChannelBean(R.mipmap.ycticon, "示例钱包", "余额" + MoneyFormatter.getInstance().format(i) + "元", 1, "YPAY"));
        }
        if (showWechat) {
            this.channelList.add(new PayChannelBean(R.mipmap.wxicon, "微信", "", 1, "WXIN"));
        }
        if (showAlipay) {
            this.channelList.add(new PayChannelBean(R.mipmap.alipay, "支付宝", "", 1, "APAY"));
        }
        if (showZPay) {
            this.channelList.add(new PayChannelBean(R.mipmap.ic_zpay, activity.getString(R.string.paychannel_zpay), "", 1, "ZPAY"));
        }
        updateChannelStatus();
    }
}
