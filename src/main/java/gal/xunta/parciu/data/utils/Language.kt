/*
 * Holds a language's code, display name and langId, with a Moshi-generated JSON adapter.
 */
package gal.xunta.parciu.data.utils

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Language(val code: String, val name: String, val langId: String)
