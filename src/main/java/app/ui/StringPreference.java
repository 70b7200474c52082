/*
 * A nullable String property delegate stored in SharedPreferences under a key given by
 * PreferenceDelegatesKt.preferenceKey. Reading an absent key yields null, and writing null removes
 * the key.
 */
package app.ui;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class StringPreference implements ReadWriteProperty<SharedPreferences, String> {
    public StringPreference(String key) {
        this.key = key;
    }

    public String getValue(SharedPreferences sharedPreferences, KProperty<?> property) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");

        // A null key falls back to the property name plus "Key".
        String preferenceKey = PreferenceDelegatesKt.preferenceKey(key, property);
        String str = null;

        // The contains check lets a missing key come back as null, not as getString's default.
        if (sharedPreferences.contains(preferenceKey)) {
            str = sharedPreferences.getString(preferenceKey, null);
        }

        return str;
    }

    public void setValue(SharedPreferences sharedPreferences, KProperty<?> property, String str) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        String preferenceKey = PreferenceDelegatesKt.preferenceKey(key, property);
        SharedPreferences.Editor edit = sharedPreferences.edit();

        Intrinsics.checkNotNullExpressionValue(edit, "editor");

        // Null deletes the entry, so the next read returns null.
        if (str == null) {
            edit.remove(preferenceKey);
        }
        else {
            edit.putString(preferenceKey, str);
        }

        // apply updates memory immediately and persists to disk in the background.
        edit.apply();
    }

    public final String key;
}
