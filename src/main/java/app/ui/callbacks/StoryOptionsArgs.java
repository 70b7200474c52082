/*
 * Navigation arguments for the story options sheet: one required story JSON string, written to and
 * read from a Bundle under the key storyJson.
 */
package app.ui.callbacks;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class StoryOptionsArgs implements NavArgs {
    public final String storyJson;

    public StoryOptionsArgs(String str) {
        this.storyJson = str;
    }

    /**
     * A missing key and a null value both throw IllegalArgumentException, so any returned instance
     * holds a non-null string.
     */
    public static final StoryOptionsArgs fromBundle(Bundle bundle) {
        if (!bundle.containsKey("storyJson")) {
            throw new IllegalArgumentException("Required argument \"storyJson\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("storyJson");
        if (string != null) {
            return new StoryOptionsArgs(string);
        }
        throw new IllegalArgumentException("Argument \"storyJson\" is marked as non-null but was passed a null value.");
    }

    /**
     * The bundle fromBundle reads, for navigating to the story options sheet.
     */
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("storyJson", this.storyJson);
        return bundle;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoryOptionsArgs)) {
            return false;
        }
        // Equality compares the string contents, and hashCode uses the same field, so equal args
        // hash alike.
        return Intrinsics.areEqual(this.storyJson, ((StoryOptionsArgs) obj).storyJson);
    }

    public int hashCode() {
        return this.storyJson.hashCode();
    }

    public String toString() {
        return new StringBuilder("BSStoryOptionsArgs(storyJson=").append(this.storyJson).append(')').toString();
    }
}
