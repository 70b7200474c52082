/*
 * Parses a base-10 String into an Integer and returns null for any malformed or out-of-range
 * input.
 */
package text.search;

import app.transfer.MiscUtils;

import kotlin.jvm.internal.Intrinsics;

public class IntParser {
    public IntParser() {
    }

    public static final Integer parseIntOrNull(final String str) {
        MiscUtils.checkRadix(10);
        final int length = str.length();

        if (length == 0) {
            return null;
        }

        // -2147483647 is -Integer.MAX_VALUE. Digits build up as a negative number, so both signs
        // share one range check and MIN_VALUE stays reachable.
        int multmin = -2147483647;

        final char char1 = str.charAt(0);

        int i;
        boolean isNegative;

        // A first char below '0' can only be a sign, and a sign alone such as "-" is rejected.
        if (Intrinsics.compare((int)char1, 48) < 0) {
            if (length == 1) {
                return null;
            }
            if (char1 == '-') {
                isNegative = true;
                multmin = Integer.MIN_VALUE;
            }
            else {
                if (char1 != '+') {
                    return null;
                }
                isNegative = false;
            }

            i = 1;
        }
        else {
            isNegative = false;
            i = 0;
        }

        // starts at the limit for radix 36 and is narrowed to the radix 10 limit on first need
        int limitBeforeMul = -59652323;
        int n3;
        for (n3 = 0; i < length; ++i) {
            int digit;
            // Character.digit accepts any Unicode decimal digit, not only ASCII.
            if ((digit = Character.digit((int)str.charAt(i), 10)) < 0) {
                return null;
            }
            if (n3 < limitBeforeMul) {
                if (limitBeforeMul != -59652323) {
                    return null;
                }
                // For either sign this gives -214748364, the smallest accumulator that can be
                // multiplied by 10 without overflow.
                limitBeforeMul = multmin / 10;
                if (n3 < limitBeforeMul) {
                    return null;
                }
            }
            final int n = n3 * 10;

            // Trace for "-2147483648": nine digits give -214748364, n = -2147483640, MIN_VALUE + 8
            // = -2147483640, so the check passes and n3 becomes MIN_VALUE. For "2147483648" the
            // bound is -2147483639, so it returns null.
            if (n < multmin + digit) {
                return null;
            }

            n3 = n - digit;
        }

        return isNegative ? Integer.valueOf(n3) : Integer.valueOf(-n3);
    }
}
