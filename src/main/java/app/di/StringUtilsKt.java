package app.di;

import kotlin.Lazy;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import kotlin.LazyKt;

public final class StringUtilsKt {
    /**
     * Each regex compiles on first use, not at class load.
     */
    public static final Lazy wordRegex =
        LazyKt.lazy(WordRegexProvider.INSTANCE);
    public static final Lazy whitespaceRegex =
        LazyKt.lazy(WhitespaceRegexProvider.INSTANCE);
    public static final Lazy usernameRegex =
        LazyKt.lazy(UsernameRegexProvider.INSTANCE);

    /**
     * Collapses runs of whitespace into single spaces and trims the result
     */
    public static final String normalizeWhitespace(final String receiver) {

        // For example, "  a   b " becomes "a b". Input made only of whitespace becomes empty.
        return StringsKt.trim((CharSequence) ((Regex) whitespaceRegex.getValue()).replace(receiver, " "))
            .toString();
    }

    /** normalizeWhitespace under the name the new-story sheet's publish button calls. */
    public static final String normalize(final String receiver) {
        return normalizeWhitespace(receiver);
    }

    /** wordRegex under the name the new-story sheet's publish button reads. */
    public static final Lazy ratioRegex = wordRegex;
}
