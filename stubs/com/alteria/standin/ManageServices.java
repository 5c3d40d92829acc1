// Stand-in for the app's backend (not the real server): the service manager, "my apps" and the app
// search of the home tab (apps, activities, news, hot search words).
package com.alteria.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Services of the service-manager, my-apps and search screens (path /yctpay/app).
 * <ul>
 * <li>yctb.thirdapp.user.query (ThirdAppIndexReq) — {@code editApps} {group: [UserApps: id, name,
 *     logoUrl, gotoType, uri, reference, itemName]}, {@code recommendList} (apps added to the
 *     catalogue lately that the user has not chosen), {@code userAppList} (the user's chosen apps
 *     in the user's order; a user who never saved gets {@link #DEFAULT_SELECTION}). Needs a
 *     logged-in user.</li>
 * <li>yctb.thirdapp.user.edit (ThirdAppUserEditReq: appList "12,5,7") — saves the chosen apps in
 *     that order and answers like the query. Unknown ids, repeated ids or more than
 *     {@link #MAX_SELECTED} apps are refused.</li>
 * <li>yctb.app.search (AppSearchReq: keyword) — {@code userApps} {group: [apps whose name has the
 *     keyword]}, {@code activitys} [ActivitiesBean: id, title, url, thumbnailPicS, createTime (epoch ms)],
 *     {@code news} [AppNews: id, title, channelName, pubDate, imageUrl (JSON text of
 *     InfoImageFormat), allList (JSON text of AppNewsBean blocks)], matched on titles; case is
 *     ignored. Works without login.</li>
 * <li>yctb.searchword.query — {@code hotSearchWords}, JSON array text of the most searched
 *     keywords that found something (the configured words until there are searches).</li>
 * </ul>
 * Also gives each visible board of the service tab a button list under the board's name (the
 * service manager asks for a board's buttons by name).
 */
public final class ManageServices {

    /** Apps a user who never saved a choice sees as chosen. */
    public static final long[] DEFAULT_SELECTION = {1, 2, 3, 4};
    /** The edit screen refuses more than 11; so does the stand-in. */
    public static final int MAX_SELECTED = 11;

    /** An app of the catalogue. */
    public static final class App {
        public final long id;
        public final String name;
        public final String group;
        public final String logoUrl;
        public final int gotoType;
        public final String uri;
        public final boolean isNew;

        App(long id, String name, String group, String logoUrl, int gotoType, String uri, boolean isNew) {
            this.id = id;
            this.name = name;
            this.group = group;
            this.logoUrl = logoUrl;
            this.gotoType = gotoType;
            this.uri = uri;
            this.isNew = isNew;
        }
    }

    /** The app group whose apps a board of the service tab shows (others: the app of its name). */
    private static final Map<String, String> BOARD_GROUPS = new LinkedHashMap<>();

    static {
        BOARD_GROUPS.put("乘车码", "出行服务");
        BOARD_GROUPS.put("卡片充值", "卡片服务");
        BOARD_GROUPS.put("学生卡", "卡片服务");
    }

    /** The catalogue, in display order. */
    public final List<App> apps = new ArrayList<>();
    /** userId → chosen app ids, in the user's order. */
    public final Map<String, List<Long>> selections = new LinkedHashMap<>();
    public final List<Map<String, Object>> activities = new ArrayList<>();
    public final List<Map<String, Object>> news = new ArrayList<>();
    /** Configured hot words, shown until searches have been counted. */
    public final List<String> hotWords = new ArrayList<>();
    /** keyword → times searched with a result. */
    public final Map<String, Integer> searchCounts = new LinkedHashMap<>();

    private static final Map<StandInServer, ManageServices> BY_SERVER = new WeakHashMap<>();

    /** The service-manager state of a server. */
    public static synchronized ManageServices of(StandInServer server) {
        return BY_SERVER.get(server);
    }

    static void register(StandInServer s) {
        ManageServices m = new ManageServices();
        m.seed(s.state());
        synchronized (ManageServices.class) {
            BY_SERVER.put(s, m);
        }

        s.register("yctb.thirdapp.user.query", (req, reply) -> {
            BackendState.User user = req.requireUser();
            synchronized (m) {
                m.answerApps(req.state(), user.userId, reply);
            }
        });

        s.register("yctb.thirdapp.user.edit", (req, reply) -> {
            BackendState.User user = req.requireUser();
            String appList = req.str("appList").trim();
            synchronized (m) {
                List<Long> chosen = new ArrayList<>();
                if (!appList.isEmpty()) {
                    for (String part : appList.split(",")) {
                        long id;
                        try {
                            id = Long.parseLong(part.trim());
                        } catch (NumberFormatException e) {
                            throw new ServiceError(ServiceError.BAD_REQUEST, "应用编号格式错误: " + part);
                        }
                        if (m.app(id) == null) {
                            throw new ServiceError(ServiceError.REFUSED, "没有该应用: " + id);
                        }
                        if (chosen.contains(id)) {
                            throw new ServiceError(ServiceError.REFUSED, "应用重复: " + id);
                        }
                        chosen.add(id);
                    }
                }
                if (chosen.size() > MAX_SELECTED) {
                    throw new ServiceError(ServiceError.REFUSED, "最多只能选择" + MAX_SELECTED + "个应用");
                }
                m.selections.put(user.userId, chosen);
                m.answerApps(req.state(), user.userId, reply);
            }
        });

        s.register("yctb.app.search", (req, reply) -> {
            String keyword = req.str("keyword").trim();
            String key = keyword.toLowerCase(Locale.ROOT);
            synchronized (m) {
                Map<String, List<Map<String, Object>>> found = new LinkedHashMap<>();
                List<Map<String, Object>> acts = new ArrayList<>();
                List<Map<String, Object>> newsFound = new ArrayList<>();
                if (!key.isEmpty()) {
                    for (App a : m.apps) {
                        if (a.name.toLowerCase(Locale.ROOT).contains(key)) {
                            found.computeIfAbsent(a.group, g -> new ArrayList<>()).add(userApps(a));
                        }
                    }
                    for (Map<String, Object> act : m.activities) {
                        if (String.valueOf(act.get("title")).toLowerCase(Locale.ROOT).contains(key)) {
                            acts.add(act);
                        }
                    }
                    for (Map<String, Object> n : m.news) {
                        if (String.valueOf(n.get("title")).toLowerCase(Locale.ROOT).contains(key)) {
                            newsFound.add(n);
                        }
                    }
                    if (!found.isEmpty() || !acts.isEmpty() || !newsFound.isEmpty()) {
                        m.searchCounts.merge(keyword, 1, Integer::sum);
                    }
                }
                reply.put("userApps", HomeServices.absolute(req.state(), found));
                reply.put("activitys", HomeServices.absolute(req.state(), acts));
                reply.put("news", HomeServices.absolute(req.state(), newsFound));
            }
        });

        s.register("yctb.searchword.query", (req, reply) -> {
            JsonArray words = new JsonArray();
            synchronized (m) {
                for (String w : m.hotWords()) {
                    words.add(w);
                }
            }
            reply.put("hotSearchWords", words.toString());
        });
    }

    // ------------------------------------------------------------------ state

    public synchronized App app(long id) {
        for (App a : apps) {
            if (a.id == id) {
                return a;
            }
        }
        return null;
    }

    /** The user's chosen app ids, in order. */
    public synchronized List<Long> selection(String userId) {
        List<Long> chosen = selections.get(userId);
        if (chosen == null) {
            chosen = new ArrayList<>();
            for (long id : DEFAULT_SELECTION) {
                chosen.add(id);
            }
        }
        return new ArrayList<>(chosen);
    }

    /** Up to eight words: the most searched first, then the configured ones. */
    public synchronized List<String> hotWords() {
        List<Map.Entry<String, Integer>> counted = new ArrayList<>(searchCounts.entrySet());
        counted.sort((a, b) -> b.getValue() - a.getValue());
        List<String> words = new ArrayList<>();
        for (Map.Entry<String, Integer> e : counted) {
            words.add(e.getKey());
        }
        for (String w : hotWords) {
            if (!words.contains(w)) {
                words.add(w);
            }
        }
        return words.size() > 8 ? new ArrayList<>(words.subList(0, 8)) : words;
    }

    private void answerApps(BackendState state, String userId, StandInReply reply) {
        Map<String, List<Map<String, Object>>> groups = new LinkedHashMap<>();
        for (App a : apps) {
            groups.computeIfAbsent(a.group, g -> new ArrayList<>()).add(userApps(a));
        }
        List<Long> chosen = selection(userId);
        List<Map<String, Object>> selected = new ArrayList<>();
        for (Long id : chosen) {
            App a = app(id);
            if (a != null) {
                selected.add(userApps(a));
            }
        }
        List<Map<String, Object>> recommend = new ArrayList<>();
        for (App a : apps) {
            if (a.isNew && !chosen.contains(a.id)) {
                recommend.add(userApps(a));
            }
        }
        reply.put("editApps", HomeServices.absolute(state, groups));
        reply.put("recommendList", HomeServices.absolute(state, recommend));
        reply.put("userAppList", HomeServices.absolute(state, selected));
    }

    private static Map<String, Object> userApps(App a) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", a.id);
        m.put("name", a.name);
        m.put("logoUrl", a.logoUrl);
        m.put("gotoType", a.gotoType);
        m.put("uri", a.uri);
        m.put("reference", "");
        m.put("itemName", a.group);
        return m;
    }

    // ------------------------------------------------------------------ seed

    private void seed(BackendState state) {
        apps.add(new App(1, "我的卡片", "卡片服务", "/img/app-card.png", 0, route("/card/CardActivity"), false));
        apps.add(new App(2, "自助充值", "卡片服务", "/img/app-recharge.png", 0, route("/service/RechargeCenterActivity"), false));
        apps.add(new App(3, "乘车码", "出行服务", "/img/app-ride.png", 0, route("/ride/RidingActivity"), false));
        apps.add(new App(4, "出行导航", "出行服务", "/img/app-navi.png", 0, route("/navi/NavigationActivity"), false));
        apps.add(new App(5, "学生卡", "卡片服务", "/img/app-student.png", 0, route("/studentcard/StudentCardMainActivity"), false));
        apps.add(new App(6, "儿童卡", "卡片服务", "/img/app-child.png", 0, route("/card/ChildrenCardMainActivity"), false));
        apps.add(new App(7, "地铁线路图", "出行服务", "/img/app-metro.png", 0, route("/riding/SubwayPicActivity"), false));
        apps.add(new App(8, "碳积分", "生活服务", "/img/app-carbon.png", 0, route("/home/CarbonCreditActivity"), true));
        apps.add(new App(9, "客服中心", "生活服务", "/img/app-service.png", 0, "/page/customer", false));

        activities.add(activity("1", "乘车码乘车立减", "/page/activity-ride", "/img/activity-ride.png", "20240301100000"));
        activities.add(activity("2", "学生卡办理季", "/page/activity-student", "/img/activity-student.png", "20240315100000"));
        activities.add(activity("3", "充值送积分", "/page/activity-recharge", "/img/activity-recharge.png", "20240401100000"));

        news.add(news("1", "地铁新线开通乘车指南", "出行资讯", "20240310",
                "/img/news-metro.png", "新线开通后可直接使用乘车码进站。"));
        news.add(news("2", "儿童卡申办须知", "办卡资讯", "20240320",
                "/img/news-child.png", "儿童卡可在线申办，审核通过后邮寄到家。"));

        hotWords.add("乘车码");
        hotWords.add("学生卡");
        hotWords.add("充值");

        // The service manager lists the visible boards and asks for each board's buttons by name.
        synchronized (state) {
            BackendState.HomeContent h = state.home();
            for (Map<String, Object> board : h.boards) {
                String name = String.valueOf(board.get("name"));
                Object isShow = board.get("isShow");
                if (h.buttons.containsKey(name) || name.equals("全部") || (isShow instanceof Number && ((Number) isShow).intValue() == 0)) {
                    continue;
                }
                String group = BOARD_GROUPS.get(name);
                List<Map<String, Object>> buttons = new ArrayList<>();
                for (App a : apps) {
                    if (a.group.equals(group) || a.name.equals(name)) {
                        buttons.add(button(a));
                    }
                }
                h.buttons.put(name, buttons);
            }
        }
    }

    private static String route(String path) {
        JsonObject o = new JsonObject();
        o.addProperty("ANDROID", path);
        return o.toString();
    }

    private static Map<String, Object> button(App a) {
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("name", a.name);
        b.put("imgUrl", a.logoUrl);
        b.put("linkType", a.uri.startsWith("{") ? 2 : 1);
        b.put("linkUrl", a.uri);
        b.put("reference", "");
        b.put("toast", "");
        return b;
    }

    private static Map<String, Object> activity(String id, String title, String url, String pic, String createTime) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("title", title);
        m.put("url", url);
        m.put("thumbnailPicS", pic);
        // epoch milliseconds, as AppSearchFragment reads it
        m.put("createTime", String.valueOf(java.time.LocalDateTime.parse(createTime, java.time.format.DateTimeFormatter
                .ofPattern("yyyyMMddHHmmss")).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli()));
        return m;
    }

    private static Map<String, Object> news(String id, String title, String channel, String pubDate,
                                            String image, String text) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("title", title);
        m.put("channelName", channel);
        m.put("pubDate", pubDate);
        JsonArray images = new JsonArray();
        JsonObject img = new JsonObject();
        img.addProperty("url", image);
        img.addProperty("width", "750");
        img.addProperty("height", "400");
        images.add(img);
        m.put("imageUrl", images.toString());
        JsonArray blocks = new JsonArray();
        JsonObject picture = new JsonObject();
        picture.addProperty("type", "image");
        picture.addProperty("url", image);
        blocks.add(picture);
        JsonObject paragraph = new JsonObject();
        paragraph.addProperty("type", "text");
        paragraph.addProperty("content", text);
        blocks.add(paragraph);
        m.put("allList", blocks.toString());
        return m;
    }
}
