package gal.xunta.parciu.ui.map.tileProviders

import com.google.android.gms.maps.model.UrlTileProvider
import gal.xunta.parciu.domain.utils.BboxUtil
import java.net.URL

class PnoaMapTileOverlayProvider : UrlTileProvider(256, 256) {
    private val baseUrl = "https://ideg.xunta.gal/servizos/rest/services/MapasBase/PNOA_2020/" +
            "MapServer/export?dpi=96&bboxSR=4326&transparent=true&format=png&SR=25829&imageSR=25829&" +
            "f=image&BBOX=%s,%s,%s,%s&WIDTH=%s&HEIGHT=%s"
    private val tileSize = 256

    override fun getTileUrl(x: Int, y: Int, zoom: Int): URL {
        val bbox = BboxUtil().tile2boundingBox(x, y, zoom)
        // Unlike the WMS templates, this one takes the box first and the size last. The box is
        // given in EPSG:4326 (bboxSR) as xmin, ymin, xmax, ymax, longitude first, while the image
        // comes back in 25829.
        val url = String.format(
            baseUrl,
            bbox.southwest.longitude,
            bbox.southwest.latitude,
            bbox.northeast.longitude,
            bbox.northeast.latitude,
            tileSize,
            tileSize
        )
        return URL(url)
    }
}
