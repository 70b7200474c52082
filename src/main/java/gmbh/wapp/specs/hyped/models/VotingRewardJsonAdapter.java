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
 * Reads and writes VotingReward as a JSON object with addedCoins and addedXPs.
 */
public final class VotingRewardJsonAdapter extends JsonAdapter<VotingReward> {
    public final JsonReader.Options options;
    public final JsonAdapter<Integer> integerAdapter;
    public volatile Constructor<VotingReward> constructorRef;

    public VotingRewardJsonAdapter(Moshi moshi) {
        j.e(moshi, "moshi");

        this.options = JsonReader.Options.of("addedCoins", "addedXPs");

        // One integer adapter serves both keys.
        this.integerAdapter = moshi.adapter(Integer.class, p_2.j_2, "addedCoins");
    }

    @Override
    public VotingReward fromJson(JsonReader jsonReader) {
        try {
            j.e(jsonReader, "reader");

            jsonReader.b();

            // Bit 0 clears on addedCoins and bit 1 on addedXPs. Example: {"addedXPs": 5} leaves
            // mask = 0xfffffffd, i.e. -3, so bit 0 flags addedCoins as absent. An empty object
            // keeps -1.
            int mask = -1;

            Integer addedCoins = null;
            Integer addedXPs = null;

            while (jsonReader.A()) {
                switch (jsonReader.Y(this.options)) {
                    case -1:
                        jsonReader.b0();
                        jsonReader.c0();
                        break;
                    case 0:
                        addedCoins = this.integerAdapter.fromJson(jsonReader);
                        mask &= 0xfffffffe;
                        break;
                    case 1:
                        addedXPs = this.integerAdapter.fromJson(jsonReader);
                        mask &= 0xfffffffd;
                        break;
                }
            }

            jsonReader.p();

            Constructor<VotingReward> rCtor = this.constructorRef;

            if (rCtor == null) {
                // Two Integer fields, the int mask, then c_2.c, in the order newInstance passes
                // them.
                rCtor = VotingReward.class.getDeclaredConstructor(Integer.class, Integer.class, Integer.TYPE, c_2.c);

                this.constructorRef = rCtor;

                j.d(rCtor, "VotingReward::class.java\u2026his.constructorRef = it }");
            }

            Object newInstance = rCtor.newInstance(addedCoins, addedXPs, mask, null);

            j.d(newInstance, "localConstructor.newInst\u2026mask0,\n        null\n    )");

            return (VotingReward) newInstance;
        } catch (Throwable thrown) {
            // An exception from the VotingReward constructor arrives wrapped in
            // InvocationTargetException.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(m_2 writer, VotingReward votingReward) {
        j.e(writer, "writer");
        Objects.requireNonNull(votingReward, "value was null! Wrap in .nullSafe() to write nullable values.");

        writer.b();

        writer.D("addedCoins");
        this.integerAdapter.toJson(writer, votingReward.addedCoins);

        writer.D("addedXPs");
        this.integerAdapter.toJson(writer, votingReward.addedXPs);

        writer.z();
    }

    @Override
    public String toString() {
        // Capacity 38 covers the 34 characters appended.
        StringBuilder strBuilder = new StringBuilder(38);

        strBuilder.append("GeneratedJsonAdapter(VotingReward)");

        return strBuilder.toString();
    }

    // Rethrows any throwable, including checked reflection exceptions, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
