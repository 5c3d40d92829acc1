// Stand-in for the app's backend (not the real server): real-name verification — the app's own
// real-name services and the ID/face authentication service the bundled 微警 SDK calls.
package com.alteria.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

/**
 * The app asks for a cert token, hands it to the SDK, the SDK applies for the authentication with
 * it and submits the person's data, and the app then reports the result; only a token the SDK
 * authenticated with the same name and ID number makes the user real-name verified.
 * <ul>
 * <li>yctb.realname.get.certToken (CertTokenReq: certType, bizId, mode) — CertTokenResp:
 *     {@code certToken}, {@code certTokenSignature}, {@code expireAt} (yyyyMMddHHmmss, 30 minutes).</li>
 * <li>yctb.realname.authResult.nansha (AuthResultReq: certType, mode, idnum, idname, certToken) —
 *     the token must be the user's and authenticated by the SDK with this name and number; the user
 *     becomes real_name_flag 2 with that name and number (yctb.realname.query.v3 shows them).</li>
 * <li>yctb.realname.get.bizToken (liveness_type) — {@code biz_token} for a face check;
 *     yctb.realname.face.verify (biz_token, meglive_data) — the token must be the user's and unused
 *     and liveness data present; {@code result} "SUCCESS". The face engine itself is outside.</li>
 * <li>yctb.realname.upload.idcard.v2 (img_code) — the ID photo's text recognition is outside: a
 *     verified user gets back the name and number on record ({@code user_name}, {@code idcard_no}),
 *     anybody else 9003 "身份证识别失败".</li>
 * </ul>
 * The SDK's service (bodies without "service", answered by path; {@code retCode} 0 success,
 * {@code retMessage}):
 * <ul>
 * <li>/enc/apiauth/idauthappl and niaidauthappl (authorizInfo {certToken, certTokenSignature},
 *     authData {authMode}) — the token must be issued, unexpired, signed by this server and its mode
 *     the one requested; answers {@code authData} {mode | authMode}, {@code authorizInfo}.</li>
 * <li>/enc/apiauth/idauthdata, niaauthdata and idauthbadge (authorizInfo, authData {idInfo {fullName,
 *     idNum, idStartDate, idEndDate}, portrait}) — the name must be present, the ID number valid
 *     (GB 11643 check digit) and, where a registered card names this number, the name the card's;
 *     badge (face comparison) also needs a portrait. A passed check marks the token authenticated
 *     for that name and number; {@code resStr}.</li>
 * <li>/enc/apiauth/getlicense — refused: the liveness engines' licences are not given out here.</li>
 * <li>/enc/apiauth/checkbustoken, readcard, gaauthappl — refused: decode-mode business tokens and
 *     the GA encrypted requests come from outside systems.</li>
 * </ul>
 */
final class RealNameServices {

    static final int RET_OK = 0;
    static final int RET_TOKEN_INVALID = 10002;
    static final int RET_TOKEN_EXPIRED = 10009;
    static final int RET_MODE_MISMATCH = 4102;
    static final int RET_ID_MISMATCH = 10003;
    static final int RET_LICENSE_REFUSED = 10011;
    static final int RET_NOT_AVAILABLE = 10012;

    private static final long TOKEN_LIFETIME_MS = 30 * 60 * 1000L;
    private static final String SIGNING_SECRET = "stand-in-realname";

    /** What the server remembers of one cert token. */
    static final class CertToken {
        final String token;
        final String userId;
        final int mode;
        final String bizId;
        final long expireAt;
        boolean applied;
        String authName;          // set once the SDK's data passed the check
        String authIdNum;
        boolean used;             // an auth result was reported with it

        CertToken(String token, String userId, int mode, String bizId, long expireAt) {
            this.token = token;
            this.userId = userId;
            this.mode = mode;
            this.bizId = bizId;
            this.expireAt = expireAt;
        }
    }

    /** Real-name state of one server. */
    static final class State {
        final Map<String, CertToken> certTokens = new HashMap<>();
        final Map<String, String> bizTokens = new HashMap<>();   // biz_token -> user id
        final Map<String, Boolean> bizTokenUsed = new HashMap<>();
        private final SecureRandom random = new SecureRandom();

        String newToken(String prefix) {
            byte[] bytes = new byte[12];
            random.nextBytes(bytes);
            StringBuilder sb = new StringBuilder(prefix);
            for (byte b : bytes) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        }
    }

    private RealNameServices() {
    }

