// Stand-in for the app's backend (not the real server): the user-centre services — profile,
// passwords and phone, manual real-name review, face pay enrolment, insurance policies, delivery
// addresses, the stored-value account's bills and refunds, and the agreement / help texts.
package com.alteria.standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * <ul>
 * <li>yctpay.user.info.update (UserInfoChangeReq: props [prop_name username|gender|birthday|avatar,
 *     prop_value]) — changes the profile; UserInfoTable {@code user_info}.</li>
 * <li>yctpay.user.password.check — {@code login_pwd_check} "1" when a login password is set.</li>
 * <li>yctpay.user.paypassword.change (ChangePayPawReq: type 2 with the type-5 SMS code in
 *     verify_code, or type 1 with old_pay_pass; n_pay_pass) — sets the pay password.</li>
 * <li>yctpay.user.phone.change (PhoneNumChangeReq: phone = the new number, verify_code = the type-3
 *     code sent to it) — moves the account to the new number.</li>
 * <li>yctb.realname.rengong.upload — a manual review request; the user's status becomes "in review"
 *     (the other real-name services are in {@link RealNameServices}).</li>
 * <li>yct.face.pay.token.verify / yct.face.pay.user.query / yct.face.pay.face.query /
 *     yct.face.pay.face.insert — the face-pay system's token, terminals and enrolled faces; the
 *     face-pay system's refusals carry {@code statusCode} (the code) and {@code describe}.</li>
 * <li>yctb.insurance.query (phone) — {@code susOrders} (in force) and {@code finOrders} (ended).</li>
 * <li>yctb.user.address.query / .save (Address: idx -1 new) / .delete (idx) — {@code addrs}.</li>
 * <li>yctb.acct.trans.category.query / yctb.acct.trans.query (categoryId, page, pagesize) /
 *     yctb.acct.deposit.order.create (pay_fee) / yctb.acct.refund.apply (pay_pass, refund_amount,
 *     refund_type) — the stored-value account's categories, bills, top-up orders and refunds.</li>
 * The withholding (password-free) channels and the Q&amp;A texts are answered by {@link RidingServices};
 * the agreement and help texts of the user centre (types 20, 31, 32) are added to {@link RidingState#qa}.
 * </ul>
 */
public final class UserCenterServices {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** SMS code purposes (PostSmsCodeReq.type). */
    static final int SMS_FORGET_PASSWORD = 2;
    static final int SMS_CHANGE_PHONE = 3;
    static final int SMS_PAY_PASSWORD = 5;

    /** Bill categories (YctbCategoryInfo) and the tran_type of each bill. */
    static final long CATEGORY_DEPOSIT = 1;
    static final long CATEGORY_PAY = 2;
    static final long CATEGORY_REFUND = 3;

    private UserCenterServices() {
    }

    /**
     * What only the user centre keeps, beside {@link BackendState}. Guarded by its own lock; tests
     * reach it through {@link StandInServer#userCenter()} to play the parts that are outside (a
     * third party's signing, a paid top-up, a policy bought elsewhere).
     */
    public static final class State {
        private final Map<String, List<Map<String, Object>>> addresses = new HashMap<>();
        private int addressSeq = 1;
        private final Map<String, List<Map<String, Object>>> insurance = new HashMap<>();
        private final Map<String, Map<String, Object>> faces = new LinkedHashMap<>();
        private final Map<String, byte[]> faceImages = new HashMap<>();
        private String faceToken;
        private final Map<String, List<Map<String, Object>>> flows = new HashMap<>();
        private final Map<String, Map<String, Object>> deposits = new HashMap<>();
        private int seq = 1;

        /** A policy bought for this phone (status "1" in force, else ended). */
        public synchronized Map<String, Object> addInsurance(String phone, String productName, String insuredName,
                                                             String insuredIdNumber, String premium,
                                                             String effectiveTime, String failureTime, boolean inForce) {
            Map<String, Object> person = new LinkedHashMap<>();
            person.put("name", insuredName);
            person.put("card_id", insuredIdNumber);
            person.put("phone", phone);
            Map<String, Object> base = new LinkedHashMap<>();
            base.put("amount", "1");
            base.put("premium", premium);
            Map<String, Object> policy = new LinkedHashMap<>();
            policy.put("baseInfo", base);
            policy.put("insured", list(person));
            policy.put("applicant", person);
            Map<String, Object> order = new LinkedHashMap<>();
            order.put("orderId", "IN" + (seq++));
            order.put("policyNo", "P" + System.currentTimeMillis() + seq);
            order.put("productName", productName);
            order.put("effectiveTime", effectiveTime);
            order.put("failureTime", failureTime);
            order.put("status", inForce ? "1" : "2");
            order.put("insurancePolicyInfo", policy);
            insurance.computeIfAbsent(phone, k -> new ArrayList<>()).add(order);
            return order;
        }

        /** A top-up order was paid (what the pay channel's notice would tell): the balance grows. */
        public boolean payDeposit(BackendState backend, String orderId) {
            Map<String, Object> order;
            synchronized (this) {
                order = deposits.get(orderId);
                if (order == null || !"1".equals(order.get("order_status"))) {
                    return false;
                }
                order.put("order_status", "5");
            }
            String userId = (String) order.get("user_id");
            int fee = (Integer) order.get("pay_fee");
            BackendState.User user = backend.user(userId);
            if (user == null) {
                return false;
            }
            int before;
            synchronized (backend) {
                before = user.acctBalance;
                user.acctBalance += fee;
            }
            addFlow(userId, orderId, CATEGORY_DEPOSIT, "充值", fee, before, before + fee, (String) order.get("pay_channel"));
            return true;
        }

        synchronized void addFlow(String userId, String orderId, long category, String name, int fee,
                                  int before, int after, String channel) {
            Map<String, Object> f = new LinkedHashMap<>();
            f.put("user_id", userId);
            f.put("order_id", orderId);
            f.put("flag", category == CATEGORY_DEPOSIT ? 1 : 2);
            f.put("tran_fee", fee);
            f.put("pay_fee", fee);
            f.put("tran_type", (int) category);
            f.put("tran_type_name", name);
            f.put("pay_channel_code", channel == null ? "" : channel);
            f.put("order_status", "5");
            f.put("merchant", "示例卡");
            f.put("m_order_id", orderId);
            f.put("balance_before", before);
            f.put("balance_after", after);
            f.put("tran_time", BackendState.now());
            flows.computeIfAbsent(userId, k -> new ArrayList<>()).add(0, f);
        }

    }

    static void register(StandInServer s, State uc) {
        RidingState riding = s.riding();
        synchronized (riding) {
            riding.qa.put(20, list(qaItem("示例卡app使用协议", "第一条 本协议是用户与示例卡之间关于使用示例卡app的约定。")));
            riding.qa.put(31, list(qaItem("示例卡隐私政策", "我们只为提供服务收集必要的个人信息。")));
            riding.qa.put(32, list(qaItem("实名认证说明", "上传的身份证照片仅用于实名认证。\\n请确保照片清晰完整。")));
        }

        // ---------------------------------------------------------------- profile, passwords, phone

        s.register("yctpay.user.info.update", (req, reply) -> {
            BackendState.User user = req.requireUser();
            JsonElement props = req.body().get("props");
            JsonArray list = props == null || props.isJsonNull() ? new JsonArray()
                    : props.isJsonArray() ? props.getAsJsonArray() : JsonParser.parseString(props.getAsString()).getAsJsonArray();
            synchronized (req.state()) {
                for (JsonElement e : list) {
                    JsonObject p = e.getAsJsonObject();
                    String name = p.has("prop_name") ? p.get("prop_name").getAsString() : "";
                    String value = p.has("prop_value") && !p.get("prop_value").isJsonNull() ? p.get("prop_value").getAsString() : "";
                    switch (name) {
                        case "username":
                            if (value.trim().isEmpty()) {
                                throw new ServiceError(ServiceError.CHECK_FAILED, "昵称不能为空");
                            }
                            user.username = value.trim();
                            break;
                        case "gender":
                            // 0 unset, 1 男, 2 女 (UserInfoActivity's gender dialog sends "1" or "2")
                            if (!"0".equals(value) && !"1".equals(value) && !"2".equals(value)) {
                                throw new ServiceError(ServiceError.BAD_REQUEST, "性别取值错误");
                            }
                            user.gender = Integer.parseInt(value);
                            break;
                        case "birthday":
                            if (!value.matches("\\d{8}")) {
                                throw new ServiceError(ServiceError.BAD_REQUEST, "生日格式错误");
                            }
                            user.birthday = value;
                            break;
                        case "avatar":
                            user.avatar = value;
                            break;
                        case "location":
                            break;
                        default:
                            throw new ServiceError(ServiceError.BAD_REQUEST, "不支持的资料项" + name);
                    }
                }
                reply.put("user_info", AccountServices.userInfo(user));
            }
        });

        s.register("yctpay.user.password.check", (req, reply) -> {
            BackendState.User user = req.requireUser();
            synchronized (req.state()) {
                reply.put("login_pwd_check", user.loginPassword == null ? "0" : "1");
            }
        });

        s.register("yctpay.user.paypassword.change", (req, reply) -> {
            BackendState.User user = req.requireUser();
            String newPass = req.required("n_pay_pass");
            if (req.integer("type", 0) == 2) {
                if (!req.state().useSmsCode(user.phone, SMS_PAY_PASSWORD, req.str("verify_code"))) {
                    throw new ServiceError(ServiceError.CHECK_FAILED, "验证码错误或已失效");
                }
            } else {
                synchronized (req.state()) {
                    if (user.payPassword != null && !user.payPassword.equals(req.str("old_pay_pass"))) {
                        throw new ServiceError(ServiceError.CHECK_FAILED, "原支付密码错误");
                    }
                }
            }
            synchronized (req.state()) {
                user.payPassword = newPass;
            }
        });

        s.register("yctpay.user.phone.change", (req, reply) -> {
            BackendState.User user = req.requireUser();
            String phone = AccountServices.phone(req);
            if (req.state().userByPhone(phone) != null) {
                throw new ServiceError(ServiceError.CHECK_FAILED, "该手机号已注册");
            }
            if (!req.state().useSmsCode(phone, SMS_CHANGE_PHONE, req.str("verify_code"))) {
                throw new ServiceError(ServiceError.CHECK_FAILED, "验证码错误或已失效");
            }
            req.state().changePhone(user, phone);
        });

        // ---------------------------------------------------------------- real name

        s.register("yctb.realname.rengong.upload", (req, reply) -> {
            BackendState.User user = req.requireUser();
            synchronized (req.state()) {
                if (user.realNameFlag < 2) {
                    user.realNameStatus = "2";
                }
            }
        });

        // ---------------------------------------------------------------- face pay

        s.register("yct.face.pay.token.verify", faceSystem((req, reply) -> {
            if (req.str("username").isEmpty() || req.str("password").isEmpty()) {
                throw new ServiceError(ServiceError.CHECK_FAILED, "账号或密码错误");
            }
            String token = req.state().nextId("FT");
            synchronized (uc) {
                uc.faceToken = token;
            }
            reply.put("statusCode", "200");
            reply.put("describe", "成功");
            reply.put("token", token);
        }));

        s.register("yct.face.pay.user.query", (req, reply) -> {
            BackendState.User user = req.requireUser();
            boolean verified;
            synchronized (req.state()) {
                verified = user.realNameFlag >= 2;
            }
            reply.put("can_openup", verified ? "1" : "0");
            JsonArray terms = new JsonArray();
            if (verified) {
                terms.add(term("GZ-BUS-0001", "公交人脸终端"));
                terms.add(term("GZ-MRT-0001", "地铁人脸终端"));
            }
            reply.put("terminfos", terms);
        });

        s.register("yct.face.pay.face.query", faceSystem((req, reply) -> {
            requireFaceToken(uc, req.str("token"));
            String personId = req.str("personId");
            JsonArray list = new JsonArray();
            synchronized (uc) {
                Map<String, Object> face = uc.faces.get(personId);
                if (face != null) {
                    list.add(GSON.toJsonTree(face));
                }
            }
            reply.put("statusCode", "200");
            reply.put("describe", "成功");
            reply.put("currPage", 1);
            reply.put("pageSize", req.integer("limit", 10));
            reply.put("totalCount", list.size());
            reply.put("list", list);
        }));

        // each enrolment's photo, as sent, under a link of its own (the app's image loader keeps pictures by link)
        s.registerGet("/img/face/", uri -> {
            String imageId = uri.getPath().substring("/img/face/".length()).replace(".jpg", "");
            synchronized (uc) {
                byte[] image = uc.faceImages.get(imageId);
                return image == null ? GetHandler.Reply.notFound() : GetHandler.Reply.file("image/jpeg", image);
            }
        });

        s.register("yct.face.pay.face.insert", faceSystem((req, reply) -> {
            requireFaceToken(uc, req.str("token"));
            String personId = req.required("personId");
            if (req.str("personImage").isEmpty()) {
                throw new ServiceError(ServiceError.BAD_REQUEST, "缺少人脸照片");
            }
            Map<String, Object> face = new LinkedHashMap<>();
            face.put("personId", personId);
            face.put("personName", req.str("personName"));
            face.put("faceId", req.str("faceId").isEmpty() ? req.state().nextId("FACE") : req.str("faceId"));
            String imageId = req.state().nextId("FACEIMG"); // the app sends the faceId it was given again
            face.put("personImage", req.state().baseUrl() + "/img/face/" + imageId + ".jpg");
            face.put("personCertificateType", req.integer("personCertificateType", 1));
            face.put("personCertificateNumber", req.str("personCertificateNumber"));
            face.put("beginTime", req.str("beginTime"));
            face.put("endTime", req.str("endTime"));
            face.put("remark", req.str("remark"));
            face.put("createTime", BackendState.now());
            JsonElement devices = req.body().get("deviceList");
            face.put("deviceList", devices == null || devices.isJsonNull() ? new ArrayList<>() : GSON.fromJson(devices, List.class));
            synchronized (uc) {
                uc.faces.put(personId, face);
                uc.faceImages.put(imageId, Base64.getMimeDecoder().decode(req.str("personImage")));
            }
            reply.put("statusCode", "200");
            reply.put("describe", "录入成功");
            reply.put("deviceId", "");
        }));

        // ---------------------------------------------------------------- insurance

        s.register("yctb.insurance.query", (req, reply) -> {
            req.requireUser();
            String phone = AccountServices.phone(req);
            JsonArray sus = new JsonArray();
            JsonArray fin = new JsonArray();
            synchronized (uc) {
                for (Map<String, Object> o : uc.insurance.getOrDefault(phone, new ArrayList<>())) {
                    ("1".equals(o.get("status")) ? sus : fin).add(GSON.toJsonTree(o));
                }
            }
            reply.put("susOrders", sus);
            reply.put("finOrders", fin);
        });

        // ---------------------------------------------------------------- addresses

        s.register("yctb.user.address.query", (req, reply) -> {
            BackendState.User user = req.requireUser();
            synchronized (uc) {
                reply.put("addrs", GSON.toJsonTree(uc.addresses.getOrDefault(user.userId, new ArrayList<>())));
            }
        });

        s.register("yctb.user.address.save", (req, reply) -> {
            BackendState.User user = req.requireUser();
            String name = req.required("name");
            String phone = AccountServices.phone(req);
            String area = req.required("area");
            String detail = req.required("detail");
            int idx = req.integer("idx", -1);
            boolean first = req.integer("first", 0) == 1;
            synchronized (uc) {
                List<Map<String, Object>> list = uc.addresses.computeIfAbsent(user.userId, k -> new ArrayList<>());
                Map<String, Object> a = null;
                if (idx >= 0) {
                    for (Map<String, Object> x : list) {
                        if (((Integer) x.get("idx")) == idx) {
                            a = x;
                        }
                    }
                    if (a == null) {
                        throw new ServiceError(ServiceError.CHECK_FAILED, "地址不存在");
                    }
                } else {
                    a = new LinkedHashMap<>();
                    a.put("idx", uc.addressSeq++);
                    list.add(a);
                }
                if (first || list.size() == 1) {
                    for (Map<String, Object> x : list) {
                        x.put("first", 0);
                    }
                }
                a.put("name", name);
                a.put("phone", phone);
                a.put("area", area);
                a.put("detail", detail);
                a.put("tag", req.str("tag"));
                a.put("first", first || list.size() == 1 ? 1 : 0);
            }
        });

        s.register("yctb.user.address.delete", (req, reply) -> {
            BackendState.User user = req.requireUser();
            int idx = req.integer("idx", -1);
            synchronized (uc) {
                List<Map<String, Object>> list = uc.addresses.getOrDefault(user.userId, new ArrayList<>());
                if (!list.removeIf(x -> ((Integer) x.get("idx")) == idx)) {
                    throw new ServiceError(ServiceError.CHECK_FAILED, "地址不存在");
                }
                boolean hasFirst = list.stream().anyMatch(x -> ((Integer) x.get("first")) == 1);
                if (!hasFirst && !list.isEmpty()) {
                    list.get(0).put("first", 1);
                }
            }
        });

        // ---------------------------------------------------------------- stored-value account

        s.register("yctb.acct.trans.category.query", (req, reply) -> {
            req.requireUser();
            JsonArray list = new JsonArray();
            list.add(category(CATEGORY_DEPOSIT, "充值"));
            list.add(category(CATEGORY_PAY, "消费"));
            list.add(category(CATEGORY_REFUND, "退款"));
            reply.put("userAcctTransCategorys", list);
        });

        s.register("yctb.acct.trans.query", (req, reply) -> {
            BackendState.User user = req.requireUser();
            String category = req.str("categoryId");
            int page = Math.max(1, req.integer("page", 1));
            int size = Math.max(1, req.integer("pagesize", 10));
            List<Map<String, Object>> matching = new ArrayList<>();
            synchronized (uc) {
                for (Map<String, Object> f : uc.flows.getOrDefault(user.userId, new ArrayList<>())) {
                    if (category.isEmpty() || category.equals(String.valueOf(f.get("tran_type")))) {
                        matching.add(f);
                    }
                }
            }
            int from = Math.min((page - 1) * size, matching.size());
            int to = Math.min(from + size, matching.size());
            reply.put("flows", GSON.toJsonTree(matching.subList(from, to)));
            reply.put("hasMore", to < matching.size());
        });

        s.register("yctb.acct.deposit.order.create", (req, reply) -> {
            BackendState.User user = req.requireUser();
            int fee = req.integer("pay_fee", 0);
            if (fee <= 0) {
                throw new ServiceError(ServiceError.CHECK_FAILED, "充值金额错误");
            }
            String orderId = req.state().nextId("AD");
            Map<String, Object> order = new LinkedHashMap<>();
            order.put("order_id", orderId);
            order.put("user_id", user.userId);
            order.put("pay_fee", fee);
            order.put("pay_channel", req.str("pay_channel"));
            order.put("order_status", "1");
            synchronized (uc) {
                uc.deposits.put(orderId, order);
            }
            reply.put("order_id", orderId);
            reply.put("pay_info", "order_id=" + orderId + "&total_fee=" + fee);
            reply.put("attach", req.str("attach"));
        });

        s.register("yctb.acct.refund.apply", (req, reply) -> {
            BackendState.User user = req.requireUser();
            int amount = req.integer("refund_amount", 0);
            int before;
            synchronized (req.state()) {
                if (user.payPassword == null) {
                    throw new ServiceError(ServiceError.NO_PAY_PASSWORD, "未设置支付密码");
                }
                if (!user.payPassword.equals(req.str("pay_pass"))) {
                    throw new ServiceError(ServiceError.CHECK_FAILED, "支付密码错误");
                }
                if (amount <= 0 || amount > user.acctBalance) {
                    throw new ServiceError(ServiceError.CHECK_FAILED, "退款金额超出可退余额");
                }
                if (req.integer("refund_type", 1) == 2 && req.str("zfb_account").isEmpty()) {
                    throw new ServiceError(ServiceError.BAD_REQUEST, "缺少支付宝账号");
                }
                before = user.acctBalance;
                user.acctBalance -= amount;
            }
            uc.addFlow(user.userId, req.state().nextId("RF"), CATEGORY_REFUND, "退款", amount, before, before - amount, "");
            reply.put("refund_status", 1);
            reply.put("has_refund_amount", amount);
        });

        // ---------------------------------------------------------------- agreements and help

    }

    private static Map<String, Object> qaItem(String question, String answer) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("question", question);
        m.put("answer", answer);
        m.put("richText", answer); // what the agreement and real-name screens show
        m.put("imgUrl", "");
        return m;
    }

    /** The face-pay system answers its outcome in statusCode and describe, a refusal too (FaceInsertResp). */
    private static ServiceHandler faceSystem(ServiceHandler handler) {
        return (req, reply) -> {
            try {
                handler.handle(req, reply);
            } catch (ServiceError e) {
                reply.fail(e.code(), e.getMessage());
                reply.put("statusCode", String.valueOf(e.code()));
                reply.put("describe", e.getMessage());
            }
        };
    }

    private static void requireFaceToken(State uc, String token) {
        synchronized (uc) {
            if (uc.faceToken == null || !uc.faceToken.equals(token)) {
                throw new ServiceError(ServiceError.CHECK_FAILED, "token无效");
            }
        }
    }

    private static JsonObject term(String code, String name) {
        JsonObject o = new JsonObject();
        o.addProperty("term_code", code);
        o.addProperty("term_name", name);
        return o;
    }

    private static JsonObject category(long id, String name) {
        JsonObject o = new JsonObject();
        o.addProperty("categoryId", id);
        o.addProperty("categoryName", name);
        return o;
    }

    @SafeVarargs
    private static <T> List<T> list(T... items) {
        List<T> l = new ArrayList<>();
        java.util.Collections.addAll(l, items);
        return l;
    }
}
