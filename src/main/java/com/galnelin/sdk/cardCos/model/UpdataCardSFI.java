package com.galnelin.sdk.cardCos.model;

/**
 * 卡片一个文件（SFI）的更新数据
 */
public class UpdataCardSFI {
    private String binSFI;
    private String data;

    public String getBinSFI() {
        return binSFI;
    }

    public void setBinSFI(String binSFI) {
        this.binSFI = binSFI;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "UpdataCardSFI{"
                + "binSFI=" + binSFI
                + ", data=" + data
                + "}";
    }
}