    static void register(StandInServer s) {
        final State rs = new State();

        s.register("yctb.realname.get.certToken", (req, reply) -> {
            BackendState.User user = req.requireUser();
            int mode = req.integer("mode", 0);
            if (mode <= 0) {
                throw new ServiceError(ServiceError.BAD_REQUEST, "认证模式错误");
            }
            String bizId = req.required("bizId");
            long expireAt = System.currentTimeMillis() + TOKEN_LIFETIME_MS;
            CertToken token;
            synchronized (rs) {
                token = new CertToken(rs.newToken("CT"), user.userId, mode, bizId, expireAt);
                rs.certTokens.put(token.token, token);
            }
            reply.put("certToken", token.token);
            reply.put("certTokenSignature", signature(token.token));
            reply.put("expireAt", new java.text.SimpleDateFormat("yyyyMMddHHmmss").format(new java.util.Date(expireAt)));
        });

        s.register("yctb.realname.authResult.nansha", (req, reply) -> {
            BackendState.User user = req.requireUser();
            String idnum = req.required("idnum");
            String idname = req.required("idname");
            String certToken = req.required("certToken");
            synchronized (rs) {
                CertToken token = rs.certTokens.get(certToken);
                if (token == null || !token.userId.equals(user.userId)) {
                    throw new ServiceError(ServiceError.CHECK_FAILED, "认证凭证无效");
                }
                if (token.used) {
                    throw new ServiceError(ServiceError.CHECK_FAILED, "认证凭证已使用");
                }
                if (token.authIdNum == null) {
                    throw new ServiceError(ServiceError.CHECK_FAILED, "认证未完成");
                }
                if (!token.authIdNum.equalsIgnoreCase(idnum) || !token.authName.equals(idname)) {
                    throw new ServiceError(ServiceError.CHECK_FAILED, "认证信息与提交的信息不一致");
                }
                token.used = true;
            }
            synchronized (req.state()) {
                user.realNameFlag = 2;
                user.realName = idname;
                user.idNumber = idnum.toUpperCase();
                user.realNameStatus = "0"; // "1" is the account-abnormal mark RealNameResultActivity warns about
            }
        });

        s.register("yctb.realname.get.bizToken", (req, reply) -> {
            BackendState.User user = req.requireUser();
            String bizToken;
            synchronized (rs) {
                bizToken = rs.newToken("BT");
                rs.bizTokens.put(bizToken, user.userId);
            }
            reply.put("biz_token", bizToken);
        });

        s.register("yctb.realname.face.verify", (req, reply) -> {
            BackendState.User user = req.requireUser();
            String bizToken = req.required("biz_token");
            if (req.str("meglive_data").isEmpty()) {
                throw new ServiceError(ServiceError.BAD_REQUEST, "缺少活体数据");
            }
            synchronized (rs) {
                if (!user.userId.equals(rs.bizTokens.get(bizToken))) {
                    throw new ServiceError(ServiceError.CHECK_FAILED, "人脸核验凭证无效");
                }
                if (Boolean.TRUE.equals(rs.bizTokenUsed.get(bizToken))) {
                    throw new ServiceError(ServiceError.CHECK_FAILED, "人脸核验凭证已使用");
                }
                rs.bizTokenUsed.put(bizToken, true);
            }
            reply.put("result", "SUCCESS");
        });

        s.register("yctb.realname.upload.idcard.v2", (req, reply) -> {
            BackendState.User user = req.requireUser();
            req.required("img_code");
            synchronized (req.state()) {
                if (user.realNameFlag < 2 || user.idNumber.isEmpty()) {
                    throw new ServiceError(ServiceError.REFUSED, "身份证识别失败");
                }
                reply.put("user_name", user.realName);
                reply.put("idcard_no", user.idNumber);
            }
        });

        // ---- the SDK's authentication service (answered by path) ----

        ServiceHandler apply = (req, reply) -> {
            CertToken token = checkToken(rs, req, reply);
            if (token == null) {
                return;
            }
            JsonObject authData = object(req.body(), "authData");
            int mode = authData != null && authData.has("authMode") ? authData.get("authMode").getAsInt() : 0;
            if (mode != token.mode) {
                sdkFail(reply, RET_MODE_MISMATCH, "认证模式与申请的不一致");
                return;
            }
            synchronized (rs) {
                token.applied = true;
            }
            JsonObject data = new JsonObject();
            data.addProperty(req.path().endsWith("/niaidauthappl") ? "authMode" : "mode", token.mode);
            JsonObject authorizInfo = new JsonObject();
            authorizInfo.addProperty("certToken", token.token);
            sdkOk(reply).put("authData", data).put("authorizInfo", authorizInfo);
        };
        s.registerPath("/enc/apiauth/idauthappl", apply);
        s.registerPath("/enc/apiauth/niaidauthappl", apply);

        s.registerPath("/enc/apiauth/idauthdata", (req, reply) -> submit(rs, req, reply, false));
        s.registerPath("/enc/apiauth/niaauthdata", (req, reply) -> submit(rs, req, reply, false));
        s.registerPath("/enc/apiauth/idauthbadge", (req, reply) -> submit(rs, req, reply, true));

        s.registerPath("/enc/apiauth/getlicense", (req, reply) ->
                sdkFail(reply, RET_LICENSE_REFUSED, "授权文件不可用"));
        ServiceHandler notAvailable = (req, reply) -> sdkFail(reply, RET_NOT_AVAILABLE, "该认证方式不可用");
        s.registerPath("/enc/apiauth/checkbustoken", notAvailable);
        s.registerPath("/enc/apiauth/readcard", notAvailable);
        s.registerPath("/enc/apiauth/gaauthappl", notAvailable);
    }

