// Part of the Baidu search stand-in (com.baidu.mapapi, not served): the small data set that the
// stand-in searches (POI, suggestion, reverse geocoding, transit routes) answer from. It holds a
// few places of central Guangzhou (BD-09 coordinates, approximate) and four transit lines; every
// answer is computed from the query against it. Not part of the real SDK.
package com.baidu.mapapi.search.core;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public final class StandInPlaces {
    public static final String PROVINCE = "广东省";
    public static final String CITY = "广州市";

    private static final String TAG_SUBWAY_STATION = "交通设施;地铁站";
    private static final String TAG_BUS_STATION = "交通设施;公交车站";
    private static final String TAG_SUBWAY_LINE = "交通线路;地铁线路";
    private static final String TAG_BUS_LINE = "交通线路;公交线路";

    private static Handler main;

    /** A transit line: its stations in order. */
    public static final class Line {
        public final String name;
        public final boolean subway;
        public final List<String> stations = new ArrayList<>();
        public final List<LatLng> points = new ArrayList<>();

        Line(String name, boolean subway) {
            this.name = name;
            this.subway = subway;
        }

        Line stop(String station, double lat, double lng) {
            stations.add(station);
            points.add(new LatLng(lat, lng));
            return this;
        }
    }

    private static final List<PoiInfo> PLACES = new ArrayList<>();
    private static final List<Line> LINES = new ArrayList<>();

    static {
        LINES.add(new Line("地铁1号线", true)
                .stop("公园前", 23.1300, 113.2698).stop("农讲所", 23.1318, 113.2804)
                .stop("烈士陵园", 23.1313, 113.2907).stop("东山口", 23.1329, 113.3010)
                .stop("杨箕", 23.1371, 113.3133).stop("体育西路", 23.1382, 113.3272)
                .stop("体育中心", 23.1425, 113.3340).stop("广州东站", 23.1565, 113.3316));
        LINES.add(new Line("地铁3号线", true)
                .stop("广州东站", 23.1565, 113.3316).stop("林和西", 23.1470, 113.3290)
                .stop("体育西路", 23.1382, 113.3272).stop("珠江新城", 23.1262, 113.3280)
                .stop("广州塔", 23.1117, 113.3310).stop("客村", 23.0975, 113.3237));
        LINES.add(new Line("18路", false)
                .stop("广州火车站", 23.1514, 113.2645).stop("越秀公园", 23.1420, 113.2700)
                .stop("中山纪念堂", 23.1375, 113.2720).stop("公园前", 23.1290, 113.2705)
                .stop("北京路", 23.1260, 113.2770).stop("海珠广场", 23.1195, 113.2746));
        LINES.add(new Line("B2路", false)
                .stop("体育中心", 23.1425, 113.3340).stop("天河城", 23.1395, 113.3300)
                .stop("石牌桥", 23.1380, 113.3410).stop("岗顶", 23.1370, 113.3480)
                .stop("华南师范大学", 23.1395, 113.3550));

        // Stations (one POI per station name, listing the lines that stop there) and lines.
        Map<String, List<Line>> subwayStops = new LinkedHashMap<>();
        Map<String, List<Line>> busStops = new LinkedHashMap<>();
        Map<String, LatLng> stopPoints = new LinkedHashMap<>();
        for (Line line : LINES) {
            Map<String, List<Line>> stops = line.subway ? subwayStops : busStops;
            for (int i = 0; i < line.stations.size(); i++) {
                String station = line.stations.get(i);
                stops.computeIfAbsent(station, k -> new ArrayList<>()).add(line);
                stopPoints.putIfAbsent((line.subway ? "S:" : "B:") + station, line.points.get(i));
            }
            LatLng first = line.points.get(0);
            add(line.name, line.subway ? TAG_SUBWAY_LINE : TAG_BUS_LINE,
                    line.subway ? PoiInfo.POITYPE.SUBWAY_LINE : PoiInfo.POITYPE.BUS_LINE,
                    line.stations.get(0) + "-" + line.stations.get(line.stations.size() - 1),
                    first.latitude, first.longitude);
        }
        for (Map.Entry<String, List<Line>> e : subwayStops.entrySet()) {
            LatLng p = stopPoints.get("S:" + e.getKey());
            add(e.getKey(), TAG_SUBWAY_STATION, PoiInfo.POITYPE.SUBWAY_STATION, lineNames(e.getValue()),
                    p.latitude, p.longitude);
        }
        for (Map.Entry<String, List<Line>> e : busStops.entrySet()) {
            LatLng p = stopPoints.get("B:" + e.getKey());
            add(e.getKey(), TAG_BUS_STATION, PoiInfo.POITYPE.BUS_STATION, lineNames(e.getValue()),
                    p.latitude, p.longitude);
        }
        add("广州塔", "旅游景点;景点", PoiInfo.POITYPE.POINT, "阅江西路222号", 23.1125, 113.3309);
        add("天河城", "购物;购物中心", PoiInfo.POITYPE.POINT, "天河路208号", 23.1390, 113.3298);
        add("中山纪念堂", "旅游景点;纪念馆", PoiInfo.POITYPE.POINT, "东风中路259号", 23.1380, 113.2711);
        add("北京路步行街", "购物;商铺", PoiInfo.POITYPE.POINT, "北京路", 23.1255, 113.2775);
        add("越秀公园", "旅游景点;公园", PoiInfo.POITYPE.POINT, "解放北路988号", 23.1430, 113.2700);
        add("广州图书馆", "文化传媒;图书馆", PoiInfo.POITYPE.POINT, "珠江东路4号", 23.1200, 113.3290);
        add("花城广场", "旅游景点;广场", PoiInfo.POITYPE.POINT, "珠江新城花城大道", 23.1215, 113.3288);
        add("天河体育中心", "运动健身;体育场馆", PoiInfo.POITYPE.POINT, "天河路299号", 23.1410, 113.3320);
        add("华南师范大学(石牌校区)", "教育培训;高等院校", PoiInfo.POITYPE.POINT, "中山大道西55号", 23.1420, 113.3560);
        add("广州火车站", "交通设施;火车站", PoiInfo.POITYPE.POINT, "环市西路159号", 23.1500, 113.2650);
        add("广州东站", "交通设施;火车站", PoiInfo.POITYPE.POINT, "东站路1号", 23.1570, 113.3320);
        add("海珠广场", "旅游景点;广场", PoiInfo.POITYPE.POINT, "海珠广场", 23.1190, 113.2740);
    }

    private StandInPlaces() {
    }

    private static String lineNames(List<Line> lines) {
        StringBuilder sb = new StringBuilder();
        for (Line line : lines) {
            if (sb.length() > 0) {
                sb.append(';');
            }
            sb.append(line.name);
        }
        return sb.toString();
    }

    private static void add(String name, String tag, PoiInfo.POITYPE type, String address, double lat, double lng) {
        PoiInfo poi = new PoiInfo();
        poi.name = name;
        poi.uid = UUID.nameUUIDFromBytes((name + "|" + tag).getBytes(StandardCharsets.UTF_8))
                .toString().replace("-", "").substring(0, 24);
        poi.tag = tag;
        poi.type = type;
        poi.address = address;
        poi.province = PROVINCE;
        poi.city = CITY;
        poi.area = district(lat, lng);
        poi.location = new LatLng(lat, lng);
        poi.poiDetailInfo = new PoiDetailInfo(tag, tag.substring(0, tag.indexOf(';')));
        PLACES.add(poi);
    }

    /** The district a point of the data set lies in (west of 113.295: 越秀区; south of 23.118: 海珠区). */
    public static String district(double lat, double lng) {
        if (lng < 113.295) {
            return "越秀区";
        }
        return lat < 23.118 ? "海珠区" : "天河区";
    }

    /** True when city names the data set's city ("广州", "广州市", …) or is empty. */
    public static boolean coversCity(String city) {
        if (city == null || city.trim().isEmpty()) {
            return true;
        }
        String c = city.trim();
        return CITY.contains(c) || c.contains("广州");
    }

    public static List<Line> lines() {
        return Collections.unmodifiableList(LINES);
    }

    /** How well a place matches a keyword: 0 = not at all, higher is better. */
    private static int score(PoiInfo poi, String keyword) {
        String k = keyword.trim().toLowerCase(Locale.ROOT);
        if (k.isEmpty()) {
            return 0;
        }
        String name = poi.name.toLowerCase(Locale.ROOT);
        if (name.equals(k)) {
            return 5;
        }
        if (name.startsWith(k)) {
            return 4;
        }
        if (name.contains(k)) {
            return 3;
        }
        if (k.contains(name)) {
            return 2;
        }
        return poi.tag.contains(k) || poi.address.toLowerCase(Locale.ROOT).contains(k) ? 1 : 0;
    }

    /** Copies of the places matching keyword, best match first. */
    public static List<PoiInfo> search(String keyword) {
        List<PoiInfo> result = new ArrayList<>();
        if (keyword == null) {
            return result;
        }
        final Map<PoiInfo, Integer> scores = new LinkedHashMap<>();
        // Matching looks only at the places built in the static block, so a keyword naming any
        // other place gives an empty list, whereas the Baidu SDK's POI search sends the query to
        // Baidu's online service.
        for (PoiInfo poi : PLACES) {
            int s = score(poi, keyword);
            if (s > 0) {
                scores.put(poi, s);
            }
        }
        List<PoiInfo> matches = new ArrayList<>(scores.keySet());
        Collections.sort(matches, (a, b) -> scores.get(b) - scores.get(a));
        for (PoiInfo poi : matches) {
            result.add(copy(poi, -1));
        }
        return result;
    }

    /** Copies of the places within radius metres of center (matching keyword when given), nearest first. */
    public static List<PoiInfo> nearby(LatLng center, int radius, String keyword) {
        List<PoiInfo> result = new ArrayList<>();
        if (center == null) {
            return result;
        }
        for (PoiInfo poi : PLACES) {
            double d = DistanceUtil.getDistance(center, poi.location);
            if (d <= radius && (keyword == null || keyword.trim().isEmpty() || score(poi, keyword) > 0)) {
                result.add(copy(poi, (int) Math.round(d)));
            }
        }
        Collections.sort(result, Comparator.comparingInt(p -> p.distance));
        return result;
    }

    /** The place nearest to point (a copy with its distance), or null for an empty data set. */
    public static PoiInfo nearest(LatLng point) {
        List<PoiInfo> all = nearby(point, Integer.MAX_VALUE, null);
        return all.isEmpty() ? null : all.get(0);
    }

    private static PoiInfo copy(PoiInfo poi, int distance) {
        PoiInfo c = new PoiInfo();
        c.name = poi.name;
        c.uid = poi.uid;
        c.address = poi.address;
        c.province = poi.province;
        c.city = poi.city;
        c.area = poi.area;
        c.location = poi.location;
        c.type = poi.type;
        c.tag = poi.tag;
        c.distance = Math.max(distance, 0);
        c.poiDetailInfo = new PoiDetailInfo(poi.poiDetailInfo.getTag(), poi.poiDetailInfo.getType());
        return c;
    }

    /** Delivers a search answer on the main thread, after the call that asked for it returns. */
    public static synchronized void deliver(Runnable answer) {
        if (main == null) {
            main = new Handler(Looper.getMainLooper());
        }
        main.post(answer);
    }
}
