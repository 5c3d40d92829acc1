// Stand-in for the app's backend (not the real server): one call as the app sends it, a POST of a
// JSON body built by ConvertRequestBody / Convert2RequestBody (or a bean serialised as it is).
package com.alteria.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.List;
import java.util.Map;

/**
 * The parsed call: the path, the headers, the JSON body and the state the handlers work on.
 */
public final class StandInRequest {

    private final String path;
    private final Map<String, List<String>> headers;
    private final String rawBody;
    private final JsonObject body;
    private final BackendState state;
    private final SignCheck signCheck;

    StandInRequest(String path, Map<String, List<String>> headers, String rawBody, JsonObject body,
                   BackendState state, SignCheck signCheck) {
        this.path = path;
        this.headers = headers;
        this.rawBody = rawBody;
        this.body = body;
        this.state = state;
        this.signCheck = signCheck;
    }

    public String path() {
        return path;
    }

    public String rawBody() {
        return rawBody;
    }

    public JsonObject body() {
        return body;
    }

    public BackendState state() {
        return state;
    }

    /** The service name in the body, or "" when the body has none. */
    public String service() {
        return str("service");
    }

    /** user_id as the base request entities send it ("" or absent when nobody is logged in). */
    public String userId() {
        return str("user_id");
    }

    /** The first value of a header, matched without case, or null. */
    public String header(String name) {
        for (Map.Entry<String, List<String>> e : headers.entrySet()) {
            if (e.getKey() != null && e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) {
                return e.getValue().get(0);
            }
        }
        return null;
    }

    /**
     * The session id the app sent: ConvertRequestBody keeps it out of the body as
     * "SESSION=&lt;id&gt;;", which the HTTP layer sends as a cookie.
     */
    public String sessionId() {
        String cookie = header("Cookie");
        if (cookie != null) {
            for (String part : cookie.split(";")) {
                String p = part.trim();
                if (p.startsWith("SESSION=")) {
                    return p.substring("SESSION=".length());
                }
            }
        }
        return null;
    }

    /** A body field as text; "" when absent or null. Numbers and booleans come back as written. */
    public String str(String key) {
        JsonElement e = body.get(key);
        if (e == null || e.isJsonNull()) {
            return "";
        }
        if (e.isJsonPrimitive()) {
            return e.getAsString();
        }
        return e.toString();
    }

    /** A body field as an int; the default when absent or empty. A non-number is a bad request. */
    public int integer(String key, int def) {
        String s = str(key).trim();
        if (s.isEmpty()) {
            return def;
        }
        try {
            return new java.math.BigDecimal(s).intValueExact();
        } catch (RuntimeException ex) {
            throw new ServiceError(ServiceError.BAD_REQUEST, "参数" + key + "格式错误");
        }
    }

    public boolean bool(String key, boolean def) {
        JsonElement e = body.get(key);
        if (e == null || e.isJsonNull()) {
            return def;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) {
            return p.getAsBoolean();
        }
        String s = p.getAsString();
        return "true".equalsIgnoreCase(s) || "1".equals(s);
    }

    /** A field that must be present and non-empty. */
    public String required(String key) {
        String s = str(key).trim();
        if (s.isEmpty()) {
            throw new ServiceError(ServiceError.BAD_REQUEST, "缺少参数" + key);
        }
        return s;
    }

    /**
     * The logged-in user this call is made for: user_id must have a live session, a session id
     * sent along must be that session's, and a "statuscode" header must be the one
     * ConvertRequestBody makes from that session's token and the body's sign. Otherwise the app's
     * "session invalid" code.
     */
    public BackendState.User requireUser() {
        BackendState.User user = state.sessionUser(userId(), sessionId());
        BackendState.Session session = user == null ? null : state.session(user.userId);
        if (session == null
                || Boolean.FALSE.equals(signCheck.statusCodeMatches(header("statuscode"), session.token, body))) {
            throw new ServiceError(ServiceError.SESSION_INVALID, "登录已失效，请重新登录");
        }
        return user;
    }

    /** The logged-in user if there is one, else null (for services that work without login). */
    public BackendState.User optionalUser() {
        return state.sessionUser(userId(), sessionId());
    }
}
