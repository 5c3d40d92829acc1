// Stand-in for the Baidu search SDK's RoutePlanSearch (com.baidu.mapapi, not served): plans
// mass-transit routes over the stand-in data set's lines (StandInPlaces): walk to the nearest
// station of a line, ride it (changing at most once to another line at a shared station), walk on
// to the end; plus a walking-only route for short trips.
// Answers arrive on the main thread.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.BusInfo;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.PriceInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.core.StandInPlaces;
import com.baidu.mapapi.utils.DistanceUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Routes are computed here from the StandInPlaces lines, with fixed walking and riding speeds,
 * fixed waits, made-up fares and at most one change, unlike Baidu's SDK, which gets its routes
 * from its online route service.
 */
public class RoutePlanSearch {
    private static final double WALK_SPEED = 1.2;      // m/s
    private static final double SUBWAY_SPEED = 9.0;    // m/s
    private static final double BUS_SPEED = 4.5;       // m/s
    private static final int SUBWAY_WAIT = 180;        // s
    private static final int BUS_WAIT = 300;           // s
    private static final int MAX_WALK_TO_STATION = 3000;
    private static final int MAX_WALK_ONLY = 3000;
    private static final int TOO_NEAR = 100;
    private static final int MAX_ROUTES = 5;

    private OnGetRoutePlanResultListener listener;
    private boolean destroyed;

