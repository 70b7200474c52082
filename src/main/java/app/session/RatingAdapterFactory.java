package app.session;

import com.squareup.moshi.Moshi;

import gmbh.wapp.specs.hyped.models.RatingJsonAdapter;

/**
 * Factory given to lazyAdapter; each call builds a new RatingJsonAdapter from the given Moshi.
 */
public final class RatingAdapterFactory extends u8.i_2 implements t8.l_2 {
    public static final RatingAdapterFactory INSTANCE = new RatingAdapterFactory();

    public RatingAdapterFactory() {
        super(1, RatingJsonAdapter.class, "<init>", "<init>(Lcom/squareup/moshi/Moshi;)V", 0);
    }

    @Override
    public Object E(Object o) {
        Moshi p1 = (Moshi) o;
        u8.j.e(p1, "p0");
        return new RatingJsonAdapter(p1);
    }
}
