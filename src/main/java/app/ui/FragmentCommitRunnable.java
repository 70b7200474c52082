/*
 * When run, this Runnable executes the given FragmentManager's pending transactions at once
 * instead of waiting for them to be scheduled.
 */
package app.ui;

import android.view.View;

import androidx.fragment.app.FragmentManager;

public final class FragmentCommitRunnable implements Runnable {
    public FragmentCommitRunnable(final View view, final FragmentManager fragmentManager) {
        this.view = view;
        this.fragmentManager = fragmentManager;
    }

    public final void run() {
        fragmentManager.executePendingTransactions();
    }

    public final View view;
    public final FragmentManager fragmentManager;
}
