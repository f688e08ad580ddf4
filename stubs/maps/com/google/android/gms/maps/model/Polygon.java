// Stand-in for the Google Maps SDK (Play services is not available here): a polygon on the map, drawn as a filled outline.
package com.google.android.gms.maps.model;

import android.view.View;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Polygon {
    private final PolygonOptions options;
    private final List<LatLng> points;
    private final List<Polygon> owner;
    private final View view;
    private boolean clickable;
    private Object tag;

    /** Made by GoogleMap, which keeps it in owner and draws it on view. */
    public Polygon(PolygonOptions options, List<Polygon> owner, View view) {
        this.options = options;
        this.points = Collections.unmodifiableList(new ArrayList<>(options.points));
        this.owner = owner;
        this.view = view;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public int getFillColor() {
        return options.fillColor;
    }

    public int getStrokeColor() {
        return options.strokeColor;
    }

    public float getStrokeWidth() {
        return options.strokeWidth;
    }

    public List<PatternItem> getStrokePattern() {
        return options.strokePattern;
    }

    public float getZIndex() {
        return options.zIndex;
    }

    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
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
