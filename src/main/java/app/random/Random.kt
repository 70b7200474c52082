package app.random

import java.io.Serializable

abstract class Random {
    /**
     * Returns an Int number with the specified number of least significant bits randomly generated.
     *
     * @param bitCount number of random bits that will be generated.
     */
    public abstract fun nextBits(bitCount: Int): Int

    /**
     * Returns a random Int number.
     */
    public abstract fun nextInt(): Int

    /**
     * Returns a random Long number.
     */
    public abstract fun nextLong(): Long

    /**
     * Returns a random Long number in the range from [from] (inclusive) to [until] (exclusive).
     */
    public open fun nextLong(from: Long, until: Long): Long {
        // Throws IllegalArgumentException when until <= from, so an empty range never reaches the
        // draws below.
        require(until > from) { "Random range is empty: [$from, $until)." }
        // This overflows to zero or a negative value when the range spans more than Long.MAX_VALUE
        // values.
        val n = until - from

        return when {
            n > 0 -> {
                val r: Long
                val m = n - 1

                when {
                    (n and m) == 0L -> {
                        // n is a power of two, so only the needed low bits are generated
                        r = if (n.toInt() != 0) {
                            // For n below 2^32, only the low bits are needed, e.g. n = 8 gives 31
                            // - 28 = 3 bits, so 0..7.
                            nextBits(31 - n.toInt().countLeadingZeroBits()).toLong() and 0xFFFF_FFFFL
                        } else {
                            when (n ushr 32) {
                                // n is exactly 2^32, so all 32 bits of one Int, read unsigned, are
                                // used.
                                1L -> nextInt().toLong() and 0xFFFF_FFFFL
                                else -> {
                                    // For n = 2^k with k > 32, the high k - 32 bits are shifted
                                    // above a full unsigned 32-bit low part.
                                    nextBits(31 - (n ushr 32).toInt().countLeadingZeroBits()).toLong()
                                        .let { (it shl Int.SIZE_BITS) + (nextInt().toLong() and 0xFFFF_FFFFL) }
                                }
                            }
                        }
                    }
                    else -> {
                        var v: Long
                        while (true) {
                            val bits = nextLong().ushr(1)
                            v = bits % n
                            // Overflow here means bits lies in the last partial block of size n,
                            // which would favour small remainders, so it is redrawn.
                            if (bits - v + m >= 0L) {
                                break
                            }
                        }
                        r = v
                    }
                }
                from + r
            }
            else -> {
                // the range does not fit into a positive Long, so values are drawn until one falls inside
                var rnd: Long
                // More than half of all Long values fall inside such a range, so this loop usually
                // ends within two draws.
                do {
                    rnd = nextLong()
                } while (rnd !in from until until)
                rnd
            }
        }
    }

    public companion object Default: Random(), Serializable {
        private val implementation = kotlin.random.Random.Default

        public override fun nextBits(bitCount: Int): Int = implementation.nextBits(bitCount)

        public override fun nextInt(): Int = implementation.nextInt()

        public override fun nextLong(): Long = implementation.nextLong()

        /**
         * This overrides the range method too, so the platform's own version is used instead of
         * the one above.
         */
        public override fun nextLong(from: Long, until: Long): Long = implementation.nextLong(from, until)
    }
}
