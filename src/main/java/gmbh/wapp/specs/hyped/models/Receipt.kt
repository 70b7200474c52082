package gmbh.wapp.specs.hyped.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is optional, so a body with only iOS or only Android fields still parses; Moshi
 * skips nulls when writing.
 */
@JsonClass(generateAdapter = true)
data class Receipt(

    @Json(name = "iosReceiptData")
    @JvmField
    val iosReceiptData: String? = null,

    @Json(name = "isForSubscription")
    @JvmField
    val isForSubscription: Boolean? = null,

    @Json(name = "iosTransactionId")
    @JvmField
    val iosTransactionId: String? = null,

    @Json(name = "androidProductIdentifier")
    @JvmField
    val androidProductIdentifier: String? = null,

    @Json(name = "androidPurchaseToken")
    @JvmField
    val androidPurchaseToken: String? = null
)
