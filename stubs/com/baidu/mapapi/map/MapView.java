// Stand-in for the Baidu map SDK's MapView (com.baidu.mapapi, not served): a plain View that draws
// its BaiduMap's overlays and my-location dot on a blank background (no map tiles here) and pans
// with a drag when gestures are on. A custom style can't be loaded, so its callback reports failure.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;

public class MapView extends View {
    private static final int BACKGROUND = 0xFFF5F3EF;
    private final BaiduMap map = new BaiduMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final SparseArray<Bitmap> icons = new SparseArray<>();
    private boolean customStyleEnabled;
    private boolean destroyed;
    private float lastX;
    private float lastY;
    private boolean dragging;

    public MapView(Context context) {
        this(context, (AttributeSet) null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The options are ignored in this stub, unlike the SDK's MapView, which applies them (such as
     * whether zoom and scale controls show).
     */
    public MapView(Context context, BaiduMapOptions options) {
        this(context, (AttributeSet) null);
    }

    public BaiduMap getMap() {
        return map;
    }

    public void onResume() {
        invalidate();
    }

    /**
     * The body is empty in this stub, while the SDK's MapView pauses its map rendering here.
     */
    public void onPause() {
    }

    public void onDestroy() {
        destroyed = true;
        map.clear();
        icons.clear();
    }

    public void setMapCustomStyleEnable(boolean enabled) {
        this.customStyleEnabled = enabled;
    }

    public void setMapCustomStyle(MapCustomStyleOptions options, CustomMapStyleCallBack callBack) {
        if (callBack == null) {
            return;
        }
        final String styleId = options == null ? null : options.customStyleId;
        post(() -> callBack.onCustomMapStyleLoadFailed(-1,
                "custom map style " + styleId + " is not available in this stand-in", null));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0) {
            map.onViewSized();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(BACKGROUND);
        if (destroyed) {
            return;
        }
        Projection projection = map.getProjection();
        if (projection == null) {
            return;
        }
        for (Overlay overlay : new ArrayList<>(map.getOverlays())) {
            if (overlay instanceof Polyline) {
                Polyline line = (Polyline) overlay;
                paint.setColor(line.color);
                paint.setStrokeWidth(line.width);
                Point last = null;
                for (LatLng point : line.points) {
                    Point p = projection.toScreenLocation(point);
                    if (last != null) {
                        canvas.drawLine(last.x, last.y, p.x, p.y, paint);
                    }
                    last = p;
                }
            } else if (overlay instanceof Marker) {
                Marker marker = (Marker) overlay;
                Point p = marker.fixedScreenPosition != null
                        ? marker.fixedScreenPosition : projection.toScreenLocation(marker.position);
                drawIcon(canvas, marker.icon, p, 0xFFE2543F);
            }
        }
        MyLocationData data = map.getLocationData();
        if (map.isMyLocationEnabled() && data != null) {
            Point p = projection.toScreenLocation(new LatLng(data.latitude, data.longitude));
            MyLocationConfiguration config = map.getLocationConfiguration();
            drawIcon(canvas, config == null ? null : config.customMarker, p, 0xFF3A7EF2);
        }
    }

    private void drawIcon(Canvas canvas, BitmapDescriptor descriptor, Point p, int fallbackColor) {
        Bitmap bitmap = null;
        if (descriptor != null) {
            bitmap = icons.get(descriptor.resId);
            if (bitmap == null) {
                bitmap = BitmapFactory.decodeResource(getResources(), descriptor.resId);
                if (bitmap != null) {
                    icons.put(descriptor.resId, bitmap);
                }
            }
        }
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, p.x - bitmap.getWidth() / 2f, p.y - bitmap.getHeight(), null);
        } else {
            paint.setColor(fallbackColor);
            canvas.drawCircle(p.x, p.y, 8 * getResources().getDisplayMetrics().density, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!map.getUiSettings().gesturesEnabled || destroyed) {
            return false;
        }
        Projection projection = map.getProjection();
        if (projection == null) {
            return false;
        }
        // Only a single-pointer drag pans this stub's map; the SDK's map also zooms with pinch
        // gestures.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE: {
                int dx = Math.round(lastX - event.getX());
                int dy = Math.round(lastY - event.getY());
                if (dx == 0 && dy == 0) {
                    return true;
                }
                dragging = true;
                lastX = event.getX();
                lastY = event.getY();
                LatLng target = projection.fromScreenLocation(new Point(getWidth() / 2 + dx, getHeight() / 2 + dy));
                map.moveCamera(new MapStatus(target, map.getMapStatus().zoom), BaiduMap.REASON_GESTURE);
                return true;
            }
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    clickMarkerAt(projection, event.getX(), event.getY());
                }
                return true;
            default:
                return true;
        }
    }

    private void clickMarkerAt(Projection projection, float x, float y) {
        BaiduMap.OnMarkerClickListener listener = map.getMarkerClickListener();
        if (listener == null) {
            return;
        }
        float slop = 24 * getResources().getDisplayMetrics().density;
        for (Overlay overlay : new ArrayList<>(map.getOverlays())) {
            if (overlay instanceof Marker) {
                Marker marker = (Marker) overlay;
                Point p = marker.fixedScreenPosition != null
                        ? marker.fixedScreenPosition : projection.toScreenLocation(marker.position);
                if (Math.abs(p.x - x) <= slop && Math.abs(p.y - y) <= slop && listener.onMarkerClick(marker)) {
                    return;
                }
            }
        }
    }
}
