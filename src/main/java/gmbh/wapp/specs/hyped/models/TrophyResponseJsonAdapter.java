/*
 * Converts TrophyResponse objects to and from JSON objects holding one highlighted Trophy and a
 * list of Trophy values. Each part is delegated to a Moshi adapter obtained once in the
 * constructor. Reading records which of the two properties appeared in a bitmask and builds the
 * result through a constructor found by reflection, cached after the first read, so an absent
 * property takes its default.
 */
package gmbh.wapp.specs.hyped.models;

import java.io.IOException;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.lang.reflect.Constructor;
import java.util.List;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.internal.Util;

public final class TrophyResponseJsonAdapter extends JsonAdapter {
   public final JsonReader.Options options;
   public final JsonAdapter<Trophy> trophyAdapter;
   /**
    * Adapter for the list property, built from a parameterized List of Trophy type because
    * List.class alone carries no element type.
    */
   public final JsonAdapter<List<Trophy>> trophyListAdapter;
   public volatile Constructor<TrophyResponse> constructorRef;

   public TrophyResponseJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      // Index 0 and 1 here are the case numbers and mask bits used in fromJson.
      this.options = JsonReader.Options.of("highlightedTrophy", "allTrophies");
      this.trophyAdapter = moshi.adapter(Trophy.class, EmptySet.INSTANCE, "highlightedTrophy");
      this.trophyListAdapter = moshi.adapter(Types.newParameterizedType(List.class, Trophy.class), EmptySet.INSTANCE, "allTrophies");
   }

   @Override
   public void toJson(JsonWriter writer, Object value) throws IOException {
      TrophyResponse response = (TrophyResponse) value;
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null response is rejected instead of written as JSON null.
      if (response == null) {
         throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("highlightedTrophy");
         // The highlighted trophy and the list are each written whole by their own adapter.
         this.trophyAdapter.toJson(writer, response.highlightedTrophy);
         writer.name("allTrophies");
         this.trophyListAdapter.toJson(writer, response.allTrophies);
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
         Trophy highlightedTrophy = null;
         List<Trophy> allTrophies = null;
         while (reader.hasNext()) {
            long fieldMask;
            // Unknown names are skipped together with their values.
            switch (reader.selectName(this.options)) {
               case -1:
                  reader.skipName();
                  reader.skipValue();
                  continue;
               case 0:
                  // The Trophy adapter consumes the whole nested value before the loop continues.
                  highlightedTrophy = this.trophyAdapter.fromJson(reader);
                  fieldMask = 4294967294L;
                  break;
               case 1:
                  // A JSON null for allTrophies still clears bit 1, so the constructor receives
                  // null instead of the default list.
                  allTrophies = this.trophyListAdapter.fromJson(reader);
                  fieldMask = 4294967293L;
                  break;
               default:
                  continue;
            }
            // Example: an object with only allTrophies leaves mask -1 & -3 = -3, so only
            // highlightedTrophy takes its default.
            mask &= (int) fieldMask;
         }
         reader.endObject();
         Constructor<TrophyResponse> constructor = this.constructorRef;
         if (constructor == null) {
            // List.class is used because the constructor's parameter type is erased to the raw
            // List at runtime.
            constructor = TrophyResponse.class.getDeclaredConstructor(Trophy.class, List.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
            this.constructorRef = constructor;
            Intrinsics.checkNotNullExpressionValue(constructor, "TrophyResponse::class.ja\u2026tructorRef =\n        it }");
         }
         // The final null fills the marker slot.
         Object result = constructor.newInstance(highlightedTrophy, allTrophies, mask, null);
         Intrinsics.checkNotNullExpressionValue(result, "localConstructor.newInst\u2026mask0,\n        null\n    )");
         return (TrophyResponse) result;
      } catch (Throwable thrown) {
         // Exceptions from reflection or the constructor pass through unchanged.
         throw rethrowUnchecked(thrown);
      }
   }

   @Override
   public String toString() {
      // Returns a fixed label naming the adapted type.
      StringBuilder builder = new StringBuilder(38);
      builder.append("GeneratedJsonAdapter(TrophyResponse)");
      String result = builder.toString();
      Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
      return result;
   }

   // Rethrows any throwable, checked ones included, without declaring it
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
