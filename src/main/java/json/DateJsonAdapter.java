/*
 * Moshi adapter for Date that passes all reading and writing to Moshi's RFC 3339 adapter.
 */
package json;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter;

import java.io.IOException;
import java.util.Date;

/** Reads and writes dates as RFC 3339 strings, as the API client does. */
public final class DateJsonAdapter extends JsonAdapter<Date> {
    /**
     * nullSafe makes a JSON null read as a null Date and a null Date write as JSON null, instead
     * of failing.
     */
    private final JsonAdapter<Date> delegate = new Rfc3339DateJsonAdapter().nullSafe();

    @Override
    public Date fromJson(JsonReader reader) throws IOException {
        return delegate.fromJson(reader);
    }

    @Override
    public void toJson(JsonWriter writer, Date value) throws IOException {
        delegate.toJson(writer, value);
    }
}
