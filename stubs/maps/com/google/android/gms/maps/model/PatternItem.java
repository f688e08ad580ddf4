// Stand-in for the Google Maps SDK (Play services is not available here): one step of an outline's stroke pattern.
package com.google.android.gms.maps.model;

public abstract class PatternItem {
    PatternItem() {
    }
}
