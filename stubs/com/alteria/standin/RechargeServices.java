// Stand-in for the app's backend (not the real server): recharge orders for a card, paying them
// from the stored-value account, and writing the paid amount onto the card step by step.
package com.alteria.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * All need a logged-in user. Amounts in fen.
 * <ul>
 * <li>yctb.card.deposit.order.create (JalveLioDepositOrderReq: card_num, card_type, total_fee,
 *     pay_fee, pay_channel, nfc_flag) — an unpaid order ("1"); {@code order_id}, {@code pay_info}
 *     (JSON text {order_id, payFee, totalFee, pay_channel, card_num}). 3010002 for an unknown card.</li>
 * <li>yctb.card.deposit.order.query (JalveLioDepositOrderListReq: order_id | card_num, page,
 *     pagesize) — {@code flows} [CardFaceListFlow: order_id, card_num, order_status, nfc_status,
 *     nfc_statusFlag, pay_channel, pay_fee, total_fee, pay_time, create_time, rchg_id, attach],
 *     newest first.</li>
 * <li>yctpay.acct.order.pay (YPayReq / YctPayAcctOrderPayReq: pay_info, pay_pass) — pays the order
 *     named in pay_info from the user's stored-value account (channel YPAY): 3015002 with no pay
 *     password, 3015003 with a wrong one, refused when the balance is short. The order becomes
 *     paid ("5") and its amount waits on the card's account (acct_info) to be written.
 *     Other pay channels are outside: {@link BackendState#markPaid} is their notice.</li>
 * <li>yct.rchgcenter.rchg.cpu.apply (RchgCpuApplyReq: order_id, card_num, rchg_amt) — starts
 *     writing a paid order: {@code rchg_id}, {@code step} "LI", {@code apdu} "INIT:&lt;INITIALIZE FOR
 *     LOAD&gt;:9000".</li>
 * <li>yct.rchgcenter.rchg.cpu.load (RchgCPULoadReq: rchg_id, step, apdu_resp "NAME:hex|…") —
 *     after LI (old balance read from the card's answer) sends step "LD" with "CREDIT:&lt;CREDIT FOR
 *     LOAD&gt;:9000"; after LD answers end "2" (done): on 9000 the amount moves onto the card
 *     (nfc_status 15), otherwise the write failed (16, retry_flag "1"). {@code end}, {@code step},
 *     {@code apdu}, {@code retry_flag}, {@code rchg_id}.</li>
 * <li>yct.rchgcenter.rchg.cpu.order.query (CpuOrderQueryReq: rchg_id [..]) — {@code order}
 *     [NFCOrderInfo: rchgId, cardNum, rchgAmt, rchgType, rchgTypeDesc, channelCode, status,
 *     statusDesc, statusFlag, createTime, updateTime, userId].</li>
 * <li>yct.rchgcenter.rchg.cpu.complain.apply (CPUComplainApplyReq: rchg_id, content, …) — the
 *     order's NFC status becomes 31 (complaint filed).</li>
 * </ul>
 * The APDUs are the PBOC e-purse load commands; the stand-in holds no card keys, so MAC2 is
 * zeros and MAC1/TAC are not checked.
 */
final class RechargeServices {

    static final String CHANNEL_ACCOUNT = "YPAY";
    static final String TERMINAL_ID = "000000000001";

    private RechargeServices() {
    }

    static void register(StandInServer s) {
        s.register("yctb.card.deposit.order.create", (req, reply) -> {
            BackendState.User user = req.requireUser();
            BackendState state = req.state();
            BackendState.Card card = CardServices.issuedCard(state, req.str("card_num"));
            int total = req.integer("total_fee", 0);
            int pay = req.integer("pay_fee", total);
            if (total <= 0 || pay <= 0 || pay > total) {
                throw new ServiceError(ServiceError.BAD_REQUEST, "充值金额不正确");
            }
            BackendState.Order order;
            synchronized (state) {
                order = state.createOrder(user.userId, card, total, pay, req.str("pay_channel"));
                order.nfcFlag = req.integer("nfc_flag", 0);
                order.attach = req.str("attach");
            }
            JsonObject payInfo = new JsonObject();
            payInfo.addProperty("order_id", order.orderId);
            payInfo.addProperty("payFee", String.valueOf(order.payFee));
            payInfo.addProperty("totalFee", String.valueOf(order.totalFee));
            payInfo.addProperty("pay_channel", order.payChannel);
            payInfo.addProperty("card_num", order.cardNum);
            reply.put("order_id", order.orderId);
            reply.put("pay_info", payInfo.toString());
            reply.put("attach", order.attach);
        });

        s.register("yctb.card.deposit.order.query", (req, reply) -> {
            BackendState.User user = req.requireUser();
            BackendState state = req.state();
            String orderId = req.str("order_id");
            int page = Math.max(1, req.integer("page", 1));
            int pageSize = req.integer("pagesize", 10);
            JsonArray flows = new JsonArray();
            synchronized (state) {
                List<BackendState.Order> list;
                if (!orderId.isEmpty()) {
                    list = new ArrayList<>();
                    BackendState.Order o = state.order(orderId);
                    if (o != null && o.userId.equals(user.userId)) {
                        list.add(o);
                    }
                } else {
                    list = state.orders(user.userId, req.str("card_num"));
                }
                int from = pageSize > 0 ? (page - 1) * pageSize : 0;
                int to = pageSize > 0 ? Math.min(list.size(), from + pageSize) : list.size();
                for (int i = from; i < to; i++) {
                    flows.add(flow(list.get(i)));
                }
            }
            reply.put("flows", flows);
            reply.put("attach", "");
        });

        s.register("yctpay.acct.order.pay", (req, reply) -> {
            BackendState.User user = req.requireUser();
            BackendState state = req.state();
            String orderId = orderIdOf(req.required("pay_info"));
            synchronized (state) {
                BackendState.Order order = state.order(orderId);
                if (order == null || !order.userId.equals(user.userId)) {
                    throw new ServiceError(ServiceError.REFUSED, "订单不存在");
                }
                if (!BackendState.STATUS_UNPAID.equals(order.status)) {
                    throw new ServiceError(ServiceError.REFUSED, "订单已支付");
                }
                if (user.payPassword == null) {
                    throw new ServiceError(ServiceError.NO_PAY_PASSWORD, "未设置支付密码");
                }
                if (!user.payPassword.equals(req.str("pay_pass"))) {
                    throw new ServiceError(ServiceError.CHECK_FAILED, "支付密码错误");
                }
                if (user.acctBalance < order.payFee) {
                    throw new ServiceError(ServiceError.REFUSED, "账户余额不足");
                }
                user.acctBalance -= order.payFee;
                state.markPaid(orderId, CHANNEL_ACCOUNT);
                reply.put("order_id", orderId);
            }
        });

        s.register("yct.rchgcenter.rchg.cpu.apply", (req, reply) -> {
            BackendState.User user = req.requireUser();
            BackendState state = req.state();
            String orderId = req.required("order_id");
            synchronized (state) {
                BackendState.Order order = state.order(orderId);
                if (order == null || !order.userId.equals(user.userId)) {
                    throw new ServiceError(ServiceError.REFUSED, "订单不存在");
                }
                if (!order.cardNum.equals(req.str("card_num").trim())) {
                    throw new ServiceError(ServiceError.WRONG_CARD_NUMBER, "卡号与订单不一致");
                }
                if (!BackendState.STATUS_PAID.equals(order.status)) {
                    throw new ServiceError(ServiceError.REFUSED, "订单未支付");
                }
                if (BackendState.NFC_SUCCESS.equals(order.nfcStatus)) {
                    throw new ServiceError(ServiceError.REFUSED, "订单已写卡");
                }
                int amount = req.integer("rchg_amt", order.totalFee);
                if (amount != order.totalFee) {
                    throw new ServiceError(ServiceError.REFUSED, "充值金额与订单不一致");
                }
                BackendState.Load load = state.startLoad(order, "LI");
                reply.put("rchg_id", load.rchgId);
                reply.put("step", load.step);
                reply.put("apdu", "INIT:805000020B01" + hex(amount, 4) + TERMINAL_ID + "10:9000");
                reply.put("apdu_ver", req.str("apdu_ver").isEmpty() ? "1.0" : req.str("apdu_ver"));
                reply.put("apdu_mode", req.str("apdu_mode").isEmpty() ? "0" : req.str("apdu_mode"));
                reply.put("biz_extend", "");
                reply.put("yct_extend", "");
            }
        });

        s.register("yct.rchgcenter.rchg.cpu.load", (req, reply) -> {
            BackendState.User user = req.requireUser();
            BackendState state = req.state();
            synchronized (state) {
                BackendState.Load load = ownLoad(state, user, req.required("rchg_id"));
                if (!load.result.isEmpty()) {
                    throw new ServiceError(ServiceError.REFUSED, "写卡已结束");
                }
                if (!load.step.equals(req.str("step"))) {
                    throw new ServiceError(ServiceError.REFUSED, "写卡步骤不符");
                }
                Map<String, String> answers = answers(req.str("apdu_resp"));
                reply.put("rchg_id", load.rchgId);
                reply.put("apdu_ver", "1.0");
                reply.put("apdu_mode", "0");
                reply.put("biz_extend", "");
                reply.put("yct_extend", "");
                if ("LI".equals(load.step)) {
                    String init = answers.get("INIT");
                    // INITIALIZE FOR LOAD answers 16 bytes: old balance (4), online sequence (2),
                    // key version (1), algorithm (1), random (4), MAC1 (4); then 9000.
                    if (init == null || init.length() < 36 || !init.toUpperCase().endsWith("9000")) {
                        state.finishLoad(load, false);
                        done(reply, load, "1");
                        return;
                    }
                    load.balanceBefore = (int) Long.parseLong(init.substring(0, 8), 16);
                    load.step = "LD";
                    load.updateTime = BackendState.now();
                    Date now = new Date();
                    reply.put("step", load.step);
                    reply.put("end", "0");
                    reply.put("retry_flag", "0");
                    reply.put("apdu", "CREDIT:805200000B" + new SimpleDateFormat("yyyyMMdd").format(now)
                            + new SimpleDateFormat("HHmmss").format(now) + "00000000" + "04:9000");
                    return;
                }
                String credit = answers.get("CREDIT");
                boolean ok = credit != null && credit.toUpperCase().endsWith("9000");
                state.finishLoad(load, ok);
                done(reply, load, ok ? "0" : "1");
            }
        });

        s.register("yct.rchgcenter.rchg.cpu.order.query", (req, reply) -> {
            BackendState.User user = req.requireUser();
            BackendState state = req.state();
            List<String> ids = new ArrayList<>();
            JsonElement e = req.body().get("rchg_id");
            if (e != null && e.isJsonArray()) {
                for (JsonElement id : e.getAsJsonArray()) {
                    ids.add(id.getAsString());
                }
            } else if (e != null && e.isJsonPrimitive()) {
                ids.add(e.getAsString());
            }
            JsonArray list = new JsonArray();
            synchronized (state) {
                for (String id : ids) {
                    BackendState.Load load = state.load(id);
                    BackendState.Order order = load == null ? null : state.order(load.orderId);
                    if (order != null && order.userId.equals(user.userId)) {
                        list.add(nfcOrderInfo(load, order));
                    }
                }
            }
            reply.put("order", list);
        });

        s.register("yct.rchgcenter.rchg.cpu.complain.apply", (req, reply) -> {
            BackendState.User user = req.requireUser();
            BackendState state = req.state();
            synchronized (state) {
                BackendState.Load load = ownLoad(state, user, req.required("rchg_id"));
                BackendState.Order order = state.order(load.orderId);
                order.nfcStatus = "31";
                reply.put("rchg_id", load.rchgId);
            }
        });
    }

    private static void done(StandInReply reply, BackendState.Load load, String retryFlag) {
        reply.put("step", load.step);
        reply.put("end", "2");
        reply.put("retry_flag", retryFlag);
        reply.put("apdu", "");
    }

    private static BackendState.Load ownLoad(BackendState state, BackendState.User user, String rchgId) {
        BackendState.Load load = state.load(rchgId);
        BackendState.Order order = load == null ? null : state.order(load.orderId);
        if (order == null || !order.userId.equals(user.userId)) {
            throw new ServiceError(ServiceError.REFUSED, "充值记录不存在");
        }
        return load;
    }

    /** pay_info is the JSON text the order service handed out; its order_id names the order. */
    private static String orderIdOf(String payInfo) {
        try {
            JsonObject o = JsonParser.parseString(payInfo).getAsJsonObject();
            return o.get("order_id").getAsString();
        } catch (RuntimeException e) {
            throw new ServiceError(ServiceError.BAD_REQUEST, "pay_info 格式错误");
        }
    }

    /** "INIT:0000092A…9000|CREDIT:…9000" → {INIT=…, CREDIT=…}. */
    private static Map<String, String> answers(String apduResp) {
        Map<String, String> m = new HashMap<>();
        for (String part : apduResp.split("\\|")) {
            int colon = part.indexOf(':');
            if (colon > 0) {
                m.put(part.substring(0, colon).trim(), part.substring(colon + 1).replace(" ", "").trim());
            }
        }
        return m;
    }

    private static String hex(int value, int bytes) {
        return String.format("%0" + (bytes * 2) + "X", value);
    }

    private static JsonObject flow(BackendState.Order o) {
        JsonObject f = new JsonObject();
        f.addProperty("order_id", o.orderId);
        f.addProperty("card_num", o.cardNum);
        f.addProperty("order_status", o.status);
        f.addProperty("nfc_status", o.nfcStatus);
        f.addProperty("nfc_statusFlag", o.nfcStatusFlag);
        f.addProperty("pay_channel", o.payChannel);
        f.addProperty("pay_fee", o.payFee);
        f.addProperty("total_fee", o.totalFee);
        f.addProperty("pay_time", o.payTime);
        f.addProperty("create_time", o.createTime);
        f.addProperty("rchg_id", o.rchgId);
        f.addProperty("attach", o.attach);
        return f;
    }

    private static JsonObject nfcOrderInfo(BackendState.Load load, BackendState.Order order) {
        String status = load.result.isEmpty() ? order.nfcStatus : load.result;
        JsonObject o = new JsonObject();
        o.addProperty("rchgId", load.rchgId);
        o.addProperty("cardNum", load.cardNum);
        o.addProperty("rchgAmt", String.valueOf(load.amount));
        o.addProperty("rchgType", "ACT");
        o.addProperty("rchgTypeDesc", "充值金账户");
        o.addProperty("channelCode", order.payChannel);
        o.addProperty("status", status);
        o.addProperty("statusDesc", statusDesc(status));
        o.addProperty("statusFlag", status);
        o.addProperty("createTime", load.createTime);
        o.addProperty("updateTime", load.updateTime);
        o.addProperty("userId", order.userId);
        return o;
    }

    private static String statusDesc(String status) {
        switch (status) {
            case BackendState.NFC_READY:
                return "待写卡";
            case BackendState.NFC_SUCCESS:
                return "充值成功";
            case BackendState.NFC_FALSE:
                return "充值失败";
            case "31":
                return "投诉已申请";
            default:
                return "其他";
        }
    }
}
