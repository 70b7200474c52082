/*
 * A two-argument search step taking (text, start index) that finds the first character from chars
 * at or after start, honouring ignoreCase.
 */
package text.search;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class IndexOfAnyFunction extends Lambda<Pair<? extends Integer, ? extends Integer>> implements Function2<CharSequence, Integer, Pair<? extends Integer, ? extends Integer>> {
    public IndexOfAnyFunction(final char[] chars, final boolean ignoreCase) {
        super(2);
        this.chars = chars;
        this.ignoreCase = ignoreCase;
    }

    public final Pair<Integer, Integer> invoke(final CharSequence charSequence, final Integer n) {
        Intrinsics.checkNotNullParameter(charSequence, "$receiver");
        final int indexOfAny = StringsKt.indexOfAny(charSequence, chars, n, ignoreCase);
        // Each hit is one character long, so the pair is (index, 1). For example, chars {',', ';'}
        // on "a,b" from 0 gives (1, 1), and with no hit it gives null. A null start index throws
        // when unboxed.
        return (indexOfAny < 0) ? null : new Pair(indexOfAny, 1);
    }

    public final char[] chars;
    public final boolean ignoreCase;
}
