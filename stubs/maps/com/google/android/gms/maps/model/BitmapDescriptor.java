// Stand-in for the Google Maps SDK (Play services is not available here): a marker icon handle; markers are drawn as dots, so it holds nothing.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    BitmapDescriptor() {
    }
}
