package app.session;

import com.squareup.moshi.Moshi;

import gmbh.wapp.specs.hyped.models.AssetsJsonAdapter;

/**
 * Factory given to lazyAdapter; each call builds a new AssetsJsonAdapter from the given Moshi.
 */
public final class AssetsAdapterFactory extends u8.i_2 implements t8.l_2 {
    public static final AssetsAdapterFactory INSTANCE = new AssetsAdapterFactory();

    public AssetsAdapterFactory() {
        super(1, AssetsJsonAdapter.class, "<init>", "<init>(Lcom/squareup/moshi/Moshi;)V", 0);
    }

    @Override
    public Object E(Object o) {
        Moshi p1 = (Moshi) o;
        u8.j.e(p1, "p0");
        return new AssetsJsonAdapter(p1);
    }
}
