/*
 * Reads a response body as one JSON value with the given Moshi adapter. It skips a leading UTF-8
 * byte order mark, rejects any content left after the value, and always closes the body.
 */
package retrofit.json;

import java.io.IOException;

import retrofit2.Converter;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonAdapter;

import okhttp3.ResponseBody;

import com.squareup.moshi.JsonDataException;

import okio.BufferedSource;
import okio.ByteString;

public final class MoshiResponseBodyConverter<T> implements Converter {
    public static final ByteString byteOrderMark = ByteString.Companion.decodeHex("EFBBBF");
    public final JsonAdapter<T> adapter;

    @Override
    public T convert(Object obj) throws IOException {
        ResponseBody responseBody = (ResponseBody) obj;
        BufferedSource source = responseBody.source();
        try {
            // Skip a leading UTF-8 byte order mark.
            if (source.rangeEquals(0, byteOrderMark)) {
                source.skip(byteOrderMark.size());
            }
            JsonReader jsonUtf8Reader = JsonReader.of(source);
            T fromJson = this.adapter.fromJson(jsonUtf8Reader);
            // Trailing content fails: a body of {}{} parses the first object, then peek finds a
            // second value instead of END_DOCUMENT.
            if (jsonUtf8Reader.peek() != JsonReader.Token.END_DOCUMENT) {
                throw new JsonDataException("JSON document was not fully consumed.");
            }
            return fromJson;
        } finally {
            // Runs on success and on any parse error, so the connection is released either way.
            responseBody.close();
        }
    }

    public MoshiResponseBodyConverter(JsonAdapter<T> jsonAdapter) {
        this.adapter = jsonAdapter;
    }
}
