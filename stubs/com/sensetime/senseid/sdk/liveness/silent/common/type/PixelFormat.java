// Stand-in for SenseTime liveness's PixelFormat (com.sensetime.senseid, not served).
package com.sensetime.senseid.sdk.liveness.silent.common.type;

public enum PixelFormat {
    NV21, NV12, YV12, RGBA8888, BGR888
}
