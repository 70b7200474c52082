/*
 * Carries the navigation arguments for a stories screen (a title, a user id and a StoriesMode) and
 * converts them to and from a Bundle under the keys "title", "userId" and "mode". fromBundle
 * requires title to be present and non-null. It falls back to -1 when userId is missing and to
 * StoriesMode.Stories when mode is missing, while toBundle writes all three back. equals and
 * hashCode compare the same three fields, so two argument sets with equal values are
 * interchangeable.
 */
package app.ui.callbacks;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.teldarex.model.StoriesMode;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class FragStoriesArgs implements NavArgs {
   public final String title;
   public final long userId;
   public final StoriesMode mode;

   public FragStoriesArgs(String title, long userId, StoriesMode mode) {
      Intrinsics.checkNotNullParameter(mode, "mode");
      this.title = title;
      this.userId = userId;
      this.mode = mode;
   }

   public static final FragStoriesArgs fromBundle(Bundle bundle) {
      Intrinsics.checkNotNullParameter(bundle, "bundle");
      // The class loader is set before any read so that custom classes stored in the Bundle, such
      // as the mode value, can be resolved.
      bundle.setClassLoader(FragStoriesArgs.class.getClassLoader());
      if(!bundle.containsKey("title")) {
         throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
      }

      String title = bundle.getString("title");
      if(title == null) {
         throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }

      long userId;
      if(bundle.containsKey("userId")) {
         userId = bundle.getLong("userId");
      } else {
         // -1 is the default when the key is absent; for example, a Bundle holding only title
         // "Top" yields FragStoriesArgs(title=Top, userId=-1, mode=Stories).
         userId = -1L;
      }

      StoriesMode mode;
      if(bundle.containsKey("mode")) {
         // Reading mode is refused with UnsupportedOperationException unless StoriesMode is a type
         // that a Bundle can store.
         if(!Parcelable.class.isAssignableFrom(StoriesMode.class) && !Serializable.class.isAssignableFrom(StoriesMode.class)) {
            throw new UnsupportedOperationException(StoriesMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
         }

         mode = (StoriesMode)bundle.get("mode");
         if(mode == null) {
            throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
         }
      } else {
         mode = StoriesMode.Stories;
      }

      return new FragStoriesArgs(title, userId, mode);
   }

   @Override
   public String toString() {
      return "FragStoriesArgs(title=" + this.title + ", userId=" + this.userId + ", mode=" + this.mode + ')';
   }

   @Override
   public int hashCode() {
      return (this.title.hashCode() * 31 + Long.hashCode(this.userId)) * 31 + this.mode.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof FragStoriesArgs)) {
         return false;
      } else {
         FragStoriesArgs args = (FragStoriesArgs)other;
         if(!Intrinsics.areEqual(this.title, args.title)) {
            return false;
         } else if(this.userId != args.userId) {
            return false;
         } else {
            return this.mode == args.mode;
         }
      }
   }

   public final Bundle toBundle() {
      Bundle result = new Bundle();
      result.putString("title", this.title);
      result.putLong("userId", this.userId);
      // mode is written as Parcelable if StoriesMode implements it, else as Serializable. If it is
      // neither, the key is left out, and fromBundle then falls back to Stories.
      if(Parcelable.class.isAssignableFrom(StoriesMode.class)) {
         result.putParcelable("mode", (Parcelable)(Object)this.mode);
      } else if(Serializable.class.isAssignableFrom(StoriesMode.class)) {
         result.putSerializable("mode", (Serializable)this.mode);
      }

      return result;
   }
}
