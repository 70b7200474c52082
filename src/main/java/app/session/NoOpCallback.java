package app.session;

/**
 * Shared instance whose handler ignores every event it is given.
 */
public final class NoOpCallback implements c4.b_2 {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    @Override
    public final void a(c4.a_2 event) {
    }
}
