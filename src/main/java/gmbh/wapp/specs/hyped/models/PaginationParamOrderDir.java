/*
 * Sort directions, written to JSON as lowercase asc and desc.
 */
package gmbh.wapp.specs.hyped.models;

import com.squareup.moshi.Json;

public enum PaginationParamOrderDir {
  @Json(name = "asc")
  ASC,
  @Json(name = "desc")
  DESC,
}
