/*
 * Serialises and deserialises PaginatedUserShorts as a JSON object with draw, recordsTotal,
 * recordsFiltered, error and data keys, using Moshi. fromJson reads values into locals and
 * requires draw, recordsTotal, recordsFiltered and data to be present and non-null, leaving error
 * optional. It then instantiates the class through its default-argument constructor, looked up by
 * reflection once and stored in constructorRef. toJson writes the same five keys in a fixed order.
 * The counters share a long adapter, and the data list uses Moshi's adapter for UserShort
 * elements.
 */
package gmbh.wapp.specs.hyped.models;

import java.io.IOException;


import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;

import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Objects;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.internal.Util;

public final class PaginatedUserShortsJsonAdapter extends JsonAdapter<PaginatedUserShorts> {
  /**
   * fromJson's switch depends on this order, since selectName returns the position of the matched
   * name.
   */
  public final JsonReader.Options options;

  /**
   * Held as JsonAdapter<Long> although requested for primitive long, so results arrive boxed and
   * can be tested for null.
   */
  public final JsonAdapter<Long> longAdapter;

  public final JsonAdapter<String> stringAdapter;

  /**
   * Requested for List<UserShort>, so Moshi chooses the UserShort element adapter here, once per
   * adapter instance.
   */
  public final JsonAdapter<List<UserShort>> userShortListAdapter;

  /**
   * Null until the first read stores the reflected constructor; volatile makes that store visible
   * to other threads.
   */
  public volatile Constructor<PaginatedUserShorts> constructorRef;

  public PaginatedUserShortsJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    this.options = JsonReader.Options.of("draw", "recordsTotal", "recordsFiltered", "error", "data");
    Class cls = long.class;
    EmptySet emptySet = EmptySet.INSTANCE;
    JsonAdapter adapter = moshi.adapter(cls, emptySet, "draw");
    this.longAdapter = adapter;
    adapter = moshi.adapter(String.class, emptySet, "error");
    this.stringAdapter = adapter;
    adapter = moshi.adapter(Types.newParameterizedType(List.class, UserShort.class), emptySet, "data");
    this.userShortListAdapter = adapter;
  }

  @Override
  public String toString() {
    // Builds GeneratedJsonAdapter(PaginatedUserShorts).
    StringBuilder stringBuilder = new StringBuilder(39);
    stringBuilder.append("GeneratedJsonAdapter(");
    stringBuilder.append("PaginatedUserShorts");
    stringBuilder.append(')');
    String stringBuilder2 = stringBuilder.toString();
    Intrinsics.checkNotNullExpressionValue(stringBuilder2, "StringBuilder(capacity).…builderAction).toString()");
    return stringBuilder2;
  }

  @Override
  public PaginatedUserShorts fromJson(JsonReader reader) {
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      // A cleared bit marks an optional property that was present; the synthetic constructor defaults the others.
      int mask0 = -1;
      // Keeping the locals boxed and null lets the code after the loop tell an absent key from a
      // read value.
      Long draw = null;
      Long recordsTotal = null;
      Long recordsFiltered = null;
      String error = null;
      List<UserShort> data = null;
      while (reader.hasNext()) {
        // A name not in options gives -1 and is skipped along with its value. A repeated key keeps
        // its last value.
        switch (reader.selectName(this.options)) {
          case -1:
            reader.skipName();
            reader.skipValue();
            break;
          case 0:
            draw = this.longAdapter.fromJson(reader);
            // A null draw is rejected on the spot through unexpectedNull, before any later keys
            // are read.
            if (draw == null) {
              throw Util.unexpectedNull("draw", "draw", reader);
            }
            break;
          case 1:
            recordsTotal = this.longAdapter.fromJson(reader);
            if (recordsTotal == null) {
              throw Util.unexpectedNull("recordsTotal", "recordsTotal", reader);
            }
            break;
          case 2:
            recordsFiltered = this.longAdapter.fromJson(reader);
            if (recordsFiltered == null) {
              throw Util.unexpectedNull("recordsFiltered", "recordsFiltered", reader);
            }
            break;
          case 3:
            error = this.stringAdapter.fromJson(reader);
            // Only error can be missing, so this is the only place mask0 changes: present gives
            // 0xfffffff7, absent keeps -1 and the constructor fills the default.
            mask0 &= 0xfffffff7;
            break;
          case 4:
            data = this.userShortListAdapter.fromJson(reader);
            // Null is rejected for data, while an empty JSON array is accepted as an empty list.
            if (data == null) {
              throw Util.unexpectedNull("data", "data", reader);
            }
            break;
        }
      }
      reader.endObject();
      Constructor<PaginatedUserShorts> constructorRef = this.constructorRef;
      // Resolving the constructor before the missing-key checks means it is cached even if this
      // read then fails.
      if (constructorRef == null) {
        constructorRef = PaginatedUserShorts.class.getDeclaredConstructor(Long.TYPE,
            Long.TYPE, Long.TYPE, String.class, List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
        this.constructorRef = constructorRef;
        Intrinsics.checkNotNullExpressionValue(constructorRef, "PaginatedUserShorts::cla…his.constructorRef = it }");
      }
      // This handles a key that never appeared; an explicit null was already handled inside the
      // loop.
      if (draw == null) {
        throw Util.missingProperty("draw", "draw", reader);
      }
      if (recordsTotal == null) {
        throw Util.missingProperty("recordsTotal", "recordsTotal", reader);
      }
      if (recordsFiltered == null) {
        throw Util.missingProperty("recordsFiltered", "recordsFiltered", reader);
      }
      if (data == null) {
        throw Util.missingProperty("data", "data", reader);
      }
      // All four required values are known to be non-null here, so the long unboxing cannot throw.
      Object newInstance = constructorRef.newInstance(
        (long) draw,
        (long) recordsTotal,
        (long) recordsFiltered,
        error,
        data,
        mask0,
        null
      );
      Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst…mask0,\n        null\n    )");
      return (PaginatedUserShorts) newInstance;
    } catch (Throwable thrown) {
      // Failures from the checks, the reader and reflection all propagate unchanged.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void toJson(JsonWriter writer, PaginatedUserShorts value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null PaginatedUserShorts fails here rather than being written as JSON null.
    Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("draw");
    // The counters are written in options order through the shared long adapter, each value right
    // after its name.
    this.longAdapter.toJson(writer, value.draw); writer.name("recordsTotal");
    this.longAdapter.toJson(writer, value.recordsTotal); writer.name("recordsFiltered");
    this.longAdapter.toJson(writer, value.recordsFiltered); writer.name("error");
    // error is named even when null, and the string adapter and writer decide how that null is
    // written.
    this.stringAdapter.toJson(writer, value.error);
    writer.name("data");
    // Each UserShort element is written by the element adapter held in userShortListAdapter.
    this.userShortListAdapter.toJson(writer, value.data);
    writer.endObject();
  }

  // Rethrows checked reflection exceptions without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The unchecked cast to T rethrows the original throwable untouched, so fromJson needs no
    // throws clause.
    throw (T) thrown;
  }
}
