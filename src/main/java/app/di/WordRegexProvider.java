/*
 * Each invoke builds a Regex matching a single ASCII letter, digit or underscore. StringUtilsKt
 * exposes it lazily as wordRegex and under the alias ratioRegex.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Regex;

public final class WordRegexProvider extends Lambda implements Function0 {
    public static final WordRegexProvider INSTANCE = new WordRegexProvider();

    public WordRegexProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new Regex("\\w");
    }
}
