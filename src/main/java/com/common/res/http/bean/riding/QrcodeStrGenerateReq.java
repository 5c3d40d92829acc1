/*
 * Request parameters for QR string generation. Each field is bound to a parameter name through
 * PostParam, with the keys taken from DataHttpArgs except user_id, which uses a literal. The user
 * id lives in this class's own field, because the overridden getUserId and setUserId read and
 * write user_id, not any storage in BasePostEntity.
 */
package com.common.res.http.bean.riding;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

public class QrcodeStrGenerateReq extends BasePostEntity {

    @PostParam(DataHttpArgs.limit)
    private String limit;

    /**
     * Starts as a fixed default string, which stays in place unless setPayType replaces it.
     */
    @PostParam(DataHttpArgs.payType)
    private String payType = "000000";

    /**
     * stockId and ticketId are boxed Long values, so null (not set) stays distinct from 0.
     */
    @PostParam(DataHttpArgs.stockId)
    private Long stockId;

    /**
     * useTicket and useJftCard are strings rather than booleans, and nothing here restricts their
     * values.
     */
    @PostParam(DataHttpArgs.useTicket)
    private String useTicket;

    @PostParam(DataHttpArgs.useJftCard)
    private String useJftCard;

    @PostParam(DataHttpArgs.ticketId)
    private Long ticketId;

    /**
     * Tagged with the literal "user_id" instead of a DataHttpArgs constant.
     */
    @PostParam("user_id")
    private String user_id;

    /**
     * Writes the same field as setUser_id, so the two setters overwrite each other, and whichever
     * ran last wins.
     */
    @Override
    public void setUserId(String userId) {
        this.user_id = userId;
    }

    @Override
    public String getUserId() {
        return this.user_id;
    }

    public String getLimit() {
        return limit;
    }

    public String getPayType() {
        return payType;
    }

    public Long getStockId() {
        return stockId;
    }

    public Long getTicketId() {
        return ticketId;
    }

    public String getUseJftCard() {
        return useJftCard;
    }

    public String getUseTicket() {
        return useTicket;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setStockId(Long stockId) {
        this.stockId = stockId;
    }

    public void setTicketId(Long ticketId) {
        this.ticketId = ticketId;
    }

    public void setUseJftCard(String useJftCard) {
        this.useJftCard = useJftCard;
    }

    public void setUseTicket(String useTicket) {
        this.useTicket = useTicket;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
