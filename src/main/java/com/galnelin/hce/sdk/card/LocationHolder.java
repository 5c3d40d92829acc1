/*
 * Static address slot written elsewhere and read by ApduLogSender.recordConsume.
 */
package com.galnelin.hce.sdk.card;

public class LocationHolder {
    public static String locationAddress;
}
