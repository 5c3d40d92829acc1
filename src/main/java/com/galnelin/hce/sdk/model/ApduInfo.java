/*
 * Holds one reader command and the card's reply as strings, plus a serial number; nothing converts
 * or checks the values.
 */
package com.galnelin.hce.sdk.model;

/**
 * 一条刷卡指令与响应：序号、读卡器发来的指令（receice）、卡的响应（send）
 */
public class ApduInfo {
    private String serialNumber;
    private String receice;
    private String send;

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getReceice() {
        return receice;
    }

    public void setReceice(String receice) {
        this.receice = receice;
    }

    public String getSend() {
        return send;
    }

    public void setSend(String send) {
        this.send = send;
    }

    @Override
    public String toString() {
        // Also used when an ApduLogInfo prints its apduList, since List.toString calls each
        // element's toString.
        return "ApduInfo{serialNumber=" + serialNumber + ", receice=" + receice + ", send=" + send + "}";
    }
}
