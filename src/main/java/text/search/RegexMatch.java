/*
 * Describes one regex match: its range, matched text, group values and the following match.
 */
package text.search;

import java.util.List;

import kotlin.ranges.IntRange;

public interface RegexMatch {
    IntRange getRange();

    String getValue();

    RegexMatch next();

    List<String> getGroups();
}
