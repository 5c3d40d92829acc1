/*
 * Turns one ride record from the query response into data-binding fields for one row of the list.
 * The constructor copies and formats the values once. After that the row only reacts to clicks,
 * passing a completion page address to the owning BusQrCodeRecordViewModel. Event records fill
 * only the boarding side. Order records also fill the amount, order and payment fields, and their
 * visibility flags depend on which values are present.
 */
package unnamed;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.common.res.http.bean.riding.RidingBeijingQrcodeQueryInfo;
import com.pellato.riding.R;

import java.math.BigDecimal;

/**
 * 北京公交乘车记录列表的一行。type 为 order 时是一笔行程订单（上下车站、金额、支付信息），
 * 为 event 时是一次刷码事件（只有一个站点）。未完成的行程可点开补全页面。
 */
public class QrcodeRecordItem {

    public final ObservableInt icon = new ObservableInt(R.mipmap.icon_zuijinbus);
    public final ObservableField<String> lineName = new ObservableField<>();
    public final ObservableField<String> statusDesc = new ObservableField<>();
    public final ObservableBoolean statusDescIsGray = new ObservableBoolean(false);
    public final ObservableField<String> originStopName = new ObservableField<>();
    public final ObservableField<String> originStopTime = new ObservableField<>();
    public final ObservableBoolean originStopNameIsBlack = new ObservableBoolean(true);
    public final ObservableField<String> destinationStopName = new ObservableField<>();
    public final ObservableField<String> destinationStopTime = new ObservableField<>();
    public final ObservableBoolean destinationStopNameIsBlack = new ObservableBoolean(true);
    public final ObservableField<String> amount = new ObservableField<>();
    public final ObservableField<String> amountDesc = new ObservableField<>();
    public final ObservableField<String> orderId = new ObservableField<>();
    public final ObservableBoolean orderIdIsVisible = new ObservableBoolean(false);
    public final ObservableField<String> orderTip = new ObservableField<>();
    public final ObservableBoolean orderTipIsVisible = new ObservableBoolean(false);
    public final ObservableField<String> payChannelDesc = new ObservableField<>();
    public final ObservableField<String> payTime = new ObservableField<>();
    public final ObservableBoolean payTimeIsVisible = new ObservableBoolean(false);
    public final ObservableBoolean payInfoIsVisible = new ObservableBoolean(false);

    private final RidingBeijingQrcodeQueryInfo info;
    private final BusQrCodeRecordViewModel listener;

    public QrcodeRecordItem(RidingBeijingQrcodeQueryInfo info, BusQrCodeRecordViewModel listener) {
        this.info = info;
        this.listener = listener;
        // With no record, every field keeps its starting value: the bus icon, null texts, black
        // stop names, and hidden order and payment parts.
        if (info == null) {
            return;
        }
        lineName.set(info.getLineName());
        statusDesc.set(info.getStatusDesc());
        if (RidingBeijingQrcodeQueryInfo.STATE_EVENT.equals(info.getType())) {
            // A single tap at a stop: only the boarding side is known.
            originStopName.set(info.getStopName());
            originStopTime.set(info.getStopTime());
            destinationStopName.set("--");
            destinationStopNameIsBlack.set(false);
            statusDescIsGray.set(true);
            // Returning here leaves the amount, order and payment fields unset, with their
            // visibility flags still false.
            return;
        }
        // A missing stop shows "--" and its IsBlack flag turns false, so the placeholder is styled
        // differently from a real stop name.
        originStopName.set(TextUtils.isEmpty(info.getOriginStopName()) ? "--" : info.getOriginStopName());
        originStopNameIsBlack.set(!TextUtils.isEmpty(info.getOriginStopName()));
        originStopTime.set(info.getOriginStopTime());
        destinationStopName.set(TextUtils.isEmpty(info.getDestinationStopName()) ? "--" : info.getDestinationStopName());
        destinationStopNameIsBlack.set(!TextUtils.isEmpty(info.getDestinationStopName()));
        destinationStopTime.set(info.getDestinationStopTime());
        // A non-empty pay time is the only test for paid. It greys the status, labels the amount
        // 实付 instead of 应付, and shows the pay time.
        boolean paid = !TextUtils.isEmpty(info.getPayTime());
        statusDescIsGray.set(paid);
        String real = info.getUserRealAmount();
        // The user's real amount is used when present; otherwise the receivable amount is shown.
        // Both are converted from fen by yuan.
        amount.set(yuan(TextUtils.isEmpty(real) ? info.getReceivableAmount() : real));
        amountDesc.set(paid ? "实付" : "应付");
        orderId.set(info.getOrderId());
        orderIdIsVisible.set(!TextUtils.isEmpty(info.getOrderId()));
        orderTip.set(info.getOrderTip());
        orderTipIsVisible.set(!TextUtils.isEmpty(info.getOrderTip()));
        payChannelDesc.set(info.getPayChannelDesc());
        payTime.set(info.getPayTime());
        payTimeIsVisible.set(paid);
        // The payment block appears for paid orders, and also for unpaid ones that already name a
        // pay channel.
        payInfoIsVisible.set(paid || !TextUtils.isEmpty(info.getPayChannelDesc()));
    }

    /** 金额（分）转成元，两位小数；无法解析时原样显示 */
    static String yuan(String fen) {
        if (TextUtils.isEmpty(fen)) {
            return "";
        }
        try {
            // Example: "150" becomes 1.50 and "5" becomes 0.05. A fractional input such as "1.5"
            // gives 0.015, which rounds half-up to 0.02. Spaces around the value are trimmed
            // first.
            return new BigDecimal(fen.trim()).movePointLeft(2).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            // Non-numeric text such as "abc" is returned untouched instead of being shown as zero.
            return fen;
        }
    }

    /** 行程需要补全（服务端给了补全页面）时打开该页面 */
    public void onItemClick() {
        // With no address, no record or no listener, the click is ignored.
        if (info != null && listener != null && !TextUtils.isEmpty(info.getH5url())) {
            listener.openCompleteH5(info.getH5url());
        }
    }
}
