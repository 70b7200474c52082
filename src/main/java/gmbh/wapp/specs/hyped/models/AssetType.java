/*
 * Two constants, each read and written in JSON under its own name.
 */
package gmbh.wapp.specs.hyped.models;

import com.squareup.moshi.Json;

public enum AssetType {
  @Json(name = "XP_BOOST_COUNT")
  XP_BOOST_COUNT,
  @Json(name = "XP_BOOST_TIME")
  XP_BOOST_TIME
}
