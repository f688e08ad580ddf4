/*
 * Declares a remote fetch of one ambit's details, identified by project and ambit ids, in a given
 * language.
 */
package gal.xunta.parciu.data.source

import gal.xunta.parciu.data.api.ResultWrapper
import gal.xunta.parciu.domain.DetailedAmbit

interface DetailedAmbitRemoteDataSource {

    suspend fun getDetailedAmbit(
        langCode: String,
        projectId: Long,
        ambitId: Long
    ): ResultWrapper<DetailedAmbit>
}
