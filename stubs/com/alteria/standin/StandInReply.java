// Stand-in for the app's backend (not the real server): the answer to one call, in the shape the
// app's response beans read (BaseResponseEntity / NoBase64BaseResponseEntity and their subclasses).
package com.alteria.standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The header fields every response bean has (version, service, channel_code, user_id, timestamp,
 * charset, sign_type, sign, result_code, err_msg), plus the fields a handler adds.
 * result_code is sent as a decimal string: BaseResponseEntity reads it as an int,
 * NoBase64BaseResponseEntity as a String, and both parsers take the string form.
 */
public final class StandInReply {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final JsonObject json = new JsonObject();

    StandInReply(StandInRequest req) {
        json.addProperty("version", req.str("version").isEmpty() ? "1.0" : req.str("version"));
        json.addProperty("service", req.service());
        json.addProperty("channel_code", req.str("channel_code"));
        json.addProperty("user_id", req.userId());
        json.addProperty("timestamp", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()));
        json.addProperty("charset", "UTF-8");
        json.addProperty("sign_type", "MD5");
        json.addProperty("sign", "");
        json.addProperty("result_code", "0");
        json.addProperty("err_msg", "");
    }

    public StandInReply put(String key, String value) {
        json.addProperty(key, value);
        return this;
    }

    public StandInReply put(String key, Number value) {
        json.addProperty(key, value);
        return this;
    }

    public StandInReply put(String key, Boolean value) {
        json.addProperty(key, value);
        return this;
    }

    public StandInReply put(String key, JsonElement value) {
        json.add(key, value);
        return this;
    }

    /** Any object (a map, a list, a small value class) serialised by its fields. */
    public StandInReply putObject(String key, Object value) {
        json.add(key, GSON.toJsonTree(value));
        return this;
    }

    public StandInReply fail(int code, String message) {
        json.addProperty("result_code", String.valueOf(code));
        json.addProperty("err_msg", message == null ? "" : message);
        return this;
    }

    public int resultCode() {
        return Integer.parseInt(json.get("result_code").getAsString());
    }

    public JsonObject json() {
        return json;
    }
}
