package com.galnelin.sdk.cardCos.model;

import java.util.List;

/**
 * 卡片文件更新记录
 */
public class UpdateRecordInfo {
    private String binSFI_15;
    private List<UpdataCardSFI> updataCardSFIList;

    public String getBinSFI_15() {
        return binSFI_15;
    }

    public void setBinSFI_15(String binSFI_15) {
        this.binSFI_15 = binSFI_15;
    }

    public List<UpdataCardSFI> getUpdataCardSFIList() {
        return updataCardSFIList;
    }

    public void setUpdataCardSFIList(List<UpdataCardSFI> updataCardSFIList) {
        this.updataCardSFIList = updataCardSFIList;
    }

    @Override
    public String toString() {
        return "UpdateRecordInfo{"
                + "binSFI_15=" + binSFI_15
                + ", updataCardSFIList=" + updataCardSFIList
                + "}";
    }
}
