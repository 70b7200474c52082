/*
 * Holds a constant default index of 0.
 */
package app.ui;

import android.util.SparseArray;

public final class Defaults {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        new SparseArray<>();
    }
}
