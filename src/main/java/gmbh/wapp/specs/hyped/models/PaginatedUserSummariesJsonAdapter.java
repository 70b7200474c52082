/*
 * Converts a paged user-summary response between JSON and PaginatedUserSummaries with Moshi. The
 * constructor resolves one delegate adapter per field type and builds a key table. fromJson reads
 * the object in a single pass, matches keys by their position in that table, then builds the model
 * through a cached reflective constructor that also takes an int mask. draw, recordsTotal,
 * recordsFiltered and data must be present and non-null, while error may be absent or null. toJson
 * writes all five keys in a fixed order.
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
 * JsonAdapter for {@link PaginatedUserSummaries}.
 */
public final class PaginatedUserSummariesJsonAdapter extends JsonAdapter<PaginatedUserSummaries> {
  /**
   * Positions 0 to 4 of these names are the case labels that selectName returns in fromJson, so
   * reordering the names means reordering the switch too.
   */
  public final JsonReader.Options options;

  /**
   * One adapter serves draw, recordsTotal and recordsFiltered; it is requested for primitive long.
   */
  public final JsonAdapter<Long> longAdapter;

  public final JsonAdapter<String> stringAdapter;

  public final JsonAdapter<List<UserSummary>> userSummaryListAdapter;

  /**
   * Filled on the first fromJson call and reused afterwards; volatile makes a reference stored by
   * one thread visible to others, and concurrent first calls may each do the lookup.
   */
  public volatile Constructor<PaginatedUserSummaries> constructorRef;

  public PaginatedUserSummariesJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    options = JsonReader.Options.of(
            "draw",
            "recordsTotal",
            "recordsFiltered",
            "error",
            "data");
    longAdapter = moshi.adapter(Long.TYPE, Util.NO_ANNOTATIONS, "draw");
    stringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "error");
    userSummaryListAdapter = moshi.adapter(Types.newParameterizedType(List.class,
            UserSummary.class), Util.NO_ANNOTATIONS, "data");
  }

  @Override
  public String toString() {
    // Yields GeneratedJsonAdapter(PaginatedUserSummaries); the number is only the builder's
    // starting capacity, and it grows as needed.
    StringBuilder builderAction = new StringBuilder(42);
    builderAction.append("GeneratedJsonAdapter(").append("PaginatedUserSummaries").append(')');
    String sb;
    sb = builderAction.toString();

    return sb;
  }

  @Override
  public PaginatedUserSummaries fromJson(JsonReader reader) throws IOException {
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      // All bits set means no optional parameter was read yet; bit 3 matches error, the only
      // optional field here.
      int mask0 = -1;
      Long draw  = null;
      Long recordsTotal  = null;
      Long recordsFiltered  = null;
      String error  = null;
      List<UserSummary> userSummaries = null;
      while (reader.hasNext()) {
        // Unknown names return -1 and are skipped together with their value; a repeated key simply
        // overwrites the earlier value.
        switch (reader.selectName(this.options)) {
          case -1:
            reader.skipName();
            reader.skipValue();
            continue;
          case 0:
            draw  = this.longAdapter.fromJson(reader);
            // This catches an explicit JSON null; a key that never appears is caught after the
            // loop instead.
            if (draw  == null) {
              throw Util.unexpectedNull("draw", "draw", reader);
            }
            continue;
          case 1:
            recordsTotal  = this.longAdapter.fromJson(reader);
            if (recordsTotal  == null) {
              throw Util.unexpectedNull("recordsTotal", "recordsTotal", reader);
            }
            continue;
          case 2:
            recordsFiltered  = this.longAdapter.fromJson(reader);
            if (recordsFiltered  == null) {
              throw Util.unexpectedNull("recordsFiltered", "recordsFiltered",
                      reader);
            }
            continue;
          case 3:
            error  = this.stringAdapter.fromJson(reader);
            // Clears bit 3, error's parameter position, even when the value read is null, so the
            // mask goes from -1 to 0xfffffff7, which is -9.
            mask0 &= 0xfffffff7;
            continue;
          case 4:
            userSummaries = this.userSummaryListAdapter.fromJson(reader);
            if (userSummaries  == null) {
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
        // The looked-up signature is the five field types, then the int mask, then the marker
        // class, in the same order as resultArray.
        localConstructor = PaginatedUserSummaries.class.getDeclaredConstructor(Long.TYPE, Long.TYPE,
                Long.TYPE, String.class, List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
        this.constructorRef = localConstructor;
        Intrinsics.checkNotNullExpressionValue(localConstructor,
                "PaginatedUserSummaries::…his.constructorRef = it }");
      }
      // The two trailing slots are the mask and a null for the marker parameter.
      Object[] resultArray = new Object[]{
              draw,
              recordsTotal,
              recordsFiltered,
              error,
              userSummaries,
              mask0,
              null,
      };
      // Runs only after the whole object is consumed; when several keys are absent, the first one
      // in this order is reported.
      if (draw == null) {
        throw Util.missingProperty("draw", "draw", reader);
      } else {
        if (recordsTotal == null) {
          throw Util.missingProperty("recordsTotal", "recordsTotal", reader);
        }
        if (recordsFiltered == null) {
          throw Util.missingProperty("recordsFiltered", "recordsFiltered", reader);
        }
        if (userSummaries == null) {
          throw Util.missingProperty("data", "data", reader);
        }
      }

      Object instance = localConstructor.newInstance(resultArray);
      Intrinsics.checkNotNullExpressionValue(instance,
              "localConstructor.newInst…mask0,\n        null\n    )");
      return (PaginatedUserSummaries) instance;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public void toJson(JsonWriter writer, PaginatedUserSummaries pojo) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    Objects.requireNonNull(pojo, "value was null! Wrap in .nullSafe() to write nullable values.");
    // No mask is used on the way out: every key, including error, is written on each call, even
    // when its value is null.
    writer.beginObject();
    writer.name("draw");
    this.longAdapter.toJson(writer, pojo.draw);
    writer.name("recordsTotal");
    this.longAdapter.toJson(writer, pojo.recordsTotal);
    writer.name("recordsFiltered");
    this.longAdapter.toJson(writer, pojo.recordsFiltered);
    writer.name("error");
    this.stringAdapter.toJson(writer, pojo.error);
    // The field is named data in JSON and in the model.
    writer.name("data");
    this.userSummaryListAdapter.toJson(writer, pojo.data);
    writer.endObject();
  }

  // Rethrows reflection exceptions unchanged without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast is erased, so the original throwable propagates unwrapped; the
    // RuntimeException return type only lets call sites write throw rethrow(...).
    throw (T) thrown;
  }
}
