/*
 * Wraps a list of TicketFaceInfo items as a response bean, with a getter that never returns null.
 */
package com.common.res.http.bean.riding;

import com.pellato.base.bean.base.BaseResponseEntity;

import java.util.ArrayList;

public class YctbTicketFaceListResp extends BaseResponseEntity
{
    private ArrayList<TicketFaceInfo> faces;

    public ArrayList<TicketFaceInfo> getFaces()
    {
        // A null list is swapped for a stored empty one, so callers can iterate or add to it
        // without a null check.
        if(faces == null)
            faces = new ArrayList<>();
        return faces;
    }

    public void setFaces(ArrayList<TicketFaceInfo> faces)
    {
        this.faces = faces;
    }
}
