package app.session;

import com.squareup.moshi.Moshi;

import gmbh.wapp.specs.hyped.models.TokenResponseJsonAdapter;

/**
 * Factory given to lazyAdapter; each call builds a new TokenResponseJsonAdapter from the given
 * Moshi, used for the stored token.
 */
public final class TokenResponseAdapterFactory extends u8.i_2 implements t8.l_2 {
    public static final TokenResponseAdapterFactory INSTANCE = new TokenResponseAdapterFactory();

    public TokenResponseAdapterFactory() {
        super(1, TokenResponseJsonAdapter.class, "<init>", "<init>(Lcom/squareup/moshi/Moshi;)V", 0);
    }

    @Override
    public Object E(Object o) {
        Moshi p1 = (Moshi) o;
        u8.j.e(p1, "p0");
        return new TokenResponseJsonAdapter(p1);
    }
}
