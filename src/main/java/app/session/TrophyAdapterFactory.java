package app.session;

import com.squareup.moshi.Moshi;

import gmbh.wapp.specs.hyped.models.TrophyJsonAdapter;

/**
 * Factory given to lazyAdapter; each call builds a new TrophyJsonAdapter from the given Moshi.
 */
public final class TrophyAdapterFactory extends u8.i_2 implements t8.l_2 {
    public static final TrophyAdapterFactory INSTANCE = new TrophyAdapterFactory();

    public TrophyAdapterFactory() {
        super(1, TrophyJsonAdapter.class, "<init>", "<init>(Lcom/squareup/moshi/Moshi;)V", 0);
    }

    @Override
    public Object E(Object o) {
        Moshi p1 = (Moshi) o;
        u8.j.e(p1, "p0");
        return new TrophyJsonAdapter(p1);
    }
}
