/*
 * Models a bill as JSON through a Moshi-generated adapter, nesting a full User object under the
 * user key rather than an id.
 */
package gmbh.wapp.specs.hyped.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All eight properties are nullable with null defaults, so a bill still decodes when only some of
 * its keys are sent.
 */
@JsonClass(generateAdapter = true)
data class Bill(
    @Json(name = "id")
    @JvmField
    val id: Long? = null,
    @Json(name = "user")
    @JvmField
    val user: User? = null,
    @Json(name = "createdAt")
    @JvmField
    val createdAt: Long? = null,
    @Json(name = "amount")
    @JvmField
    val amount: Int? = null,
    @Json(name = "productIdentifier")
    @JvmField
    val productIdentifier: String? = null,
    @Json(name = "receipt")
    @JvmField
    val receipt: String? = null,
    @Json(name = "transactionIdentifier")
    @JvmField
    val transactionIdentifier: String? = null,
    @Json(name = "userAgent")
    @JvmField
    val userAgent: String? = null
)
