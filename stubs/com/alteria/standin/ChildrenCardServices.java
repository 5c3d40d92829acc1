// Stand-in for the app's backend (not the real server): children's cards — the ID check, the card
// faces on sale, applications with their orders, and the application list.
package com.alteria.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Services of the children's-card screens (path /yctpay/childrencard). All need a logged-in user
 * except the card-face list. Amounts are in fen.
 * <ul>
 * <li>yctb.childrencard.idnum.check (idnum) — {@code gender} ("1" male, "0" female, from the 17th
 *     digit) and {@code name} (""). Refused: not an 18-character ID number with a valid check
 *     digit, a holder aged 18 or more, or an ID number that already has an application that is
 *     not closed (unpaid, paid, in review or approved).</li>
 * <li>yctb.childrencard.product.query — {@code childrenCardProductsV2}: JSON text of an object
 *     card type → [ChildrenCardProduct: id, productName, cardBoardType, imgUrl (comma-separated),
 *     totalFee, serviceFee, description, refundServiceDesc].</li>
 * <li>yctb.childrencard.order.create (ChildrenCardIOrderCreateReq) — a new application (name,
 *     gender, idnum, phone, receiveName, receivePhone, receiveAddress, productId, cardBoardType,
 *     idcardPicUrl, headPicUrl; payFee must be the card face's totalFee + serviceFee) or, with
 *     applyId, paying again for an unpaid application (payFee must be its prodFee + expressFee).
 *     Answers {@code orderId} and {@code payInfo} (JSON text with order_id), an unpaid order
 *     payable from the stored-value account through yctpay.acct.order.pay; other channels are
 *     outside ({@link BackendState#markPaid} is their notice). The application is status 1
 *     (待支付) until the order is paid, then 3 (资料已提交,审核中).</li>
 * <li>yctb.childrencard.order.query (orderId) — {@code childrenCardOrder} {orderId, status
 *     ("1" unpaid, "5" paid), statusDesc, payTime}.</li>
 * <li>yctb.childrencard.apply.query (applyId, pageNum from 1, pageSize) — {@code childrenCardApplys}
 *     [ChildrenCardApplys: id, serial, name, status, statusDesc, checkFailReason, createTime,
 *     productName, productImgUrl, prodFee, expressFee, expressNo, receiveName, receivePhone,
 *     receiveAddress], newest first; with applyId only that one.</li>
 * <li>yctb.childrencard.apply.delete (applyId) — only an unpaid (1) or refused (5) application.</li>
 * </ul>
 * {@link #of(StandInServer)} gives the state; {@link #review} and {@link #mail} move an application
 * on the way the back office would.
 */
public final class ChildrenCardServices {

    public static final int STATUS_UNPAID = 1;
    public static final int STATUS_PAID = 2;
    public static final int STATUS_IN_REVIEW = 3;
    public static final int STATUS_APPROVED = 4;
    public static final int STATUS_REFUSED = 5;

    /** A card face on sale. */
    public static final class Product {
        public final String id;
        public final String type;
        public final String productName;
        public final String cardBoardType;
        public final String imgUrl;
        public final int totalFee;
        public final int serviceFee;
        public final String description;
        public final String refundServiceDesc;

        Product(String id, String type, String productName, String cardBoardType, String imgUrl,
                int totalFee, int serviceFee, String description, String refundServiceDesc) {
            this.id = id;
            this.type = type;
            this.productName = productName;
            this.cardBoardType = cardBoardType;
            this.imgUrl = imgUrl;
            this.totalFee = totalFee;
            this.serviceFee = serviceFee;
            this.description = description;
            this.refundServiceDesc = refundServiceDesc;
        }
    }

    /** An application for a child's card. */
    public static final class Application {
        public final String id;
        public final String serial;
        public final String userId;
        public final String name;
        public final int gender;
        public final String idnum;
        public final String phone;
        public final String receiveName;
        public final String receivePhone;
        public final String receiveAddress;
        public final Product product;
        public final String idcardPicUrl;
        public final String headPicUrl;
        public final String createTime;
        public int status = STATUS_UNPAID;
        public String checkFailReason = "";
        public String expressNo = "";
        public String orderId = "";

        Application(String id, String serial, String userId, String name, int gender, String idnum,
                    String phone, String receiveName, String receivePhone, String receiveAddress,
                    Product product, String idcardPicUrl, String headPicUrl, String createTime) {
            this.id = id;
            this.serial = serial;
            this.userId = userId;
            this.name = name;
            this.gender = gender;
            this.idnum = idnum;
            this.phone = phone;
            this.receiveName = receiveName;
            this.receivePhone = receivePhone;
            this.receiveAddress = receiveAddress;
            this.product = product;
            this.idcardPicUrl = idcardPicUrl;
            this.headPicUrl = headPicUrl;
            this.createTime = createTime;
        }

        public String statusDesc() {
            switch (status) {
                case STATUS_UNPAID:
                    return "待支付";
                case STATUS_PAID:
                    return "支付成功";
                case STATUS_IN_REVIEW:
                    return "资料已提交,审核中";
                case STATUS_APPROVED:
                    return expressNo.isEmpty() ? "审核成功，制卡中" : "审核成功，已邮寄";
                case STATUS_REFUSED:
                    return "审核失败";
                default:
                    return "";
            }
        }
    }

    /** Card type → card faces, in display order. */
    public final Map<String, List<Product>> products = new LinkedHashMap<>();
    public final List<Application> applications = new ArrayList<>();
    private long nextId = 100;

    private static final Map<StandInServer, ChildrenCardServices> BY_SERVER = new WeakHashMap<>();

    /** The children's-card state of a server. */
    public static synchronized ChildrenCardServices of(StandInServer server) {
        return BY_SERVER.get(server);
    }

    static void register(StandInServer s) {
        ChildrenCardServices c = new ChildrenCardServices();
        c.seed();
        synchronized (ChildrenCardServices.class) {
            BY_SERVER.put(s, c);
        }

        s.register("yctb.childrencard.idnum.check", (req, reply) -> {
            req.requireUser();
            String idnum = req.required("idnum").toUpperCase(Locale.ROOT);
            checkIdNumber(idnum);
            synchronized (c) {
                for (Application a : c.applications) {
                    if (a.idnum.equals(idnum) && a.status != STATUS_REFUSED) {
                        throw new ServiceError(ServiceError.REFUSED, "该证件已有儿童卡申请");
                    }
                }
            }
            reply.put("gender", (idnum.charAt(16) - '0') % 2 == 1 ? "1" : "0");
            reply.put("name", "");
        });

        s.register("yctb.childrencard.product.query", (req, reply) -> {
            JsonObject byType = new JsonObject();
            synchronized (c) {
                for (Map.Entry<String, List<Product>> e : c.products.entrySet()) {
                    JsonArray list = new JsonArray();
                    for (Product p : e.getValue()) {
                        Map<String, Object> m = product(p);
                        m.put("imgUrl", absoluteList(req.state(), p.imgUrl));
                        list.add(HomeServices.absolute(req.state(), m));
                    }
                    byType.add(e.getKey(), list);
                }
            }
            reply.put("childrenCardProductsV2", byType.toString());
        });

        s.register("yctb.childrencard.order.create", (req, reply) -> {
            BackendState.User user = req.requireUser();
            String applyId = req.str("applyId").trim();
            long payFee = longOf(req, "payFee");
            Application a;
            synchronized (c) {
                if (!applyId.isEmpty()) {
                    a = c.application(user.userId, applyId);
                    if (a.status != STATUS_UNPAID) {
                        throw new ServiceError(ServiceError.REFUSED, "该申请无需支付");
                    }
                } else {
                    Product p = c.product(req.required("productId"));
                    String idnum = req.required("idnum").toUpperCase(Locale.ROOT);
                    checkIdNumber(idnum);
                    for (Application other : c.applications) {
                        if (other.idnum.equals(idnum) && other.status != STATUS_REFUSED) {
                            throw new ServiceError(ServiceError.REFUSED, "该证件已有儿童卡申请");
                        }
                    }
                    String id = String.valueOf(c.nextId++);
                    a = new Application(id, "CC" + new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new Date()) + id,
                            user.userId, req.required("name"), req.integer("gender", 1), idnum,
                            req.required("phone"), req.required("receiveName"), req.required("receivePhone"),
                            req.required("receiveAddress"), p, req.str("idcardPicUrl"), req.str("headPicUrl"),
                            BackendState.now());
                }
                long due = (long) a.product.totalFee + a.product.serviceFee;
                if (payFee != due) {
                    throw new ServiceError(ServiceError.REFUSED, "支付金额不正确");
                }
                String channel = req.str("payChannelCode");
                BackendState.Card card = new BackendState.Card("CHILD-" + a.idnum, 3, a.name, a.idnum, 0);
                BackendState.Order order = req.state().createOrder(user.userId, card, (int) due, (int) due,
                        channel.isEmpty() ? RechargeServices.CHANNEL_ACCOUNT : channel);
                a.orderId = order.orderId;
                if (applyId.isEmpty()) {
                    c.applications.add(a);
                }
                reply.put("orderId", order.orderId);
                reply.put("payInfo", payInfo(order));
            }
        });

        s.register("yctb.childrencard.order.query", (req, reply) -> {
            BackendState.User user = req.requireUser();
            String orderId = req.str("orderId").trim();
            if (orderId.isEmpty()) {
                orderId = req.required("thirdOrderId");
            }
            BackendState.Order order = req.state().order(orderId);
            if (order == null || !order.userId.equals(user.userId)) {
                throw new ServiceError(ServiceError.REFUSED, "订单不存在");
            }
            synchronized (c) {
                c.follow(req.state());
            }
            JsonObject o = new JsonObject();
            o.addProperty("orderId", order.orderId);
            o.addProperty("status", order.status);
            o.addProperty("statusDesc", BackendState.STATUS_PAID.equals(order.status) ? "已支付" : "待支付");
            o.addProperty("payTime", order.payTime);
            reply.put("childrenCardOrder", o);
        });

        s.register("yctb.childrencard.apply.query", (req, reply) -> {
            BackendState.User user = req.requireUser();
            String applyId = req.str("applyId").trim();
            int page = Math.max(1, req.integer("pageNum", 1));
            int size = Math.max(1, req.integer("pageSize", 10));
            JsonArray list = new JsonArray();
            synchronized (c) {
                c.follow(req.state());
                List<Application> mine = new ArrayList<>();
                for (int i = c.applications.size() - 1; i >= 0; i--) {
                    Application a = c.applications.get(i);
                    if (a.userId.equals(user.userId) && (applyId.isEmpty() || a.id.equals(applyId))) {
                        mine.add(a);
                    }
                }
                for (int i = (page - 1) * size; i < Math.min(mine.size(), page * size); i++) {
                    list.add(HomeServices.absolute(req.state(), record(mine.get(i))));
                }
            }
            reply.put("childrenCardApplys", list);
        });

        s.register("yctb.childrencard.apply.delete", (req, reply) -> {
            BackendState.User user = req.requireUser();
            String applyId = req.required("applyId");
            synchronized (c) {
                c.follow(req.state());
                Application a = c.application(user.userId, applyId);
                if (a.status != STATUS_UNPAID && a.status != STATUS_REFUSED) {
                    throw new ServiceError(ServiceError.REFUSED, "该申请正在办理，不能删除");
                }
                c.applications.remove(a);
            }
        });
    }

    // ------------------------------------------------------------------ back office

    /** The review outcome: approved (4) or refused (5) with a reason. Only for an application in review. */
    public synchronized boolean review(String applyId, boolean approved, String reason) {
        for (Application a : applications) {
            if (a.id.equals(applyId) && a.status == STATUS_IN_REVIEW) {
                a.status = approved ? STATUS_APPROVED : STATUS_REFUSED;
                a.checkFailReason = approved ? "" : reason;
                return true;
            }
        }
        return false;
    }

    /**
     * An application taken at a service counter (already paid, so it starts in review); the
     * holder's ID number must be valid. Returns it.
     */
    public synchronized Application addCounterApplication(String userId, String name, String idnum,
                                                          String productId) {
        checkIdNumber(idnum);
        String id = String.valueOf(nextId++);
        Application a = new Application(id, "CC" + new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new Date()) + id,
                userId, name, 1, idnum, "", name, "", "", product(productId), "", "", BackendState.now());
        a.status = STATUS_IN_REVIEW;
        applications.add(a);
        return a;
    }

    /** The card of an approved application is sent with this express number. */
    public synchronized boolean mail(String applyId, String expressNo) {
        for (Application a : applications) {
            if (a.id.equals(applyId) && a.status == STATUS_APPROVED) {
                a.expressNo = expressNo;
                return true;
            }
        }
        return false;
    }

    /** The applications of one user, newest last. */
    public synchronized List<Application> applications(String userId) {
        List<Application> list = new ArrayList<>();
        for (Application a : applications) {
            if (a.userId.equals(userId)) {
                list.add(a);
            }
        }
        return list;
    }

    // ------------------------------------------------------------------ helpers

    /** Paid orders move their unpaid applications into review. */
    private void follow(BackendState state) {
        for (Application a : applications) {
            if (a.status == STATUS_UNPAID && !a.orderId.isEmpty()) {
                BackendState.Order order = state.order(a.orderId);
                if (order != null && BackendState.STATUS_PAID.equals(order.status)) {
                    a.status = STATUS_IN_REVIEW;
                }
            }
        }
    }

    private Application application(String userId, String applyId) {
        for (Application a : applications) {
            if (a.id.equals(applyId) && a.userId.equals(userId)) {
                return a;
            }
        }
        throw new ServiceError(ServiceError.REFUSED, "申请不存在");
    }

    private Product product(String id) {
        for (List<Product> list : products.values()) {
            for (Product p : list) {
                if (p.id.equals(id)) {
                    return p;
                }
            }
        }
        throw new ServiceError(ServiceError.REFUSED, "没有该卡面: " + id);
    }

    /**
     * 18 characters: 17 digits and a check character (GB 11643: weights 2^(17-i) mod 11, check
     * "10X98765432" by the sum mod 11); the birth date (characters 7–14) must be a real date in the
     * past and the holder under 18.
     */
    static void checkIdNumber(String idnum) {
        if (!idnum.matches("\\d{17}[\\dX]")) {
            throw new ServiceError(ServiceError.REFUSED, "证件号码格式错误");
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            int weight = (1 << (17 - i)) % 11;
            sum += (idnum.charAt(i) - '0') * weight;
        }
        if ("10X98765432".charAt(sum % 11) != idnum.charAt(17)) {
            throw new ServiceError(ServiceError.REFUSED, "证件号码校验错误");
        }
        SimpleDateFormat f = new SimpleDateFormat("yyyyMMdd", Locale.ROOT);
        f.setLenient(false);
        Date birth;
        try {
            birth = f.parse(idnum.substring(6, 14));
        } catch (java.text.ParseException e) {
            throw new ServiceError(ServiceError.REFUSED, "证件号码出生日期错误");
        }
        Calendar adult = Calendar.getInstance();
        adult.setTime(birth);
        adult.add(Calendar.YEAR, 18);
        if (birth.after(new Date())) {
            throw new ServiceError(ServiceError.REFUSED, "证件号码出生日期错误");
        }
        if (!adult.getTime().after(new Date())) {
            throw new ServiceError(ServiceError.REFUSED, "儿童卡只能为未满18周岁的儿童申办");
        }
    }

    /** "/img/a.png,/img/b.png" with every link made absolute. */
    private static String absoluteList(BackendState state, String links) {
        StringBuilder out = new StringBuilder();
        for (String link : links.split(",")) {
            if (out.length() > 0) {
                out.append(',');
            }
            out.append(link.startsWith("/") ? state.baseUrl() + link : link);
        }
        return out.toString();
    }

    private static long longOf(StandInRequest req, String key) {
        String s = req.str(key).trim();
        try {
            return s.isEmpty() ? 0 : new java.math.BigDecimal(s).longValueExact();
        } catch (RuntimeException e) {
            throw new ServiceError(ServiceError.BAD_REQUEST, "参数" + key + "格式错误");
        }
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

    private static Map<String, Object> product(Product p) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", p.id);
        m.put("productName", p.productName);
        m.put("cardBoardType", p.cardBoardType);
        m.put("imgUrl", p.imgUrl);
        m.put("totalFee", p.totalFee);
        m.put("serviceFee", p.serviceFee);
        m.put("description", p.description);
        m.put("refundServiceDesc", p.refundServiceDesc);
        return m;
    }

    private static Map<String, Object> record(Application a) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", a.id);
        m.put("serial", a.serial);
        m.put("name", a.name);
        m.put("status", String.valueOf(a.status));
        m.put("statusDesc", a.statusDesc());
        m.put("checkFailReason", a.checkFailReason);
        m.put("createTime", a.createTime);
        m.put("productName", a.product.productName);
        m.put("productImgUrl", a.product.imgUrl.split(",")[0]);
        m.put("prodFee", a.product.totalFee);
        m.put("expressFee", a.product.serviceFee);
        m.put("expressNo", a.expressNo);
        m.put("receiveName", a.receiveName);
        m.put("receivePhone", a.receivePhone);
        m.put("receiveAddress", a.receiveAddress);
        return m;
    }

    private void seed() {
        List<Product> standard = new ArrayList<>();
        standard.add(new Product("CP01", "普通卡面", "熊猫", "01", "/img/child-panda-front.png,/img/child-panda-back.png",
                2000, 500, "熊猫图案儿童卡，可乘坐公交、地铁", "卡片售出后不予退换"));
        standard.add(new Product("CP02", "普通卡面", "木棉", "02", "/img/child-kapok-front.png,/img/child-kapok-back.png",
                2000, 500, "木棉图案儿童卡，可乘坐公交、地铁", "卡片售出后不予退换"));
        products.put("普通卡面", standard);
        List<Product> special = new ArrayList<>();
        special.add(new Product("CP11", "纪念卡面", "羊城纪念", "11", "/img/child-memorial-front.png",
                3000, 500, "纪念版儿童卡，数量有限", "纪念卡售出后不予退换"));
        products.put("纪念卡面", special);
    }
}
