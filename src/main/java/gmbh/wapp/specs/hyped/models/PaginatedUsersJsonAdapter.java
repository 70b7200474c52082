/*
 * Reads and writes a paged list of full user records as PaginatedUsers with Moshi. The key table
 * and three delegate adapters are built once in the constructor. fromJson collects each recognised
 * key into a local, rejects a JSON null for the four required fields, and after the object ends
 * checks that each of them appeared. The model is then created through a reflective constructor
 * cached in constructorRef, with a bit mask recording whether error was read. toJson emits the
 * same five keys in declaration order.
 */
package gmbh.wapp.specs.hyped.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;


import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Objects;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.internal.Util;

/**
 * JsonAdapter for {@link PaginatedUsers}.
 */
public final class PaginatedUsersJsonAdapter extends JsonAdapter<PaginatedUsers> {
  /**
   * selectName returns an index into these names, and the fromJson switch relies on that exact
   * order.
   */
  public final JsonReader.Options options;

  public final JsonAdapter<Long> longAdapter;

  public final JsonAdapter<String> stringAdapter;

  /**
   * Delegate for the data array, built for List of User, so each element is read by Moshi's User
   * adapter.
   */
  public final JsonAdapter<List<User>> userListAdapter;

  /**
   * Starts null and is set on the first successful lookup; being volatile, the stored reference is
   * seen by other threads, and concurrent first calls may each do the lookup.
   */
  public volatile Constructor<PaginatedUsers> constructorRef;

  public PaginatedUsersJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    options = JsonReader.Options.of(
            "draw",
            "recordsTotal",
            "recordsFiltered",
            "error", "data");
    longAdapter = moshi.adapter(Long.TYPE, Util.NO_ANNOTATIONS, "draw");
    stringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "error");
    userListAdapter = moshi.adapter(Types.newParameterizedType(List.class, User.class),
            Util.NO_ANNOTATIONS, "data");
  }

  @Override
  public String toString() {
    // Returns GeneratedJsonAdapter(PaginatedUsers) for debug output; the capacity is just an
    // initial buffer size.
    StringBuilder builderAction = new StringBuilder(38);
    builderAction.append("GeneratedJsonAdapter(").append("PaginatedUsers").append(')');
    String sb;
    sb = builderAction.toString();

    return sb;
  }

  @Override
  public PaginatedUsers fromJson(JsonReader reader) throws IOException {
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      // Bit i of the mask stands for constructor parameter i; only bit 3 (error) is ever cleared,
      // because the other fields are required.
      int mask0 = -1;
      Long draw = null;
      Long recordsTotal = null;
      Long recordsFiltered = null;
      String error = null;
      List<User> users = null;
      while (reader.hasNext()) {
        // A key not in options gives -1, and its value is skipped; duplicates keep the last value
        // read.
        switch (reader.selectName(this.options)) {
          case -1:
            reader.skipName();
            reader.skipValue();
            continue;
          case 0:
            draw = this.longAdapter.fromJson(reader);
            // Rejects a present key whose value is JSON null; an absent key is handled by the
            // checks after the loop.
            if (draw == null) {
              throw Util.unexpectedNull("draw", "draw", reader);
            }
            continue;
          case 1:
            recordsTotal = this.longAdapter.fromJson(reader);
            if (recordsTotal == null) {
              throw Util.unexpectedNull("recordsTotal", "recordsTotal", reader);
            }
            continue;
          case 2:
            recordsFiltered = this.longAdapter.fromJson(reader);
            if (recordsFiltered == null) {
              throw Util.unexpectedNull("recordsFiltered", "recordsFiltered",
                      reader);
            }
            continue;
          case 3:
            error = this.stringAdapter.fromJson(reader);
            // Reading error, even as null, turns -1 into 0xfffffff7 (-9), which records that the
            // value came from JSON.
            mask0 &= 0xfffffff7;
            continue;
          case 4:
            users = this.userListAdapter.fromJson(reader);
            if (users == null) {
              throw Util.unexpectedNull("data", "data", reader);
            }
            continue;
          default:
            continue;
        }
      }
      reader.endObject();
      Constructor localConstructor = this.constructorRef;
      if (localConstructor == null) {
        // Signature: three longs, String, List, the int mask, and the marker class, matching
        // resultArray slot by slot.
        localConstructor = PaginatedUsers.class.getDeclaredConstructor(Long.TYPE, Long.TYPE,
                Long.TYPE, String.class, List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
        this.constructorRef = localConstructor;
        Intrinsics.checkNotNullExpressionValue(localConstructor,
                "PaginatedUsers::class.ja…his.constructorRef = it }");
      }
      Object[] resultArray = new Object[]{
              draw,
              recordsTotal,
              recordsFiltered,
              error,
              users,
              mask0,
              null,
      };
      // These checks follow endObject, so the whole object has been consumed before a missing key
      // is reported; draw is checked first.
      if (draw == null) {
        throw Util.missingProperty("draw", "draw", reader);
      } else {
        if (recordsTotal == null) {
          throw Util.missingProperty("recordsTotal", "recordsTotal", reader);
        }
        if (recordsFiltered == null) {
          throw Util.missingProperty("recordsFiltered", "recordsFiltered", reader);
        }
        if (users == null) {
          throw Util.missingProperty("data", "data", reader);
        }
      }

      Object instance = localConstructor.newInstance(resultArray);
      Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst…mask0,\n        null\n    )");
      return (PaginatedUsers) instance;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public void toJson(JsonWriter writer, PaginatedUsers pojo) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    Objects.requireNonNull(pojo, "value was null! Wrap in .nullSafe() to write nullable values.");
    // Each key is always written, including error when it is null.
    writer.beginObject();
    writer.name("draw");
    this.longAdapter.toJson(writer, pojo.draw);
    writer.name("recordsTotal");
    this.longAdapter.toJson(writer, pojo.recordsTotal);
    writer.name("recordsFiltered");
    this.longAdapter.toJson(writer, pojo.recordsFiltered);
    writer.name("error");
    this.stringAdapter.toJson(writer, pojo.error);
    // The JSON key data is filled from the model's data list.
    writer.name("data");
    this.userListAdapter.toJson(writer, pojo.data);
    writer.endObject();
  }

  // Rethrows reflection exceptions unchanged without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Because of erasure the cast does nothing at run time; the declared RuntimeException return
    // exists only so callers can write throw rethrow(...).
    throw (T) thrown;
  }
}
