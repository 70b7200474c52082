/*
 * Navigation arguments for a profile screen: an optional title and a user JSON string, both
 * nullable. fromBundle and toBundle convert to and from a Bundle under the keys "title" and
 * "userJson". Equality, hash code and the string form all use both fields.
 */
package app.ui.callbacks;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileArgs implements NavArgs {
    public final String title;

    public final String userJson;

    /**
     * The no-argument form leaves both fields null, the same as a bundle missing both keys.
     */
    public ProfileArgs() {
        this(null, null);
    }

    public static final ProfileArgs fromBundle(Bundle bundle) {
        // A missing key gives null, and a key stored with a null value also gives null, so the two
        // cases are not told apart.
        String string = bundle.containsKey("title") ? bundle.getString("title") : null;
        return new ProfileArgs(string, bundle.containsKey("userJson") ? bundle.getString("userJson") : null);
    }

    public ProfileArgs(String str, String str2) {
        this.title = str;
        this.userJson = str2;
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Both keys are always written, even when a field is null.
        bundle.putString("title", this.title);
        bundle.putString("userJson", this.userJson);
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileArgs)) {
            return false;
        }
        ProfileArgs profileArgs = (ProfileArgs) obj;
        return Intrinsics.areEqual(this.title, profileArgs.title) && Intrinsics.areEqual(this.userJson, profileArgs.userJson);
    }

    @Override
    public int hashCode() {
        String str = this.title;
        // Computes 31 * hash(title) + hash(userJson), with null counting as 0; for example, two
        // null fields give 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.userJson;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The printed name is FragProfileArgs, not this class's name.
        StringBuilder builder = new StringBuilder("FragProfileArgs(title=");
        builder.append(this.title);
        builder.append(", userJson=");
        builder.append(this.userJson);
        builder.append(')');
        return builder.toString();
    }
}
