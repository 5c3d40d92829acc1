/*
 * Holds one command entry: an int index, a command string and an sw string. They are read and
 * written through getCpadu/setCpadu, getIndex/setIndex and getSw/setSw.
 */
package com.jalvelio.service.tsm.bean.se;

public class Capdu {
    private int index;
    private String capdu;
    private String sw;

    public String getCpadu() {
        return capdu;
    }
    public int getIndex() {
        return index;
    }
    public String getSw() {
        return sw;
    }
    public void setCpadu(String capdu) {
        this.capdu = capdu;
    }
    public void setIndex(int index) {
        this.index = index;
    }
    public void setSw(String sw) {
        this.sw = sw;
    }

    /**
     * Leaves index at 0 and sw null; the three-argument constructor sets all fields.
     */
    public Capdu(String capdu){
        this.capdu = capdu;
    }

    public Capdu(int index,String capdu,String sw){
        this.index = index;
        this.capdu = capdu;
        this.sw = sw;
    }
}
