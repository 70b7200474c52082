package gmbh.wapp.specs.hyped.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * packagePriceInCoins is null, not zero, when the key is absent.
 */
@JsonClass(generateAdapter = true)
data class Package(
    @Json(name = "packageId")
    @JvmField
    val packageId: String? = null,
    @Json(name = "name")
    @JvmField
    val name: String? = null,
    @Json(name = "description")
    @JvmField
    val description: String? = null,
    @Json(name = "packagePriceInCoins")
    @JvmField
    val packagePriceInCoins: Int? = null
)
