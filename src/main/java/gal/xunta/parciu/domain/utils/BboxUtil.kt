/*
 * Converts web map tile coordinates (x, y, zoom) into the latitude and longitude bounds that the
 * tile covers.
 */
package gal.xunta.parciu.domain.utils

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.pow
import kotlin.math.sinh

class BboxUtil {

    private var north = 0.0
    private var south = 0.0
    private var west = 0.0
    private var east = 0.0

    /**
     * North comes from row y and south from y + 1 because tile rows count down from the top; x=0,
     * y=0, zoom=1 gives west -180, east 0, north about 85.05, south 0.
     */
    fun tile2boundingBox(x: Int, y: Int, zoom: Int): LatLngBounds {
        val bbox = BboxUtil()
        bbox.north = tile2lat(y, zoom)
        bbox.south = tile2lat(y + 1, zoom)
        bbox.west = tile2lon(x, zoom)
        bbox.east = tile2lon(x + 1, zoom)
        return LatLngBounds(LatLng(bbox.south, bbox.west), LatLng(bbox.north, bbox.east))
    }

    private fun tile2lon(x: Int, z: Int): Double {
        return x.toDouble() / 2.0.pow(z.toDouble()) * 360.0 - 180
    }

    private fun tile2lat(y: Int, z: Int): Double {
        // Inverse Web Mercator: n runs from PI at the top row to -PI past the bottom, and
        // atan(sinh(n)) maps it back to a latitude.
        val n = PI - 2.0 * PI * y.toDouble() / 2.0.pow(z.toDouble())
        return Math.toDegrees(atan(sinh(n)))
    }
}
