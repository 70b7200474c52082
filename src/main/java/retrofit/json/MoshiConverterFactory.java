/*
 * Builds Retrofit converters that write request bodies and read response bodies as JSON through
 * Moshi. Each factory method asks Moshi for an adapter for the declared type, keyed by the JSON
 * qualifier annotations found by qualifiers. It then wraps that adapter in the matching request or
 * response converter.
 */
package retrofit.json;

import retrofit2.Converter;
import retrofit2.Retrofit;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import com.squareup.moshi.JsonQualifier;

public final class MoshiConverterFactory extends Converter.Factory {
    public final Moshi moshi;

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // Only the parameter annotations supply qualifiers for request bodies.
        JsonAdapter adapter = this.moshi.adapter(type, qualifiers(parameterAnnotations), (String) null);
        return new MoshiRequestBodyConverter(adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        JsonAdapter adapter = this.moshi.adapter(type, qualifiers(annotations), (String) null);
        return new MoshiResponseBodyConverter(adapter);
    }

    public MoshiConverterFactory(Moshi moshi, boolean lenient, boolean failOnUnknown, boolean serializeNulls) {
        this.moshi = moshi;
    }

    // Collects the annotations whose own type is marked as a JSON qualifier.
    public static Set<? extends Annotation> qualifiers(Annotation[] annotationArr) {
        // The set is created only when a qualifier is found. Example: for annotations {@Body, @Q},
        // where Q is marked @JsonQualifier, the result holds only @Q. With no qualifier, the
        // shared empty set is returned.
        Set<Annotation> set = null;
        for (Annotation annotation : annotationArr) {
            if (annotation.annotationType().isAnnotationPresent(JsonQualifier.class)) {
                if (set == null) {
                    set = new LinkedHashSet<>();
                }
                set.add(annotation);
            }
        }
        if (set != null) {
            // Returned read-only so callers cannot change the adapter key.
            return Collections.unmodifiableSet(set);
        }
        return Collections.emptySet();
    }
}
