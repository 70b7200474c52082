/*
 * Singleton function reference to the AssetsJsonAdapter constructor. JsonAdapters.lazyAdapter
 * takes it so that the adapter is built from the shared Moshi only on first use.
 */
package app.session;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Moshi;

import gmbh.wapp.specs.hyped.models.AssetsJsonAdapter;

public final class AssetsAdapterFactory extends FunctionReferenceImpl implements Function1 {
    public static final AssetsAdapterFactory INSTANCE = new AssetsAdapterFactory();

    public AssetsAdapterFactory() {
        // Arity 1 and the constructor signature describe this reference for Kotlin reflection, and
        // invoke does not read them.
        super(1, AssetsJsonAdapter.class, "<init>", "<init>(Lcom/squareup/moshi/Moshi;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        Moshi p1 = (Moshi) o;
        // A null Moshi throws here, before any adapter is built.
        Intrinsics.checkNotNullParameter(p1, "p0");
        return new AssetsJsonAdapter(p1);
    }
}
