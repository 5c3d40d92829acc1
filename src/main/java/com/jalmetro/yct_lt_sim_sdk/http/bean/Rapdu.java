/*
 * Holds one card reply for the HTTP layer as three strings: the index of the command it answers,
 * the response data and the status word.
 */
package com.jalmetro.yct_lt_sim_sdk.http.bean;

/**
 * 一条指令在卡上的执行结果：index 序号，rapdu 响应，sw 状态字
 */
public class Rapdu {
    /**
     * A string here, while com.jalvelio.service.tsm.bean.se.Rapdu keeps the index as an int.
     */
    private String index;
    private String rapdu;
    private String sw;

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public String getRapdu() {
        return rapdu;
    }

    public void setRapdu(String rapdu) {
        this.rapdu = rapdu;
    }

    public String getSw() {
        return sw;
    }

    public void setSw(String sw) {
        this.sw = sw;
    }

    @Override
    public String toString() {
        return "Rapdu{" + "index=" + index + ", " + "rapdu=" + rapdu + ", " + "sw=" + sw + "}";
    }
}
