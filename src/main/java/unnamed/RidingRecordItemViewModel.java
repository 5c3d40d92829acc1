/*
 * Turns one riding record into bindable row strings: a fixed title, a formatted time, a signed
 * amount and a discount line. Row clicks are forwarded to the owning list view model. Fees are
 * scaled by 0.01 and printed with two decimals.
 */
package unnamed;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.common.res.http.bean.riding.RidingRecordItemInfo;

import java.text.DecimalFormat;

public class RidingRecordItemViewModel {
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String>  payAmount = new ObservableField<>();
    public final ObservableField<String> tranTime = new ObservableField<>();
    public final ObservableField<String>  discountText = new ObservableField<>();
    private RidingRecordItemInfo itemInfo;
    private BusQrCodeRecordViewModel listener;
    public RidingRecordItemViewModel(RidingRecordItemInfo riding,BusQrCodeRecordViewModel viewModel){
            this.listener=viewModel;
            this.itemInfo=riding;
            if(riding!=null){
                title.set("广州公交");
                // An empty transaction time is shown as an empty string instead of being
                // formatted.
                tranTime.set(TextUtils.isEmpty(riding.getTran_time())?"":DateFormatter.formatTime(riding.getTran_time()));
                DecimalFormat df = new DecimalFormat("0.00");
                // Ticket rides without a goods tag show nothing paid and the whole pay_fee as the
                // ticket discount. With a tag, pay_fee is shown as paid and total minus pay as the
                // discount. For example, total 200 and pay 150 give "-1.50" and "车票抵扣0.50元".
                if(riding.isTicket()){
                    if(TextUtils.isEmpty(riding.getGoods_tag())){
                        payAmount.set("- 0.00");
                        discountText.set("车票抵扣"+ df.format(riding.getPay_fee() * 0.01f)+"元");
                     }else{
                        payAmount.set("-"+df.format(riding.getPay_fee() * 0.01f));
                        discountText.set("车票抵扣"+ df.format((riding.getTotal_fee()-riding.getPay_fee()) * 0.01f)+"元");
                    }
                }else if(!TextUtils.isEmpty(riding.getJft_order_id())){
                    payAmount.set("-"+df.format(riding.getPay_fee() * 0.01f));
                    discountText.set("出行卡抵扣"+ df.format((riding.getTotal_fee()-riding.getPay_fee()) * 0.01f)+"元");
                }else{
                    payAmount.set("- " + df.format(riding.getPay_fee() * 0.01f));
                    discountText.set("");
                }
            }
    }
    public void onClick(){
        // A null record leaves all fields unset and makes clicks do nothing.
        if(itemInfo!=null){
            listener.onRecordClick(itemInfo);
        }
    }
}
