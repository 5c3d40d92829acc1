// Stand-in for the app's backend (not the real server): the trip-planning services of the
// navigation pages (home entries, bus stations and lines with arrival forecasts, realtime buses of
// transit plans, saved places, search and route history).
package com.alteria.standin;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.StandInPlaces;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stations and bus lines are the bus lines of the Baidu stand-in's data set
 * ({@link StandInPlaces#lines()}), so a station found on the map is also known here; the server
 * speaks GCJ-02 coordinates, the map BD-09. Arrival forecasts are worked out from a stop's place on
 * its line (the nearer the terminus, the sooner), so the same question gets the same answer.
 * Saved places and histories are kept per logged-in user; without login queries answer empty
 * lists (the home and company slots unset) and changes are refused, except the history writes the
 * search page sends for anyone, which are dropped.
 * <ul>
 * <li>maas.home.item.query — {@code items} {"通知公告": 3, "常用功能": 4, "吃喝玩乐": 2 + "更多"}
 *     [ItemSummarize: id, title, describe, coverImgUrl, linkType 1 web / 2 route JSON, linkUrl].</li>
 * <li>near.station.query (lng, lat) — {@code nearStations} [NearbyStationInfo] within 1500 m,
 *     nearest first.</li>
 * <li>station.name.forecast (stationNameIds, comma-separated) — {@code routeForecastInfoMap}
 *     {stationNameId: [NearbyLineInfo]}.</li>
 * <li>maas.station.info.query (stationName / stationUid, lng, lat) — {@code jtStationId},
 *     {@code jtStationName}, {@code lineNum}, {@code stationDataList}; 3033003 for a place that is no
 *     bus station.</li>
 * <li>community.sayline.line.query (lineId, pageNo, pageSize, condition 1 all / 2 followed /
 *     3 through startPlace and endPlace, routeName) — {@code lines} [LineListItem],
 *     {@code hasMore}. Following is {@link State#follow}.</li>
 * <li>route.plan.realtime.query (routeParams [RoutePlanBuslineInfo]) —
 *     {@code routePlanRealTimeInfos}, one per entry in order (an empty one for queryType "0").</li>
 * <li>maas.common.address.query — {@code commAddress}: home (special 1), company (special 2), then
 *     saved places; maas.common.address.edit (operType 1 add, 2 change record_id, 3 delete
 *     record_id; deleting home or company unsets it).</li>
 * <li>maas.search.his.query (type 1 places / 2 routes) — {@code poiSearchHis} /
 *     {@code routesSearchHs}, newest first; maas.poi.search.register, maas.route.search.register
 *     (the same entry again moves to the front); maas.search.his.del (dealType 1 / 2, record_id
 *     for one entry, else all).</li>
 * </ul>
 */
final class NavigationServices {

    /** maas.station.info.query: the place is not a bus station (the search page shows it as a place). */
    static final int NOT_A_STATION = 3033003;
    static final int SPECIAL_HOME = 1;
    static final int SPECIAL_COMPANY = 2;

    private static final String NAVI_ADVERT_COLUMN = "1401/1424";

    /** What the navigation services remember per user. */
    public static final class State {
        private long nextId = 1;
        private final Map<String, List<Map<String, Object>>> collects = new HashMap<>();
        private final Map<String, List<Map<String, Object>>> poiHistory = new HashMap<>();
        private final Map<String, List<Map<String, Object>>> routeHistory = new HashMap<>();
        private final Map<String, Set<Long>> followed = new HashMap<>();

        /** Follows or unfollows a bus line (lineId as in {@code lines}) for a user. */
        public synchronized void follow(String userId, long lineId, boolean follow) {
            Set<Long> set = followed.computeIfAbsent(userId, k -> new LinkedHashSet<>());
            if (follow) {
                set.add(lineId);
            } else {
                set.remove(lineId);
            }
        }

        public synchronized Set<Long> followedLines(String userId) {
            Set<Long> set = followed.get(userId);
            return set == null ? Collections.<Long>emptySet() : new LinkedHashSet<>(set);
        }

        /** The saved places of a user: home and company first (created unset), then the others. */
        public synchronized List<Map<String, Object>> collects(String userId) {
            List<Map<String, Object>> list = collects.get(userId);
            if (list == null) {
                list = new ArrayList<>();
                list.add(slot(SPECIAL_HOME));
                list.add(slot(SPECIAL_COMPANY));
                collects.put(userId, list);
            }
            return list;
        }

        synchronized List<Map<String, Object>> history(String userId, boolean routes) {
            return (routes ? routeHistory : poiHistory).computeIfAbsent(userId, k -> new ArrayList<>());
        }

        private Map<String, Object> slot(int special) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("record_id", nextId++);
            m.put("special", special);
            return m;
        }

        synchronized long newId() {
            return nextId++;
        }
    }

    /** A bus stop of the data set, in GCJ-02. */
    private static final class Station {
        final String id;
        final String name;
        final double lng;
        final double lat;
        final List<StandInPlaces.Line> lines = new ArrayList<>();

        Station(String id, String name, double lng, double lat) {
            this.id = id;
            this.name = name;
            this.lng = lng;
            this.lat = lat;
        }
    }

    private static final List<StandInPlaces.Line> BUS_LINES = new ArrayList<>();
    private static final Map<String, Station> STATIONS = new LinkedHashMap<>();

    static {
        for (StandInPlaces.Line line : StandInPlaces.lines()) {
            if (line.subway) {
                continue;
            }
            BUS_LINES.add(line);
            for (int i = 0; i < line.stations.size(); i++) {
                String name = line.stations.get(i);
                Station st = STATIONS.get(name);
                if (st == null) {
                    double[] gcj = toGcj(line.points.get(i));
                    st = new Station("ST" + (STATIONS.size() + 1), name, gcj[0], gcj[1]);
                    STATIONS.put(name, st);
                }
                st.lines.add(line);
            }
        }
    }

    private NavigationServices() {
    }

    static void register(StandInServer s) {
        final State n = s.navigation();
        synchronized (s.state()) {
            s.state().home().adverts.put(NAVI_ADVERT_COLUMN, Collections.singletonList(advert()));
        }

        s.register("maas.home.item.query", (req, reply) ->
                reply.put("items", HomeServices.absolute(req.state(), homeItems())));

        s.register("near.station.query", (req, reply) -> {
            double lng = number(req, "lng");
            double lat = number(req, "lat");
            List<Map<String, Object>> result = new ArrayList<>();
            for (Station st : STATIONS.values()) {
                int d = (int) Math.round(distance(lng, lat, st.lng, st.lat));
                if (d <= 1500) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("lng", st.lng);
                    m.put("lat", st.lat);
                    m.put("stationNameId", st.id);
                    m.put("stationName", st.name);
                    m.put("routeCount", st.lines.size());
                    m.put("distance", d);
                    result.add(m);
                }
            }
            result.sort((a, b) -> (Integer) a.get("distance") - (Integer) b.get("distance"));
            reply.putObject("nearStations", result);
        });

        s.register("station.name.forecast", (req, reply) -> {
            Map<String, Object> map = new LinkedHashMap<>();
            for (String id : req.str("stationNameIds").split(",")) {
                Station st = stationById(id.trim());
                if (st != null) {
                    map.put(st.id, stationLines(st));
                }
            }
            reply.putObject("routeForecastInfoMap", map);
        });

        s.register("maas.station.info.query", (req, reply) -> {
            Station st = STATIONS.get(req.str("stationName").trim());
            if (st == null && !req.str("lng").isEmpty() && !req.str("lat").isEmpty()) {
                double lng = number(req, "lng");
                double lat = number(req, "lat");
                for (Station candidate : STATIONS.values()) {
                    if (distance(lng, lat, candidate.lng, candidate.lat) <= 100) {
                        st = candidate;
                        break;
                    }
                }
            }
            if (st == null) {
                throw new ServiceError(NOT_A_STATION, "未查询到该站点的公交信息");
            }
            reply.put("jtStationId", st.id);
            reply.put("jtStationName", st.name);
            reply.put("lineNum", st.lines.size());
            reply.putObject("stationDataList", stationLines(st));
        });

        s.register("community.sayline.line.query", (req, reply) -> {
            BackendState.User user = req.optionalUser();
            Set<Long> followed = user == null ? Collections.<Long>emptySet() : n.followedLines(user.userId);
            long lineId = req.integer("lineId", 0);
            int condition = req.integer("condition", 0);
            String routeName = req.str("routeName").trim();
            String start = req.str("startPlace").trim();
            String end = req.str("endPlace").trim();
            List<Map<String, Object>> all = new ArrayList<>();
            for (int i = 0; i < BUS_LINES.size(); i++) {
                StandInPlaces.Line line = BUS_LINES.get(i);
                long id = i + 1;
                if (lineId > 0 && id != lineId) {
                    continue;
                }
                if (!routeName.isEmpty() && !line.name.equals(routeName) && !line.name.equals(routeName + "路")) {
                    continue;
                }
                if (condition == 2 && !followed.contains(id)) {
                    continue;
                }
                if (condition == 3 && !(passes(line, start) && passes(line, end))) {
                    continue;
                }
                all.add(lineItem(line, id, followed.contains(id)));
            }
            int pageNo = req.integer("pageNo", 0);
            int pageSize = req.integer("pageSize", 0);
            List<Map<String, Object>> page = all;
            boolean hasMore = false;
            if (pageNo > 0 && pageSize > 0) {
                int from = Math.min((pageNo - 1) * pageSize, all.size());
                int to = Math.min(from + pageSize, all.size());
                page = all.subList(from, to);
                hasMore = to < all.size();
            }
            reply.putObject("lines", page);
            reply.put("hasMore", hasMore);
        });

        s.register("route.plan.realtime.query", (req, reply) -> {
            List<Map<String, Object>> infos = new ArrayList<>();
            JsonElement params = req.body().get("routeParams");
            if (params != null && params.isJsonArray()) {
                for (JsonElement e : params.getAsJsonArray()) {
                    infos.add(realtime(e.isJsonObject() ? e.getAsJsonObject() : new JsonObject()));
                }
            }
            reply.putObject("routePlanRealTimeInfos", infos);
        });

        s.register("maas.common.address.query", (req, reply) -> {
            BackendState.User user = req.optionalUser();
            List<Map<String, Object>> list;
            if (user == null) {
                list = new ArrayList<>();
                list.add(Collections.<String, Object>singletonMap("special", SPECIAL_HOME));
                list.add(Collections.<String, Object>singletonMap("special", SPECIAL_COMPANY));
            } else {
                synchronized (n) {
                    list = copy(n.collects(user.userId));
                }
            }
            reply.putObject("commAddress", list);
        });

        s.register("maas.common.address.edit", (req, reply) -> {
            BackendState.User user = req.requireUser();
            int operType = req.integer("operType", 0);
            synchronized (n) {
                List<Map<String, Object>> list = n.collects(user.userId);
                if (operType == 1) {
                    int special = req.integer("special", 0);
                    Map<String, Object> target = null;
                    if (special == SPECIAL_HOME || special == SPECIAL_COMPANY) {
                        target = list.get(special - 1);
                    } else {
                        String uid = req.required("poiUid");
                        for (Map<String, Object> m : list) {
                            if (uid.equals(m.get("poiUid")) && !isSlot(m)) {
                                throw new ServiceError(ServiceError.REFUSED, "该地点已在常用地址中");
                            }
                        }
                        target = new LinkedHashMap<>();
                        target.put("record_id", n.newId());
                        target.put("special", 0);
                        list.add(target);
                    }
                    fill(target, req);
                } else if (operType == 2 || operType == 3) {
                    long recordId = req.integer("record_id", -1);
                    Map<String, Object> target = null;
                    for (Map<String, Object> m : list) {
                        if (((Number) m.get("record_id")).longValue() == recordId) {
                            target = m;
                        }
                    }
                    if (target == null) {
                        throw new ServiceError(ServiceError.REFUSED, "常用地址不存在");
                    }
                    if (operType == 2) {
                        fill(target, req);
                    } else if (isSlot(target)) {
                        Object id = target.get("record_id");
                        Object special = target.get("special");
                        target.clear();
                        target.put("record_id", id);
                        target.put("special", special);
                    } else {
                        list.remove(target);
                    }
                } else {
                    throw new ServiceError(ServiceError.BAD_REQUEST, "参数operType格式错误");
                }
            }
        });

        s.register("maas.search.his.query", (req, reply) -> {
            BackendState.User user = req.optionalUser();
            boolean routes = "2".equals(req.str("type"));
            List<Map<String, Object>> list = new ArrayList<>();
            if (user != null) {
                synchronized (n) {
                    list = copy(n.history(user.userId, routes));
                }
            }
            reply.put("type", routes ? "2" : "1");
            // hasMore is always false here: the whole history is returned in one page.
            reply.put("hasMore", false);
            reply.putObject(routes ? "routesSearchHs" : "poiSearchHis", list);
        });

        s.register("maas.poi.search.register", (req, reply) -> addHistory(n, req, false,
                new String[]{"poiUid", "poiName", "poiDetail", "poiType", "lat", "lng"}, "poiUid", "poiName"));

        s.register("maas.route.search.register", (req, reply) -> addHistory(n, req, true,
                new String[]{"startPoiName", "startLat", "startLng", "startPoiUid", "startSpecial", "startType",
                        "endPoiName", "endLat", "endLng", "endPoiUid", "endSpecial", "endType"},
                "startPoiName", "endPoiName"));

        s.register("maas.search.his.del", (req, reply) -> {
            BackendState.User user = req.optionalUser();
            if (user == null) {
                return;
            }
            boolean routes = "2".equals(req.str("dealType"));
            long recordId = req.integer("record_id", -1);
            synchronized (n) {
                List<Map<String, Object>> list = n.history(user.userId, routes);
                if (recordId < 0) {
                    list.clear();
                } else {
                    list.removeIf(m -> ((Number) m.get("record_id")).longValue() == recordId);
                }
            }
        });
    }

    // ------------------------------------------------------------------ content

    private static Map<String, Object> advert() {
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("seqNo", "1");
        a.put("advertId", "navi-1");
        a.put("imgUrl", "/img/navi-banner.png");
        a.put("linkUrl", "/page/navi-banner");
        a.put("gotoType", "03");
        return a;
    }

    private static Map<String, List<Map<String, Object>>> homeItems() {
        Map<String, List<Map<String, Object>>> items = new LinkedHashMap<>();
        items.put("通知公告", list(
                item(1, "18路临时改道", "北京路段施工，6月1日起绕行", "1", "/page/notice-18"),
                item(2, "地铁夜间加开班次", "周末延长运营至24:00", "1", "/page/notice-metro"),
                item(3, "B2路新增站点", "岗顶站启用", "1", "/page/notice-b2")));
        items.put("常用功能", list(
                item(11, "地铁线网", "", "1", "/page/metro-map"),
                item(12, "路线规划", "", "2", "{\"ANDROID\":\"/navi/NaviRoutePlanActivity\"}"),
                item(13, "乘车码", "", "2", "{\"ANDROID\":\"/ride/RidingActivity\"}"),
                item(14, "常用地址", "", "2", "{\"ANDROID\":\"/navi/NaviCollectActivity\"}")));
        items.put("吃喝玩乐", list(
                item(21, "广州塔", "登高望远看珠江", "1", "/page/canton-tower"),
                item(22, "北京路步行街", "老城区的美食与小店", "1", "/page/beijing-road"),
                item(23, "更多", "", "1", "/page/fun-more")));
        return items;
    }

    private static Map<String, Object> item(long id, String title, String describe, String linkType, String linkUrl) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("title", title);
        m.put("describe", describe);
        m.put("coverImgUrl", "/img/navi-item-" + id + ".png");
        m.put("linkType", linkType);
        m.put("linkUrl", linkUrl);
        return m;
    }

    @SafeVarargs
    private static <T> List<T> list(T... items) {
        List<T> list = new ArrayList<>();
        Collections.addAll(list, items);
        return list;
    }

    // ------------------------------------------------------------------ lines and stations

    private static Station stationById(String id) {
        for (Station st : STATIONS.values()) {
            if (st.id.equals(id)) {
                return st;
            }
        }
        return null;
    }

    private static long lineId(StandInPlaces.Line line) {
        return BUS_LINES.indexOf(line) + 1;
    }

    private static boolean passes(StandInPlaces.Line line, String place) {
        if (place.isEmpty()) {
            return true;
        }
        for (String st : line.stations) {
            if (st.contains(place) || place.contains(st)) {
                return true;
            }
        }
        return false;
    }

    /** The next bus towards the terminus: 1–3 stops away, 3 minutes a stop. */
    private static int stopsAway(int stopIndex) {
        // In this stub the next bus comes from the stop's index alone, not from live vehicle data.
        // A stop at index 4 gives 1 + 4 % 3 = 2 stops away and 2 × 3 = 6 minutes, so the same stop
        // always gets the same answer.
        return 1 + stopIndex % 3;
    }

    /** The lines stopping at a station with their next bus (NearbyLineInfo). */
    private static List<Map<String, Object>> stationLines(Station st) {
        List<Map<String, Object>> result = new ArrayList<>();
        for (StandInPlaces.Line line : st.lines) {
            int idx = line.stations.indexOf(st.name);
            int count = stopsAway(idx);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("lineId", lineId(line));
            m.put("routeId", "R" + lineId(line));
            m.put("routeName", line.name);
            m.put("routeStationId", lineId(line) + "-" + idx);
            // The direction is always "0" here: the stub reports each line only from its first
            // listed stop to its last.
            m.put("direction", "0");
            m.put("startEndStationName", line.stations.get(0) + "-" + line.stations.get(line.stations.size() - 1));
            m.put("distanceStationCount", count);
            m.put("forecastTime", count * 3);
            result.add(m);
        }
        return result;
    }

    static Map<String, Object> lineItem(StandInPlaces.Line line, long id, boolean follow) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("lineId", id);
        m.put("lineNo", line.name);
        // Score, company, fare, operating hours and headway are the same fixed values for every
        // line in this stub. Only the line number, end stations, served schools and follow flag
        // vary.
        m.put("score", 4);
        m.put("type", "1");
        m.put("busCompany", "示例巴士公司");
        m.put("price", "2");
        m.put("operationTime", "06:00-23:00");
        m.put("backOperationTime", "06:30-23:30");
        m.put("departureStation", line.stations.get(0));
        m.put("terminateStation", line.stations.get(line.stations.size() - 1));
        m.put("departureInterval", "8-12分钟");
        m.put("serviceSchool", schools(line));
        m.put("lineState", 1);
        m.put("hasFollow", follow);
        return m;
    }

    /** The schools (高等院校) within 500 m of the line's stops, the ones a custom-bus line serves. */
    private static String schools(StandInPlaces.Line line) {
        Set<String> names = new LinkedHashSet<>();
        for (LatLng stop : line.points) {
            for (PoiInfo poi : StandInPlaces.nearby(stop, 500, "高等院校")) {
                names.add(poi.getName());
            }
        }
        return String.join("、", names);
    }

    /** RoutePlanRealtimeInfo for one RoutePlanBuslineInfo: the next two buses at the boarding stop. */
    private static Map<String, Object> realtime(JsonObject param) {
        Map<String, Object> info = new LinkedHashMap<>();
        String queryType = str(param, "queryType");
        String routeName = str(param, "routeName");
        // A queryType of "0" or an empty routeName gives an empty info map. An unknown line or
        // boarding stop gives only the route name and an empty forecast list.
        if ("0".equals(queryType) || routeName.isEmpty()) {
            return info;
        }
        info.put("routeName", routeName);
        StandInPlaces.Line line = null;
        for (StandInPlaces.Line l : BUS_LINES) {
            if (l.name.equals(routeName)) {
                line = l;
            }
        }
        List<Map<String, Object>> forecasts = new ArrayList<>();
        int idx = line == null ? -1 : line.stations.indexOf(str(param, "onStationName"));
        if (line != null && idx >= 0) {
            info.put("lineId", lineId(line));
            info.put("routeId", "R" + lineId(line));
            info.put("routeUid", str(param, "routeUid"));
            info.put("routeStationId", lineId(line) + "-" + idx);
            info.put("direction", "0");
            info.put("lastStationName", line.stations.get(line.stations.size() - 1));
            int first = stopsAway(idx);
            // This stub always gives two buses for a known stop, the second 4 stops behind the
            // first. For stop index 2 that is 3 and 7 stops, 9 and 21 minutes.
            forecasts.add(forecast(first, line, 0));
            forecasts.add(forecast(first + 4, line, 1));
        }
        info.put("timeForecastInfos", forecasts);
        return info;
    }

    private static Map<String, Object> forecast(int count, StandInPlaces.Line line, int n) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("count", count);
        m.put("time", count * 3);
        m.put("plateNumber", "粤A" + (10000 + lineId(line) * 100 + n));
        m.put("distance", count * 600L);
        return m;
    }

    // ------------------------------------------------------------------ saved places and history

    private static boolean isSlot(Map<String, Object> m) {
        Object special = m.get("special");
        int s = special instanceof Number ? ((Number) special).intValue() : 0;
        return s == SPECIAL_HOME || s == SPECIAL_COMPANY;
    }

    private static void fill(Map<String, Object> target, StandInRequest req) {
        target.put("poiUid", req.required("poiUid"));
        target.put("poiName", req.required("poiName"));
        target.put("poiType", req.str("poiType"));
        target.put("lng", number(req, "lng"));
        target.put("lat", number(req, "lat"));
    }

    private static void addHistory(State n, StandInRequest req, boolean routes, String[] keys, String key1, String key2) {
        BackendState.User user = req.optionalUser();
        if (user == null) {
            return;
        }
        Map<String, Object> entry = new LinkedHashMap<>();
        for (String k : keys) {
            JsonElement e = req.body().get(k);
            if (e != null && !e.isJsonNull() && e.isJsonPrimitive()) {
                entry.put(k, e.getAsJsonPrimitive().isNumber() ? (Object) e.getAsNumber() : e.getAsString());
            }
        }
        String a = req.str(key1);
        String b = req.str(key2);
        synchronized (n) {
            List<Map<String, Object>> list = n.history(user.userId, routes);
            list.removeIf(m -> a.equals(String.valueOf(m.get(key1))) && b.equals(String.valueOf(m.get(key2))));
            entry.put("record_id", n.newId());
            list.add(0, entry);
        }
    }

    private static List<Map<String, Object>> copy(List<Map<String, Object>> list) {
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map<String, Object> m : list) {
            result.add(new LinkedHashMap<>(m));
        }
        return result;
    }

    // ------------------------------------------------------------------ numbers and coordinates

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static double number(StandInRequest req, String key) {
        try {
            return Double.parseDouble(req.required(key));
        } catch (NumberFormatException e) {
            throw new ServiceError(ServiceError.BAD_REQUEST, "参数" + key + "格式错误");
        }
    }

    /** BD-09 to GCJ-02, {lng, lat}. */
    private static double[] toGcj(LatLng bd) {
        double xPi = Math.PI * 3000.0 / 180.0;
        double x = bd.longitude - 0.0065;
        double y = bd.latitude - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * xPi);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * xPi);
        return new double[]{z * Math.cos(theta), z * Math.sin(theta)};
    }

    /** Metres between two points (haversine). */
    private static double distance(double lng1, double lat1, double lng2, double lat2) {
        double r = 6371000;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }
}
