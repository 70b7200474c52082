/*
 * Converts UserShort objects to and from six-field JSON objects through Moshi, using one shared
 * adapter per value type. Reading matches names against the options table, keeps each value in a
 * local and clears that field's bit in an int mask. It then builds the object through a
 * reflectively found constructor that is cached after the first lookup. Writing emits all six
 * fields in table order.
 */
package gmbh.wapp.specs.hyped.models;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;

import java.lang.reflect.Constructor;
import java.util.Objects;

import com.squareup.moshi.JsonWriter;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.internal.Util;

public final class UserShortJsonAdapter extends JsonAdapter<UserShort> {

    /**
     * Index order here fixes the case numbers, the mask bits and the constructor argument order.
     * The names here are premium and followedByMe, not the isPremium and isFollowedByMe used by
     * the User table.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<Long> longAdapter;

    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Boolean> booleanAdapter;
    /**
     * Looked up on the first read and kept for later reads; volatile so a reference stored by one
     * thread is visible to the others.
     */
    public volatile Constructor<UserShort> constructorRef;

    public UserShortJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");

        this.options = JsonReader.Options.of("id", "displayname", "profileImgReference", "verified", "premium", "followedByMe");

        EmptySet annotations = EmptySet.INSTANCE;

        this.longAdapter = moshi.adapter(Long.class, annotations, "id");
        this.stringAdapter = moshi.adapter(String.class, annotations, "displayname");
        this.booleanAdapter = moshi.adapter(Boolean.class, annotations, "verified");
    }

    @Override
    public UserShort fromJson(JsonReader jsonReader) {
        try {
            Intrinsics.checkNotNullParameter(jsonReader, "reader");

            jsonReader.beginObject();

            // Starts with every bit set; reading the field at index k clears bit k. For example,
            // JSON holding only displayname and premium clears bits 1 and 4, giving 0xffffffed.
            int mask = -1;

            Long id = null;
            String displayname = null;
            String profileImgReference = null;
            Boolean verified = null;
            Boolean premium = null;
            Boolean followedByMe = null;

            while (jsonReader.hasNext()) {
                switch (jsonReader.selectName(this.options)) {
                    case -1:
                        // Unmatched names are consumed along with their complete value, so extra
                        // fields are skipped.
                        jsonReader.skipName();
                        jsonReader.skipValue();
                        break;
                    case 0:
                        // A repeated name replaces the earlier value, and its bit is already
                        // clear.
                        id = this.longAdapter.fromJson(jsonReader);
                        mask &= 0xfffffffe;
                        break;
                    case 1:
                        displayname = this.stringAdapter.fromJson(jsonReader);
                        mask &= 0xfffffffd;
                        break;
                    case 2:
                        profileImgReference = this.stringAdapter.fromJson(jsonReader);
                        mask &= 0xfffffffb;
                        break;
                    case 3:
                        verified = this.booleanAdapter.fromJson(jsonReader);
                        mask &= 0xfffffff7;
                        break;
                    case 4:
                        premium = this.booleanAdapter.fromJson(jsonReader);
                        mask &= 0xffffffef;
                        break;
                    case 5:
                        followedByMe = this.booleanAdapter.fromJson(jsonReader);
                        mask &= 0xffffffdf;
                        break;
                }
            }

            jsonReader.endObject();

            // Reads the volatile field once so the check and the call below use the same
            // constructor.
            Constructor<UserShort> rCtor = this.constructorRef;

            if (rCtor == null) {
                // These types must line up with the newInstance arguments: six fields in options
                // order, the int mask, then Util.DEFAULT_CONSTRUCTOR_MARKER, for which null is passed.
                rCtor = UserShort.class.getDeclaredConstructor(Long.class, String.class, String.class, Boolean.class, Boolean.class, Boolean.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);

                this.constructorRef = rCtor;

                Intrinsics.checkNotNullExpressionValue(rCtor, "UserShort::class.java.ge\u2026his.constructorRef = it }");
            }

            // Absent fields arrive as null with their bit still set; the boxed mask fills the int
            // parameter, and null fills the marker.
            Object newInstance = rCtor.newInstance(id, displayname, profileImgReference, verified, premium, followedByMe, mask, null);

            Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst\u2026mask0,\n        null\n    )");

            return (UserShort) newInstance;
        } catch (Throwable thrown) {
            // Reader and reflection exceptions propagate unchanged instead of being wrapped,
            // although the method declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, UserShort userShort) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null argument throws NullPointerException before the writer is touched.
        Objects.requireNonNull(userShort, "value was null! Wrap in .nullSafe() to write nullable values.");

        writer.beginObject();

        // Fields are written in options order, and null values are passed to the adapters as they
        // are.
        writer.name("id");
        this.longAdapter.toJson(writer, userShort.id);

        writer.name("displayname");
        this.stringAdapter.toJson(writer, userShort.displayname);

        writer.name("profileImgReference");
        this.stringAdapter.toJson(writer, userShort.profileImgReference);

        writer.name("verified");
        this.booleanAdapter.toJson(writer, userShort.verified);

        writer.name("premium");
        this.booleanAdapter.toJson(writer, userShort.premium);

        writer.name("followedByMe");
        this.booleanAdapter.toJson(writer, userShort.followedByMe);

        writer.endObject();
    }

    @Override
    public String toString() {
        // Capacity 36 exceeds the 31-character result, so no resize happens.
        StringBuilder strBuilder = new StringBuilder(36);

        strBuilder.append("GeneratedJsonAdapter(UserShort)");

        return strBuilder.toString();
    }

    // Rethrows any throwable, including checked reflection exceptions, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
