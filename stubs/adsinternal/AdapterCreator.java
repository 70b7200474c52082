// Stand-in for an internal part of the Google Mobile Ads SDK, which no registry here serves; it
// only lets App start the ads SDK stand-in (see README, Stand-ins).
package adsinternal;

/** Creates mediation adapters; the stand-in has none. */
public final class AdapterCreator {
}
