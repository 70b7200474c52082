/*
 * Converts Story objects to and from JSON objects with seven properties, using shared Moshi
 * adapters for Long, String, Boolean and the nested User type. toJson writes all seven in a fixed
 * order. fromJson gathers any subset in any order and records which were present in a bitmask. It
 * passes the values and the mask to a constructor found by reflection, so missing properties fall
 * back to their defaults. That constructor is cached in a volatile field after the first read.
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

public final class StoryJsonAdapter extends JsonAdapter {
   public final JsonReader.Options options;
   public final JsonAdapter<Long> longAdapter;
   public final JsonAdapter<String> stringAdapter;
   /**
    * Every author value, written or read, goes through this one adapter that Moshi supplies for
    * User.
    */
   public final JsonAdapter<User> userAdapter;
   public final JsonAdapter<Boolean> booleanAdapter;
   /**
    * Filled on the first read and reused afterwards.
    */
   public volatile Constructor<Story> constructorRef;

   public StoryJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      // Each name's position here is its case number in fromJson and the bit cleared for it, so
      // all three must change together.
      this.options = JsonReader.Options.of("id", "text", "author", "createdAt", "sharingUrl", "isFavouredByMe", "isAd");
      this.longAdapter = moshi.adapter(Long.class, EmptySet.INSTANCE, "id");
      // One String adapter serves both text and sharingUrl, and one Boolean adapter serves both
      // flags. The name argument only labels Moshi's errors.
      this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "text");
      this.userAdapter = moshi.adapter(User.class, EmptySet.INSTANCE, "author");
      this.booleanAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "isFavouredByMe");
   }

   @Override
   public void toJson(JsonWriter writer, Object value) throws IOException {
      Story story = (Story) value;
      Intrinsics.checkNotNullParameter(writer, "writer");
      // Null stories are rejected. Wrap the adapter with nullSafe to write them as JSON null.
      if (story == null) {
         throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("id");
         this.longAdapter.toJson(writer, story.id);
         writer.name("text");
         this.stringAdapter.toJson(writer, story.text);
         writer.name("author");
         // The author value is handed whole to the User adapter between the surrounding name
         // calls.
         this.userAdapter.toJson(writer, story.author);
         writer.name("createdAt");
         this.longAdapter.toJson(writer, story.createdAt);
         writer.name("sharingUrl");
         this.stringAdapter.toJson(writer, story.sharingUrl);
         writer.name("isFavouredByMe");
         this.booleanAdapter.toJson(writer, story.isFavouredByMe);
         writer.name("isAd");
         this.booleanAdapter.toJson(writer, story.isAd);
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
         Long id = null;
         String text = null;
         User author = null;
         Long createdAt = null;
         String sharingUrl = null;
         Boolean isFavouredByMe = null;
         Boolean isAd = null;
         while (reader.hasNext()) {
            long fieldMask;
            switch (reader.selectName(this.options)) {
               // Unknown names and their values are skipped, so extra properties do not break the
               // read.
               case -1:
                  reader.skipName();
                  reader.skipValue();
                  continue;
               case 0:
                  id = this.longAdapter.fromJson(reader);
                  fieldMask = 4294967294L;
                  break;
               case 1:
                  text = this.stringAdapter.fromJson(reader);
                  fieldMask = 4294967293L;
                  break;
               case 2:
                  // The User adapter consumes the whole author value before the loop moves on to
                  // the next name.
                  author = this.userAdapter.fromJson(reader);
                  fieldMask = 4294967291L;
                  break;
               case 3:
                  createdAt = this.longAdapter.fromJson(reader);
                  fieldMask = 4294967287L;
                  break;
               case 4:
                  sharingUrl = this.stringAdapter.fromJson(reader);
                  fieldMask = 4294967279L;
                  break;
               case 5:
                  isFavouredByMe = this.booleanAdapter.fromJson(reader);
                  fieldMask = 4294967263L;
                  break;
               case 6:
                  isAd = this.booleanAdapter.fromJson(reader);
                  // 4294967231 cast to int clears only bit 6, the last of the seven. An object
                  // holding just id and isAd ends with mask -1 & -2 & -65 = -66, so the other five
                  // parameters take defaults.
                  fieldMask = 4294967231L;
                  break;
               default:
                  continue;
            }
            // Casting the long constant to int keeps its low 32 bits, which hold every property
            // bit.
            mask &= (int) fieldMask;
         }
         reader.endObject();
         Constructor<Story> constructor = this.constructorRef;
         if (constructor == null) {
            // Parameter types follow the options order, then int for the mask and the marker type.
            // A mismatch makes the lookup throw, which is rethrown below.
            constructor = Story.class
                  .getDeclaredConstructor(Long.class, String.class, User.class, Long.class, String.class,
                  Boolean.class, Boolean.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
            this.constructorRef = constructor;
            Intrinsics.checkNotNullExpressionValue(constructor, "Story::class.java.getDec\u2026his.constructorRef = it }");
         }
         // The trailing null fills the marker slot. A property read as JSON null has its bit
         // cleared, so it arrives as null rather than its default.
         Object result = constructor.newInstance(id, text, author, createdAt, sharingUrl, isFavouredByMe, isAd, mask, null);
         Intrinsics.checkNotNullExpressionValue(result, "localConstructor.newInst\u2026mask0,\n        null\n    )");
         return (Story) result;
      } catch (Throwable thrown) {
         // Checked reflection exceptions pass out unwrapped through rethrowUnchecked.
         throw rethrowUnchecked(thrown);
      }
   }

   @Override
   public String toString() {
      // Returns a fixed label naming the adapted type.
      StringBuilder builder = new StringBuilder(33);
      builder.append("GeneratedJsonAdapter(Story)");
      String result = builder.toString();
      Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
      return result;
   }

   // Rethrows any throwable, checked ones included, without declaring it
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // The unchecked cast lets the original throwable escape as-is. The return type exists only
      // so callers can write throw before the call.
      throw (T) thrown;
   }
}
