/*
 * Answers remote cadastre lookups by querying AgaderApi.cadastreService with either a point or a
 * polygon string. Both methods flatten the features of the response into domain Parcels through
 * toEntity. They report failures as ResultWrapper values instead of throwing, but rethrow
 * coroutine cancellation so that it still propagates.
 */
package gal.xunta.parciu.data.api.cadastreReferences

import gal.xunta.parciu.data.api.AgaderApi
import gal.xunta.parciu.data.api.ResultWrapper
import gal.xunta.parciu.data.api.convertErrorBody
import gal.xunta.parciu.data.source.CadastreReferenceRemoteDataSource
import gal.xunta.parciu.data.toEntity
import gal.xunta.parciu.domain.Parcel
import retrofit2.HttpException
import java.io.IOException
import kotlinx.coroutines.CancellationException

class CadastreReferenceRetrofitDataSource : CadastreReferenceRemoteDataSource {

    /**
     * Longitude comes before latitude and is passed unchanged to getPointReferences.
     */
    override suspend fun getPointReference(lng: Double, lat: Double):
            ResultWrapper<List<Parcel>> {
        return try {
            val result = AgaderApi.cadastreService.getPointReferences(lng, lat)

            val parcels = mutableListOf<Parcel>()
            // A null feature list gives an empty Success; three features, one of which has no
            // properties, give two parcels.
            result.features?.forEach {
                val properties = it.properties
                if (properties != null) {
                    parcels.add(properties.toEntity())
                }
            }
            ResultWrapper.Success(parcels)
        } catch (exception: Throwable) {
            // IOException maps to NetworkError, HttpException keeps its status code and its
            // converted error body, and any other Throwable becomes GenericError(null, null).
            when (exception) {
                is CancellationException -> throw exception
                is IOException -> ResultWrapper.NetworkError
                is HttpException -> ResultWrapper.GenericError(
                    exception.code(),
                    exception.convertErrorBody()
                )
                else -> ResultWrapper.GenericError(null, null)
            }
        }
    }

    override suspend fun getPolygonReference(polygon: String):
            ResultWrapper<List<Parcel>> {
        return try {
            val result = AgaderApi.cadastreService.getPolygonReferences(polygon)
            val parcels = mutableListOf<Parcel>()
            // The filtering here matches getPointReference: features without properties are
            // dropped.
            result.features?.forEach {
                val properties = it.properties
                if (properties != null) {
                    parcels.add(properties.toEntity())
                }
            }
            ResultWrapper.Success(parcels)
        } catch (exception: Throwable) {
            when (exception) {
                is CancellationException -> throw exception
                is IOException -> ResultWrapper.NetworkError
                is HttpException -> ResultWrapper.GenericError(
                    exception.code(),
                    exception.convertErrorBody()
                )
                else -> ResultWrapper.GenericError(null, null)
            }
        }
    }
}
