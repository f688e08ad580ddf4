// Stand-in for the Google Maps SDK (Play services is not available here): a camera move, either to a box or to a centre.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdate {
    /** The narrowest span shown, in degrees, so that a box around one point still has an extent. */
    private static final double MIN_SPAN = 0.001;

    private final LatLngBounds bounds;
    private final LatLng target;

    CameraUpdate(LatLngBounds bounds, LatLng target) {
        this.bounds = bounds;
        this.target = target;
    }

    /** The visible box after this move: the given box, or the current span around the new centre. */
    LatLngBounds apply(LatLngBounds current) {
        LatLngBounds box = bounds != null ? bounds : current;
        double latSpan = Math.max(box.northeast.latitude - box.southwest.latitude, MIN_SPAN);
        double lngSpan = Math.max(box.northeast.longitude - box.southwest.longitude, MIN_SPAN);
        LatLng centre = target != null ? target : new LatLng(
                (box.southwest.latitude + box.northeast.latitude) / 2,
                (box.southwest.longitude + box.northeast.longitude) / 2);
        return new LatLngBounds(
                new LatLng(centre.latitude - latSpan / 2, centre.longitude - lngSpan / 2),
                new LatLng(centre.latitude + latSpan / 2, centre.longitude + lngSpan / 2));
    }
}
