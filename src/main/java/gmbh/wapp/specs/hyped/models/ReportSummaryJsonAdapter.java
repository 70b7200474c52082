/*
 * Converts ReportSummary objects to and from JSON objects with thirteen named properties. Each
 * value is handed to a Moshi adapter for String, Integer, Long or Boolean, obtained once in the
 * constructor and shared by every later call. Writing emits every property in a fixed order.
 * Reading collects whatever properties appear, in any order, into locals and a bitmask. It then
 * builds the object through a constructor found by reflection that takes the values, the mask and
 * a marker, so absent properties take their defaults. That constructor is looked up on the first
 * read and cached in a volatile field for later reads.
 */
package gmbh.wapp.specs.hyped.models;

import java.io.IOException;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.lang.reflect.Constructor;

import com.squareup.moshi.JsonWriter;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.internal.Util;

public final class ReportSummaryJsonAdapter extends JsonAdapter {
   /**
    * Property names in index order. selectName returns a name's position in this list, so if names
    * are added or moved, the switch cases in fromJson and their bit masks must follow the same
    * order.
    */
   public final JsonReader.Options options;
   public final JsonAdapter<String> stringAdapter;
   public final JsonAdapter<Integer> integerAdapter;
   public final JsonAdapter<Long> longAdapter;
   public final JsonAdapter<Boolean> booleanAdapter;
   /**
    * Null until the first fromJson call, then holds the looked-up constructor so later reads skip
    * reflection. Two first reads running at once may each look it up and store their own result.
    */
   public volatile Constructor<ReportSummary> constructorRef;

