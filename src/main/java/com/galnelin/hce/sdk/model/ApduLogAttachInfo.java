/*
 * Has no fields, so toString always yields ApduLogAttachInfo{}.
 */
package com.galnelin.hce.sdk.model;

/**
 * APDU 日志的附加信息
 */
public class ApduLogAttachInfo {

    @Override
    public String toString() {
        return "ApduLogAttachInfo{"
                + "}";
    }
}
