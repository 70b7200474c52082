/*
 * Writes the members of one payload object in a fixed order: iss, sub, exp, nbf, iat and aud, then
 * each extra claim. Each member goes through JwtPayloadJsonAdapter.writeNamed, which writes the
 * name and then runs a small per-field writer. That writer reads the value from the payload and
 * writes it with one of the adapter's delegate adapters. The caller must have begun the object and
 * ends it afterwards, as toJson does.
 */
package app.jwt;

import java.io.IOException;
import java.io.UncheckedIOException;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.squareup.moshi.JsonWriter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PayloadWriter extends Lambda implements Function1 {
    public final JwtPayloadJsonAdapter adapter;
    public final JwtPayload payload;

    public PayloadWriter(JwtPayloadJsonAdapter jwtPayloadJsonAdapter, JwtPayload jwtPayload) {
        super(1);
        this.adapter = jwtPayloadJsonAdapter;
        this.payload = jwtPayload;
    }

    public final void invoke(JsonWriter writer) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "$this$withObject");
        JwtPayloadJsonAdapter issAdapter = this.adapter;
        // The six named members are written even when their values are null. How a null value
        // comes out depends on the delegate adapter used.
        JwtPayloadJsonAdapter.writeNamed(issAdapter, writer, "iss", new IssWriter(issAdapter, this.payload));
        JwtPayloadJsonAdapter subAdapter = this.adapter;
        JwtPayloadJsonAdapter.writeNamed(subAdapter, writer, "sub", new SubWriter(subAdapter, this.payload));
        JwtPayloadJsonAdapter expAdapter = this.adapter;
        JwtPayloadJsonAdapter.writeNamed(expAdapter, writer, "exp", new ExpWriter(expAdapter, this.payload));
        JwtPayloadJsonAdapter nbfAdapter = this.adapter;
        JwtPayloadJsonAdapter.writeNamed(nbfAdapter, writer, "nbf", new NbfWriter(nbfAdapter, this.payload));
        JwtPayloadJsonAdapter iatAdapter = this.adapter;
        JwtPayloadJsonAdapter.writeNamed(iatAdapter, writer, "iat", new IatWriter(iatAdapter, this.payload));
        JwtPayloadJsonAdapter audAdapter = this.adapter;
        JwtPayloadJsonAdapter.writeNamed(audAdapter, writer, "aud", new AudWriter(this.payload, audAdapter));
        // A null map, which the reader produces when there are no extra claims, writes nothing
        // further.
        Map<String, List<String>> claims = this.payload.claims;
        if (claims != null) {
            JwtPayloadJsonAdapter claimAdapter = this.adapter;
            // Claims follow the map's iteration order. Each claim's list must be non-null, because
            // ClaimListWriter reads its size.
            for (Map.Entry<String, List<String>> entry : claims.entrySet()) {
                String key = entry.getKey();
                List<String> value = entry.getValue();
                JwtPayloadJsonAdapter.writeNamed(claimAdapter, writer, key, new ClaimListWriter(value, claimAdapter));
            }
        }
    }

    @Override // app.functions.Function1
    public Object invoke(Object obj) {
        try {
            // Lets the writer run as a Function1, with IOException rethrown unchecked.
            invoke((JsonWriter) obj);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return Unit.INSTANCE;
    }
}
