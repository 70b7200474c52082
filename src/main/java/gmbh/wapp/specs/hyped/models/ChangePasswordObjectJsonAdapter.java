/*
 * Converts ChangePasswordObject values to and from JSON objects with the keys oldPassword and
 * newPassword, both read and written by one String delegate adapter. fromJson records which keys
 * appeared in a bitmask and passes it to a reflected constructor cached in constructorRef, so an
 * absent key gets its constructor default. toJson writes both keys in order.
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

public final class ChangePasswordObjectJsonAdapter extends JsonAdapter {
  public final JsonAdapter<String> stringAdapter;
  /**
   * Index 0 is oldPassword and index 1 is newPassword, matching the switch cases.
   */
  public final JsonReader.Options options;
  /**
   * Set once by the first fromJson call and then reused. It is volatile so the cached value is
   * visible across threads.
   */
  public volatile Constructor<ChangePasswordObject> constructorRef;

  @Override
  public Object fromJson(JsonReader reader) {
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      // Each property read clears its bit, the rest fall back to constructor defaults.
      int mask0 = -1;
      String oldPassword = null;
      String newPassword = null;
      reader.beginObject();
      while (reader.hasNext()) {
        switch (reader.selectName(options)) {
          // An unrecognized key is skipped with its value and does not change the mask.
          case -1:
            reader.skipName();
            reader.skipValue();
            continue;
          case 0:
            // Clearing bit 0 marks oldPassword as supplied, whatever value the adapter returns.
            mask0 = (int) ((long) mask0 & 0xFFFFFFFEL);
            oldPassword = stringAdapter.fromJson(reader);
          break;
          case 1:
            mask0 = (int) ((long) mask0 & 0xFFFFFFFDL);
            newPassword = stringAdapter.fromJson(reader);
          break;
          default:
          break;
        }
      }
      reader.endObject();
      Constructor<ChangePasswordObject> localConstructor = this.constructorRef;
      if (localConstructor == null) {
        // Two String slots, followed by the int mask and a marker slot that is passed null.
        localConstructor = ChangePasswordObject.class.getDeclaredConstructor(String.class, String.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
        this.constructorRef = localConstructor;
        Intrinsics.checkNotNullExpressionValue(localConstructor, "ChangePasswordObject::cl…his.constructorRef = it }");
      }
      // Example: with only newPassword present, mask0 is 0xFFFFFFFD (-3). With neither key, mask0
      // stays -1 and both properties use their defaults.
      ChangePasswordObject newInstance = localConstructor.newInstance(oldPassword, newPassword, mask0, null);
      Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst…mask0,\n        null\n    )");
      return newInstance;
    } catch(Throwable error) {
      // Checked exceptions from the reflective lookup or call escape unchanged.
      throw rethrow(error);
    }
  }

  @Override
  public void toJson(JsonWriter writer, Object changePasswordObject) throws IOException {
    ChangePasswordObject value_ = (ChangePasswordObject) changePasswordObject;
    Intrinsics.checkNotNullParameter(writer, "writer");
    // Null input fails with NullPointerException before the JSON object is opened.
    Objects.requireNonNull(value_, "value was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("oldPassword");
    stringAdapter.toJson(writer, value_.oldPassword);
    writer.name("newPassword");
    stringAdapter.toJson(writer, value_.newPassword);
    writer.endObject();
  }

  public ChangePasswordObjectJsonAdapter(Moshi moshi) {
    super();
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // One adapter serves both properties, though it is requested as oldPassword.
    stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "oldPassword");
    options = JsonReader.Options.of("oldPassword", "newPassword");
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder(52);
    builder.append("GeneratedJsonAdapter");
    builder.append('(');
    builder.append("ChangePasswordObject");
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
