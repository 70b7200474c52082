package gmbh.wapp.specs.hyped.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * packagePriceInCoins is null, not zero, when the key is absent.
 */
@JsonClass(generateAdapter = true)
data class Package(
    @Json(name = "packageId")
    val packageId: String? = null,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "description")
    val description: String? = null,
    @Json(name = "packagePriceInCoins")
    val packagePriceInCoins: Int? = null
)
