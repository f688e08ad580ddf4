/*
 * Builds the URL that the map library downloads for each tile of one of three WMS overlays, chosen
 * by the layer string given at construction. Each tile's bounding-box corners are formatted into
 * that layer's GetMap template with a 512-pixel size, matching the size passed to UrlTileProvider.
 */
package gal.xunta.parciu.ui.map.tileProviders

import com.google.android.gms.maps.model.UrlTileProvider
import gal.xunta.parciu.domain.utils.BboxUtil
import java.net.URL

class LayerTileOverlayProvider(private val layer: String) : UrlTileProvider(512, 512) {

    private val sioseUrl =
        "https://ideg.xunta.es/servizos/services/CubertaTerrestre/Siose2014/MapServer/WMSServer?" +
                "service=WMS&version=1.1.1&request=GetMap&srs=EPSG:4326&width=%s&height=%s&" +
                "transparent=true&layers=0&styles=default&format=image/png&bbox=%s,%s,%s,%s"
    /**
     * Positional arguments reorder the box: with arguments 512, 512, -8.5, 42.8, -8.4, 42.9 the
     * bbox reads 42.8,-8.5,42.9,-8.4.
     */
    private val cadastreUrl =
        "https://www1.sedecatastro.gob.es/Cartografia/GeneraMapa.aspx?service=WMS&version=1.3.0&" +
                "request=GetMap&format=image/png&transparent=true&layers=catastro&srs=EPSG:4326&" +
                "width=%s&height=%s&bbox=%4\$s,%3\$s,%6\$s,%5\$s"
    private val administrativeUrl =
        "https://ideg.xunta.gal/servizos/services/LimitesAdministrativos/LimitesAdministrativos/" +
                "MapServer/WMSServer?service=WMS&version=1.1.1&request=GetMap&srs=EPSG:4326&" +
                "width=%s&height=%s&transparent=true&layers=16&styles=default&format=image/png&" +
                "bbox=%s,%s,%s,%s"
    private val tileSize = 512

    override fun getTileUrl(x: Int, y: Int, zoom: Int): URL {
        val bbox = BboxUtil().tile2boundingBox(x, y, zoom)
        // Only the exact strings siose, cadastre and administrative select a template.
        val urlTemplate = when (layer){
            "siose" -> sioseUrl
            "cadastre" -> cadastreUrl
            "administrative" -> administrativeUrl
            else -> ""
        }
        // All three templates take width and height, then the box as west, south, east, north,
        // which WMS 1.1.1 reads. The cadastre's WMS 1.3.0 template picks them latitude first.
        val url = String.format(
            urlTemplate,
            tileSize, tileSize, bbox.southwest.longitude, bbox.southwest.latitude,
            bbox.northeast.longitude, bbox.northeast.latitude
        )
        return URL(url)
    }
}
