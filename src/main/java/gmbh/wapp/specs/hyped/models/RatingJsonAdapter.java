/*
 * Maps Rating between JSON and its model with Moshi, treating every one of its five fields as
 * optional. fromJson matches keys against the option table and stores each value read. It clears
 * one mask bit per field present, then calls a cached reflective constructor with the values and
 * that mask. Nothing is required, so an empty object produces a Rating whose mask is still -1.
 * toJson writes all five keys, passing through any null values.
 */
package gmbh.wapp.specs.hyped.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;


import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import com.squareup.moshi.JsonWriter;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.internal.Util;

/**
 * JsonAdapter for {@link Rating}.
 */
public final class RatingJsonAdapter extends JsonAdapter<Rating> {
  /**
   * Index order here (story, downVoteCount, upVoteCount, hypeCount, votingReward) is both the
   * switch order in fromJson and the constructor parameter order.
   */
  public final JsonReader.Options options;

  public final JsonAdapter<Story> storyAdapter;

  /**
   * Requested for boxed Integer and shared by the three count fields.
   */
  public final JsonAdapter<Integer> intAdapter;

  public final JsonAdapter<VotingReward> votingRewardAdapter;

  /**
   * Looked up once and reused; volatile so other threads see the stored reference, though
   * concurrent first calls may each do the lookup.
   */
  public volatile Constructor<Rating> constructorRef;

  public RatingJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    options = JsonReader.Options.of(
            "story",
            "downVoteCount",
            "upVoteCount",
            "hypeCount",
            "votingReward");
    storyAdapter = moshi.adapter(Story.class, Util.NO_ANNOTATIONS, "story");
    intAdapter = moshi.adapter(Integer.class, Util.NO_ANNOTATIONS, "downVoteCount");
    votingRewardAdapter = moshi.adapter(VotingReward.class, Util.NO_ANNOTATIONS,
            "votingReward");
  }

  @Override
  public String toString() {
    // Produces GeneratedJsonAdapter(Rating); the capacity argument only presizes the buffer.
    StringBuilder builderAction = new StringBuilder(30);
    builderAction.append("GeneratedJsonAdapter(").append("Rating").append(')');
    String sb;
    sb = builderAction.toString();
    return sb;
  }

  @Override
  public Rating fromJson(JsonReader reader) throws IOException {
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      // Starts with all bits set; bits 0 to 4 match the five fields in option order, and each key
      // read clears its own bit.
      int mask0 = -1;
      Story story = null;
      Integer downVoteCount = null;
      Integer upVoteCount = null;
      Integer hypeCount  = null;
      VotingReward votingReward = null;
      while (reader.hasNext()) {
        // An unknown key yields -1 and is skipped with its value; no null checks follow, so a JSON
        // null is stored like any other value.
        switch (reader.selectName(this.options)) {
          case -1:
            reader.skipName();
            reader.skipValue();
            continue;
          case 0:
            story = this.storyAdapter.fromJson(reader);
            // For example, a body holding only story and hypeCount clears bits 0 and 3, leaving
            // 0xfffffff6, that is -10.
            mask0 &= 0xfffffffe;
            continue;
          case 1:
            downVoteCount = this.intAdapter.fromJson(reader);
            mask0 &= 0xfffffffd;
            continue;
          case 2:
            upVoteCount = this.intAdapter.fromJson(reader);
            mask0 &= 0xfffffffb;
            continue;
          case 3:
            hypeCount  = this.intAdapter.fromJson(reader);
            mask0 &= 0xfffffff7;
            continue;
          case 4:
            votingReward = this.votingRewardAdapter.fromJson(reader);
            mask0 &= 0xffffffef;
            continue;
          default:
            continue;
        }
      }
      reader.endObject();
      Constructor localConstructor = this.constructorRef;
      if (localConstructor == null) {
        // Five field types followed by the int mask and the marker class; the argument list below
        // must keep this order.
        localConstructor = Rating.class.getDeclaredConstructor(Story.class, Integer.class,
            Integer.class, Integer.class, VotingReward.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
        this.constructorRef = localConstructor;
        Intrinsics.checkNotNullExpressionValue(localConstructor, "Rating::class.java.getDe…tructorRef =\n        it }");
      }
      // No missing-field checks precede this call; every absent field arrives as null with its bit
      // still set.
      Object instance = localConstructor.newInstance(
        story,
        downVoteCount,
        upVoteCount,
        hypeCount ,
        votingReward,
        mask0,
        null);
      Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst…mask0,\n        null\n    )");
      return (Rating) instance;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public void toJson(JsonWriter writer, Rating pojo) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    Objects.requireNonNull(pojo, "value was null! Wrap in .nullSafe() to write nullable values.");
    // Writes all five keys in option order each time, with no mask.
    writer.beginObject();
    writer.name("story");
    this.storyAdapter.toJson(writer, pojo.story);
    writer.name("downVoteCount");
    this.intAdapter.toJson(writer, pojo.downVoteCount);
    writer.name("upVoteCount");
    this.intAdapter.toJson(writer, pojo.upVoteCount);
    writer.name("hypeCount");
    this.intAdapter.toJson(writer, pojo.hypeCount);
    writer.name("votingReward");
    this.votingRewardAdapter.toJson(writer, pojo.votingReward);
    writer.endObject();
  }

  // Rethrows reflection exceptions unchanged without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The erased cast lets a checked exception escape this non-declaring path; the return type is
    // never actually produced.
    throw (T) thrown;
  }
}
