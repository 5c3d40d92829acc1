/*
 * Keys for payment request parameters: total fee, pay fee, channel, order id, card number, attach
 * data and NFC flag, each the literal parameter name.
 */
package unnamed;

/**
 * 支付请求参数名
 */
public class PayParams extends BaseConstants {
    public static final String TOTAL_FEE = "total_fee";

    public static final String PAY_FEE = "pay_fee";

    public static final String PAY_CHANNEL = "pay_channel";

    public static final String ORDER_ID = "order_id";

    public static final String CARD_NUM = "card_num";

    public static final String ATTACH = "attach";

    public static final String NFC_FLAG = "nfc_flag";
}
