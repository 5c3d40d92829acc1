/*
 * Drives the last step of a watch student-card application. submitApply shows a reusable
 * CardFacePopup with the chosen product. An onResume observer, registered in the constructor,
 * opens the payment page once a watch scan has finished. The two paths share state only through
 * static fields: cardType here, ScanFlowInfo.flowType and applyInfo, and the "mark" entry of
 * XtcMark's business map.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.alteria.studentcard.apply.model.bean.XtcMark;
import com.pellato.base.baseview.BaseActivity;

import java.util.List;

/**
 * 手表学生卡申办的最后一步：弹出卡面（图片、名称、价格、退款说明），确认后去缴费；
 * 手表卡先扫手表，扫码成功（XtcApplySuccessActivity 记下 mark 1）回到申办页时再去缴费。
 */
public class ProductFlowViewModel extends BasePresenter {

    private CardFacePopup cardFacePopup;
    /**
     * Static, so every instance shares it; payAfterScan reads whatever the most recent submitApply
     * stored.
     */
    private static String cardType;

    public ProductFlowViewModel(BaseActivity activity) {
        super(activity);
        // The observer runs on every resume of the activity, so payAfterScan must decide for
        // itself whether there is anything to do.
        activity.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onResume(@NonNull LifecycleOwner owner) {
                payAfterScan();
            }
        });
    }

    private void payAfterScan() {
        if (ScanFlowInfo.flowType != 2 || !Long.valueOf(1L).equals(XtcMark.INSTANCE.getBusiMark().get("mark"))) {
            return;
        }
        // Both flags are reset before navigating, so the next resume, for example on returning
        // from the payment page, does not open payment again.
        XtcMark.INSTANCE.getBusiMark().put("mark", 0L);
        ScanFlowInfo.flowType = 0;
        ScanFlowInfo.ApplyInfo info = ScanFlowInfo.applyInfo;
        ARouter.getInstance().build("/studentcard/StudentCardApplyPayctivity").withInt("fee", info.fee)
                .withInt("serviceFee", info.serviceFee)
                .withInt("productFee", info.productFee)
                .withString("cardName", info.cardName)
                .withString("imageUrl", info.imageUrl)
                .withLong("cardFaceId", info.cardFaceId).withInt("cardType", Integer.parseInt(cardType))
                .withString("json", info.payInfoJson).navigation();
    }

    /**
     * @param productFee 卡费（分）
     * @param serviceFee 配送费（分）
     * @param busiType   1 申办
     * @param applyJson  申办记录（JSON）
     */
    public void submitApply(List<String> images, String devices, String productName, Long productFee, Long serviceFee,
                            String description, String refundDesc, Long productId, int busiType, String applyJson,
                            String cardType) {
        ProductFlowViewModel.cardType = cardType;
        if (cardFacePopup == null) {
            // Built on the first submit and reused after that.
            cardFacePopup = new CardFacePopup(baseActivity);
        }
        cardFacePopup.showCardFace(images, devices, productName,
                serviceFee == null ? 0L : serviceFee, productFee == null ? 0L : productFee,
                description, refundDesc, productId, busiType, applyJson, cardType);
    }
}
