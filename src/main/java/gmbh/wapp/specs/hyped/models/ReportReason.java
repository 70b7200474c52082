/*
 * Five reasons a report can give, each carried in JSON under its constant name.
 */
package gmbh.wapp.specs.hyped.models;

import com.squareup.moshi.Json;

public enum ReportReason {
  @Json(name = "INAPPROPRIATE_CONTENT")
  INAPPROPRIATE_CONTENT,
  @Json(name = "DUPLICATE")
  DUPLICATE,
  @Json(name = "ILLEGAL_CONTENT")
  ILLEGAL_CONTENT,
  @Json(name = "IRRELEVANT")
  IRRELEVANT,
  @Json(name = "OTHER")
  OTHER
}
