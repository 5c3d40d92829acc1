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
 *     (JSON text {order_id, payFee, totalFee, pay_channel, card_num}). 3010002 for an unknown card.
 *     Pay channel ACT (充值金账户) pays nothing: it writes what already waits on the card's account,
 *     so its amount may not exceed that; the order stays "1".</li>
 * <li>The orders are listed by yctb.card.deposit.order.list (CardManageServices; by card_num or
 *     order_id).</li>
 * <li>yctpay.acct.order.pay (YPayReq / YctPayAcctOrderPayReq: pay_info, pay_pass) — pays the order
 *     named in pay_info from the user's stored-value account (channel YPAY): 3015002 with no pay
 *     password, 3015003 with a wrong one, refused when the balance is short. The order becomes
 *     paid ("5") and its amount waits on the card's account (acct_info) to be written. A ticket
 *     order's pay_info ("TICKET|order_id|…", RidingServices) is paid the same way: its tickets are issued,
 *     its pay channel becomes YPAY, so a refund pays their price back to the account.
 *     Other pay channels are outside: {@link BackendState#markPaid} is their notice.</li>
 * <li>yct.rchgcenter.rchg.cpu.apply (RchgCpuApplyReq: card_num, rchg_amt, order_id optional) —
 *     starts writing onto the card: with order_id a paid order ("5", rchg_amt its total) or an ACT
 *     order of the card; without it (the NFC and SIM screens, rchg_type ACT) the card's newest order
 *     still to be written, rchg_amt being at least its total. Never more than waits on the card's
 *     account. {@code rchg_id}, {@code step} "LI", {@code apdu} "INIT:&lt;INITIALIZE FOR
 *     LOAD&gt;:9000".</li>
 * <li>yct.rchgcenter.rchg.cpu.load (RchgCPULoadReq: rchg_id, step, apdu_resp "NAME:hex|…") —
 *     after LI (old balance read from the card's answer) sends step "LD" with "CREDIT:&lt;CREDIT FOR
 *     LOAD&gt;:9000"; after LD answers end "2" (done): on 9000 the amount moves onto the card
 *     (nfc_status 15), otherwise the write failed (16, retry_flag "1"). {@code end}, {@code step},
 *     {@code apdu}, {@code retry_flag}, {@code rchg_id}.</li>
 * <li>yct.rchgcenter.rchg.cpu.order.query (CpuOrderQueryReq: rchg_id [..]) — {@code order}
 *     [NFCOrderInfo: rchgId, cardNum, rchgAmt, rchgType, rchgTypeDesc, channelCode, status,
 *     statusDesc, statusFlag, createTime, updateTime, userId]; 14 (充值异常) for a credit handed out
 *     (step LD) whose answer never came back.</li>
 * <li>yct.rchgcenter.rchg.cpu.complain.apply (CPUComplainApplyReq: rchg_id, content, …) — a write
 *     that did not succeed: the order's NFC status becomes 31 (complaint filed).</li>
 * </ul>
 * The APDUs are the PBOC e-purse load commands; the stand-in holds no card keys, so MAC2 is
 * zeros and MAC1/TAC are not checked.
 */
final class RechargeServices {

    static final String CHANNEL_ACCOUNT = "YPAY";
    /** 充值金账户: what was paid for the card and waits on its account */
    static final String CHANNEL_CARD_ACCOUNT = "ACT";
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
                if (CHANNEL_CARD_ACCOUNT.equals(req.str("pay_channel")) && total > card.acctBalance) {
                    throw new ServiceError(ServiceError.REFUSED, "充值金账户余额不足");
                }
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

        s.register("yctpay.acct.order.pay", (req, reply) -> {
            BackendState.User user = req.requireUser();
            BackendState state = req.state();
            String payInfo = req.required("pay_info");
            if (payInfo.startsWith("TICKET|")) { // a ticket order: yctb.ticket.stock.order.gen hands out "TICKET|order_id|fee|…"
                RidingState.Stock st = s.riding().stockByOrder(payInfo.split("\\|", 3)[1]);
                if (st == null || !st.buyerId.equals(user.userId)) {
                    throw new ServiceError(ServiceError.REFUSED, "订单不存在");
                }
                synchronized (state) {
                    checkPay(req, user, st.face.sellFee * st.quantity);
                    if (!s.riding().payTicketOrder(st.orderId)) { // paid: its tickets are issued
                        throw new ServiceError(ServiceError.REFUSED, "订单已支付");
                    }
                    user.acctBalance -= st.face.sellFee * st.quantity;
                    st.payChannel = CHANNEL_ACCOUNT; // what it was paid with: a refund gives the price back to the account
                }
                reply.put("order_id", st.orderId);
                return;
            }
            String orderId = orderIdOf(payInfo);
            synchronized (state) {
                BackendState.Order order = state.order(orderId);
                if (order == null || !order.userId.equals(user.userId)) {
                    throw new ServiceError(ServiceError.REFUSED, "订单不存在");
                }
                if (!BackendState.STATUS_UNPAID.equals(order.status)) {
                    throw new ServiceError(ServiceError.REFUSED, "订单已支付");
                }
                checkPay(req, user, order.payFee);
                user.acctBalance -= order.payFee;
                state.markPaid(orderId, CHANNEL_ACCOUNT);
                reply.put("order_id", orderId);
            }
        });

        s.register("yct.rchgcenter.rchg.cpu.apply", (req, reply) -> {
            BackendState.User user = req.requireUser();
            BackendState state = req.state();
            String orderId = req.str("order_id").trim();
            String cardNum = req.str("card_num").trim();
            synchronized (state) {
                BackendState.Order order;
                int amount;
                if (!orderId.isEmpty()) {
                    order = state.order(orderId);
                    if (order == null || !order.userId.equals(user.userId)) {
                        throw new ServiceError(ServiceError.REFUSED, "订单不存在");
                    }
                    if (!order.cardNum.equals(cardNum)) {
                        throw new ServiceError(ServiceError.WRONG_CARD_NUMBER, "卡号与订单不一致");
                    }
                    if (!awaitsWrite(order)) {
                        throw new ServiceError(ServiceError.REFUSED, BackendState.NFC_SUCCESS.equals(order.nfcStatus) ? "订单已写卡" : "订单未支付");
                    }
                    amount = req.integer("rchg_amt", order.totalFee);
                    if (amount != order.totalFee) {
                        throw new ServiceError(ServiceError.REFUSED, "充值金额与订单不一致");
                    }
                } else {
                    CardServices.issuedCard(state, cardNum);
                    order = null;
                    for (BackendState.Order o : state.orders(user.userId, cardNum)) {
                        if (awaitsWrite(o)) {
                            order = o;
                            break;
                        }
                    }
                    if (order == null) {
                        throw new ServiceError(ServiceError.REFUSED, "没有待写卡的订单");
                    }
                    // one order is written at a time; rchg_amt is what the screen offers to write
                    amount = order.totalFee;
                    if (req.integer("rchg_amt", amount) < amount) {
                        throw new ServiceError(ServiceError.REFUSED, "充值金额与订单不一致");
                    }
                }
                BackendState.Card card = state.card(order.cardNum);
                if (amount <= 0 || card == null || amount > card.acctBalance) {
                    throw new ServiceError(ServiceError.REFUSED, "待写卡金额不足");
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
                if (BackendState.NFC_SUCCESS.equals(load.result)) {
                    throw new ServiceError(ServiceError.REFUSED, "写卡已成功，无需申诉");
                }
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

    /** The account pays fee: a pay password set and given, and the balance enough. */
    private static void checkPay(StandInRequest req, BackendState.User user, int fee) {
        if (user.payPassword == null) {
            throw new ServiceError(ServiceError.NO_PAY_PASSWORD, "未设置支付密码");
        }
        if (!user.payPassword.equals(req.str("pay_pass"))) {
            throw new ServiceError(ServiceError.CHECK_FAILED, "支付密码错误");
        }
        if (user.acctBalance < fee) {
            throw new ServiceError(ServiceError.REFUSED, "账户余额不足");
        }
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

    /** A paid order, or an order of the card's own account (ACT), not yet written onto the card. */
    private static boolean awaitsWrite(BackendState.Order o) {
        boolean payable = BackendState.STATUS_PAID.equals(o.status)
                || (CHANNEL_CARD_ACCOUNT.equals(o.payChannel) && BackendState.STATUS_UNPAID.equals(o.status));
        return payable && !BackendState.NFC_SUCCESS.equals(o.nfcStatus) && !"31".equals(o.nfcStatus);
    }

    private static JsonObject nfcOrderInfo(BackendState.Load load, BackendState.Order order) {
        // the order's NFC status follows its latest write (13, 15, 16, then 31 once complained)
        String status = load.rchgId.equals(order.rchgId) && !order.nfcStatus.isEmpty() ? order.nfcStatus
                : (load.result.isEmpty() ? BackendState.NFC_READY : load.result);
        if (BackendState.NFC_READY.equals(status) && "LD".equals(load.step)) {
            status = "14"; // the credit was handed to the card and never confirmed: 充值异常
        }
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
            case "14":
                return "充值异常";
            case "31":
                return "投诉已申请";
            default:
                return "其他";
        }
    }
}
