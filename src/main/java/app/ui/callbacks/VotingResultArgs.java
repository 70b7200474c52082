/*
 * Navigation arguments that hold one required storyJson string, read from a Bundle by fromBundle.
 * Equality, hash code and text form depend only on that string.
 */
package app.ui.callbacks;

import android.os.Bundle;


import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;


public final class VotingResultArgs implements NavArgs {
    public final String storyJson;

    public static final VotingResultArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Sets the class loader on the bundle before reading, so the bundle's values can be
        // unpacked with this app's classes.
        bundle.setClassLoader(VotingResultArgs.class.getClassLoader());
        // A missing key and a null value each throw their own IllegalArgumentException; an empty
        // string is accepted.
        if (bundle.containsKey("storyJson")) {
            String string = bundle.getString("storyJson");
            if (string != null) {
                return new VotingResultArgs(string);
            }
            throw new IllegalArgumentException("Argument \"storyJson\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"storyJson\" is missing and does not have an android:defaultValue");
    }

    public VotingResultArgs(String str) {
        this.storyJson = str;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VotingResultArgs)) {
            return false;
        }
        VotingResultArgs votingResultArgs = (VotingResultArgs) obj;
        if (!Intrinsics.areEqual(this.storyJson, votingResultArgs.storyJson)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Agrees with equals, which compares storyJson alone.
        return this.storyJson.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("DlgVotingResultArgs(storyJson=");
        builder.append(this.storyJson);
        builder.append(')');
        return builder.toString();
    }
}
