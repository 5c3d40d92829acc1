/*
 * Holds three values read and written only through plain accessors: a LossRegInfo, an EnromentInfo
 * and a boolean flag. No method checks or derives anything, so both objects start null and the
 * flag starts false.
 */
package com.alteria.studentcard.apply.model.bean;

import com.common.res.http.bean.card.EnromentInfo;
import com.common.res.http.bean.card.LossRegInfo;

public class LostReportBean {
    private LossRegInfo lossRegInfo;
    /**
     * Read through isLostRigster() and written through setLostRigster(boolean).
     */
    private boolean isLostRigster;

    public EnromentInfo getEnromentInfo() {
        return enromentInfo;
    }

    private EnromentInfo enromentInfo;

    public LossRegInfo getLossRegInfo() {
        return lossRegInfo;
    }

    public boolean isLostRigster() {
        return isLostRigster;
    }

    public void setEnromentInfo(EnromentInfo enromentInfo) {
        this.enromentInfo = enromentInfo;
    }

    public void setLossRegInfo(LossRegInfo lossRegInfo) {
        this.lossRegInfo = lossRegInfo;
    }

    public void setLostRigster(boolean lostRigster) {
        isLostRigster = lostRigster;
    }
}
