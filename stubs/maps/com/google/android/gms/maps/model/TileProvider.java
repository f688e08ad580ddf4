// Stand-in for the Google Maps SDK (Play services is not available here): gives a tile overlay its images.
package com.google.android.gms.maps.model;

public interface TileProvider {
    Tile NO_TILE = new Tile(-1, -1, null);

    Tile getTile(int x, int y, int zoom);
}
