/*
 * Wraps one payment channel bean as observable fields for a list item layout and reports taps back
 * to the list's callback. The constructor copies the bean's values once, so later changes to the
 * bean do not reach the item, and the bean's status code alone decides the two flags.
 */
package unnamed;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.pellato.base.bean.yctb.PayChannelBean;
import com.pellato.base.frame.pay.paychannel.PayChannelListAdapter;

public class PayChannelItemViewModel {
    public final ObservableInt icon = new ObservableInt();
    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<String> description = new ObservableField<>();
    public final ObservableBoolean enabled = new ObservableBoolean();
    public final ObservableBoolean selected = new ObservableBoolean();
    // The layout's names for the two flags above (same objects): status 2 is the checked
    // (default) channel, status 3 one that is not available.
    public final ObservableBoolean isChecked = enabled;
    public final ObservableBoolean isUnAvailable = selected;

    private PayChannelListAdapter.PayChannelCallback callback;
    private String type;

    public PayChannelItemViewModel(PayChannelBean bean, PayChannelListAdapter.PayChannelCallback callback) {
        icon.set(bean.getIcon());
        name.set(bean.getName());
        description.set(bean.getDescription());
        // At most one flag is true: status 2 sets enabled, status 3 sets selected, and any other
        // status leaves both false.
        enabled.set(bean.isStatus() == 2);
        selected.set(bean.isStatus() == 3);
        type = bean.getType();
        this.callback = callback;
    }

    public void onItemClick() {
        // Sends the channel type, name, icon and the status-3 flag; the callback must be non-null,
        // since the constructor stores whatever it receives.
        callback.onChannelSelected(type, name.get(), icon.get(), selected.get());
    }
}
