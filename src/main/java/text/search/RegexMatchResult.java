/*
 * Presents a java.util.regex Matcher that has just matched as a RegexMatch over the original
 * input. next never advances this matcher. It builds a fresh matcher from the same pattern and
 * input and searches from a computed position, so each result keeps its own match state.
 */
package text.search;

import kotlin.ranges.RangesKt;

import java.util.List;
import java.util.regex.Matcher;

import kotlin.collections.AbstractList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

public final class RegexMatchResult implements text.search.RegexMatch {
    public RegexMatchResult(final Matcher matcher, final CharSequence input) {
        Intrinsics.checkNotNullParameter((Object)input, "input");
        this.matcher = matcher;
        this.input = input;
    }

    public IntRange getRange() {
        // The range is half-open, so a match spanning start 2 to end 5 gives 2..4.
        return RangesKt.until(matcher.start(), matcher.end());
    }

    public String getValue() {
        final String group = matcher.group();
        Intrinsics.checkNotNullExpressionValue(group, "matchResult.group()");
        return group;
    }

    public RegexMatch next() {
        // An empty match moves one position forward to avoid matching the same spot forever. For
        // example, "a*" on "b" matches empty at 0, then at 1, and then position 2 exceeds length 1
        // and returns null.
        final int position = ((matcher.end() == matcher.start()) ? 1 : 0) + matcher.end();

        if (position > input.length()) {
            return null;
        }
        else {
            final Matcher matcher = this.matcher.pattern().matcher(this.input);
            Intrinsics.checkNotNullExpressionValue(matcher, "matcher.pattern().matcher(input)");
            // find(position) resets the new matcher and searches from that index.
            return matcher.find(position) ? new RegexMatchResult(matcher, this.input) : null;
        }
    }

    /**
     * The group list is created lazily and cached. It reads groups live from this result's
     * matcher.
     */
    public List<String> getGroups() {
        if (groupValues == null) {
            groupValues = new AbstractList<String>() {
                public final boolean contains(final Object o) {
                    return o instanceof String && super.contains((String)o);
                }

                public int getSize() {
                    // The count includes group 0, the whole match.
                    return matcher.groupCount() + 1;
                }

                public String get(final int index) {
                    final String matched = matcher.group(index);
                    // Groups that did not take part in the match read as "" instead of null.
                    return (matched != null) ? matched : "";
                }

                public final int indexOf(final Object o) {
                    // Non-String arguments can never be elements, so they answer -1 without
                    // searching.
                    if (!(o instanceof String)) {
                        return -1;
                    }
                    return super.indexOf((String)o);
                }

                public final int lastIndexOf(final Object o) {
                    if (!(o instanceof String)) {
                        return -1;
                    }
                    return super.lastIndexOf((String)o);
                }
            };
        }
        final List groupValues = this.groupValues;
        Intrinsics.checkNotNull((Object)groupValues);
        return groupValues;
    }

    public final Matcher matcher;
    public final CharSequence input;
    public List<String> groupValues;
}
