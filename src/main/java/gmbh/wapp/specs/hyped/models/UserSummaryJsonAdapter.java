/*
 * Converts UserSummary objects to and from JSON through Moshi, using only two adapters. A Long
 * adapter serves id, registeredAt and lastStoryAt, and a String adapter serves displayname, email
 * and state. Parsing fills six locals and an int mask whose set bits mark fields not seen. It then
 * calls a UserSummary constructor found once by reflection and cached in constructorRef.
 * Serialization writes all six fields in table order.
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

public final class UserSummaryJsonAdapter extends JsonAdapter<UserSummary> {

    /**
     * The position of each name is its case number in fromJson, its mask bit and its constructor
     * argument slot, so all four must change together.
     */
    public final JsonReader.Options options;

    public final JsonAdapter<Long> longAdapter;

    public final JsonAdapter<String> stringAdapter;

    /**
     * Null until the first fromJson call; volatile so other threads see the stored reference
     * fully.
     */
    public volatile Constructor<UserSummary> constructorRef;

    public UserSummaryJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");

        this.options = JsonReader.Options.of("id", "displayname", "email", "state", "registeredAt", "lastStoryAt");

        EmptySet annotations = EmptySet.INSTANCE;

        this.longAdapter = moshi.adapter(Long.class, annotations, "id");
        this.stringAdapter = moshi.adapter(String.class, annotations, "displayname");
    }

    @Override
    public UserSummary fromJson(JsonReader jsonReader) {
        try {
            Intrinsics.checkNotNullParameter(jsonReader, "reader");

            jsonReader.beginObject();

            // Bit k stays set until the field at index k is read. For example, JSON with id, email
            // and lastStoryAt clears bits 0, 2 and 5, giving 0xffffffda.
            int mask = -1;

            Long id = null;
            String displayname = null;
            String email = null;
            String state = null;
            Long registeredAt = null;
            Long lastStoryAt = null;

            while (jsonReader.hasNext()) {
                switch (jsonReader.selectName(this.options)) {
                    case -1:
                        // Skips an unknown name and its entire value, so unexpected fields do not
                        // stop parsing.
                        jsonReader.skipName();
                        jsonReader.skipValue();
                        break;
                    case 0:
                        id = this.longAdapter.fromJson(jsonReader);
                        mask &= 0xfffffffe;
                        break;
                    case 1:
                        displayname = this.stringAdapter.fromJson(jsonReader);
                        mask &= 0xfffffffd;
                        break;
                    case 2:
                        // email and state share stringAdapter with displayname; only their case
                        // number and bit differ.
                        email = this.stringAdapter.fromJson(jsonReader);
                        mask &= 0xfffffffb;
                        break;
                    case 3:
                        state = this.stringAdapter.fromJson(jsonReader);
                        mask &= 0xfffffff7;
                        break;
                    case 4:
                        registeredAt = this.longAdapter.fromJson(jsonReader);
                        mask &= 0xffffffef;
                        break;
                    case 5:
                        lastStoryAt = this.longAdapter.fromJson(jsonReader);
                        mask &= 0xffffffdf;
                        break;
                }
            }

            jsonReader.endObject();

            // A single read of the volatile field keeps the check and the use consistent.
            Constructor<UserSummary> rCtor = this.constructorRef;

            if (rCtor == null) {
                // Six field types in options order, then the int mask and Util.DEFAULT_CONSTRUCTOR_MARKER, matching the
                // newInstance arguments.
                rCtor = UserSummary.class.getDeclaredConstructor(Long.class, String.class, String.class, String.class, Long.class, Long.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);

                this.constructorRef = rCtor;

                Intrinsics.checkNotNullExpressionValue(rCtor, "UserSummary::class.java.\u2026his.constructorRef = it }");
            }

            // The argument order must match the parameter types above; the mask is boxed into the
            // int slot and null fills the marker slot.
            Object newInstance = rCtor.newInstance(id, displayname, email, state, registeredAt, lastStoryAt, mask, null);

            Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst\u2026mask0,\n        null\n    )");

            return (UserSummary) newInstance;
        } catch (Throwable thrown) {
            // Rethrows the caught object itself, so an IOException or reflection error reaches the
            // caller with its own type.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, UserSummary userSummary) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Rejects a null UserSummary with NullPointerException before any output.
        Objects.requireNonNull(userSummary, "value was null! Wrap in .nullSafe() to write nullable values.");

        writer.beginObject();

        writer.name("id");
        this.longAdapter.toJson(writer, userSummary.id);

        writer.name("displayname");
        this.stringAdapter.toJson(writer, userSummary.displayname);

        writer.name("email");
        this.stringAdapter.toJson(writer, userSummary.email);

        writer.name("state");
        this.stringAdapter.toJson(writer, userSummary.state);

        writer.name("registeredAt");
        this.longAdapter.toJson(writer, userSummary.registeredAt);

        writer.name("lastStoryAt");
        this.longAdapter.toJson(writer, userSummary.lastStoryAt);

        writer.endObject();
    }

    @Override
    public String toString() {
        // Capacity 38 holds the 33-character name without growing.
        StringBuilder strBuilder = new StringBuilder(38);

        strBuilder.append("GeneratedJsonAdapter(UserSummary)");

        return strBuilder.toString();
    }

    // Rethrows any throwable, including checked reflection exceptions, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
