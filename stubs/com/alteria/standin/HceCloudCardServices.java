// Stand-in for the app's backend (not the real server): the HCE cloud-card platform (E2) — login
// of the cloud-card pages, issuing the card data to the phone, consume uploads, card queries.
package com.alteria.standin;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The SDK posts {@code {signcode, txninfo}} where txninfo is the JSON text of the request; the
 * answer has the same shape, txninfo carrying {@code responsecode} ("000000" success) and the data.
 * <ul>
 * <li>/hcesdk_v2/login (LoginInfo: openid, username, instid) — {@code user_id} ("U" + openid) and a
 *     new {@code token}. Refused without openid.</li>
 * <li>/hce/vfccard, txncode vfcCardQuery (mch_userid) — opens the user's cloud card on first call
 *     and issues its data in {@code cloudCard} (the card data the phone's virtual card keeps: card
 *     number, balance in fen, offline counter, purchase and TAC keys, issuer file 15), with
 *     {@code vfcCard} {cardNo, cloudCardNo}, {@code city}, {@code attach} {whiteUserFlag "1"}.</li>
 * <li>txncode vfcCardConsume (mch_userid, consumeAmt) — books a consume already made on the phone:
 *     the card's balance goes down by consumeAmt (fen); answers the card as above.</li>
 * <li>txncode vCardQuery (mch_userid) — the card, or responsecode "000004" when none was opened.</li>
 * </ul>
 * {@link #topUp} adds to a card's balance the way the H5 recharge page's order would.
 */
public final class HceCloudCardServices {

    /** A user's cloud card. */
    public static final class Card {
        public final String userId;
        public final String cardNo;
        public final String purchaseKey;
        public final String tacKey;
        public int balance;
        public int consumed;

        Card(String userId, String cardNo, String purchaseKey, String tacKey) {
            this.userId = userId;
            this.cardNo = cardNo;
            this.purchaseKey = purchaseKey;
            this.tacKey = tacKey;
        }
    }

    public static final String CITY = "5810";
    private static final Gson GSON = new Gson();
    private static final Map<StandInServer, HceCloudCardServices> BY_SERVER = new java.util.WeakHashMap<>();

    public final Map<String, Card> cards = new LinkedHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private long nextCard = 1;

    public static synchronized HceCloudCardServices of(StandInServer server) {
        return BY_SERVER.get(server);
    }

    /** Adds fen to the user's card (opening it if needed). */
    public synchronized Card topUp(String userId, int fen) {
        Card c = card(userId);
        c.balance += fen;
        return c;
    }

    private synchronized Card card(String userId) {
        Card c = cards.get(userId);
        if (c == null) {
            c = new Card(userId, String.format("5100%012d", nextCard++), randomHex(16), randomHex(16));
            cards.put(userId, c);
        }
        return c;
    }

    private String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02X", x & 0xFF));
        }
        return sb.toString();
    }

    /** The card data the phone's virtual card stores (CardCosAPI.CardData). */
    private static String cardData(Card c) {
        JsonObject d = new JsonObject();
        d.addProperty("cardId", c.cardNo);
        d.addProperty("balance", c.balance);
        d.addProperty("offlineSeq", 0);
        d.addProperty("overdraft", 0);
        d.addProperty("city", CITY);
        d.addProperty("state", 0);
        d.addProperty("startDate", "20240101");
        d.addProperty("availDate", "20991231");
        d.addProperty("token", "T" + c.userId);
        d.addProperty("purchaseKey", c.purchaseKey);
        d.addProperty("tacKey", c.tacKey);
        JsonObject files = new JsonObject();
        files.addProperty("15", CITY + "0000" + "0201" + c.cardNo + "20240101" + "20991231" + "0000");
        d.add("files", files);
        d.add("records", new JsonObject());
        return d.toString();
    }

    private static JsonObject txninfo(StandInRequest req) {
        String t = req.str("txninfo");
        if (t.isEmpty()) {
            return req.body();
        }
        return JsonParser.parseString(t).getAsJsonObject();
    }

    private static void answer(StandInReply reply, JsonObject txn) {
        reply.put("signcode", "").put("txninfo", txn.toString());
    }

    private static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("responsecode", "000000");
        o.addProperty("responsedesc", "成功");
        return o;
    }

    private static JsonObject fail(String code, String desc) {
        JsonObject o = new JsonObject();
        o.addProperty("responsecode", code);
        o.addProperty("responsedesc", desc);
        return o;
    }

    private static JsonObject cardAnswer(Card c) {
        JsonObject o = ok();
        o.addProperty("mch_userid", c.userId);
        o.addProperty("city", CITY);
        o.addProperty("cloudCard", cardData(c));
        JsonObject vfc = new JsonObject();
        vfc.addProperty("cardNo", c.cardNo);
        vfc.addProperty("cloudCardNo", c.cardNo);
        o.addProperty("vfcCard", vfc.toString());
        JsonObject attach = new JsonObject();
        attach.addProperty("whiteUserFlag", "1");
        o.addProperty("attach", attach.toString());
        return o;
    }

    static void register(StandInServer s) {
        HceCloudCardServices m = new HceCloudCardServices();
        synchronized (HceCloudCardServices.class) {
            BY_SERVER.put(s, m);
        }

        s.registerPath("/hcesdk_v2/login", (req, reply) -> {
            JsonObject t = txninfo(req);
            String openid = t.has("openid") ? t.get("openid").getAsString() : "";
            if (openid.isEmpty()) {
                answer(reply, fail("000002", "openid 不能为空"));
                return;
            }
            JsonObject o = ok();
            o.addProperty("user_id", "U" + openid);
            o.addProperty("token", m.randomHex(8));
            answer(reply, o);
        });

        s.registerPath("/hce/vfccard", (req, reply) -> {
            JsonObject t = txninfo(req);
            String txncode = t.has("txncode") ? t.get("txncode").getAsString() : "";
            String userId = t.has("mch_userid") ? t.get("mch_userid").getAsString() : "";
            if (userId.isEmpty()) {
                answer(reply, fail("000005", "用户不能为空"));
                return;
            }
            synchronized (m) {
                switch (txncode) {
                    case "vfcCardQuery":
                        answer(reply, cardAnswer(m.card(userId)));
                        break;
                    case "vfcCardConsume": {
                        Card c = m.cards.get(userId);
                        if (c == null) {
                            answer(reply, fail("000004", "未开通云卡"));
                            return;
                        }
                        int amt = 0;
                        try {
                            amt = Integer.parseInt(t.has("consumeAmt") ? t.get("consumeAmt").getAsString() : "0");
                        } catch (NumberFormatException e) {
                            answer(reply, fail("000006", "消费金额不对"));
                            return;
                        }
                        c.balance -= amt;
                        c.consumed += amt;
                        answer(reply, cardAnswer(c));
                        break;
                    }
                    case "vCardQuery": {
                        Card c = m.cards.get(userId);
                        answer(reply, c == null ? fail("000004", "未开通云卡") : cardAnswer(c));
                        break;
                    }
                    default:
                        answer(reply, fail("000009", "未知交易: " + txncode));
                }
            }
        });
    }
}
