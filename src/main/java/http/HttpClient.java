package http;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

/** The OkHttp client of image loading, with the disk cache its builder was given. */
public final class HttpClient extends OkHttpClient {
    public HttpClient(Builder builder) {
        super(new OkHttpClient.Builder().cache(builder.cache));
    }

    public static final class Builder {
        public Cache cache;
    }
}
