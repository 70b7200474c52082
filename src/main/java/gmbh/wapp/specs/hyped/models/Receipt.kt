/*
 * Moshi model of a purchase receipt, with separate iOS and Android fields and a subscription flag.
 */
package gmbh.wapp.specs.hyped.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Receipt(

    @Json(name = "iosReceiptData")
    val iosReceiptData: String? = null,

    @Json(name = "isForSubscription")
    val isForSubscription: Boolean? = null,

    @Json(name = "iosTransactionId")
    val iosTransactionId: String? = null,

    @Json(name = "androidProductIdentifier")
    val androidProductIdentifier: String? = null,

    @Json(name = "androidPurchaseToken")
    val androidPurchaseToken: String? = null
)
