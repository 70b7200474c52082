/*
 * Converts LoginData objects to and from JSON objects with the keys email and password, both
 * handled by one String delegate adapter. fromJson marks which keys appeared in a bitmask and
 * passes it, with the values, to a reflected LoginData constructor cached in constructorRef, so
 * absent keys take defaults. toJson writes both keys in the options order.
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

public final class LoginDataJsonAdapter extends JsonAdapter {
  /**
   * Shared by email and password; requested under the name email.
   */
  public final JsonAdapter<String> stringAdapter;
  public final JsonReader.Options options;
  /**
   * Null until the first fromJson call, then reused. It is volatile so other threads see it.
   */
  public volatile Constructor<LoginData> constructorRef;

  @Override
  public Object fromJson(JsonReader reader) {
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      // Each property read clears its bit, the rest fall back to constructor defaults.
      int mask0 = -1;
      String email = null;
      String password = null;
      reader.beginObject();
      while (reader.hasNext()) {
        // Index 0 is email and 1 is password; -1 means the key is unknown and is skipped with its
        // value.
        switch (reader.selectName(options)) {
          case -1:
            reader.skipName();
            reader.skipValue();
            continue;
          case 0:
            mask0 = (int) ((long) mask0 & 0xFFFFFFFEL);
            email = stringAdapter.fromJson(reader);
          break;
          case 1:
            // A repeated key overwrites the earlier value; its bit is already clear.
            mask0 = (int) ((long) mask0 & 0xFFFFFFFDL);
            password = stringAdapter.fromJson(reader);
          break;
          default:
          break;
        }
      }
      reader.endObject();
      Constructor<LoginData> localConstructor = this.constructorRef;
      if (localConstructor == null) {
        // Two String slots, then the int mask and a marker slot that is given null.
        localConstructor = LoginData.class.getDeclaredConstructor(String.class, String.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
        this.constructorRef = localConstructor;
        Intrinsics.checkNotNullExpressionValue(localConstructor, "LoginData::class.java.ge…tructorRef =\n        it }");
      }
      // Example: with only email present, mask0 is 0xFFFFFFFE (-2), so password takes its default.
      LoginData newInstance = localConstructor.newInstance(email, password, mask0, null);
      Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst…mask0,\n        null\n    )");
      return newInstance;
    } catch(Throwable error) {
      // Checked and unchecked errors propagate unchanged.
      throw rethrow(error);
    }
  }

  @Override
  public void toJson(JsonWriter writer, Object loginData) throws IOException {
    LoginData value_ = (LoginData) loginData;
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null LoginData fails with NullPointerException before any output begins.
    Objects.requireNonNull(value_, "value was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("email");
    stringAdapter.toJson(writer, value_.email);
    writer.name("password");
    stringAdapter.toJson(writer, value_.password);
    writer.endObject();
  }

  public LoginDataJsonAdapter(Moshi moshi) {
    super();
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "email");
    options = JsonReader.Options.of("email", "password");
  }

  @Override
  public String toString() {
    // Yields GeneratedJsonAdapter(LoginData).
    StringBuilder builder = new StringBuilder(40);
    builder.append("GeneratedJsonAdapter");
    builder.append('(');
    builder.append("LoginData");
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
