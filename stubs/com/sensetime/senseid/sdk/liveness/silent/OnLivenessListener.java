// Stand-in for SenseTime liveness's OnLivenessListener (com.sensetime.senseid, not served).
package com.sensetime.senseid.sdk.liveness.silent;

import android.graphics.Rect;

import com.sensetime.senseid.sdk.liveness.silent.common.type.ResultCode;

import java.util.List;

public interface OnLivenessListener {
    void onInitialized();

    void onFaceStatusChanged(int facePosStatus, FaceOcclusion faceOcclusion, int blurThresh, int illumThresh);

    void onSuccess(byte[] resources, List snapshotList, List<Rect> idResourceList);

    void onFailure(ResultCode resultCode, byte[] returnBytes, List snapshotList, List<Rect> idResourceList);
}
