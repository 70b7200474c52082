package retrofit.json;

import retrofit.Converter;

import com.squareup.moshi.JsonAdapter;

import httpclient.ByteStringRequestBody;
import httpclient.MediaType;
import httpclient.RequestBody;

import json.JsonUtf8Writer;

import buffers.Buffer;

public final class MoshiRequestBodyConverter<T> implements Converter<T, RequestBody> {
    /**
     * Every request body built here is sent with this JSON UTF-8 content type.
     */
    public static final MediaType MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
    public final JsonAdapter<T> adapter;

    @Override
    public RequestBody convert(Object obj) {
        // The whole value is encoded into memory before the request body exists, so its size is
        // known up front.
        Buffer buffer = new Buffer();
        JsonUtf8Writer jsonWriter = new JsonUtf8Writer(buffer);
        this.adapter.toJson(jsonWriter, (T) obj);
        return new ByteStringRequestBody(buffer.readByteString(), MEDIA_TYPE);
    }

    public MoshiRequestBodyConverter(JsonAdapter<T> jsonAdapter) {
        this.adapter = jsonAdapter;
    }
}
