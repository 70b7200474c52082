package app.ui.callbacks

import app.ui.binding.SearchBinding as FragSearchBinding
import input.hideKeyboard
import com.teldarex.ui.FragSearch

internal class SearchQueryListener(
    private val fragment: FragSearch,
    private val binding: FragSearchBinding,
) : (CharSequence) -> Unit {

    /**
     * Stores the trimmed query in the view model's saved state once it has at least
     * three characters, then hides the keyboard.
     * @param query the entered text.
     */
    override fun invoke(query: CharSequence) {
        val queryText = query.toString().trim()
        // A shorter query, such as " ab " trimmed to two characters, leaves the saved query
        // unchanged.
        if ((queryText.length >= 3)) {
            val query = fragment.searchViewModel
            query.savedStateHandle.set("query", queryText)
        }
        // The keyboard is hidden even when the query is rejected.
        binding.edQuery.hideKeyboard()
    }
}