   public ReportSummaryJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      this.options = JsonReader.Options.of("reportReasons", "reportCount", "storyId", "text", "createdAt", "authorUserId", "profileImgReference", "displayname", "downVoteCount", "upVoteCount", "hypeCount", "closedAt", "systemClosed");
      // The trailing name argument only labels Moshi's errors. This one String adapter also serves
      // text, profileImgReference and displayname.
      this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "reportReasons");
      this.integerAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "reportCount");
      this.longAdapter = moshi.adapter(Long.class, EmptySet.INSTANCE, "storyId");
      this.booleanAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "systemClosed");
   }

   @Override
   public void toJson(JsonWriter writer, Object value) throws IOException {
      ReportSummary summary = (ReportSummary) value;
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null value is rejected here rather than written as JSON null. Callers that need null
      // output must wrap the adapter with nullSafe, as the message says.
      if (summary == null) {
         throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         // Properties are written in options order, each name directly followed by its value, and
         // the object is closed only after the last one.
         writer.beginObject();
         writer.name("reportReasons");
         this.stringAdapter.toJson(writer, summary.reportReasons);
         writer.name("reportCount");
         this.integerAdapter.toJson(writer, summary.reportCount);
         writer.name("storyId");
         this.longAdapter.toJson(writer, summary.storyId);
         writer.name("text");
         this.stringAdapter.toJson(writer, summary.text);
         writer.name("createdAt");
         this.longAdapter.toJson(writer, summary.createdAt);
         writer.name("authorUserId");
         this.longAdapter.toJson(writer, summary.authorUserId);
         writer.name("profileImgReference");
         this.stringAdapter.toJson(writer, summary.profileImgReference);
         writer.name("displayname");
         this.stringAdapter.toJson(writer, summary.displayname);
         writer.name("downVoteCount");
         this.integerAdapter.toJson(writer, summary.downVoteCount);
         writer.name("upVoteCount");
         this.integerAdapter.toJson(writer, summary.upVoteCount);
         writer.name("hypeCount");
         this.integerAdapter.toJson(writer, summary.hypeCount);
         writer.name("closedAt");
         this.longAdapter.toJson(writer, summary.closedAt);
         writer.name("systemClosed");
         this.booleanAdapter.toJson(writer, summary.systemClosed);
         writer.endObject();
      }
   }

   @Override
   public Object fromJson(JsonReader reader) {
      try {
         Intrinsics.checkNotNullParameter(reader, "reader");
         reader.beginObject();
         // Each property read clears its bit, telling the default-arguments constructor which values were given
         int mask = -1;
         String displayname = null;
         Integer downVoteCount = null;
         String reportReasons = null;
         Integer reportCount = null;
         Long storyId = null;
         String text = null;
         Long createdAt = null;
         Long authorUserId = null;
         String profileImgReference = null;
         Integer upVoteCount = null;
         Integer hypeCount = null;
         Long closedAt = null;
         Boolean systemClosed = null;
         // A repeated key overwrites the earlier local and clears the same bit again, so the last
         // value wins.
         while (reader.hasNext()) {
            long fieldMask;
            switch (reader.selectName(this.options)) {
               // Names not in the options list are consumed together with their value, so unknown
               // properties are ignored instead of failing the read.
               case -1:
                  reader.skipName();
                  reader.skipValue();
                  continue;
               case 0:
                  // An explicit JSON null still clears this property's bit, so the constructor
                  // receives null rather than the default.
                  reportReasons = this.stringAdapter.fromJson(reader);
                  // 4294967294 cast to int is -2, every bit set except bit 0. After reportReasons
                  // the mask becomes -1 & -2 = -2. Each later case clears the next bit in turn:
                  // storyId clears bit 2 and systemClosed clears bit 12.
                  fieldMask = 4294967294L;
                  break;
               case 1:
                  reportCount = this.integerAdapter.fromJson(reader);
                  fieldMask = 4294967293L;
                  break;
               case 2:
                  storyId = this.longAdapter.fromJson(reader);
                  fieldMask = 4294967291L;
                  break;
               case 3:
                  text = this.stringAdapter.fromJson(reader);
                  fieldMask = 4294967287L;
                  break;
               case 4:
                  createdAt = this.longAdapter.fromJson(reader);
                  fieldMask = 4294967279L;
                  break;
               case 5:
                  authorUserId = this.longAdapter.fromJson(reader);
                  fieldMask = 4294967263L;
                  break;
               case 6:
                  profileImgReference = this.stringAdapter.fromJson(reader);
                  fieldMask = 4294967231L;
                  break;
               case 7:
                  displayname = this.stringAdapter.fromJson(reader);
                  fieldMask = 4294967167L;
                  break;
               case 8:
                  downVoteCount = this.integerAdapter.fromJson(reader);
                  fieldMask = 4294967039L;
                  break;
               case 9:
                  upVoteCount = this.integerAdapter.fromJson(reader);
                  fieldMask = 4294966783L;
                  break;
               case 10:
                  hypeCount = this.integerAdapter.fromJson(reader);
                  fieldMask = 4294966271L;
                  break;
               case 11:
                  closedAt = this.longAdapter.fromJson(reader);
                  fieldMask = 4294965247L;
                  break;
               case 12:
                  systemClosed = this.booleanAdapter.fromJson(reader);
                  fieldMask = 4294963199L;
                  break;
               default:
                  continue;
            }
            // Casting keeps the low 32 bits, where all property bits live. Example: input with
            // only storyId and text clears bits 2 and 3, giving -1 & -5 & -9 = -13, so the other
            // eleven parameters take defaults.
            mask &= (int) fieldMask;
         }
         reader.endObject();
         // Reads the volatile field once, so the null check and the call below use the same
         // reference.
         Constructor<ReportSummary> constructor = this.constructorRef;
         if (constructor == null) {
            // The parameter types follow the options order, followed by the int mask and the
            // marker type. If they do not match a declared constructor, the lookup throws
            // NoSuchMethodException, which leaves through the catch below.
            constructor = ReportSummary.class
                  .getDeclaredConstructor(String.class, Integer.class, Long.class, String.class, Long.class,
                  Long.class, String.class, String.class, Integer.class, Integer.class, Integer.class, Long.class,
                  Boolean.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
            this.constructorRef = constructor;
            Intrinsics.checkNotNullExpressionValue(constructor, "ReportSummary::class.jav\u2026tructorRef =\n        it }");
         }
         // The final null fills the marker slot. Any bit still set in the mask makes the
         // constructor replace the matching argument with its default.
         Object result = constructor.newInstance(reportReasons, reportCount, storyId, text, createdAt, authorUserId, profileImgReference, displayname, downVoteCount, upVoteCount, hypeCount, closedAt, systemClosed, mask, null);
         Intrinsics.checkNotNullExpressionValue(result, "localConstructor.newInst\u2026mask0,\n        null\n    )");
         return (ReportSummary) result;
      } catch (Throwable thrown) {
         // Reflection failures, and exceptions from the model constructor (which arrive wrapped in
         // InvocationTargetException), are rethrown unchanged even though fromJson declares no
         // checked exceptions.
         throw rethrowUnchecked(thrown);
      }
   }

   @Override
   public String toString() {
      // Returns a fixed label naming the adapted type. The capacity only presizes the builder.
      StringBuilder builder = new StringBuilder(38);
      builder.append("GeneratedJsonAdapter(ReportSummary)");
      String result = builder.toString();
      Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
      return result;
   }

   // Rethrows any throwable, checked ones included, without declaring it
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // The cast to the inferred type parameter is unchecked, so the original throwable propagates
      // without wrapping. The RuntimeException return type only lets callers write throw in front
      // of the call.
      throw (T) thrown;
   }
}
