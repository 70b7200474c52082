package app.session;

import com.teldarex.model.LocalUserInfoJsonAdapter;

import com.squareup.moshi.Moshi;

/**
 * Factory given to lazyAdapter; each call builds a new LocalUserInfoJsonAdapter from the given
 * Moshi.
 */
public final class LocalUserInfoAdapterFactory extends u8.i_2 implements t8.l_2 {
    public static final LocalUserInfoAdapterFactory INSTANCE = new LocalUserInfoAdapterFactory();

    public LocalUserInfoAdapterFactory() {
        super(1, LocalUserInfoJsonAdapter.class, "<init>", "<init>(Lcom/squareup/moshi/Moshi;)V", 0);
    }

    @Override
    public Object E(Object o) {
        Moshi p1 = (Moshi) o;
        u8.j.e(p1, "p0");
        return new LocalUserInfoJsonAdapter(p1);
    }
}
