/*
 * Lazily splits input into the ranges between matches from nextMatch, which returns a match's
 * start and length, or null. The generator computes one range ahead per step. Once limit ranges
 * are reached, or no match is left, the remainder becomes the last range.
 */
package text.search

internal class DelimitedRangeSequence(
    private val input: CharSequence,
    private val startIndex: Int,
    private val limit: Int,
    private val nextMatch: (input: CharSequence, index: Int) -> Pair<Int, Int>?
) : Sequence<IntRange> {
    override fun iterator(): Iterator<IntRange> = iterator {
        var nextState = -1
        var nextItem: IntRange? = null
        var nextSearchIndex = startIndex.coerceIn(0, input.length)
        var startIndex = nextSearchIndex
        var counter = 0

        fun done() {
            nextState = 0
            nextItem = null
        }

        fun calcNext() {
            // -1 marks that the last range was already produced, so this step ends the sequence.
            if (nextSearchIndex < 0) done()
            else {
                // Example: limit 2 on "a,b,c" yields 0..0, then the remainder 2..4, because the
                // second call reaches the limit.
                if (limit > 0 && ++counter >= limit || nextSearchIndex > input.length) {
                    nextItem = startIndex..input.lastIndex
                    nextSearchIndex = -1
                } else {
                    val match = nextMatch(input, nextSearchIndex)
                    if (match == null) {
                        nextItem = startIndex..input.lastIndex
                        nextSearchIndex = -1
                    } else {
                        val (index, length) = match
                        nextItem = startIndex until index
                        // After a zero-length match the search resumes one past it, so the same
                        // empty match is not found again forever.
                        startIndex = index + length
                        // Incrementing for zero widths
                        nextSearchIndex = startIndex + if (length == 0) 1 else 0
                    }
                }
                nextState = 1
            }
        }

        while (true) {
            if (nextState == -1) {
                calcNext() // this might set nextState to 1
            }
            if (nextState == 0) break
            yield(nextItem!!)
            nextItem = null
            nextState = -1
        }
    }
}
