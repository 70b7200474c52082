/*
 * Three voting choices, read and written under their own names.
 */
package gmbh.wapp.specs.hyped.models;

import com.squareup.moshi.Json;

public enum RateStoryVoting {
  @Json(name = "UPVOTE")
  UPVOTE,
  @Json(name = "DOWNVOTE")
  DOWNVOTE,
  @Json(name = "HYPED")
  HYPED,
}
