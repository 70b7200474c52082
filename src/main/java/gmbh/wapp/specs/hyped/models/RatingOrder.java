/*
 * Four rating sort orders, each read and written in JSON under its exact constant name.
 */
package gmbh.wapp.specs.hyped.models;

import com.squareup.moshi.Json;

public enum RatingOrder {
  @Json(name = "RELATIVE_UPVOTES")
  RELATIVE_UPVOTES,
  @Json(name = "RELATIVE_HYPES")
  RELATIVE_HYPES,
  @Json(name = "ABSOLUTE_HYPES")
  ABSOLUTE_HYPES,
  @Json(name = "ABSOLUTE_UPVOTES")
  ABSOLUTE_UPVOTES,
}
