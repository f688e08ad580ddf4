/*
 * Declares a remote fetch of the project list for a language code.
 */
package gal.xunta.parciu.data.source

import gal.xunta.parciu.data.api.ResultWrapper
import gal.xunta.parciu.domain.Project

interface ProjectsRemoteDataSource {

    suspend fun getProjects(langCode: String): ResultWrapper<List<Project>>
}
