package app.session;

import com.squareup.moshi.Moshi;

import gmbh.wapp.specs.hyped.models.StoryJsonAdapter;

/**
 * Factory given to lazyAdapter; each call builds a new StoryJsonAdapter from the given Moshi.
 */
public final class StoryAdapterFactory extends u8.i_2 implements t8.l_2 {
    public static final StoryAdapterFactory INSTANCE = new StoryAdapterFactory();

    public StoryAdapterFactory() {
        super(1, StoryJsonAdapter.class, "<init>", "<init>(Lcom/squareup/moshi/Moshi;)V", 0);
    }

    @Override
    public Object E(Object o) {
        Moshi p1 = (Moshi) o;
        u8.j.e(p1, "p0");
        return new StoryJsonAdapter(p1);
    }
}
