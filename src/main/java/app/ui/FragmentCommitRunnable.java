package app.ui;

import android.view.View;

import androidx.fragment.app.k_2;

/**
 * Runnable that calls t0 on the fragment manager each time it runs.
 */
public final class FragmentCommitRunnable implements Runnable {
    public FragmentCommitRunnable(final View view, final k_2 fragmentManager) {
        this.view = view;
        this.fragmentManager = fragmentManager;
    }

    public final void run() {
        fragmentManager.t0();
    }

    public final View view;
    public final k_2 fragmentManager;
}
