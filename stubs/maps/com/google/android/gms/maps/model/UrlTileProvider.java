// Stand-in for the Google Maps SDK (Play services is not available here): a tile provider that names each tile's URL.
package com.google.android.gms.maps.model;

import java.net.URL;

public abstract class UrlTileProvider implements TileProvider {
    public UrlTileProvider(int width, int height) {
    }

    public abstract URL getTileUrl(int x, int y, int zoom);

    /** The stand-in keeps tile overlays but does not fetch tiles, so there is never an image. */
    @Override
    public Tile getTile(int x, int y, int zoom) {
        return NO_TILE;
    }
}
