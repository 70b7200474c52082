package gmbh.wapp.specs.hyped.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The nested user decodes through User's adapter; any field, including user, is null when its key
 * is absent.
 */
@JsonClass(generateAdapter = true)
data class Bill(
    @Json(name = "id")
    val id: Long? = null,
    @Json(name = "user")
    val user: User? = null,
    @Json(name = "createdAt")
    val createdAt: Long? = null,
    @Json(name = "amount")
    val amount: Int? = null,
    @Json(name = "productIdentifier")
    val productIdentifier: String? = null,
    @Json(name = "receipt")
    val receipt: String? = null,
    @Json(name = "transactionIdentifier")
    val transactionIdentifier: String? = null,
    @Json(name = "userAgent")
    val userAgent: String? = null
)
