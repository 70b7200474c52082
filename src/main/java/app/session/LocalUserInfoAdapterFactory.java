/*
 * Singleton function reference to the LocalUserInfoJsonAdapter constructor. JsonAdapters uses it
 * to build the local user info adapter lazily from the shared Moshi.
 */
package app.session;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import com.teldarex.model.LocalUserInfoJsonAdapter;

import com.squareup.moshi.Moshi;

public final class LocalUserInfoAdapterFactory extends FunctionReferenceImpl implements Function1 {
    public static final LocalUserInfoAdapterFactory INSTANCE = new LocalUserInfoAdapterFactory();

    public LocalUserInfoAdapterFactory() {
        // Arity 1 and the JVM constructor signature describe the reference for reflection, and
        // invoke does not use them.
        super(1, LocalUserInfoJsonAdapter.class, "<init>", "<init>(Lcom/squareup/moshi/Moshi;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        Moshi p1 = (Moshi) o;
        // A null Moshi throws here, before construction.
        Intrinsics.checkNotNullParameter(p1, "p0");
        return new LocalUserInfoJsonAdapter(p1);
    }
}
