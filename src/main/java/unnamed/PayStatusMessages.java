/*
 * Turns payment-order status codes and pay-channel codes into Chinese display labels. The
 * constructor fills a map keyed by the int constants. describeOrderStatus, describeOrderCode and
 * channelName choose their labels from their own literals instead of that map, so the two sources
 * can give different text for the same code. For example, 14 maps to "充值完成" in the map but gives
 * "充值异常" from describeOrderCode. classifyNfcFlag reduces three string status fields to -1, 1 or 2.
 * Every numeric string is parsed with Integer.valueOf, so non-numeric text throws
 * NumberFormatException to the caller.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class PayStatusMessages {
    public static final String  WXIN_CHANNEL = "WXIN";
    public static final String  OTHER_LABEL = "其他";
    /**
     * CODE_ONE has the same value as OTHER_CODE, and CODE_TWO has the same value as PAYING, so
     * both names in each pair refer to the same map entry.
     */
    public static final int CODE_ONE = 1;
    public static final int CODE_TWO = 2;
    public static final int SHIPPED_OK = 5;
    public static final int SHIPPED = 4;
    public static final int CANCELLED = 7;
    public static final int PAYING = 2;
    public static final int PAID = 3;
    public static final int PAY_FAILED = 8;
    public static final int REFUNDING = 11;
    public static final int REFUNDED = 112;
    public static final int REFUND_FAILED = 113;
    public static final int UNPAID = 12;
    public static final int PENDING_CARD_WRITE = 13;
    public static final int RECHARGE_COMPLETE = 14;
    public static final int RECHARGE_SUCCESS = 15;
    public static final int RECHARGE_FAILED = 16;
    public static final int COMPLAINT_FILED = 31;
    public static final int COMPLAINT_APPROVED = 32;
    public static final int COMPLAINT_REJECTED = 33;
    public static final int COMPLAINT_PROCESSING = 34;
    public static final int CLOSED = 41;
    public static final int OTHER_CODE = 1;
    public static final String RECHARGE_GOLD_ACCOUNT_NAME = "充值金账户";
    public static final String YCT_TREASURE_NAME = "羊城通宝";
    public static final String WECHAT_NAME = "微信";
    public static final String WECHAT_LABEL = "微信";
    public static final String ACCOUNT_CHANNEL_CODE = "ACT";
    public static final String YPAY_CHANNEL_CODE = "YPAY";

    /**
     * Holds 20 distinct keys, one per status constant put below. Because the field is public and
     * mutable, callers may change it after construction.
     */
    public Map<Integer, String> statusMessages;

    public PayStatusMessages() {
        statusMessages = new HashMap<>();
        statusMessages.put(SHIPPED_OK, "发货成功");
        statusMessages.put(SHIPPED, "发货成功");
        statusMessages.put(CANCELLED, "已撤销");
        statusMessages.put(PAYING, "用户支付中");
        statusMessages.put(PAID, "支付成功");
        statusMessages.put(PAY_FAILED, "支付失败");
        statusMessages.put(REFUNDING, "退款中");
        statusMessages.put(REFUNDED, "已退款");
        statusMessages.put(REFUND_FAILED, "退款失败");
        statusMessages.put(UNPAID, "未支付");
        statusMessages.put(PENDING_CARD_WRITE, "待写卡");
        statusMessages.put(RECHARGE_COMPLETE, "充值完成");
        statusMessages.put(RECHARGE_SUCCESS, "充值成功");
        statusMessages.put(RECHARGE_FAILED, "充值失败");
        statusMessages.put(COMPLAINT_FILED, "投诉已申请");
        statusMessages.put(COMPLAINT_APPROVED, "投诉同意");
        statusMessages.put(COMPLAINT_REJECTED, "投诉拒绝");
        statusMessages.put(COMPLAINT_PROCESSING, "投诉处理中");
        statusMessages.put(CLOSED, "关闭");
        statusMessages.put(OTHER_CODE, "其他");
    }

    /**
     * Builds the label for the secondary (NFC) status code. A null or empty code returns the
     * "already paid" text, and codes outside 13 to 16, 31 to 34 and 41 fall to "其他". For example,
     * "34" gives "投诉处理中" and "99" gives "其他".
     */
    private String describeOrderCode(String code) {
        if (code == null || code.isEmpty()) {
            return "已支付";
        }

        int status = Integer.valueOf(code);
        switch (status) {
            case 13:
                return "待写卡";
            case 14:
                return "充值异常";
            case 15:
                return "充值成功";
            case 16:
                return "充值失败";
            case 31:
                return "投诉已申请";
            case 32:
                return "投诉同意";
            case 33:
                return "投诉拒绝";
            case 34:
                return "投诉处理中";
            case 41:
                return "订单关闭";
            default:
                return "其他";
        }
    }

    /**
     * Gives 1 when the flag is 3. It gives 2 only when the flag is 4, the NFC status is 32, and
     * the order status is not "11", "12" or "13". Every other case gives -1, including a null or
     * empty nfcStatus or flag. Trace: ("5", "32", "4") gives 2, and ("11", "32", "4") gives -1.
     */
    public int classifyNfcFlag(String orderStatus, String nfcStatus, String nfcStatusFlag) {
        if (nfcStatus == null || nfcStatus.isEmpty() || nfcStatusFlag == null || nfcStatusFlag.isEmpty()) {
            return -1;
        }

        int flag = Integer.valueOf(nfcStatusFlag);
        if (flag == 3) {
            return 1;
        }

        if (flag != 4) {
            return -1;
        }

        int statusCode = Integer.valueOf(nfcStatus);
        if (statusCode != 32) {
            return -1;
        }

        // orderStatus is used only here and is not null-checked, so it must be non-null when the
        // flag is 4 and the NFC status is 32.
        if (orderStatus.equals("11") || orderStatus.equals("12") || orderStatus.equals("13")) {
            return -1;
        }

        return 2;
    }

    /**
     * A null or empty orderStatus becomes -1 and therefore "其他". Codes 1 (account channel only)
     * and 5 pass nfcStatus on to describeOrderCode. Example: ("WXIN", "5", "15") gives "充值成功", and
     * ("WXIN", "1", "15") gives "其他".
     */
    public String describeOrderStatus(String payChannel, String orderStatus, String nfcStatus) {
        if (nfcStatus != null && nfcStatus.length() > 0) {
            Integer.valueOf(nfcStatus);
        }

        int type = orderStatus != null && orderStatus.length() > 0
                ? Integer.valueOf(orderStatus)
                : -1;

        switch (type) {
            case 1:
                // payChannel is dereferenced only for order status 1, so it may be null for any
                // other status.
                if (payChannel.equals("ACT")) {
                    return describeOrderCode(nfcStatus);
                }
                return "其他";
            case 3:
                return "支付成功";
            case 4:
                return "发货失败";
            case 5:
                return describeOrderCode(nfcStatus);
            case 6:
                return "已关闭";
            case 7:
                return "已撤销";
            case 8:
                return "支付失败";
            case 11:
                return "退款中";
            case 12:
                return "已退款";
            case 13:
                return "退款失败";
            default:
                return "其他";
        }
    }

    /**
     * Compares against the channel-code literals. Any unmatched code gives "其他", and a null
     * channel throws NullPointerException.
     */
    public String channelName(String channel) {
        if (channel.equals("ACT")) {
            return "充值金账户";
        }
        if (channel.equals("YPAY")) {
            return "羊城通宝";
        }
        if (channel.equals("WXIN")) {
            return "微信";
        }
        return "其他";
    }
}
