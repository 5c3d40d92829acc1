/*
 * Holds the result of a card SDK call: a numeric status, a message, an rapdu string and an sw
 * string. isValid treats status 0 as success, and toString prints all four fields.
 */
package com.pellato.base.bean.nfc;

public class LtSdkBean {
    private String message;
    private String rapdu;
    private int status;
    private String sw;

    public String getMessage() {
        return message;
    }

    public String getRapdu() {
        return rapdu;
    }

    public int getStatus() {
        return status;
    }

    public String getSw() {
        return sw;
    }

    /**
     * Returns true only when status is exactly 0, which is also the default for an unset int, so
     * an object whose status was never set counts as valid.
     */
    public boolean isValid(){
        return status == 0;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRapdu(String rapdu) {
        this.rapdu = rapdu;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSw(String sw) {
        this.sw = sw;
    }

    @Override
    public String toString() {
        // The string fields are printed between single quotes, so a null value shows as 'null' and
        // an empty one as ''.
        return "LtSdkBean{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", rapdu='" + rapdu + '\'' +
                ", sw='" + sw + '\'' +
                '}';
    }
}
