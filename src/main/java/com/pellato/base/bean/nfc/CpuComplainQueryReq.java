/*
 * Query for complaints, extending BasePostEntity, that filters by complaint id, recharge id or a
 * condition string and pages with page and pagesize. It also carries biz_extend and yct_extend
 * values.
 */
package com.pellato.base.bean.nfc;

import com.pellato.base.bean.base.BasePostEntity;

public class CpuComplainQueryReq extends BasePostEntity {

    private String complain_id;
    private String condition;
    /**
     * page and pagesize are primitive ints that default to 0, unlike CpuOrderQueryReq, which
     * presets 1 and 10.
     */
    private int page;
    private int pagesize;
    /**
     * A single recharge id, whereas CpuOrderQueryReq takes a list of them.
     */
    private String rchg_id;
    private String biz_extend;
    private String yct_extend;

    public String getBiz_extend() {
        return biz_extend;
    }

    public String getComplain_id() {
        return complain_id;
    }

    public String getCondition() {
        return condition;
    }

    public int getPage() {
        return page;
    }

    public int getPagesize() {
        return pagesize;
    }

    public String getRchg_id() {
        return rchg_id;
    }

    public String getYct_extend() {
        return yct_extend;
    }

    public void setBiz_extend(String biz_extend) {
        this.biz_extend = biz_extend;
    }

    public void setComplain_id(String complain_id) {
        this.complain_id = complain_id;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }

    public void setRchg_id(String rchg_id) {
        this.rchg_id = rchg_id;
    }

    public void setYct_extend(String yct_extend) {
        this.yct_extend = yct_extend;
    }
}
