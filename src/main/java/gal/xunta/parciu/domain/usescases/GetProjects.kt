/*
 * Retrieves the project list in the requested language, passing the language code to the
 * repository and returning its wrapped result unchanged.
 */
package gal.xunta.parciu.domain.usescases

import gal.xunta.parciu.data.api.ResultWrapper
import gal.xunta.parciu.data.repository.ProjectsRepository
import gal.xunta.parciu.domain.Project

class GetProjects(private val projectsRepository: ProjectsRepository) {

    suspend operator fun invoke(langCode: String): ResultWrapper<List<Project>> =
        projectsRepository.getProjects(langCode)
}
