// Stand-in for the Baidu map SDK's BaiduMap (com.baidu.mapapi, not served): the map model behind a
// MapView: camera, my-location dot, overlays and listeners. Camera changes are reported through the
// status listener (start, change, finish); the loaded callback fires once the view has a size.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    /** Reasons given to onMapStatusChangeStart. */
    public static final int REASON_GESTURE = 1;
    public static final int REASON_API_ANIMATION = 2;
    public static final int REASON_DEVELOPER_ANIMATION = 3;

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Overlay> overlays = new ArrayList<>();
    private MapStatus status = new MapStatus(new LatLng(23.1291, 113.2644), 12f);
    private boolean myLocationEnabled;
    private MyLocationConfiguration myLocationConfiguration;
    private MyLocationData myLocationData;
    private OnMapStatusChangeListener statusListener;
    private OnMapLoadedCallback loadedCallback;
    private OnMarkerClickListener markerClickListener;
    private boolean loaded;
    private final int[] viewPadding = new int[4];

    BaiduMap(MapView view) {
        this.view = view;
    }

    public MapStatus getMapStatus() {
        return status;
    }

    public void setMapStatus(MapStatusUpdate update) {
        if (update == null) {
            return;
        }
        int width = Math.max(0, view.getWidth() - viewPadding[0] - viewPadding[2]);
        int height = Math.max(0, view.getHeight() - viewPadding[1] - viewPadding[3]);
        MapStatus next = update.change.apply(status, width, height);
        if (next.target == null) {
            next = new MapStatus(status.target, next.zoom);
        }
        moveCamera(next, REASON_DEVELOPER_ANIMATION);
    }

    void moveCamera(MapStatus next, int reason) {
        OnMapStatusChangeListener listener = statusListener;
        if (listener != null) {
            listener.onMapStatusChangeStart(status, reason);
        }
        status = next;
        view.invalidate();
        if (listener != null) {
            listener.onMapStatusChange(status);
            listener.onMapStatusChangeFinish(status);
        }
    }

    /** Screen space (left, top, right, bottom pixels) that camera fitting keeps clear. */
    public void setViewPadding(int left, int top, int right, int bottom) {
        viewPadding[0] = left;
        viewPadding[1] = top;
        viewPadding[2] = right;
        viewPadding[3] = bottom;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMyLocationEnabled(boolean enabled) {
        this.myLocationEnabled = enabled;
        view.invalidate();
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationConfiguration(MyLocationConfiguration configuration) {
        this.myLocationConfiguration = configuration;
        view.invalidate();
    }

    public MyLocationConfiguration getLocationConfiguration() {
        return myLocationConfiguration;
    }

    public void setMyLocationData(MyLocationData data) {
        this.myLocationData = data;
        if (data != null && myLocationConfiguration != null
                && myLocationConfiguration.locationMode != MyLocationConfiguration.LocationMode.NORMAL) {
            moveCamera(new MapStatus(new LatLng(data.latitude, data.longitude), status.zoom), REASON_API_ANIMATION);
        }
        view.invalidate();
    }

    public MyLocationData getLocationData() {
        return myLocationData;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        this.statusListener = listener;
    }

    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        this.loadedCallback = callback;
        if (loaded && callback != null) {
            view.post(callback::onMapLoaded);
        }
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        this.markerClickListener = listener;
    }

    OnMarkerClickListener getMarkerClickListener() {
        return markerClickListener;
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.create(this);
        overlays.add(overlay);
        view.invalidate();
        return overlay;
    }

    void removeOverlay(Overlay overlay) {
        overlays.remove(overlay);
        view.invalidate();
    }

    List<Overlay> getOverlays() {
        return overlays;
    }

    /** Removes every overlay. */
    public void clear() {
        overlays.clear();
        view.invalidate();
    }

    /** The projection for the current camera, or null while the view has no size yet. */
    public Projection getProjection() {
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            return null;
        }
        return new Projection(status, view.getWidth(), view.getHeight());
    }

    /**
     * The loaded callback fires as soon as the view first has a size, unlike the Baidu SDK, where
     * it waits until the map has finished loading.
     */
    void onViewSized() {
        if (loaded) {
            return;
        }
        loaded = true;
        OnMapLoadedCallback callback = loadedCallback;
        if (callback != null) {
            view.post(callback::onMapLoaded);
        }
    }
}
