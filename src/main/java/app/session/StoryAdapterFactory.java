/*
 * Singleton function reference to the StoryJsonAdapter constructor. JsonAdapters uses it to build
 * the story adapter from the shared Moshi on first use.
 */
package app.session;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Moshi;

import gmbh.wapp.specs.hyped.models.StoryJsonAdapter;

public final class StoryAdapterFactory extends FunctionReferenceImpl implements Function1 {
    public static final StoryAdapterFactory INSTANCE = new StoryAdapterFactory();

    public StoryAdapterFactory() {
        // Arity 1 and the constructor signature describe the reference for reflection only.
        super(1, StoryJsonAdapter.class, "<init>", "<init>(Lcom/squareup/moshi/Moshi;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        Moshi p1 = (Moshi) o;
        // A null Moshi throws here, before any adapter is built.
        Intrinsics.checkNotNullParameter(p1, "p0");
        return new StoryJsonAdapter(p1);
    }
}
