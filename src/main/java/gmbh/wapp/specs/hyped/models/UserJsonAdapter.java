/*
 * Converts User objects to and from JSON objects through Moshi. Each of the seventeen fields is
 * handled by one of five per-type adapters that the constructor obtains once. Reading walks the
 * object's names and matches each against the options table. It stores each value in a local and
 * clears that field's bit in an int mask. The values and the mask are then passed reflectively to
 * a User constructor, which is looked up on first use and cached in constructorRef. Writing emits
 * every field in the same order as the options table.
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

public final class UserJsonAdapter extends JsonAdapter<User> {
    /**
     * selectName returns a name's index in this table, and that index is both the case number in
     * fromJson and the mask bit it clears. Reordering or inserting a name therefore requires
     * changing the switch, the masks and the constructor argument order together.
     */
    public final JsonReader.Options options;

    public final JsonAdapter<Long> longAdapter;

    public final JsonAdapter<Account> accountAdapter;

    public final JsonAdapter<String> stringAdapter;

    public final JsonAdapter<Boolean> booleanAdapter;

    public final JsonAdapter<Integer> integerAdapter;

    /**
     * Filled lazily on the first fromJson call and volatile, so a reference stored by one thread
     * is fully visible to others. Two threads racing on the first call may each look the
     * constructor up and store it, which only repeats the lookup.
     */
    public volatile Constructor<User> constructorRef;

    public UserJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("id", "account", "profileImgReference", "displayname", "verified", "xp", "nextLevelXP", "currentLevelXPStart", "currentLevel", "followerCount", "followedCount", "storyCount", "isPremium", "isFollowedByMe", "blockingReason", "blockedAt", "createdAt");

        // No qualifier annotations are requested, so each lookup asks Moshi for its plain adapter
        // for that type.
        EmptySet annotations = EmptySet.INSTANCE;

        // One adapter per Java type serves every field of that type: longAdapter reads and writes
        // id, blockedAt and createdAt, and stringAdapter covers profileImgReference, displayname
        // and blockingReason.
        this.longAdapter = moshi.adapter(Long.class, annotations, "id");
        this.accountAdapter = moshi.adapter(Account.class, annotations, "account");
        this.stringAdapter = moshi.adapter(String.class, annotations, "profileImgReference");
        this.booleanAdapter = moshi.adapter(Boolean.class, annotations, "verified");
        this.integerAdapter = moshi.adapter(Integer.class, annotations, "xp");
    }

    @Override
    public String toString() {
        // Capacity 32 covers the 26-character result, so the builder never has to grow.
        StringBuilder strBuilder = new StringBuilder(32);

        strBuilder.append("GeneratedJsonAdapter(User)");

        return strBuilder.toString();
    }

    @Override
    public User fromJson(JsonReader jsonReader) {
        try {
            Intrinsics.checkNotNullParameter(jsonReader, "reader");

            jsonReader.beginObject();

            // All 32 bits start set, and reading the field at options index k clears bit k, so
            // only bits 0 to 16 can change. For example, a body holding only id and xp clears bits
            // 0 and 5, leaving 0xffffffde.
            int mask = -1;

            // Every local starts null, so an absent field and one whose adapter yields null both
            // pass null to the constructor; only the mask bit distinguishes them.
            Long id = null;
            Account account = null;
            String profileImgReference = null;
            String displayname = null;
            Boolean verified = null;
            Integer xp = null;
            Integer nextLevelXP = null;
            Integer currentLevelXPStart = null;
            Integer currentLevel = null;
            Integer followerCount = null;
            Integer followedCount = null;
            Integer storyCount = null;
            Boolean isPremium = null;
            Boolean isFollowedByMe = null;
            String blockingReason = null;
            Long blockedAt = null;
            Long createdAt = null;

            while (jsonReader.hasNext()) {
                switch (jsonReader.selectName(this.options)) {
                    case -1:
                        // An unmatched name is consumed together with its whole value, including
                        // any nested object or array, so extra fields are ignored instead of
                        // breaking the read.
                        jsonReader.skipName();
                        jsonReader.skipValue();
                        break;
                    case 0:
                        // If a name repeats, the later value overwrites the earlier one; the bit
                        // is already clear, so the mask stays the same.
                        id = this.longAdapter.fromJson(jsonReader);
                        mask &= 0xfffffffe;
                        break;
                    case 1:
                        account = this.accountAdapter.fromJson(jsonReader);
                        mask &= 0xfffffffd;
                        break;
                    case 2:
                        profileImgReference = this.stringAdapter.fromJson(jsonReader);
                        mask &= 0xfffffffb;
                        break;
                    case 3:
                        displayname = this.stringAdapter.fromJson(jsonReader);
                        mask &= 0xfffffff7;
                        break;
                    case 4:
                        verified = this.booleanAdapter.fromJson(jsonReader);
                        mask &= 0xffffffef;
                        break;
                    case 5:
                        xp = this.integerAdapter.fromJson(jsonReader);
                        mask &= 0xffffffdf;
                        break;
                    case 6:
                        nextLevelXP = this.integerAdapter.fromJson(jsonReader);
                        mask &= 0xffffffbf;
                        break;
                    case 7:
                        currentLevelXPStart = this.integerAdapter.fromJson(jsonReader);
                        mask &= 0xffffff7f;
                        break;
                    case 8:
                        currentLevel = this.integerAdapter.fromJson(jsonReader);
                        mask &= 0xfffffeff;
                        break;
                    case 9:
                        followerCount = this.integerAdapter.fromJson(jsonReader);
                        mask &= 0xfffffdff;
                        break;
                    case 10:
                        followedCount = this.integerAdapter.fromJson(jsonReader);
                        mask &= 0xfffffbff;
                        break;
                    case 11:
                        storyCount = this.integerAdapter.fromJson(jsonReader);
                        mask &= 0xfffff7ff;
                        break;
                    case 12:
                        isPremium = this.booleanAdapter.fromJson(jsonReader);
                        mask &= 0xffffefff;
                        break;
                    case 13:
                        isFollowedByMe = this.booleanAdapter.fromJson(jsonReader);
                        mask &= 0xffffdfff;
                        break;
                    case 14:
                        blockingReason = this.stringAdapter.fromJson(jsonReader);
                        mask &= 0xffffbfff;
                        break;
                    case 15:
                        blockedAt = this.longAdapter.fromJson(jsonReader);
                        mask &= 0xffff7fff;
                        break;
                    case 16:
                        createdAt = this.longAdapter.fromJson(jsonReader);
                        mask &= 0xfffeffff;
                        break;
                }
            }

            // Consumes the closing brace so the reader is left after this object for whoever reads
            // next.
            jsonReader.endObject();

            // The volatile field is read once into a local so the null check and the later use see
            // the same reference.
            Constructor<User> localConstructor = this.constructorRef;

            if (localConstructor == null) {
                // These types must match the newInstance arguments one for one: the seventeen
                // fields in options order, then the int mask, then Util.DEFAULT_CONSTRUCTOR_MARKER.
                localConstructor = User.class.getDeclaredConstructor(Long.class, Account.class, String.class, String.class, Boolean.class, Integer.class, Integer.class, Integer.class, Integer.class, Integer.class, Integer.class, Integer.class, Boolean.class, Boolean.class, String.class, Long.class, Long.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);

                // getDeclaredConstructor throws NoSuchMethodException instead of returning null
                // when the signature does not exist, so a mismatch surfaces on the first read, not
                // later.
                this.constructorRef = localConstructor;

                Intrinsics.checkNotNullExpressionValue(localConstructor, "User::class.java.getDecl\u2026tructorRef =\n        it }");
            }

            // The mask is boxed and matched to the int parameter, and the trailing null fills the
            // marker parameter. An exception thrown inside the constructor arrives wrapped in
            // InvocationTargetException.
            Object instance = localConstructor.newInstance(id, account, profileImgReference, displayname, verified, xp, nextLevelXP, currentLevelXPStart, currentLevel, followerCount, followedCount, storyCount, isPremium, isFollowedByMe, blockingReason, blockedAt, createdAt, mask, null);

            Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst\u2026mask0,\n        null\n    )");

            return (User) instance;
        } catch (Throwable thrown) {
            // Everything caught, whether an IOException from the reader or a reflection exception,
            // is rethrown as the same object, not wrapped, even though fromJson declares no
            // exceptions.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, User user) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null User fails here with NullPointerException before anything is written, so the
        // writer receives no partial object.
        Objects.requireNonNull(user, "value was null! Wrap in .nullSafe() to write nullable values.");

        writer.beginObject();

        // Each name is followed by its value in options order. Field values go to the adapter
        // unchanged, nulls included, so how a null field appears depends on that adapter.
        writer.name("id");
        this.longAdapter.toJson(writer, user.id);

        writer.name("account");
        this.accountAdapter.toJson(writer, user.account);

        writer.name("profileImgReference");
        this.stringAdapter.toJson(writer, user.profileImgReference);

        writer.name("displayname");
        this.stringAdapter.toJson(writer, user.displayname);

        writer.name("verified");
        this.booleanAdapter.toJson(writer, user.verified);

        writer.name("xp");
        this.integerAdapter.toJson(writer, user.xp);

        writer.name("nextLevelXP");
        this.integerAdapter.toJson(writer, user.nextLevelXP);

        writer.name("currentLevelXPStart");
        this.integerAdapter.toJson(writer, user.currentLevelXPStart);

        writer.name("currentLevel");
        this.integerAdapter.toJson(writer, user.currentLevel);

        writer.name("followerCount");
        this.integerAdapter.toJson(writer, user.followerCount);

        writer.name("followedCount");
        this.integerAdapter.toJson(writer, user.followedCount);

        writer.name("storyCount");
        this.integerAdapter.toJson(writer, user.storyCount);

        writer.name("isPremium");
        this.booleanAdapter.toJson(writer, user.isPremium);

        writer.name("isFollowedByMe");
        this.booleanAdapter.toJson(writer, user.isFollowedByMe);

        writer.name("blockingReason");
        this.stringAdapter.toJson(writer, user.blockingReason);

        writer.name("blockedAt");
        this.longAdapter.toJson(writer, user.blockedAt);

        writer.name("createdAt");
        this.longAdapter.toJson(writer, user.createdAt);

        writer.endObject();
    }

    // Rethrows any throwable, including checked reflection exceptions, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
