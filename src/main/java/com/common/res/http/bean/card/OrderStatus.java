/*
 * Maps order status codes, received as numeric strings, to Chinese display labels, pay-channel
 * names and a follow-up action. getOrderStatus switches on status and, for code 5 or for code 1 on
 * ACT orders, passes statusText to its private overload for a finer label; getOperate switches on
 * statusText and checks status second. The constructor fills each instance's own codemap; the
 * methods keep no other state, so call order does not matter.
 */
package com.common.res.http.bean.card;

import java.util.HashMap;
import java.util.Map;

public class OrderStatus {
    /**
     * Results of getOperate; -1 there means neither action applies.
     */
    public static final int COMPLAIN = 1;
    public static final int REFUND = 2;

    /**
     * Status codes are not contiguous: 6, 9 and 10 have no constant here.
     */
    public static final int NFC_OTHERS_STATUS = 1;
    public static final int NFC_PAY_ING = 2;
    public static final int NFC_PAY_SUCCESS = 3;
    public static final int NFC_GOODS_POST_FALSE = 4;
    public static final int NFC_GOODS_POST_SUCCESS = 5;
    public static final int NFC_CANCEL = 7;
    public static final int NFC_PAY_FALSE = 8;
    public static final int NFC_PAY_REFUND_ING = 11;
    public static final int NFC_NO_PAY = 12;
    public static final int NFC_READY_WRITE_CARD = 13;
    public static final int NFC_COMPLETE = 14;
    public static final int NFC_SUCCESS = 15;
    public static final int NFC_FALSE = 16;
    public static final int NFC_COMPLAIN_APPLY_IS_OK = 31;
    public static final int NFC_COMPLAIN_IS_AGREE = 32;
    public static final int NFC_COMPLAIN_IS_REFUSED = 33;
    public static final int NFC_COMPLAIN_IS_ING = 34;
    public static final int NFC_PAY_REFUND_SUCCESS = 112;
    public static final int NFC_PAY_REFUND_FALSE = 113;


    public static final String OTHERSPAY = "其他";
    public static final String ACT = "ACT";
    public static final String YPAY = "YPAY";
    public static final String WXIN = "WXIN";
    public static final String ACT_CHANNEL_NAME = "充值金账户";
    public static final String YPAY_CHANNEL_NAME = "羊城通宝";
    public static final String WXIN_CHANNEL_NAME = "微信";
    public static final String OTHERS_CHANNEL_NAME = "微信";
    public static final int NFC_ORDER_CLOSE = 41;

    /**
     * Code-to-label table filled in the constructor; public and mutable, so callers can change
     * entries of their own instance.
     */
    public Map<Integer, String> codemap;

    public OrderStatus() {
        codemap = new HashMap<Integer, String>();
        codemap.put(NFC_NO_PAY, "未支付");
        codemap.put(NFC_PAY_ING, "用户支付中");
        codemap.put(NFC_COMPLETE, "充值完成");
        codemap.put(NFC_PAY_REFUND_ING, "退款中");
        codemap.put(NFC_PAY_REFUND_SUCCESS, "已退款");
        codemap.put(NFC_PAY_SUCCESS, "支付成功");
        codemap.put(NFC_SUCCESS, "充值成功");
        codemap.put(NFC_COMPLAIN_IS_AGREE, "投诉同意");
        codemap.put(NFC_PAY_FALSE, "支付失败");
        codemap.put(NFC_COMPLAIN_IS_ING, "投诉处理中");
        codemap.put(NFC_COMPLAIN_IS_REFUSED, "投诉拒绝");
        codemap.put(NFC_GOODS_POST_SUCCESS, "发货成功");
        codemap.put(NFC_COMPLAIN_APPLY_IS_OK, "投诉已申请");
        codemap.put(NFC_FALSE, "充值失败");
        codemap.put(NFC_PAY_REFUND_FALSE, "退款失败");
        codemap.put(NFC_GOODS_POST_FALSE, "发货失败");
        codemap.put(NFC_CANCEL, "已撤销");
        codemap.put(NFC_READY_WRITE_CARD, "待写卡");
        codemap.put(NFC_ORDER_CLOSE, "关闭");
        codemap.put(NFC_OTHERS_STATUS, "其他");
    }

