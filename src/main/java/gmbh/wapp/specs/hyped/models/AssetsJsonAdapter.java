/*
 * Converts Assets objects to and from JSON objects with six integer keys, from coinCount to
 * activeXpBoostTimeUntil, through one shared Integer delegate adapter. fromJson walks the object
 * and records each recognized key in a bitmask. It hands the values and the mask to a reflected
 * Assets constructor cached after the first call, so absent keys take constructor defaults. toJson
 * writes the six keys in the same order as options.
 */
package gmbh.wapp.specs.hyped.models;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;

import java.lang.reflect.Constructor;
import java.util.Objects;

import com.squareup.moshi.JsonWriter;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.internal.Util;

public final class AssetsJsonAdapter extends JsonAdapter {
  /**
   * Handles all six properties; the constructor requests it under the name coinCount only.
   */
  public final JsonAdapter<Integer> integerAdapter;
  /**
   * The position of each name is the index selectName returns, which cases 0 to 5 below match.
   */
  public final JsonReader.Options options;
  /**
   * Null until the first fromJson call. It is volatile so a constructor cached by one thread is
   * visible to others.
   */
  public volatile Constructor<Assets> constructorRef;

  @Override
  public Object fromJson(JsonReader reader) {
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      // Each property read clears its bit, the rest fall back to constructor defaults.
      int mask0 = -1;
      Integer coinCount = null;
      Integer storyBoostCount = null;
      Integer xpBoostCountCount = null;
      Integer xpBoostLeftStoryCount = null;
      Integer xpBoostTimeCount = null;
      Integer activeXpBoostTimeUntil = null;
      reader.beginObject();
      while (reader.hasNext()) {
        switch (reader.selectName(options)) {
          // Unknown keys are dropped: both the name and its whole value are skipped, nested
          // content included.
          case -1:
            reader.skipName();
            reader.skipValue();
            continue;
          case 0:
            // Case n clears bit n; this mask leaves every bit set except bit 0.
            mask0 = (int) ((long) mask0 & 0xFFFFFFFEL);
            coinCount = integerAdapter.fromJson(reader);
          break;
          case 1:
            mask0 = (int) ((long) mask0 & 0xFFFFFFFDL);
            storyBoostCount = integerAdapter.fromJson(reader);
          break;
          case 2:
            mask0 = (int) ((long) mask0 & 0xFFFFFFFBL);
            xpBoostCountCount = integerAdapter.fromJson(reader);
          break;
          case 3:
            mask0 = (int) ((long) mask0 & 0xFFFFFFF7L);
            xpBoostLeftStoryCount = integerAdapter.fromJson(reader);
          break;
          case 4:
            mask0 = (int) ((long) mask0 & 0xFFFFFFEFL);
            xpBoostTimeCount = integerAdapter.fromJson(reader);
          break;
          case 5:
            // Bit 5 is the highest bit used here, for the sixth key.
            mask0 = (int) ((long) mask0 & 0xFFFFFFDFL);
            activeXpBoostTimeUntil = integerAdapter.fromJson(reader);
          break;
          default:
          break;
        }
      }
      reader.endObject();
      Constructor<Assets> localConstructor = this.constructorRef;
      if (localConstructor == null) {
        // Six Integer slots, then the int mask and the marker slot that gets null.
        localConstructor = Assets.class.getDeclaredConstructor(Integer.class, Integer.class, Integer.class, Integer.class, Integer.class, Integer.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
        this.constructorRef = localConstructor;
        Intrinsics.checkNotNullExpressionValue(localConstructor, "Assets::class.java.getDe…his.constructorRef = it }");
      }
      // Example: input holding only coinCount leaves mask0 at 0xFFFFFFFE (-2), so the other five
      // properties take their defaults. An empty object leaves mask0 at -1, and all six defaults
      // apply.
      Assets newInstance = localConstructor.newInstance(coinCount, storyBoostCount, xpBoostCountCount, xpBoostLeftStoryCount, xpBoostTimeCount, activeXpBoostTimeUntil, mask0, null);
      Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst…mask0,\n        null\n    )");
      return newInstance;
    } catch(Throwable error) {
      // Whatever was thrown, checked or not, leaves fromJson unchanged.
      throw rethrow(error);
    }
  }

  @Override
  public void toJson(JsonWriter writer, Object assets) throws IOException {
    Assets value_ = (Assets) assets;
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null Assets throws NullPointerException with a hint to wrap the adapter in nullSafe.
    Objects.requireNonNull(value_, "value was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    // Keys are always written in the same order as options.
    writer.name("coinCount");
    integerAdapter.toJson(writer, value_.coinCount);
    writer.name("storyBoostCount");
    integerAdapter.toJson(writer, value_.storyBoostCount);
    writer.name("xpBoostCountCount");
    integerAdapter.toJson(writer, value_.xpBoostCountCount);
    writer.name("xpBoostLeftStoryCount");
    integerAdapter.toJson(writer, value_.xpBoostLeftStoryCount);
    writer.name("xpBoostTimeCount");
    integerAdapter.toJson(writer, value_.xpBoostTimeCount);
    writer.name("activeXpBoostTimeUntil");
    integerAdapter.toJson(writer, value_.activeXpBoostTimeUntil);
    writer.endObject();
  }

  public AssetsJsonAdapter(Moshi moshi) {
    super();
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    integerAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "coinCount");
    options = JsonReader.Options.of("coinCount", "storyBoostCount", "xpBoostCountCount", "xpBoostLeftStoryCount", "xpBoostTimeCount", "activeXpBoostTimeUntil");
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder(37);
    builder.append("GeneratedJsonAdapter");
    builder.append('(');
    builder.append("Assets");
    builder.append(')');
    String string = builder.toString();
    Intrinsics.checkNotNullExpressionValue(string, "StringBuilder(capacity).\u2026builderAction).toString()");
    return string;
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
    throw (T) e;
  }
}
