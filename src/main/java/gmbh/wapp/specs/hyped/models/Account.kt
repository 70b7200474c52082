/*
 * Carries one account for JSON through a Moshi-generated adapter, with each key mapped to the
 * property of the same name.
 */
package gmbh.wapp.specs.hyped.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property defaults to null, so absent keys decode as null instead of failing.
 */
@JsonClass(generateAdapter = true)
data class Account(
    @Json(name = "id")
    @JvmField
    val id: Long? = null,
    @Json(name = "email")
    @JvmField
    val email: String? = null,
    @Json(name = "mailVerified")
    @JvmField
    val mailVerified: Boolean? = null,
    @Json(name = "accountType")
    @JvmField
    val accountType: AccountType? = null,
    @Json(name = "blockedAt")
    @JvmField
    val blockedAt: Long? = null
)