    /**
     * 根据订单状态获取操作类型
     */
    public int getOperate(String refundStatus, String status, String statusText){

        // Both strings must be present; this check runs before parsing, so empty input gives -1
        // rather than a NumberFormatException.
        if(status == null || status.isEmpty() || statusText == null || statusText.isEmpty()){

            return -1;
        }

        // statusText, not status, picks the branch, and non-numeric text throws
        // NumberFormatException. Example: statusText "3" gives COMPLAIN whatever status and
        // refundStatus hold.
        int code = Integer.valueOf(statusText);
        switch (code) {
            case NFC_PAY_SUCCESS:
                return COMPLAIN;
            case NFC_GOODS_POST_FALSE:
                // For statusText 4, only status 32 can reach REFUND; refundStatus is read only
                // then and must be non-null, and 11, 12 or 13 block the refund. Example: status
                // "32", statusText "4", refundStatus "0" gives 2; refundStatus "12" gives -1;
                // status "31" falls out of the switch to -1.
                if((Integer.valueOf(status).intValue() == NFC_COMPLAIN_IS_AGREE)) {
                    if ((refundStatus.equals("11"))
                            || (refundStatus.equals("12"))
                            || (refundStatus.equals("13"))) {

                        return -1;
                    }

                    return REFUND;
                }
        }

        return -1;
    }




    public String getOrderStatus(String orderType, String status, String statusText) {
        String result = "";

        // Null or empty status leaves code at -1, which no case matches, so the result is 其他.
        int code = -1;

        if(status != null && status.length() > 0){

            code = Integer.valueOf(status);
        }

        // Cases are literal numbers independent of codemap. Example: status "5" with statusText
        // "14" gives 充值完成, while status "9" gives 其他.
        switch (code) {
            case 3:
                return "支付成功";
            case 8:
                return "支付失败";
            case 4:
                return "发货失败";
            case 5:
                return getOrderStatus(statusText);
            case 6:
                return "已关闭";
            case 7:
                return "已撤销";
            case 11:
                return "退款中";
            case 12:
                return "已退款";
            case 13:
                return "退款失败";
            case 1:
                // orderType must be non-null when status is 1; "ACT" defers to statusText, so a
                // null statusText there gives 支付成功.
                if (orderType.equals("ACT")) {
                  return getOrderStatus(statusText);
                } else {
                  return  "其他";
                }
        }
        result = "其他";

        return result;
    }

    /**
     * Exact, case-sensitive match on orderType against literals equal to ACT, YPAY and WXIN;
     * anything else, such as "act", returns OTHERSPAY. orderType must be non-null.
     */
    public String getPayChannel(String orderType) {
        String result = "";
        if (orderType.equals("ACT")) {
            result = ACT_CHANNEL_NAME;
        } else if (orderType.equals("YPAY")) {
            result = YPAY_CHANNEL_NAME;
        } else if (orderType.equals("WXIN")) {
            result = WXIN_CHANNEL_NAME;
        } else {
            result = OTHERSPAY;
        }
        return result;
    }

    /**
     * Refines a statusText code into a label: an absent code reads as 支付成功, an unknown numeric
     * code as 其他, and non-numeric text throws NumberFormatException.
     */
    private String getOrderStatus(String status) {
        if (status != null && !status.isEmpty()) {
            int code = Integer.valueOf(status);
            switch (code) {
                case NFC_COMPLETE:
                    return "充值完成";
                case NFC_READY_WRITE_CARD:
                    return "待写卡";
                case NFC_ORDER_CLOSE:
                    return "订单关闭";
                case NFC_SUCCESS:
                    return "充值成功";
                case  NFC_FALSE:
                    return "充值失败";
                case NFC_COMPLAIN_APPLY_IS_OK:
                    return "投诉已申请";
                case NFC_COMPLAIN_IS_AGREE:
                    return "投诉同意";
                case NFC_COMPLAIN_IS_REFUSED:
                    return "投诉拒绝";
                case NFC_COMPLAIN_IS_ING:
                    return "投诉处理中";
            }

            return  "其他";
        } else {
            return "支付成功";
        }
    }
}
