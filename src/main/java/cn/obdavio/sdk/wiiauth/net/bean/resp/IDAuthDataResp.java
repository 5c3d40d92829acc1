/*
 * Holds the reply to the authentication data submission: a result string and a message.
 */
package cn.obdavio.sdk.wiiauth.net.bean.resp;

/**
 * idauthdata（提交认证数据）的应答：认证结果串与说明。
 */
public class IDAuthDataResp {

    /**
     * Passed unparsed to the result page.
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
