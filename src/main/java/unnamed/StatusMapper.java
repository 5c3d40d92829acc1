/*
 * Delegates each call to a new PayStatusMessages, so its result always matches that class.
 */
package unnamed;

/**
 * 充值订单在记录列表里显示的状态文字：按支付渠道、订单状态与写卡（NFC）状态，
 * 与 {@link PayStatusMessages#describeOrderStatus} 的规则相同；无法描述时返回 null。
 */
public class StatusMapper {

    public String describe(String payChannel, String orderStatus, String nfcStatus) {
        return new PayStatusMessages().describeOrderStatus(payChannel, orderStatus, nfcStatus);
    }
}
