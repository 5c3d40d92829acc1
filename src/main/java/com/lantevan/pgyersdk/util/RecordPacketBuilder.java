/*
 * Builds one JSON upload body from the pending records. It copies the list under its lock,
 * serializes each packet and parses it back into a JSON object, adds sendTime, and wraps the items
 * in an object under "records". An empty list gives a body whose records array is empty.
 */
package com.lantevan.pgyersdk.util;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lantevan.pgyersdk.event.UploadRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * 把待上传记录打成一个数据包（JSON）：{"records":[{事件包..., "sendTime":上传时间}]}
 */
public class RecordPacketBuilder {

    public static String build(List<UploadRecord> records) {
        JsonArray array = new JsonArray();
        List<UploadRecord> copy;
        // The caller may pass the shared synchronized list; copying under its lock avoids
        // iterating while other threads add records.
        synchronized (records) {
            copy = new ArrayList<>(records);
        }
        for (UploadRecord record : copy) {
            // The round trip through a string is there so a field can be added. It requires each
            // packet to serialize to a JSON object, not to an array or a primitive.
            JsonObject item = JsonParser.parseString(PacketSerializer.toJson(record.getPacket())).getAsJsonObject();
            // 没有时钟差时不校正，用本机时间
            item.addProperty("sendTime", record.getSendTime() != 0L ? record.getSendTime() : System.currentTimeMillis());
            // The items keep the order of the copied list.
            array.add(item);
        }
        JsonObject packet = new JsonObject();
        packet.add("records", array);
        return packet.toString();
    }
}
