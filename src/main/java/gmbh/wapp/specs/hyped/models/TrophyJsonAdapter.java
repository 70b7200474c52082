/*
 * Converts Trophy objects to and from JSON objects with eight properties, using shared Moshi
 * adapters for String, Integer and Boolean. toJson writes every property in a fixed order.
 * fromJson reads any subset in any order, keeping each value in a local and clearing one mask bit
 * per property seen. Values and mask then go to a constructor found by reflection and cached after
 * the first read, so properties not seen take their defaults.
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

public final class TrophyJsonAdapter extends JsonAdapter {
   public final JsonReader.Options options;
   public final JsonAdapter<String> stringAdapter;
   public final JsonAdapter<Integer> integerAdapter;
   public final JsonAdapter<Boolean> booleanAdapter;
   public volatile Constructor<Trophy> constructorRef;

   public TrophyJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      // A name's index here is both its case number and the mask bit cleared for it, so reordering
      // requires changing fromJson to match.
      this.options = JsonReader.Options.of("name", "description", "type", "progress", "goal", "goalUnit", "iconSrc", "achieved");
      this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
      // progress and goal share this adapter. The name argument only labels Moshi's errors.
      this.integerAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "progress");
      this.booleanAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "achieved");
   }

   @Override
   public void toJson(JsonWriter writer, Object value) throws IOException {
      Trophy trophy = (Trophy) value;
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null trophy is rejected. Wrap the adapter with nullSafe to emit JSON null.
      if (trophy == null) {
         throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         // Each name is followed directly by its value, in options order.
         writer.beginObject();
         writer.name("name");
         this.stringAdapter.toJson(writer, trophy.name);
         writer.name("description");
         this.stringAdapter.toJson(writer, trophy.description);
         writer.name("type");
         this.stringAdapter.toJson(writer, trophy.type);
         writer.name("progress");
         this.integerAdapter.toJson(writer, trophy.progress);
         writer.name("goal");
         this.integerAdapter.toJson(writer, trophy.goal);
         writer.name("goalUnit");
         this.stringAdapter.toJson(writer, trophy.goalUnit);
         writer.name("iconSrc");
         this.stringAdapter.toJson(writer, trophy.iconSrc);
         writer.name("achieved");
         this.booleanAdapter.toJson(writer, trophy.achieved);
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
         String name = null;
         String description = null;
         String type = null;
         Integer progress = null;
         Integer goal = null;
         String goalUnit = null;
         String iconSrc = null;
         Boolean achieved = null;
         // A repeated key overwrites the earlier local, so the last value wins, and clearing its
         // bit again changes nothing.
         while (reader.hasNext()) {
            long fieldMask;
            switch (reader.selectName(this.options)) {
               // Names outside the options list are skipped together with their values.
               case -1:
                  reader.skipName();
                  reader.skipValue();
                  continue;
               case 0:
                  name = this.stringAdapter.fromJson(reader);
                  fieldMask = 4294967294L;
                  break;
               case 1:
                  description = this.stringAdapter.fromJson(reader);
                  fieldMask = 4294967293L;
                  break;
               case 2:
                  type = this.stringAdapter.fromJson(reader);
                  fieldMask = 4294967291L;
                  break;
               case 3:
                  // A JSON null here clears bit 3 anyway, so progress is constructed as null, not
                  // defaulted.
                  progress = this.integerAdapter.fromJson(reader);
                  fieldMask = 4294967287L;
                  break;
               case 4:
                  goal = this.integerAdapter.fromJson(reader);
                  fieldMask = 4294967279L;
                  break;
               case 5:
                  goalUnit = this.stringAdapter.fromJson(reader);
                  fieldMask = 4294967263L;
                  break;
               case 6:
                  iconSrc = this.stringAdapter.fromJson(reader);
                  fieldMask = 4294967231L;
                  break;
               case 7:
                  achieved = this.booleanAdapter.fromJson(reader);
                  // 4294967167 cast to int clears only bit 7. Example: an object with name,
                  // progress and achieved ends with mask -1 & -2 & -9 & -129 = -138, so the other
                  // five parameters take defaults.
                  fieldMask = 4294967167L;
                  break;
               default:
                  continue;
            }
            // The int cast keeps the low 32 bits, where the eight property bits sit.
            mask &= (int) fieldMask;
         }
         reader.endObject();
         Constructor<Trophy> constructor = this.constructorRef;
         if (constructor == null) {
            // Parameter types follow the options order, then int for the mask and the marker. If
            // no such constructor exists, the lookup throws and the catch rethrows it.
            constructor = Trophy.class
                  .getDeclaredConstructor(String.class, String.class, String.class, Integer.class, Integer.class,
                  String.class, String.class, Boolean.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
            this.constructorRef = constructor;
            Intrinsics.checkNotNullExpressionValue(constructor, "Trophy::class.java.getDe\u2026tructorRef =\n        it }");
         }
         // The trailing null fills the marker slot. Bits left set in the mask select the
         // parameters that get defaults.
         Object result = constructor.newInstance(name, description, type, progress, goal, goalUnit, iconSrc, achieved, mask, null);
         Intrinsics.checkNotNullExpressionValue(result, "localConstructor.newInst\u2026mask0,\n        null\n    )");
         return (Trophy) result;
      } catch (Throwable thrown) {
         // Reflection and constructor exceptions leave unwrapped.
         throw rethrowUnchecked(thrown);
      }
   }

   @Override
   public String toString() {
      // Returns a fixed label naming the adapted type.
      StringBuilder builder = new StringBuilder(32);
      builder.append("GeneratedJsonAdapter(Trophy)");
      String result = builder.toString();
      Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
      return result;
   }

   // Rethrows any throwable, checked ones included, without declaring it
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
