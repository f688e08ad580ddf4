/*
 * Serves cadastre map tiles by downloading each one itself instead of handing the map a URL. For
 * every tile, the tile's bounding box goes into a WMS 1.3.0 GetMap request. getBitmapFromURL first
 * asks getResponseCode whether that request answers 200, and only then downloads and decodes the
 * image on a second connection. getTile re-encodes the bitmap as PNG bytes. A failed or non-200
 * request ends as NO_TILE, so that square stays empty.
 */
package gal.xunta.parciu.ui.map.tileProviders

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.google.android.gms.maps.model.Tile
import com.google.android.gms.maps.model.TileProvider
import gal.xunta.parciu.domain.utils.BboxUtil
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.MalformedURLException
import java.net.ProtocolException
import java.net.URL
import javax.net.ssl.HttpsURLConnection

class CatastroLayerTileOverlayProvider: TileProvider {
    private val cadastreUrl = "https://www1.sedecatastro.gob.es/Cartografia/GeneraMapa.aspx?service=WMS&version=1.3.0&request=GetMap&format=image/png&transparent=true&layers=catastro&srs=EPSG:4326&width=%s&height=%s&bbox=%s,%s,%s,%s"
    private val tileSize = 512

    override fun getTile(x: Int, y: Int, zoom: Int): Tile {
        val bbox = BboxUtil().tile2boundingBox(x, y, zoom)
        // WMS 1.3.0 with EPSG:4326 reads the box latitude first, so the corners go south, west,
        // north, east, after a width and height that both take tileSize.
        val url = String.format(
            cadastreUrl,
            tileSize,
            tileSize,
            bbox.southwest.latitude,
            bbox.southwest.longitude,
            bbox.northeast.latitude,
            bbox.northeast.longitude
        )
        try {
            val bitmap: Bitmap? = getBitmapFromURL(url)
            val tile: Tile

            if (bitmap != null) {
                val stream = ByteArrayOutputStream()
                // The map's Tile takes encoded bytes rather than a Bitmap, so the decoded image is
                // compressed back to PNG, whose quality argument Android ignores.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                tile = Tile(tileSize, tileSize, stream.toByteArray())
            } else {
                tile = TileProvider.NO_TILE
            }
            return tile
        } catch (e: MalformedURLException) {
            throw AssertionError(e)
        }
    }

    /**
     * Yields null on a non-200 answer, a failed request or an image BitmapFactory cannot decode;
     * use closes the stream before the connection is dropped.
     */
    private fun getBitmapFromURL(src: String): Bitmap? {
        try {
            if (getResponseCode(src) != 200) {
                return null
            }
            val url = URL(src)
            val connection = url.openConnection() as HttpsURLConnection
            connection.doInput = true
            connection.connectTimeout = 5000
            connection.readTimeout = 5000
            connection.connect()
            val input = connection.inputStream
            return input.use { BitmapFactory.decodeStream(it) }.also { connection.disconnect() }
        } catch (e: IOException) {
            return null
        }

    }

    // Returns 0 when the request could not be made
    private fun getResponseCode(src: String): Int {
        try {
            val url = URL(src)
            val connection = url.openConnection() as HttpsURLConnection
            connection.requestMethod = "GET"
            connection.connectTimeout = 5000
            connection.readTimeout = 5000
            connection.connect()
            return connection.responseCode.also { connection.disconnect() }
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        } catch (e: ProtocolException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return 0
    }
}
