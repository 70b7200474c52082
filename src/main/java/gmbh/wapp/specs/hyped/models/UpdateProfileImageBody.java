/*
 * Wraps one required byte array and gives it value-style copy, toString and hashCode. The
 * JsonClass annotation lets Moshi find the UpdateProfileImageBodyJsonAdapter for this class.
 */
package gmbh.wapp.specs.hyped.models;

import com.squareup.moshi.JsonClass;

import java.util.Arrays;

import com.squareup.moshi.Json;

import kotlin.jvm.internal.Intrinsics;


@JsonClass(
   generateAdapter = true
)
public final class UpdateProfileImageBody {
   public final byte[] image;

   public UpdateProfileImageBody(@Json(name = "image") byte[] image) {
      Intrinsics.checkNotNullParameter(image, "image");
      // Stores the caller's array itself, so later changes to that array show through this object
      // and its JSON.
      this.image = image;
   }

   public final UpdateProfileImageBody copy(@Json(name = "image") byte[] image) {
      Intrinsics.checkNotNullParameter(image, "image");
      // copy builds a new object around the given array, again without copying the bytes.
      return new UpdateProfileImageBody(image);
   }

   @Override
   public String toString() {
      // Arrays.toString lists every byte, so the string grows with the image size.
      return new StringBuilder("UpdateProfileImageBody(image=").append(Arrays.toString(this.image)).append(")").toString();
   }

   @Override
   public int hashCode() {
      byte[] image = this.image;
      // The hash is computed from the array's contents.
      return image != null ? Arrays.hashCode(image) : 0;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof UpdateProfileImageBody) {
            UpdateProfileImageBody body = (UpdateProfileImageBody)other;
            if (Intrinsics.areEqual(this.image, body.image)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
