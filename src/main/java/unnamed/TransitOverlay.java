/*
 * Turns one mass-transit route into map overlays and can then fit the camera to it. addToMap draws
 * each segment's first alternative as a colored polyline, optionally adds start and end markers,
 * and records every drawn point in allPoints. setPadding needs those points, so it does nothing
 * until addToMap has drawn at least one segment. The overlays are not kept, so this class cannot
 * remove them.
 */
package unnamed;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.LatLngBounds;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.MassTransitRouteLine;
import com.pellato.navigation.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 在地图上画一条换乘方案：每段一条折线（步行灰色、公交橙色、地铁蓝色），可选起点、终点标记；
 * setPadding 后把地图缩放到整条路线都在留白以内。
 */
public class TransitOverlay implements BaiduMap.OnMarkerClickListener {

    private static final int COLOR_WALK = 0xFF9B9B9B;
    private static final int COLOR_BUS = 0xFFF5A623;
    private static final int COLOR_SUBWAY = 0xFF2F7CF6;
    private static final int LINE_WIDTH = 10;

    private final BaiduMap baiduMap;
    private MassTransitRouteLine routeLine;
    private boolean showStartEnd;
    /**
     * Filled only by addToMap and read by setPadding. A segment with fewer than two points
     * contributes nothing to it.
     */
    private final List<LatLng> allPoints = new ArrayList<>();

    public TransitOverlay(BaiduMap baiduMap) {
        this.baiduMap = baiduMap;
    }

    public void setRouteLine(MassTransitRouteLine routeLine) {
        this.routeLine = routeLine;
    }

    public void setShowStartEnd(boolean showStartEnd) {
        this.showStartEnd = showStartEnd;
    }

    /**
     * 把路线加到地图上（不清除地图上已有的覆盖物）
     */
    public void addToMap() {
        // Cleared first so that a redraw or a missing route never leaves stale points for
        // setPadding.
        allPoints.clear();
        if (baiduMap == null || routeLine == null || routeLine.getNewSteps() == null) {
            return;
        }
        List<OverlayOptions> options = new ArrayList<>();
        for (List<MassTransitRouteLine.TransitStep> steps : routeLine.getNewSteps()) {
            if (steps == null || steps.isEmpty() || steps.get(0) == null) {
                continue;
            }
            // 同一段有多条可选线路时只画第一条
            MassTransitRouteLine.TransitStep step = steps.get(0);
            List<LatLng> points = pointsOf(step);
            // A polyline needs at least two points, so a segment with only a start or only an end
            // is skipped.
            if (points.size() < 2) {
                continue;
            }
            allPoints.addAll(points);
            options.add(new PolylineOptions().points(points).color(colorOf(step)).width(LINE_WIDTH));
        }
        if (showStartEnd && !allPoints.isEmpty()) {
            // The start marker sits on the first point of the first drawn segment, and the end
            // marker on the last point of the last drawn segment; skipped segments do not count.
            options.add(new MarkerOptions().position(allPoints.get(0))
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_start)));
            options.add(new MarkerOptions().position(allPoints.get(allPoints.size() - 1))
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_end)));
        }
        for (OverlayOptions option : options) {
            baiduMap.addOverlay(option);
        }
    }

    /**
     * @param paddings 左、上、右、下留白（像素）
     */
    public void setPadding(int[] paddings) {
        if (baiduMap == null || paddings == null || paddings.length < 4 || allPoints.isEmpty()) {
            return;
        }
        // Padding is set before the bounds update, so the route is fitted inside the padded area.
        baiduMap.setViewPadding(paddings[0], paddings[1], paddings[2], paddings[3]);
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng point : allPoints) {
            builder.include(point);
        }
        baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build()));
    }

    private static List<LatLng> pointsOf(MassTransitRouteLine.TransitStep step) {
        List<LatLng> points = new ArrayList<>();
        if (step.getWayPoints() != null && !step.getWayPoints().isEmpty()) {
            // Waypoints take precedence. Start and end locations are only a fallback, and each is
            // added only when present.
            points.addAll(step.getWayPoints());
        } else {
            if (step.getStartLocation() != null) {
                points.add(step.getStartLocation());
            }
            if (step.getEndLocation() != null) {
                points.add(step.getEndLocation());
            }
        }
        return points;
    }

    private static int colorOf(MassTransitRouteLine.TransitStep step) {
        if (MassTransitRouteLine.TransitStep.StepVehicleInfoType.ESTEP_WALK.equals(step.getVehileType())) {
            return COLOR_WALK;
        }
        String name = step.getBusInfo() != null ? step.getBusInfo().getName() : null;
        // A non-walking step is blue when TextValidator.isNameOnlyLine accepts its bus name, and
        // orange otherwise. When the step has no bus info, the name passed is null.
        return TextValidator.isNameOnlyLine(name) ? COLOR_SUBWAY : COLOR_BUS;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning false leaves the click unconsumed.
        return false;
    }
}