    private RoutePlanSearch() {
    }

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    public boolean masstransitSearch(MassTransitRoutePlanOption option) {
        if (destroyed || option == null || option.from == null || option.to == null) {
            return false;
        }
        // The whole plan is computed at once on the calling thread, and only the listener call is
        // posted, unlike Baidu's SDK, whose search runs over the network before the listener hears
        // back.
        final MassTransitRouteResult result = plan(option);
        StandInPlaces.deliver(() -> {
            if (!destroyed && listener != null) {
                listener.onGetMassTransitRouteResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }

    private static LatLng resolve(PlanNode node) {
        if (node.getLocation() != null) {
            return node.getLocation();
        }
        // A place name is looked up only in the StandInPlaces data, and only for a city it covers;
        // the first match is taken, so an unknown place or city ends in RESULT_NOT_FOUND, where
        // Baidu's SDK resolves the name on its servers.
        if (node.getName() == null || !StandInPlaces.coversCity(node.getCity())) {
            return null;
        }
        List<PoiInfo> found = StandInPlaces.search(node.getName());
        return found.isEmpty() ? null : found.get(0).getLocation();
    }

    private static MassTransitRouteResult plan(MassTransitRoutePlanOption option) {
        LatLng start = resolve(option.from);
        LatLng end = resolve(option.to);
        if (start == null || end == null) {
            return new MassTransitRouteResult(SearchResult.ERRORNO.RESULT_NOT_FOUND, null);
        }
        double direct = DistanceUtil.getDistance(start, end);
        if (direct < TOO_NEAR) {
            return new MassTransitRouteResult(SearchResult.ERRORNO.ST_EN_TOO_NEAR, null);
        }
        long now = System.currentTimeMillis();
        List<Candidate> candidates = new ArrayList<>();
        List<StandInPlaces.Line> lines = new ArrayList<>();
        for (StandInPlaces.Line line : StandInPlaces.lines()) {
            if (!line.subway || option.tacticsIncity != MassTransitRoutePlanOption.TacticsIncity.ETRANS_NO_SUBWAY) {
                lines.add(line);
            }
        }
        for (StandInPlaces.Line line : lines) {
            int board = nearestStation(line, start);
            int alight = nearestStation(line, end);
            if (board != alight) {
                addIfUseful(candidates, start, end, direct, now, new Ride(line, board, alight));
            }
            // One change: ride this line to a station another line also stops at, then that line.
            for (StandInPlaces.Line next : lines) {
                if (next == line) {
                    continue;
                }
                int nextAlight = nearestStation(next, end);
                for (int i = 0; i < line.stations.size(); i++) {
                    int j = next.stations.indexOf(line.stations.get(i));
                    if (j >= 0 && i != board && j != nextAlight) {
                        addIfUseful(candidates, start, end, direct, now,
                                new Ride(line, board, i), new Ride(next, j, nextAlight));
                    }
                }
            }
        }
        if (direct <= MAX_WALK_ONLY) {
            List<List<MassTransitRouteLine.TransitStep>> legs = new ArrayList<>();
            legs.add(leg(walk(start, end)));
            candidates.add(new Candidate(new MassTransitRouteLine(legs, new ArrayList<>()), (int) direct, false));
        }
        if (candidates.isEmpty()) {
            return new MassTransitRouteResult(SearchResult.ERRORNO.RESULT_NOT_FOUND, null);
        }
        // Detours well slower than the quickest option are dropped, and at most MAX_ROUTES are kept.
        int quickest = Integer.MAX_VALUE;
        for (Candidate candidate : candidates) {
            quickest = Math.min(quickest, candidate.line.getDuration());
        }
        // Only routes up to 1.6 times the quickest duration are kept: with a quickest route of
        // 1,000 s, routes up to 1,600 s stay; Baidu's service picks its routes itself.
        final int slowest = (int) (quickest * 1.6);
        candidates.removeIf(c -> c.line.getDuration() > slowest);
        candidates.sort(order(option.tacticsIncity));
        while (candidates.size() > MAX_ROUTES) {
            candidates.remove(candidates.size() - 1);
        }
        List<MassTransitRouteLine> routeLines = new ArrayList<>();
        for (Candidate candidate : candidates) {
            routeLines.add(candidate.line);
        }
        return new MassTransitRouteResult(SearchResult.ERRORNO.NO_ERROR, routeLines);
    }

    private static Comparator<Candidate> order(MassTransitRoutePlanOption.TacticsIncity tactics) {
        Comparator<Candidate> byTime = Comparator.comparingInt(c -> c.line.getDuration());
        switch (tactics) {
            case ETRANS_LEAST_WALK:
                return Comparator.<Candidate>comparingInt(c -> c.walking).thenComparing(byTime);
            case ETRANS_SUBWAY_FIRST:
                return Comparator.<Candidate>comparingInt(c -> c.subway ? 0 : 1).thenComparing(byTime);
            default:
                return byTime;
        }
    }

    private static int nearestStation(StandInPlaces.Line line, LatLng point) {
        int best = 0;
        double bestDistance = Double.MAX_VALUE;
        for (int i = 0; i < line.points.size(); i++) {
            double d = DistanceUtil.getDistance(point, line.points.get(i));
            if (d < bestDistance) {
                bestDistance = d;
                best = i;
            }
        }
        return best;
    }

    /** One ride on a line, from one station index to another. */
    private static final class Ride {
        final StandInPlaces.Line line;
        final int from;
        final int to;

        Ride(StandInPlaces.Line line, int from, int to) {
            this.line = line;
            this.from = from;
            this.to = to;
        }
    }

    /** Adds the route of these rides unless its walking makes it pointless or too long. */
    private static void addIfUseful(List<Candidate> candidates, LatLng start, LatLng end, double direct, long now,
                                    Ride... rides) {
        double walkIn = DistanceUtil.getDistance(start, rides[0].line.points.get(rides[0].from));
        Ride last = rides[rides.length - 1];
        double walkOut = DistanceUtil.getDistance(last.line.points.get(last.to), end);
        if (walkIn > MAX_WALK_TO_STATION || walkOut > MAX_WALK_TO_STATION || walkIn + walkOut >= direct) {
            return;
        }
        candidates.add(rideRoute(start, end, now, rides));
    }

    private static Candidate rideRoute(LatLng start, LatLng end, long now, Ride... rides) {
        List<List<MassTransitRouteLine.TransitStep>> legs = new ArrayList<>();
        List<PriceInfo> prices = new ArrayList<>();
        SimpleDateFormat clock = new SimpleDateFormat("HH:mm", Locale.CHINA);
        MassTransitRouteLine.TransitStep walkIn = walk(start, rides[0].line.points.get(rides[0].from));
        if (walkIn.getDistance() > 0) {
            legs.add(leg(walkIn));
        }
        long time = now + walkIn.getDuration() * 1000L;
        boolean subway = false;
        double subwayMetres = 0;
        for (Ride ride : rides) {
            StandInPlaces.Line line = ride.line;
            int step = ride.from < ride.to ? 1 : -1;
            List<LatLng> way = new ArrayList<>();
            double rideDistance = 0;
            for (int i = ride.from; ; i += step) {
                way.add(line.points.get(i));
                if (i == ride.to) {
                    break;
                }
                rideDistance += DistanceUtil.getDistance(line.points.get(i), line.points.get(i + step));
            }
            int stops = Math.abs(ride.to - ride.from);
            int rideTime = (line.subway ? SUBWAY_WAIT : BUS_WAIT)
                    + (int) Math.round(rideDistance / (line.subway ? SUBWAY_SPEED : BUS_SPEED));
            String to = line.stations.get(ride.to);
            BusInfo bus = new BusInfo(line.name, line.stations.get(ride.from), to, clock.format(new Date(time)),
                    clock.format(new Date(time + rideTime * 1000L)), line.subway ? 1 : 0, stops);
            time += rideTime * 1000L;
            legs.add(leg(new MassTransitRouteLine.TransitStep(
                    MassTransitRouteLine.TransitStep.StepVehicleInfoType.ESTEP_BUS, (int) Math.round(rideDistance),
                    rideTime, "乘坐" + line.name + ",经过" + stops + "站,到达" + to, bus, way)));
            if (line.subway) {
                // A change between subway lines stays inside the paid area: one fare for the whole trip.
                subway = true;
                subwayMetres += rideDistance;
            } else {
                prices.add(new PriceInfo(0, 2.0));
            }
        }
        if (subway) {
            prices.add(0, new PriceInfo(0, subwayFare(subwayMetres)));
        }
        Ride last = rides[rides.length - 1];
        MassTransitRouteLine.TransitStep walkOut = walk(last.line.points.get(last.to), end);
        if (walkOut.getDistance() > 0) {
            legs.add(leg(walkOut));
        }
        return new Candidate(new MassTransitRouteLine(legs, prices),
                walkIn.getDistance() + walkOut.getDistance(), subway);
    }

    /** 2 yuan up to 4 km, then 1 yuan more for every 4 km begun. */
    private static double subwayFare(double metres) {
        // For example, 9,000 subway metres give 2 + ceil(5000 / 4000) = 4 yuan; Baidu's SDK takes
        // its fares from the route service instead.
        return 2 + Math.ceil(Math.max(0, metres - 4000) / 4000);
    }

    private static MassTransitRouteLine.TransitStep walk(LatLng from, LatLng to) {
        int metres = (int) Math.round(DistanceUtil.getDistance(from, to));
        if (metres < 10) {
            metres = 0;
        }
        return new MassTransitRouteLine.TransitStep(MassTransitRouteLine.TransitStep.StepVehicleInfoType.ESTEP_WALK,
                metres, (int) Math.round(metres / WALK_SPEED), "步行" + metres + "米",
                null, new ArrayList<>(Arrays.asList(from, to)));
    }

    private static List<MassTransitRouteLine.TransitStep> leg(MassTransitRouteLine.TransitStep step) {
        List<MassTransitRouteLine.TransitStep> leg = new ArrayList<>();
        leg.add(step);
        return leg;
    }

    private static final class Candidate {
        final MassTransitRouteLine line;
        final int walking;
        final boolean subway;

        Candidate(MassTransitRouteLine line, int walking, boolean subway) {
            this.line = line;
            this.walking = walking;
            this.subway = subway;
        }
    }
}
