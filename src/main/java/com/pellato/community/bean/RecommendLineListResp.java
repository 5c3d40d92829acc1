/*
 * Response holding a list of LineInfo entries. The getter turns a null or missing list into a
 * stored empty one, so callers can iterate without a null check.
 */
package com.pellato.community.bean;

import com.pellato.base.bean.base.NoBase64BaseResponseEntity;

import java.util.ArrayList;

public class RecommendLineListResp extends NoBase64BaseResponseEntity {

    private ArrayList<LineInfo> line_infos;

    public ArrayList<LineInfo> getLineInfos() {

        if (line_infos == null) {
            line_infos = new ArrayList<>();
        }

        return line_infos;
    }

    public void setLineInfos(ArrayList<LineInfo> lineInfos) {
        this.line_infos = lineInfos;
    }
}
