/*
 * Holds the server's reply to one recharge load step. That reply carries the next APDU to run, the
 * end state and a retry flag. isWrong, from CheckInterface, decides whether the reply is missing
 * required parts. The end state sets whether an APDU must be present.
 */
package com.pellato.base.bean.nfc;

import android.text.TextUtils;

import com.pellato.base.bean.base.BaseResponseEntity;
import com.pellato.base.bean.base.CheckInterface;

public class RchgCPULoadResp extends BaseResponseEntity implements CheckInterface {
    /**
     * The three end-state codes compared against end; only END_STATE_2 is read inside this class.
     */
    public static final String END_STATE_0 = "0";
    public static final String END_STATE_1 = "1";
    public static final String END_STATE_2 = "2";
    private String rchg_id;
    private String step;
    private String end;

    public String getApdu() {
        return apdu;
    }

    public String getApdu_mode() {
        return apdu_mode;
    }

    public String getApdu_ver() {
        return apdu_ver;
    }

    public String getBiz_extend() {
        return biz_extend;
    }

    public String getEnd() {
        return end;
    }

    public String getRchg_id() {
        return rchg_id;
    }

    public String getRetry_flag() {
        return retry_flag;
    }

    public String getStep() {
        return step;
    }

    public String getYct_extend() {
        return yct_extend;
    }

    /**
     * Returns true if retry_flag or end is empty, or if apdu is empty while end is not "2".
     * Example: end "2", retry_flag "0", apdu null gives false; end "1", retry_flag "0", apdu ""
     * gives true. rchg_id and step are not checked here, unlike RchgCpuApplyResp.
     */
    @Override
    public boolean isWrong() {
        // end 为 "2" 时不要求 apdu
        boolean endError2 = END_STATE_2.equals(end);
        // With end "2" the apdu check is skipped, so callers must not assume an APDU exists in
        // that state.
        return TextUtils.isEmpty(retry_flag) || TextUtils.isEmpty(end) || (!endError2 && TextUtils.isEmpty(apdu));
    }

    public void setApdu(String apdu) {
        this.apdu = apdu;
    }

    public void setApdu_mode(String apdu_mode) {
        this.apdu_mode = apdu_mode;
    }

    public void setApdu_ver(String apdu_ver) {
        this.apdu_ver = apdu_ver;
    }

    public void setBiz_extend(String biz_extend) {
        this.biz_extend = biz_extend;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public void setRchg_id(String rchg_id) {
        this.rchg_id = rchg_id;
    }

    public void setRetry_flag(String retry_flag) {
        this.retry_flag = retry_flag;
    }

    public void setStep(String step) {
        this.step = step;
    }

    public void setYct_extend(String yct_extend) {
        this.yct_extend = yct_extend;
    }

    /**
     * These fields sit below the methods, but they still belong to the class fields that the
     * getters and setters above read and write.
     */
    private String retry_flag;

    private String apdu;
    private String apdu_ver;
    private String apdu_mode;
    private String biz_extend;
    private String yct_extend;
}
