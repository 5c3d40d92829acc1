// Stand-in for the app's backend (not the real server): what a user does with a bound transit card
// after binding — real-name sync, loss report, balance transfer, downgrade, upgrade to a registered
// card, refund, trade and recharge records, reserved phone.
package com.alteria.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * All need a logged-in user and, unless said otherwise, a card the user has bound. Card status as
 * the app reads it: 1 (正常) in use, 3 reported lost with its balance still to move (a student
 * card's loss register sets it too), 6 lost and emptied.
 * <ul>
 * <li>yctb.real.name.sync.query — {@code name}, {@code idnum} and {@code records} [CardInfo: the
 *     registered cards issued to that ID and not yet bound] once the user's real name is known
 *     (verified account or synced below), {@code realName_sync_flag} 0; otherwise flag 1.</li>
 * <li>yctb.real.name.sync.verify (CardRealNameSyncReq: name, idnum, card_num) — the name and ID must
 *     be a registered card's holder (that card's, when card_num is given); they become the user's.</li>
 * <li>yct.jmk.base.reportloss.realnamecard (card_num, phone, verify_code) and
 *     yct.realname.base.reportloss.realnamecard.v3 (card_num, biz_token: the face check) — a
 *     registered card in use becomes status 3.</li>
 * <li>yct.jmk.base.transfer.balance (card_num, transfer_card_num, verify_code, password) — from a
 *     status-3 card to another issued card in use: the whole balance is added to the target's
 *     amount waiting to be written; the lost card becomes status 6. A verify_code, when sent, must be
 *     the type-4 SMS code of the user's phone. Answer {@code transfer_amount}.</li>
 * <li>yct.jmk.transform.plain (card_num) — a registered card in use loses its holder (type 1).</li>
 * <li>yct.jmk.verify.chance (card_num, phone) — {@code card_verify_flag} "0" for a plain card
 *     (type 1), "1" otherwise; {@code verify} 2 after a refused application, else 1.</li>
 * <li>yct.jmk.verify.query (card_num) — {@code status} of the card's registration application
 *     ("0" under review, "1" passed, "2" refused, "3" none), {@code user_real_state} ("1" when the
 *     account is real-name verified, else "0").</li>
 * <li>yct.jmk.realname.apply (card_num, card_url, card_idnum_url, service_password) and
 *     yct.jmk.unrealname.apply (card_num, idname, idnum, service_password) — a plain card's
 *     application, then under review.</li>
 * <li>yct.product.czj.refund.apply (order_id, refund_fee) — a paid recharge order of the user, not
 *     more than its payment: the order becomes "11" (refunding).</li>
 * <li>yctb.card.face.list (card_num, page, pagesize) — {@code flows} [trade_time, trade_type
 *     (0 in, 1 out), trade_fee, trade_count, trade_info], newest first.</li>
 * <li>yctb.card.deposit.order.list (card_num, order_id, page, pagesize) — {@code flows} [the user's recharge
 *     orders of the card: order_id, card_num, total_fee, pay_fee, pay_channel, order_status,
 *     create_time, pay_time, nfc_status, nfc_statusFlag, rchg_id, attach], newest first.</li>
 * <li>yctb.card.reserved.phone.modify (cardNum, idnum, name, phone) — the holder's name and ID must
 *     match the registered card; keeps the phone.</li>
 * </ul>
 */
public final class CardManageServices {

    static final int STATUS_LOST = 3;
    static final int STATUS_LOST_DONE = 6;
    static final int SMS_TRANSFER = 4;
    static final String REFUNDING = "11";

    /** What these services remember beyond the backend state, for one server. */
    private static final class Memory {
        final Set<String> syncedUsers = new HashSet<>();
        final Map<String, String> applications = new HashMap<>();   // card → "0" | "1" | "2"
        final Map<String, List<JsonObject>> trades = new HashMap<>(); // card → newest last
        final Map<String, String> reservedPhones = new HashMap<>();
    }

    private CardManageServices() {
    }

    private static final Map<StandInServer, Memory> BY_SERVER = new java.util.WeakHashMap<>();

