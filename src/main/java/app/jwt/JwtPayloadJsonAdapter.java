/*
 * A Moshi adapter that reads and writes token payload JSON objects. fromJson walks the object
 * once, matching the seven known names by index and collecting any other string or string-array
 * members into the claims map. toJson opens an object and hands the writing to PayloadWriter,
 * whose per-field writers use this adapter's public delegate adapters. writeNamed is the shared
 * step that writes a member name and then runs a writer for its value.
 */
package app.jwt;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import com.squareup.moshi.internal.NullSafeJsonAdapter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonDataException;
import kotlin.jvm.internal.Intrinsics;

public final class JwtPayloadJsonAdapter extends JsonAdapter {
    /**
     * The name order fixes the indices returned by selectName: 0 is iss and 6 is aud.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Long> longAdapter;
    public final JsonAdapter<String> nullableStringAdapter;
    public final JsonAdapter<List<String>> stringListAdapter;
    public final JsonAdapter<List<String>> nullableStringListAdapter;

    public JwtPayloadJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("iss", "sub", "exp", "nbf", "iat", "jti", "aud");
        JsonAdapter<String> string = moshi.adapter(String.class);
        Intrinsics.checkNotNullExpressionValue(string, "moshi.adapter(String::class.java)");
        this.stringAdapter = string;
        // Reuses the String adapter if it is already null-safe; otherwise wraps it so JSON null
        // reads and writes as null.
        this.nullableStringAdapter = !(this.stringAdapter instanceof NullSafeJsonAdapter) ? new NullSafeJsonAdapter<>(this.stringAdapter) : string;
        JsonAdapter<Long> longValue = moshi.adapter(Long.class);
        Intrinsics.checkNotNullExpressionValue(longValue, "moshi.adapter(Long::class.javaObjectType)");
        this.longAdapter = longValue;
        JsonAdapter<List<String>> stringList = moshi.adapter(Types.newParameterizedType(List.class, String.class));
        Intrinsics.checkNotNullExpressionValue(stringList, "moshi.adapter(\n        Types.newParameterizedType(List::class.java, String::class.java)\n    )");
        this.stringListAdapter = stringList;
        this.nullableStringListAdapter = !(this.stringListAdapter instanceof NullSafeJsonAdapter) ? new NullSafeJsonAdapter<>(this.stringListAdapter) : stringList;
    }

    /**
     * The adapter argument is only checked for null. The block must write exactly the value that
     * belongs to the name just written.
     */
    public static final void writeNamed(JwtPayloadJsonAdapter jwtPayloadJsonAdapter, JsonWriter writer, String name, Function1 block) throws IOException {
        Objects.requireNonNull(jwtPayloadJsonAdapter);
        writer.name(name);
        block.invoke(writer);
    }

    @Override // com.squareup.moshi.JsonAdapter
    public Object fromJson(JsonReader reader) throws IOException {
        List aud = null;
        Map claims;
        Intrinsics.checkNotNullParameter(reader, "reader");
        // A LinkedHashMap keeps extra claims in the order they appear in the input.
        claims = new LinkedHashMap();
        reader.beginObject();
        String iss = null;
        String sub = null;
        Long exp = null;
        Long nbf = null;
        Long iat = null;
        String jti = null;

        while (reader.hasNext()) {
            // selectName consumes a known name and returns its index. For an unknown name, it
            // returns -1 without consuming anything.
            switch (reader.selectName(this.options)) {
                case 0:
                    iss = (String) this.stringAdapter.fromJson(reader);
                    break;
                case 1:
                    sub = (String) this.stringAdapter.fromJson(reader);
                    break;
                case 2:
                    exp = (Long) this.longAdapter.fromJson(reader);
                    break;
                case 3:
                    nbf = (Long) this.longAdapter.fromJson(reader);
                    break;
                case 4:
                    iat = (Long) this.longAdapter.fromJson(reader);
                    break;
                case 5:
                    jti = (String) this.stringAdapter.fromJson(reader);
                    break;
                case 6:
                    // "aud" may be a single string or an array of strings
                    switch (reader.peek()) {
                        case NULL:
                            // An explicit null leaves aud null, just as a missing aud member does.
                            aud = reader.nextNull();
                            break;
                        case STRING:
                            String autostring = (String) this.nullableStringAdapter.fromJson(reader);
                            Intrinsics.checkNotNull(autostring);
                            // A single string becomes a one-element list, so "api" becomes
                            // ["api"].
                            aud = CollectionsKt.listOf(autostring);
                            break;
                        case BEGIN_ARRAY:
                            aud = (List) this.stringListAdapter.fromJson(reader);
                            break;
                        default:
                            // A number, boolean or object as the value of aud is rejected.
                            throw new JsonDataException();
                    }
                    break;
                default:
                    // any other name is kept as an extra claim
                    String name = reader.nextName();
                    List<String> claimValues;
                    switch (reader.peek()) {
                        case STRING:
                            Intrinsics.checkNotNullExpressionValue(name, "name");
                            claimValues = CollectionsKt.listOf(reader.nextString());
                            break;
                        case BEGIN_ARRAY:
                            Intrinsics.checkNotNullExpressionValue(name, "name");
                            claimValues = (List) this.nullableStringListAdapter.fromJson(reader);
                            Intrinsics.checkNotNull(claimValues);
                            break;
                        default:
                            // Extra claims must be strings or arrays; null, numbers, booleans and
                            // objects throw.
                            throw new JsonDataException();
                    }
                    // If a name appears twice, only its later values are kept.
                    claims.put(name, claimValues);
                    break;
            }
        }
        reader.endObject();
        // With no extra claims, the payload gets a null claims field rather than an empty map.
        Map map = claims.isEmpty() ? null : claims;
        return new JwtPayload(iss, sub, exp, nbf, iat, jti, aud, map);
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter writer, Object value) throws IOException {
        JwtPayload payload = (JwtPayload) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (payload != null) {
            // PayloadWriter writes the members between beginObject and endObject, so it does not
            // open an object of its own.
            PayloadWriter payloadWriter = new PayloadWriter(this, payload);
            writer.beginObject();
            payloadWriter.invoke(writer);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }
}
