/*
 * One-argument callback that receives a Snackbar and anchors it to the optionThree view in the
 * binding of the bound BSStoryOptions.
 */
package app.ui.callbacks;

import com.google.android.material.snackbar.Snackbar;
import com.teldarex.ui.BSStoryOptions;

import app.ui.binding.RadioFormBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SnackErrorAction extends Lambda implements Function1 {
    public final BSStoryOptions options;

    public SnackErrorAction(BSStoryOptions options) {
        super(1);
        this.options = options;
    }

    @Override
    public Object invoke(Object obj) {
        Snackbar snackError = (Snackbar) obj;
        Object binding = this.options.binding;
        // The binding field is typed as Object and must hold a RadioFormBinding for this cast to
        // succeed.
        snackError.setAnchorView(((RadioFormBinding) binding).optionThree);
        return Unit.INSTANCE;
    }
}