    static void register(StandInServer s) {
        Memory memory = new Memory();
        synchronized (BY_SERVER) {
            BY_SERVER.put(s, memory);
        }

        s.register("yctb.real.name.sync.query", (req, reply) -> {
            BackendState.User user = req.requireUser();
            BackendState state = req.state();
            synchronized (state) {
                boolean known = user.realNameFlag == 2 || memory.syncedUsers.contains(user.userId);
                JsonArray records = new JsonArray();
                if (known && !user.idNumber.isEmpty()) {
                    for (BackendState.Card c : state.cards()) {
                        if (c.isRegistered() && c.ownerIdNumber.equalsIgnoreCase(user.idNumber)
                                && state.binding(user.userId, c.cardNum) == null) {
                            records.add(cardInfo(c));
                        }
                    }
                }
                reply.put("name", known ? user.realName : "");
                reply.put("idnum", known ? user.idNumber : "");
                reply.put("realName_sync_flag", known ? 0 : 1);
                reply.put("records", records);
            }
        });

        s.register("yctb.real.name.sync.verify", (req, reply) -> {
            BackendState.User user = req.requireUser();
            BackendState state = req.state();
            String name = req.required("name").trim();
            String idnum = req.required("idnum").trim();
            String cardNum = req.str("card_num").trim();
            synchronized (state) {
                BackendState.Card holderCard = null;
                for (BackendState.Card c : state.cards()) {
                    if (c.isRegistered() && c.ownerIdNumber.equalsIgnoreCase(idnum) && c.ownerName.equals(name)
                            && (cardNum.isEmpty() || c.cardNum.equals(cardNum))) {
                        holderCard = c;
                        break;
                    }
                }
                if (holderCard == null) {
                    throw new ServiceError(ServiceError.REFUSED, "姓名与证件号码不匹配");
                }
                user.realName = name;
                user.idNumber = idnum;
                memory.syncedUsers.add(user.userId);
            }
        });

        ServiceHandler reportLoss = (req, reply) -> {
            BackendState.User user = req.requireUser();
            BackendState state = req.state();
            if (req.service().endsWith(".v3") && req.str("biz_token").isEmpty()) {
                throw new ServiceError(ServiceError.REFUSED, "请先完成人脸核验");
            }
            synchronized (state) {
                BackendState.Card c = boundCard(state, user, req.required("card_num"));
                if (!c.isRegistered()) {
                    throw new ServiceError(ServiceError.REFUSED, "不记名卡不能挂失");
                }
                if (!inUse(c)) {
                    throw new ServiceError(ServiceError.REFUSED, "该卡已挂失");
                }
                c.status = STATUS_LOST;
                reply.put("card_num", c.cardNum);
            }
        };
        s.register("yct.jmk.base.reportloss.realnamecard", reportLoss);
        s.register("yct.realname.base.reportloss.realnamecard.v3", reportLoss);

        s.register("yct.jmk.base.transfer.balance", (req, reply) -> {
            BackendState.User user = req.requireUser();
            BackendState state = req.state();
            String code = req.str("verify_code").trim();
            synchronized (state) {
                BackendState.Card from = boundCard(state, user, req.required("card_num"));
                BackendState.Card to = CardServices.issuedCard(state, req.required("transfer_card_num"));
                if (from.status != STATUS_LOST) {
                    throw new ServiceError(ServiceError.REFUSED, "该卡未挂失，不能转移余额");
                }
                if (to == from || !inUse(to)) {
                    throw new ServiceError(ServiceError.REFUSED, "转入卡不可用");
                }
                if (!code.isEmpty() && !state.useSmsCode(user.phone, SMS_TRANSFER, code)) {
                    throw new ServiceError(ServiceError.CHECK_FAILED, "验证码错误");
                }
                int amount = from.faceBalance + from.acctBalance;
                from.faceBalance = 0;
                from.acctBalance = 0;
                from.status = STATUS_LOST_DONE;
                to.acctBalance += amount;
                trade(memory, from.cardNum, 1, amount, "余额转出至" + to.cardNum);
                trade(memory, to.cardNum, 0, amount, "挂失卡" + from.cardNum + "余额转入");
                reply.put("card_num", from.cardNum);
                reply.put("transfer_card_num", to.cardNum);
                reply.put("transfer_amount", amount);
            }
        });

        s.register("yct.jmk.transform.plain", (req, reply) -> {
            BackendState.User user = req.requireUser();
            BackendState state = req.state();
            synchronized (state) {
                BackendState.Card c = boundCard(state, user, req.required("card_num"));
                if (!c.isRegistered() || !inUse(c)) {
                    throw new ServiceError(ServiceError.REFUSED, "该卡不能转为普通卡");
                }
                c.cardType = 1;
                c.ownerName = "";
                c.ownerIdNumber = "";
                memory.applications.remove(c.cardNum);
                reply.put("card_num", c.cardNum);
            }
        });

        s.register("yct.jmk.verify.chance", (req, reply) -> {
            BackendState.User user = req.requireUser();
            BackendState state = req.state();
            synchronized (state) {
                BackendState.Card c = boundCard(state, user, req.required("card_num"));
                boolean plain = c.cardType == 1 && !c.isRegistered();
                reply.put("card_type", String.valueOf(c.cardType));
                reply.put("card_verify_flag", plain ? "0" : "1");
                reply.put("card_verify_flag_msg", plain ? "" : "该卡不是普通卡");
                reply.put("verify", "2".equals(memory.applications.get(c.cardNum)) ? 2 : 1);
            }
        });

        s.register("yct.jmk.verify.query", (req, reply) -> {
            BackendState.User user = req.requireUser();
            BackendState state = req.state();
            synchronized (state) {
                BackendState.Card c = boundCard(state, user, req.required("card_num"));
                String status = memory.applications.get(c.cardNum);
                reply.put("card_num", c.cardNum);
                reply.put("status", status == null ? "3" : status);
                reply.put("user_real_state", user.realNameFlag == 2 ? "1" : "0");
                reply.put("check_not_msg", "");
            }
        });

        ServiceHandler apply = (req, reply) -> {
            BackendState.User user = req.requireUser();
            BackendState state = req.state();
            boolean withPictures = req.service().equals("yct.jmk.realname.apply");
            synchronized (state) {
                BackendState.Card c = boundCard(state, user, req.required("card_num"));
                if (c.cardType != 1 || c.isRegistered()) {
                    throw new ServiceError(ServiceError.REFUSED, "该卡不是普通卡");
                }
                if ("0".equals(memory.applications.get(c.cardNum))) {
                    throw new ServiceError(ServiceError.REFUSED, "该卡的记名申请正在审核");
                }
                if (withPictures) {
                    req.required("card_url");
                    req.required("card_idnum_url");
                } else {
                    req.required("idname");
                    req.required("idnum");
                }
                if (req.required("service_password").isEmpty()) {
                    throw new ServiceError(ServiceError.BAD_REQUEST, "请设置服务密码");
                }
                memory.applications.put(c.cardNum, "0");
                reply.put("card_num", c.cardNum);
            }
        };
        s.register("yct.jmk.realname.apply", apply);
        s.register("yct.jmk.unrealname.apply", apply);

        s.register("yct.product.czj.refund.apply", (req, reply) -> {
            BackendState.User user = req.requireUser();
            BackendState state = req.state();
            synchronized (state) {
                BackendState.Order o = state.order(req.required("order_id"));
                if (o == null || !o.userId.equals(user.userId)) {
                    throw new ServiceError(ServiceError.REFUSED, "订单不存在");
                }
                if (!BackendState.STATUS_PAID.equals(o.status)) {
                    throw new ServiceError(ServiceError.REFUSED, "该订单不能退款");
                }
                int refund = req.integer("refund_fee", 0);
                if (refund <= 0 || refund > o.payFee) {
                    throw new ServiceError(ServiceError.BAD_REQUEST, "退款金额错误");
                }
                o.status = REFUNDING;
                reply.put("order_id", o.orderId);
            }
        });

        s.register("yctb.card.face.list", (req, reply) -> {
            BackendState.User user = req.requireUser();
            BackendState state = req.state();
            JsonArray flows = new JsonArray();
            synchronized (state) {
                BackendState.Card c = boundCard(state, user, req.required("card_num"));
                List<JsonObject> list = new ArrayList<>(memory.trades.getOrDefault(c.cardNum, Collections.emptyList()));
                Collections.reverse(list);
                for (JsonObject t : page(list, req.integer("page", 0), req.integer("pagesize", 0))) {
                    flows.add(t);
                }
            }
            reply.put("flows", flows);
        });

        s.register("yctb.card.deposit.order.list", (req, reply) -> {
            BackendState.User user = req.requireUser();
            BackendState state = req.state();
            JsonArray flows = new JsonArray();
            synchronized (state) {
                String cardNum = req.str("card_num").trim();
                List<BackendState.Order> orders = state.orders(user.userId, cardNum.isEmpty() ? null : cardNum);
                String orderId = req.str("order_id").trim();
                if (!orderId.isEmpty()) {
                    // one order (the pay centre's check polls its new order this way)
                    orders.removeIf(o -> !o.orderId.equals(orderId));
                }
                for (BackendState.Order o : page(orders, req.integer("page", 0), req.integer("pagesize", 0))) {
                    JsonObject f = new JsonObject();
                    f.addProperty("order_id", o.orderId);
                    f.addProperty("card_num", o.cardNum);
                    f.addProperty("total_fee", o.totalFee);
                    f.addProperty("pay_fee", o.payFee);
                    f.addProperty("pay_channel", o.payChannel);
                    f.addProperty("order_status", o.status);
                    f.addProperty("create_time", o.createTime);
                    f.addProperty("pay_time", o.payTime);
                    f.addProperty("nfc_status", o.nfcStatus);
                    f.addProperty("nfc_statusFlag", o.nfcStatusFlag);
                    f.addProperty("rchg_id", o.rchgId);
                    f.addProperty("attach", o.attach);
                    flows.add(f);
                }
            }
            reply.put("flows", flows);
            reply.put("attach", "");
        });

        s.register("yctb.card.reserved.phone.modify", (req, reply) -> {
            req.requireUser();
            BackendState state = req.state();
            synchronized (state) {
                BackendState.Card c = CardServices.issuedCard(state, req.required("cardNum"));
                if (!c.isRegistered() || !c.ownerIdNumber.equalsIgnoreCase(req.str("idnum").trim())
                        || !c.ownerName.equals(req.str("name").trim())) {
                    throw new ServiceError(ServiceError.REFUSED, "持卡人姓名或证件号码不符");
                }
                memory.reservedPhones.put(c.cardNum, req.required("phone"));
                reply.put("cardNum", c.cardNum);
            }
        });
    }

