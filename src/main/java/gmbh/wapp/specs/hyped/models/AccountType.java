/*
 * Three constants, each read and written in JSON under its own name.
 */
package gmbh.wapp.specs.hyped.models;

import com.squareup.moshi.Json;

public enum AccountType {
  @Json(name = "USER")
  USER,
  @Json(name = "STREAMER")
  STREAMER,
  @Json(name = "ADMIN")
  ADMIN
}
