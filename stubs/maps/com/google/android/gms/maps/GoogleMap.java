// Stand-in for the Google Maps SDK (Play services is not available here): keeps shapes, overlays, map type and camera,
// draws polygons and markers on a plain view by a linear mapping of the camera box, and routes taps to the listeners.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;
import com.google.android.gms.maps.model.Dash;
import com.google.android.gms.maps.model.Gap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.TileOverlay;
import com.google.android.gms.maps.model.TileOverlayOptions;
import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnPolygonClickListener {
        void onPolygonClick(Polygon polygon);
    }

    /** A marker tap counts within this many dp of its dot. */
    private static final float MARKER_TOUCH_DP = 12f;
    private static final float MARKER_DOT_DP = 6f;

    final View view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Polygon> polygons = new ArrayList<>();
    private final List<Marker> markers = new ArrayList<>();
    private final List<TileOverlay> tileOverlays = new ArrayList<>();
    private int mapType = 1;
    private LatLngBounds camera = new LatLngBounds(new LatLng(-85, -180), new LatLng(85, 180));
    /** A camera move made before the view had a size, made again once it has one. */
    private CameraUpdate unsized;
    private OnMapClickListener onMapClickListener;
    private OnMarkerClickListener onMarkerClickListener;
    private OnPolygonClickListener onPolygonClickListener;

    GoogleMap(Context context) {
        view = new PlainView(context);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public int getMapType() {
        return mapType;
    }

    /**
     * The type is only stored: drawing ignores it, whereas in the Maps SDK the type changes the
     * base map shown.
     */
    public void setMapType(int type) {
        mapType = type;
    }

    public Polygon addPolygon(PolygonOptions options) {
        Polygon polygon = new Polygon(options, polygons, view);
        polygons.add(polygon);
        view.invalidate();
        return polygon;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers, view);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    /**
     * Overlays are kept but never drawn, unlike the Maps SDK, which draws their tiles.
     */
    public TileOverlay addTileOverlay(TileOverlayOptions options) {
        TileOverlay overlay = new TileOverlay(options, tileOverlays);
        tileOverlays.add(overlay);
        return overlay;
    }

    public void moveCamera(CameraUpdate update) {
        // A move is kept only while the view has no width, and it is redone in onSizeChanged; the
        // Maps SDK instead throws for newLatLngBounds with padding before layout.
        unsized = view.getWidth() == 0 ? update : null;
        camera = update.apply(camera, view.getWidth(), view.getHeight());
        view.invalidate();
    }

    /** The stand-in does not animate: the camera is at its end at once. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public void setOnPolygonClickListener(OnPolygonClickListener listener) {
        onPolygonClickListener = listener;
    }

    /** Polygons from bottom to top: by z-index, then in the order added. */
    private List<Polygon> stacked() {
        List<Polygon> list = new ArrayList<>(polygons);
        list.sort((a, b) -> Float.compare(a.getZIndex(), b.getZIndex()));
        return list;
    }

    private static boolean inside(List<LatLng> ring, LatLng p) {
        boolean in = false;
        for (int i = 0, j = ring.size() - 1; i < ring.size(); j = i++) {
            LatLng a = ring.get(i), b = ring.get(j);
            if ((a.latitude > p.latitude) != (b.latitude > p.latitude)
                    && p.longitude < (b.longitude - a.longitude) * (p.latitude - a.latitude)
                    / (b.latitude - a.latitude) + a.longitude) {
                in = !in;
            }
        }
        return in;
    }

    private static DashPathEffect dashes(List<PatternItem> pattern) {
        if (pattern == null || pattern.isEmpty() || pattern.size() % 2 != 0) return null;
        float[] intervals = new float[pattern.size()];
        for (int i = 0; i < intervals.length; i++) {
            PatternItem item = pattern.get(i);
            intervals[i] = item instanceof Dash ? ((Dash) item).length : ((Gap) item).length;
        }
        return new DashPathEffect(intervals, 0);
    }

    private final class PlainView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        PlainView(Context context) {
            super(context);
        }

        private float x(LatLng p) {
            return (float) ((p.longitude - camera.southwest.longitude)
                    / (camera.northeast.longitude - camera.southwest.longitude) * getWidth());
        }

        /**
         * Latitude maps to y linearly across the camera box, unlike the Maps SDK, which uses the
         * Mercator projection.
         */
        private float y(LatLng p) {
            return (float) ((camera.northeast.latitude - p.latitude)
                    / (camera.northeast.latitude - camera.southwest.latitude) * getHeight());
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            if (unsized != null) camera = unsized.apply(camera, w, h);
            unsized = null;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(Color.rgb(236, 236, 228));
            for (Polygon polygon : stacked()) {
                Path path = new Path();
                for (LatLng p : polygon.getPoints()) {
                    if (path.isEmpty()) path.moveTo(x(p), y(p));
                    else path.lineTo(x(p), y(p));
                }
                path.close();
                paint.setPathEffect(null);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(polygon.getFillColor());
                canvas.drawPath(path, paint);
                paint.setPathEffect(dashes(polygon.getStrokePattern()));
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(polygon.getStrokeWidth());
                paint.setColor(polygon.getStrokeColor());
                canvas.drawPath(path, paint);
            }
            paint.setPathEffect(null);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.RED);
            float radius = MARKER_DOT_DP * getResources().getDisplayMetrics().density;
            for (Marker marker : markers) {
                canvas.drawCircle(x(marker.getPosition()), y(marker.getPosition()), radius, paint);
            }
        }

        /** A tap goes to the marker under it, else to the top clickable polygon holding it, else to the map. */
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Every event is consumed and only the lift acts, so there is no panning or zooming,
            // which the Maps SDK does by default.
            if (event.getActionMasked() != MotionEvent.ACTION_UP) return true;
            float tx = event.getX(), ty = event.getY();
            float reach = MARKER_TOUCH_DP * getResources().getDisplayMetrics().density;
            for (int i = markers.size() - 1; i >= 0; i--) {
                Marker marker = markers.get(i);
                if (Math.hypot(tx - x(marker.getPosition()), ty - y(marker.getPosition())) <= reach) {
                    // The listener's result is ignored here; in the Maps SDK, returning false lets
                    // the default run, which centres the camera and opens the info window.
                    if (onMarkerClickListener != null) onMarkerClickListener.onMarkerClick(marker);
                    return true;
                }
            }
            LatLng point = new LatLng(
                    camera.northeast.latitude - ty / getHeight()
                            * (camera.northeast.latitude - camera.southwest.latitude),
                    camera.southwest.longitude + tx / getWidth()
                            * (camera.northeast.longitude - camera.southwest.longitude));
            List<Polygon> stack = stacked();
            for (int i = stack.size() - 1; i >= 0; i--) {
                Polygon polygon = stack.get(i);
                if (polygon.isClickable() && inside(polygon.getPoints(), point)) {
                    if (onPolygonClickListener != null) onPolygonClickListener.onPolygonClick(polygon);
                    return true;
                }
            }
            if (onMapClickListener != null) onMapClickListener.onMapClick(point);
            return true;
        }
    }
}
