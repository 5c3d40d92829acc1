/*
 * Response entity holding a can_openup flag string, a terminal list and an attach string.
 * isCanOpen combines the first two.
 */
package com.pellato.usercenter.bean.facepay;

import com.pellato.base.bean.base.BaseResponseEntity;

import java.util.ArrayList;

public class CanOpenFacePayResp extends BaseResponseEntity {

    private String can_openup;
    private ArrayList<FaceTermInfo> terminfos;
    private String attach;

    public String getAttach() {
        return attach;
    }

    public String getCan_openup() {
        return can_openup;
    }

    public ArrayList<FaceTermInfo> getTerminfos() {
        if (terminfos == null) {
            terminfos = new ArrayList<>();
        }
        return terminfos;
    }

    /**
     * True only when can_openup is exactly "1" and at least one terminal is listed. For example,
     * "1" with a missing list gives false, since getTerminfos turns null into an empty list.
     */
    public boolean isCanOpen() {
        return ("1".equals(getCan_openup())) && (getTerminfos().size() > 0);
    }

    public void setAttach(String attach) {
        this.attach = attach;
    }

    public void setCan_openup(String can_openup) {
        this.can_openup = can_openup;
    }

    public void setTerminfos(ArrayList<FaceTermInfo> terminfos) {
        this.terminfos = terminfos;
    }
}
