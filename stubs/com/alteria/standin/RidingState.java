// Stand-in for the app's backend (not the real server): what the riding services remember per user
// (ride-code services, withholding channels, QR keys, rides and fares owed, metro trips and
// supplementary records, tickets and their orders, Q&A texts).
package com.alteria.standin;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * All access goes through this object's lock. Amounts are in fen. Tests reach it through
 * {@link StandInServer#riding()} to set up a situation (a fare owed, a withholding channel opened
 * on the channel's own page) or to pay an order the way a payment channel's notice would.
 */
public final class RidingState {

    /** A withholding (no-password pay) channel of one user. */
    public static final class Channel {
        public final String code;
        public final String name;
        public String status = "0";      // "1" open, "0" not opened
        public boolean isDefault;

        Channel(String code, String name) {
            this.code = code;
            this.name = name;
        }
    }

    /** One bus ride charged through a withholding channel (a row of the ride records). */
    public static final class Ride {
        public final String tranId;
        public final String tranTime;
        public final int totalFee;
        public int payFee;
        public String payChannel;
        public String payStatus;         // "1" paid, "2" unpaid, "3" overdue
        public final boolean cityCode;   // 一城一码 (national code) ride rather than Guangzhou bus code

        Ride(String tranId, String tranTime, int totalFee, String payChannel, String payStatus, boolean cityCode) {
            this.tranId = tranId;
            this.tranTime = tranTime;
            this.totalFee = totalFee;
            this.payFee = totalFee;
            this.payChannel = payChannel;
            this.payStatus = payStatus;
            this.cityCode = cityCode;
        }
    }

    /** A fare the bank advanced (ZPAY) and the user has not paid back yet. */
    public static final class AdvanceOrder {
        public final String orderId;
        public final String orderDate;
        public final int amount;
        public boolean paid;

        AdvanceOrder(String orderId, String orderDate, int amount) {
            this.orderId = orderId;
            this.orderDate = orderDate;
            this.amount = amount;
        }
    }

    /** A metro trip (order) of the metro ride code. */
    public static final class MrtOrder {
        public final String orderId;
        public String startStation;
        public String endStation;
        public String startTime;
        public String endTime;
        public long totalFee;
        public long actualPayFee;
        public String tranState;         // SubwayCode order types: "1" not paid, "2" paid, "3" pay failed, "4" refunded

        MrtOrder(String orderId) {
            this.orderId = orderId;
        }
    }

    /** A supplementary (补登) entry or exit record. */
    public static final class Supply {
        public final String orderId;
        public final String waterNo;
        public final String stationId;
        public final String stationName;
        public final String orderType;   // "01" entry, "02" exit
        public String status;            // "1" waiting, "2" done, "3" failed
        public final String orderTime;

        Supply(String orderId, String waterNo, String stationId, String stationName, String orderType,
               String status, String orderTime) {
            this.orderId = orderId;
            this.waterNo = waterNo;
            this.stationId = stationId;
            this.stationName = stationName;
            this.orderType = orderType;
            this.status = status;
            this.orderTime = orderTime;
        }
    }

    /** A ticket face on sale. */
    public static final class Face {
        public final String faceId;
        public final String name;
        public final String url;
        public final int faceFee;
        public final int sellFee;
        public final boolean isDefault;

        Face(String faceId, String name, String url, int faceFee, int sellFee, boolean isDefault) {
            this.faceId = faceId;
            this.name = name;
            this.url = url;
            this.faceFee = faceFee;
            this.sellFee = sellFee;
            this.isDefault = isDefault;
        }
    }

    /** A ticket purchase: an order, and once paid a stock of tickets the buyer can use or give. */
    public static final class Stock {
        public final long stockId;
        public final String orderId;
        public final String buyerId;
        public final Face face;
        public final int quantity;
        public final String words;
        public int available;
        public String orderStatus = "0"; // "0" unpaid, "1" paid, "2" refunding, "3" refunded
        public String payChannel;
        public final String createTime;
        public String payTime = "";
        public final List<Map<String, Object>> uses = new ArrayList<>();
        public String qrcode = "";       // the current give-away code, "" when none shown

        Stock(long stockId, String orderId, String buyerId, Face face, int quantity, String words, String createTime) {
            this.stockId = stockId;
            this.orderId = orderId;
            this.buyerId = buyerId;
            this.face = face;
            this.quantity = quantity;
            this.words = words;
            this.createTime = createTime;
        }
    }

    /** One ticket in a user's hands (received from a stock by phone or by scanning). */
    public static final class Ticket {
        public final long ticketId;
        public final String ticketNumber;
        public final Stock stock;
        public final String ownerId;
        public final String fromId;      // who gave it: the stock's buyer, or the owner who gave it on
        public String status = "1";      // "1" usable, "2" used, "3" given on
        public final String pullTime;
        public String consumeTime = "";
        public String toId = "";         // whom it was given on to, and when
        public String sendTime = "";

        Ticket(long ticketId, String ticketNumber, Stock stock, String ownerId, String fromId, String pullTime) {
            this.ticketId = ticketId;
            this.ticketNumber = ticketNumber;
            this.stock = stock;
            this.ownerId = ownerId;
            this.fromId = fromId;
            this.pullTime = pullTime;
        }
    }

    private final AtomicLong sequence = new AtomicLong(1);

    /** userId → serviceNo → state (1 open). The metro code is open to everybody unless set. */
    private final Map<String, Map<String, Integer>> services = new HashMap<>();
    private final Map<String, LinkedHashMap<String, Channel>> channels = new HashMap<>();
    private final Map<String, List<Ride>> rides = new HashMap<>();
    private final Map<String, List<AdvanceOrder>> advances = new HashMap<>();
    private final Map<String, Boolean> wxOverdue = new HashMap<>();
    private final Map<String, Integer> jftCards = new HashMap<>();
    private final Map<String, List<MrtOrder>> mrtOrders = new HashMap<>();
    private final Map<String, List<Supply>> supplies = new HashMap<>();
    /** userId → {monthly self-exits, daily self-exits} */
    private final Map<String, int[]> selfExits = new HashMap<>();
    private final Map<String, String> beijingSigned = new HashMap<>();
    private final Map<String, String[]> juheTrips = new HashMap<>();   // userId → {orderId, statusDesc}
    public final Map<String, List<String>> stations = new LinkedHashMap<>();
    public final List<Face> faces = new ArrayList<>();
    private final Map<Long, Stock> stocks = new LinkedHashMap<>();
    private final Map<Long, Ticket> tickets = new LinkedHashMap<>();
    /** Q&A type → list of {question, answer, imgUrl} */
    public final Map<Integer, List<Map<String, Object>>> qa = new HashMap<>();

    RidingState() {
        stations.put("1号线", list("西塱", "坑口", "花地湾", "芳村", "黄沙", "长寿路", "陈家祠", "西门口", "公园前"));
        stations.put("3号线", list("天河客运站", "五山", "华师", "岗顶", "石牌桥", "体育西路", "珠江新城"));
        stations.put("APM线", list("林和西", "体育中心南", "天河南", "黄埔大道", "妇儿中心", "花城大道", "大剧院", "海心沙", "广州塔"));
        faces.add(new Face("1001", "示例卡乘车券", "/img/ticket-1001.png", 200, 180, true));
        faces.add(new Face("1002", "地铁一日票", "/img/ticket-1002.png", 2000, 1800, false));
        List<Map<String, Object>> gz = new ArrayList<>();
        gz.add(qaItem("乘车码如何开通？", "在乘车页点击开通，阅读并同意协议后选择一个免密支付渠道即可。", ""));
        gz.add(qaItem("乘车后如何扣费？", "出站或下车后，车费从默认的免密支付渠道扣款，可在乘车记录中查看。", ""));
        gz.add(qaItem("扫码乘车的闸机位置", "", "/img/qa-gate.png"));
        qa.put(6, gz);
        List<Map<String, Object>> other = new ArrayList<>();
        other.add(qaItem("北京公交乘车码如何使用？", "签约后在乘车页出示二维码，上车时对准扫码器即可。", ""));
        qa.put(7, other);
    }

    private static List<String> list(String... names) {
        List<String> l = new ArrayList<>();
        for (String n : names) {
            l.add(n);
        }
        return l;
    }

    private static Map<String, Object> qaItem(String question, String answer, String imgUrl) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("question", question);
        m.put("answer", answer);
        m.put("imgUrl", imgUrl);
        m.put("status", "1");
        return m;
    }

    long nextLong() {
        return sequence.getAndIncrement();
    }

    String nextId(String prefix) {
        return prefix + new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%08d", sequence.getAndIncrement());
    }

    // ------------------------------------------------------------------ services

    public synchronized int serviceState(String userId, String serviceNo) {
        Map<String, Integer> m = services.get(userId);
        Integer state = m == null ? null : m.get(serviceNo);
        if (state == null) {
            return "mrt".equals(serviceNo) ? 1 : 0;
        }
        return state;
    }

    public synchronized void setServiceState(String userId, String serviceNo, int state) {
        services.computeIfAbsent(userId, k -> new HashMap<>()).put(serviceNo, state);
    }

    // ------------------------------------------------------------------ withholding channels

    /** The user's channels in display order; created unopened on first use. */
    public synchronized List<Channel> channels(String userId) {
        LinkedHashMap<String, Channel> m = channels.computeIfAbsent(userId, k -> {
            LinkedHashMap<String, Channel> c = new LinkedHashMap<>();
            c.put("WXIN", new Channel("WXIN", "微信"));
            c.put("ZPAY", new Channel("ZPAY", "招商银行一网通"));
            c.put("APAY", new Channel("APAY", "支付宝"));
            return c;
        });
        return new ArrayList<>(m.values());
    }

    public synchronized Channel channel(String userId, String code) {
        for (Channel c : channels(userId)) {
            if (c.code.equals(code)) {
                return c;
            }
        }
        return null;
    }

    /** Opens a channel (what signing on the channel's own page does); the first one opened becomes default. */
    public synchronized Channel openChannel(String userId, String code) {
        Channel c = channel(userId, code);
        if (c == null) {
            return null;
        }
        c.status = "1";
        boolean anyDefault = false;
        for (Channel x : channels(userId)) {
            anyDefault |= x.isDefault;
        }
        if (!anyDefault) {
            c.isDefault = true;
        }
        return c;
    }

    public synchronized void closeChannel(String userId, String code) {
        Channel c = channel(userId, code);
        if (c != null) {
            c.status = "0";
            c.isDefault = false;
        }
    }

    public synchronized boolean setDefaultChannel(String userId, String code) {
        Channel target = channel(userId, code);
        if (target == null || !"1".equals(target.status)) {
            return false;
        }
        for (Channel c : channels(userId)) {
            c.isDefault = c == target;
        }
        return true;
    }

    public synchronized void clearDefaultChannel(String userId) {
        for (Channel c : channels(userId)) {
            c.isDefault = false;
        }
    }

    public synchronized Channel defaultChannel(String userId) {
        for (Channel c : channels(userId)) {
            if (c.isDefault && "1".equals(c.status)) {
                return c;
            }
        }
        return null;
    }

    public synchronized void setWxOverdue(String userId, boolean overdue) {
        wxOverdue.put(userId, overdue);
    }

    /**
     * A ride-hailing (聚合打车) trip under way, as the third-party taxi page reports it; null ends it.
     * statusDesc is "first line|second line".
     */
    public synchronized void setJuheTrip(String userId, String orderId, String statusDesc) {
        if (orderId == null) {
            juheTrips.remove(userId);
        } else {
            juheTrips.put(userId, new String[]{orderId, statusDesc});
        }
    }

    public synchronized String[] juheTrip(String userId) {
        return juheTrips.get(userId);
    }

    public synchronized boolean wxOverdue(String userId) {
        return Boolean.TRUE.equals(wxOverdue.get(userId));
    }

    // ------------------------------------------------------------------ rides, advanced fares

    public synchronized Ride addRide(String userId, int totalFee, String payChannel, String payStatus, boolean cityCode) {
        Ride r = new Ride(nextId("TR"), BackendState.now(), totalFee, payChannel, payStatus, cityCode);
        rides.computeIfAbsent(userId, k -> new ArrayList<>()).add(0, r);
        return r;
    }

    /** Rides of one kind and pay status, newest first (payStatus 0 means all). */
    public synchronized List<Ride> rides(String userId, boolean cityCode, int payStatus) {
        List<Ride> out = new ArrayList<>();
        List<Ride> all = rides.get(userId);
        if (all != null) {
            for (Ride r : all) {
                if (r.cityCode == cityCode && (payStatus == 0 || String.valueOf(payStatus).equals(r.payStatus))) {
                    out.add(r);
                }
            }
        }
        return out;
    }

    public synchronized Ride ride(String userId, String tranId) {
        List<Ride> all = rides.get(userId);
        if (all != null) {
            for (Ride r : all) {
                if (r.tranId.equals(tranId)) {
                    return r;
                }
            }
        }
        return null;
    }

    public synchronized boolean hasOverdueRide(String userId, boolean cityCode) {
        return !rides(userId, cityCode, 3).isEmpty();
    }

    public synchronized AdvanceOrder addAdvanceOrder(String userId, int amount) {
        AdvanceOrder o = new AdvanceOrder(nextId("ZA"), new SimpleDateFormat("yyyy-MM-dd").format(new Date()), amount);
        advances.computeIfAbsent(userId, k -> new ArrayList<>()).add(o);
        return o;
    }

    public synchronized List<AdvanceOrder> unpaidAdvanceOrders(String userId) {
        List<AdvanceOrder> out = new ArrayList<>();
        List<AdvanceOrder> all = advances.get(userId);
        if (all != null) {
            for (AdvanceOrder o : all) {
                if (!o.paid) {
                    out.add(o);
                }
            }
        }
        return out;
    }

    /** The bank's notice that an advanced fare was paid back. */
    public synchronized boolean payAdvanceOrder(String userId, String orderId) {
        List<AdvanceOrder> all = advances.get(userId);
        if (all != null) {
            for (AdvanceOrder o : all) {
                if (o.orderId.equals(orderId) && !o.paid) {
                    o.paid = true;
                    return true;
                }
            }
        }
        return false;
    }

    public synchronized void setJftCards(String userId, int count) {
        jftCards.put(userId, count);
    }

    public synchronized int jftCards(String userId) {
        Integer n = jftCards.get(userId);
        return n == null ? 0 : n;
    }

    // ------------------------------------------------------------------ metro

    public synchronized String stationName(String stationId) {
        for (List<String> line : stations.values()) {
            for (String name : line) {
                if (stationId(name).equals(stationId)) {
                    return name;
                }
            }
        }
        return null;
    }

    /** A station's id: "S" and the station's position over all lines (stable for a given table). */
    public synchronized String stationId(String name) {
        int i = 0;
        for (List<String> line : stations.values()) {
            for (String n : line) {
                i++;
                if (n.equals(name)) {
                    return "S" + String.format("%03d", i);
                }
            }
        }
        return "";
    }

    public synchronized MrtOrder addMrtOrder(String userId, String from, String to, long totalFee, String tranState) {
        MrtOrder o = new MrtOrder(nextId("MO"));
        o.startStation = from;
        o.endStation = to;
        o.startTime = BackendState.now();
        o.endTime = BackendState.now();
        o.totalFee = totalFee;
        o.actualPayFee = "2".equals(tranState) ? totalFee : 0;
        o.tranState = tranState;
        mrtOrders.computeIfAbsent(userId, k -> new ArrayList<>()).add(0, o);
        return o;
    }

    public synchronized List<MrtOrder> mrtOrders(String userId, String tranState) {
        List<MrtOrder> out = new ArrayList<>();
        List<MrtOrder> all = mrtOrders.get(userId);
        if (all != null) {
            for (MrtOrder o : all) {
                if (tranState == null || tranState.equals(o.tranState)) {
                    out.add(o);
                }
            }
        }
        return out;
    }

    public synchronized MrtOrder mrtOrder(String userId, String orderId) {
        for (MrtOrder o : mrtOrders(userId, null)) {
            if (o.orderId.equals(orderId)) {
                return o;
            }
        }
        return null;
    }

    public synchronized Supply addSupply(String userId, String waterNo, String stationId, String orderType, String status) {
        String name = stationName(stationId);
        Supply s = new Supply(nextId("SP"), waterNo == null || waterNo.isEmpty() ? nextId("W") : waterNo, stationId,
                name == null ? "" : name, orderType, status, BackendState.now());
        supplies.computeIfAbsent(userId, k -> new ArrayList<>()).add(0, s);
        return s;
    }

    public synchronized List<Supply> supplies(String userId) {
        List<Supply> l = supplies.get(userId);
        return l == null ? new ArrayList<>() : new ArrayList<>(l);
    }

    public synchronized int[] selfExits(String userId) {
        return selfExits.computeIfAbsent(userId, k -> new int[2]);
    }

    // ------------------------------------------------------------------ Beijing code

    /** metaUserId when signed, null when not */
    public synchronized String beijingMetaUserId(String userId) {
        return beijingSigned.get(userId);
    }

    public synchronized String signBeijing(String userId) {
        return beijingSigned.computeIfAbsent(userId, k -> nextId("BJ"));
    }

    // ------------------------------------------------------------------ tickets

    public synchronized Face face(String faceId) {
        for (Face f : faces) {
            if (f.faceId.equals(faceId)) {
                return f;
            }
        }
        return null;
    }

    public synchronized Stock createStock(String userId, Face face, int quantity, String words, String payChannel) {
        Stock s = new Stock(1_000_000L + nextLong(), nextId("TK"), userId, face, quantity, words, BackendState.now());
        s.payChannel = payChannel;
        stocks.put(s.stockId, s);
        return s;
    }

    public synchronized Stock stockByOrder(String orderId) {
        for (Stock s : stocks.values()) {
            if (s.orderId.equals(orderId)) {
                return s;
            }
        }
        return null;
    }

    public synchronized Stock stock(long stockId) {
        return stocks.get(stockId);
    }

    public synchronized Stock stockByQrcode(String qrcode) {
        for (Stock s : stocks.values()) {
            if (!s.qrcode.isEmpty() && s.qrcode.equals(qrcode)) {
                return s;
            }
        }
        return null;
    }

    /** The buyer's paid stocks, newest first. */
    public synchronized List<Stock> stocks(String userId) {
        List<Stock> out = new ArrayList<>();
        for (Stock s : stocks.values()) {
            if (s.buyerId.equals(userId) && !"0".equals(s.orderStatus)) {
                out.add(0, s);
            }
        }
        return out;
    }

    /** All the buyer's orders, paid or not, newest first. */
    public synchronized List<Stock> orders(String userId) {
        List<Stock> out = new ArrayList<>();
        for (Stock s : stocks.values()) {
            if (s.buyerId.equals(userId)) {
                out.add(0, s);
            }
        }
        return out;
    }

    /** The payment channel's notice for a ticket order: the stock becomes usable. */
    public synchronized boolean payTicketOrder(String orderId) {
        Stock s = stockByOrder(orderId);
        if (s == null || !"0".equals(s.orderStatus)) {
            return false;
        }
        s.orderStatus = "1";
        s.available = s.quantity;
        s.payTime = BackendState.now();
        return true;
    }

    /** Takes one ticket out of a stock for a receiver. */
    public synchronized Ticket pull(Stock s, String receiverId, String how) {
        if (s.available <= 0) {
            return null;
        }
        s.available--;
        long id = 2_000_000L + nextLong();
        Ticket t = new Ticket(id, String.format("%012d", id), s, receiverId, s.buyerId, BackendState.now());
        tickets.put(id, t);
        Map<String, Object> use = new LinkedHashMap<>();
        use.put("useName", how);
        use.put("useNumber", 1);
        use.put("useTime", t.pullTime);
        use.put("useType", 2);
        s.uses.add(use);
        return t;
    }

    /** Gives a received ticket on: the giver's ticket is marked given, the receiver gets a new one. */
    public synchronized Ticket transfer(Ticket from, String receiverId) {
        from.status = "3";
        long id = 2_000_000L + nextLong();
        Ticket t = new Ticket(id, String.format("%012d", id), from.stock, receiverId, from.ownerId, BackendState.now());
        tickets.put(id, t);
        from.toId = receiverId;
        from.sendTime = t.pullTime;
        return t;
    }

    public synchronized Ticket ticket(long ticketId) {
        return tickets.get(ticketId);
    }

    /** Tickets a buyer gave from its own stocks to others (the 赠送 records). */
    public synchronized List<Ticket> given(String buyerId) {
        List<Ticket> out = new ArrayList<>();
        for (Ticket t : tickets.values()) {
            if (t.stock.buyerId.equals(buyerId) && t.fromId.equals(buyerId) && !t.ownerId.equals(buyerId)) {
                out.add(0, t);
            }
        }
        return out;
    }

    public synchronized List<Ticket> tickets(String ownerId) {
        List<Ticket> out = new ArrayList<>();
        for (Ticket t : tickets.values()) {
            if (t.ownerId.equals(ownerId)) {
                out.add(0, t);
            }
        }
        return out;
    }
}
