// Stand-in for the app's backend (not the real server): SMS codes, log in / out, passwords and
// the stored-value account balance.
package com.alteria.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * <ul>
 * <li>yctpay.user.sms.send (PostSmsCodeReq: phone, type 1–6) — keeps a six-digit code for the
 *     phone and purpose ({@link BackendState#smsCode} reads it, as the phone would).</li>
 * <li>yctpay.user.sms.check (CheckSmsCodeReq: phone, smsCode, type) — checks a code without using it.</li>
 * <li>yctpay.user.sms.login (SmsCodeLoginReq: phone, smsCode) — with the type-6 code: registers the
 *     phone if new, opens a session; AccountLogResp.</li>
 * <li>yctpay.user.password.login (PasswordLoginReq: phone, password) — password as the app sends it;
 *     3016004 when none is set, 3015003 when wrong; AccountLogResp.</li>
 * <li>yctpay.user.alipay.login (AlipayLoginReq) — refused: Alipay's authorisation is outside.</li>
 * <li>yctpay.user.password.reset (PostUserPswResetReq: phone, verify_code, new_password) — with the
 *     type-2 code, sets the login password.</li>
 * <li>yctpay.user.logout (PostUserLogoutReq) — ends the session.</li>
 * <li>yctb.acct.balance.query — {@code accts}: the user's stored-value account.</li>
 * <li>yctb.realname.query.v3 (RealNameServer.queryRealName) — QueryRealNameResp: {@code real_name_flag},
 *     {@code idname}, {@code idnum}, {@code user_status}, {@code jmk_num} (registered cards in the user's
 *     name), {@code community_status} (0, or 1 when blocked in the community).</li>
 * <li>yctb.user.integral.query (JifenReq) — {@code integral} (carbon coins), {@code integralUrl}.</li>
 * </ul>
 * AccountLogResp: {@code user_info} {user_id, phone, username, gender, email, avatar, birthday,
 * pay_flag, real_name_flag}, {@code session_id}, {@code token}, {@code attach}.
 */
final class AccountServices {

    static final int SMS_REGISTER = 1;
    static final int SMS_FORGET_PASSWORD = 2;
    static final int SMS_LOGIN = 6;

    private AccountServices() {
    }

    static void register(StandInServer s) {
        s.register("yctpay.user.sms.send", (req, reply) -> {
            String phone = phone(req);
            int type = req.integer("type", 0);
            if (type < 1 || type > 6) {
                throw new ServiceError(ServiceError.BAD_REQUEST, "验证码类型错误");
            }
            if (type == SMS_FORGET_PASSWORD && req.state().userByPhone(phone) == null) {
                throw new ServiceError(ServiceError.CHECK_FAILED, "该手机号未注册");
            }
            req.state().issueSmsCode(phone, type);
        });

        s.register("yctpay.user.sms.check", (req, reply) -> {
            String phone = phone(req);
            int type = req.integer("type", 0);
            String code = req.state().smsCode(phone, type);
            if (code == null || !code.equals(req.str("smsCode"))) {
                throw new ServiceError(ServiceError.CHECK_FAILED, "验证码错误");
            }
        });

        s.register("yctpay.user.sms.login", (req, reply) -> {
            String phone = phone(req);
            if (!req.state().useSmsCode(phone, SMS_LOGIN, req.str("smsCode"))) {
                throw new ServiceError(ServiceError.CHECK_FAILED, "验证码错误或已失效");
            }
            loggedIn(req, reply, req.state().addUser(phone));
        });

        s.register("yctpay.user.password.login", (req, reply) -> {
            String phone = phone(req);
            BackendState.User user = req.state().userByPhone(phone);
            if (user == null) {
                throw new ServiceError(ServiceError.CHECK_FAILED, "手机号或密码错误");
            }
            if (user.loginPassword == null) {
                throw new ServiceError(ServiceError.NO_LOGIN_PASSWORD, "未设置登录密码");
            }
            if (!user.loginPassword.equals(req.str("password"))) {
                throw new ServiceError(ServiceError.CHECK_FAILED, "手机号或密码错误");
            }
            loggedIn(req, reply, user);
        });

        s.register("yctpay.user.alipay.login", (req, reply) -> {
            throw new ServiceError(ServiceError.REFUSED, "支付宝授权不可用");
        });

        s.register("yctpay.user.password.reset", (req, reply) -> {
            String phone = phone(req);
            String password = req.required("new_password");
            BackendState.User user = req.state().userByPhone(phone);
            if (user == null) {
                throw new ServiceError(ServiceError.CHECK_FAILED, "该手机号未注册");
            }
            if (!req.state().useSmsCode(phone, SMS_FORGET_PASSWORD, req.str("verify_code"))) {
                throw new ServiceError(ServiceError.CHECK_FAILED, "验证码错误或已失效");
            }
            synchronized (req.state()) {
                user.loginPassword = password;
            }
        });

        s.register("yctpay.user.logout", (req, reply) -> {
            BackendState.User user = req.requireUser();
            req.state().logout(user.userId);
        });

        s.register("yctb.acct.balance.query", (req, reply) -> {
            BackendState.User user = req.requireUser();
            JsonArray accts = new JsonArray();
            synchronized (req.state()) {
                JsonObject a = new JsonObject();
                a.addProperty("balance", user.acctBalance);
                a.addProperty("may_refund_balance", user.acctBalance);
                a.addProperty("froze_balance", 0);
                a.addProperty("status", 0);
                a.addProperty("updatetime", BackendState.now());
                accts.add(a);
            }
            reply.put("accts", accts);
        });

        s.register("yctb.realname.query.v3", (req, reply) -> {
            BackendState.User user = req.requireUser();
            synchronized (req.state()) {
                reply.put("real_name_flag", user.realNameFlag);
                reply.put("idname", user.realName);
                reply.put("idnum", user.idNumber);
                reply.put("user_status", user.realNameStatus);
                int jmk = 0; // registered cards in the user's name
                for (BackendState.Card c : req.state().cards()) {
                    if (c.isRegistered() && !user.idNumber.isEmpty() && c.ownerIdNumber.equalsIgnoreCase(user.idNumber)) {
                        jmk++;
                    }
                }
                reply.put("jmk_num", String.valueOf(jmk));
            }
            synchronized (s.community()) {
                reply.put("community_status", s.community().blocked.contains(user.userId) ? "1" : "0");
            }
        });

        s.register("yctb.user.integral.query", (req, reply) -> {
            BackendState.User user = req.requireUser();
            synchronized (req.state()) {
                reply.put("integral", user.integral);
            }
            reply.put("integralUrl", req.state().baseUrl() + "/page/carbon-credit");
        });
    }

    /** An 11-digit mainland mobile number. */
    static String phone(StandInRequest req) {
        String phone = req.required("phone");
        if (!phone.matches("1\\d{10}")) {
            throw new ServiceError(ServiceError.CHECK_FAILED, "手机号格式不正确");
        }
        return phone;
    }

    private static void loggedIn(StandInRequest req, StandInReply reply, BackendState.User user) {
        BackendState.Session session = req.state().login(user);
        JsonObject info;
        synchronized (req.state()) {
            info = userInfo(user);
        }
        reply.put("user_id", user.userId);
        reply.put("user_info", info);
        reply.put("session_id", session.sessionId);
        reply.put("token", session.token);
        reply.put("attach", "");
    }

    /** UserInfo as the login and profile answers carry it; call with the state's lock held. */
    static JsonObject userInfo(BackendState.User user) {
        JsonObject info = new JsonObject();
        info.addProperty("user_id", user.userId);
        info.addProperty("phone", user.phone);
        info.addProperty("username", user.username);
        info.addProperty("gender", user.gender);
        info.addProperty("email", "");
        info.addProperty("avatar", user.avatar);
        info.addProperty("birthday", user.birthday);
        info.addProperty("pay_flag", user.payPassword == null ? 0 : 1);
        info.addProperty("real_name_flag", user.realNameFlag);
        return info;
    }
}
