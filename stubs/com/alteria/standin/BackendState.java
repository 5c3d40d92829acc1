// Stand-in for the app's backend (not the real server): the small state it keeps so that answers
// follow from earlier calls (users and sessions, issued cards and bindings, orders, content lists).
package com.alteria.standin;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Everything the handlers read and change. All access goes through this object's lock, so the
 * server's threads and a test's own calls see one consistent state. Amounts are in fen (cents),
 * as the app's beans carry them.
 */
public final class BackendState {

    /** A user account. Passwords are kept as the app sends them (the app encrypts them first). */
    public static final class User {
        public final String userId;
        public String phone;              // changed only through changePhone
        public String username;
        public int gender;                // 0 unset, 1 男, 2 女 (UserInfo.gender)
        public String birthday = "";      // yyyyMMdd
        public String avatar = "";        // key on the file service
        public String loginPassword;
        public String payPassword;
        public int realNameFlag;          // 0 none, 2 real-name verified (UserInfo.real_name_flag)
        public String realName = "";
        public String idNumber = "";
        public String realNameStatus = "0"; // user_status: 0 normal, 1 account abnormal (RealNameResultActivity warns), 2 manual review pending
        public int acctBalance;           // stored-value account, fen
        public long integral;             // carbon coins (碳币)

        User(String userId, String phone) {
            this.userId = userId;
            this.phone = phone;
            this.username = phone.length() >= 4 ? "用户" + phone.substring(phone.length() - 4) : phone;
        }
    }

    public static final class Session {
        public final String sessionId;
        public final String token;
        public final String userId;

        Session(String sessionId, String token, String userId) {
            this.sessionId = sessionId;
            this.token = token;
            this.userId = userId;
        }
    }

    /** An issued transit card as the card system knows it. */
    public static final class Card {
        public final String cardNum;
        public int cardType;              // 1 普通 2 记名 3 儿童 4 学生 5 老人 6 残疾人 7/8 全国
        public String ownerName;          // registered cards only
        public String ownerIdNumber;
        public int faceBalance;           // on the card, fen
        public int acctBalance;           // paid, waiting to be written to the card, fen
        public int status = 1;            // as the card list shows it: 1 正常; 3 reported lost (CardManageServices, a student card's loss register), 6 lost and emptied
        public int monthCount;

        Card(String cardNum, int cardType, String ownerName, String ownerIdNumber, int faceBalance) {
            this.cardNum = cardNum;
            this.cardType = cardType;
            this.ownerName = ownerName == null ? "" : ownerName;
            this.ownerIdNumber = ownerIdNumber == null ? "" : ownerIdNumber;
            this.faceBalance = faceBalance;
        }

        public boolean isRegistered() {
            return !ownerIdNumber.isEmpty();
        }
    }

    /** A card bound to a user, with the user's own label for it. */
    public static final class Binding {
        public final String cardNum;
        public String cardTag = "";
        public String relationship = "";

        Binding(String cardNum) {
            this.cardNum = cardNum;
        }
    }

    /** A recharge (deposit) order for a card. */
    public static final class Order {
        public final String orderId;
        public final String userId;
        public final String cardNum;
        public final int cardType;
        public final int totalFee;
        public final int payFee;
        public String payChannel;
        public String attach = "";
        public int nfcFlag;
        public String status = STATUS_UNPAID;
        public String nfcStatus = "";
        public String nfcStatusFlag = "";
        public String rchgId = "";
        public final String createTime;
        public String payTime = "";

        Order(String orderId, String userId, String cardNum, int cardType, int totalFee, int payFee,
              String payChannel, String createTime) {
            this.orderId = orderId;
            this.userId = userId;
            this.cardNum = cardNum;
            this.cardType = cardType;
            this.totalFee = totalFee;
            this.payFee = payFee;
            this.payChannel = payChannel;
            this.createTime = createTime;
        }
    }

    /** Order status as the app's list and check code read it: "1" created, "5" paid. */
    public static final String STATUS_UNPAID = "1";
    public static final String STATUS_PAID = "5";
    /** NFC (card write) status: 13 waiting to be written, 15 written, 16 write failed. */
    public static final String NFC_READY = "13";
    public static final String NFC_SUCCESS = "15";
    public static final String NFC_FALSE = "16";

    /** One write of a paid order onto the card (rchg_id), step by step. */
    public static final class Load {
        public final String rchgId;
        public final String orderId;
        public final String cardNum;
        public final int amount;
        public String step;
        public int balanceBefore = -1;
        public String result = "";        // "", NFC_SUCCESS or NFC_FALSE
        public final String createTime;
        public String updateTime;

