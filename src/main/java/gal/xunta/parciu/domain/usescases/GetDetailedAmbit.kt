/*
 * Fetches the details of one ambit within a project, in the requested language, by passing all
 * three arguments straight to the repository and returning its wrapped result.
 */
package gal.xunta.parciu.domain.usescases

import gal.xunta.parciu.data.api.ResultWrapper
import gal.xunta.parciu.data.repository.DetailedAmbitRepository
import gal.xunta.parciu.domain.DetailedAmbit

class GetDetailedAmbit(private val detailedAmbitRepository: DetailedAmbitRepository) {

    suspend operator fun invoke(langCode: String, projectId: Long, ambitId: Long): ResultWrapper<DetailedAmbit> =
        detailedAmbitRepository.getDetailedAmbit(langCode, projectId, ambitId)
}
