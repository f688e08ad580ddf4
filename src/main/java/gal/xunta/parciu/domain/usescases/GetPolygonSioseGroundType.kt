/*
 * Serialises a polygon into a flat string of longitude, latitude pairs and returns the list of
 * strings the SIOSE repository gives back for it.
 */
package gal.xunta.parciu.domain.usescases

import com.google.android.gms.maps.model.LatLng
import gal.xunta.parciu.data.api.ResultWrapper
import gal.xunta.parciu.data.repository.SioseGroundTypeRepository

class GetPolygonSioseGroundType(private val sioseGroundTypeRepository: SioseGroundTypeRepository) {

    suspend operator fun invoke(polygon: List<LatLng>): ResultWrapper<List<String>> {
        // Built with the same longitude-first, comma-space layout as the cadastre polygon lookup,
        // so both repositories receive identical text for the same polygon.
        var circuitAsString = ""
        polygon.forEach { position ->
            circuitAsString += "${position.longitude}, ${position.latitude}, "
        }
        // Remove the ", " after the last element
        circuitAsString = circuitAsString.dropLast(2)

        return sioseGroundTypeRepository.getPolygonGroundType(circuitAsString)
    }
}
