/*
 * Holds the result of one command run on the card: the int index of the command it answers, the
 * response data and the status word.
 */
package com.jalvelio.service.tsm.bean.se;

/**
 * 一条指令在卡上的执行结果：index 序号，rapdu 响应数据，sw 状态字
 */
public class Rapdu {
    private int index;
    private String rapdu;
    private String sw;

    /**
     * Lets the bean be created empty and then filled through its setters.
     */
    public Rapdu() {
    }

    /**
     * Fills all three fields in one step when the result is already known.
     */
    public Rapdu(int index, String rapdu, String sw) {
        this.index = index;
        this.rapdu = rapdu;
        this.sw = sw;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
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
        return "Rapdu{index=" + index + ", rapdu=" + rapdu + ", sw=" + sw + "}";
    }
}
