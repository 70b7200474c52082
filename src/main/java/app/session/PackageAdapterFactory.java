package app.session;

import com.squareup.moshi.Moshi;

import gmbh.wapp.specs.hyped.models.PackageJsonAdapter;

/**
 * Factory given to lazyAdapter; each call builds a new PackageJsonAdapter from the given Moshi.
 */
public final class PackageAdapterFactory extends u8.i_2 implements t8.l_2 {
    public static final PackageAdapterFactory INSTANCE = new PackageAdapterFactory();

    public PackageAdapterFactory() {
        super(1, PackageJsonAdapter.class, "<init>", "<init>(Lcom/squareup/moshi/Moshi;)V", 0);
    }

    @Override
    public Object E(Object o) {
        Moshi p1 = (Moshi) o;
        u8.j.e(p1, "p0");
        return new PackageJsonAdapter(p1);
    }
}
