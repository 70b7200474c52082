// Stand-in for an internal part of the Google Mobile Ads SDK, which no registry here serves; it
// only lets App start the ads SDK stand-in (see README, Stand-ins).
package adsinternal;

/** Reads the SDK settings; with no server to change them each keeps its default. */
public final class ClientSingletons {
    public static final ClientSingletons instance = new ClientSingletons();

    public final FlagValues flagValues = new FlagValues();

    public static final class FlagValues {
        public <T> T get(Flag<T> flag) {
            return flag.defaultValue;
        }
    }
}
