// Stand-in for the app's backend (not the real server): the riding services — ride-code services
// and withholding channels, the Guangzhou bus / city / Beijing / metro ride codes, ride records and
// fares owed, supplementary metro records, tickets (buy, give, receive, refund, usage), Q&A.
package com.alteria.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Every service needs a logged-in user except the station list and the Q&A list. Answers follow
 * from {@link RidingState}: a withholding channel opened (the channel's own signing page is outside;
 * {@link RidingState#openChannel} stands for its notice) becomes the default; a code is issued only
 * while the service is open and no fare is owed; a ticket order pays through a payment channel
 * whose notice is {@link RidingState#payTicketOrder} (unpaid until then), or from the stored-value
 * account (yctpay.acct.order.pay, RechargeServices).
 * <ul>
 * <li>yctb.service.query (operType 0 query / 1 open / 2 cancel, serviceNo "ycym" city code, "mrt"
 *     metro code) — {@code state}.</li>
 * <li>withhold.channel.list.query — {@code channels} [payChannelCode, name, logo, status, isDefault];
 *     withhold.channel.operate (operation_type 2 sign → {@code third_info}, 3 close);
 *     withhold.channel.default.change (pay_channel_code; the channel must be open, or YCTB, the
 *     stored-value account, which clears the withholding default);
 *     withhold.wxin.state.query — not signed: 842927006; else {@code status} NORMAL / OVERDUE, {@code isDefault};
 *     withhold.wxin.topayoverdue.info — {@code wxinInfo};
 *     withhold.zpay.advancenotpay.order.query — {@code advanceNotpayOrders}, {@code canPay};
 *     withhold.zpay.advancenotpay.order.pay (order_id) — {@code thirdInfo}.</li>
 * <li>Guangzhou bus code: yctpay.qrcode.genchk (3022004 when the stored-value account is empty),
 *     yctpay.qrcode.generate — {@code qrcodeDataStr}; yctpay.qrcode.gendata — cert and keys with
 *     their validity; jft.card.query — {@code jftCardInfo}; yctpay.qrcode.trans.query (page,
 *     pagesize, orderState 1 paid / 2 unpaid / 3 overdue) — {@code records}, {@code busOrderId}.</li>
 * <li>City code: pellato.gbqr.apply — {@code body}, {@code cardState}… (500404 service not open,
 *     500407 no default channel, 306006 a fare owed); pellato.gbqr.order.query — {@code trans};
 *     yctb.mrt.ticket.query — {@code linkUrl}.</li>
 * <li>Beijing code: riding.beijing.qrcode.precheck / sign / generate / order.query.</li>
 * <li>Metro: yctb.mrt.station.qry, yctb.mrt.qrdata.qry (306008 not open, 306006 fare owed,
 *     306001 supplementary record waiting), yctb.mrt.supply.valid, yctb.mrt.trans.up,
 *     yctb.mrt.order.qry, yctb.mrt.supply.qry, yctb.mrt.overdue.pay.</li>
 * <li>Tickets: yctb.ticket.face.list / face.set, yctb.ticket.stock.order.gen / order.query,
 *     yctb.stock.order.list.query, yctb.stock.orde.detail.query, yctb.user.stock.detail,
 *     yctb.ticket.stock.query, yctb.ticket.user.query, yctb.ticket.stock.qrgen / scan,
 *     yctb.ticket.to.send, yctb.ticket.stock.send, yctb.ticket.stock.refund.apply / query,
 *     yctb.ticket.use.record.query, yctb.pellato.pay.result.query. A refund of an order paid from the
 *     account (pay channel YPAY) returns sell_fee × the refunded quantity to it.</li>
 * <li>yctb.qa.list.query (type) — {@code qalist}.</li>
 * <li>yctb.juhe.taxi.query — {@code url} (the ride-hailing page, here the stand-in's own), {@code thirdToken},
 *     {@code orderInPro} and {@code userCarOrder} while a trip is under way.</li>
 * </ul>
 */
final class RidingServices {

    /** Codes the riding code reacts to. */
    static final int NEED_RECHARGE = 3022004;
    static final int NOT_REGISTERED = 500404;
    static final int NOT_SIGNED = 500407;
    static final int FARE_OWED = 306006;
    static final int SUPPLY_WAITING = 306001;
    static final int ACCOUNT_ABNORMAL = 306008;

    private static final SecureRandom RANDOM = new SecureRandom();

    private RidingServices() {
    }

    private static String hex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    private static String time(long millis, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(millis));
    }

    private static String img(StandInRequest req, String path) {
        return path.startsWith("/") ? req.state().baseUrl() + path : path;
    }

    static void register(StandInServer s) {
        final RidingState r = s.riding();
        registerChannels(s, r);
        registerBusCode(s, r);
        registerCityCode(s, r);
        registerBeijing(s, r);
        registerMetro(s, r);
        registerTickets(s, r);
        s.register("yctb.juhe.taxi.query", (req, reply) -> {
            BackendState.User user = req.requireUser();
            String token = "JH" + user.userId + hex(6);
            String url = req.state().baseUrl() + "/page/juhe-taxi?thirdToken=" + token;
            String[] trip = r.juheTrip(user.userId);
            reply.put("thirdToken", token);
            reply.put("url", url);
            reply.put("listUrl", url + "&page=orders");
            reply.put("orderInPro", trip != null);
            if (trip != null) {
                JsonObject order = new JsonObject();
                order.addProperty("orderId", trip[0]);
                order.addProperty("status", "1");
                order.addProperty("statusDesc", trip[1]);
                reply.put("userCarOrder", order);
            }
        });
        s.register("yctb.qa.list.query", (req, reply) -> {
            int type = req.integer("type", 0);
            JsonArray list = new JsonArray();
            synchronized (r) {
                List<Map<String, Object>> items = r.qa.get(type);
                if (items != null) {
                    for (Map<String, Object> item : items) {
                        JsonObject o = new JsonObject();
                        o.addProperty("question", String.valueOf(item.get("question")));
                        o.addProperty("answer", String.valueOf(item.get("answer")));
                        if (item.containsKey("richText")) { // agreement texts (ProtocolDetailActivity reads richText)
                            o.addProperty("richText", String.valueOf(item.get("richText")));
                        }
                        String url = String.valueOf(item.get("imgUrl"));
                        o.addProperty("imgUrl", url.isEmpty() ? "" : img(req, url));
                        o.addProperty("status", "1");
                        o.addProperty("type", type);
                        list.add(o);
                    }
                }
            }
            reply.put("qalist", list);
        });
    }

    // ------------------------------------------------------------------ services and channels

    private static void registerChannels(StandInServer s, RidingState r) {
        s.register("yctb.service.query", (req, reply) -> {
            BackendState.User user = req.requireUser();
            String serviceNo = req.required("serviceNo");
            int op = req.integer("operType", 0);
            if (op == 1) {
                r.setServiceState(user.userId, serviceNo, 1);
            } else if (op == 2) {
                r.setServiceState(user.userId, serviceNo, 0);
            }
            reply.put("state", r.serviceState(user.userId, serviceNo));
        });

        s.register("withhold.channel.list.query", (req, reply) -> {
            BackendState.User user = req.requireUser();
            JsonArray list = new JsonArray();
            synchronized (r) {
                for (RidingState.Channel c : r.channels(user.userId)) {
                    JsonObject o = new JsonObject();
                    o.addProperty("payChannelCode", c.code);
                    o.addProperty("name", c.name);
                    o.addProperty("logo", img(req, "/img/channel-" + c.code.toLowerCase() + ".png"));
                    o.addProperty("status", c.status);
                    o.addProperty("isDefault", c.isDefault ? "1" : "0");
                    o.addProperty("userId", user.userId);
                    list.add(o);
                }
            }
            reply.put("channels", list);
        });

        s.register("withhold.channel.operate", (req, reply) -> {
            BackendState.User user = req.requireUser();
            String code = req.required("pay_channel_code");
            if (r.channel(user.userId, code) == null) {
                throw new ServiceError(ServiceError.BAD_REQUEST, "不支持的渠道: " + code);
            }
            String op = req.str("operation_type");
            if ("3".equals(op)) {
                r.closeChannel(user.userId, code);
            } else if ("2".equals(op)) {
                // Signing happens on the channel's own page; it reports back by itself.
                reply.put("third_info", "SIGN|" + code + "|" + user.userId + "|" + hex(8));
            }
        });

        s.register("withhold.channel.default.change", (req, reply) -> {
            BackendState.User user = req.requireUser();
            String code = req.required("pay_channel_code");
            if ("YCTB".equals(code)) {
                // the stored-value account is no withholding channel and is always there:
                // choosing it leaves no withholding channel as default
                r.clearDefaultChannel(user.userId);
                return;
            }
            if (!r.setDefaultChannel(user.userId, code)) {
                throw new ServiceError(ServiceError.REFUSED, "该支付渠道尚未开通免密支付");
            }
        });

        s.register("withhold.wxin.state.query", (req, reply) -> {
            BackendState.User user = req.requireUser();
            RidingState.Channel wx = r.channel(user.userId, "WXIN");
            synchronized (r) {
                if (wx == null || !"1".equals(wx.status)) {
                    // the code QrCodePresenter and NoPayPswDetailActivity read as "not signed"
                    throw new ServiceError(842927006, "没有开通微信支付");
                } else {
                    reply.put("status", r.wxOverdue(user.userId) ? "OVERDUE" : "NORMAL");
                    reply.put("isDefault", wx.isDefault);
                }
            }
        });

        s.register("withhold.wxin.topayoverdue.info", (req, reply) -> {
            BackendState.User user = req.requireUser();
            JsonObject info = new JsonObject();
            info.addProperty("appid", "wxstandin0000001");
            info.addProperty("mch_id", "1900000001");
            info.addProperty("nonce_str", hex(8));
            info.addProperty("sign_type", "MD5");
            info.addProperty("sign", hex(16));
            info.addProperty("openid", "o" + user.userId);
            reply.put("wxinInfo", info);
        });

        s.register("withhold.zpay.advancenotpay.order.query", (req, reply) -> {
            BackendState.User user = req.requireUser();
            JsonArray orders = new JsonArray();
            boolean canPay;
            synchronized (r) {
                List<RidingState.AdvanceOrder> unpaid = r.unpaidAdvanceOrders(user.userId);
                for (RidingState.AdvanceOrder o : unpaid) {
                    JsonObject j = new JsonObject();
                    j.addProperty("orderId", o.orderId);
                    j.addProperty("orderDate", o.orderDate);
                    j.addProperty("orderAmount", o.amount);
                    orders.add(j);
                }
                RidingState.Channel z = r.channel(user.userId, "ZPAY");
                canPay = unpaid.isEmpty() && z != null && "1".equals(z.status);
                if (!unpaid.isEmpty()) {
                    reply.put("err_msg", "您有招行垫付的乘车费用未补缴，请先补缴");
                } else if (!canPay) {
                    reply.put("err_msg", "招行一网通免密支付未开通");
                }
            }
            reply.put("advanceNotpayOrders", orders);
            reply.put("canPay", canPay ? "Y" : "N");
        });

        s.register("withhold.zpay.advancenotpay.order.pay", (req, reply) -> {
            BackendState.User user = req.requireUser();
            String orderId = req.required("order_id");
            for (RidingState.AdvanceOrder o : r.unpaidAdvanceOrders(user.userId)) {
                if (o.orderId.equals(orderId)) {
                    reply.put("thirdInfo", "ZPAY|" + o.orderId + "|" + o.amount + "|" + hex(8));
                    return;
                }
            }
            throw new ServiceError(ServiceError.REFUSED, "订单不存在或已补缴");
        });
    }

    // ------------------------------------------------------------------ Guangzhou bus code

    private static JsonObject rideJson(RidingState.Ride ride, String userId) {
        JsonObject o = new JsonObject();
        o.addProperty("user_id", userId);
        o.addProperty("tran_type", "1");
        o.addProperty("tran_time", ride.tranTime);
        o.addProperty("tran_id", ride.tranId);
        o.addProperty("pay_status", ride.payStatus);
        o.addProperty("pay_sts_str", "1".equals(ride.payStatus) ? "已支付" : "3".equals(ride.payStatus) ? "欠费" : "待支付");
        o.addProperty("total_fee", ride.totalFee);
        o.addProperty("pay_fee", ride.payFee);
        o.addProperty("actual_pay_fee", "1".equals(ride.payStatus) ? ride.payFee : 0);
        o.addProperty("pay_channel_code", ride.payChannel);
        o.addProperty("activity_name", ride.cityCode ? "广州公共交通" : "广州公交");
        return o;
    }

    private static void registerBusCode(StandInServer s, RidingState r) {
        s.register("yctpay.qrcode.genchk", (req, reply) -> {
            BackendState.User user = req.requireUser();
            if (user.acctBalance <= 0) {
                throw new ServiceError(NEED_RECHARGE, "账户余额不足，请充值后使用");
            }
        });

        s.register("yctpay.qrcode.generate", (req, reply) -> {
            BackendState.User user = req.requireUser();
            long now = System.currentTimeMillis() / 1000L;
            String ticket = req.str("ticketId");
            String kind = !ticket.isEmpty() ? "TICKET." + ticket : "1".equals(req.str("useJftCard")) ? "JFT" : "BUS";
            reply.put("qrcodeDataStr", "YCTQR." + kind + "." + user.userId + "." + now + "." + hex(4));
            reply.put("hasRealNameAuth", user.realNameFlag == 2);
        });

        s.register("yctpay.qrcode.gendata", (req, reply) -> {
            BackendState.User user = req.requireUser();
            long now = System.currentTimeMillis();
            String start = time(now, "yyyyMMddHHmmss");
            String end = time(now + 24L * 3600_000L, "yyyyMMddHHmmss");
            reply.put("certData", "CERT" + user.userId + hex(8));
            reply.put("termAuthKey", hex(16));
            reply.put("accAuthKey", hex(16));
            reply.put("certAndTermStartTime", start);
            reply.put("certAndTermEndTime", end);
            reply.put("accStartTime", start);
            reply.put("accEndTime", end);
            reply.put("sysTime", start);
        });

        s.register("jft.card.query", (req, reply) -> {
            BackendState.User user = req.requireUser();
            int n = r.jftCards(user.userId);
            JsonObject info = new JsonObject();
            info.addProperty("cardNum", n);
            info.addProperty("cardNo", n > 0 ? "JFT" + user.userId : "");
            reply.put("jftCardInfo", info);
        });

        s.register("yctpay.qrcode.trans.query", (req, reply) -> {
            BackendState.User user = req.requireUser();
            int page = Math.max(1, req.integer("page", 1));
            int size = Math.max(1, req.integer("pagesize", 20));
            List<RidingState.Ride> rides = r.rides(user.userId, false, req.integer("orderState", 0));
            reply.put("records", page(rides, page, size, ride -> rideJson(ride, user.userId)));
            List<RidingState.Ride> owed = r.rides(user.userId, false, 3);
            reply.put("busOrderId", owed.isEmpty() ? "" : owed.get(0).tranId);
        });
    }

    interface ToJson<T> {
        JsonObject apply(T t);
    }

    private static <T> JsonArray page(List<T> all, int page, int size, ToJson<T> toJson) {
        JsonArray out = new JsonArray();
        int from = (page - 1) * size;
        for (int i = from; i < all.size() && i < from + size; i++) {
            out.add(toJson.apply(all.get(i)));
        }
        return out;
    }

    // ------------------------------------------------------------------ city code (一城一码)

    private static void registerCityCode(StandInServer s, RidingState r) {
        s.register("pellato.gbqr.apply", (req, reply) -> {
            BackendState.User user = req.requireUser();
            if (r.serviceState(user.userId, "ycym") != 1) {
                throw new ServiceError(NOT_REGISTERED, "未开通乘车码服务");
            }
            if (r.defaultChannel(user.userId) == null) {
                throw new ServiceError(NOT_SIGNED, "未设置免密支付渠道");
            }
            if (r.hasOverdueRide(user.userId, true)) {
                reply.fail(FARE_OWED, "您有未支付的乘车费用");
                return;
            }
            long now = System.currentTimeMillis();
            reply.put("body", "GBQR." + user.userId + "." + (now / 1000L) + "." + hex(8));
            reply.put("cardState", "2");
            reply.put("certExp", now + 24L * 3600_000L);
            reply.put("offLineBody", "GBQROFF." + user.userId + "." + hex(8));
            reply.put("offLineExp", now + 3600_000L);
            reply.put("deadLineTime", now + 24L * 3600_000L);
            reply.put("upk", hex(16));
            reply.put("resultType", 0);
            reply.put("realNameFlag", user.realNameFlag == 2 ? "1" : "0");
        });

        s.register("pellato.gbqr.order.query", (req, reply) -> {
            BackendState.User user = req.requireUser();
            int pn = Math.max(1, req.integer("pn", 1));
            int pz = Math.max(1, req.integer("pz", 10));
            List<RidingState.Ride> rides = r.rides(user.userId, true, req.integer("orderState", 0));
            reply.put("trans", page(rides, pn, pz, ride -> rideJson(ride, user.userId)));
            reply.put("hasMore", rides.size() > pn * pz ? "1" : "0");
            List<RidingState.Ride> owed = r.rides(user.userId, true, 3);
            reply.put("busOrderId", owed.isEmpty() ? "" : owed.get(0).tranId);
        });

        s.register("yctb.mrt.ticket.query", (req, reply) -> {
            req.requireUser();
            reply.put("linkUrl", req.state().baseUrl() + "/page/invoice");
        });
    }

    // ------------------------------------------------------------------ Beijing code

    private static void registerBeijing(StandInServer s, RidingState r) {
        s.register("riding.beijing.qrcode.precheck", (req, reply) -> {
            BackendState.User user = req.requireUser();
            String meta = r.beijingMetaUserId(user.userId);
            reply.put("metaUserId", meta == null ? "" : meta);
            reply.put("status", meta == null ? "0" : "1");
        });

        s.register("riding.beijing.qrcode.sign", (req, reply) -> {
            BackendState.User user = req.requireUser();
            r.signBeijing(user.userId);
            reply.put("alipayUserAuthUrl", "");
        });

        s.register("riding.beijing.qrcode.generate", (req, reply) -> {
            BackendState.User user = req.requireUser();
            String meta = r.beijingMetaUserId(user.userId);
            if (meta == null || !meta.equals(req.str("metaUserId"))) {
                throw new ServiceError(ServiceError.REFUSED, "未签约北京公交乘车码");
            }
            reply.put("qrcodeNum", "BJ" + System.currentTimeMillis() / 1000L + hex(3));
            reply.put("qrcodeCert", hex(24));
            reply.put("certValidity", 86400);
            reply.put("qrValidity", 60);
        });

        s.register("riding.beijing.qrcode.order.query", (req, reply) -> {
            BackendState.User user = req.requireUser();
            if (r.beijingMetaUserId(user.userId) == null) {
                throw new ServiceError(ServiceError.REFUSED, "未签约北京公交乘车码");
            }
            reply.put("orders", new JsonArray());
        });
    }

    // ------------------------------------------------------------------ metro

    private static void registerMetro(StandInServer s, RidingState r) {
        s.register("yctb.mrt.station.qry", (req, reply) -> {
            JsonObject lines = new JsonObject();
            synchronized (r) {
                for (Map.Entry<String, List<String>> e : r.stations.entrySet()) {
                    JsonArray list = new JsonArray();
                    for (String name : e.getValue()) {
                        JsonObject st = new JsonObject();
                        st.addProperty("stationId", r.stationId(name));
                        st.addProperty("stationName", name);
                        list.add(st);
                    }
                    lines.add(e.getKey(), list);
                }
            }
            reply.put("stations", lines);
        });

        s.register("yctb.mrt.qrdata.qry", (req, reply) -> {
            BackendState.User user = req.requireUser();
            if (r.serviceState(user.userId, "mrt") != 1) {
                throw new ServiceError(ACCOUNT_ABNORMAL, "地铁乘车码暂未对您开放");
            }
            if (!r.mrtOrders(user.userId, "3").isEmpty()) {
                throw new ServiceError(FARE_OWED, "您有未支付的地铁行程");
            }
            for (RidingState.Supply sp : r.supplies(user.userId)) {
                if ("1".equals(sp.status)) {
                    throw new ServiceError(SUPPLY_WAITING, "您有行程需要补登");
                }
            }
            long now = System.currentTimeMillis();
            JsonObject info = new JsonObject();
            info.addProperty("body", "MRT." + user.userId + "." + hex(12));
            info.addProperty("cardState", "2");
            info.addProperty("customerId", "GZMTR");
            info.addProperty("limitedTime", "60");
            info.addProperty("priKey", hex(16));
            info.addProperty("pubKey", hex(16));
            info.addProperty("validity", time(now + 24L * 3600_000L, "yyyyMMddHHmmss"));
            info.addProperty("dataTime", time(now, "yyyy-MM-dd HH:mm:ss"));
            info.addProperty("userId", user.userId);
            reply.put("userQrInfo", info);
            reply.put("pubKey", hex(16));
            reply.put("userPerKey", hex(16));
            // This response's timestamp is the server clock the code is corrected against.
            reply.put("timestamp", time(now, "yyyy-MM-dd HH:mm:ss"));
        });

        s.register("yctb.mrt.supply.valid", (req, reply) -> {
            BackendState.User user = req.requireUser();
            int[] exits = r.selfExits(user.userId);
            int supplies = 0;
            for (RidingState.Supply sp : r.supplies(user.userId)) {
                if ("2".equals(sp.status)) {
                    supplies++;
                }
            }
            boolean verify = req.integer("query", 0) == 0;
            if (verify && "02".equals(req.str("optType"))) {
                if (exits[0] >= 3) {
                    throw new ServiceError(ServiceError.REFUSED, "本月自助出站次数已用完");
                }
                if (exits[1] >= 1) {
                    throw new ServiceError(ServiceError.REFUSED, "今日自助出站次数已用完");
                }
            }
            reply.put("mRefreshCount", exits[0]);
            reply.put("dRefreshCount", exits[1]);
            reply.put("mSupplyCount", supplies);
            reply.put("dSupplyCount", supplies);
        });

        s.register("yctb.mrt.trans.up", (req, reply) -> {
            BackendState.User user = req.requireUser();
            String stationId = req.required("stationId");
            if (r.stationName(stationId) == null) {
                throw new ServiceError(ServiceError.BAD_REQUEST, "站点不存在");
            }
            String reason = req.str("actionType");
            String orderType = "0402".equals(reason) ? "02" : "01";
            synchronized (r) {
                boolean completed = false;
                for (RidingState.Supply sp : r.supplies(user.userId)) {
                    if ("1".equals(sp.status) && sp.orderId.equals(req.str("orderId"))) {
                        sp.status = "2";
                        completed = true;
                    }
                }
                if (!completed) {
                    r.addSupply(user.userId, req.str("waterNo"), stationId, orderType, "2");
                }
                if ("02".equals(req.str("actionFlag"))) {
                    int[] exits = r.selfExits(user.userId);
                    exits[0]++;
                    exits[1]++;
                }
            }
        });

        s.register("yctb.mrt.order.qry", (req, reply) -> {
            BackendState.User user = req.requireUser();
            int state = req.integer("orderState", 0);
            int pageNo = Math.max(1, req.integer("pageNo", 1));
            int size = Math.max(1, req.integer("pageSize", 10));
            List<RidingState.MrtOrder> orders = r.mrtOrders(user.userId, state == 0 ? null : String.valueOf(state));
            reply.put("orders", page(orders, pageNo, size, o -> {
                JsonObject j = new JsonObject();
                j.addProperty("orderId", o.orderId);
                j.addProperty("startStation", o.startStation);
                j.addProperty("endStation", o.endStation);
                j.addProperty("startTime", o.startTime);
                j.addProperty("endTime", o.endTime);
                j.addProperty("tranTime", o.endTime);
                j.addProperty("totalFee", o.totalFee);
                j.addProperty("actualPayFee", o.actualPayFee);
                j.addProperty("ticketFee", 0);
                j.addProperty("couponFee", 0);
                j.addProperty("tranState", o.tranState);
                j.addProperty("payType", "WXIN");
                return j;
            }));
            reply.put("hasMore", orders.size() > pageNo * size);
        });

        s.register("yctb.mrt.supply.qry", (req, reply) -> {
            BackendState.User user = req.requireUser();
            JsonArray list = new JsonArray();
            for (RidingState.Supply sp : r.supplies(user.userId)) {
                JsonObject j = new JsonObject();
                j.addProperty("orderId", sp.orderId);
                j.addProperty("waterNo", sp.waterNo);
                j.addProperty("stationId", sp.stationId);
                j.addProperty("stationName", sp.stationName);
                j.addProperty("orderType", sp.orderType);
                j.addProperty("orderState", sp.status);
                j.addProperty("status", sp.status);
                j.addProperty("orderTime", sp.orderTime);
                j.addProperty("customerId", "GZMTR");
                j.addProperty("validity", time(System.currentTimeMillis() + 7L * 24 * 3600_000L, "yyyyMMddHHmmss"));
                list.add(j);
            }
            reply.put("tranList", list);
        });

        s.register("yctb.mrt.overdue.pay", (req, reply) -> {
            BackendState.User user = req.requireUser();
            String orderId = req.required("orderId");
            int fee;
            synchronized (r) {
                RidingState.MrtOrder o = r.mrtOrder(user.userId, orderId);
                RidingState.Ride ride = r.ride(user.userId, orderId);
                if (o != null && "3".equals(o.tranState)) {
                    fee = (int) o.totalFee;
                } else if (ride != null && "3".equals(ride.payStatus)) {
                    fee = ride.payFee;
                } else {
                    throw new ServiceError(ServiceError.REFUSED, "该订单无需补缴");
                }
            }
            reply.put("orderId", orderId);
            reply.put("payInfo", "WXPAY|" + orderId + "|" + fee + "|" + hex(8));
        });
    }

    // ------------------------------------------------------------------ tickets

    private static JsonObject faceJson(StandInRequest req, RidingState.Face f) {
        JsonObject o = new JsonObject();
        o.addProperty("face_type", "1");
        o.addProperty("face_id", f.faceId);
        o.addProperty("face_name", f.name);
        o.addProperty("face_url", img(req, f.url));
        o.addProperty("face_fee", f.faceFee);
        o.addProperty("sell_fee", f.sellFee);
        o.addProperty("face_limit", 0);
        o.addProperty("is_default", f.isDefault ? "1" : "0");
        o.addProperty("isDel", "0");
        return o;
    }

    private static JsonObject stockJson(StandInRequest req, RidingState.Stock st) {
        JsonObject o = new JsonObject();
        o.addProperty("stock_id", st.stockId);
        o.addProperty("face_id", Long.parseLong(st.face.faceId));
        o.addProperty("face_name", st.face.name);
        o.addProperty("face_url", img(req, st.face.url));
        o.addProperty("face_fee", st.face.faceFee);
        o.addProperty("sell_fee", st.face.sellFee);
        o.addProperty("total_quantity", st.quantity);
        o.addProperty("aval_quantity", st.available);
        o.addProperty("in_time", st.payTime);
        o.addProperty("words", st.words);
        o.addProperty("refund_status", "3".equals(st.orderStatus) ? "1" : "0");
        o.addProperty("effective_time", 365);
        return o;
    }

    private static JsonObject ticketJson(StandInRequest req, RidingState.Ticket t) {
        BackendState.User buyer = req.state().user(t.fromId); // the giver: TicketUseInfo reads buyer_name as 来自…的赠送
        JsonObject o = new JsonObject();
        o.addProperty("ticket_id", t.ticketId);
        o.addProperty("ticket_number", t.ticketNumber);
        o.addProperty("face_id", Long.parseLong(t.stock.face.faceId));
        o.addProperty("face_name", t.stock.face.name);
        o.addProperty("face_url", img(req, t.stock.face.url));
        o.addProperty("face_fee", t.stock.face.faceFee);
        o.addProperty("buyer_id", Long.parseLong(t.fromId));
        o.addProperty("buyer_name", buyer == null ? "" : buyer.username);
        o.addProperty("words", t.stock.words);
        o.addProperty("pull_time", t.pullTime);
        o.addProperty("expire_time", time(System.currentTimeMillis() + 365L * 24 * 3600_000L, "yyyyMMddHHmmss"));
        return o;
    }

    private static RidingState.Stock ownStock(RidingState r, BackendState.User user, String stockId) {
        RidingState.Stock st;
        try {
            st = r.stock(Long.parseLong(stockId.trim()));
        } catch (NumberFormatException e) {
            st = null;
        }
        if (st == null || !st.buyerId.equals(user.userId) || "0".equals(st.orderStatus)) {
            throw new ServiceError(ServiceError.REFUSED, "没有这笔车票");
        }
        return st;
    }

    private static void registerTickets(StandInServer s, RidingState r) {
        s.register("yctb.ticket.face.list", (req, reply) -> {
            req.requireUser();
            JsonArray list = new JsonArray();
            synchronized (r) {
                for (RidingState.Face f : r.faces) {
                    list.add(faceJson(req, f));
                }
            }
            reply.put("faces", list);
        });

        s.register("yctb.ticket.face.set", (req, reply) -> {
            req.requireUser();
            int faceFee = req.integer("face_fee", 0);
            int sellFee = req.integer("sell_fee", faceFee);
            RidingState.Face f = new RidingState.Face(String.valueOf(3000 + r.nextLong()), req.required("face_name"),
                    req.required("face_url"), faceFee, sellFee, false);
            synchronized (r) {
                r.faces.add(f);
            }
            for (Map.Entry<String, com.google.gson.JsonElement> e : faceJson(req, f).entrySet()) {
                reply.put(e.getKey(), e.getValue());
            }
        });

        s.register("yctb.ticket.stock.order.gen", (req, reply) -> {
            BackendState.User user = req.requireUser();
            RidingState.Face face = r.face(req.required("face_id"));
            if (face == null) {
                throw new ServiceError(ServiceError.REFUSED, "票面不存在");
            }
            int quantity = req.integer("quantity", 0);
            if (quantity < 1) {
                throw new ServiceError(ServiceError.BAD_REQUEST, "购买数量有误");
            }
            RidingState.Stock st = r.createStock(user.userId, face, quantity, req.str("words"), req.str("pay_channel"));
            reply.put("order_id", st.orderId);
            reply.put("pay_info", "TICKET|" + st.orderId + "|" + (face.sellFee * quantity) + "|" + hex(8));
            reply.put("attach", req.str("attach"));
        });

        s.register("yctb.ticket.stock.order.query", (req, reply) -> {
            BackendState.User user = req.requireUser();
            RidingState.Stock st = r.stockByOrder(req.required("order_id"));
            JsonArray orders = new JsonArray();
            if (st != null && st.buyerId.equals(user.userId)) {
                JsonObject o = new JsonObject();
                o.addProperty("order_id", st.orderId);
                o.addProperty("stock_id", String.valueOf(st.stockId));
                o.addProperty("total_fee", st.face.sellFee * st.quantity);
                o.addProperty("pay_fee", st.face.sellFee * st.quantity);
                o.addProperty("create_time", st.createTime);
                o.addProperty("pay_time", st.payTime);
                o.addProperty("order_status", st.orderStatus);
                o.addProperty("pay_channel_code", st.payChannel);
                orders.add(o);
            }
            reply.put("orders", orders);
        });

        s.register("yctb.stock.order.list.query", (req, reply) -> {
            BackendState.User user = req.requireUser();
            // YctbTicketOrderListReq posts page_no / page_size, counted from 1
            int pageNo = Math.max(1, req.integer("page_no", 1));
            int size = Math.max(1, req.integer("page_size", 10));
            reply.put("ticketStockOrderList", page(r.orders(user.userId), pageNo, size, st -> {
                JsonObject o = new JsonObject();
                o.addProperty("faceName", st.face.name);
                o.addProperty("url", img(req, st.face.url));
                o.addProperty("stockId", st.stockId);
                o.addProperty("orderId", st.orderId);
                o.addProperty("totalFee", (long) st.face.sellFee * st.quantity);
                o.addProperty("totalQuantity", st.quantity);
                o.addProperty("orderStatus", st.orderStatus);
                return o;
            }));
        });

        s.register("yctb.stock.orde.detail.query", (req, reply) -> {
            BackendState.User user = req.requireUser();
            RidingState.Stock st = r.stockByOrder(req.required("orderId"));
            JsonArray list = new JsonArray();
            if (st != null && st.buyerId.equals(user.userId)) {
                synchronized (r) {
                    for (Map<String, Object> use : st.uses) {
                        JsonObject o = new JsonObject();
                        o.addProperty("useName", String.valueOf(use.get("useName")));
                        o.addProperty("useNumber", (Integer) use.get("useNumber"));
                        o.addProperty("useTime", String.valueOf(use.get("useTime")));
                        o.addProperty("useType", (Integer) use.get("useType"));
                        list.add(o);
                    }
                }
            }
            reply.put("ticketStockOrderUseDetailList", list);
        });

        s.register("yctb.user.stock.detail", (req, reply) -> {
            BackendState.User user = req.requireUser();
            reply.put("stock", stockJson(req, ownStock(r, user, req.required("stock_id"))));
        });

        s.register("yctb.ticket.stock.query", (req, reply) -> {
            BackendState.User user = req.requireUser();
            JsonArray list = new JsonArray();
            for (RidingState.Stock st : r.stocks(user.userId)) {
                list.add(stockJson(req, st));
            }
            reply.put("stocks", list);
        });

        s.register("yctb.ticket.user.query", (req, reply) -> {
            BackendState.User user = req.requireUser();
            String flag = req.str("query_flag");
            JsonArray list = new JsonArray();
            int count = 0;
            for (RidingState.Ticket t : r.tickets(user.userId)) {
                boolean usable = "1".equals(t.status);
                if ("1".equals(flag) && !usable || "2".equals(flag) && usable) {
                    continue;
                }
                JsonObject o = ticketJson(req, t);
                o.addProperty("ticket_status", t.status);
                o.addProperty("consume_time", t.consumeTime);
                list.add(o);
                count++;
            }
            reply.put("tickets", list);
            reply.put("total_count", count);
        });

        s.register("yctb.ticket.stock.qrgen", (req, reply) -> {
            BackendState.User user = req.requireUser();
            RidingState.Stock st = ownStock(r, user, req.required("stock_id"));
            synchronized (r) {
                st.qrcode = st.available > 0 ? "TKGIVE." + st.stockId + "." + hex(8) : "";
                reply.put("qrcode", st.qrcode);
                reply.put("aval_quantity", st.available);
                reply.put("words", st.words);
            }
        });

        s.register("yctb.ticket.stock.scan", (req, reply) -> {
            BackendState.User user = req.requireUser();
            RidingState.Stock st = r.stockByQrcode(req.required("qrcode"));
            if (st == null) {
                throw new ServiceError(ServiceError.REFUSED, "无效的赠票二维码");
            }
            if (st.buyerId.equals(user.userId)) {
                throw new ServiceError(ServiceError.REFUSED, "不能领取自己赠送的车票");
            }
            RidingState.Ticket t = r.pull(st, user.userId, "扫码领取");
            if (t == null) {
                throw new ServiceError(ServiceError.REFUSED, "该笔订单的车票已被领完");
            }
            reply.put("ticket", ticketJson(req, t));
        });

        s.register("yctb.ticket.stock.send", (req, reply) -> {
            BackendState.User user = req.requireUser();
            RidingState.Stock st = ownStock(r, user, req.required("stock_id"));
            BackendState.User receiver = req.state().userByPhone(req.required("receiver_id"));
            if (receiver == null) {
                throw new ServiceError(ServiceError.REFUSED, "对方还未注册");
            }
            RidingState.Ticket t = r.pull(st, receiver.userId, "赠送给" + receiver.phone);
            if (t == null) {
                throw new ServiceError(ServiceError.REFUSED, "该笔订单的车票已被领完");
            }
            putTicket(req, reply, t);
        });

        s.register("yctb.ticket.to.send", (req, reply) -> {
            BackendState.User user = req.requireUser();
            RidingState.Ticket t;
            try {
                t = r.ticket(Long.parseLong(req.required("ticket_id")));
            } catch (NumberFormatException e) {
                t = null;
            }
            if (t == null || !t.ownerId.equals(user.userId) || !"1".equals(t.status)) {
                throw new ServiceError(ServiceError.REFUSED, "车票不可转赠");
            }
            BackendState.User receiver = req.state().userByPhone(req.required("phone"));
            if (receiver == null) {
                throw new ServiceError(ServiceError.REFUSED, "对方还未注册");
            }
            putTicket(req, reply, r.transfer(t, receiver.userId));
        });

        s.register("yctb.ticket.stock.refund.apply", (req, reply) -> {
            BackendState.User user = req.requireUser();
            RidingState.Stock st = ownStock(r, user, req.required("stock_id"));
            int q = req.integer("refund_quanlity", st.available);
            synchronized (r) {
                if (q < 1 || q > st.available) {
                    throw new ServiceError(ServiceError.REFUSED, "可退数量不足");
                }
                st.available -= q;
                if (st.available == 0) {
                    st.orderStatus = "3";
                }
                Map<String, Object> use = new LinkedHashMap<>();
                use.put("useName", "退款：" + req.str("reason"));
                use.put("useNumber", q);
                use.put("useTime", BackendState.now());
                use.put("useType", 3);
                st.uses.add(use);
            }
            if (RechargeServices.CHANNEL_ACCOUNT.equals(st.payChannel)) { // paid from the stored-value account: the price goes back there
                synchronized (req.state()) {
                    user.acctBalance += q * st.face.sellFee;
                }
            }
            reply.put("refund_id", "RF" + st.stockId + "-" + st.uses.size());
        });

        s.register("yctb.ticket.stock.refund.query", (req, reply) -> {
            BackendState.User user = req.requireUser();
            RidingState.Stock st = ownStock(r, user, req.required("stock_id"));
            JsonArray list = new JsonArray();
            synchronized (r) {
                int i = 0;
                for (Map<String, Object> use : st.uses) {
                    i++;
                    if (!Integer.valueOf(3).equals(use.get("useType"))) {
                        continue;
                    }
                    int q = (Integer) use.get("useNumber");
                    JsonObject o = new JsonObject();
                    o.addProperty("refund_id", "RF" + st.stockId + "-" + i);
                    o.addProperty("stock_id", String.valueOf(st.stockId));
                    o.addProperty("order_id", st.orderId);
                    o.addProperty("refund_quantity", q);
                    o.addProperty("refund_fee", q * st.face.sellFee);
                    o.addProperty("total_fee", st.quantity * st.face.sellFee);
                    o.addProperty("pay_fee", st.quantity * st.face.sellFee);
                    o.addProperty("refund_status", "3");
                    o.addProperty("apply_time", String.valueOf(use.get("useTime")));
                    o.addProperty("done_time", String.valueOf(use.get("useTime")));
                    o.addProperty("reason", String.valueOf(use.get("useName")));
                    o.addProperty("pay_channel_code", st.payChannel);
                    list.add(o);
                }
            }
            reply.put("refundinfo", list);
        });

        s.register("yctb.ticket.use.record.query", (req, reply) -> {
            BackendState.User user = req.requireUser();
            String flag = req.str("query_flag");
            JsonArray list = new JsonArray();
            // 0 乘车: used; 1 转赠: received tickets given on; 4 赠送: given from the user's own stocks
            for (RidingState.Ticket t : "4".equals(flag) ? r.given(user.userId) : r.tickets(user.userId)) {
                boolean match = "0".equals(flag) && "2".equals(t.status) || "1".equals(flag) && "3".equals(t.status)
                        || "4".equals(flag);
                if (!match) {
                    continue;
                }
                BackendState.User buyer = req.state().user(t.stock.buyerId);
                JsonObject o = new JsonObject();
                o.addProperty("ticket_id", t.ticketId);
                o.addProperty("face_id", Long.parseLong(t.stock.face.faceId));
                o.addProperty("face_url", img(req, t.stock.face.url));
                o.addProperty("buyer_id", Long.parseLong(t.stock.buyerId));
                o.addProperty("buyer_name", buyer == null ? "" : buyer.username);
                BackendState.User from = req.state().user(t.fromId);
                BackendState.User to = req.state().user("4".equals(flag) ? t.ownerId : t.toId);
                o.addProperty("from_user_name", from == null ? "" : from.username);
                o.addProperty("send_user_name", to == null ? "" : to.username);
                o.addProperty("consume_time", t.consumeTime);
                o.addProperty("send_time", "4".equals(flag) ? t.pullTime : t.sendTime);
                list.add(o);
            }
            reply.put("tickets", list);
        });

        s.register("yctb.pellato.pay.result.query", (req, reply) -> {
            req.requireUser();
            // No gate scans here: the code shown has not been used for a ride yet.
            JsonObject info = new JsonObject();
            info.addProperty("pay_sts", 0);
            info.addProperty("pay_fee", 0);
            info.addProperty("ticket_fee", 0);
            info.addProperty("total_fee", 0);
            info.addProperty("qr_tran_id", "");
            info.addProperty("onboard_time", "");
            reply.put("qrorderinfo", info);
        });
    }

    private static void putTicket(StandInRequest req, StandInReply reply, RidingState.Ticket t) {
        for (Map.Entry<String, com.google.gson.JsonElement> e : ticketJson(req, t).entrySet()) {
            reply.put(e.getKey(), e.getValue());
        }
    }
}
