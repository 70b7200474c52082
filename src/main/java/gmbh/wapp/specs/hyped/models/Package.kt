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
) {
    // The names the coin shop and the purchase dialog read the name and description under.
    @Transient
    @JvmField
    val packageName: String? = name

    @Transient
    @JvmField
    val packageDescription: String? = description
}
