/*
 * Holds the message-only reply shared by the decode-mode token check and the card upload.
 */
package cn.obdavio.sdk.wiiauth.net.bean.resp;

/**
 * checkbustoken / readcard（解码模式）的应答说明。
 */
public class IDInfoCheckResp {

    private String retMessage;

    public String getRetMessage() {
        return retMessage;
    }

    public void setRetMessage(String retMessage) {
        this.retMessage = retMessage;
    }
}
