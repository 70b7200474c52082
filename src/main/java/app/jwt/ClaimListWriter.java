/*
 * Writes one extra claim's values after its name. A list with one entry is written as a single
 * string, and any other list as an array, so a claim read from a string is written back as a
 * string. The list must be non-null, since its size is read directly. The untyped invoke adapts
 * the writer to Function1 and wraps IOException as an unchecked exception.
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

public final class ClaimListWriter extends Lambda implements Function1 {
    public final List<String> value;
    public final JwtPayloadJsonAdapter adapter;

    public ClaimListWriter(List<String> list, JwtPayloadJsonAdapter jwtPayloadJsonAdapter) {
        super(1);
        this.value = list;
        this.adapter = jwtPayloadJsonAdapter;
    }

    public final void invoke(JsonWriter writer) throws IOException {
        Object obj;
        JsonAdapter valueAdapter;
        Intrinsics.checkNotNullParameter(writer, "$this$named");
        List<String> list = this.value;
        // a single value is written as a plain string
        if (list.size() == 1) {
            valueAdapter = this.adapter.nullableStringAdapter;
            obj = list.get(0);
        } else {
            // Empty and multi-entry lists, such as ["x","y"], are written as arrays.
            valueAdapter = this.adapter.nullableStringListAdapter;
            obj = list;
        }
        valueAdapter.toJson(writer, obj);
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
