/*
 * Carries the details of one ticket refund: application and completion times, payment channel
 * data, the amounts involved and a refund status code. It only holds data. Each getter returns the
 * field as set, and no setter checks ranges or ties the amounts together, so pay_fee, refund_fee
 * and total_fee are not kept consistent by this class and callers choose which one to show.
 */
package com.common.res.http.bean.riding;

public class TicketRefundInfo
{
    /**
     * apply_time and done_time are unparsed strings, so any date formatting is left to the caller.
     */
    private String apply_time;//付款时间
    private String channel_code;//付款渠道
    private String done_time;//退款时间
    private String order_id;
    private String pay_channel_code;//	string	第三方支付结果中交易的渠道码 字典项:ISV,第三方,BANK,银行
    private String pay_channel_type;//	string	第三方支付结果中交易的渠道类型(WX:微信 ALIPAY:支付宝 JDPAY:京东 QPAY:QQ钱包)
    private int pay_fee;//	integer	原订单支付的实付金额--转让金额，万一以后转让金可以优惠，就不等于原订单的实付金哦！
    private String reason;//	string	退票原因
    private int refund_fee;//	integer	退款金额
    private String refund_id;//	string	订单退款id
    /**
     * The int fields default to 0 when never set, and that cannot be told apart from an explicit
     * zero.
     */
    private int refund_quantity;//	integer	退票数量，普通票上是1，买的要转让的订单票数值大于1
    private String refund_status;//	string	退款状态 0：待退票确认 1：对方已收票（待退款）
//    3：退款中（对方未收票） 4：退款失败 5：退款完成 6:已取消
    private String remark;//	string	备注
    /**
     * stock_id is a String here, while TicketStockInfo keeps its stock_id as a long, so matching a
     * refund to a stock entry needs a conversion.
     */
    private String stock_id;//	string	退款订单所在的库存id
    private String third_pay_order;//	string	第三方支付的订单id
    private String third_refund_id;//	string	第三方支付的退款id
    /**
     * total_fee and refund_fee are separate ints, and this class enforces no link between them.
     */
    private int total_fee;//	integer	退款的金额

    public String getApply_time()
    {
        return apply_time;
    }

    public String getChannel_code()
    {
        return channel_code;
    }

    public String getDone_time()
    {
        return done_time;
    }

    public String getOrder_id()
    {
        return order_id;
    }

    public String getPay_channel_code()
    {
        return pay_channel_code;
    }

    public String getPay_channel_type()
    {
        return pay_channel_type;
    }

    public int getPay_fee()
    {
        return pay_fee;
    }

    public String getReason()
    {
        return reason;
    }

    public int getRefund_fee()
    {
        return refund_fee;
    }

    public String getRefund_id()
    {
        return refund_id;
    }

    public int getRefund_quantity()
    {
        return refund_quantity;
    }

    /**
     * Returns the raw status text; it is null if never set, because no default is assigned.
     */
    public String getRefund_status()
    {
        return refund_status;
    }

    public String getRemark()
    {
        return remark;
    }

    public String getStock_id()
    {
        return stock_id;
    }

    public String getThird_pay_order()
    {
        return third_pay_order;
    }

    public String getThird_refund_id()
    {
        return third_refund_id;
    }

    public int getTotal_fee()
    {
        return total_fee;
    }

    public void setApply_time(String apply_time)
    {
        this.apply_time = apply_time;
    }

    public void setChannel_code(String channel_code)
    {
        this.channel_code = channel_code;
    }

    public void setDone_time(String done_time)
    {
        this.done_time = done_time;
    }

    public void setOrder_id(String order_id)
    {
        this.order_id = order_id;
    }

    public void setPay_channel_code(String pay_channel_code)
    {
        this.pay_channel_code = pay_channel_code;
    }

    public void setPay_channel_type(String pay_channel_type)
    {
        this.pay_channel_type = pay_channel_type;
    }

    public void setPay_fee(int pay_fee)
    {
        this.pay_fee = pay_fee;
    }

    public void setReason(String reason)
    {
        this.reason = reason;
    }

    public void setRefund_fee(int refund_fee)
    {
        this.refund_fee = refund_fee;
    }

    public void setRefund_id(String refund_id)
    {
        this.refund_id = refund_id;
    }

    public void setRefund_quantity(int refund_quantity)
    {
        this.refund_quantity = refund_quantity;
    }

    public void setRefund_status(String refund_status)
    {
        this.refund_status = refund_status;
    }

    public void setRemark(String remark)
    {
        this.remark = remark;
    }

    public void setStock_id(String stock_id)
    {
        this.stock_id = stock_id;
    }

    public void setThird_pay_order(String third_pay_order)
    {
        this.third_pay_order = third_pay_order;
    }

    public void setThird_refund_id(String third_refund_id)
    {
        this.third_refund_id = third_refund_id;
    }

    public void setTotal_fee(int total_fee)
    {
        this.total_fee = total_fee;
    }
}
