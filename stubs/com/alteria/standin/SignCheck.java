// Stand-in for the app's backend (not the real server): checks the body signature the way the
// app's own request bodies make it.
package com.alteria.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * ConvertRequestBody and Convert2RequestBody sign the body's parameter map with
 * {@code unnamed.SignUtil2.generateSign(params, "YOUR_SIGN_KEY")} and put the result in "sign";
 * beans sent as they are were signed by their callers with SignUtil2.sign / encrypt /
 * encryptObjectMD5 over the same non-null fields, with one of the keys the code names
 * ({@link #KEYS}), often upper-cased. The stand-in recomputes the signature with the app's own
 * SignUtil2, found on the class path at run time, from the body's fields other than "sign", and
 * accepts it when one of those keys gives the value sent (case ignored). Bodies with no or an
 * empty "sign" (nobody signed them) pass; when SignUtil2 is not on the class path (the server runs
 * alone) the check is skipped.
 */
final class SignCheck {

    /** The signing keys written in the app's code, as literals, where it calls SignUtil2. */
    static final String[] KEYS = {"YOUR_SIGN_KEY", "SIGN_KEY_PLACEHOLDER", "SIGN_SECRET_PLACEHOLDER",
            "YOUR_SIGN_SECRET", "YOUR_CHANNEL_KEY", "CHANNEL_KEY_PLACEHOLDER"};

    enum Result { OK, MISMATCH, SKIPPED }

    private volatile boolean enabled = true;

    void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    Result check(JsonObject body, String path) {
        JsonElement signElement = body.get("sign");
        if (!enabled || signElement == null || signElement.isJsonNull()
                || !signElement.isJsonPrimitive() || signElement.getAsString().isEmpty()) {
            return Result.SKIPPED;
        }
        if (path.startsWith("/api/travelcard/")) {
            return checkTravelCard(body, signElement.getAsString());
        }
        Method generateSign = findGenerateSign();
        if (generateSign == null) {
            return Result.SKIPPED;
        }
        String sent = signElement.getAsString();
        try {
            // Nested beans and lists first as sent, then with their fields sorted (see sorted()).
            for (boolean sortNested : new boolean[]{false, true}) {
                Map<String, Object> params = new HashMap<>();
                for (Map.Entry<String, JsonElement> e : body.entrySet()) {
                    if (!"sign".equals(e.getKey()) && !e.getValue().isJsonNull()) {
                        params.put(e.getKey(), toJava(sortNested ? sorted(e.getValue()) : e.getValue()));
                    }
                }
                // A bean sent as it is gets "service" added by the HTTP layer after its caller signed it.
                Map<String, Object> withoutService = new HashMap<>(params);
                withoutService.remove("service");
                for (String key : KEYS) {
                    if (sent.equalsIgnoreCase(String.valueOf(generateSign.invoke(null, new HashMap<>(params), key)))
                            || sent.equalsIgnoreCase(String.valueOf(generateSign.invoke(null, new HashMap<>(withoutService), key)))) {
                        return Result.OK;
                    }
                }
            }
            return Result.MISMATCH;
        } catch (ReflectiveOperationException | RuntimeException | LinkageError e) {
            return Result.SKIPPED;
        }
    }

    /**
     * The "statuscode" header as ConvertRequestBody makes it: CodeUtil.encode(token + sign, "utf-8")
     * with the app's own CodeUtil. Null when the header, the sign or CodeUtil is missing (nothing to
     * check), else whether it matches the session's token.
     */
    Boolean statusCodeMatches(String header, String token, JsonObject body) {
        JsonElement sign = body.get("sign");
        if (!enabled || header == null || header.isEmpty() || sign == null || !sign.isJsonPrimitive()) {
            return null;
        }
        Method encode = findMethod("unnamed.CodeUtil", "encode", String.class, String.class);
        if (encode == null) {
            return null;
        }
        try {
            return header.equalsIgnoreCase(String.valueOf(encode.invoke(null, token + sign.getAsString(), "utf-8")));
        } catch (ReflectiveOperationException | RuntimeException | LinkageError e) {
            return null;
        }
    }

    /**
     * The travel-card platform's bodies (/api/travelcard/): TsmClient signs them with the app's own
     * {@code unnamed.SignUtil.sign(JSONObject)}, which holds that platform's key itself.
     */
    private static Result checkTravelCard(JsonObject body, String sent) {
        for (ClassLoader loader : new ClassLoader[]{Thread.currentThread().getContextClassLoader(), SignCheck.class.getClassLoader()}) {
            try {
                Class<?> json = Class.forName("org.json.JSONObject", true, loader);
                Method sign = Class.forName("unnamed.SignUtil", true, loader).getMethod("sign", json);
                Object signed = sign.invoke(null, json.getConstructor(String.class).newInstance(body.toString()));
                return sent.equalsIgnoreCase(String.valueOf(signed)) ? Result.OK : Result.MISMATCH;
            } catch (ReflectiveOperationException | RuntimeException | LinkageError ignored) {
                // not on this class path
            }
        }
        return Result.SKIPPED;
    }

    private static Method findMethod(String className, String name, Class<?>... types) {
        ClassLoader[] loaders = {Thread.currentThread().getContextClassLoader(), SignCheck.class.getClassLoader()};
        for (ClassLoader loader : loaders) {
            if (loader == null) {
                continue;
            }
            try {
                Method m = Class.forName(className, true, loader).getMethod(name, types);
                if (java.lang.reflect.Modifier.isStatic(m.getModifiers())) {
                    return m;
                }
            } catch (ClassNotFoundException | NoSuchMethodException | LinkageError ignored) {
                // not on this class path
            }
        }
        return null;
    }

    private static Method findGenerateSign() {
        return findMethod("unnamed.SignUtil2", "generateSign", Map.class, String.class);
    }

    /** The value the app had in its map before serialising: strings, ints/longs, booleans. */
    private static Object toJava(JsonElement e) {
        if (e.isJsonPrimitive()) {
            JsonPrimitive p = e.getAsJsonPrimitive();
            if (p.isBoolean()) {
                return p.getAsBoolean();
            }
            if (p.isNumber()) {
                BigDecimal d = p.getAsBigDecimal();
                try {
                    return d.intValueExact();
                } catch (ArithmeticException notInt) {
                    try {
                        return d.longValueExact();
                    } catch (ArithmeticException notLong) {
                        return d.doubleValue();
                    }
                }
            }
            return p.getAsString();
        }
        return e.toString();
    }

    /**
     * A nested bean or list as the app signed it: SignUtil2 writes it with fastjson, fields sorted
     * by name, while Convert2RequestBody sends it through JSON.toJSON, whose objects keep no order
     * (route.plan.realtime.query's routeParams).
     */
    private static JsonElement sorted(JsonElement e) {
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) {
                a.add(sorted(x));
            }
            return a;
        }
        if (!e.isJsonObject()) {
            return e;
        }
        JsonObject o = new JsonObject();
        for (String k : new java.util.TreeSet<>(e.getAsJsonObject().keySet())) {
            o.add(k, sorted(e.getAsJsonObject().get(k)));
        }
        return o;
    }
}
