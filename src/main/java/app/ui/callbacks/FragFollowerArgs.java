/*
 * Holds the follower screen's navigation arguments (title, user id and FollowMode) and converts
 * them to and from a Bundle under the keys "title", "userId" and "mode". fromBundle decides which
 * keys are required and fills in defaults, and toBundle writes the same keys back. equals,
 * hashCode and toString all use the three fields, so two instances read from equal bundles compare
 * equal.
 */
package app.ui.callbacks;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.teldarex.model.FollowMode;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class FragFollowerArgs implements NavArgs {
    public final String title;
    public final long userId;
    public final FollowMode mode;

    /**
     * A null mode fails at once through the Kotlin non-null check.
     */
    public FragFollowerArgs(String title, long userId, FollowMode mode) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        this.title = title;
        this.userId = userId;
        this.mode = mode;
    }

    /**
     * Title must be present and non-null, or an IllegalArgumentException is thrown. userId falls
     * back to -1 and mode to Followers when their keys are absent, but a mode key that holds null
     * throws.
     */
    public static final FragFollowerArgs fromBundle(Bundle bundle) {
        long userId;
        FollowMode followMode;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set first so the bundle can resolve the stored FollowMode object
        // when get reads it.
        bundle.setClassLoader(FragFollowerArgs.class.getClassLoader());
        if (bundle.containsKey("title")) {
            String string = bundle.getString("title");
            if (string != null) {
                if (bundle.containsKey("userId")) {
                    userId = bundle.getLong("userId");
                } else {
                    userId = -1;
                }
                if (bundle.containsKey("mode")) {
                    // The type check comes before the read, so a FollowMode that is neither
                    // Parcelable nor Serializable ends in UnsupportedOperationException rather
                    // than being read.
                    if (Parcelable.class.isAssignableFrom(FollowMode.class) || Serializable.class.isAssignableFrom(FollowMode.class)) {
                        FollowMode followMode2 = (FollowMode) bundle.get("mode");
                        if (followMode2 != null) {
                            followMode = followMode2;
                        } else {
                            throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
                        }
                    } else {
                        throw new UnsupportedOperationException(FollowMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                } else {
                    followMode = FollowMode.Followers;
                }
                return new FragFollowerArgs(string, userId, followMode);
            }
            throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }

    /**
     * mode is written only when FollowMode is Parcelable or Serializable; otherwise the key is
     * left out, and fromBundle then reads back the default Followers.
     */
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("title", this.title);
        bundle.putLong("userId", this.userId);
        if (Parcelable.class.isAssignableFrom(FollowMode.class)) {
            bundle.putParcelable("mode", (Parcelable) (Object) this.mode);
        } else if (Serializable.class.isAssignableFrom(FollowMode.class)) {
            bundle.putSerializable("mode", (Serializable) this.mode);
        }
        return bundle;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FragFollowerArgs)) {
            return false;
        }
        FragFollowerArgs fragFollowerArgs = (FragFollowerArgs) obj;
        if (!Intrinsics.areEqual(this.title, fragFollowerArgs.title)) {
            return false;
        }
        if (this.userId != fragFollowerArgs.userId) {
            return false;
        }
        if (this.mode != fragFollowerArgs.mode) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The id is folded as userId ^ (userId >>> 32). For the default -1 that leaves only the
        // high 32 bits set, so the int cast gives 0 and the result is mode.hashCode() +
        // title.hashCode() * 961.
        int hashCode = this.title.hashCode() * 31;
        long userId = this.userId;
        return this.mode.hashCode() + ((hashCode + ((int) (userId ^ (userId >>> 32)))) * 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("FragFollowerArgs(title=");
        builder.append(this.title);
        builder.append(", userId=");
        builder.append(this.userId);
        builder.append(", mode=");
        builder.append(this.mode);
        builder.append(')');
        return builder.toString();
    }
}
