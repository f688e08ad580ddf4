/*
 * Looks up the cadastre parcels at a single map point by forwarding its coordinates to the
 * repository.
 */
package gal.xunta.parciu.domain.usescases

import com.google.android.gms.maps.model.LatLng
import gal.xunta.parciu.data.api.ResultWrapper
import gal.xunta.parciu.data.repository.CadastreReferenceRepository
import gal.xunta.parciu.domain.Parcel

class GetPointCadastreReference(private val cadastreReferenceRepository: CadastreReferenceRepository) {

    suspend operator fun invoke(point: LatLng): ResultWrapper<List<Parcel>> {
        // The repository takes longitude first and latitude second, the reverse of how LatLng
        // names them.
        return cadastreReferenceRepository.getReference(point.longitude, point.latitude)
    }
}
