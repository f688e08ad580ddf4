// Stand-in for the Google Maps SDK (Play services is not available here): a tile overlay kept on the map (its tiles are not fetched).
package com.google.android.gms.maps.model;

import java.util.List;

public final class TileOverlay {
    private final List<TileOverlay> owner;
    final TileOverlayOptions options;

    /** Made by GoogleMap, which keeps it in owner. */
    public TileOverlay(TileOverlayOptions options, List<TileOverlay> owner) {
        this.options = options;
        this.owner = owner;
    }

    public void remove() {
        owner.remove(this);
    }
}
