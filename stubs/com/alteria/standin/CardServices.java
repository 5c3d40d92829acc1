// Stand-in for the app's backend (not the real server): a user's transit cards — bind, list,
// balance, label, unbind.
package com.alteria.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * All need a logged-in user. A card number the card system never issued answers 3010002.
 * <ul>
 * <li>yctb.card.bind.v2 (YctbCardBindReq: cardNum, cardType, idnum, name, cardOwnerRelationship) —
 *     binds an issued card; a registered card needs its holder's name and ID number; at most 20
 *     cards. Answer: {@code card_num}, {@code card_type}.</li>
 * <li>yctb.card.bind.list (YctbCardBindListReq: isQueryBalance, page, pagesize, card_type) —
 *     {@code records} [BindCardInfo: card_type, card_info {card_num, card_tag, card_name, id_num,
 *     status, cardFaceBalance, cardAcctBalance, card_month_count, cardOwnerRelationship}],
 *     {@code realName_sync_flag}, {@code attach}.</li>
 * <li>yctb.card.balance (YctbCardBalanceReq: card_num) — {@code card_num},
 *     {@code face_info} {balance}, {@code acct_info} {balance} (paid, not yet written).</li>
 * <li>yctb.card.normal.tag.edit (card_num, card_tag) — the user's label of a bound card.</li>
 * <li>yctb.card.unbind (JalveLioUnbindReq: card_num).</li>
 * </ul>
 */
final class CardServices {

    static final int MAX_BOUND = 20;

    private CardServices() {
    }

    static void register(StandInServer s) {
        s.register("yctb.card.bind.v2", (req, reply) -> {
            BackendState.User user = req.requireUser();
            BackendState state = req.state();
            BackendState.Card card = issuedCard(state, req.str("cardNum"));
            synchronized (state) {
                if (state.binding(user.userId, card.cardNum) != null) {
                    throw new ServiceError(ServiceError.REFUSED, "该卡已绑定");
                }
                if (state.boundCards(user.userId).size() >= MAX_BOUND) {
                    throw new ServiceError(ServiceError.REFUSED, "最多绑定" + MAX_BOUND + "张卡");
                }
                if (card.isRegistered() && !(card.ownerIdNumber.equalsIgnoreCase(req.str("idnum").trim())
                        && card.ownerName.equals(req.str("name").trim()))) {
                    throw new ServiceError(ServiceError.REFUSED, "持卡人姓名或证件号码不符");
                }
                BackendState.Binding b = state.bind(user.userId, card.cardNum);
                b.relationship = req.str("cardOwnerRelationship");
            }
            reply.put("card_num", card.cardNum);
            reply.put("card_type", card.cardType);
        });

        s.register("yctb.card.bind.list", (req, reply) -> {
            BackendState.User user = req.requireUser();
            BackendState state = req.state();
            boolean withBalance = req.bool("isQueryBalance", true);
            int cardType = req.integer("card_type", 0);
            int page = req.integer("page", 0);
            int pageSize = req.integer("pagesize", 0);
            JsonArray records = new JsonArray();
            synchronized (state) {
                List<BackendState.Binding> bound = state.boundCards(user.userId);
                int from = page > 0 && pageSize > 0 ? (page - 1) * pageSize : 0;
                int to = page > 0 && pageSize > 0 ? from + pageSize : Integer.MAX_VALUE;
                int index = 0;
                for (BackendState.Binding b : bound) {
                    BackendState.Card c = state.card(b.cardNum);
                    if (cardType != 0 && c.cardType != cardType) {
                        continue;
                    }
                    if (index >= from && index < to) {
                        records.add(bindCardInfo(c, b, withBalance));
                    }
                    index++;
                }
            }
            reply.put("records", records);
            reply.put("realName_sync_flag", 0);
            reply.put("attach", "");
        });

        s.register("yctb.card.balance", (req, reply) -> {
            req.requireUser();
            BackendState state = req.state();
            BackendState.Card card = issuedCard(state, req.str("card_num"));
            synchronized (state) {
                reply.put("card_num", card.cardNum);
                reply.put("face_info", balance(card.faceBalance));
                reply.put("acct_info", balance(card.acctBalance));
            }
            reply.put("attach", "");
        });

        s.register("yctb.card.normal.tag.edit", (req, reply) -> {
            BackendState.User user = req.requireUser();
            BackendState state = req.state();
            String cardNum = req.required("card_num");
            synchronized (state) {
                BackendState.Binding b = state.binding(user.userId, cardNum);
                if (b == null) {
                    throw new ServiceError(ServiceError.REFUSED, "未绑定该卡");
                }
                b.cardTag = req.str("card_tag");
                BackendState.Card c = state.card(cardNum);
                reply.put("card_num", cardNum);
                reply.put("card_tag", b.cardTag);
                reply.put("face_info", balance(c.faceBalance));
                reply.put("acct_info", balance(c.acctBalance));
            }
            reply.put("attach", "");
        });

        s.register("yctb.card.unbind", (req, reply) -> {
            BackendState.User user = req.requireUser();
            String cardNum = req.required("card_num");
            if (!req.state().unbind(user.userId, cardNum)) {
                throw new ServiceError(ServiceError.REFUSED, "未绑定该卡");
            }
            reply.put("card_num", cardNum);
        });
    }

    /** The issued card with this number, or the app's "check the card number" code. */
    static BackendState.Card issuedCard(BackendState state, String cardNum) {
        BackendState.Card card = state.card(cardNum == null ? null : cardNum.trim());
        if (card == null) {
            throw new ServiceError(ServiceError.WRONG_CARD_NUMBER, "卡号不存在，请检查输入的卡号");
        }
        return card;
    }

    static JsonObject balance(int fen) {
        JsonObject o = new JsonObject();
        o.addProperty("balance", fen);
        return o;
    }

    private static JsonObject bindCardInfo(BackendState.Card c, BackendState.Binding b, boolean withBalance) {
        JsonObject info = new JsonObject();
        info.addProperty("card_num", c.cardNum);
        info.addProperty("card_tag", b.cardTag);
        info.addProperty("card_name", c.ownerName);
        info.addProperty("id_num", c.ownerIdNumber);
        info.addProperty("status", c.status);
        info.addProperty("cardFaceBalance", withBalance ? c.faceBalance : 0);
        info.addProperty("cardAcctBalance", withBalance ? c.acctBalance : 0);
        info.addProperty("card_month_count", c.monthCount);
        info.addProperty("cardOwnerRelationship", b.relationship);
        JsonObject record = new JsonObject();
        record.add("card_info", info);
        record.addProperty("card_type", c.cardType);
        return record;
    }
}
