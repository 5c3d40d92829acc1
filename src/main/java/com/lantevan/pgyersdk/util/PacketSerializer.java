/*
 * Serializes any object to a JSON string with one shared Gson instance, which Gson supports using
 * from several threads.
 */
package com.lantevan.pgyersdk.util;

import com.google.gson.Gson;

/**
 * 上报数据包转 JSON
 */
public class PacketSerializer {

    private static final Gson GSON = new Gson();

    public static String toJson(Object packet) {
        return GSON.toJson(packet);
    }
}
