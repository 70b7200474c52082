package app.di;

import kotlin.Lazy;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import shared.LazyFactory;

public final class StringUtilsKt {
    /**
     * Each regex compiles on first use, not at class load.
     */
    public static final Lazy wordRegex =
        LazyFactory.create(WordRegexProvider.INSTANCE);
    public static final Lazy whitespaceRegex =
        LazyFactory.create(WhitespaceRegexProvider.INSTANCE);
    public static final Lazy usernameRegex =
        LazyFactory.create(UsernameRegexProvider.INSTANCE);

    /**
     * Collapses runs of whitespace into single spaces and trims the result
     */
    public static final String normalizeWhitespace(final String receiver) {

        // For example, "  a   b " becomes "a b". Input made only of whitespace becomes empty.
        return StringsKt.trim((CharSequence) ((Regex) whitespaceRegex.getValue()).replace(receiver, " "))
            .toString();
    }
}
