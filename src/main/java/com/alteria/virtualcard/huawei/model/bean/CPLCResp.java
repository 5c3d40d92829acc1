/*
 * Holds the wallet service's CPLC reply as parsed by fastjson, which fills the fields through
 * these setters. VirtualCardStatus treats resultCd 0 as success.
 */
package com.alteria.virtualcard.huawei.model.bean;

/**
 * 华为钱包服务查询 CPLC 的返回：{"resultCd":0,"data":{"cplc":"..."}}
 */
public class CPLCResp {
    private int resultCd;
    private String resultDesc;
    private Data data;

    public int getResultCd() {
        return resultCd;
    }

    public void setResultCd(int resultCd) {
        this.resultCd = resultCd;
    }

    public String getResultDesc() {
        return resultDesc;
    }

    public void setResultDesc(String resultDesc) {
        this.resultDesc = resultDesc;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Static so that the parser can create it without an enclosing CPLCResp instance.
     */
    public static class Data {
        private String cplc;

        public String getCplc() {
            return cplc;
        }

        public void setCplc(String cplc) {
            this.cplc = cplc;
        }
    }
}
