/*
 * Converts AccountStub objects to and from JSON objects with the string keys email, password and
 * username, all handled by one String delegate adapter. fromJson marks present keys in a bitmask
 * and passes it to a reflected AccountStub constructor cached in constructorRef, so absent keys
 * fall back to defaults. toJson writes all three keys back in the same order.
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

public final class AccountStubJsonAdapter extends JsonAdapter {
  /**
   * Serves all three properties, though it is requested under the name email only.
   */
  public final JsonAdapter<String> stringAdapter;
  public final JsonReader.Options options;
  /**
   * Looked up on the first fromJson call and reused after that.
   */
  public volatile Constructor<AccountStub> constructorRef;

  @Override
  public Object fromJson(JsonReader reader) {
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      // Each property read clears its bit, the rest fall back to constructor defaults.
      int mask0 = -1;
      String email = null;
      String password = null;
      String username = null;
      reader.beginObject();
      while (reader.hasNext()) {
        // Indices come from options: 0 is email, 1 is password and 2 is username. A result of -1
        // means an unknown key, which is skipped along with its value.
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
            // If a key repeats, the later value overwrites the earlier one and the bit stays
            // cleared.
            mask0 = (int) ((long) mask0 & 0xFFFFFFFDL);
            password = stringAdapter.fromJson(reader);
          break;
          case 2:
            mask0 = (int) ((long) mask0 & 0xFFFFFFFBL);
            username = stringAdapter.fromJson(reader);
          break;
          default:
          break;
        }
      }
      reader.endObject();
      Constructor<AccountStub> localConstructor = this.constructorRef;
      if (localConstructor == null) {
        // Needs three String parameters followed by the int mask and the marker slot, which
        // receives null.
        localConstructor = AccountStub.class.getDeclaredConstructor(String.class, String.class, String.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
        this.constructorRef = localConstructor;
        Intrinsics.checkNotNullExpressionValue(localConstructor, "AccountStub::class.java.…his.constructorRef = it }");
      }
      // Example: if only password is present, bit 1 is cleared and mask0 is 0xFFFFFFFD (-3); email
      // and username use their defaults.
      AccountStub newInstance = localConstructor.newInstance(email, password, username, mask0, null);
      Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst…mask0,\n        null\n    )");
      return newInstance;
    } catch(Throwable error) {
      // Checked exceptions from reflection propagate unchanged, although fromJson declares none.
      throw rethrow(error);
    }
  }

  @Override
  public void toJson(JsonWriter writer, Object account) throws IOException {
    AccountStub value_ = (AccountStub) account;
    Intrinsics.checkNotNullParameter(writer, "writer");
    // Rejects a null AccountStub with NullPointerException before any output.
    Objects.requireNonNull(value_, "value was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("email");
    stringAdapter.toJson(writer, value_.email);
    writer.name("password");
    stringAdapter.toJson(writer, value_.password);
    writer.name("username");
    stringAdapter.toJson(writer, value_.username);
    writer.endObject();
  }

  public AccountStubJsonAdapter(Moshi moshi) {
    super();
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "email");
    // The order here must match the case numbers in fromJson.
    options = JsonReader.Options.of("email", "password", "username");
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder(44);
    builder.append("GeneratedJsonAdapter");
    builder.append('(');
    builder.append("AccountStub");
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
