/*
 * A request carrying one public face_id string, tagged with the @PostParam key face_id.
 */
package com.common.res.http.bean.riding;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

public class YctbTicketFaceDelReq  extends BasePostEntity {
    @PostParam("face_id")
    public String face_id;
}
