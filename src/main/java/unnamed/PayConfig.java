/*
 * Plain static fields with no locking or change notification, so every page sees the last value
 * written. reset puts the three channel fields back to YPAY, the strings to empty and every number
 * to zero. init is only an alias for reset.
 */
package unnamed;

/**
 * 当前一次充值/支付的进程内共享状态：卡号、卡类型、金额（分）、支付渠道与支付串。
 * 各页面直接读写这些静态字段；{@link #init()} / {@link #reset()} 在新的流程开始时恢复初始值。
 */
public class PayConfig {

    /** 支付渠道：YPAY 示例钱包、WXIN 微信、APAY 支付宝、ACT 充值金账户 */
    public static String payChannel = "YPAY";
    /** 渠道选择框当前选中的渠道 */
    public static String selectedPayChannel = "YPAY";
    /** 业务发起支付时指定的渠道类型 */
    public static String payType = "YPAY";
    /** 下单后后台返回的支付串（URL 编码） */
    public static String orderInfo = "";

    /** 卡号（NFC 读卡） */
    public static String cardNumber = "";
    /** 卡号（SIM 卡、蓝牙读卡、充值记录） */
    public static String cardNum = "";
    public static int cardType;
    public static int cardSubType;
    /** 卡面余额，分 */
    public static int cardBalance;

    /** 支付金额，分 */
    public static int payFee;
    /** 订单金额，分 */
    public static int orderFee;
    public static int amount;
    public static int orderAmount;
    /** 账户里待写入卡的金额，分 */
    public static int acctAmount;
    /** 示例钱包余额，分 */
    public static int accountBalance;
    public static int rechargeId;

    public static void init() {
        reset();
    }

    /**
     * Every field declared in this class is set here. A new field must be added to reset too, or
     * its value will carry over from one flow into the next.
     */
    public static void reset() {
        payChannel = "YPAY";
        selectedPayChannel = "YPAY";
        payType = "YPAY";
        orderInfo = "";
        cardNumber = "";
        cardNum = "";
        cardType = 0;
        cardSubType = 0;
        cardBalance = 0;
        payFee = 0;
        orderFee = 0;
        amount = 0;
        orderAmount = 0;
        acctAmount = 0;
        accountBalance = 0;
        rechargeId = 0;
    }
}