        Load(String rchgId, String orderId, String cardNum, int amount, String step, String time) {
            this.rchgId = rchgId;
            this.orderId = orderId;
            this.cardNum = cardNum;
            this.amount = amount;
            this.step = step;
            this.createTime = time;
            this.updateTime = time;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final AtomicLong sequence = new AtomicLong(1);

    private final Map<String, User> usersById = new LinkedHashMap<>();
    private final Map<String, User> usersByPhone = new HashMap<>();
    private final Map<String, Session> sessionsByUser = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, Card> cards = new LinkedHashMap<>();
    private final Map<String, LinkedHashMap<String, Binding>> bindings = new HashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final Map<String, Load> loads = new LinkedHashMap<>();

    /** Content lists of the home tabs, kept as plain maps so handlers and tests can change them. */
    final HomeContent home = new HomeContent();

    private String baseUrl = "";

    void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /** The server's own address, for image and page links it hands out. */
    public synchronized String baseUrl() {
        return baseUrl;
    }

    public HomeContent home() {
        return home;
    }

    // ------------------------------------------------------------------ ids and time

    String nextId(String prefix) {
        return prefix + new SimpleDateFormat("yyyyMMdd").format(new Date())
                + String.format("%08d", sequence.getAndIncrement());
    }

    static String now() {
        return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
    }

    private String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    // ------------------------------------------------------------------ users, SMS, sessions

    public synchronized User user(String userId) {
        return userId == null ? null : usersById.get(userId);
    }

    public synchronized User userByPhone(String phone) {
        return phone == null ? null : usersByPhone.get(phone);
    }

    /** Registers a user (or returns the one with this phone). */
    public synchronized User addUser(String phone) {
        User u = usersByPhone.get(phone);
        if (u == null) {
            u = new User(String.valueOf(10000000L + sequence.getAndIncrement()), phone);
            usersById.put(u.userId, u);
            usersByPhone.put(phone, u);
        }
        return u;
    }

    /** Moves the account to another phone number (the number is the login name). */
    public synchronized void changePhone(User user, String phone) {
        usersByPhone.remove(user.phone);
        user.phone = phone;
        usersByPhone.put(phone, user);
    }

    /** Makes and keeps a six-digit code for this phone and purpose; the code is what a text would carry. */
    public synchronized String issueSmsCode(String phone, int type) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone + "#" + type, code);
        return code;
    }

    /** The last code sent to this phone for this purpose, or null (tests read it as a phone would). */
    public synchronized String smsCode(String phone, int type) {
        return smsCodes.get(phone + "#" + type);
    }

    /** Checks and uses up a code. */
    public synchronized boolean useSmsCode(String phone, int type, String code) {
        String key = phone + "#" + type;
        String expected = smsCodes.get(key);
        if (expected != null && expected.equals(code)) {
            smsCodes.remove(key);
            return true;
        }
        return false;
    }

    /** A new session for the user; an older one of the same user ends. */
    public synchronized Session login(User user) {
        Session s = new Session(randomHex(16), randomHex(16), user.userId);
        sessionsByUser.put(user.userId, s);
        return s;
    }

    public synchronized void logout(String userId) {
        sessionsByUser.remove(userId);
    }

    public synchronized Session session(String userId) {
        return sessionsByUser.get(userId);
    }

    /**
     * The user of a live session: userId must be logged in; a session id, when sent, must be that
     * session's.
     */
    public synchronized User sessionUser(String userId, String sessionId) {
        if (userId == null || userId.isEmpty()) {
            return null;
        }
        Session s = sessionsByUser.get(userId);
        if (s == null) {
            return null;
        }
        if (sessionId != null && !sessionId.isEmpty() && !sessionId.equals(s.sessionId)) {
            return null;
        }
        return usersById.get(userId);
    }

    // ------------------------------------------------------------------ cards

    /** Puts a card into the card system (what the card issuer would have sold). */
    public synchronized Card issueCard(String cardNum, int cardType, String ownerName, String ownerIdNumber,
                                       int faceBalance) {
        Card c = new Card(cardNum, cardType, ownerName, ownerIdNumber, faceBalance);
        cards.put(cardNum, c);
        return c;
    }

    /** Every issued card, in issue order. */
    public synchronized List<Card> cards() {
        return new ArrayList<>(cards.values());
    }

    public synchronized Card card(String cardNum) {
        return cardNum == null ? null : cards.get(cardNum);
    }

