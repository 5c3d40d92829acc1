/*
 * Every method is a default, so an implementer overrides only the actions its business uses. Any
 * action left alone is silently ignored.
 */
package unnamed;

/**
 * 付款助手（{@link PayExecutor}）把用户的选择交给业务方：账户密码支付、第三方渠道支付、确认卡号与释放。
 * 业务方实现其中用得到的方法；不同业务对同一动作用了不同的名字，默认实现把它们接到一起：
 * payWithPassword → payWithBalance → onBalancePay，payWithChannel → onChannelPay，confirmCard → onCardPay。
 */
public interface RechargeView {

    /** 用示例钱包支付（已输入密码） */
    default void payWithPassword(int payFee, int totalFee, String psw, String detail) {
        // Overriding payWithBalance or onBalancePay alone is enough to receive payWithPassword
        // calls. An override of payWithBalance ends the chain at that point.
        payWithBalance(payFee, totalFee, psw, detail);
    }

    default void payWithBalance(int payFee, int totalFee, String psw, String detail) {
        onBalancePay(payFee, totalFee, psw, detail);
    }

    /**
     * This is the empty end of the chain: if no link of it is overridden, the payment request goes
     * nowhere.
     */
    default void onBalancePay(int payFee, int totalFee, String psw, String detail) {
    }

    /** 用第三方渠道（WXIN、APAY、ZPAY…）支付 */
    default void payWithChannel(String channelCode, int payFee, int totalFee, String detail) {
        onChannelPay(channelCode, payFee, totalFee, detail);
    }

    default void onChannelPay(String channelCode, int payFee, int totalFee, String detail) {
    }

    /** 确认要充值的卡 */
    default void confirmCard(String cardNumber, int payFee) {
        // confirmCard ends in onCardPay, so overriding either one is enough.
        onCardPay(cardNumber, payFee);
    }

    default void onCardPay(String cardNumber, int payFee) {
    }

    /** 账户充值激活 */
    default void payForActivation(String account, int originFee) {
    }

    /** 打开充值状态页 */
    default void openRechargeStatus() {
    }

    /** 支付页回来后查看充值状态 */
    default void checkRechargeStatus() {
    }

    /** 查询支付结果 */
    default void checkPayResult() {
    }

    /** 页面关闭，释放资源 */
    default void release() {
    }
}
