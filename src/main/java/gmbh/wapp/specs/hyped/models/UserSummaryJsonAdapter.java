package gmbh.wapp.specs.hyped.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import j8.p_2;

import java.lang.reflect.Constructor;
import java.util.Objects;

import t7.m_2;

import u8.j;

import v7.c_2;

/**
 * Reads and writes UserSummary as a JSON object keyed id, displayname, email, state, registeredAt
 * and lastStoryAt.
 */
public final class UserSummaryJsonAdapter extends JsonAdapter<UserSummary> {

    public final JsonReader.Options options;

    public final JsonAdapter<Long> longAdapter;

    public final JsonAdapter<String> stringAdapter;

    public volatile Constructor<UserSummary> constructorRef;

    public UserSummaryJsonAdapter(Moshi moshi) {
        j.e(moshi, "moshi");

        // Each key's position equals its case number and its mask bit below, and toJson writes the
        // same names in the same order.
        this.options = JsonReader.Options.of("id", "displayname", "email", "state", "registeredAt", "lastStoryAt");

        p_2 annotations = p_2.j_2;

        this.longAdapter = moshi.adapter(Long.class, annotations, "id");
        // This one adapter serves displayname, email and state alike.
        this.stringAdapter = moshi.adapter(String.class, annotations, "displayname");
    }

    @Override
    public UserSummary fromJson(JsonReader jsonReader) {
        try {
            j.e(jsonReader, "reader");

            jsonReader.b();

            // A cleared bit i means option i appeared, even with a null value; an empty object
            // leaves mask at -1. Example: {"id": 1, "email": "x"} gives ~(1 | 4) = 0xfffffffa,
            // i.e. -6.
            int mask = -1;

            Long id = null;
            String displayname = null;
            String email = null;
            String state = null;
            Long registeredAt = null;
            Long lastStoryAt = null;

            while (jsonReader.A()) {
                switch (jsonReader.Y(this.options)) {
                    case -1:
                        jsonReader.b0();
                        jsonReader.c0();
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

            jsonReader.p();

            // The field is read once so check and use agree. A concurrent first call may repeat
            // the lookup but stores the same constructor.
            Constructor<UserSummary> rCtor = this.constructorRef;

            if (rCtor == null) {
                // Six field types in options order, then the int mask and c_2.c, matching the
                // newInstance arguments.
                rCtor = UserSummary.class.getDeclaredConstructor(Long.class, String.class, String.class, String.class, Long.class, Long.class, Integer.TYPE, c_2.c);

                this.constructorRef = rCtor;

                j.d(rCtor, "UserSummary::class.java.\u2026his.constructorRef = it }");
            }

            Object newInstance = rCtor.newInstance(id, displayname, email, state, registeredAt, lastStoryAt, mask, null);

            j.d(newInstance, "localConstructor.newInst\u2026mask0,\n        null\n    )");

            return (UserSummary) newInstance;
        } catch (Throwable thrown) {
            // An exception from the UserSummary constructor arrives wrapped in
            // InvocationTargetException.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(m_2 writer, UserSummary userSummary) {
        j.e(writer, "writer");
        Objects.requireNonNull(userSummary, "value was null! Wrap in .nullSafe() to write nullable values.");

        writer.b();

        writer.D("id");
        this.longAdapter.toJson(writer, userSummary.id);

        writer.D("displayname");
        this.stringAdapter.toJson(writer, userSummary.displayname);

        writer.D("email");
        this.stringAdapter.toJson(writer, userSummary.email);

        writer.D("state");
        this.stringAdapter.toJson(writer, userSummary.state);

        writer.D("registeredAt");
        this.longAdapter.toJson(writer, userSummary.registeredAt);

        writer.D("lastStoryAt");
        this.longAdapter.toJson(writer, userSummary.lastStoryAt);

        writer.z();
    }

    @Override
    public String toString() {
        // Capacity 38 covers the 33 characters appended.
        StringBuilder strBuilder = new StringBuilder(38);

        strBuilder.append("GeneratedJsonAdapter(UserSummary)");

        return strBuilder.toString();
    }

    // Rethrows any throwable, including checked reflection exceptions, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
