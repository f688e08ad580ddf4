/*
 * Declares remote lookups that return the cadastral parcels found at a single point or within a
 * polygon given as a string.
 */
package gal.xunta.parciu.data.source

import gal.xunta.parciu.data.api.ResultWrapper
import gal.xunta.parciu.domain.Parcel

interface CadastreReferenceRemoteDataSource {

    /**
     * Longitude comes before latitude here.
     */
    suspend fun getPointReference(lng: Double, lat: Double): ResultWrapper<List<Parcel>>
    suspend fun getPolygonReference(polygon: String): ResultWrapper<List<Parcel>>
}
