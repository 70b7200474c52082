/*
 * Writes the "aud" value of a payload to a Moshi JsonWriter after its name has been written. A
 * list with exactly one entry is written as a plain string. A null list, or a list of any other
 * size, goes through the list adapter. The untyped invoke lets the writer be passed as a Kotlin
 * Function1 and turns IOException into UncheckedIOException.
 */
package app.jwt;

import java.io.IOException;
import java.io.UncheckedIOException;

import com.squareup.moshi.JsonAdapter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.squareup.moshi.JsonWriter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AudWriter extends Lambda implements Function1 {
    public final JwtPayload payload;
    public final JwtPayloadJsonAdapter adapter;

    public AudWriter(JwtPayload jwtPayload, JwtPayloadJsonAdapter jwtPayloadJsonAdapter) {
        super(1);
        this.payload = jwtPayload;
        this.adapter = jwtPayloadJsonAdapter;
    }

    public final void invoke(JsonWriter writer) throws IOException {
        JsonAdapter valueAdapter;
        Object aud;
        Intrinsics.checkNotNullParameter(writer, "$this$named");
        List<String> audList = this.payload.aud;
        Integer size;
        if (audList == null) {
            size = null;
        } else {
            size = audList.size();
        }
        // a single audience is written as a plain string
        if (size == null || size.intValue() != 1) {
            // Empty and multi-entry lists keep array form, so ["a","b"] is written as an array.
            valueAdapter = this.adapter.stringListAdapter;
            aud = this.payload.aud;
        } else {
            valueAdapter = this.adapter.nullableStringAdapter;
            aud = this.payload.aud.get(0);
        }
        valueAdapter.toJson(writer, aud);
    }

    @Override // app.functions.Function1
    public Object invoke(Object obj) {
        try {
            invoke((JsonWriter) obj);
        } catch (IOException e) {
            // Function1.invoke cannot declare IOException, so the exception is rethrown unchecked
            // with the original as its cause.
            throw new UncheckedIOException(e);
        }
        return Unit.INSTANCE;
    }
}
