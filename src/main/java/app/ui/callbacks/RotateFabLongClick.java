/*
 * Long-press handler that spins the floating action button in the given binding by one full turn.
 */
package app.ui.callbacks;

import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.ui.binding.ActionButtonsBinding;

public final class RotateFabLongClick implements View.OnLongClickListener {
    public final View view;
    public final ActionButtonsBinding binding;


    public RotateFabLongClick(View view, ActionButtonsBinding actionButtonsBinding) {
        this.view = view;
        this.binding = actionButtonsBinding;
    }

    @Override
    public final boolean onLongClick(View view) {
        FloatingActionButton fab = (FloatingActionButton) this.view;
        // rotationBy adds 360 degrees to the current rotation, so each press animates a full turn
        // from wherever the last one ended.
        binding.fab.animate().rotationBy(360.0f);
        // Returning true consumes the long press.
        return true;
    }
}
