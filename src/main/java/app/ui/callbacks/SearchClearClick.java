/*
 * Clear-button handler for FragSearch: it resets the saved query in the search view model's
 * SavedStateHandle and empties the query field.
 */
package app.ui.callbacks;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.teldarex.ui.FragSearch;

import app.ui.binding.SearchBinding;

import ext.EditTexts;
import kotlin.jvm.internal.Intrinsics;

public final class SearchClearClick implements View.OnClickListener {
    public final FragSearch fragment;
    public final SearchBinding binding;


    public SearchClearClick(FragSearch fragSearch, SearchBinding searchBinding) {
        this.fragment = fragSearch;
        this.binding = searchBinding;
    }

    @Override
    public final void onClick(View view) {
        FragSearch fragSearch = this.fragment;
        SearchBinding searchBinding = this.binding;
        int i = FragSearch.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(fragSearch, "this$0");
        Intrinsics.checkNotNullParameter(searchBinding, "$this_setupGUI");
        // The saved state is reset before the text. Setting the key to null stores null under
        // "query", so a later read of it returns null.
        fragSearch.getSearchViewModel().savedStateHandle.set("query", null);
        TextInputEditText textInputEditText = searchBinding.edQuery;
        Intrinsics.checkNotNullExpressionValue(textInputEditText, "edQuery");
        // The field is set to an empty string rather than null, leaving it empty but not unset.
        EditTexts.setText(textInputEditText, "");
    }
}
