/*
 * Initializer for one lazy JSON adapter: on first access, invoke passes the owning JsonAdapters'
 * Moshi to the stored factory.
 */
package app.session;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.squareup.moshi.JsonAdapter;

public final class AdapterInitializer extends Lambda implements Function0 {
    public final Function1 $factory;
    public final JsonAdapters $jsonAdapters;

    public AdapterInitializer(Function1 factory, JsonAdapters jsonAdapters) {
        super(0);
        this.$factory = factory;
        this.$jsonAdapters = jsonAdapters;
    }

    @Override
    public Object invoke() {
        // nullSafe wraps the built adapter so a JSON null reads and writes as null without
        // reaching the wrapped adapter.
        return ((JsonAdapter) this.$factory.invoke(this.$jsonAdapters.moshi)).nullSafe();
    }
}
