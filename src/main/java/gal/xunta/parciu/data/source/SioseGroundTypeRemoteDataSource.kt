/*
 * Declares a remote lookup of ground-type names for a polygon string.
 */
package gal.xunta.parciu.data.source

import gal.xunta.parciu.data.api.ResultWrapper

interface SioseGroundTypeRemoteDataSource {

    suspend fun getPolygonGroundTypes(polygon: String): ResultWrapper<List<String>>
}
