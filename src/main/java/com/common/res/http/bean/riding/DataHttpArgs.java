/*
 * Holds the string keys used to name request parameters, many of them passed to PostParam
 * annotations on request fields in this package. Each value is the literal key itself, so changing
 * a string changes the parameter name on that field, while renaming a constant only changes Java
 * references.
 */
package com.common.res.http.bean.riding;

import unnamed.BaseConstants;

/**
 * Annotation arguments must be compile-time constants, so these must stay static final String
 * fields with literal values for the PostParam uses in this package to compile.
 */
public class DataHttpArgs extends BaseConstants {
    /**
     * camelCase keys; QrcodeStrGenerateReq binds its fields to limit, payType, stockId, useTicket,
     * useJftCard and ticketId from this group.
     */
    public static final String limit = "limit";
    public static final String useTicket = "useTicket";
    public static final String useJftCard = "useJftCard";
    public static final String ticketId = "ticketId";
    public static final String stockId = "stockId";
    public static final String payType = "payType";
    public static final String phone = "phone";
    public static final String words = "words";

    /**
     * snake_case keys; the names from ticket_id through words match the field names of
     * QrTicketInfo one for one.
     */
    public static final String orderAmount = "orderAmount";
    public static final String orderId = "orderId";
    public static final String orderDate = "orderDate";
    public static final String quantity = "quantity";
    public static final String ticket_id = "ticket_id";
    public static final String face_id = "face_id";
    public static final String face_name = "face_name";
    public static final String face_url = "face_url";
    public static final String face_fee = "face_fee";
    public static final String sell_fee = "sell_fee";
    public static final String ticket_number = "ticket_number";
    public static final String pull_time = "pull_time";
    public static final String expire_time = "expire_time";
    public static final String buyer_id = "buyer_id";
    public static final String buyer_name = "buyer_name";
    public static final String qrcode = "qrcode";
    public static final String is_ticket = "is_ticket";

    /**
     * Paging appears in both spellings, page_no and page_size here and pageNo and pageSize below,
     * so pick the one that matches the target field.
     */
    public static final String page_no = "page_no";
    public static final String page_size = "page_size";
    public static final String query_flag = "query_flag";

    /**
     * order_id and orderId are separate keys with different spellings and are not interchangeable.
     */
    public static final String order_id = "order_id";
    public static final String refund_quanlity = "refund_quanlity";
    public static final String reason = "reason";
    public static final String sort_flag = "sort_flag";
    public static final String pageSize = "pageSize";
    public static final String pageNo = "pageNo";
    public static final String refund_id = "refund_id";
    public static final String face_type = "face_type";
    public static final String receiver_id = "receiver_id";
    public static final String pay_channel = "pay_channel";
    public static final String pay_info = "pay_info";
    public static final String pay_pass = "pay_pass";
    public static final String send_type = "send_type";
    public static final String attach = "attach";
    public static final String key_type = "key_type";
}
