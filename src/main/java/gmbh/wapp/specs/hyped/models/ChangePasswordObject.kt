/*
 * Pairs the old and new password in one JSON object for Moshi, which leaves either one null when
 * its key is missing.
 */
package gmbh.wapp.specs.hyped.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangePasswordObject(
    @Json(name = "oldPassword")
    @JvmField
    val oldPassword: String? = null,
    @Json(name = "newPassword")
    @JvmField
    val newPassword: String? = null
)
