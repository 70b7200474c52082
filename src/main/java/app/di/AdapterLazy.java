/*
 * Zero-argument function that asks the wrapped provider for a Moshi adapter on each invoke and
 * returns its nullSafe form, so null values pass through instead of reaching the adapter.
 */
package app.di;

import com.squareup.moshi.JsonAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdapterLazy extends Lambda implements Function0 {
    public final Function0<JsonAdapter<Object>> adapterProvider;

    @Override
    public Object invoke() {
        return adapterProvider.invoke().nullSafe();
    }

    public AdapterLazy(Function0<? extends JsonAdapter<Object>> adapterProvider) {
        // super(0) gives the Kotlin Lambda base an arity of zero, matching Function0.
        super(0);
        this.adapterProvider = (Function0<JsonAdapter<Object>>) (Function0) adapterProvider;
    }
}
