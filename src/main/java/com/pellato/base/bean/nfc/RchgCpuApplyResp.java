/*
 * Holds the reply to opening a CPU card recharge: the recharge id, the step and the first APDU,
 * plus its version, mode and extension strings. isWrong marks the reply unusable when any of the
 * three core values is missing.
 */
package com.pellato.base.bean.nfc;

import android.text.TextUtils;

import com.pellato.base.bean.base.BaseResponseEntity;
import com.pellato.base.bean.base.CheckInterface;

public class RchgCpuApplyResp extends BaseResponseEntity implements CheckInterface {
    private String rchg_id; // 充值申请ID
    private String step; // 执行的步骤
    private String apdu; // 执行的指令
    private String apdu_ver; // 指令版本号
    private String apdu_mode; // 指令模式
    private String biz_extend; // 扩展参数
    /**
     * yct_extend has no comment like its neighbours, and isWrong does not check it.
     */
    private String yct_extend;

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

    public String getRchg_id() {
        return rchg_id;
    }

    public String getStep() {
        return step;
    }

    public String getYct_extend() {
        return yct_extend;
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

    public void setRchg_id(String rchg_id) {
        this.rchg_id = rchg_id;
    }

    public void setStep(String step) {
        this.step = step;
    }

    public void setYct_extend(String yct_extend) {
        this.yct_extend = yct_extend;
    }

    /**
     * Returns true if any of rchg_id, step or apdu is null or empty. Example: rchg_id "R1", step
     * "1", apdu "" gives true. The version, mode and extension fields are not checked.
     */
    @Override
    public boolean isWrong() {
        return TextUtils.isEmpty(rchg_id) || TextUtils.isEmpty(step) || TextUtils.isEmpty(apdu);
    }
}
