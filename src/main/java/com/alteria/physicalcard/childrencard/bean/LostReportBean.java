/*
 * Groups an EnromentInfo, a LossRegInfo and a loss-registration flag into one mutable holder with
 * plain accessors; the two objects start as null and the flag as false.
 */
package com.alteria.physicalcard.childrencard.bean;

import com.common.res.http.bean.card.EnromentInfo;
import com.common.res.http.bean.card.LossRegInfo;

public class LostReportBean {
    private EnromentInfo enromentInfo;
    private LossRegInfo lossRegInfo;
    /**
     * Its accessors, isLostRigster and setLostRigster, follow the field's spelling.
     */
    private boolean isLostRigster;

    public boolean isLostRigster() {
        return isLostRigster;
    }

    public void setLostRigster(boolean lostRigster) {
        isLostRigster = lostRigster;
    }

    public EnromentInfo getEnromentInfo() {
        return enromentInfo;
    }

    public void setEnromentInfo(EnromentInfo enromentInfo) {
        this.enromentInfo = enromentInfo;
    }

    public LossRegInfo getLossRegInfo() {
        return lossRegInfo;
    }

    public void setLossRegInfo(LossRegInfo lossRegInfo) {
        this.lossRegInfo = lossRegInfo;
    }
}
