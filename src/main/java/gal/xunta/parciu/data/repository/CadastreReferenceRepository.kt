/*
 * Fetches cadastral parcels for a point or a polygon from the remote data source. Each overload
 * maps the result the same way: a network error passes through as is, a success is rewrapped with
 * the same parcel list, and any other result becomes a generic error.
 */
package gal.xunta.parciu.data.repository

import gal.xunta.parciu.data.api.ResultWrapper
import gal.xunta.parciu.data.source.CadastreReferenceRemoteDataSource
import gal.xunta.parciu.domain.Parcel

class CadastreReferenceRepository(private val cadastreReferenceRemoteDataSource: CadastreReferenceRemoteDataSource) {
     suspend fun getReference(lng: Double, lat: Double): ResultWrapper<List<Parcel>> {
        // Other cases, such as InvalidToken, collapse to GenericError here, so callers never
        // receive them.
        return when (val response: ResultWrapper<List<Parcel>> = cadastreReferenceRemoteDataSource.getPointReference(lng, lat)) {
            is ResultWrapper.NetworkError -> response
            is ResultWrapper.Success -> ResultWrapper.Success(response.value)
            else -> ResultWrapper.GenericError()
        }
    }

    /**
     * The polygon string is forwarded unchanged, so the data source alone decides what format it
     * accepts.
     */
    suspend fun getReference(polygon: String): ResultWrapper<List<Parcel>> {
        return when (val response: ResultWrapper<List<Parcel>> = cadastreReferenceRemoteDataSource.getPolygonReference(polygon)) {
            is ResultWrapper.NetworkError -> response
            is ResultWrapper.Success -> ResultWrapper.Success(response.value)
            else -> ResultWrapper.GenericError()
        }
    }
}
