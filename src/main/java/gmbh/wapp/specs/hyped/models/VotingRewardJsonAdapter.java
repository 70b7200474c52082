/*
 * Converts VotingReward objects to and from JSON objects holding the two integers addedCoins and
 * addedXPs, both handled by one Integer adapter. Reading clears bit 0 or bit 1 of an int mask as
 * each field is found and passes both values and the mask to a reflectively found, cached
 * constructor. Writing emits both fields in table order.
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

public final class VotingRewardJsonAdapter extends JsonAdapter<VotingReward> {
    public final JsonReader.Options options;
    public final JsonAdapter<Integer> integerAdapter;
    /**
     * Resolved on the first read and reused afterwards; volatile for visibility across threads.
     */
    public volatile Constructor<VotingReward> constructorRef;

    public VotingRewardJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");

        this.options = JsonReader.Options.of("addedCoins", "addedXPs");

        // One adapter handles both fields, because both are Integer.
        this.integerAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "addedCoins");
    }

    @Override
    public VotingReward fromJson(JsonReader jsonReader) {
        try {
            Intrinsics.checkNotNullParameter(jsonReader, "reader");

            jsonReader.beginObject();

            // With both fields present, the mask ends as 0xfffffffc; with only addedXPs it is
            // 0xfffffffe, leaving bit 0 set for the missing addedCoins.
            int mask = -1;

            Integer addedCoins = null;
            Integer addedXPs = null;

            while (jsonReader.hasNext()) {
                switch (jsonReader.selectName(this.options)) {
                    case -1:
                        // Any other name is skipped along with its whole value.
                        jsonReader.skipName();
                        jsonReader.skipValue();
                        break;
                    case 0:
                        // A repeated name overwrites the earlier value without changing the mask
                        // again.
                        addedCoins = this.integerAdapter.fromJson(jsonReader);
                        mask &= 0xfffffffe;
                        break;
                    case 1:
                        addedXPs = this.integerAdapter.fromJson(jsonReader);
                        mask &= 0xfffffffd;
                        break;
                }
            }

            jsonReader.endObject();

            Constructor<VotingReward> rCtor = this.constructorRef;

            if (rCtor == null) {
                // Two Integer fields, the int mask, then Util.DEFAULT_CONSTRUCTOR_MARKER, in the order newInstance passes
                // them.
                rCtor = VotingReward.class.getDeclaredConstructor(Integer.class, Integer.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);

                this.constructorRef = rCtor;

                Intrinsics.checkNotNullExpressionValue(rCtor, "VotingReward::class.java\u2026his.constructorRef = it }");
            }

            // Values are passed in options order, then the boxed mask and null for the marker
            // parameter.
            Object newInstance = rCtor.newInstance(addedCoins, addedXPs, mask, null);

            Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst\u2026mask0,\n        null\n    )");

            return (VotingReward) newInstance;
        } catch (Throwable thrown) {
            // Errors from the reader or from reflection are rethrown unchanged, not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, VotingReward votingReward) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null VotingReward throws NullPointerException before anything is written.
        Objects.requireNonNull(votingReward, "value was null! Wrap in .nullSafe() to write nullable values.");

        writer.beginObject();

        writer.name("addedCoins");
        this.integerAdapter.toJson(writer, votingReward.addedCoins);

        writer.name("addedXPs");
        this.integerAdapter.toJson(writer, votingReward.addedXPs);

        writer.endObject();
    }

    @Override
    public String toString() {
        // The 34-character result fits within capacity 38.
        StringBuilder strBuilder = new StringBuilder(38);

        strBuilder.append("GeneratedJsonAdapter(VotingReward)");

        return strBuilder.toString();
    }

    // Rethrows any throwable, including checked reflection exceptions, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
