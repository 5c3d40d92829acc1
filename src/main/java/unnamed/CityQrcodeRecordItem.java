/*
 * One row of the ride-record list. The constructor copies a RidingRecordItemInfo into observable
 * strings for the layout, and a click hands the same info to BusQrCodeRecordViewModel to open its
 * detail.
 */
package unnamed;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.common.res.http.bean.riding.RidingRecordItemInfo;

import java.util.Locale;

/**
 * 一城一码（广州公共交通）乘车记录列表的一行。
 */
public class CityQrcodeRecordItem {

    public final ObservableField<String> billName = new ObservableField<>();
    public final ObservableField<String> billTime = new ObservableField<>();
    public final ObservableField<String> billFee = new ObservableField<>();
    public final ObservableField<String> info = new ObservableField<>();

    private final RidingRecordItemInfo itemInfo;
    private final BusQrCodeRecordViewModel listener;

    public CityQrcodeRecordItem(RidingRecordItemInfo itemInfo, BusQrCodeRecordViewModel listener) {
        this.itemInfo = itemInfo;
        this.listener = listener;
        // A null info leaves all four fields unset and makes clicks do nothing.
        if (itemInfo != null) {
            // An empty activity name falls back to the fixed service name.
            billName.set(TextUtils.isEmpty(itemInfo.getActivity_name()) ? "广州公共交通" : itemInfo.getActivity_name());
            billTime.set(TextUtils.isEmpty(itemInfo.getTran_time()) ? "" : DateFormatter.formatTime(itemInfo.getTran_time()));
            // Fees are in fen: 200 shows as "-2.00".
            billFee.set(String.format(Locale.US, "-%.2f", itemInfo.getPay_fee() / 100f));
            info.set(itemInfo.getPay_sts_str() == null ? "" : itemInfo.getPay_sts_str());
        }
    }

    /** 打开这条记录的详情 */
    public void onClick() {
        if (itemInfo != null && listener != null) {
            listener.openRecordDetail(itemInfo);
        }
    }
}
