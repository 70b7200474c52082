package scope;

import dagger.internal.MemoizedSentinel;

/** Dagger's reentrancy check for the components' lazily built fields. */
public final class DoubleCheck {
    private DoubleCheck() {
    }

    /**
     * Returns the new instance, or throws if building it led back into the same getter and stored
     * a different one; a field still holding its Uninitialized marker counts as unset.
     */
    public static Object reentrantCheck(Object currentInstance, Object newInstance) {
        return dagger.internal.DoubleCheck.reentrantCheck(
                currentInstance instanceof Uninitialized ? new MemoizedSentinel() : currentInstance, newInstance);
    }
}
