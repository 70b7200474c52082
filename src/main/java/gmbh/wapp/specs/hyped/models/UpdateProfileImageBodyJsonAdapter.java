/*
 * Converts UpdateProfileImageBody to and from a JSON object with one required image property,
 * handing the bytes to whatever byte array adapter Moshi supplies. Reading calls the public
 * constructor directly instead of using a mask and a default constructor. It fails if image is
 * missing or null.
 */
package gmbh.wapp.specs.hyped.models;

import java.io.IOException;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.JsonWriter;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.internal.Util;

public final class UpdateProfileImageBodyJsonAdapter extends JsonAdapter {
   public final JsonReader.Options options;
   public final JsonAdapter<byte[]> byteArrayAdapter;

   public UpdateProfileImageBodyJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      this.options = JsonReader.Options.of("image");
      // The name argument only labels Moshi's errors.
      this.byteArrayAdapter = moshi.adapter(byte[].class, EmptySet.INSTANCE, "image");
   }

   @Override
   public void toJson(JsonWriter writer, Object value) throws IOException {
      UpdateProfileImageBody body = (UpdateProfileImageBody) value;
      Intrinsics.checkNotNullParameter(writer, "writer");
      if (body == null) {
         // A null body is rejected instead of written as JSON null.
         throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("image");
         this.byteArrayAdapter.toJson(writer, body.image);
         writer.endObject();
      }
   }

   @Override
   public Object fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      byte[] image = null;
      while (reader.hasNext()) {
         switch (reader.selectName(this.options)) {
            case -1:
               // Unknown names are skipped along with their values.
               reader.skipName();
               reader.skipValue();
               continue;
            case 0:
               image = this.byteArrayAdapter.fromJson(reader);
               // An explicit JSON null fails at once, with an error naming the property and the
               // reader's path.
               if (image == null) {
                  throw Util.unexpectedNull("image", "image", reader);
               }
               // A repeated image key overwrites the earlier bytes.
               continue;
            default:
               continue;
         }
      }
      reader.endObject();
      if (image == null) {
         // Reached when the object ends without an image property, so no body is ever built around
         // null.
         throw Util.missingProperty("image", "image", reader);
      }
      return new UpdateProfileImageBody(image);
   }

   @Override
   public String toString() {
      // Returns a fixed label naming the adapted type.
      StringBuilder builder = new StringBuilder(45);
      builder.append("GeneratedJsonAdapter(UpdateProfileImageBody)");
      String result = builder.toString();
      Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
      return result;
   }
}
