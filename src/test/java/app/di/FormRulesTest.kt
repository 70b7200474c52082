/*
 * Pins down the app's input rules: the password check, the email check, the username pattern and
 * whitespace normalising. Each rule is shown with strings just inside and just outside its limits.
 */
package app.di

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FormRulesTest {

    @Test
    fun passwordNeedsSevenToSixteenCharsWithLowerUpperAndDigitAndNoSpace() {
        // 7 and 16 characters pass while 6 and 17 fail, so both length limits are inclusive.
        assertTrue(validatePassword("Abcdef1"))
        assertTrue(validatePassword("Abcdefghijklmn12"))
        assertFalse(validatePassword("Abcde1"))
        assertFalse(validatePassword("Abcdefghijklmn123"))
        // Each of the next four misses exactly one rule: no uppercase, no lowercase, no digit,
        // then a space.
        assertFalse(validatePassword("abcdef12"))
        assertFalse(validatePassword("ABCDEF12"))
        assertFalse(validatePassword("Abcdefgh"))
        assertFalse(validatePassword("Abc def1"))
    }

    @Test
    fun emailMustLookLikeAnAddress() {
        assertTrue("ann@example.com".isValidEmail())
        assertFalse("ann@".isValidEmail())
        assertFalse("ann example.com".isValidEmail())
    }

    @Test
    fun usernameIsThreeToThirtyLettersDigitsDotsOrUnderscores() {
        val username = StringUtilsKt.usernameRegex.value as Regex
        assertTrue(username.matches("ann.lee_3"))
        assertFalse(username.matches("an"))
        // 31 characters fails, and so does a non-ASCII letter.
        assertFalse(username.matches("a".repeat(31)))
        assertFalse(username.matches("ann lee"))
        assertFalse(username.matches("änn"))
        // Leading and trailing whitespace is dropped, and each inner run of spaces, tabs or
        // newlines becomes one space.
        assertEquals("a b", StringUtilsKt.normalizeWhitespace("  a \t\n b "))
    }
}
