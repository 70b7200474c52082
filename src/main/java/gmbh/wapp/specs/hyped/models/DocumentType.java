/*
 * Three constants, each read and written in JSON under its own name.
 */
package gmbh.wapp.specs.hyped.models;

import com.squareup.moshi.Json;

public enum DocumentType {
  @Json(name = "IMPRINT")
  IMPRINT,
  @Json(name = "TERMS")
  TERMS,
  @Json(name = "PRIVACY")
  PRIVACY
}
