package app.session;

import com.squareup.moshi.Moshi;

import gmbh.wapp.specs.hyped.models.UserJsonAdapter;

/**
 * Factory given to lazyAdapter; each call builds a new UserJsonAdapter from the given Moshi.
 */
public final class UserAdapterFactory extends u8.i_2 implements t8.l_2 {
    public static final UserAdapterFactory INSTANCE = new UserAdapterFactory();

    public UserAdapterFactory() {
        super(1, UserJsonAdapter.class, "<init>", "<init>(Lcom/squareup/moshi/Moshi;)V", 0);
    }

    @Override
    public Object E(Object o) {
        Moshi p1 = (Moshi) o;
        u8.j.e(p1, "p0");
        return new UserJsonAdapter(p1);
    }
}
