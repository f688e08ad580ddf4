/*
 * Turns a polygon of map points into one coordinate string and asks the cadastre repository for
 * the parcels it covers.
 */
package gal.xunta.parciu.domain.usescases

import com.google.android.gms.maps.model.LatLng
import gal.xunta.parciu.data.api.ResultWrapper
import gal.xunta.parciu.data.repository.CadastreReferenceRepository
import gal.xunta.parciu.domain.Parcel

class GetPolygonCadastreReference(private val cadastreReferenceRepository: CadastreReferenceRepository) {

    suspend operator fun invoke(polygon: List<LatLng>): ResultWrapper<List<Parcel>> {
        // Each vertex appends "lon, lat, ", so (lat 42, lon -8) then (lat 43, lon -7) builds
        // "-8.0, 42.0, -7.0, 43.0, " before the trailing ", " is dropped.
        var circuitAsString = ""
        polygon.forEach { position ->
            circuitAsString += "${position.longitude}, ${position.latitude}, "
        }
        // eliminar la coma y el espacio del ultimo elemento
        circuitAsString = circuitAsString.dropLast(2)

        return cadastreReferenceRepository.getReference(circuitAsString)
    }
}
