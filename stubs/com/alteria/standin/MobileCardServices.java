// Stand-in for the app's backend (not the real server): removing a transit card from the Huawei
// wallet and refunding its balance (E5).
package com.alteria.standin;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Services of the Huawei-wallet card removal (path /yctpay/suckcard/inner). A removal is kept by
 * the SE id of the phone (seId); calls that carry no seId (account.register, a refund.query
 * without it) act on the removal touched last. Amounts are in fen.
 * <ul>
 * <li>yctb.suckcard.remove.prepare (seId, cardNo, balance) — records the card about to be removed:
 *     {@code recId}, {@code seId}. Refused without seId or cardNo, or when that card was already
 *     removed.</li>
 * <li>yctb.suckcard.remove.apply (seId) — the card was deleted from the wallet: the removal waits
 *     for a refund account. {@code cardNo}, {@code accountBalance} (the balance to refund).
 *     Refused without an earlier prepare.</li>
 * <li>yctb.suckcard.account.register (accountName, zfbAccount, refundChannal) — the Alipay account
 *     to refund to. An account that is an 11-digit mobile number or an e-mail address, with a
 *     name, starts the refund; any other stays waiting for an account.</li>
 * <li>yctb.suckcard.refund.query (seId) — {@code refundStatus}: "1" nothing removed, "4" prepared
 *     but not removed, "2" removed and waiting for a refund account, "5" refunding; {@code cardNo},
 *     {@code balance}, {@code accountBalance}, {@code totalFee}.</li>
 * </ul>
 */
public final class MobileCardServices {

    public static final String STATUS_NONE = "1";
    public static final String STATUS_WAIT_ACCOUNT = "2";
    public static final String STATUS_PREPARED = "4";
    public static final String STATUS_REFUNDING = "5";

    /** One card removal. */
    public static final class Removal {
        public final String recId;
        public final String seId;
        public final String cardNo;
        public final int balance;
        public String status = STATUS_PREPARED;
        public String accountName = "";
        public String zfbAccount = "";

        Removal(String recId, String seId, String cardNo, int balance) {
            this.recId = recId;
            this.seId = seId;
            this.cardNo = cardNo;
            this.balance = balance;
        }
    }

    /** Removals by seId. */
    public final Map<String, Removal> removals = new LinkedHashMap<>();
    private String lastSeId;
    private long nextId = 1;

    private static final Map<StandInServer, MobileCardServices> BY_SERVER = new WeakHashMap<>();

    /** The card-removal state of a server. */
    public static synchronized MobileCardServices of(StandInServer server) {
        return BY_SERVER.get(server);
    }

    private synchronized Removal find(String seId) {
        String key = seId == null || seId.isEmpty() ? lastSeId : seId;
        return key == null ? null : removals.get(key);
    }

    static void register(StandInServer s) {
        MobileCardServices m = new MobileCardServices();
        synchronized (MobileCardServices.class) {
            BY_SERVER.put(s, m);
        }
        SimCardServices.register(s);
        HceCloudCardServices.register(s);

        s.register("yctb.suckcard.remove.prepare", (req, reply) -> {
            String seId = req.required("seId");
            String cardNo = req.required("cardNo");
            int balance = req.integer("balance", 0);
            synchronized (m) {
                Removal old = m.removals.get(seId);
                if (old != null && !STATUS_PREPARED.equals(old.status)) {
                    throw new ServiceError(ServiceError.REFUSED, "该卡已删除，不能重复申请");
                }
                Removal r = new Removal("R" + (m.nextId++), seId, cardNo, balance);
                m.removals.put(seId, r);
                m.lastSeId = seId;
                reply.put("recId", r.recId).put("seId", seId);
            }
        });

        s.register("yctb.suckcard.remove.apply", (req, reply) -> {
            String seId = req.required("seId");
            synchronized (m) {
                Removal r = m.removals.get(seId);
                if (r == null) {
                    throw new ServiceError(ServiceError.REFUSED, "没有删卡准备记录");
                }
                if (STATUS_PREPARED.equals(r.status)) {
                    r.status = STATUS_WAIT_ACCOUNT;
                }
                m.lastSeId = seId;
                reply.put("cardNo", r.cardNo).put("accountBalance", String.valueOf(r.balance));
            }
        });

        s.register("yctb.suckcard.account.register", (req, reply) -> {
            String name = req.str("accountName").trim();
            String account = req.str("zfbAccount").trim();
            synchronized (m) {
                Removal r = m.find(null);
                if (r == null || STATUS_PREPARED.equals(r.status)) {
                    throw new ServiceError(ServiceError.REFUSED, "没有待退款的删卡记录");
                }
                r.accountName = name;
                r.zfbAccount = account;
                boolean valid = !name.isEmpty()
                        && (account.matches("1\\d{10}") || account.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"));
                r.status = valid ? STATUS_REFUNDING : STATUS_WAIT_ACCOUNT;
            }
        });

        s.register("yctb.suckcard.refund.query", (req, reply) -> {
            synchronized (m) {
                Removal r = m.find(req.str("seId"));
                if (r == null) {
                    reply.put("refundStatus", STATUS_NONE).put("cardNo", "").put("balance", "0")
                            .put("accountBalance", "0").put("totalFee", 0);
                    return;
                }
                reply.put("refundStatus", r.status).put("cardNo", r.cardNo)
                        .put("balance", String.valueOf(r.balance))
                        .put("accountBalance", String.valueOf(r.balance))
                        .put("totalFee", STATUS_REFUNDING.equals(r.status) ? r.balance : 0);
            }
        });
    }
}
