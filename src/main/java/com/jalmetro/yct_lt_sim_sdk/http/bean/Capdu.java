/*
 * Holds one command for the card as two strings, its order index and the command hex, and prints
 * both for logging.
 */
package com.jalmetro.yct_lt_sim_sdk.http.bean;

/**
 * TSM 下发的一条指令：index 序号，apdu 指令（十六进制）
 */
public class Capdu {
    /**
     * Text here, unlike the int index in the se package's Rapdu.
     */
    private String index;
    private String apdu;

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public String getApdu() {
        return apdu;
    }

    public void setApdu(String apdu) {
        this.apdu = apdu;
    }

    @Override
    public String toString() {
        return "Capdu{" + "index=" + index + ", " + "apdu=" + apdu + "}";
    }
}
