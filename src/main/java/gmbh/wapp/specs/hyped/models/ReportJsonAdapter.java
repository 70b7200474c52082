/*
 * Moves Report objects to and from JSON with Moshi, using six delegate adapters. Each key is
 * matched by its position in the option table, and each present key clears its bit in an int mask.
 * The model is then built through a reflective constructor that receives the values, the mask and
 * a null marker, and that constructor is cached after the first lookup. Every field is optional,
 * so there are no required-field checks. toJson writes the six keys in the order the options list
 * them.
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
 * JsonAdapter for {@link Report}.
 */
public final class ReportJsonAdapter extends JsonAdapter<Report> {
  /**
   * Order matters: index 0 is id and index 5 is otherText, both for the switch cases and for the
   * constructor's parameter positions.
   */
  public final JsonReader.Options options;

  /**
   * Boxed Long, so id may be null or absent, unlike the primitive long used for counts elsewhere.
   */
  public final JsonAdapter<Long> longAdapter;

  /**
   * author is read as an Account, whereas reportedUser uses the User adapter, so the two nested
   * objects follow different shapes.
   */
  public final JsonAdapter<Account> accountAdapter;

  public final JsonAdapter<User> userAdapter;

  public final JsonAdapter<Story> storyAdapter;

  public final JsonAdapter<ReportReason> reportReasonAdapter;

  public final JsonAdapter<String> stringAdapter;

  /**
   * Set on the first fromJson call and reused afterwards; volatile makes the stored reference
   * visible across threads, and concurrent first calls may each do the lookup.
   */
  public volatile Constructor<Report> constructorRef;

  public ReportJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    options = JsonReader.Options.of(
            "id",
            "author",
            "reportedUser",
            "reportedStory",
            "reportReason",
            "otherText");
    longAdapter = moshi.adapter(Long.class, Util.NO_ANNOTATIONS, "id");
    accountAdapter = moshi.adapter(Account.class, Util.NO_ANNOTATIONS, "author");
    userAdapter = moshi.adapter(User.class, Util.NO_ANNOTATIONS, "reportedUser");
    storyAdapter = moshi.adapter(Story.class, Util.NO_ANNOTATIONS, "reportedStory");
    reportReasonAdapter = moshi.adapter(ReportReason.class, Util.NO_ANNOTATIONS,
            "reportReason");
    stringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "otherText");
  }

  @Override
  public String toString() {
    // Gives GeneratedJsonAdapter(Report); the argument only presizes the builder.
    StringBuilder builderAction = new StringBuilder(29);
    builderAction.append("GeneratedJsonAdapter(").append("Report").append(')');
    String sb;
    sb = builderAction.toString();
    return sb;
  }

  @Override
  public Report fromJson(JsonReader reader) throws IOException {
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      // Six fields use bits 0 to 5; every bit starts set, and a key read from JSON clears its bit.
      int mask0 = -1;
      // The local is named reportId, but it is read from and written to the key id.
      Long reportId = null;
      Account author = null;
      User reportedUser = null;
      Story reportedStory = null;
      ReportReason reportReason = null;
      String otherText = null;
      while (reader.hasNext()) {
        // -1 marks a name outside options, and that name is skipped along with its value; for
        // repeated keys the later value replaces the earlier one.
        switch (reader.selectName(this.options)) {
          case -1:
            reader.skipName();
            reader.skipValue();
            continue;
          case 0:
            reportId = this.longAdapter.fromJson(reader);
            mask0 &= 0xfffffffe;
            continue;
          case 1:
            author = this.accountAdapter.fromJson(reader);
            mask0 &= 0xfffffffd;
            continue;
          case 2:
            reportedUser = this.userAdapter.fromJson(reader);
            mask0 &= 0xfffffffb;
            continue;
          case 3:
            reportedStory = this.storyAdapter.fromJson(reader);
            mask0 &= 0xfffffff7;
            continue;
          case 4:
            reportReason = this.reportReasonAdapter.fromJson(reader);
            mask0 &= 0xffffffef;
            continue;
          case 5:
            otherText = this.stringAdapter.fromJson(reader);
            // 0xffffffdf clears bit 5; a body carrying only reportReason and otherText ends with
            // mask 0xffffffcf, or -49.
            mask0 &= 0xffffffdf;
            continue;
          default:
            continue;
        }
      }
      reader.endObject();
      Constructor localConstructor = this.constructorRef;
      if (localConstructor == null) {
        // Parameter list: Long, Account, User, Story, ReportReason and String, then the int mask
        // and the marker class, matching the newInstance arguments below.
        localConstructor = Report.class.getDeclaredConstructor(Long.class, Account.class, User.class,
                Story.class, ReportReason.class, String.class, Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER);
        this.constructorRef = localConstructor;
        Intrinsics.checkNotNullExpressionValue(localConstructor, "Report::class.java.getDe…tructorRef =\n        it }");
      }
      // Every field may be null here, because none of the cases rejects a JSON null and no
      // missing-property check follows.
      Object instance = localConstructor.newInstance(
        reportId,
        author,
        reportedUser,
        reportedStory,
        reportReason,
        otherText,
        mask0,
        null);
      Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst…mask0,\n        null\n    )");
      return (Report) instance;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public void toJson(JsonWriter writer,  Report pojo) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    Objects.requireNonNull(pojo, "value was null! Wrap in .nullSafe() to write nullable values.");
    // Writes all six keys on every call, including null values, in option order.
    writer.beginObject();
    writer.name("id");
    this.longAdapter.toJson(writer, pojo.id);
    writer.name("author");
    this.accountAdapter.toJson(writer, pojo.author);
    writer.name("reportedUser");
    this.userAdapter.toJson(writer, pojo.reportedUser);
    writer.name("reportedStory");
    this.storyAdapter.toJson(writer, pojo.reportedStory);
    writer.name("reportReason");
    this.reportReasonAdapter.toJson(writer, pojo.reportReason);
    writer.name("otherText");
    this.stringAdapter.toJson(writer, pojo.otherText);
    writer.endObject();
  }

  // Rethrows reflection exceptions unchanged without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Erasure makes the cast a no-op, so the original exception escapes undeclared; the return
    // type exists only for the throw rethrow(...) call form.
    throw (T) thrown;
  }
}
