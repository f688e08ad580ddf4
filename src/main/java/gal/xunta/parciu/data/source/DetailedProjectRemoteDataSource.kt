/*
 * Declares a remote fetch of one project's details by id, localised by a language code.
 */
package gal.xunta.parciu.data.source

import gal.xunta.parciu.data.api.ResultWrapper
import gal.xunta.parciu.domain.DetailedProject

interface DetailedProjectRemoteDataSource {

    suspend fun getDetailedProject(langCode: String, projectId: Long): ResultWrapper<DetailedProject>
}
