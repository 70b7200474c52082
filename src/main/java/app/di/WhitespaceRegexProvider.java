/*
 * Each invoke builds a Regex matching one or more whitespace characters. normalizeWhitespace uses
 * it to turn a run such as a tab plus two spaces into a single space.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Regex;

public final class WhitespaceRegexProvider extends Lambda implements Function0 {
    public static final WhitespaceRegexProvider INSTANCE = new WhitespaceRegexProvider();

    public WhitespaceRegexProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new Regex("\\s+");
    }
}
