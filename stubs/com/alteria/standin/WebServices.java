// Stand-in for the app's backend (not the real server): advert reports, and the hosts the bundled
// update/crash SDK (com.lantevan.pgyersdk) talks to: version check, APK download, server clock and
// event collector.
package com.alteria.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * <ul>
 * <li>Adverts of the single-advert slots (OneAdvFragment) are added to the home content: channel
 *     1401, columns 1406 (transfer result), 1409 (account in/out result), 1413 (ride-code payment
 *     result), 1418 (Beijing ride code, two adverts side by side).</li>
 * <li>yct.advert.report (YctAdvReportReq: advertId, seqNo, type, result) — counted per advert and
 *     type ({@link State#reportCount}); an empty advertId is refused.</li>
 * <li>yct.advert.batchreport (YctAdvertBatchReportReq: batchData [advertId, seqNo, time, type]) —
 *     each entry counted the same way.</li>
 * <li>GET /apiv2/app/check?appKey&amp;buildVersion&amp;buildBuildVersion — the SDK's version check:
 *     {@code code} 0 and {@code data} with the version this server holds ({@link State#publish});
 *     {@code buildHaveNewVersion} is true when the held version code is above the caller's.</li>
 * <li>GET /apk/&lt;file&gt; — the held APK (a small zip standing in for a package).</li>
 * <li>GET / — the server clock as "&lt;fraction&gt; &lt;seconds&gt;" (the SDK's clock sync).</li>
 * <li>POST / with {"records": [...]} — the SDK's event collector: the records are kept
 *     ({@link State#collected}).</li>
 * </ul>
 */
public final class WebServices {

    /** What these services keep. */
    public static final class State {
        private final Map<String, Map<String, Integer>> reports = new LinkedHashMap<>();
        private final List<JsonObject> collected = new ArrayList<>();
        private String versionName = "1.1.0";
        private int versionCode = 2;
        private String description = "1. 修复已知问题\n2. 优化乘车码体验";
        private boolean force;
        private int versionChecks;
        private int downloads;

        /** The version the check answers with. */
        public synchronized State publish(String versionName, int versionCode, String description, boolean force) {
            this.versionName = versionName;
            this.versionCode = versionCode;
            this.description = description;
            this.force = force;
            return this;
        }

        /** How many reports of this type (e.g. "02" viewed) the advert got. */
        public synchronized int reportCount(String advertId, String type) {
            Map<String, Integer> byType = reports.get(advertId);
            Integer n = byType == null ? null : byType.get(type);
            return n == null ? 0 : n;
        }

        /** The adverts reported at least once. */
        public synchronized List<String> reportedAdverts() {
            return new ArrayList<>(reports.keySet());
        }

        /** The event records the SDK uploaded, oldest first. */
        public synchronized List<JsonObject> collected() {
            return new ArrayList<>(collected);
        }

        public synchronized int versionChecks() {
            return versionChecks;
        }

        public synchronized int downloads() {
            return downloads;
        }

        synchronized void report(String advertId, String type) {
            reports.computeIfAbsent(advertId, k -> new HashMap<>()).merge(type == null ? "" : type, 1, Integer::sum);
        }
    }

    private WebServices() {
    }

    static void register(StandInServer s) {
        State state = s.web();
        synchronized (s.state()) {
            Map<String, List<Map<String, Object>>> adverts = s.state().home().adverts;
            adverts.putIfAbsent("1401/1406", list(advert("21", "transfer")));
            adverts.putIfAbsent("1401/1409", list(advert("22", "yctb-result")));
            adverts.putIfAbsent("1401/1413", list(advert("23", "qrpay-result")));
            adverts.putIfAbsent("1401/1418", list(advert("24", "beijing-left"), advert("25", "beijing-right")));
        }

        s.register("yct.advert.report", (req, reply) -> {
            String advertId = req.str("advertId");
            if (advertId.isEmpty()) {
                throw new ServiceError(ServiceError.BAD_REQUEST, "advertId 不能为空");
            }
            state.report(advertId, req.str("type"));
        });
        s.register("yct.advert.batchreport", (req, reply) -> {
            JsonElement batch = req.body().get("batchData");
            if (batch == null || !batch.isJsonArray() || batch.getAsJsonArray().size() == 0) {
                throw new ServiceError(ServiceError.BAD_REQUEST, "batchData 不能为空");
            }
            for (JsonElement e : batch.getAsJsonArray()) {
                JsonObject item = e.getAsJsonObject();
                String advertId = string(item, "advertId");
                if (!advertId.isEmpty()) {
                    state.report(advertId, string(item, "type"));
                }
            }
        });

        s.registerGet("/apiv2/app/check", uri -> {
            Map<String, String> query = query(uri);
            int callerCode;
            try {
                callerCode = Integer.parseInt(query.getOrDefault("buildBuildVersion", "0"));
            } catch (NumberFormatException e) {
                callerCode = 0;
            }
            JsonObject data = new JsonObject();
            synchronized (state) {
                state.versionChecks++;
                boolean newer = state.versionCode > callerCode;
                String file = "yctwallet-" + state.versionName + ".apk";
                data.addProperty("buildHaveNewVersion", newer);
                data.addProperty("needForceUpdate", newer && state.force);
                data.addProperty("downloadURL", s.baseUrl() + "/apk/" + file);
                data.addProperty("buildUpdateDescription", state.description);
                data.addProperty("buildVersionNo", state.versionName);
                data.addProperty("buildShortcutUrl", s.baseUrl() + "/page/" + file);
                data.addProperty("buildBuildVersion", state.versionCode);
                data.addProperty("forceUpdateVersion", state.force ? state.versionName : "");
                data.addProperty("forceUpdateVersionNo", state.force ? String.valueOf(state.versionCode) : "");
                data.addProperty("buildVersion", state.versionName);
            }
            JsonObject body = new JsonObject();
            body.addProperty("code", 0);
            body.addProperty("message", "");
            body.add("data", data);
            return GetHandler.Reply.json(body.toString());
        });

        s.registerGet("/apk/", uri -> {
            String name = uri.getPath().substring("/apk/".length());
            synchronized (state) {
                if (!name.equals("yctwallet-" + state.versionName + ".apk")) {
                    return GetHandler.Reply.notFound();
                }
                state.downloads++;
                return GetHandler.Reply.file("application/vnd.android.package-archive", apk(state.versionName));
            }
        });

        s.registerGet("/", uri -> {
            long now = System.currentTimeMillis();
            return GetHandler.Reply.text(String.format(java.util.Locale.ROOT, "%.8f %d", (now % 1000) / 1000.0, now / 1000));
        });

        s.registerPath("/", (req, reply) -> {
            JsonElement records = req.body().get("records");
            if (records == null || !records.isJsonArray()) {
                throw new ServiceError(ServiceError.BAD_REQUEST, "没有 records");
            }
            JsonArray array = records.getAsJsonArray();
            synchronized (state) {
                for (JsonElement e : array) {
                    if (e.isJsonObject()) {
                        state.collected.add(e.getAsJsonObject());
                    }
                }
            }
            reply.put("received", array.size());
        });
    }

    @SafeVarargs
    private static List<Map<String, Object>> list(Map<String, Object>... items) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> m : items) {
            l.add(m);
        }
        return l;
    }

    /** An advert opening a stand-in page (gotoType 03); image and link are made absolute when answered. */
    private static Map<String, Object> advert(String id, String name) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("seqNo", id);
        m.put("advertId", id);
        m.put("imgUrl", "/img/adv-" + name + ".png");
        m.put("linkUrl", "/page/adv-" + name);
        m.put("gotoType", "03");
        m.put("androidUrl", "");
        m.put("miniProgramPath", "");
        m.put("miniProgramAppId", "");
        m.put("miniProgramShareImg", "");
        m.put("feedbackUrl", "");
        m.put("feedbackClick", "");
        return m;
    }

    private static String string(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static Map<String, String> query(URI uri) {
        Map<String, String> map = new HashMap<>();
        String raw = uri.getRawQuery();
        if (raw == null) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    /** A small zip with a manifest entry naming the version, standing in for the package file. */
    private static byte[] apk(String versionName) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            ZipEntry manifest = new ZipEntry("AndroidManifest.xml");
            manifest.setTime(315532800000L); // a fixed time: the same version is the same file on every download
            zip.putNextEntry(manifest);
            zip.write(("<manifest package=\"com.alteria\" android:versionName=\"" + versionName + "\"/>")
                    .getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
