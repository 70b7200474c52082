/*
 * Singleton function reference to the TokenResponseJsonAdapter constructor. JsonAdapters uses it
 * so that the adapter behind the stored session token is built on first use.
 */
package app.session;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Moshi;

import gmbh.wapp.specs.hyped.models.TokenResponseJsonAdapter;

public final class TokenResponseAdapterFactory extends FunctionReferenceImpl implements Function1 {
    public static final TokenResponseAdapterFactory INSTANCE = new TokenResponseAdapterFactory();

    public TokenResponseAdapterFactory() {
        // Arity 1 and the JVM constructor signature describe the reference for Kotlin reflection
        // only.
        super(1, TokenResponseJsonAdapter.class, "<init>", "<init>(Lcom/squareup/moshi/Moshi;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        Moshi p1 = (Moshi) o;
        // A null Moshi throws here, before construction.
        Intrinsics.checkNotNullParameter(p1, "p0");
        return new TokenResponseJsonAdapter(p1);
    }
}
