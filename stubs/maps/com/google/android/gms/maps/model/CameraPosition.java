// Stand-in for the Google Maps SDK (Play services is not available here): the point a camera is centred on.
package com.google.android.gms.maps.model;

public final class CameraPosition {
    public final LatLng target;

    public CameraPosition(LatLng target) {
        this.target = target;
    }
}
