// Stand-in for the app's backend (not the real server): student cards — the card system's students,
// schools and card faces; applications, loss reports and reissues; XTC watch cards (activation,
// recharge binding).
package com.alteria.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Services of the student-card screens (paths /yctpay/student and /yctpay/server/useracct). Those
 * that act for a user need a logged-in user; the card system's look-ups (schools, areas, card faces,
 * watch support) answer anyone. Amounts are in fen.
 * <ul>
 * <li>Look-ups: yctb.student.area.list ({@code areas}), yctb.student.school.list (districtNo,
 *     search_text, page, pagesize → {@code schools}), yctb.student.schooltype.grade.query
 *     ({@code schooltypeAndGradeinfo}, JSON text), yctb.student.card.product.query (type, scene →
 *     {@code studentCardProducts}), yctb.student.info.check (name, idNum → the registry's record;
 *     unknown ID numbers 3026029), yctb.student.card.info.query (name, id_num, school_name →
 *     {@code studentCardInfo}).</li>
 * <li>Applications: yctb.student.apply.allow.query, yctb.student.apply.personinfo (status 1),
 *     yctb.student.apply.photo (status 5: choose a card face and pay), yctb.student.order.create
 *     (an unpaid order; paying it through yctpay.acct.order.pay moves the application to 9, in
 *     review), yctb.student.apply.query ({@code flows}), yctb.student.apply.delete (not while in
 *     review or after), yctb.student.info.exist.apply.personinfo (a registry student's application, photos
 *     included: status 5), yctb.user.mail.query and
 *     yctb.student.mail.trace.query (the mail trace of a sent card).</li>
 * <li>Loss reports: yctb.student.card.lost.register.submit / query / cancel / amount.transfer,
 *     yctb.student.card.lost.reissue.submit / query / cancel / order.create / order.query and
 *     yctb.student.card.lost.delete. A registered loss freezes the card (status 3 in the card
 *     system) until it is cancelled.</li>
 * <li>Watch cards: yctb.virtual.stucard.product.unactive.list, .web.apply.query, .scan.getcard,
 *     .version.support.status, .product.active, .product.query, .active.apply.delete,
 *     .deposit.init (balances of the watch's card in the card system) and .rch.bindlist.query.
 *     A watch's QR code reads "manu_flag-open_id".</li>
 * </ul>
 * {@link #of(StandInServer)} gives the state, for tests to look at or to move a record on (review
 * outcome, mailing) the way the back office would.
 */
public final class StudentCardServices {

    /** yctb.student.info.check: the ID number is not in the school registry (StudentCardCheckActivity). */
    static final int NO_REGISTRY_RECORD = 3026029;

    /** A student in the card system (the school registry and the issued student card). */
    public static final class Student {
        public final String name;
        public final String idNum;
        public final String school;
        public final String cardNum;
        public final String validDate;
        public final String gender;   // "1" male, "0" female
        public final String stage;
        public final String graduate;

        Student(String name, String idNum, String school, String cardNum, String validDate,
                String gender, String stage, String graduate) {
            this.name = name;
            this.idNum = idNum;
            this.school = school;
            this.cardNum = cardNum;
            this.validDate = validDate;
            this.gender = gender;
            this.stage = stage;
            this.graduate = graduate;
        }
    }

    /** A student-card application (ApplyRecordsBean). */
    public static final class Application {
        public final int id;
        public final String serial;
        public final String userId;
        public final Map<String, String> fields = new LinkedHashMap<>();
        public int status = 1;
        public String statusDetail = "已提交申请信息";
        public String orderId = "";
        public String expressNo = "";
        public String refundReason = "";
        public final String createTime;
        public String updateTime;

        Application(int id, String serial, String userId, String time) {
            this.id = id;
            this.serial = serial;
            this.userId = userId;
            this.createTime = time;
            this.updateTime = time;
        }
    }

    /** A loss register (balance transfer) or a reissue. */
    public static final class LossRecord {
        public final long id;
        public final String serial;
        public final String userId;
        public final boolean reissue;
        public final String cardNum;
        public final String name;
        public final String idNum;
        public final String school;
        public int status;            // 0 pictures in, 1 transfer card given / paid, 2 cancelled, 3 review, 4 approved, 5 refused
        public String transferCardNum = "";
        public String phone = "";
        public String orderId = "";
        public String failReason = "";
        public String receiverName = "";
        public String receiverTel = "";
        public String receiverAddress = "";
        public String mailNo = "";
        public final String createTime;

        LossRecord(long id, String serial, String userId, boolean reissue, String cardNum, String name,
                   String idNum, String school, String time) {
            this.id = id;
            this.serial = serial;
            this.userId = userId;
            this.reissue = reissue;
            this.cardNum = cardNum;
            this.name = name;
            this.idNum = idNum;
            this.school = school;
            this.createTime = time;
        }
    }

    /** A watch card waiting to be activated (web application of a watch student card). */
    public static final class WatchApply {
        public final long id;
        public final String userName;
        public final String idNum;
        public boolean activated;

        WatchApply(long id, String userName, String idNum) {
            this.id = id;
            this.userName = userName;
            this.idNum = idNum;
        }
    }

    /** A watch as the vendor knows it, with the student card written on it. */
    public static final class Watch {
        public final String manuFlag;
        public final String openId;
        public final String cardNum;
        public String nickName;

        Watch(String manuFlag, String openId, String cardNum, String nickName) {
            this.manuFlag = manuFlag;
            this.openId = openId;
            this.cardNum = cardNum;
            this.nickName = nickName;
        }
    }

    /** An activation of a watch card for a user. */
    public static final class Activation {
        public final long id;
        public final String applySerial;
        public final String userId;
        public final String nickName;
        public String status = "1";   // 0 activating, 1 done, 2 failed, 3 void
        public final String createTime;

        Activation(long id, String applySerial, String userId, String nickName, String time) {
            this.id = id;
            this.applySerial = applySerial;
            this.userId = userId;
            this.nickName = nickName;
            this.createTime = time;
        }
    }

    public final List<Student> students = new ArrayList<>();
    public final Map<Long, String> areas = new LinkedHashMap<>();
    /** school id → {name, districtNo, schoolType, typeName} */
    public final List<Object[]> schools = new ArrayList<>();
    public final List<Map<String, String>> products = new ArrayList<>();
    public final List<Application> applications = new ArrayList<>();
    public final List<LossRecord> lossRecords = new ArrayList<>();
    public final List<WatchApply> watchApplies = new ArrayList<>();
    public final List<Watch> watches = new ArrayList<>();
    public final List<Activation> activations = new ArrayList<>();
    /** user → watches (open_id) the user recharged or activated */
    public final Map<String, List<String>> boundWatches = new LinkedHashMap<>();
    private long nextId = 1000;

    private static final Map<StandInServer, StudentCardServices> BY_SERVER = new WeakHashMap<>();

    /** The student-card state of a server. */
    public static synchronized StudentCardServices of(StandInServer server) {
        return BY_SERVER.get(server);
    }

    /**
     * An application this user made elsewhere (e.g. at a service counter); tests move it on (review,
     * posting) through its public fields, as the back office would.
     */
    public synchronized Application addApplication(BackendState.User user, String name, String idNum) {
        long id = nextId++;
        Application a = new Application((int) id, "SA" + id, user.userId, now());
        a.fields.put("name", name);
        a.fields.put("idNum", idNum);
        applications.add(a);
        return a;
    }

    static void register(StandInServer s) {
        StudentCardServices sc = new StudentCardServices();
        sc.seed(s.state());
        synchronized (StudentCardServices.class) {
            BY_SERVER.put(s, sc);
        }
        sc.registerLookups(s);
        sc.registerApplications(s);
        sc.registerLoss(s);
        sc.registerWatch(s);
    }

    // ------------------------------------------------------------------ seed

    private void seed(BackendState state) {
        areas.put(440106L, "天河区");
        areas.put(440104L, "越秀区");
        areas.put(440105L, "海珠区");
        schools.add(new Object[]{1L, "天河第一小学", 440106L, 1L, "市教育局属普通小学"});
        schools.add(new Object[]{2L, "天河实验中学", 440106L, 15L, "普通高中"});
        schools.add(new Object[]{3L, "越秀实验中学", 440104L, 15L, "普通高中"});
        schools.add(new Object[]{4L, "海珠外国语学校", 440105L, 1L, "市教育局属普通小学"});

        students.add(new Student("张小明", "440106201001011234", "天河第一小学", "5100000000000011",
                "20301231", "1", "小学", "3"));
        students.add(new Student("李小红", "44010420110202234X", "越秀实验中学", "5100000000000012",
                "20200101", "0", "高中", "1"));
        for (Student st : students) {
            state.issueCard(st.cardNum, 4, st.name, st.idNum, 2000);
        }

        products.add(product("101", "学生卡（标准卡面）", "1", "500", "2000", "",
                "/img/stucard-1.png,/img/stucard-1b.png", ""));
        // the watch card is what the watch-card pages (scene APPLY) offer; it is bound by scanning a watch of its devices
        products.add(product("102", "手表学生卡", "2", "0", "3000", "xtc", "/img/stucard-watch.png", "APPLY"));

        watchApplies.add(new WatchApply(9001, "张小明", "440106201001011234"));
        Watch w = new Watch("xtc", "OPENID123", "5200000000000001", "张小明的手表");
        watches.add(w);
        state.issueCard(w.cardNum, 4, "张小明", "440106201001011234", 500);

        state.home().adverts.put("1401/1420", new ArrayList<>(java.util.Collections.singletonList(advert())));
    }

    private static Map<String, String> product(String id, String name, String cardType, String serviceFee,
                                               String totalFee, String devices, String imgUrl, String scene) {
        Map<String, String> m = new LinkedHashMap<>();
        m.put("scene", scene);
        m.put("id", id);
        m.put("productName", name);
        m.put("cardType", cardType);
        m.put("serviceFee", serviceFee);
        m.put("totalFee", totalFee);
        m.put("devices", devices);
        m.put("imgUrl", imgUrl);
        m.put("descImgUrl", "/img/stucard-desc.png");
        m.put("description", name + "，办理后快递寄送");
        m.put("refundServiceDesc", "卡片寄出后不予退款");
        return m;
    }

    private static Map<String, Object> advert() {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("seqNo", "20");
        m.put("advertId", "20");
        m.put("imgUrl", "/img/studentcard-banner.png");
        m.put("linkUrl", "/page/studentcard");
        m.put("gotoType", "03");
        m.put("androidUrl", "");
        m.put("miniProgramPath", "");
        m.put("miniProgramAppId", "");
        m.put("miniProgramShareImg", "");
        m.put("feedbackUrl", "");
        m.put("feedbackClick", "");
        return m;
    }

    // ------------------------------------------------------------------ look-ups

    private void registerLookups(StandInServer s) {
        s.register("yctb.student.area.list", (req, reply) -> {
            JsonArray list = new JsonArray();
            synchronized (this) {
                long n = 1;
                for (Map.Entry<Long, String> e : areas.entrySet()) {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", n++);
                    o.addProperty("districtNo", e.getKey());
                    o.addProperty("districtName", e.getValue());
                    o.addProperty("remark", "");
                    list.add(o);
                }
            }
            reply.put("areas", list);
        });

        s.register("yctb.student.school.list", (req, reply) -> {
            long district = req.integer("districtNo", -1);
            long type = req.integer("type", -1); // a school type's number, -1 for every type
            String key = req.str("search_text").trim();
            int page = Math.max(1, req.integer("page", 1));
            int size = Math.max(1, req.integer("pagesize", 10));
            List<JsonObject> all = new ArrayList<>();
            synchronized (this) {
                for (Object[] sc : schools) {
                    boolean inDistrict = district <= 0 || ((Long) sc[2]) == district;
                    boolean ofType = type <= 0 || ((Long) sc[3]) == type;
                    if (inDistrict && ofType && (key.isEmpty() || ((String) sc[1]).contains(key))) {
                        JsonObject o = new JsonObject();
                        o.addProperty("id", (Long) sc[0]);
                        o.addProperty("schoolName", (String) sc[1]);
                        o.addProperty("schoolArea", (Long) sc[2]);
                        o.addProperty("areaName", areas.get((Long) sc[2]));
                        o.addProperty("schoolType", (Long) sc[3]);
                        o.addProperty("typeName", (String) sc[4]);
                        all.add(o);
                    }
                }
            }
            reply.put("schools", page(all, page, size));
        });

        s.register("yctb.student.schooltype.grade.query", (req, reply) -> {
            JsonArray types = new JsonArray();
            types.add(schoolType("1", "市教育局属普通小学", "一年级", "二年级", "三年级", "四年级", "五年级", "六年级"));
            types.add(schoolType("15", "普通高中", "高一", "高二", "高三"));
            reply.put("schooltypeAndGradeinfo", types.toString());
        });

        s.register("yctb.student.card.product.query", (req, reply) -> {
            String scene = req.str("scene");
            JsonArray list = new JsonArray();
            synchronized (this) {
                for (Map<String, String> p : products) {
                    if (!scene.isEmpty() && !scene.equals(p.get("scene"))) {
                        continue; // a scene's pages offer its own products only
                    }
                    JsonObject o = new JsonObject();
                    for (Map.Entry<String, String> e : p.entrySet()) {
                        o.addProperty(e.getKey(), e.getValue());
                    }
                    o.addProperty("id", Long.parseLong(p.get("id")));
                    o.addProperty("imgUrl", absolute(req, p.get("imgUrl")));
                    o.addProperty("descImgUrl", absolute(req, p.get("descImgUrl")));
                    list.add(o);
                }
            }
            reply.put("studentCardProducts", list);
        });

        s.register("yctb.student.info.check", (req, reply) -> {
            Student st = student(req.str("idNum").trim());
            if (st == null) {
                // no registry record: the app opens the manual apply form with what was typed
                throw new ServiceError(NO_REGISTRY_RECORD, "未查询到该学生信息");
            }
            reply.put("name", st.name);
            reply.put("idNum", st.idNum);
            reply.put("gender", st.gender);
            reply.put("stage", st.stage);
            reply.put("graduate", st.graduate);
            reply.put("grade", st.graduate);
            reply.put("studentId", st.cardNum);
            reply.put("studentIf", "1");
            reply.put("allowTime", "1");
            reply.put("notAllowTimeTip", "");
        });

        s.register("yctb.student.card.info.query", (req, reply) -> {
            Student st = student(req.required("id_num"));
            if (st == null || !st.name.equals(req.str("name").trim())
                    || !st.school.equals(req.str("school_name").trim())) {
                throw new ServiceError(ServiceError.REFUSED, "学生信息与学生卡不符");
            }
            JsonObject info = new JsonObject();
            info.addProperty("card_num", st.cardNum);
            info.addProperty("valid_date", st.validDate);
            info.addProperty("receiver_name", st.name);
            info.addProperty("receiver_id_no", st.idNum);
            info.addProperty("receiver_tel", "");
            info.addProperty("receiver_address", "");
            info.addProperty("receiver_zip", "");
            reply.put("studentCardInfo", info);
        });
    }

    private static JsonObject schoolType(String no, String name, String... grades) {
        JsonObject o = new JsonObject();
        o.addProperty("type_no", no);
        o.addProperty("type_name", name);
        JsonArray g = new JsonArray();
        for (int i = 0; i < grades.length; i++) {
            JsonObject gi = new JsonObject();
            gi.addProperty("grade", grades[i]);
            gi.addProperty("grade_id", String.valueOf(i + 1));
            g.add(gi);
        }
        o.add("grade_info", g);
        return o;
    }

    // ------------------------------------------------------------------ applications

    private void registerApplications(StandInServer s) {
        s.register("yctb.student.apply.allow.query", (req, reply) -> {
            req.requireUser();
            reply.put("allowTime", "1");
            reply.put("notAllowTimeTip", "");
        });

        s.register("yctb.student.apply.personinfo", (req, reply) -> {
            BackendState.User user = req.requireUser();
            String name = req.required("name");
            String idNum = req.required("idNum");
            Application a;
            synchronized (this) {
                for (Application other : applications) {
                    if (other.fields.get("idNum").equalsIgnoreCase(idNum) && other.status != 14) {
                        throw new ServiceError(ServiceError.REFUSED, "该学生已有申办记录");
                    }
                }
                long id = nextId++;
                a = new Application((int) id, "SA" + id, user.userId, now());
                for (String k : new String[]{"name", "gender", "idNum", "phone", "schoolType", "schoolDistrict",
                        "schoolName", "grade", "graduate", "idPictureType", "idPictureUrl", "receiveName",
                        "receivePhone", "receiveArea", "receiveDetail"}) {
                    a.fields.put(k, req.str(k));
                }
                a.fields.put("name", name);
                a.fields.put("idNum", idNum);
                applications.add(a);
            }
            JsonObject node = new JsonObject();
            node.addProperty("id", String.valueOf(a.id));
            node.addProperty("serial", a.serial);
            node.addProperty("status", String.valueOf(a.status));
            node.addProperty("statusDetail", a.statusDetail);
            node.addProperty("createTime", a.createTime);
            for (Map.Entry<String, String> e : a.fields.entrySet()) {
                node.addProperty(e.getKey(), e.getValue());
            }
            reply.put("application", node);
        });

        s.register("yctb.student.apply.photo", (req, reply) -> {
            BackendState.User user = req.requireUser();
            Application a = application(user, req.integer("itemId", 0));
            String table = req.required("applicationPictureUrl");
            String hold = req.required("holdPictureUrl");
            synchronized (this) {
                a.fields.put("applicationPictureUrl", table);
                a.fields.put("holdPictureUrl", hold);
                a.status = 5;
                a.statusDetail = "资料已上传，请选择卡面并缴费";
                a.updateTime = now();
            }
            reply.put("itemId", a.id);
            reply.put("applicationPictureUrl", table);
            reply.put("applicationPictureType", "0");
            reply.put("holdPictureUrl", hold);
            reply.put("holdPictureType", "0");
        });

        s.register("yctb.student.order.create", (req, reply) -> {
            BackendState.User user = req.requireUser();
            Application a = application(user, req.integer("itemId", 0));
            Map<String, String> p = product(String.valueOf(req.integer("studentCardProductId", 0)));
            int total = Integer.parseInt(p.get("totalFee")); // the card face's whole price (its serviceFee included)
            if (req.integer("payFee", -1) != total) {
                throw new ServiceError(ServiceError.REFUSED, "支付金额不正确");
            }
            BackendState.Order order = createOrder(req.state(), user, a.fields.get("name"), a.fields.get("idNum"),
                    total, req.str("payChannel"));
            synchronized (this) {
                a.orderId = order.orderId;
                a.fields.put("cardType", p.get("cardType"));
                a.updateTime = now();
            }
            reply.put("orderId", order.orderId);
            reply.put("payInfo", payInfo(order));
        });

        s.register("yctb.student.apply.query", (req, reply) -> {
            BackendState.User user = req.requireUser();
            int page = Math.max(1, req.integer("page", 1));
            int size = Math.max(1, req.integer("pagesize", 10));
            List<JsonObject> list = new ArrayList<>();
            synchronized (this) {
                for (int i = applications.size() - 1; i >= 0; i--) {
                    Application a = applications.get(i);
                    if (a.userId.equals(user.userId)) {
                        follow(req.state(), a);
                        list.add(record(a));
                    }
                }
            }
            reply.put("flows", page(list, page, size));
        });

        s.register("yctb.student.apply.delete", (req, reply) -> {
            BackendState.User user = req.requireUser();
            Application a = application(user, req.integer("item_id", 0));
            synchronized (this) {
                follow(req.state(), a);
                if (a.status == 9 || a.status == 11 || a.status == 12) {
                    throw new ServiceError(ServiceError.REFUSED, "申办已缴费，不能删除");
                }
                applications.remove(a);
            }
        });

        s.register("yctb.student.info.exist.apply.personinfo", (req, reply) -> {
            BackendState.User user = req.requireUser();
            String idNum = req.str("idNum").trim();
            synchronized (this) {
                for (Application a : applications) {
                    if (a.userId.equals(user.userId) && a.fields.get("idNum").equalsIgnoreCase(idNum)) {
                        reply.put("applicationId", String.valueOf(a.id));
                        return;
                    }
                }
                // a student of the registry applies with the prefilled form (photos included): the
                // application is made and waits for the card face and the payment
                if (student(idNum) != null) {
                    long id = nextId++;
                    Application a = new Application((int) id, "SA" + id, user.userId, now());
                    for (String k : new String[]{"name", "gender", "idNum", "phone", "schoolType", "schoolDistrict",
                            "schoolName", "grade", "graduate", "idPictureUrl", "holdPictureUrl", "receiveName",
                            "receivePhone", "receiveArea", "receiveDetail"}) {
                        a.fields.put(k, req.str(k));
                    }
                    a.status = 5;
                    a.statusDetail = "资料已上传，请选择卡面并缴费";
                    applications.add(a);
                    reply.put("applicationId", String.valueOf(a.id));
                    return;
                }
            }
            throw new ServiceError(ServiceError.REFUSED, "没有该学生的申办记录");
        });

        s.register("yctb.user.mail.query", (req, reply) -> {
            reply.put("trace", mailTrace(req.str("orderId"), "status", "place", "time"));
        });

        s.register("yctb.student.mail.trace.query", (req, reply) -> {
            reply.put("mailName", "邮政快递");
            reply.put("mailTraceInfoList", mailTrace(req.str("mail_no"), "processAction", "processAddr", "processTime"));
        });
    }

    /**
     * An application whose order has been paid is in review.
     */
    private static void follow(BackendState state, Application a) {
        if (a.status == 5 && !a.orderId.isEmpty()) {
            BackendState.Order o = state.order(a.orderId);
            if (o != null && BackendState.STATUS_PAID.equals(o.status)) {
                a.status = 9;
                a.statusDetail = "已缴费，审核中";
                a.updateTime = now();
            }
        }
    }

    /** An application as yctb.student.apply.query lists it (one of its {@code flows}). */
    public JsonObject record(Application a) {
        JsonObject o = new JsonObject();
        o.addProperty("id", a.id);
        o.addProperty("serial", a.serial);
        o.addProperty("status", a.status);
        o.addProperty("statusDetail", a.statusDetail);
        o.addProperty("statusDesc", a.statusDetail);
        o.addProperty("name", a.fields.get("name"));
        o.addProperty("idNum", a.fields.get("idNum"));
        o.addProperty("gender", "女".equals(a.fields.get("gender")) ? 2 : 1);
        o.addProperty("phone", a.fields.get("phone"));
        o.addProperty("schoolName", a.fields.get("schoolName"));
        o.addProperty("schoolDistrict", a.fields.get("schoolDistrict"));
        o.addProperty("graduate", a.fields.get("graduate"));
        o.addProperty("receiveName", a.fields.get("receiveName"));
        o.addProperty("receivePhone", a.fields.get("receivePhone"));
        o.addProperty("receiveArea", a.fields.get("receiveArea"));
        o.addProperty("receiveAddress", a.fields.get("receiveDetail"));
        o.addProperty("cardType", a.fields.getOrDefault("cardType", ""));
        o.addProperty("expressNo", a.expressNo);
        o.addProperty("refundReason", a.refundReason);
        o.addProperty("createTime", a.createTime);
        o.addProperty("updateTime", a.updateTime);
        return o;
    }

    private static JsonArray mailTrace(String mailNo, String what, String where, String when) {
        JsonArray list = new JsonArray();
        if (mailNo == null || mailNo.trim().isEmpty()) {
            return list;
        }
        String[][] steps = {{"已收件", "广州市邮政营业部"}, {"运输中", "广州邮件处理中心"}, {"派送中", "收件地址所在投递部"}};
        for (String[] step : steps) {
            JsonObject o = new JsonObject();
            o.addProperty(what, step[0]);
            o.addProperty(where, step[1]);
            o.addProperty(when, now());
            list.add(o);
        }
        return list;
    }

    // ------------------------------------------------------------------ loss reports

    private void registerLoss(StandInServer s) {
        s.register("yctb.student.card.lost.register.submit", (req, reply) -> {
            BackendState.User user = req.requireUser();
            LossRecord r = submitLoss(req, user, false, req.str("schoolName"), req.str("id_num"));
            reply.put("lost_register_id", r.id);
        });

        s.register("yctb.student.card.lost.reissue.submit", (req, reply) -> {
            BackendState.User user = req.requireUser();
            LossRecord r = submitLoss(req, user, true, req.str("school"), req.str("idnum"));
            reply.put("lost_reissue_id", r.id);
            reply.put("nhProlicyFalg", false);
            reply.put("nhProlicyFee", 0);
        });

        s.register("yctb.student.card.lost.register.amount.transfer", (req, reply) -> {
            BackendState.User user = req.requireUser();
            LossRecord r = lossRecord(user, parseId(req.required("lost_register_id")), false);
            String target = req.required("refund_card_num");
            if (req.state().card(target) == null) {
                throw new ServiceError(ServiceError.WRONG_CARD_NUMBER, "请检查输入的卡号");
            }
            synchronized (this) {
                if (r.status != 0) {
                    throw new ServiceError(ServiceError.REFUSED, "当前状态不能转移余额");
                }
                r.transferCardNum = target;
                r.phone = req.str("phone");
                r.status = 1;
            }
        });

        s.register("yctb.student.card.lost.register.query", (req, reply) -> {
            BackendState.User user = req.requireUser();
            reply.put("lostRegisterInfos", lossList(req, user, false));
        });

        s.register("yctb.student.card.lost.reissue.query", (req, reply) -> {
            BackendState.User user = req.requireUser();
            reply.put("lostReissueInfos", lossList(req, user, true));
        });

        s.register("yctb.student.card.lost.register.cancel", (req, reply) ->
                cancelLoss(req, lossRecord(req.requireUser(), parseId(req.required("lost_register_id")), false)));

        s.register("yctb.student.card.lost.reissue.cancel", (req, reply) ->
                cancelLoss(req, lossRecord(req.requireUser(), parseId(req.required("lost_reissue_id")), true)));

        s.register("yctb.student.card.lost.reissue.order.create", (req, reply) -> {
            BackendState.User user = req.requireUser();
            LossRecord r = lossRecord(user, parseId(req.required("lost_reissue_id")), true);
            Map<String, String> p = product(String.valueOf(req.integer("studentCardProductId", 0)));
            int total = Integer.parseInt(p.get("totalFee")); // the card face's whole price (its serviceFee included)
            if (req.integer("payFee", -1) != total) {
                throw new ServiceError(ServiceError.REFUSED, "支付金额不正确");
            }
            if ("1".equals(req.str("fetchType")) && req.str("receiverAddress").trim().isEmpty()) {
                throw new ServiceError(ServiceError.BAD_REQUEST, "请设置联系地址");
            }
            BackendState.Order order = createOrder(req.state(), user, r.name, r.idNum, total, req.str("payChannel"));
            synchronized (this) {
                if (r.status != 0) {
                    throw new ServiceError(ServiceError.REFUSED, "当前状态不能下单");
                }
                r.orderId = order.orderId;
                r.receiverName = req.str("receiverName");
                r.receiverTel = req.str("receiverTel");
                r.receiverAddress = req.str("receiverAddress");
            }
            reply.put("orderId", order.orderId);
            reply.put("pay_info", payInfo(order));
        });

        s.register("yctb.student.card.lost.reissue.order.query", (req, reply) -> {
            BackendState.User user = req.requireUser();
            BackendState.Order o = req.state().order(req.required("order_id"));
            if (o == null || !o.userId.equals(user.userId)) {
                throw new ServiceError(ServiceError.REFUSED, "订单不存在");
            }
            JsonObject info = new JsonObject();
            info.addProperty("orderId", o.orderId);
            info.addProperty("order_status", o.status);
            info.addProperty("payFee", o.payFee);
            info.addProperty("totalFee", o.totalFee);
            reply.put("orderInfo", info);
        });

        s.register("yctb.student.card.lost.delete", (req, reply) -> {
            BackendState.User user = req.requireUser();
            long id = parseId(req.required("recordId"));
            boolean reissue = "1".equals(req.str("type"));
            LossRecord r = lossRecord(user, id, reissue);
            synchronized (this) {
                if (r.status == 1 || r.status == 3 || r.status == 4) {
                    throw new ServiceError(ServiceError.REFUSED, "当前状态不能删除");
                }
                lossRecords.remove(r);
            }
        });
    }

    private LossRecord submitLoss(StandInRequest req, BackendState.User user, boolean reissue, String school,
                                  String idNum) {
        String cardNum = req.required("card_num");
        if (req.str("id_pic_url").isEmpty() || req.str("hold_id_pic_url").isEmpty()) {
            throw new ServiceError(ServiceError.BAD_REQUEST, "请上传证件照");
        }
        BackendState.Card card = req.state().card(cardNum);
        if (card == null) {
            throw new ServiceError(ServiceError.WRONG_CARD_NUMBER, "请检查输入的卡号");
        }
        synchronized (this) {
            for (LossRecord other : lossRecords) {
                if (other.cardNum.equals(cardNum) && other.status != 2) {
                    throw new ServiceError(ServiceError.REFUSED, "该卡已挂失");
                }
            }
            long id = nextId++;
            LossRecord r = new LossRecord(id, (reissue ? "LR" : "LG") + id, user.userId, reissue, cardNum,
                    req.str("student_name"), idNum, school, now());
            lossRecords.add(r);
            synchronized (req.state()) {
                card.status = CardManageServices.STATUS_LOST;
            }
            return r;
        }
    }

    private void cancelLoss(StandInRequest req, LossRecord r) {
        synchronized (this) {
            if (r.status == 2) {
                throw new ServiceError(ServiceError.REFUSED, "挂失已取消");
            }
            if (r.status >= 3) {
                throw new ServiceError(ServiceError.REFUSED, "已进入审核，不能取消");
            }
            r.status = 2;
        }
        BackendState.Card card = req.state().card(r.cardNum);
        if (card != null) {
            synchronized (req.state()) {
                card.status = 1;
            }
        }
    }

    private JsonArray lossList(StandInRequest req, BackendState.User user, boolean reissue) {
        int page = Math.max(1, req.integer("page_no", 1));
        int size = Math.max(1, req.integer("page_size", 10));
        List<JsonObject> list = new ArrayList<>();
        synchronized (this) {
            for (int i = lossRecords.size() - 1; i >= 0; i--) {
                LossRecord r = lossRecords.get(i);
                if (r.reissue != reissue || !r.userId.equals(user.userId)) {
                    continue;
                }
                if (reissue && r.status == 0 && !r.orderId.isEmpty()) {
                    BackendState.Order o = req.state().order(r.orderId);
                    if (o != null && BackendState.STATUS_PAID.equals(o.status)) {
                        r.status = 1;
                    }
                }
                JsonObject o = new JsonObject();
                o.addProperty("serial", r.serial);
                o.addProperty("student_name", r.name);
                o.addProperty("card_num", r.cardNum);
                o.addProperty("fail_reason", r.failReason);
                o.addProperty("create_time", r.createTime);
                o.addProperty("cardType", "4");
                if (reissue) {
                    o.addProperty("lost_reissue_id", r.id);
                    o.addProperty("status", r.status);
                    o.addProperty("idnum", r.idNum);
                    o.addProperty("school", r.school);
                    o.addProperty("main_no", r.mailNo);
                    o.addProperty("receiverName", r.receiverName);
                    o.addProperty("receiverTel", r.receiverTel);
                    o.addProperty("receiverAddress", r.receiverAddress);
                } else {
                    o.addProperty("lost_register_id", String.valueOf(r.id));
                    o.addProperty("status", String.valueOf(r.status));
                    o.addProperty("id_num", r.idNum);
                    o.addProperty("schoolName", r.school);
                    o.addProperty("register_card_num", r.cardNum);
                    o.addProperty("transfer_card_num", r.transferCardNum);
                    o.addProperty("schoolType", "1");
                }
                list.add(o);
            }
        }
        return page(list, page, size);
    }

    // ------------------------------------------------------------------ watch cards

    private void registerWatch(StandInServer s) {
        s.register("yctb.virtual.stucard.product.unactive.list", (req, reply) -> {
            req.requireUser();
            int page = Math.max(1, req.integer("page", 1));
            int size = Math.max(1, req.integer("pagesize", 10));
            List<JsonObject> list = new ArrayList<>();
            synchronized (this) {
                for (WatchApply w : watchApplies) {
                    if (!w.activated) {
                        list.add(watchApply(w));
                    }
                }
            }
            reply.put("flows", page(list, page, size));
        });

        s.register("yctb.virtual.stucard.web.apply.query", (req, reply) -> {
            req.requireUser();
            String name = req.str("name").trim();
            String idNum = req.str("idnum").trim();
            JsonArray list = new JsonArray();
            synchronized (this) {
                for (WatchApply w : watchApplies) {
                    if (!w.activated && w.userName.equals(name) && w.idNum.equalsIgnoreCase(idNum)) {
                        list.add(watchApply(w));
                    }
                }
            }
            reply.put("flows", list);
        });

        s.register("yctb.virtual.stucard.scan.getcard", (req, reply) -> {
            Watch w = watch(req.str("manu_flag"), req.required("open_id"));
            reply.put("card_num", w.cardNum);
            reply.put("nickName", w.nickName);
            reply.put("open_id", w.openId);
        });

        s.register("yctb.virtual.stucard.version.support.status", (req, reply) -> {
            String code = req.str("device_code").trim();
            boolean known;
            synchronized (this) {
                known = false;
                for (Watch w : watches) {
                    if (w.openId.equals(code)) {
                        known = true;
                    }
                }
            }
            reply.put("versionSupport", known ? "1" : "0");
        });

        s.register("yctb.virtual.stucard.product.active", (req, reply) -> {
            BackendState.User user = req.requireUser();
            Watch w = watch(req.str("manu_flag"), req.required("open_id"));
            long applyId = req.integer("unCheckId", 0);
            synchronized (this) {
                WatchApply apply = null;
                for (WatchApply a : watchApplies) {
                    if (a.id == applyId) {
                        apply = a;
                    }
                }
                if (apply == null) {
                    throw new ServiceError(ServiceError.REFUSED, "申办记录不存在");
                }
                if (apply.activated) {
                    throw new ServiceError(ServiceError.REFUSED, "该记录已激活");
                }
                apply.activated = true;
                if (!req.str("nick_name").isEmpty()) {
                    w.nickName = req.str("nick_name");
                }
                activations.add(new Activation(nextId++, String.valueOf(apply.id), user.userId, w.nickName, now()));
                bindWatch(user.userId, w.openId);
            }
        });

        s.register("yctb.virtual.stucard.product.query", (req, reply) -> {
            BackendState.User user = req.requireUser();
            int page = Math.max(1, req.integer("page", 1));
            int size = Math.max(1, req.integer("pagesize", 10));
            String serial = req.str("apply_serial");
            List<JsonObject> list = new ArrayList<>();
            synchronized (this) {
                for (int i = activations.size() - 1; i >= 0; i--) {
                    Activation a = activations.get(i);
                    if (a.userId.equals(user.userId) && (serial.isEmpty() || serial.equals(a.applySerial))) {
                        JsonObject o = new JsonObject();
                        o.addProperty("id", String.valueOf(a.id));
                        o.addProperty("apply_serial", a.applySerial);
                        o.addProperty("nick_name", a.nickName);
                        o.addProperty("status", a.status);
                        o.addProperty("createTime", a.createTime);
                        list.add(o);
                    }
                }
            }
            reply.put("flows", page(list, page, size));
        });

        s.register("yctb.virtual.stucard.active.apply.delete", (req, reply) -> {
            BackendState.User user = req.requireUser();
            String id = req.required("id");
            synchronized (this) {
                for (Iterator<Activation> it = activations.iterator(); it.hasNext(); ) {
                    Activation a = it.next();
                    if (a.userId.equals(user.userId) && String.valueOf(a.id).equals(id)) {
                        if (!"2".equals(a.status) && !"3".equals(a.status)) {
                            throw new ServiceError(ServiceError.REFUSED, "只能删除激活失败的记录");
                        }
                        it.remove();
                        return;
                    }
                }
            }
            throw new ServiceError(ServiceError.REFUSED, "记录不存在");
        });

        s.register("yctb.virtual.stucard.deposit.init", (req, reply) -> {
            BackendState.User user = req.requireUser();
            Watch w = watch(req.str("manu_flag"), req.required("open_id"));
            BackendState.Card card = req.state().card(w.cardNum);
            synchronized (this) {
                bindWatch(user.userId, w.openId);
            }
            synchronized (req.state()) {
                reply.put("card_num", w.cardNum);
                reply.put("open_id", w.openId);
                reply.put("cardFaceBalance", String.valueOf(card.faceBalance));
                reply.put("cardAcctBalance", String.valueOf(card.acctBalance));
                reply.put("rch_enable", card.status == 1);
            }
        });

        s.register("yctb.virtual.stucard.rch.bindlist.query", (req, reply) -> {
            BackendState.User user = req.requireUser();
            JsonArray list = new JsonArray();
            synchronized (this) {
                for (String openId : boundWatches.getOrDefault(user.userId, new ArrayList<>())) {
                    for (Watch w : watches) {
                        if (w.openId.equals(openId)) {
                            JsonObject o = new JsonObject();
                            o.addProperty("card_num", w.cardNum);
                            o.addProperty("manu_flag", w.manuFlag);
                            o.addProperty("name", w.nickName);
                            o.addProperty("open_id", w.openId);
                            list.add(o);
                        }
                    }
                }
            }
            reply.put("flows", list);
        });
    }

    private static JsonObject watchApply(WatchApply w) {
        JsonObject o = new JsonObject();
        o.addProperty("id", w.id);
        o.addProperty("userName", w.userName);
        o.addProperty("idNum", w.idNum);
        o.addProperty("cardType", "2");
        o.addProperty("source", "xtc");
        return o;
    }

    private void bindWatch(String userId, String openId) {
        List<String> list = boundWatches.computeIfAbsent(userId, k -> new ArrayList<>());
        if (!list.contains(openId)) {
            list.add(openId);
        }
    }

    private synchronized Watch watch(String manuFlag, String openId) {
        for (Watch w : watches) {
            if (w.openId.equals(openId) && (manuFlag == null || manuFlag.isEmpty() || w.manuFlag.equalsIgnoreCase(manuFlag))) {
                return w;
            }
        }
        throw new ServiceError(ServiceError.REFUSED, "未识别的手表");
    }

    // ------------------------------------------------------------------ shared

    private synchronized Student student(String idNum) {
        for (Student st : students) {
            if (st.idNum.equalsIgnoreCase(idNum)) {
                return st;
            }
        }
        return null;
    }

    private synchronized Application application(BackendState.User user, int id) {
        for (Application a : applications) {
            if (a.id == id && a.userId.equals(user.userId)) {
                return a;
            }
        }
        throw new ServiceError(ServiceError.REFUSED, "申办记录不存在");
    }

    private synchronized LossRecord lossRecord(BackendState.User user, long id, boolean reissue) {
        for (LossRecord r : lossRecords) {
            if (r.id == id && r.reissue == reissue && r.userId.equals(user.userId)) {
                return r;
            }
        }
        throw new ServiceError(ServiceError.REFUSED, "挂失记录不存在");
    }

    private synchronized Map<String, String> product(String id) {
        for (Map<String, String> p : products) {
            if (p.get("id").equals(id)) {
                return p;
            }
        }
        throw new ServiceError(ServiceError.REFUSED, "卡面不存在");
    }

    /**
     * An unpaid order for a student card, payable from the stored-value account like a recharge
     * order (its card is the student's; it is not issued in the card system).
     */
    private static BackendState.Order createOrder(BackendState state, BackendState.User user, String name,
                                                  String idNum, int total, String payChannel) {
        BackendState.Card studentCard = new BackendState.Card("STUDENT-" + idNum, 4, name, idNum, 0);
        return state.createOrder(user.userId, studentCard, total, total,
                payChannel == null || payChannel.isEmpty() ? RechargeServices.CHANNEL_ACCOUNT : payChannel);
    }

    private static String payInfo(BackendState.Order o) {
        JsonObject p = new JsonObject();
        p.addProperty("order_id", o.orderId);
        p.addProperty("payFee", o.payFee);
        p.addProperty("totalFee", o.totalFee);
        p.addProperty("pay_channel", o.payChannel);
        p.addProperty("card_num", o.cardNum);
        return p.toString();
    }

    private static long parseId(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            throw new ServiceError(ServiceError.BAD_REQUEST, "记录号格式错误");
        }
    }

    private static JsonArray page(List<JsonObject> all, int page, int size) {
        JsonArray out = new JsonArray();
        int from = (page - 1) * size;
        for (int i = from; i < all.size() && i < from + size; i++) {
            out.add(all.get(i));
        }
        return out;
    }

    private static String absolute(StandInRequest req, String paths) {
        StringBuilder sb = new StringBuilder();
        for (String p : paths.split(",")) {
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(p.startsWith("/") ? req.state().baseUrl() + p : p);
        }
        return sb.toString();
    }

    private static String now() {
        return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
    }
}
