/*
 * Zero-argument callback that calls refresh on the search fragment's results adapter and returns
 * Unit, so it fits wherever a Kotlin Function0 is expected.
 */
package app.ui.callbacks;

import com.teldarex.ui.FragSearch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SearchFragmentAction extends Lambda implements Function0 {
    public final FragSearch this$0;

    public SearchFragmentAction(FragSearch fragSearch) {
        super(0);
        this.this$0 = fragSearch;
    }

    @Override
    public Object invoke() {
        this.this$0.getResultsAdapter().refresh();
        return Unit.INSTANCE;
    }
}
