/*
 * Kotlin property delegate that keeps a value as a JSON string in SharedPreferences. The value is
 * stored under the explicit key or, when key is null, under the property's name. The Moshi adapter
 * is built through AdapterLazy inside a Kotlin lazy, so it is created once, on the first read of a
 * stored value or on the first write, and it is nullSafe.
 */
package app.di;

import android.content.SharedPreferences;

import com.squareup.moshi.JsonAdapter;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;
import logging.Logger;
import kotlin.LazyKt;

public final class PreferenceDelegate implements ReadWriteProperty<Object, Object> {
    public final Function0<JsonAdapter<Object>> adapterProvider;
    public final String key;
    public final SharedPreferences preferences;
    public final Lazy adapter;

    @Override
    public Object getValue(Object thisRef, KProperty<?> property) {
        Object result = null;
        // Any exception, from reading the preference to parsing malformed JSON, is logged and
        // yields null, the same result as a missing key.
        try {
            SharedPreferences sharedPreferences = preferences;
            String currentKey = key;
            String string = sharedPreferences.getString(currentKey == null ? property.getName() : currentKey, null);
            // A missing key skips the adapter, so reads of unset preferences never build it.
            if (string != null) {
                Object value = adapter.getValue();
                result = ((JsonAdapter) value).fromJson(string);
            }
        } catch (Exception e) {
            Logger.logError(e);
        }
        return result;
    }

    @Override
    public void setValue(Object thisRef, KProperty<?> property, Object newValue) {
        SharedPreferences.Editor editor = preferences.edit();
        String currentKey = key;
        String name = currentKey == null ? property.getName() : currentKey;
        Object value = adapter.getValue();
        // Writing null stores the JSON text null through the nullSafe adapter, which reads back as
        // null.
        editor.putString(name, ((JsonAdapter) value).toJson(newValue));
        // apply saves asynchronously and reports no failure; exceptions from toJson are not caught
        // here, unlike in getValue.
        editor.apply();
    }

    public PreferenceDelegate(Function0<? extends JsonAdapter<Object>> adapterProvider,
                              String key,
                              SharedPreferences preferences) {
        this.adapterProvider = (Function0<JsonAdapter<Object>>) (Function0) adapterProvider;
        this.key = key;
        this.preferences = preferences;
        this.adapter = LazyKt.lazy(new AdapterLazy(adapterProvider));
    }
}
