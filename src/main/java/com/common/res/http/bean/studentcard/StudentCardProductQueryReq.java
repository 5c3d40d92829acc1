/*
 * Request parameters for a student card product query, built on BasePostEntity.
 */
package com.common.res.http.bean.studentcard;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

public class StudentCardProductQueryReq extends BasePostEntity {
    @PostParam("scene")
    private String scene;
    @PostParam("type")
    private int type;

    public StudentCardProductQueryReq(){
    }
    public String getScene() {
        return scene;
    }

    public int getType() {
        return type;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public void setType(int type) {
        this.type = type;
    }
}
