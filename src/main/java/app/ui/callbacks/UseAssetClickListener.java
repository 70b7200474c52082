/*
 * Click listener that launches a coroutine on the use-asset dialog. The coroutine body ignores its
 * scope, builds a new UseAssetStartCoroutine for the dialog, and invokes it with the given
 * continuation.
 */
package app.ui.callbacks;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.teldarex.ui.DlgUseAsset;

import ext.FragmentCoroutines;

import java.util.Objects;

/**
 * Starts using the asset on click.
 */
public final class UseAssetClickListener implements View.OnClickListener {
    public final View view;
    public final DlgUseAsset asset;

    @Override
    public final void onClick(View view2) {
        MaterialButton materialButton = (MaterialButton) this.view;
        DlgUseAsset dlgUseAsset = this.asset;
        int i = DlgUseAsset.DEFAULT_VALUE;
        // Throws before anything is launched if the held dialog is null.
        Objects.requireNonNull(dlgUseAsset);
        FragmentCoroutines.launch(dlgUseAsset, (scope, continuation) -> new UseAssetStartCoroutine(dlgUseAsset).invoke(continuation));
    }

    public UseAssetClickListener(View view2, DlgUseAsset dlgUseAsset) {
        this.view = view2;
        this.asset = dlgUseAsset;
    }
}
