/*
 * Plain data holder for one ride code: a card state string, an online body and an offline body,
 * upk, and two long expiry values. It has only getters and setters with no checks, so unset
 * strings are null and unset longs are 0.
 */
package com.pellato.cityqrcode.bean;

public class QrCodeBean {

    private String cardState;
    private String body;
    private String offLineBody;
    private String upk;
    private long offLineExp;
    private long certExp;

    public String getCardState() {
        return cardState;
    }

    public void setCardState(String cardState) {
        this.cardState = cardState;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getOffLineBody() {
        return offLineBody;
    }

    public void setOffLineBody(String offLineBody) {
        this.offLineBody = offLineBody;
    }

    public String getUpk() {
        return upk;
    }

    public void setUpk(String upk) {
        this.upk = upk;
    }

    public long getOffLineExp() {
        return offLineExp;
    }

    public void setOffLineExp(long offLineExp) {
        this.offLineExp = offLineExp;
    }

    public long getCertExp() {
        return certExp;
    }

    public void setCertExp(long certExp) {
        this.certExp = certExp;
    }
}
