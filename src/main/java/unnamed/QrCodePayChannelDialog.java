/*
 * Channel picker built on BaseDialog2. initViews wires a PayChannelListAdapter whose selection
 * callback passes the choice to ChannelSelectListener and then closes the dialog. setData keeps a
 * private copy of the channel list, which is handed to the adapter and also used by statusOf to
 * flag channels whose status is not open. release clears the listener, so no further callbacks
 * reach the caller.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.base.R;
import com.pellato.base.bean.yctb.PayChannelBean;
import com.pellato.base.frame.pay.paychannel.PayChannelListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 乘车码的免密支付渠道选择框。列表由调用方给出（状态 1 已开启、2 默认、3 未开启）；
 * 点选一项后回调并关闭，未开启的渠道以 isUnAvailable=true 回调（调用方转去开通页面）。
 */
public class QrCodePayChannelDialog extends BaseDialog2 {

    /** PayChannelBean 的状态：未开启 */
    private static final int STATUS_NOT_OPEN = 3;

    private ChannelSelectListener listener;
    // Assigned in initViews, which the base constructor calls before field initializers run, so
    // it must not have an initializer of its own.
    private PayChannelListAdapter adapter;
    /**
     * The dialog's own copy of the caller's list; setData replaces its contents rather than the
     * list object.
     */
    private final List<PayChannelBean> channels = new ArrayList<>();

    public QrCodePayChannelDialog(Activity activity, ChannelSelectListener listener) {
        super(activity, R.layout.dialog_pay_channel);
        this.listener = listener;
    }

    @Override
    public void initViews() {
        RecyclerView recyclerView = rootView.findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter = new PayChannelListAdapter(activity, new PayChannelListAdapter.PayChannelCallback() {
            @Override
            public void onChannelSelected(String type, String channelName, int channelIcon, boolean isUnAvailable) {
                // A channel counts as not open when either the adapter says so or its stored
                // status is 3. Example: status 3 with isUnAvailable false still gives true.
                boolean notOpen = isUnAvailable || statusOf(type) == STATUS_NOT_OPEN;
                if (listener != null) {
                    listener.onChannelSelected(type, channelName, channelIcon, notOpen);
                }
                // The listener hears the choice before the dialog closes.
                close();
            }
        }));
    }

    @Override
    public void initEvents() {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                close();
            }
        };
        rootView.findViewById(R.id.back_layout).setOnClickListener(onClickListener);
        rootView.findViewById(R.id.ll_cancel).setOnClickListener(onClickListener);
    }

    @Override
    public void onDismissed() {
        if (listener != null) {
            listener.onDismiss();
        }
    }

    private int statusOf(String type) {
        for (PayChannelBean bean : channels) {
            if (bean.getType() != null && bean.getType().equals(type)) {
                // The first bean with a matching type wins; unknown or null types fall through to
                // -1, which never equals 3.
                return bean.isStatus();
            }
        }
        return -1;
    }

    /** 替换列表 */
    public void setData(List<PayChannelBean> list) {
        channels.clear();
        if (list != null) {
            channels.addAll(list);
        }
        // The adapter is updated only once it exists; channels is filled either way.
        if (adapter != null) {
            adapter.setPayChannels(channels);
        }
    }

    public void setChannels(List<PayChannelBean> list) {
        setData(list);
    }

    /** 关闭并断开回调，页面销毁时调用 */
    public void release() {
        // Cleared before dismissing, so onDismissed has no listener left to call.
        listener = null;
        if (isShowing()) {
            dismiss();
        }
    }
}
