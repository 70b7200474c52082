package app.ui.callbacks;

import android.os.Bundle;

/**
 * Arguments for the story options sheet. Read from a bundle, storyJson is always present and
 * non-null.
 */
public final class StoryOptionsArgs implements e1.c_2 {
    public final String storyJson;

    public StoryOptionsArgs(String str) {
        this.storyJson = str;
    }

    public static final StoryOptionsArgs fromBundle(Bundle bundle) {
        // A missing key and a null value are rejected separately, each with its own
        // IllegalArgumentException.
        if (!androidx.appcompat.widget.t0_2.g(bundle, "bundle", StoryOptionsArgs.class, "storyJson")) {
            throw new IllegalArgumentException("Required argument \"storyJson\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("storyJson");
        if (string != null) {
            return new StoryOptionsArgs(string);
        }
        throw new IllegalArgumentException("Argument \"storyJson\" is marked as non-null but was passed a null value.");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoryOptionsArgs)) {
            return false;
        }
        return u8.j.a(this.storyJson, ((StoryOptionsArgs) obj).storyJson);
    }

    /**
     * This relies on storyJson being non-null, which fromBundle guarantees.
     */
    public int hashCode() {
        return this.storyJson.hashCode();
    }

    public String toString() {
        return b.c_2.c("BSStoryOptionsArgs(storyJson=").append(this.storyJson).append(')').toString();
    }
}
