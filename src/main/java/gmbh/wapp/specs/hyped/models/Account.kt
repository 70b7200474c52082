package gmbh.wapp.specs.hyped.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field defaults to null, so keys absent from the JSON decode as null.
 */
@JsonClass(generateAdapter = true)
data class Account(
    @Json(name = "id")
    val id: Long? = null,
    @Json(name = "email")
    val email: String? = null,
    @Json(name = "mailVerified")
    val mailVerified: Boolean? = null,
    @Json(name = "accountType")
    val accountType: AccountType? = null,
    @Json(name = "blockedAt")
    val blockedAt: Long? = null
)
