/*
 * Serializes a value to JSON in an in-memory buffer with the given Moshi adapter, then wraps the
 * bytes as a request body typed application/json in UTF-8.
 */
package retrofit.json;

import java.io.IOException;

import retrofit2.Converter;

import com.squareup.moshi.JsonAdapter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import com.squareup.moshi.JsonWriter;

import okio.Buffer;

public final class MoshiRequestBodyConverter<T> implements Converter<T, RequestBody> {
    public static final MediaType MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
    public final JsonAdapter<T> adapter;

    @Override
    public RequestBody convert(Object obj) throws IOException {
        Buffer buffer = new Buffer();
        JsonWriter jsonWriter = JsonWriter.of(buffer);
        this.adapter.toJson(jsonWriter, (T) obj);
        // readByteString drains the buffer, so the whole JSON body is held in memory before
        // sending.
        return RequestBody.create(MEDIA_TYPE, buffer.readByteString());
    }

    public MoshiRequestBodyConverter(JsonAdapter<T> jsonAdapter) {
        this.adapter = jsonAdapter;
    }
}
