// Stand-in for the Google Maps SDK (Play services is not available here): a camera move, either to a box or to a centre.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdate {
    /** The narrowest span shown, in degrees, so that a box around one point still has an extent. */
    private static final double MIN_SPAN = 0.001;

    private final LatLngBounds bounds;
    private final LatLng target;
    private final int padding;

    CameraUpdate(LatLngBounds bounds, LatLng target, int padding) {
        this.bounds = bounds;
        this.target = target;
        this.padding = padding;
    }

    /**
     * The visible box after this move on a view of width x height px: the given box inside padding px on each
     * side (none while the view is smaller than twice the padding), or the current span around the new centre.
     */
    LatLngBounds apply(LatLngBounds current, int width, int height) {
        LatLngBounds box = bounds != null ? bounds : current;
        boolean padded = width > 2 * padding && height > 2 * padding;
        double latSpan = Math.max(box.northeast.latitude - box.southwest.latitude, MIN_SPAN) * (padded ? height / (height - 2.0 * padding) : 1);
        double lngSpan = Math.max(box.northeast.longitude - box.southwest.longitude, MIN_SPAN) * (padded ? width / (width - 2.0 * padding) : 1);
        LatLng centre = target != null ? target : new LatLng(
                (box.southwest.latitude + box.northeast.latitude) / 2,
                (box.southwest.longitude + box.northeast.longitude) / 2);
        return new LatLngBounds(
                new LatLng(centre.latitude - latSpan / 2, centre.longitude - lngSpan / 2),
                new LatLng(centre.latitude + latSpan / 2, centre.longitude + lngSpan / 2));
    }
}