    /** A card in use: not reported lost. */
    static boolean inUse(BackendState.Card c) {
        return c.status != STATUS_LOST && c.status != 4 && c.status != STATUS_LOST_DONE;
    }

    static BackendState.Card boundCard(BackendState state, BackendState.User user, String cardNum) {
        BackendState.Card c = CardServices.issuedCard(state, cardNum);
        if (state.binding(user.userId, c.cardNum) == null) {
            throw new ServiceError(ServiceError.REFUSED, "未绑定该卡");
        }
        return c;
    }

    /**
     * A ride paid with the card at a reader (what the card system hears from the buses and
     * stations): the fare leaves the card's balance and shows in yctb.card.face.list.
     */
    public static void ride(StandInServer s, String cardNum, int fen, String info) {
        Memory memory;
        synchronized (BY_SERVER) {
            memory = BY_SERVER.get(s);
        }
        BackendState state = s.state();
        synchronized (state) {
            BackendState.Card c = CardServices.issuedCard(state, cardNum);
            if (c.faceBalance < fen) {
                throw new ServiceError(ServiceError.REFUSED, "余额不足");
            }
            c.faceBalance -= fen;
            trade(memory, c.cardNum, 1, fen, info);
        }
    }

    private static void trade(Memory memory, String cardNum, int type, int fen, String info) {
        List<JsonObject> list = memory.trades.computeIfAbsent(cardNum, k -> new ArrayList<>());
        JsonObject t = new JsonObject();
        t.addProperty("trade_time", BackendState.now());
        t.addProperty("trade_type", String.valueOf(type));
        t.addProperty("trade_fee", String.valueOf(fen));
        t.addProperty("trade_count", String.valueOf(list.size() + 1));
        t.addProperty("trade_info", info);
        list.add(t);
    }

    private static <T> List<T> page(List<T> all, int page, int pageSize) {
        if (page <= 0 || pageSize <= 0) {
            return all;
        }
        int from = Math.min((page - 1) * pageSize, all.size());
        return all.subList(from, Math.min(from + pageSize, all.size()));
    }

    private static JsonObject cardInfo(BackendState.Card c) {
        JsonObject info = new JsonObject();
        info.addProperty("card_num", c.cardNum);
        info.addProperty("card_name", c.ownerName);
        info.addProperty("id_num", c.ownerIdNumber);
        info.addProperty("status", c.status);
        return info;
    }
}
