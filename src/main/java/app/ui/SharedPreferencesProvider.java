/*
 * A one-argument function that checks its argument is non-null and ignores it, always returning
 * the same SharedPreferences. It fits the converter slot of ConvertingPropertyDelegate.
 */
package app.ui;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SharedPreferencesProvider extends Lambda<SharedPreferences> implements Function1<Object, SharedPreferences> {
    public SharedPreferencesProvider(final SharedPreferences sharedPreferences) {
        // 1 is the function's arity.
        super(1);
        this.sharedPreferences = sharedPreferences;
    }

    public final SharedPreferences invoke(final Object o) {
        Intrinsics.checkNotNullParameter(o, "it");
        return sharedPreferences;
    }

    public final SharedPreferences sharedPreferences;
}
