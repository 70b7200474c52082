/*
 * Zero-argument callback that calls retry, not refresh, on the search fragment's results adapter
 * and returns Unit for Kotlin Function0 callers.
 */
package app.ui.callbacks;

import com.teldarex.ui.FragSearch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SearchStartAction extends Lambda implements Function0 {
    public final FragSearch this$0;

    public SearchStartAction(FragSearch fragSearch) {
        super(0);
        this.this$0 = fragSearch;
    }

    @Override
    public Object invoke() {
        this.this$0.getResultsAdapter().retry();
        return Unit.INSTANCE;
    }
}
