/*
 * Mutable carrier that pairs a card-page action name with its payload. Both fields are public and
 * null until set.
 */
package unnamed;

/**
 * 卡片页操作事件：type 为操作名（LOSS_REPORT、UNBIND、DOWNGRADE、RECHARGE、CARDNOTE、
 * QUERY_RECHARGE_RECORDS、QUERY_TRANS_RECORDS、UPGRADE），data 为该操作携带的数据。
 */
public class CardEvent {
    public String type;
    public Object data;
}
