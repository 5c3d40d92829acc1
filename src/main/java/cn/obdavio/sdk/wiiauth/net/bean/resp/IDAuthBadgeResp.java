/*
 * Holds the reply to the portrait comparison: a result string and a message.
 */
package cn.obdavio.sdk.wiiauth.net.bean.resp;

/**
 * idauthbadge（人像比对）的应答：认证结果串与说明。
 */
public class IDAuthBadgeResp {

    /**
     * Shown as is on the result page.
     */
    private String resStr;
    private String retMessage;

    public String getResStr() {
        return resStr;
    }

    public void setResStr(String resStr) {
        this.resStr = resStr;
    }

    public String getRetMessage() {
        return retMessage;
    }

    public void setRetMessage(String retMessage) {
        this.retMessage = retMessage;
    }
}
