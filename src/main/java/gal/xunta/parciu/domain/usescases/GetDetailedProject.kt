/*
 * Fetches one project's details in the requested language by handing the language code and project
 * id to the repository and returning its wrapped result.
 */
package gal.xunta.parciu.domain.usescases

import gal.xunta.parciu.data.api.ResultWrapper
import gal.xunta.parciu.data.repository.DetailedProjectRepository
import gal.xunta.parciu.domain.DetailedProject

class GetDetailedProject(private val detailedProjectRepository: DetailedProjectRepository) {

    suspend operator fun invoke(langCode: String, projectId: Long): ResultWrapper<DetailedProject> =
        detailedProjectRepository.getDetailedProject(langCode, projectId)
}
