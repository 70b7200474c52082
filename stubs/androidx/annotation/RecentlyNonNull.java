// Stand-in for androidx.annotation.RecentlyNonNull, which only the Android SDK's android.jar
// holds (not Robolectric's android-all, nor androidx.annotation): marks a value as never null.
package androidx.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface RecentlyNonNull {
}
