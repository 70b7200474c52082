/*
 * Builds nullable Boolean property delegates backed by SharedPreferences, and derives the stored
 * key. booleanPreference wraps an inner delegate on SharedPreferences in
 * ConvertingPropertyDelegate. Its converter ignores the owner and always returns the captured
 * preferences, so any object can host the property.
 */
package app.ui;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class PreferenceDelegatesKt {
    public static final ReadWriteProperty<Object, Boolean> booleanPreference(final SharedPreferences sharedPreferences, final String key) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "<this>");

        ReadWriteProperty delegate = new ReadWriteProperty<SharedPreferences, Boolean>() {
            public Boolean getValue(final SharedPreferences sharedPreferences, final KProperty<?> property) {
                Intrinsics.checkNotNullParameter(sharedPreferences, "thisRef");
                Intrinsics.checkNotNullParameter(property, "property");
                // If no key was given, the key comes from the property name (see preferenceKey).
                final String preferenceKey = preferenceKey(key, property);

                // The contains check makes an absent key read as null, which keeps unset apart
                // from a stored false.
                return (sharedPreferences.contains(preferenceKey) ? Boolean.valueOf(sharedPreferences.getBoolean(preferenceKey, false)) : null);
            }

            public void setValue(final SharedPreferences sharedPreferences, final KProperty<?> property, final Boolean b) {
                Intrinsics.checkNotNullParameter(sharedPreferences, "thisRef");
                Intrinsics.checkNotNullParameter(property, "property");
                final String preferenceKey = preferenceKey(key, property);
                final SharedPreferences.Editor edit = sharedPreferences.edit();
                Intrinsics.checkNotNullExpressionValue(edit, "editor");
                // Assigning null deletes the entry, so a later get returns null again.
                if (b == null) {
                    edit.remove(preferenceKey);
                }
                else {
                    edit.putBoolean(preferenceKey, (boolean)b);
                }

                // apply changes the in-memory preferences at once and writes them to disk in the
                // background.
                edit.apply();
            }
        };

        final class PreferencesProvider extends Lambda<SharedPreferences> implements Function1<Object, SharedPreferences> {
            public PreferencesProvider() {
                super(1);
            }

            public final SharedPreferences invoke(final Object o) {
                Intrinsics.checkNotNullParameter(o, "it");
                return sharedPreferences;
            }
        }

        // onSet is null, so a set only writes the preference.
        return new ConvertingPropertyDelegate<>(delegate, null, new PreferencesProvider());
    }

    /**
     * A null explicit key falls back to the property name plus "Key". For example, property
     * darkMode gives darkModeKey, while a non-null key is used as given.
     */
    public static final String preferenceKey(final String s, final KProperty<?> kProperty) {
        return (s == null) ? Intrinsics.stringPlus(kProperty.getName(), "Key") : s;
    }
}
