package unnamed;

import com.pellato.base.baseview.BaseActivity;

import java.util.List;

/**
 * 手表学生卡申办的最后一步：弹出卡面（图片、名称、价格、退款说明），确认后去缴费；
 * 手表卡先扫手表。
 */
public class ProductFlowViewModel extends BasePresenter {

    private CardFacePopup cardFacePopup;

    public ProductFlowViewModel(BaseActivity activity) {
        super(activity);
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
        if (cardFacePopup == null) {
            cardFacePopup = new CardFacePopup(baseActivity);
        }
        cardFacePopup.showCardFace(images, devices, productName,
                serviceFee == null ? 0L : serviceFee, productFee == null ? 0L : productFee,
                description, refundDesc, productId, busiType, applyJson, cardType);
    }
}
