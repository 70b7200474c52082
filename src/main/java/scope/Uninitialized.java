package scope;

/** Marks a lazily built component field that holds no instance yet; each field has its own. */
public final class Uninitialized {
}