    public synchronized List<Binding> boundCards(String userId) {
        LinkedHashMap<String, Binding> m = bindings.get(userId);
        return m == null ? Collections.<Binding>emptyList() : new ArrayList<>(m.values());
    }

    public synchronized Binding binding(String userId, String cardNum) {
        LinkedHashMap<String, Binding> m = bindings.get(userId);
        return m == null ? null : m.get(cardNum);
    }

    public synchronized Binding bind(String userId, String cardNum) {
        LinkedHashMap<String, Binding> m = bindings.computeIfAbsent(userId, k -> new LinkedHashMap<>());
        return m.computeIfAbsent(cardNum, Binding::new);
    }

    public synchronized boolean unbind(String userId, String cardNum) {
        LinkedHashMap<String, Binding> m = bindings.get(userId);
        return m != null && m.remove(cardNum) != null;
    }

    // ------------------------------------------------------------------ orders and loads

    public synchronized Order createOrder(String userId, Card card, int totalFee, int payFee, String payChannel) {
        Order o = new Order(nextId("DO"), userId, card.cardNum, card.cardType, totalFee, payFee,
                payChannel, now());
        orders.put(o.orderId, o);
        return o;
    }

    public synchronized Order order(String orderId) {
        return orderId == null ? null : orders.get(orderId);
    }

    /** The user's orders, newest first, optionally for one card. */
    public synchronized List<Order> orders(String userId, String cardNum) {
        List<Order> list = new ArrayList<>();
        for (Order o : orders.values()) {
            if (o.userId.equals(userId) && (cardNum == null || cardNum.isEmpty() || o.cardNum.equals(cardNum))) {
                list.add(0, o);
            }
        }
        return list;
    }

    /**
     * The payment's outcome reaching the backend (a pay channel's notice, or the account pay
     * service): an unpaid order becomes paid and its amount waits on the card's account to be
     * written. Returns false when the order is unknown or not unpaid.
     */
    public synchronized boolean markPaid(String orderId, String payChannel) {
        Order o = orders.get(orderId);
        if (o == null || !STATUS_UNPAID.equals(o.status)) {
            return false;
        }
        if (payChannel != null && !payChannel.isEmpty()) {
            o.payChannel = payChannel;
        }
        o.status = STATUS_PAID;
        o.payTime = now();
        Card c = cards.get(o.cardNum);
        if (c != null) {
            c.acctBalance += o.totalFee;
        }
        return true;
    }

    public synchronized Load startLoad(Order order, String step) {
        Load l = new Load(nextId("RC"), order.orderId, order.cardNum, order.totalFee, step, now());
        loads.put(l.rchgId, l);
        order.rchgId = l.rchgId;
        order.nfcStatus = NFC_READY;
        return l;
    }

    public synchronized Load load(String rchgId) {
        return rchgId == null ? null : loads.get(rchgId);
    }

    /** Ends a load: on success the waiting amount moves onto the card. */
    public synchronized void finishLoad(Load load, boolean success) {
        load.result = success ? NFC_SUCCESS : NFC_FALSE;
        load.updateTime = now();
        Order o = orders.get(load.orderId);
        if (o != null) {
            o.nfcStatus = load.result;
        }
        if (success) {
            Card c = cards.get(load.cardNum);
            if (c != null) {
                c.acctBalance -= load.amount;
                c.faceBalance = (load.balanceBefore >= 0 ? load.balanceBefore : c.faceBalance) + load.amount;
            }
        }
    }

    // ------------------------------------------------------------------ home content

    /** The lists the home tabs show, as the operators of the real backend would configure them. */
    public static final class HomeContent {
        /** Adverts by "channel/column" (for example "1401/1404"). */
        public final Map<String, List<Map<String, Object>>> adverts = new LinkedHashMap<>();
        /** Board apps of the service tab (广场). */
        public final List<Map<String, Object>> boards = new ArrayList<>();
        public int boardMaxNum = 7;
        /** Service buttons by list name ("热门服务", "数字货币", ...). */
        public final Map<String, List<Map<String, Object>>> buttons = new LinkedHashMap<>();
        public final Map<String, String> buttonToasts = new HashMap<>();
        public String welfareTitle = "";
        public final List<Map<String, Object>> welfare = new ArrayList<>();
        public final List<Map<String, Object>> goods = new ArrayList<>();
        /** Digital-RMB page texts by item type (1 activities, 2 description). */
        public final Map<Integer, Map<String, Object>> digitalItems = new LinkedHashMap<>();
        public String customerUrl = "";
    }
}
