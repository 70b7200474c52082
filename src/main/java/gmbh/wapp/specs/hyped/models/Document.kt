/*
 * Pairs a DocumentType with its text for JSON through Moshi, and both are null when their keys are
 * absent.
 */
package gmbh.wapp.specs.hyped.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Document(
    @Json(name = "documentType")
    @JvmField
    val documentType: DocumentType? = null,
    @Json(name = "documentText")
    @JvmField
    val documentText: String? = null
)
