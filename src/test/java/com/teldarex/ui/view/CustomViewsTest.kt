/*
 * Checks the custom progress and chip views under Robolectric without an activity: inflation
 * inside a real dialog layout under the app theme, how percent values are clamped and formatted,
 * the active flag, and values read from XML attributes. Each view is built from a context themed
 * with the app theme.
 */
package com.teldarex.ui.view

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import org.robolectric.RuntimeEnvironment
import app.ui.binding.DlgVotingResultBinding
import com.teldarex.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CustomViewsTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    @Test
    fun votingResultLayoutInflatesItsProgressViewsUnderTheAppTheme() {
        val binding = DlgVotingResultBinding.inflate(LayoutInflater.from(context), null, false)

        binding.prgTrue.setPercent(0.456f)
        // 0.456 shows as "45 %" and progress 45, so the value is cut off rather than rounded to
        // 46.
        assertEquals("45 %", binding.prgTrue.binding.value.text.toString())
        assertEquals(45, binding.prgTrue.binding.progress.progress)
    }

    @Test
    fun labelProgressViewClampsPercentAndMarksTheActiveBar() {
        val view = LabelProgressView(context, null)

        // Values above 1 clamp to "100 %" and below 0 to "0 %", and percent itself holds the
        // clamped 0.
        view.setPercent(1.7f)
        assertEquals("100 %", view.binding.value.text.toString())
        view.setPercent(-0.3f)
        assertEquals("0 %", view.binding.value.text.toString())
        assertEquals(0f, view.percent, 0f)

        view.setActive(true)
        // setActive is mirrored in the view's selected state.
        assertTrue(view.isSelected)
        view.setActive(false)
        assertFalse(view.active)
    }

    @Test
    fun xmlAttributesReachTheViewsThroughThemeAttributes() {
        // The attributes are given as strings: percent "0.3" is read as 30 % and percentActive
        // "true" sets active.
        val progress = LabelProgressView(context, Robolectric.buildAttributeSet()
            .addAttribute(android.R.attr.title, "True")
            .addAttribute(R.attr.percent, "0.3")
            .addAttribute(R.attr.percentActive, "true")
            .build())
        assertEquals("True", progress.title.toString())
        assertEquals("30 %", progress.binding.value.text.toString())
        assertTrue(progress.active)

        val chip = FullChipView(context, Robolectric.buildAttributeSet()
            .addAttribute(android.R.attr.label, "Coins")
            .addAttribute(android.R.attr.title, "1,200")
            .addAttribute(android.R.attr.subtitle, "balance")
            .build())
        assertEquals("Coins", chip.label.toString())
        assertEquals("1,200", chip.title.toString())
        assertEquals("balance", chip.subtitle.toString())

        val hyped = HypedProgressView(context, Robolectric.buildAttributeSet()
            .addAttribute(R.attr.hypedProgress, "1.5")
            .build())
        // hypedProgress 1.5 is clamped to 1.
        assertEquals(1f, hyped.progress, 0f)
        // With animation off the progress takes the new value at once.
        hyped.setProgressAnimated(0.25f, false)
        assertEquals(0.25f, hyped.progress, 0f)
    }
}
