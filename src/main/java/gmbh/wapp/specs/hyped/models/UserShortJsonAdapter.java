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
 * Reads and writes UserShort as a JSON object with six keys. The keys premium and followedByMe are
 * spelled differently from the isPremium and isFollowedByMe keys used for User.
 */
public final class UserShortJsonAdapter extends JsonAdapter<UserShort> {

    public final JsonReader.Options options;
    public final JsonAdapter<Long> longAdapter;

    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Boolean> booleanAdapter;
    public volatile Constructor<UserShort> constructorRef;

    public UserShortJsonAdapter(Moshi moshi) {
        j.e(moshi, "moshi");

        // A key's position here is its case number and its mask bit in fromJson, so the list, the
        // cases and the bits must stay in step.
        this.options = JsonReader.Options.of("id", "displayname", "profileImgReference", "verified", "premium", "followedByMe");

        p_2 annotations = p_2.j_2;

        this.longAdapter = moshi.adapter(Long.class, annotations, "id");
        this.stringAdapter = moshi.adapter(String.class, annotations, "displayname");
        this.booleanAdapter = moshi.adapter(Boolean.class, annotations, "verified");
    }

    @Override
    public UserShort fromJson(JsonReader jsonReader) {
        try {
            j.e(jsonReader, "reader");

            jsonReader.b();

            // Reading option i clears bit i; bits left set mark absent keys. Example: {"premium":
            // true} alone gives mask = ~16 = 0xffffffef, i.e. -17. An empty object leaves -1.
            int mask = -1;

            Long id = null;
            String displayname = null;
            String profileImgReference = null;
            Boolean verified = null;
            Boolean premium = null;
            Boolean followedByMe = null;

            while (jsonReader.A()) {
                switch (jsonReader.Y(this.options)) {
                    case -1:
                        jsonReader.b0();
                        jsonReader.c0();
                        break;
                    case 0:
                        // A key present with a null value still clears its bit, and a repeated key
                        // overwrites the earlier value.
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

            jsonReader.p();

            // Reading the volatile field once keeps the check and the use consistent. A race
            // between threads only repeats the lookup.
            Constructor<UserShort> rCtor = this.constructorRef;

            if (rCtor == null) {
                // These types must line up with the newInstance arguments: six fields in options
                // order, the int mask, then c_2.c, for which null is passed.
                rCtor = UserShort.class.getDeclaredConstructor(Long.class, String.class, String.class, Boolean.class, Boolean.class, Boolean.class, Integer.TYPE, c_2.c);

                this.constructorRef = rCtor;

                j.d(rCtor, "UserShort::class.java.ge\u2026his.constructorRef = it }");
            }

            Object newInstance = rCtor.newInstance(id, displayname, profileImgReference, verified, premium, followedByMe, mask, null);

            j.d(newInstance, "localConstructor.newInst\u2026mask0,\n        null\n    )");

            return (UserShort) newInstance;
        } catch (Throwable thrown) {
            // An exception from the UserShort constructor arrives wrapped in
            // InvocationTargetException.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(m_2 writer, UserShort userShort) {
        j.e(writer, "writer");
        Objects.requireNonNull(userShort, "value was null! Wrap in .nullSafe() to write nullable values.");

        writer.b();

        writer.D("id");
        this.longAdapter.toJson(writer, userShort.id);

        writer.D("displayname");
        this.stringAdapter.toJson(writer, userShort.displayname);

        writer.D("profileImgReference");
        this.stringAdapter.toJson(writer, userShort.profileImgReference);

        writer.D("verified");
        this.booleanAdapter.toJson(writer, userShort.verified);

        writer.D("premium");
        this.booleanAdapter.toJson(writer, userShort.premium);

        writer.D("followedByMe");
        this.booleanAdapter.toJson(writer, userShort.followedByMe);

        writer.z();
    }

    @Override
    public String toString() {
        // Capacity 36 covers the 31 characters appended.
        StringBuilder strBuilder = new StringBuilder(36);

        strBuilder.append("GeneratedJsonAdapter(UserShort)");

        return strBuilder.toString();
    }

    // Rethrows any throwable, including checked reflection exceptions, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
