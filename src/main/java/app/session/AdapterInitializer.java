package app.session;

import com.squareup.moshi.JsonAdapter;

/**
 * Each adapter is made by running the factory with the owner's Moshi.
 */
public final class AdapterInitializer extends u8.k_2 implements t8.a_2 {
    public final t8.l_2 $factory;
    public final JsonAdapters $jsonAdapters;

    public AdapterInitializer(t8.l_2 factory, JsonAdapters jsonAdapters) {
        super(0);
        this.$factory = factory;
        this.$jsonAdapters = jsonAdapters;
    }

    @Override
    public Object h() {
        // Returns the d() form of the built adapter, not the adapter itself.
        return ((JsonAdapter) this.$factory.E(this.$jsonAdapters.moshi)).d();
    }
}