    /** The applied-for token of an SDK call with its signature checked, or null after a failure reply. */
    private static CertToken checkToken(State rs, StandInRequest req, StandInReply reply) {
        JsonObject authorizInfo = object(req.body(), "authorizInfo");
        String certToken = text(authorizInfo, "certToken");
        String sig = text(authorizInfo, "certTokenSignature");
        CertToken token;
        synchronized (rs) {
            token = certToken == null ? null : rs.certTokens.get(certToken);
        }
        if (token == null || sig == null || !sig.equals(signature(token.token))) {
            sdkFail(reply, RET_TOKEN_INVALID, "认证凭证无效");
            return null;
        }
        if (System.currentTimeMillis() > token.expireAt) {
            sdkFail(reply, RET_TOKEN_EXPIRED, "认证凭证已过期");
            return null;
        }
        return token;
    }

    private static void submit(State rs, StandInRequest req, StandInReply reply, boolean needPortrait) {
        CertToken token = checkToken(rs, req, reply);
        if (token == null) {
            return;
        }
        synchronized (rs) {
            if (!token.applied) {
                sdkFail(reply, RET_TOKEN_INVALID, "认证未申请");
                return;
            }
        }
        JsonObject authData = object(req.body(), "authData");
        JsonObject idInfo = object(authData, "idInfo");
        String name = text(idInfo, "fullName");
        String idNum = text(idInfo, "idNum");
        if (needPortrait && (text(authData, "portrait") == null || text(authData, "portrait").isEmpty())) {
            sdkFail(reply, ServiceError.BAD_REQUEST, "缺少人像");
            return;
        }
        if (name == null || name.trim().isEmpty() || !validIdNumber(idNum)) {
            sdkFail(reply, RET_ID_MISMATCH, "身份信息核验不通过");
            return;
        }
        synchronized (req.state()) {
            for (BackendState.Card card : req.state().cards()) {
                if (card.isRegistered() && card.ownerIdNumber.equalsIgnoreCase(idNum)
                        && !card.ownerName.isEmpty() && !card.ownerName.equals(name.trim())) {
                    sdkFail(reply, RET_ID_MISMATCH, "姓名与身份证号不一致");
                    return;
                }
            }
        }
        synchronized (rs) {
            token.authName = name.trim();
            token.authIdNum = idNum.toUpperCase();
        }
        sdkOk(reply).put("resStr", "认证通过");
    }

    private static StandInReply sdkOk(StandInReply reply) {
        return reply.put("retCode", RET_OK).put("retMessage", "成功");
    }

    private static void sdkFail(StandInReply reply, int code, String message) {
        reply.put("retCode", code).put("retMessage", message);
    }

    /** The token's signature as this server issues it (SHA-256 of secret and token, hex). */
    static String signature(String token) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest((SIGNING_SECRET + ":" + token).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** 18 characters, a valid birth date and the GB 11643 check digit. */
    static boolean validIdNumber(String id) {
        if (id == null || id.length() != 18) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        char[] checks = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            char c = id.charAt(i);
            if (c < '0' || c > '9') {
                return false;
            }
            sum += (c - '0') * weights[i];
        }
        try {
            java.time.LocalDate.parse(id.substring(6, 14), java.time.format.DateTimeFormatter.BASIC_ISO_DATE);
        } catch (RuntimeException e) {
            return false;
        }
        return Character.toUpperCase(id.charAt(17)) == checks[sum % 11];
    }

    private static JsonObject object(JsonObject parent, String key) {
        if (parent == null) {
            return null;
        }
        JsonElement e = parent.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    private static String text(JsonObject parent, String key) {
        if (parent == null) {
            return null;
        }
        JsonElement e = parent.get(key);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : null;
    }
}
