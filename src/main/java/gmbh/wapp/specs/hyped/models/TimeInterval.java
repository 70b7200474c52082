/*
 * Four time ranges whose JSON names, set through Moshi's Json annotation, equal the constant
 * names.
 */
package gmbh.wapp.specs.hyped.models;

import com.squareup.moshi.Json;

public enum TimeInterval {
   @Json(
      name = "DAY"
   )
   DAY,
   @Json(
      name = "WEEK"
   )
   WEEK,
   @Json(
      name = "MONTH"
   )
   MONTH,
   @Json(
      name = "ALL_TIME"
   )
   ALL_TIME
}
