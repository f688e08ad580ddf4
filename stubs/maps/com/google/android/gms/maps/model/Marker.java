// Stand-in for the Google Maps SDK (Play services is not available here): a marker on the map, drawn as a dot.
package com.google.android.gms.maps.model;

import android.view.View;
import java.util.List;

public final class Marker {
    private final LatLng position;
    private final List<Marker> owner;
    private final View view;
    private Object tag;

    /** Made by GoogleMap, which keeps it in owner and draws it on view. */
    public Marker(MarkerOptions options, List<Marker> owner, View view) {
        this.position = options.position;
        this.owner = owner;
        this.view = view;
    }

    public LatLng getPosition() {
        return position;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void remove() {
        owner.remove(this);
        view.invalidate();
    }
}
