/*
 * Writes the payload's sub value with the shared String adapter once PayloadWriter has emitted the
 * "sub" name. The typed invoke does the writing. The untyped invoke lets it be passed as a
 * Function1: it casts its argument to JsonWriter, rethrows IOException as UncheckedIOException and
 * returns Unit.
 */
package app.jwt;

import java.io.IOException;
import java.io.UncheckedIOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.squareup.moshi.JsonWriter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubWriter extends Lambda implements Function1 {
    public final JwtPayloadJsonAdapter adapter;
    public final JwtPayload payload;

    public SubWriter(JwtPayloadJsonAdapter jwtPayloadJsonAdapter, JwtPayload jwtPayload) {
        super(1);
        this.adapter = jwtPayloadJsonAdapter;
        this.payload = jwtPayload;
    }

    public final void invoke(JsonWriter writer) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "$this$named");
        this.adapter.stringAdapter.toJson(writer, this.payload.sub);
    }

    @Override // app.functions.Function1
    public Object invoke(Object obj) {
        try {
            invoke((JsonWriter) obj);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return Unit.INSTANCE;
    }
}
