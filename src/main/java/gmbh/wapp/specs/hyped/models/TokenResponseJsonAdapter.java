/*
 * Converts TokenResponse objects to and from JSON objects with three string properties, token,
 * refreshToken and identifier, all handled by one Moshi String adapter. Reading accepts the
 * properties in any order and skips unknown names. It builds the result through a constructor
 * found by reflection, whose int mask marks which properties were present so absent ones take the
 * model's defaults. The constructor is cached after the first read.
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

public final class TokenResponseJsonAdapter extends JsonAdapter {
   public final JsonReader.Options options;
   public final JsonAdapter<String> stringAdapter;
   public volatile Constructor<TokenResponse> constructorRef;

   public TokenResponseJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      // The index of each name is its case number and its bit in fromJson.
      this.options = JsonReader.Options.of("token", "refreshToken", "identifier");
      // All three properties share this adapter. The name argument only labels Moshi's errors.
      this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "token");
   }

   @Override
   public void toJson(JsonWriter writer, Object value) throws IOException {
      TokenResponse response = (TokenResponse) value;
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null response is rejected instead of written as JSON null.
      if (response == null) {
         throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("token");
         // All three properties are written in options order, each value passed to the String
         // adapter even when it is null.
         this.stringAdapter.toJson(writer, response.token);
         writer.name("refreshToken");
         this.stringAdapter.toJson(writer, response.refreshToken);
         writer.name("identifier");
         this.stringAdapter.toJson(writer, response.identifier);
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
         String token = null;
         String refreshToken = null;
         String identifier = null;
         while (reader.hasNext()) {
            long fieldMask;
            switch (reader.selectName(this.options)) {
               // Unknown names are consumed along with their values, so extra properties are
               // ignored.
               case -1:
                  reader.skipName();
                  reader.skipValue();
                  continue;
               case 0:
                  token = this.stringAdapter.fromJson(reader);
                  fieldMask = 4294967294L;
                  break;
               case 1:
                  refreshToken = this.stringAdapter.fromJson(reader);
                  fieldMask = 4294967293L;
                  break;
               case 2:
                  // An explicit JSON null still clears bit 2, so identifier is constructed as
                  // null, not defaulted.
                  identifier = this.stringAdapter.fromJson(reader);
                  fieldMask = 4294967291L;
                  break;
               default:
                  continue;
            }
            // Example: an object with only token gives mask -2, so refreshToken and identifier
            // take defaults. With all three present the mask is -1 & -2 & -3 & -5 = -8, and none
            // do.
            mask &= (int) fieldMask;
         }
         reader.endObject();
         Constructor<TokenResponse> constructor = this.constructorRef;
         // The first read looks up the constructor taking the three strings, the mask and the
         // marker, and later reads reuse the cached one.
         if (constructor == null) {
            constructor = TokenResponse.class
                  .getDeclaredConstructor(String.class, String.class, String.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
            this.constructorRef = constructor;
            Intrinsics.checkNotNullExpressionValue(constructor, "TokenResponse::class.jav\u2026his.constructorRef = it }");
         }
         // Arguments follow the constructor's parameter order, and the final null fills the marker
         // slot.
         Object result = constructor.newInstance(token, refreshToken, identifier, mask, null);
         Intrinsics.checkNotNullExpressionValue(result, "localConstructor.newInst\u2026mask0,\n        null\n    )");
         return (TokenResponse) result;
      } catch (Throwable thrown) {
         // Rethrows reflection and constructor exceptions without wrapping them.
         throw rethrowUnchecked(thrown);
      }
   }

   @Override
   public String toString() {
      // Returns a fixed label naming the adapted type.
      StringBuilder builder = new StringBuilder(39);
      builder.append("GeneratedJsonAdapter(TokenResponse)");
      String result = builder.toString();
      Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
      return result;
   }

   // Rethrows any throwable, checked ones included, without declaring it
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
